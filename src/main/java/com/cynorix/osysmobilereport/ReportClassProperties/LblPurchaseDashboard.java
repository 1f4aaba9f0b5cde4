/*
 * Builds the display and query settings for four purchase dashboard reports: a cost data grid and
 * brand, branch and purchase type charts. Each public factory creates a new ReportPropHelper and
 * fills it with a backend method name, label and value property names, titles, the JSON key of the
 * result list, a new PurchaseDashboardRequest, the row class and a chart type number. Its columns
 * come from a private builder. The three chart builders put one fixed label column in front of the
 * shared count, amount and currency columns from GetBaseColumns. Only the cost grid factory
 * attaches filter groups. The factories share no mutable state, so they can be called in any order
 * and any number of times.
 */
package com.cynorix.osysmobilereport.ReportClassProperties;

import com.cynorix.osysmobilereport.dashboardtypes.PurchaseDashboardBranchData;
import com.cynorix.osysmobilereport.dashboardtypes.PurchaseDashboardBrandData;
import com.cynorix.osysmobilereport.dashboardtypes.PurchaseDashboardPurchaseCostData;
import com.cynorix.osysmobilereport.dashboardtypes.PurchaseDashboardPurchaseData;
import com.cynorix.osysmobilereport.helpers.ReportFilterHelper;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.types.PurchaseDashboardRequest;

import java.util.ArrayList;

/**
 * Holds only static members; the string constants below are the column header texts passed to
 * ReportListColumnHelper.
 */
public class LblPurchaseDashboard {

    // <editor-fold defaultstate="collapsed" desc="Private Properties">
    private static final String GetStatusNameTitle = "Statü";
    /**
     * Several constants carry identical text under different names: GetBrandTitle and
     * GetBrandNameTitle, GetBranchTitle and GetBranchNameTitle, GetPurchaseTypeTitle and
     * GetPurchaseTypeMainNameTitle. Changing one of a pair does not change the other.
     */
    private static final String GetPaymentDateTitle = "Ödeme Tarihi";
    private static final String GetPurchaseDateTitle ="Alım Tarihi";
    private static final String GetNotaryPurchaseDateTitle="Noter Alım Tarihi";
    private static final String GetPurchaseCustomerNameTitle="Tedarikçi Adı Soyadı / Ünvanı";
    private static final String GetPurchaseTypeTitle="Alım Tipi";
    private static final String GetPurchaseTypeNameTitle="Alım Alt Tipi";
    private static final String GetPurchaseTypeMainNameTitle="Alım Tipi";
    private static final String GetPurchaseMethodNameTitle="Alım Şekli";
    private static final String GetSalesRepresentiveNameTitle="Takas Satış Danışmanı";
    private static final String GetPurchaseRepresentiveNameTitle="Satınalma Danışmanı";
    private static final String GetPlateNumberTitle="Plaka";
    private static final String GetBrandTitle = "Marka";
    private static final String GetModelNameTitle="Model";
    private static final String GetTypeNameTitle="Versiyon";
    private static final String GetModelYearTitle="Model Yılı";
    private static final String GetKilometerTitle="Kilometre";
    private static final String GetUnitOfLenghtNameTitle="Km / Mil";
    private static final String GetExteriorColorNameTitle="Dış Renk";
    private static final String GetTransmissionTypeNameTitle="Vites Tipi";
    private static final String GetFuelTypeNameTitle="Yakıt Tipi";
    private static final String GetBranchTitle="Şube Adı";
    private static final String GetLastSalesPriceTitle="Son Satış Fiyatı";
    private static final String GetPurchaseSalesPriceTitle="Satış Fiyatı";
    private static final String GetBranchNameTitle = "Şube Adı";
    private static final String GetStockStatusNameTitle = "Stok Tipi";
    private static final String GetBrandNameTitle = "Marka";
    private static final String GetCurrencyNameTitle = "Para Birimi";
    private static final String GetLegendTotalStockTitle = "Toplam";
    private static final String GetBuyingPriceTitle="Alım Fiyatı";
    private static final String GetPrafitTotalAmountTitle="Gelir Toplamı";
    private static final String GetLossTotalAmountTitle="Gider Toplamı";
    private static final String GetTotalCostTitle="Toplam Maliyet";
    
