/*
 * Shows report data either as a donut chart with its legend or as a column list, switching between
 * the two with one header button. Data arrives through FinishJsonRequest and is stored in
 * ApplicationContext.Instance.ArrReport. That stored array is reused on later creates and on each
 * toggle, so switching views does not fetch again. Each builder clears the shared chartContainer
 * and acts only when IsChartVisible matches its view, so PrepareUI can call both and only one view
 * is built.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.ActivityReportBase;
import com.cynorix.osysmobilereport.charts.CustomChartViewList;
import com.cynorix.osysmobilereport.charts.CustomPieChartView;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ResultHelper;

import org.json.JSONArray;
import org.json.JSONException;

//Pasta grafiği (Donutchart) GÖRÜNÜMÜ İÇİN

public class PieChartActivity extends ActivityReportBase {
    CustomPieChartView pieChartView;
    ImageButton btnImgChartToList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RltCompArea is hidden for reports whose properties set IsHiddenDateView.
        if (getReportPropHelper().IsHiddenDateView)
            RltCompArea.setVisibility(View.GONE);
        btnImgChartToList = (ImageButton) findViewById(R.id.btnImgChartToList);

        btnImgChartToList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null array only clears the container, and an empty one leaves the flag and
                // view unchanged; otherwise the flag flips and the matching view is rebuilt with
                // its icon and title.
                if (ApplicationContext.Instance.ArrReport == null) {
                    CleanChartContainer();
                } else if (ApplicationContext.Instance.ArrReport.length() != 0) {
                    IsChartVisible = !IsChartVisible;
                    if (IsChartVisible) {
                        PrepareChartView(ApplicationContext.Instance.ArrReport);
                        btnImgChartToList.setImageResource(R.drawable.cmp_barbtnlist);
                        txtHeaderTitle.setText(getReportPropHelper().HeaderTitleForChart);
                    } else {
                        PrepareChartViewList(ApplicationContext.Instance.ArrReport);
                        btnImgChartToList.setImageResource(R.drawable.cmp_barbtnchart);
                        txtHeaderTitle.setText(getReportPropHelper().HeaderTitleForList);
                    }
                }

            }
        });

        // Data kept from an earlier request is drawn at once, without waiting for a new response.
        if (ApplicationContext.Instance.ArrReport != null) {
            if (ApplicationContext.Instance.ArrReport.length() != 0) {
                PrepareUI();
            }
        }

    }

    @Override
    public void FinishJsonRequest(ResultHelper resultHelper) {
        super.FinishJsonRequest(resultHelper);
        if (resultHelper.IsSuccess) {
            try {
                JSONArray jsonArr = resultHelper.ResultData.getJSONArray(getReportPropHelper().JsonRequestResultTitle);
                if (jsonArr != null) {
                    if (jsonArr.length() != 0) {
                        // Only a non-empty array replaces the stored data, so an empty result
                        // leaves the previous report on screen.
                        ApplicationContext.Instance.ArrReport = jsonArr;
                        PrepareUI();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showToastMessage(resultHelper.Description);

        }
    }

    @Override
    public void PrepareUI() {
        super.PrepareUI();
        PrepareChartView(ApplicationContext.Instance.ArrReport);
        PrepareChartViewList(ApplicationContext.Instance.ArrReport);
    }


    private void PrepareChartView(JSONArray jsonArr) {
        if (IsChartVisible) {
            CleanChartContainer();

            // The LinearLayout keeps its default horizontal orientation, so the legend is placed
            // before the chart in the same row.
            LinearLayout layout = new LinearLayout(this);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pieChartView = new CustomPieChartView(getApplicationContext(), getReportPropHelper(), jsonArr);

            layout.addView(pieChartView.legend);
            layout.addView(pieChartView);
            chartContainer.addView(layout);
        }
    }

    private void PrepareChartViewList(JSONArray jsonArr) {
        if (!IsChartVisible) {
            CleanChartContainer();
            // Renames the four gross profit and loss columns: type id 2 turns "Net" into "Brüt" in
            // their titles, and any other id turns it back. Titles are edited in place on the
            // shared column properties, so a change lasts until the next call.
            if (ProfitAndLossTypeId == 2) {
                for (ReportListColumnHelper item : getReportPropHelper().ColumnProperties) {
                    if (item.HeaderProperty.equals("GrossProfitAndLossAmount") || item.HeaderProperty.equals("GrossProfitAndLossRate") || item.HeaderProperty.equals("FinancialGrossProfitAndLossAmount") || item.HeaderProperty.equals("FinancialGrossProfitAndLossRate")) {
                        item.HeaderTitle = item.HeaderTitle.replace("Net", "Brüt");
                    }
                }
            } else {
                for (ReportListColumnHelper item : getReportPropHelper().ColumnProperties) {
                    if (item.HeaderProperty.equals("GrossProfitAndLossAmount") || item.HeaderProperty.equals("GrossProfitAndLossRate") || item.HeaderProperty.equals("FinancialGrossProfitAndLossAmount") || item.HeaderProperty.equals("FinancialGrossProfitAndLossRate")) {
                        item.HeaderTitle = item.HeaderTitle.replace("Brüt", "Net");
                    }
                }

            }
            // The list view is built from the same array and column properties, after the header
            // titles above are adjusted.
            chartViewList = new CustomChartViewList(getApplicationContext(), getReportPropHelper(), jsonArr);
            chartContainer.addView(chartViewList);
        }
    }
}
