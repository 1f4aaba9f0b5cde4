/*
 * Shows the report held in the shared ApplicationContext.Instance.ArrReport inside the base
 * class's chartContainer, either as a column chart or as a list, and a header button switches
 * between them. Data arrives through FinishJsonRequest, which stores the JSON array globally and
 * calls PrepareUI. PrepareUI calls both builders, but the IsChartVisible flag lets only one of
 * them act, so the container holds one view at a time. Special reports are locked into list mode.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.ActivityReportBase;
import com.cynorix.osysmobilereport.charts.CustomChartViewList;
import com.cynorix.osysmobilereport.charts.CustomColumnChartView;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ResultHelper;

import org.json.JSONArray;
import org.json.JSONException;

public class ColumnChartActivity extends ActivityReportBase {
	
	ImageButton btnImgChartToList;
	CustomColumnChartView columnChartView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		btnImgChartToList = (ImageButton)findViewById(R.id.btnImgChartToList);
		// The toggle flips IsChartVisible before building, because each Prepare method does
		// nothing unless the flag matches its mode. The button icon, the header title and, for
		// reports with IsHiddenDateView, the comparison area then follow the new mode. An empty
		// array leaves everything unchanged, while a null array only clears the container.
		btnImgChartToList.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				if(ApplicationContext.Instance.ArrReport != null){
					if (ApplicationContext.Instance.ArrReport.length() != 0){
						IsChartVisible = !IsChartVisible;
						
						if (IsChartVisible){
							PrepareChartView(ApplicationContext.Instance.ArrReport);
							btnImgChartToList.setImageResource(R.drawable.cmp_barbtnlist);
							txtHeaderTitle.setText(getReportPropHelper().HeaderTitleForChart);
							if(getReportPropHelper().IsHiddenDateView)
								RltCompArea.setVisibility(View.VISIBLE);
						}
						else{
							PrepareChartViewList(ApplicationContext.Instance.ArrReport);
							btnImgChartToList.setImageResource(R.drawable.cmp_barbtnchart);
							txtHeaderTitle.setText(getReportPropHelper().HeaderTitleForList);
							if(getReportPropHelper().IsHiddenDateView)
								RltCompArea.setVisibility(View.GONE);
						}
						
					}
				}
				else
					CleanChartContainer();
			}
		});
		
		// Draws at once when a report is already cached from an earlier screen; otherwise nothing
		// is shown until FinishJsonRequest delivers data.
		if(ApplicationContext.Instance.ArrReport != null){
			if (ApplicationContext.Instance.ArrReport.length() != 0)
				PrepareUI();
		}
		
		//INFO: Özel raporlarda yalnızca liste gösteriliyor, grafik butonu gizleniyor
		if (getReportPropHelper().requestBase.IsSpecial != 0){
			IsChartVisible = false;
			btnImgChartToList.setVisibility(View.GONE);
		}
	}
	@Override
	public void FinishJsonRequest(ResultHelper result) {
		super.FinishJsonRequest(result);
		
		if (result.IsSuccess){
			try {
				// The key comes from the report properties. A missing key or a non-array value
				// throws JSONException, which is only logged, so the previous report stays on
				// screen. An empty array is ignored in the same way instead of replacing the
				// cached one.
				JSONArray jsonArr = result.ResultData.getJSONArray(getReportPropHelper().JsonRequestResultTitle);
				if (jsonArr != null){
					if (jsonArr.length() != 0){
						ApplicationContext.Instance.ArrReport = jsonArr;
						PrepareUI();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else 
			showToastMessage(result.Description);			
		
	}
	
	@Override
	public void PrepareUI() {
		super.PrepareUI();
		// Both builders are called on purpose, because each returns at once unless IsChartVisible
		// matches its mode, so exactly one view is built.
		PrepareChartView(ApplicationContext.Instance.ArrReport);
		PrepareChartViewList(ApplicationContext.Instance.ArrReport);
	}
	
	private void PrepareChartView(final JSONArray jsonArr){
		if (IsChartVisible){
			// The container is cleared first so that toggling does not stack views. The legend is
			// taken from the new chart's own legend field.
			CleanChartContainer();
			columnChartView = new CustomColumnChartView(getApplicationContext(), getReportPropHelper(), jsonArr, true);
			chartContainer.addView(columnChartView);
			AddLegend(columnChartView.legend);
		}
	}
	
	private void PrepareChartViewList(final JSONArray jsonArr){
		if (!IsChartVisible){
			CleanChartContainer();
			
			// Header titles live in the shared ColumnProperties and are rewritten in place, so
			// both directions are needed. After a type-2 pass has turned "Net ..." into "Brüt
			// ...", any other type turns it back. Only the four gross profit/loss header
			// properties are touched, and a title without the search word stays as it is.
			if(ProfitAndLossTypeId == 2) {
				//Bu rapor Brüt Kar/Zarar gösterildiği için columnHelper a bağlı kar/zarar ları Brüt Kar/Zarar olarak değiştirioruz
				for (ReportListColumnHelper colHelper : getReportPropHelper().ColumnProperties) {
					if (colHelper.HeaderProperty.equals("GrossProfitAndLossAmount"))
						colHelper.HeaderTitle = colHelper.HeaderTitle.replace("Net", "Brüt");
					else if (colHelper.HeaderProperty.equals("GrossProfitAndLossRate"))
						colHelper.HeaderTitle = colHelper.HeaderTitle.replace("Net", "Brüt");
					else if (colHelper.HeaderProperty.equals("FinancialGrossProfitAndLossAmount"))
						colHelper.HeaderTitle = colHelper.HeaderTitle.replace("Net", "Brüt");
					else if (colHelper.HeaderProperty.equals("FinancialGrossProfitAndLossRate"))
						colHelper.HeaderTitle = colHelper.HeaderTitle.replace("Net", "Brüt");	
				}
			} else {
				//Bu rapor Net Kar/Zarar gösterildiği için columnHelper a bağlı kar/zarar ları Net Kar/Zarar olarak değiştirioruz
				for (ReportListColumnHelper colHelper : getReportPropHelper().ColumnProperties) {
					if (colHelper.HeaderProperty.equals("GrossProfitAndLossAmount"))
						colHelper.HeaderTitle = colHelper.HeaderTitle.replace("Brüt", "Net");
					else if (colHelper.HeaderProperty.equals("GrossProfitAndLossRate"))
						colHelper.HeaderTitle = colHelper.HeaderTitle.replace("Brüt", "Net");
					else if (colHelper.HeaderProperty.equals("FinancialGrossProfitAndLossAmount"))
						colHelper.HeaderTitle = colHelper.HeaderTitle.replace("Brüt", "Net");
					else if (colHelper.HeaderProperty.equals("FinancialGrossProfitAndLossRate"))
						colHelper.HeaderTitle = colHelper.HeaderTitle.replace("Brüt", "Net");
				}
			}

			// The list is built after the titles are adjusted so that it uses the rewritten
			// headers.
			chartViewList = new CustomChartViewList(getApplicationContext(), getReportPropHelper(), jsonArr);
			chartContainer.addView(chartViewList);
		}
	}
	
}
