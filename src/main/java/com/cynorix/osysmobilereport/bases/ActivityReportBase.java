/*
 * Builds the common chart-report screen and sends its report requests. onCreate inflates the
 * layout and sets up the header, filter, approval and reject buttons from the report property
 * helper. It then adds the legend and, optionally, the date and period views, and PrepListeners
 * wires their handlers and may send the first request. Date changes, filter results and confirmed
 * decisions all write into the helper's shared requestBase and go out through StartJsonRequest.
 * Returning child screens first restore requestBase from
 * ApplicationContext.Instance.reportPropHelperTmp, and finish clears the application-wide report
 * and approval state.
 */
package com.cynorix.osysmobilereport.bases;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.acitivities.DateTimeViewSelectionActivity;
import com.cynorix.osysmobilereport.acitivities.FilterViewActivity;
import com.cynorix.osysmobilereport.acitivities.FilterViewReportActivity;
import com.cynorix.osysmobilereport.acitivities.NSFilterViewActivity;
import com.cynorix.osysmobilereport.acitivities.NSFilterViewReportActivity;
import com.cynorix.osysmobilereport.adapters.TExpandableButtonAdapter;
import com.cynorix.osysmobilereport.charts.CustomChartViewList;
import com.cynorix.osysmobilereport.components.TDateTimeView;
import com.cynorix.osysmobilereport.components.TExpandableButton;
import com.cynorix.osysmobilereport.components.TPeriodView;
import com.cynorix.osysmobilereport.dashboardtypes.ApprovalGenaralDb;
import com.cynorix.osysmobilereport.dashboardtypes.DashBoardFilterContract;
import com.cynorix.osysmobilereport.helpers.ButtonApprovalHelper;
import com.cynorix.osysmobilereport.helpers.ButtonRejectHelper;
import com.cynorix.osysmobilereport.helpers.LegendAreaHelper;
import com.cynorix.osysmobilereport.helpers.ReportFilterHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.helpers.ResultHelper;
import com.cynorix.osysmobilereport.types.ApprovalRequestRequest;
import com.cynorix.osysmobilereport.types.TExpandableType;

import java.util.ArrayList;
import java.util.List;

public class ActivityReportBase extends ActivityBase {

	public FrameLayout chartContainer;
	public TextView txtHeaderTitle;
	public TDateTimeView tDateTime;
	public TPeriodView tPeriodView;
	public Boolean IsChartVisible = true;

	public RelativeLayout RltCompArea, RltLegendArea;
	public CustomChartViewList chartViewList;

	public ImageButton btnImgChartToList, btnImgBack, btnImgApprovalBT, btnImgRejectBT;
	public TExpandableButton btnImgReject, btnImgApproval, btnFilter;
	TExpandableButtonAdapter buttonAdapter;
	LinearLayout lnrRejectPopups;
	LinearLayout lnrApprovalPopups;
	LinearLayout Layout_HeaderTitle;
	LinearLayout LnrPopupArea;

	/**
	 * Request codes for the two filter screens. They differ from RequestDatetimeViewCode (999999),
	 * so onActivityResult can tell all three child screens apart.
	 */
	public static final int RequestFilterVehicleView = 999998;
	public static final int RequestFilterReportView = 999997;