    /**
     * These two are header texts, not numbers. Only GetBaseColumns uses them, for the TotalAmount
     * and TotalPrice columns.
     */
    private static final String GetTotalAmount = "Alım Adedi";
    private static final String GetTotalPrice = "Alım Tutarı";
 
    // </editor-fold>

    public static final ReportPropHelper GetPRCHPurchaseCostDataGridProp() {

        // The helper is created fresh on each call, so a caller that edits the returned object
        // does not affect later calls. The bare braces below only scope the assignments; they are
        // not an instance initializer.
        ReportPropHelper ri = new ReportPropHelper();
        {
            ri.MethodName = "SelectPurchaseCostData";
            // SourceLabelPath and SourceLabelValue are property names given as strings, so they
            // must match the row type's property names exactly.
            ri.SourceLabelPath = "BrandName";
            ri.SourceLabelValue = "TotalAmount";
            ri.HeaderTitleForChart = "Satınalma Maliyet Listesi";
            ri.HeaderTitleForList = "";
            ri.JsonRequestResultTitle = "PurchaseCostDataList";
            // The column list is built anew here, so this report's columns share no objects with
            // the other reports.
            ri.ColumnProperties = GetPRCHPurchaseCostDataGridColumnHelper();
            ri.requestBase = new PurchaseDashboardRequest();
            ri.dashboardTypesBase = PurchaseDashboardPurchaseCostData.class;
            // This grid uses chart type 3, the brand and branch charts use 2 and the purchase type
            // chart uses 1; the numbers are passed through unchanged.
            ri.ChartType=3;

            // The first filter group has FilterType 1 and one content key, PrchReportDate. It goes
            // first in the list added below.
            ReportFilterHelper rpt = new ReportFilterHelper();
            {
                rpt.FilterHeader = "Rapor Bilgileri";
                rpt.FilterType = 1;
                rpt.FilterContent = new ArrayList<>();
                rpt.FilterContent.add("PrchReportDate");
            }

            // The second group gets FilterType 0 and is never given a FilterContent list, unlike
            // the first.
            ReportFilterHelper oth = new ReportFilterHelper();
            {
                oth.FilterHeader = "Araç Bilgileri";
                oth.FilterType = 0;
            }

            // Insertion order is kept, so the report-information group comes before the
            // vehicle-information group.
            ArrayList<ReportFilterHelper> rpte = new ArrayList<>();
            rpte.add(rpt);
            rpte.add(oth);

            ri.FilterHelper = rpte;
        }
        return ri;
    }

    public static final ReportPropHelper GetPRCHBrandTypeChartProp() {

        ReportPropHelper ri = new ReportPropHelper();
        {
            // Same setup as the cost grid factory but with no filter groups. It adds a legend
            // title for the chart's column series.
            ri.MethodName = "SelectPurchaseBrandReport";
            ri.SourceLabelPath = "BrandName";
            ri.SourceLabelValue = "TotalAmount";
            ri.HeaderTitleForChart = "Marka Dağılım Grafiği";
            ri.HeaderTitleForList = "Marka Dağılım";
            ri.JsonRequestResultTitle = "BrandDataList";
            ri.ColumnProperties = GetPRCHBrandTypeChartColumnHelper();
            ri.requestBase = new PurchaseDashboardRequest();
            ri.dashboardTypesBase = PurchaseDashboardBrandData.class;
            ri.ChartType = 2;
            
            // The brand and branch charts share the same legend constant.
            ri.ColumnSeriesLegendTitle = GetLegendTotalStockTitle;
  

        }
        return ri;
    }

    public static final ReportPropHelper GetPRCHBranchTypeChartProp() {

        ReportPropHelper ri = new ReportPropHelper();
        {
            // This differs from the brand chart only in the label property (BranchName), the
            // titles, the result key, the row class and the column builder.
            ri.MethodName = "SelectPurchaseBranchReport";
            ri.SourceLabelPath = "BranchName";
            ri.SourceLabelValue = "TotalAmount";
            ri.HeaderTitleForChart = "Şube Dağılım Grafiği";
            ri.HeaderTitleForList = "Şube Dağılım";
            ri.JsonRequestResultTitle = "BranchDataList";
            ri.ColumnProperties = GetPRCHBranchTypeChartColumnHelper();
            ri.requestBase = new PurchaseDashboardRequest();
            ri.dashboardTypesBase = PurchaseDashboardBranchData.class;
            ri.ChartType = 2;
            
            ri.ColumnSeriesLegendTitle = GetLegendTotalStockTitle;

        }
        return ri;
    }
    
