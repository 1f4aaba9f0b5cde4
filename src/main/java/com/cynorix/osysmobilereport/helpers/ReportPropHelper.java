/*
 * Gathers everything needed to fetch and show one report. That covers the method name and request,
 * the result type and JSON title, the chart or list layout with its columns, filters, approval and
 * reject buttons, and flags for hiding parts of the view.
 */
package com.cynorix.osysmobilereport.helpers;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

import java.util.ArrayList;

public class ReportPropHelper {
    public final static int TakePriceType = 554;
    /**
     * These three values (1 to 3) are the codes for ContractType.
     */
    public final static int ApprovelRequestContract = 1;
    public final static int OrderChangeContract = 2;
    public final static int SaleApprovalContract = 3;

    /**
     * These four values (1 to 4) are the codes for ChartType.
     */
    public final static int ChartTypePie = 1;
    public final static int ChartTypeColumn = 2;
    public final static int ChartTypeList = 3;
    public final static int TWebviewType = 4;

    public String MethodName;
    /**
     * A raw Class object describing the dashboard type, held without a type parameter.
     */
    public Class dashboardTypesBase;
    public RequestReportBase requestBase;

    public int ContractType;
    public int ChartType;

    public String HeaderTitleForList;
    public String HeaderTitleForChart;
    public String SourceLabelValue;
    public String SourceLabelPath;
    public String ColumnSeriesLegendTitle;

    /**
     * Column definitions for list display, each giving a property name, title, alignment and fixed
     * flag.
     */
    public ArrayList<ReportListColumnHelper> ColumnProperties;
    public String JsonRequestResultTitle;

    public ArrayList<ReportFilterHelper> FilterHelper;

    /**
     * Approval and reject buttons are held as separate lists. IsHiddenApproval and IsHiddenReject
     * are independent flags alongside them.
     */
    public ArrayList<ButtonApprovalHelper> ApprovalHelpers;
    public ArrayList<ButtonRejectHelper> RejectHelpers;
    public boolean IsHiddenApproval;
    public boolean IsHiddenReject;
    public boolean IsHiddenDateView;

}