	// Approval ve Reject Function
	public String swapRoleCode = "SSTM";
	public String creditRoleCode = "KRD";
	public String insuranceRoleCode = "SGRD";
	public String accountingRoleCode = "MHSB";
	public String salesManagerRoleCode = "STMDR";
	public String ceoRoleCode = "GNLMDR";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_chart);

		btnImgApprovalBT = (ImageButton) findViewById(R.id.btnImgApprovalBT);
		btnImgRejectBT = (ImageButton) findViewById(R.id.btnImgRejectBT);
		btnImgChartToList = (ImageButton) findViewById(R.id.btnImgChartToList);
		chartContainer = (FrameLayout) findViewById(R.id.chartContainer);
		txtHeaderTitle = (TextView) findViewById(R.id.txtHeaderTitle);

		// getReportPropHelper() must already return a helper when this activity is created,
		// because nearly every step below reads it.
		txtHeaderTitle.setText(getReportPropHelper().HeaderTitleForChart);

		btnImgReject = (TExpandableButton) findViewById(R.id.btnImgReject);
		lnrRejectPopups = (LinearLayout) findViewById(R.id.lnrRejectPopups);
		// Each expandable button is handed its own LinearLayout as its popup area.
		btnImgReject.setPopupArea(lnrRejectPopups);

		btnImgApproval = (TExpandableButton) findViewById(R.id.btnImgApproval);
		lnrApprovalPopups = (LinearLayout) findViewById(R.id.lnrApprovalPopups);
		btnImgApproval.setPopupArea(lnrApprovalPopups);

		Layout_HeaderTitle = (LinearLayout) findViewById(R.id.Layout_HeaderTitle);
		LnrPopupArea = (LinearLayout) findViewById(R.id.lnrPopup);

		btnFilter = (TExpandableButton) findViewById(R.id.btnImgFilter);
		btnFilter.setPopupArea(LnrPopupArea);

		// When IsHiddenReject is false, the reject image button is removed. When it is true, the
		// header title is anchored left of that button.
		if (!getReportPropHelper().IsHiddenReject) {
			btnImgRejectBT.setVisibility(View.GONE);
		} else {
			Setparams(0);
		}

		// Setparams replaces the single LEFT_OF rule each time it runs. If both flags are true,
		// the title ends up left of the approval image button, and ApprovalButon may move it
		// again.
		if (!getReportPropHelper().IsHiddenApproval) {
			btnImgApprovalBT.setVisibility(View.GONE);
		} else {
			Setparams(1);
		}


		// IsActive is reset on every helper before ApprovalButon builds its adapters, so every
		// item is built with its text-color flag false.
		ClearHelperButton();
		ApprovalButon();

		// One item per filter, in list order, so a selected position indexes straight back into
		// FilterHelper.
		List<TExpandableType> FilterName = new ArrayList<TExpandableType>();

		if (getReportPropHelper().FilterHelper != null) {
			for (ReportFilterHelper Filter : getReportPropHelper().FilterHelper) {
				TExpandableType Filterlist = new TExpandableType();
				Filterlist.setIsTextColor(true);
				Filterlist.setName(Filter.FilterHeader);
				FilterName.add(Filterlist);
			}


			btnFilter.setAdapter(new TExpandableButtonAdapter(FilterName));

			btnFilter.setOnItemSelectedListener(new TExpandableButton.OnItemSelectedListener() {
				@Override
				public void onItemSelected(int position) {
					ReportFilterHelper Filters = getReportPropHelper().FilterHelper.get(position);
					if (Filters != null) {
						// FilterType 0 opens a vehicle filter screen. NSVehicleControl 0 picks the
						// NS variant, and any other value picks the plain one.
						if (Filters.FilterType == 0) {
							Intent intent = null;
							if (ApplicationContext.Instance.NSVehicleControl == 0) intent = new Intent(ActivityReportBase.this, NSFilterViewActivity.class);
							else intent = new Intent(ActivityReportBase.this, FilterViewActivity.class);
							startActivityForResult(intent, RequestFilterVehicleView);
						}

						if (Filters.FilterType == 1) {
							// FilterContent is copied into a String array so it can travel as the
							// "FilterParams" extra. FilterType 1 does this; other FilterType
							// values start nothing.
							String[] FilterParams = new String[Filters.FilterContent.size()];
							for (int f = 0; f < Filters.FilterContent.size(); f++)
								FilterParams[f] = Filters.FilterContent.get(f);

							Intent intent = null;
                            if (ApplicationContext.Instance.NSVehicleControl == 0) intent = new Intent(ActivityReportBase.this, NSFilterViewReportActivity.class);
                            else intent = new Intent(ActivityReportBase.this, FilterViewReportActivity.class);
                            intent.putExtra("FilterParams", FilterParams);
							startActivityForResult(intent, RequestFilterReportView);
						}
					}
				}
			});
		} else {
			// With no filters, the filter button is hidden and the chart-to-list button is pinned
			// to the parent's top-right corner.
			btnFilter.setVisibility(View.GONE);

			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) btnImgChartToList.getLayoutParams();
			param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			btnImgChartToList.setLayoutParams(param);
		}


		btnImgApprovalBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                if (ApplicationContext.Instance.approvalGenaralDb != null) {
                    ApprovalGenaralDb db = ApplicationContext.Instance.approvalGenaralDb;

                    // Approval is only offered for a pending record: ContractType 2 needs
                    // ChangedRequestStatusId 1, and ContractType 1 needs ApprovalStatusCode "B".
                    // Other contract types go straight to the confirmation, which calls
                    // SetReportHelper("O").
                    if ((getReportPropHelper().ContractType == 2) && (db.ChangedRequestStatusId != 1)) {
                        showMessage("Sadece Onay Bekleyen Bir Talebi Onaylayabilirsiniz");
                    } else if ((getReportPropHelper().ContractType == 1) && (!db.ApprovalStatusCode.equals("B"))) {
                        showMessage("Sadece Onay Bekleyen Bir Talebi  Onaylayabilirsiniz");
                    } else ShowAlertDiaolgQuestion(true, "Onaylamak istediğinize emin misiniz?", "O", null);
                } else showMessage("Bir Araç seçin!");
			}
		});

		// Mirrors the approval handler; confirming calls SetReportHelper("R").
		btnImgRejectBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ApplicationContext.Instance.approvalGenaralDb != null) {
                    ApprovalGenaralDb db = ApplicationContext.Instance.approvalGenaralDb;

					if ((getReportPropHelper().ContractType == 2) && (db.ChangedRequestStatusId != 1)) {
						showMessage("Sadece Onay Bekleyen Bir Talebi Red Edebilirsiniz");
					} else if ((getReportPropHelper().ContractType == 1) && (!db.ApprovalStatusCode.equals("B"))) {
						showMessage("Sadece Onay Bekleyen Bir Talebi Red Edebilirsiniz");
					} else ShowAlertDiaolgQuestion(true, "Reddetmek istediğinize emin misiniz?", "R", null);
				} else showMessage("Bir Araç seçin!");
			}
		});

		// The legend layout is kept in RltLegendArea so that CleanChartContainer and AddLegend can
		// empty it and fill it later.
		RltLegendArea = new LegendAreaHelper(this);
		RltCompArea = (RelativeLayout) findViewById(R.id.rltCompArea);
		RltCompArea.addView(RltLegendArea);

		// When IsHiddenDateView is true, tDateTime and tPeriodView stay null. PrepListeners and
		// both request builders branch on that.
		if (!getReportPropHelper().IsHiddenDateView) {
			tDateTime = new TDateTimeView(this);
			tPeriodView = new TPeriodView(this);
			RltCompArea.addView(tDateTime);
			RltCompArea.addView(tPeriodView);
		}

		btnImgBack = (ImageButton) findViewById(R.id.btnImgBack);

		// Must run last, because its null checks on the views just created decide which listeners
		// attach and whether a request is sent now.
		PrepListeners();
	}

	public void PrepareUI() {}

	private void PrepListeners() {
		if (btnImgBack != null) {
			btnImgBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

		if (tDateTime != null) {
			tDateTime.setOnTDateTimeViewListener(new TDateTimeView.OnTDateTimeViewListener() {
				@Override
				public void TDateTimeViewListenerOnClick() {

					// Sends the current start and end day, month and year so the selection screen
					// opens on them. Its reply arrives in onActivityResult under
					// RequestDatetimeViewCode.
					Intent intent = new Intent(ActivityReportBase.this, DateTimeViewSelectionActivity.class);
					intent.putExtra("StartDateDay", tDateTime.StartDateDay);
					intent.putExtra("StartDateMonth", tDateTime.StartDateMonth);
					intent.putExtra("StartDateYear", tDateTime.StartDateYear);
					intent.putExtra("EndDateDay", tDateTime.EndDateDay);
					intent.putExtra("EndDateMonth", tDateTime.EndDateMonth);
					intent.putExtra("EndDateYear", tDateTime.EndDateYear);
					startActivityForResult(intent, RequestDatetimeViewCode);
				}

				@Override
				public void TDateTimeViewDateChanged() {
					// Sends a request only once both dates are set. In compare mode with
					// ContractType 1, 2 or 3, it sends null dates instead of the view's range.
					if (tDateTime.getStartDate() != null && tDateTime.getEndDate() != null) {

						int ContractType = getReportPropHelper().ContractType;
						if (tDateTime.getCompare() && (ContractType == 1 || ContractType == 2 || ContractType == 3)) PrepareReportRequestWithDate(null, null, (byte) 0);
						else PrepareReportRequestWithDate(tDateTime.getStartDate(), tDateTime.getEndDate(), (byte) 0);
					}
				}
			});
		}
		if (tPeriodView != null) {
			tPeriodView.setOnTPeriodViewListener(new TPeriodView.OnTPeriodViewListener() {
				@Override
				public void TPriodViewValueChanged(String PeriodStartDate, String PeriodEndDate) {
					// The period's range is forwarded to the date view; without a date view the
					// selection is dropped.
					if (tDateTime != null) {
						tDateTime.setDateTimeViewDates(PeriodStartDate, PeriodEndDate, true);
					}
				}
			});
		}

		// Without any date or period view, a request is sent only when
		// ApplicationContext.Instance.ArrReport is null, so a report already held there is not
		// fetched again.
		if (tDateTime == null && tPeriodView == null) {
			if (ApplicationContext.Instance.ArrReport == null) PrepareReportRequestWithDate(null, null, (byte) 0);
		}
	}

	/**
	 * Mutates the helper's shared requestBase instead of creating a new object.
	 * FilterDataContract, the status lists and IsUpdate therefore keep whatever earlier calls left
	 * in them.
	 */
	public void PrepareReportRequestWithDate(String StartDate, String EndDate, byte PeriodId) {
		RequestReportBase request = getReportPropHelper().requestBase;
		request.MethodName = getReportPropHelper().MethodName;
		request.UserId = ApplicationContext.Instance.User.UserId;

		// Dates are written only when a date view exists. For example, with tDateTime null, a
		// StartDate argument is ignored and the previous value stays.
		if (tDateTime != null) {
			request.StartDate = StartDate;
			request.RequestStartDate = StartDate;
		}
		if (tDateTime != null) {
			request.EndDate = EndDate;
			request.RequestEndDate = EndDate;
		}
		request.PeriodId = PeriodId;

		StartJsonRequest(request);
	}

	/**
	 * Dates come from the date view rather than from arguments. valuetype 2 clears
	 * RequestStartDate and RequestEndDate but keeps StartDate and EndDate; the shown callers pass
	 * 0.
	 */
	public void PrepareReportRequestWithDateAndFilterContract(DashBoardFilterContract contract, int valuetype) {

		RequestReportBase request = getReportPropHelper().requestBase;
		request.MethodName = getReportPropHelper().MethodName;
		request.UserId = ApplicationContext.Instance.User.UserId;

		if (tDateTime != null) {
			request.StartDate = tDateTime.getStartDate();
			request.RequestStartDate = tDateTime.getStartDate();
		}
		if (tDateTime != null) {
			request.EndDate = tDateTime.getEndDate();
			request.RequestEndDate = tDateTime.getEndDate();
		}

		if (valuetype == 2) {
			request.RequestStartDate = null;
			request.RequestEndDate = null;
		}

		// request is the same object as requestBase, so these lines keep the lists set in
		// onActivityResult unchanged.
		request.ApprovalStatusList = getReportPropHelper().requestBase.ApprovalStatusList;
		request.StatusList = getReportPropHelper().requestBase.StatusList;

		request.PeriodId = 0;

		request.FilterDataContract = contract;

		StartJsonRequest(request);
	}

	@Override
	public void FinishJsonRequest(ResultHelper result) {
		super.FinishJsonRequest(result);

		// Reset on every result. It takes the filter contract's ProfitAndGrossTypeId only for a
		// successful request that carried a contract, so a failed request leaves 0.
		ProfitAndLossTypeId = 0;

		if (result.IsSuccess) {
			RequestReportBase request = (RequestReportBase) result.Request;

			if (request.FilterDataContract != null) {
				ProfitAndLossTypeId = request.FilterDataContract.ProfitAndGrossTypeId;
			}
		}
	}

	/**
	 * UpdateType true decides the whole record through SetReportHelper; false updates one role's
	 * detail through UpdateDetail. The dialog cannot be cancelled, and the negative button does
	 * nothing.
	 */
	public void ShowAlertDiaolgQuestion(final boolean UpdateType, String question, final String ApprovalStatu, final String roleCode) { // Güncel data girilirken approvalStatus = O ya da R olarak girilir
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setMessage(question);
		builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (UpdateType) SetReportHelper(ApprovalStatu);
				else UpdateDetail(roleCode, ApprovalStatu);
			}
		});

		builder.show();
	}
	
	public int ProfitAndLossTypeId;
	static final int RequestDatetimeViewCode = 999999;
	
	@Override
	protected void onActivityResult(int data, int resultCode, Intent intent) {
		super.onActivityResult(data, resultCode, intent);

		// Runs for every returning child screen, including cancelled ones, so requestBase is
		// restored before any new request is built.
		ClearReportPropHelper();

		if (data == RequestDatetimeViewCode && resultCode == RESULT_OK) {
			String startDate = intent.getStringExtra("StartDate");
			String endDate = intent.getStringExtra("EndDate");
			// tDateTime is non-null here, because this request code is only started from its own
			// listener.
			tDateTime.setDateTimeViewDates(startDate, endDate, false);
		}

		if (data == RequestFilterVehicleView && resultCode == RESULT_OK) {
			// Builds a fresh contract in which every missing extra defaults to 0.
			DashBoardFilterContract filter = new DashBoardFilterContract();
			filter.PlateNumber = intent.getStringExtra("PlateNumber");
			filter.ChassisNumber = intent.getStringExtra("ChassisNumber");
			filter.BrandId = intent.getShortExtra("BrandId", (short) 0);
			filter.ModelId = intent.getIntExtra("ModelId", 0);
			filter.SubModelId = intent.getIntExtra("SubModelId", 0);
			filter.VersionId = intent.getIntExtra("VersionId", 0);

			filter.ModelYearStart = intent.getShortExtra("ModelYearStart", (short) 0);
			filter.ModelYearEnd = intent.getShortExtra("ModelYearEnd", (short) 0);
			filter.KilometerStart = intent.getIntExtra("KilometerStart", 0);
			filter.KilometerEnd = intent.getIntExtra("KilometerEnd", 0);
			// Read as int and narrowed to byte. For example, 300 becomes 44 (300 − 256).
			filter.KilometerTypeId = (byte) intent.getIntExtra("KilometerType", 0);
			filter.ExteriorColorId = intent.getIntExtra("ExteriorColorId", 0);
			filter.InteriorColorId = intent.getIntExtra("InteriorColorId", 0);

			filter.TransmissionTypeId = intent.getIntExtra("TransmissionId", 0);
			filter.FuelTypeId = intent.getIntExtra("FuelTypeId", 0);
			filter.BodyTypeId = intent.getIntExtra("BodyTypeId", 0);
			filter.ClassId = intent.getIntExtra("ClassId", 0);

			PrepareReportRequestWithDateAndFilterContract(filter, 0);
		}

		if (data == RequestFilterReportView && resultCode == RESULT_OK) {

			DashBoardFilterContract filter = new DashBoardFilterContract();
			// These three type ids default to 1 when the extra is absent.
			filter.PurchaseDateTypeId = intent.getByteExtra("PurchaseDateTypeId", (byte) 1);
			filter.SalesDateTypeId = intent.getByteExtra("SalesDateTypeId", (byte) 1);
			filter.ProfitAndGrossTypeId = intent.getByteExtra("ProfitAndGrossTypeId", (byte) 1);
			filter.StatusList = intent.getStringExtra("StatusList");

			String ApprovalPersonID = intent.getStringExtra("ApprovalStatuId");

			// "0" clears both status lists, and any other value is written into both. A null extra
			// leaves them as they were before the request is built.
			if (ApprovalPersonID != null) {
				if (ApprovalPersonID.equals("0")) {
					getReportPropHelper().requestBase.ApprovalStatusList = null;
					getReportPropHelper().requestBase.StatusList = null;
				} else {
					getReportPropHelper().requestBase.ApprovalStatusList = ApprovalPersonID;
					getReportPropHelper().requestBase.StatusList = ApprovalPersonID;
				}
			}

			PrepareReportRequestWithDateAndFilterContract(filter, 0);

		}

	}

	/**
	 * Empties both the chart and its legend so a new result can be drawn.
	 */
	public void CleanChartContainer() {
		if (chartContainer != null) chartContainer.removeAllViews();
		if (RltLegendArea != null) RltLegendArea.removeAllViews();
	}

	public void AddLegend(View view) {
		if (RltLegendArea != null) RltLegendArea.addView(view);
	}

	@Override
	public void finish() {
		// Clears the application-wide approval selection and cached report before closing.
		ApplicationContext.Instance.approvalGenaralDb = null;
		ApplicationContext.Instance.detailApprovalContract = null;
		// ClearReportPropHelper reads the current helper, so it must run before
		// setReportPropHelper(null). Only then is the temporary helper dropped.
		ClearReportPropHelper();

		setReportPropHelper(null);
		ApplicationContext.Instance.reportPropHelperTmp = null;
		ApplicationContext.Instance.ArrReport = null;
		ApplicationContext.Instance.ReportStartDate = null;
		ApplicationContext.Instance.ReportEndDate = null;
		ApplicationContext.Instance.PeriodId = 0;

		super.finish();
	}

	/**
	 * Does nothing without a temporary helper. Otherwise requestBase becomes the temporary
	 * helper's own object, so setting IsUpdate false changes that object too.
	 */
	public void ClearReportPropHelper() {
		if (ApplicationContext.Instance.reportPropHelperTmp != null) {
			ReportPropHelper Tmp = ApplicationContext.Instance.reportPropHelperTmp;
			getReportPropHelper().requestBase = Tmp.requestBase;
			getReportPropHelper().requestBase.IsUpdate = false;
			getReportPropHelper().JsonRequestResultTitle = Tmp.JsonRequestResultTitle;
			getReportPropHelper().MethodName = Tmp.MethodName;
		}
	}

	// **************************************APPROVAL ve REJECT BUTTONLARI *****************************************

	public void ClearHelperButton() {
		// RejectHelpers is only walked when ApprovalHelpers is non-null.
		if (getReportPropHelper().ApprovalHelpers != null) {
			for (ButtonApprovalHelper approval : getReportPropHelper().ApprovalHelpers) {
				approval.IsActive = false;
			}

			for (ButtonRejectHelper reject : getReportPropHelper().RejectHelpers) {
				reject.IsActive = false;
			}
		}
	}

	public void ApprovalButon() {
		if (getReportPropHelper().ApprovalHelpers != null) {
			// An empty or null helper list hides the button. Otherwise each item's text color
			// follows its helper's IsActive, and the title is anchored left of this button through
			// Setparams(2).
			if (getReportPropHelper().ApprovalHelpers.size() > 0) {
				List<TExpandableType> ApprovalCode = new ArrayList<TExpandableType>();

				for (ButtonApprovalHelper Approvals : getReportPropHelper().ApprovalHelpers) {
					TExpandableType ApprovalCodelist = new TExpandableType();
					ApprovalCodelist.setIsTextColor(Approvals.IsActive);
					ApprovalCodelist.setName(Approvals.ApprovalHeader);
					ApprovalCode.add(ApprovalCodelist);
				}

				buttonAdapter = new TExpandableButtonAdapter(ApprovalCode);
				btnImgApproval.setAdapter(buttonAdapter);
				Setparams(2);

				btnImgApproval.setOnItemSelectedListener(new TExpandableButton.OnItemSelectedListener() {
					@Override
					public void onItemSelected(int position) {
						ButtonApprovalHelper Approval = getReportPropHelper().ApprovalHelpers.get(position);
						if (Approval != null) {
							if (ApplicationContext.Instance.detailApprovalContract != null) {
								// Only an active helper opens the confirmation, which passes "O"
								// with that helper's RoleCode to UpdateDetail. Without
								// detailApprovalContract, a message is shown instead.
								if (Approval.IsActive) ShowAlertDiaolgQuestion(false, Approval.ApprovalHeader + "nsın mı?", "O", Approval.RoleCode);
							} else showMessage("Bir Araç Seçin.");
						}
					}
				});

			} else btnImgApproval.setVisibility(View.GONE);

		} else btnImgApproval.setVisibility(View.GONE);

		if (getReportPropHelper().RejectHelpers != null) {
			if (getReportPropHelper().RejectHelpers.size() > 0) {
				List<TExpandableType> RejectCode = new ArrayList<TExpandableType>();

				for (ButtonRejectHelper Rejects : getReportPropHelper().RejectHelpers) {
					TExpandableType RejectCodelist = new TExpandableType();
					RejectCodelist.setIsTextColor(Rejects.IsActive);
					RejectCodelist.setName(Rejects.RejectHeader);
					RejectCode.add(RejectCodelist);
				}

				// buttonAdapter now holds the reject list, while the reject button receives a
				// separate adapter instance.
				buttonAdapter = new TExpandableButtonAdapter(RejectCode);
				btnImgReject.setAdapter(new TExpandableButtonAdapter(RejectCode));

				btnImgReject.setOnItemSelectedListener(new TExpandableButton.OnItemSelectedListener() {
					@Override
					public void onItemSelected(int position) {
						ButtonRejectHelper Reject = getReportPropHelper().RejectHelpers.get(position);
						if (Reject != null) {
							if (ApplicationContext.Instance.detailApprovalContract != null) {
								// Same flow as approval, passing "R" and the reject helper's
								// RoleCode.
								if (Reject.IsActive) ShowAlertDiaolgQuestion(false, "Araç Reddi onaylansın mı?", "R", Reject.RoleCode);
							} else showMessage("Bir Araç Seçin.");
						}
					}
				});

			} else btnImgReject.setVisibility(View.GONE);

		} else btnImgReject.setVisibility(View.GONE);
	}

	/**
	 * typeId 0, 1 and 2 anchor the title left of the reject image button, the approval image
	 * button or the approval expandable button. Any other value re-applies the params unchanged.
	 */
	public void Setparams(int typeId) {

		RelativeLayout.LayoutParams paraml = (RelativeLayout.LayoutParams) Layout_HeaderTitle.getLayoutParams();
		if (typeId == 0) paraml.addRule(RelativeLayout.LEFT_OF, R.id.btnImgRejectBT);
		if (typeId == 1) paraml.addRule(RelativeLayout.LEFT_OF, R.id.btnImgApprovalBT);
		if (typeId == 2) paraml.addRule(RelativeLayout.LEFT_OF, R.id.btnImgApproval);
		Layout_HeaderTitle.setLayoutParams(paraml);

	}

	/**
	 * ContractType 1 sends a new ApprovalRequestRequest to "UpdateForDecision". ContractType 2
	 * reuses requestBase with "Update". Other types send requestBase with only the three fields
	 * below changed.
	 */
	public void SetReportHelper(String style) {
		RequestReportBase request = getReportPropHelper().requestBase;

		if (getReportPropHelper().ContractType == 1) {
			request = new ApprovalRequestRequest();
			request.MethodName = "UpdateForDecision";
			// DataContract is the ApprovalGenaralDb object held in ApplicationContext, so its
			// status fields change in place before the request is sent.
			request.DataContract = ApplicationContext.Instance.approvalGenaralDb;
			((ApprovalRequestRequest) request).DataContract.ApprovalRequestStatus = style;
			request.DataContract.ApprovalStatusCode = style;
			((ApprovalRequestRequest) request).ApprovalRequestStatus = style;
		} else if (getReportPropHelper().ContractType == 2) {
			request.MethodName = "Update";
			request.DataContract = ApplicationContext.Instance.approvalGenaralDb;
			request.DataContract.ApprovalRequestStatus = style;

			request.DataContract.ApprovalStatusCode = style;
			// For example, "O" gives ChangedRequestStatusId 2 and "R" gives 3; any other style
			// leaves it unchanged.
			if (style.equals("O")) request.DataContract.ChangedRequestStatusId = 2;
			else if (style.equals("R")) request.DataContract.ChangedRequestStatusId = 3;
		}

		request.IsSpecial = 0;
		request.IsUpdate = true;
		request.ApprovalStatusCode = style;

		StartJsonRequest(request);
	}

	/**
	 * Needs a selected record whose ApprovalStatusCode is "B"; with no selection, it silently does
	 * nothing. Every detail entry whose RoleCode equals style gets its own request, and all of
	 * them reuse the same requestBase.
	 */
	public void UpdateDetail(String style, String type) { // style= Rol Kodu, type= Onay Durumu
		List<ApprovalGenaralDb> db = ApplicationContext.Instance.detailApprovalContract;
		ApprovalGenaralDb db1 = ApplicationContext.Instance.approvalGenaralDb;
		if (db1 != null) {
			if (!db1.ApprovalStatusCode.equals("B")) showMessage("Sadece Onay Bekleyen Bir Talebi Onaylayabilirsiniz");
			else {
				for (ApprovalGenaralDb approval : db) {
					if (approval.RoleCode.equals(style)) {

						RequestReportBase request = getReportPropHelper().requestBase;
						approval.ApprovingPersonId = ApplicationContext.Instance.User.UserId;
						approval.InsertUserId = ApplicationContext.Instance.User.UserId;
						// "O" gives ApprovalStatusId 1 and "R" gives 2. Any other type keeps the
						// entry's previous id but still sends it.
						if (type.equals("O")) approval.ApprovalStatusId = 1; // Onay
						else if (type.equals("R")) approval.ApprovalStatusId = 2; // Red

						request.ApprovalStatusCode = type;
						request.MethodName = "SalesApprovalDetailUpdate";

						request.IsUpdate = true;
						request.IsSpecial = 1;
						request.SalesDetailApprovalDataContract = approval;
						// The role code is also stored application-wide, alongside the request.
						ApplicationContext.Instance.RoleCode = style;

						StartJsonRequest(request);
					}
				}
			}
		}
	}
}
