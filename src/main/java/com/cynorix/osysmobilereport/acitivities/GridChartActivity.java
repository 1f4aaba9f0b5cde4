/*
 * Shows a report's rows as a chart list and runs a sales-approval flow from that list. A fetch
 * result reaches FinishJsonRequest, is cached in ApplicationContext.ArrReport and is drawn by
 * PrepareChartView. Tapping a clickable row stores the selection in
 * ApplicationContext.approvalGenaralDb; for contract type 3 it also requests that row's detail
 * approval entries, whose response goes to ApprvoalButtonPasiveActive to switch on role buttons.
 * Approve and reject responses update the shared detailApprovalContract list and can lead to
 * UpdateHeader, which sends SalesApprovalUpdate; that response reloads the list. State passes
 * through the ApplicationContext singleton and the prop helper's requestBase, so a row must be
 * selected before approval calls can act.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.os.Bundle;
import android.view.View;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.bases.ActivityReportBase;
import com.cynorix.osysmobilereport.bases.RequestReportBase;
import com.cynorix.osysmobilereport.charts.CustomChartViewList;
import com.cynorix.osysmobilereport.dashboardtypes.ApprovalGenaralDb;
import com.cynorix.osysmobilereport.helpers.ButtonApprovalHelper;
import com.cynorix.osysmobilereport.helpers.ButtonRejectHelper;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.helpers.ResultHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GridChartActivity extends ActivityReportBase {


    ReportPropHelper reportFilterHelperTmp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the report's properties ask for it, the date comparison area is removed from the
        // layout.
        if (getReportPropHelper().IsHiddenDateView)
            RltCompArea.setVisibility(View.GONE);
        btnImgChartToList.setVisibility(View.GONE);

        // Builds the chart at once from a non-empty cached result, so reopening the screen shows
        // the last rows before any new request returns.
        if (ApplicationContext.Instance.ArrReport != null && ApplicationContext.Instance.ArrReport.length() != 0)
            PrepareUI();

        reportFilterHelperTmp = new ReportPropHelper();

        reportFilterHelperTmp = getReportPropHelper();

    }


    /* region Method Override */

    /*
     * MethodName : FinishJsonRequest(ResultHelper resultHelper)
     * Explanation: Fetches data from the service and converts to list
     * If there is an error, The user is warned with message box
     * */
    @Override
    public void FinishJsonRequest(ResultHelper resultHelper) {
        super.FinishJsonRequest(resultHelper);

        // A successful result is routed by request flags: IsUpdate for approval updates, IsInsert
        // for inserts, and anything else is treated as a data fetch.
        if (resultHelper.IsSuccess) {

            try {

                String StatusType = resultHelper.Request.ApprovalStatusCode;

                if (resultHelper.Request.IsUpdate) {


                    // One role approved with IsSpecial 1: that role's entry is marked
                    // ApprovalStatusId 1 and inactive, and entries not at 1 are counted. Example:
                    // three entries, two already 1 and this role's now set to 1, give counterCheck
                    // 0, so UpdateHeader("O") sends the request-wide update; if one other entry is
                    // still 3, counterCheck is 1 and only the message is shown.
                    if (resultHelper.Request.IsSpecial == 1 && StatusType.equals("O")) {

                        List<ApprovalGenaralDb> lstApprovalGenaralDb = ApplicationContext.Instance.detailApprovalContract;
                        int counterCheck = 0;

                        List<ApprovalGenaralDb> lstApprovalControl = new ArrayList<>();

                        for (ApprovalGenaralDb LstApproval : lstApprovalGenaralDb) {


                            if (java.util.Objects.equals(ApplicationContext.Instance.RoleCode, LstApproval.RoleCode)) {

                                LstApproval.ApprovalStatusId = 1;
                                LstApproval.IsActive = false;

                            }

                            if (LstApproval.ApprovalStatusId != 1)
                                counterCheck++;

                            lstApprovalControl.add(LstApproval);

                        }

                        ApplicationContext.Instance.detailApprovalContract = lstApprovalControl;
                        // Recomputes button states from the updated list; jsonValues is null so
                        // the list path is taken.
                        ApprvoalButtonPasiveActive(null, lstApprovalControl);

                        if (counterCheck == 0)
                            UpdateHeader(StatusType);
                        else
                            showMessage("Talep Onaylandı");

                    } else if (resultHelper.Request.IsSpecial == 1 && StatusType.equals("R")) {

                        // A rejection by any role closes every entry and goes straight to
                        // UpdateHeader("R") with no counting.
                        List<ApprovalGenaralDb> lstApprovalGenaralDb = ApplicationContext.Instance.detailApprovalContract;

                        for (ApprovalGenaralDb ListApproval : lstApprovalGenaralDb) {

                            ListApproval.IsActive = false;
                            ListApproval.ApprovalStatusId = 1;

                        }

                        UpdateHeader(StatusType);

                    } else if (resultHelper.Request.IsSpecial == 2) {

                    } else {

                        // Reached by the SalesApprovalUpdate response, because UpdateHeader sends
                        // it with IsSpecial 0; after the message, the helper is reset and the list
                        // is requested again.
                        if (StatusType.equals("O"))
                            showMessage("Talep Onaylandı");
                        else if (StatusType.equals("R"))
                            showMessage("Talep Red Edildi");

                        ClearReportPropHelper();
                        getReportPropHelper();
                        PrepareReportRequestWithDateAndFilterContract(null, 2);

                    }

                } else if (resultHelper.Request.IsInsert) {

                    if (StatusType.equals("O"))
                        showMessage("Talep Onaylandı ve Araca Ait Tescil Talebi Yapıldı");
                    else if (StatusType.equals("R"))
                        showMessage("Talep Red Edildi");

                } else {
                    // Reads the array stored under the key named by JsonRequestResultTitle; if
                    // that key is missing, getJSONArray throws JSONException, which is handled at
                    // the catch below.
                    JSONArray jsonValues = resultHelper.ResultData.getJSONArray(getReportPropHelper().JsonRequestResultTitle);


                    // A detail response, whose title RequestReportBasse sets for contract type 3,
                    // only drives the buttons and leaves the chart and ArrReport unchanged.
                    if (jsonValues == null || getReportPropHelper().JsonRequestResultTitle.equals("SalesDetailApprovalValueList")) {

                        ApprvoalButtonPasiveActive(jsonValues, null);


                    } else {

                        // The main list is cached so onCreate and PrepareUI can rebuild from it.
                        // The header shows the row count, e.g. twelve rows give "title (12)".
                        ApplicationContext.Instance.ArrReport = jsonValues;
                        if (txtHeaderTitle != null)
                            txtHeaderTitle.setText(getReportPropHelper().HeaderTitleForChart + " (" +
                                    Integer.toString(jsonValues.length()) + ")");

                        PrepareUI();
                        // An empty result still redraws an empty chart before the toast is shown.
                        if (jsonValues.length() == 0)
                            showToastMessage("Kayıt bulunamdı");

                    }

                }


            } catch (JSONException e) {
                // JSON errors are only logged, so the user sees no change on a malformed response.
                e.printStackTrace();
            }
        } else
            showToastMessage(resultHelper.Description);


    }

    @Override
    public void PrepareUI() {
        super.PrepareUI();
        // Always draws from the cached ArrReport rather than from a passed-in array.
        PrepareChartView(ApplicationContext.Instance.ArrReport);
    }
    /* endregion */

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /*region Prepare Chart UI Method*/
    /*
     * MethodName : PrepareChartView(JSONArray arrValue)
     * Explanation: Switches the profit and loss column titles between gross and net, then builds the chart list
     * */
    private void PrepareChartView(JSONArray arrValue) {
        CleanChartContainer();

        // The four gross-profit column titles are edited in place on the shared ColumnProperties.
        // With type 2, "Net" becomes "Brüt", otherwise the reverse, so a title like "Net Amount"
        // toggles on each call as the type changes. Titles without the word stay as they are.
        if (ProfitAndLossTypeId == 2) {
            for (ReportListColumnHelper col : getReportPropHelper().ColumnProperties) {
                if (col.HeaderProperty.equals("GrossProfitAndLossAmount") ||
                        col.HeaderProperty.equals("GrossProfitAndLossRate") ||
                        col.HeaderProperty.equals("FinancialGrossProfitAndLossAmount") ||
                        col.HeaderProperty.equals("FinancialGrossProfitAndLossRate")) {
                    col.HeaderTitle = col.HeaderTitle.replace("Net", "Brüt");
                }
            }
        } else {
            for (ReportListColumnHelper col : getReportPropHelper().ColumnProperties) {
                if (col.HeaderProperty.equals("GrossProfitAndLossAmount") ||
                        col.HeaderProperty.equals("GrossProfitAndLossRate") ||
                        col.HeaderProperty.equals("FinancialGrossProfitAndLossAmount") ||
                        col.HeaderProperty.equals("FinancialGrossProfitAndLossRate")) {
                    col.HeaderTitle = col.HeaderTitle.replace("Brüt", "Net");
                }
            }
        }
        // A new list view and row listener are created on each call.
        chartViewList = new CustomChartViewList(getApplicationContext(), getReportPropHelper(), arrValue);
        chartViewList.setSelectListRow(new CustomChartViewList.SelectListRow() {
            @Override
            public void SelcetRow(Object object) {
                // Row taps act only when the request is marked clickable; the report's
                // ContractType decides what RequestReportBasse does.
                if (getReportPropHelper().requestBase.IsClickable)
                    RequestReportBasse(object, getReportPropHelper().ContractType);
            }
        });

        chartContainer.addView(chartViewList);
    }
    /*endregion*/



    /*region Report Detail Approval Method*/

    /*
     * MethodName : RequestReportBasse(Object ReportHeader, int RepType)
     * Explanation: First Approval request sent Detail information starts to flow
     * */
    public void RequestReportBasse(Object ReportHeader, int RepType) {

        // Builds a new approval record from the tapped row, with the current user's id as
        // responder, inserter and updater. The row must be an ApprovalGenaralDb, or the cast on
        // the next line throws. The record is stored globally, and UpdateHeader later reads and
        // changes it.
        ApprovalGenaralDb approvalGenaralDb = new ApprovalGenaralDb();
        ApprovalGenaralDb selectRequest = (ApprovalGenaralDb) ReportHeader;

        approvalGenaralDb.ApprovalRequestId = selectRequest.ApprovalRequestId;
        approvalGenaralDb.ResponsePersonId = ApplicationContext.Instance.User.UserId;
        approvalGenaralDb.ApprovalRequestStatus = selectRequest.ApprovalStatusCode;
        approvalGenaralDb.InsertUserId = ApplicationContext.Instance.User.UserId;
        approvalGenaralDb.ChangedRequestId = selectRequest.ChangedRequestId;
        approvalGenaralDb.OrderId = selectRequest.OrderId;
        approvalGenaralDb.StockId = selectRequest.StockId;
        approvalGenaralDb.ChangedRequestTypeId = selectRequest.ChangedRequestTypeId;
        approvalGenaralDb.ChangedRequestStatusId = selectRequest.ChangedRequestStatusId;
        approvalGenaralDb.Description = selectRequest.Description;
        approvalGenaralDb.ChangeRequestReasonId = selectRequest.ChangeRequestReasonId;
        approvalGenaralDb.InsertUserId = ApplicationContext.Instance.User.UserId;
        approvalGenaralDb.UpdateDate = selectRequest.UpdateDate;
        approvalGenaralDb.InsertDate = selectRequest.InsertDate;
        approvalGenaralDb.UpdateUserId = ApplicationContext.Instance.User.UserId;
        approvalGenaralDb.IsActive = true;
        approvalGenaralDb.SalesApprovalId = selectRequest.SalesApprovalId;
        approvalGenaralDb.ApprovalStatusCode = selectRequest.ApprovalStatusCode;
        approvalGenaralDb.BranchId = selectRequest.BranchId;

        ApplicationContext.Instance.approvalGenaralDb = approvalGenaralDb;

        // Only contract type 3 sends a request; other types just keep the selection.
        switch (RepType) {

            case 3:
                // This title makes FinishJsonRequest pass the response to
                // ApprvoalButtonPasiveActive, and IsUpdate false keeps it on the fetch branch.
                getReportPropHelper().JsonRequestResultTitle = "SalesDetailApprovalValueList";
                RequestReportBase requestBase = getReportPropHelper().requestBase;
                requestBase.MethodName = "SelectSalesApprovalDetail";
                requestBase.IsUpdate = false;
                requestBase.SalesDetailApprovalDataContract = ApplicationContext.Instance.approvalGenaralDb;
                StartJsonRequest(requestBase);
                break;

            default:
                break;

        }
    }


    /**
     * MethodName : ApprvoalButtonPasiveActive(JSONArray jsonValues, List<ApprovalGenaralDb> approvalGenaralDbs)
     * Explanation: Activates the approve and reject buttons of the roles whose approval is still pending
     */
    public void ApprvoalButtonPasiveActive(JSONArray jsonValues, List<ApprovalGenaralDb> approvalGenaralDbs) {

        // Entries come either from a JSON array, each parsed by Gson into the helper's
        // dashboardTypesBase type and cast, or from an existing list. The loop length comes from
        // whichever source is given, and the JSON array wins when both are given.
        List<ApprovalGenaralDb> arrApprovalGeneral = new ArrayList<>();
        ClearHelperButton();

        int jsonValueRequestTF = jsonValues != null ? jsonValues.length() : approvalGenaralDbs.size();

        for (int i = 0; i < jsonValueRequestTF; i++) {
            Object obj = new Object();
            ApprovalGenaralDb approvalGenaralDb = null;
            try {
                if (jsonValues != null) {
                    obj = jsonValues.getJSONObject(i);
                    Gson gson = new GsonBuilder().create();
                    approvalGenaralDb = (ApprovalGenaralDb) gson.fromJson(obj.toString(), getReportPropHelper().dashboardTypesBase);
                    arrApprovalGeneral.add(approvalGenaralDb);
                } else if (approvalGenaralDbs != null) {
                    approvalGenaralDb = approvalGenaralDbs.get(i);
                    // On the last index the passed list itself becomes the result; an empty list
                    // leaves the new empty list in place.
                    if (i == approvalGenaralDbs.size() - 1) {
                        arrApprovalGeneral = approvalGenaralDbs;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            /* region Active Pasive */

            for (ButtonApprovalHelper buttonApprovalHelper : getReportPropHelper().ApprovalHelpers) {
                // Buttons are only switched on here: a role's approve and reject helpers become
                // active when its entry has ApprovalStatusId 3.
                if (buttonApprovalHelper.RoleCode.equals(approvalGenaralDb.RoleCode)) {

                    if (approvalGenaralDb.ApprovalStatusId == 3) {
                        buttonApprovalHelper.IsActive = true;
                    }
                }
            }

            for (ButtonRejectHelper buttonRejectHelper : getReportPropHelper().RejectHelpers) {

                if (buttonRejectHelper.RoleCode.equals(approvalGenaralDb.RoleCode)) {
                    if (approvalGenaralDb.ApprovalStatusId == 3) {
                        buttonRejectHelper.IsActive = true;
                    }
                }
            }
        }

        // This list is what the IsSpecial 1 branches of FinishJsonRequest later read and rewrite.
        ApplicationContext.Instance.detailApprovalContract = arrApprovalGeneral;

        List<ButtonRejectHelper> approvalGenaralDbs1 = getReportPropHelper().RejectHelpers;
        // ApprovalButon is called after all helper flags are set.
        ApprovalButon();

        /* endregion */
    }

    /*
    * MethodName : UpdateHeader(String AproveStatus)
    * Explanation: Updates which status has been selected on the header
    * */
    public void UpdateHeader(String AproveStatus) {

        List<ApprovalGenaralDb> approvalGenaralDbList = ApplicationContext.Instance.detailApprovalContract;

        ApprovalGenaralDb approvalGenaralDb = ApplicationContext.Instance.approvalGenaralDb;

        // With no selected row, nothing is sent.
        if (approvalGenaralDb == null) {

        } else if (!approvalGenaralDb.ApprovalStatusCode.equals("B")) {
            // Only a selection whose ApprovalStatusCode is "B" can be updated.
            showMessage("Sadece Onay Bekleyen Bir Talebi Onaylayabilirsiniz");
        } else {

            // Overwrites the global selection's code, so a second call on the same selection fails
            // the "B" check and shows the message instead of sending again.
            ApplicationContext.Instance.approvalGenaralDb.ApprovalStatusCode = AproveStatus;

            RequestReportBase requestBase = getReportPropHelper().requestBase;
            ApprovalGenaralDb approvalGenaralDb1 = ApplicationContext.Instance.approvalGenaralDb;

            ApprovalGenaralDb data = new ApprovalGenaralDb();
            data.SalesApprovalId = approvalGenaralDb1.SalesApprovalId;
            data.StockId = approvalGenaralDb1.StockId;
            data.OrderId = approvalGenaralDb1.OrderId;
            data.IsActive = true;

            // "O" maps to ApprovalStatusId 1 and "R" to 2.
            if (AproveStatus.equals("O")) {
                data.ApprovalStatusId = 1;
            } else if (AproveStatus.equals("R")) {
                data.ApprovalStatusId = 2;
            }

            data.InsertUserId = ApplicationContext.Instance.User.UserId;

            requestBase.ApprovalStatusCode = AproveStatus;
            requestBase.MethodName = "SalesApprovalUpdate";
            // IsSpecial 0 with IsUpdate true sends the response to the last else of the update
            // branch in FinishJsonRequest, which shows a message and reloads the list.
            requestBase.IsSpecial = 0;
            requestBase.IsUpdate = true;
            requestBase.SalesApprovalDataContract = data;

            StartJsonRequest(requestBase);

        }
    }
    /*endregion*/

}