    public static final ReportPropHelper GetPRCHPurchaseTypeChartProp() {

        ReportPropHelper ri = new ReportPropHelper();
        {
            // The label and value properties here are PurchaseName and PurchaseValue rather than
            // TotalAmount, and no ColumnSeriesLegendTitle is set, unlike the brand and branch
            // charts.
            ri.MethodName = "SelectPurchasePurchaseReport";
            ri.SourceLabelPath = "PurchaseName";
            ri.SourceLabelValue = "PurchaseValue";
            ri.HeaderTitleForChart = "Alım Tipi Dağılım Grafiği";
            ri.HeaderTitleForList = "Alım Tipi Dağılım";
            ri.JsonRequestResultTitle = "PurchaseDataList";
            ri.ColumnProperties = GetPRCHPurchaseTypeChartColumnHelper();
            ri.requestBase = new PurchaseDashboardRequest();
            ri.dashboardTypesBase = PurchaseDashboardPurchaseData.class;
            ri.ChartType = 1;

        }
        return ri;
    }

    /**
     * Defines the cost grid's 29 columns in insertion order. Each pairs a header text with a row
     * property name, using the two- or three-argument constructor.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHPurchaseCostDataGridColumnHelper() {

        ArrayList<ReportListColumnHelper> clh = new ArrayList();
        {
            clh.add(new ReportListColumnHelper(GetPurchaseDateTitle, "PurchaseDate"));
            clh.add(new ReportListColumnHelper(GetNotaryPurchaseDateTitle, "NotaryPurchaseDate"));
            clh.add(new ReportListColumnHelper(GetPaymentDateTitle, "PaymentDate"));
            clh.add(new ReportListColumnHelper(GetPurchaseCustomerNameTitle, "PurchaseCustomerName"));
            clh.add(new ReportListColumnHelper(GetPurchaseTypeMainNameTitle, "PurchaseTypeMainName"));
            clh.add(new ReportListColumnHelper(GetPurchaseTypeNameTitle, "PurchaseTypeName"));
            clh.add(new ReportListColumnHelper(GetPurchaseMethodNameTitle, "PurchaseMethodName"));
            clh.add(new ReportListColumnHelper(GetPurchaseRepresentiveNameTitle, "PurchaseRepresentiveName"));
            clh.add(new ReportListColumnHelper(GetSalesRepresentiveNameTitle, "SalesRepresentiveName"));
            clh.add(new ReportListColumnHelper(GetPlateNumberTitle, "PlateNumber"));
            clh.add(new ReportListColumnHelper(GetBrandTitle, "BrandName"));
            clh.add(new ReportListColumnHelper(GetModelNameTitle, "ModelName"));
            clh.add(new ReportListColumnHelper(GetTypeNameTitle, "TypeName"));
            // The entries passing (byte)2 as a third argument are the numeric fields: model year,
            // kilometer, the sales prices, buying price, income and expense totals and total cost.
            // Every other entry uses the two-argument form.
            clh.add(new ReportListColumnHelper(GetModelYearTitle, "ModelYear",(byte)2));
            clh.add(new ReportListColumnHelper(GetKilometerTitle, "Kilometer",(byte)2));
            clh.add(new ReportListColumnHelper(GetUnitOfLenghtNameTitle, "UnitOfLenghtName"));
            clh.add(new ReportListColumnHelper(GetExteriorColorNameTitle, "ExteriorColorName"));
            clh.add(new ReportListColumnHelper(GetTransmissionTypeNameTitle, "TransmissionTypeName"));
            clh.add(new ReportListColumnHelper(GetFuelTypeNameTitle, "FuelTypeName"));
            clh.add(new ReportListColumnHelper(GetPurchaseSalesPriceTitle, "PurchaseSalesPrice",(byte)2));
            clh.add(new ReportListColumnHelper(GetLastSalesPriceTitle, "LastSalesPrice",(byte)2));
            clh.add(new ReportListColumnHelper(GetBranchTitle, "BranchName"));
            clh.add(new ReportListColumnHelper(GetStockStatusNameTitle, "StockStatusName"));
            clh.add(new ReportListColumnHelper(GetStatusNameTitle, "StatusName"));
            clh.add(new ReportListColumnHelper(GetBuyingPriceTitle, "BuyingPrice",(byte)2));
            clh.add(new ReportListColumnHelper(GetPrafitTotalAmountTitle, "PrafitTotalAmount",(byte)2));
            clh.add(new ReportListColumnHelper(GetLossTotalAmountTitle, "LossTotalAmount",(byte)2));
            clh.add(new ReportListColumnHelper(GetTotalCostTitle, "TotalCost",(byte)2));
            clh.add(new ReportListColumnHelper(GetCurrencyNameTitle, "CurrencyName"));
        }

        return clh;

    }

    private static final ArrayList<ReportListColumnHelper> GetPRCHBrandTypeChartColumnHelper() {

        // The raw ArrayList construction relies on an unchecked conversion to the declared element
        // type.
        ArrayList<ReportListColumnHelper> clh = new ArrayList();

        // The label column is created first so it leads the list. It is marked fixed with
        // TextAllignment 0, while the value columns that follow are not fixed.
        ReportListColumnHelper clhr0 = new ReportListColumnHelper();
        {
            clhr0.HeaderTitle = GetBrandNameTitle;
            clhr0.HeaderProperty = "BrandName";
            clhr0.TextAllignment = 0;
            clhr0.IsFixed = true;

            clh.add(clhr0);
        }
        // GetBaseColumns returns a new list of new column objects on every call, so addAll here
        // copies that report's own instances. Editing a base column in one report leaves the
        // others unchanged.
        clh.addAll(GetBaseColumns());
        return clh;

    }
    
    private static final ArrayList<ReportListColumnHelper> GetPRCHBranchTypeChartColumnHelper() {

        ArrayList<ReportListColumnHelper> clh = new ArrayList();

        ReportListColumnHelper clhr0 = new ReportListColumnHelper();
        {
            // Only the header text and property differ from the brand builder; the alignment and
            // fixed settings are the same.
            clhr0.HeaderTitle = GetBranchNameTitle;
            clhr0.HeaderProperty = "BranchName";
            clhr0.TextAllignment = 0;
            clhr0.IsFixed = true;

            clh.add(clhr0);
        }
        clh.addAll(GetBaseColumns());
        return clh;

    }
private static final ArrayList<ReportListColumnHelper> GetPRCHPurchaseTypeChartColumnHelper() {

        ArrayList<ReportListColumnHelper> clh = new ArrayList();

        ReportListColumnHelper clhr0 = new ReportListColumnHelper();
        {
            // The header uses GetPurchaseTypeTitle. Its property PurchaseName matches this
            // report's SourceLabelPath.
            clhr0.HeaderTitle = GetPurchaseTypeTitle;
            clhr0.HeaderProperty = "PurchaseName";
            clhr0.TextAllignment = 0;
            clhr0.IsFixed = true;

            clh.add(clhr0);
        }
        clh.addAll(GetBaseColumns());
        return clh;

    }

    /**
     * Returns three columns in a set order: count (TotalAmount), amount (TotalPrice), then
     * currency. The variable names clhr2, clhr3 and clhr1 do not follow this order; only the add
     * calls set it.
     */
    private static final ArrayList<ReportListColumnHelper> GetBaseColumns() {

        ArrayList<ReportListColumnHelper> clh = new ArrayList();

        ReportListColumnHelper clhr2 = new ReportListColumnHelper();
        {
            clhr2.HeaderTitle = GetTotalAmount;
            clhr2.HeaderProperty = "TotalAmount";
            // Both numeric columns use TextAllignment 2, while the currency text column below uses
            // 0, matching the label columns.
            clhr2.TextAllignment = 2;
            clhr2.IsFixed = false;

            clh.add(clhr2);
        }
        ReportListColumnHelper clhr3 = new ReportListColumnHelper();
        {
            clhr3.HeaderTitle = GetTotalPrice;
            clhr3.HeaderProperty = "TotalPrice";
            clhr3.TextAllignment = 2;
            clhr3.IsFixed = false;

            clh.add(clhr3);
        }

        ReportListColumnHelper clhr1 = new ReportListColumnHelper();
        {
            // Currency comes last, so in every chart list its position is 3, after the label
            // column and the two totals.
            clhr1.HeaderTitle = GetCurrencyNameTitle;
            clhr1.HeaderProperty = "CurrencyName";
            clhr1.TextAllignment = 0;
            clhr1.IsFixed = false;

            clh.add(clhr1);
        }

        return clh;

    }

}
