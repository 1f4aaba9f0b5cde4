/*
 * Holds a smaller set of report settings than ReportPropHelper. It keeps the method, request,
 * type, chart and list titles, columns, JSON title and date view flag, but has no filters,
 * buttons, hide flags for those or constants.
 */
package com.cynorix.osysmobilereport.helpers;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

import java.util.ArrayList;

public class ReportPropHelperTemp {
    public String MethodName;
    public Class dashboardTypesBase;
    public RequestReportBase requestBase;

    public int ContractType;
    public int ChartType;

    public String HeaderTitleForList;
    public String HeaderTitleForChart;
    public String SourceLabelValue;
    public String SourceLabelPath;
    public String ColumnSeriesLegendTitle;

    public ArrayList<ReportListColumnHelper> ColumnProperties;
    public String JsonRequestResultTitle;

    public boolean IsHiddenDateView;

}
