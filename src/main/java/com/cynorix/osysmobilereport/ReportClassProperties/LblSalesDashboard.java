/*
 * Builds the settings objects for a sales dashboard: four distribution charts and one
 * profit-and-loss grid, each described by a ReportPropHelper. Each public Get...Prop method
 * creates a new ReportPropHelper and sets its remote method name, result key, titles, chart type
 * and data class. It then attaches a column list from a private builder and a list of
 * ReportFilterHelper entries. The four chart column builders put one fixed label column first and
 * then append the shared list from GetBaseColumns, while the grid builder lists its own columns
 * directly. Nothing is kept between calls, so the methods can run in any order and each call
 * returns new objects.
 */
package com.cynorix.osysmobilereport.ReportClassProperties;

import com.cynorix.osysmobilereport.dashboardtypes.SalesDashBoardBranchData;
import com.cynorix.osysmobilereport.dashboardtypes.SalesDashBoardBrandData;
import com.cynorix.osysmobilereport.dashboardtypes.SalesDashBoardProfitAndLossData;
import com.cynorix.osysmobilereport.dashboardtypes.SalesDashBoardPurchaseData;
import com.cynorix.osysmobilereport.dashboardtypes.SalesDashBoardSalesMethodData;
import com.cynorix.osysmobilereport.helpers.ReportFilterHelper;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.types.SalesDashboardRequest;

import java.util.ArrayList;

/**
 * Has only static members: title constants and methods that assemble dashboard settings. The outer
 * constants feed GetBaseColumns, the shared tail of every chart column list. The nested
 * LblSalesProfitAndLoss constants feed the grid columns and the first column of each chart.
 */
public class LblSalesDashboard {
    /**
     * Titles read by GetBaseColumns. Several share a name with a constant in LblSalesProfitAndLoss
     * but not always the text. For example, GetTotalAndFinancialCostTitle here differs from the
     * nested one, so a chart column and the grid column bound to the same property
     * (TotalAndFinancialCost) show different headings. Editing one set of titles leaves the other
     * unchanged.
     */
    private static final String GetBranchTitle = "Şube Adı";
    private static final String GetBrandTitle = "Marka";
    private static final String GetCurrencyNameTitle = "Para Birimi";
    private static final String GetFinalSalesPriceTitle = "Gerçekleşen Satış Tutarı";
    private static final String GetFinancialCostTitle = "Finansman Maliyeti";
    private static final String GetFinancialDayTitle = "Finansman Günü";
    private static final String GetFinancialGrossProfitAndLossAmountTitle = "Gerçekleşen Finansmanlı Net Kar / Zarar Tutarı";
    private static final String GetFinancialGrossProfitAndLossRateTitle = "Gerçekleşen Finansmanlı Net Kar / Zarar Yüzdesi";
    private static final String GetGrossProfitAndLossAmountTitle = "Gerçekleşen Net Kar / Zarar Tutarı";
    private static final String GetGrossProfitAndLossRateTitle = "Gerçekleşen Net Kar / Zarar Yüzdesi";
    private static final String GetLegendFreeStockTitle = "Boş Stok";
    private static final String GetLegendTotalStockTitle = "Satış Adedi";
    private static final String GetLossTotalAmountTitle = "Gider Tutarı";
    private static final String GetPrafitTotalAmountTitle = "Gelir Tutarı";
    private static final String GetPurchasePriceTitle = "Alım Tutarı";
    private static final String GetPurchaseTypeTitle = "Alım Tipi";
    private static final String GetSKSTitle = "Stok Yaşı";
    private static final String GetSalesMethodTitle = "Satış Tipi";
    private static final String GetTotalAmountTitle = "Satış Adedi";
    private static final String GetTotalAndFinancialCostTitle = "Finansmanlı Maliyet";
    private static final String GetTotalCostTitle = "Toplam Maliyet";
    private static final String GetTotalPriceTitle = "İptal Adedi";

    /**
     * Private nested holder of the headings for the profit-and-loss grid and for the fixed first
     * column of each chart. Java lets the outer class read a nested class's private fields, so
     * these are used only from the builder methods below.
     */
    private static class LblSalesProfitAndLoss {
        private static final String GetFileNumberTitle = "Dosya No";
        private static final String GetRepositoryNameTitle = "Lokasyon";
        private static final String GetRepositorySpaceNameTitle = "Alt Lokasyon";
        private static final String GetVehicleSegmentNameTitle = "Segment";
        private static final String GetPaymentDateTitle = "Ödeme Tarihi";
        private static final String GetSalesDateTitle = "Satış Tarihi";
        private static final String GetCustomerNameTitle = "Müşteri Adı Soyadı / Ünvanı";
        private static final String GetRelatedCustomerNameTitle = "İlgili Kişi Adı Soyadı";
        private static final String GetSalesMethodNameTitle = "Satış Tipi";
        private static final String GetSalesTypeTitle = "Satış Şekli";
        private static final String GetSalesRepresentativeNameTitle = "Satış Danışmanı";
        private static final String GetSalesBranchNameTitle = "Satış Şube Adı";
        private static final String GetBranchNameTitle = "Şube Adı";
        private static final String GetNotarySalesDateTitle = "Noter Satış Tarihi";
        private static final String GetPickupReceivingPersonNameTitle = "Teslim Alan Adı Soyadı";
        private static final String GetPickupDateTitle = "Teslim Alma Tarihi";
        private static final String GetPlateNumberTitle = "Plaka";
        private static final String GetBrandNameTitle = "Marka";
        private static final String GetModelNameTitle = "Model";
        private static final String GetTypeNameTitle = "Versiyon";
        private static final String GetModelYearTitle = "Model Yılı";
        private static final String GetKilometerTitle = "Kilometre";
        private static final String GetMotorNumberTitle = "Motor No";
        private static final String GetChassisNumberTitle = "Şasi No";
        private static final String GetPurchaseSourceNameTitle = "Alım Kaynağı";
        private static final String GetPurchaseSalesRepresentiveNameTitle = "Takas Satış Danışmanı";
        private static final String GetPurchaseRepresentiveNameTitle = "Satınalma Danışmanı";
        private static final String GetPurchaseSalesPriceTitle = "Liste Perakende Satış Fiyatı";
        private static final String GetLastSalesPriceTitle = "Liste Perakende Son Satış Fiyatı";

        private static final String GetUnitOfLenghtNameTitle = "Km / Mil";

        private static final String GetInteriorColorNameTitle = "İç Renk";
        private static final String GetExteriorColorNameTitle = "Dış Renk";
        private static final String GetTransmissionTypeNameTitle = "Vites Tipi";
        private static final String GetFuelTypeNameTitle = "Yakıt Tipi";
        private static final String GetBodyTypeNameTitle = "Kasa Tipi";
        private static final String GetTractionTypeNameTitle = "Çekiş Tipi";
        private static final String GetClassTypeNameTitle = "Sınıf";

        private static final String GetPurchaseDateNameTitle = "Alım Tarihi";
        private static final String GetPurchaseCustomerNameTitle = "Tedarikçi Adı Soyadı / Ünvanı";
        private static final String GetPurchaseRelatedCustomerNameTitle = "Tedarikçi İlgili Kişi Adı Soyadı";
        private static final String GetPurchaseTypeMainNameTitle = "Alım Tipi";
        private static final String GetPurchaseTypeNameTitle = "Alım Alt Tipi";
        private static final String GetPurchaseMethodNameTitle = "Alım Şekli";
        private static final String GetWarrantyTypeNameTitle = "Garanti Tipi";
        private static final String GetWarrantySubTypeNameTitle = "Garanti Alt Tipi";
        private static final String GetStockStatusNameTitle = "Stok Tipi";
        private static final String GetSalesPriceTitle = "Gerçekleşen Satış Fiyatı";
        private static final String GetDiscountRateTitle = "Gerçekleşen İndirim Oranı";
        private static final String GetDiscountPriceTitle = "Gerçekleşen İndirim Tutarı";
        private static final String GetExactPriceTitle = "Gerçekleşen Net Satış Fiyatı";
        private static final String GetFinalSalesPriceTitle = "Gerçekleşen Toplam Satış Fiyatı";
        private static final String GetOtherRevenuePriceTitle = "Gerçekleşen Diğer Gelir Tutarı";
        private static final String GetSKSTitle = "Stok Yaşı";
        private static final String GetBuyingPriceTitle = "Alım Fiyatı";
        private static final String GetPrafitTotalAmountTitle = "Gelir Toplamı";
        private static final String GetLossTotalAmountTitle = "Gider Toplamı";
        private static final String GetTotalCostTitle = "Toplam Maliyet";
        private static final String GetCurrencyNameTitle = "Para Birimi";
        private static final String GetStatusNameTitle = "Statü";
        /**
         * Same text as GetCurrencyNameTitle, but the grid binds this one to PurchaseCurrencyName,
         * next to the list prices. It binds GetCurrencyNameTitle to CurrencyName, the last grid
         * column. The two headings are told apart only by their position.
         */
        private static final String GetPurchaseCurrencyNameTitle = "Para Birimi";

        //Satış Gerçekleşen Kar / Zarar Grid Ekleme
        private static final String GetFinancialDayTitle = "Finansman Günü";
        /**
         * Headings for the financed-cost columns of the grid. GetFinancialSalesPriceTitle has the
         * same text as GetFinalSalesPriceTitle above. As a result, the grid shows that heading on
         * two columns, bound to FinalSalesPrice and to FinancialSalesPrice.
         */
        private static final String GetFinancialCostTitle = "Finansman Maliyeti";
        private static final String GetTotalAndFinancialCostTitle = "Finansmanlı Toplam Maliyet";
        private static final String GetFinancialSalesPriceTitle = "Gerçekleşen Toplam Satış Fiyatı";
        private static final String GetGrossProfitAndLossAmountTitle = "Gerçekleşen Net Kar / Zarar Tutarı";
        private static final String GetGrossProfitAndLossRateTitle = "Gerçekleşen Net Kar / Zarar Yüzdesi";
        private static final String GetFinancialGrossProfitAndLossAmountTitle = "Gerçekleşen Finansmanlı Net Kar / Zarar Tutarı";
        private static final String GetFinancialGrossProfitAndLossRateTitle = "Gerçekleşen Finansmanlı Net Kar / Zarar Yüzdesi";
    }

    //#region Grid Properties
    public static final ReportPropHelper GetSLSSalesTypeChartProp() {
        // Settings for the sales-method distribution chart. SourceLabelPath names the label
        // property and equals the HeaderProperty of the fixed first column from
        // GetSLSSalesMethodChartColumnHelper, so change both together. ChartType is 1 here and in
        // the purchase chart, 2 in the branch and brand charts, and 3 in the grid.
        ReportPropHelper dashboardItemHelper = new ReportPropHelper();
        dashboardItemHelper.MethodName = "SelectSalesSalesTypeReport";
        dashboardItemHelper.SourceLabelPath = "SalesMethodName";
        dashboardItemHelper.SourceLabelValue = "TotalCount";
        dashboardItemHelper.HeaderTitleForChart = "Satış Tipi Dağılım Grafiği";
        dashboardItemHelper.HeaderTitleForList = "Satış Tipi Dağılım";
        dashboardItemHelper.JsonRequestResultTitle = "SalesMethodDataList";
        // The column list is rebuilt on every call, so a caller that changes the returned list
        // does not affect later calls.
        dashboardItemHelper.ColumnProperties = GetSLSSalesMethodChartColumnHelper();
        // Each call gets its own SalesDashboardRequest. Values a caller sets on the request of one
        // returned helper do not reach helpers returned by other calls.
        dashboardItemHelper.requestBase = new SalesDashboardRequest();
        // Stores a Class object, not an instance. It is the row type paired with this chart, and
        // it differs per chart: sales method, purchase, branch, brand and profit-and-loss data.
        dashboardItemHelper.dashboardTypesBase = SalesDashBoardSalesMethodData.class;
        dashboardItemHelper.ChartType = 1;
        dashboardItemHelper.ColumnSeriesLegendTitle = "Satış Adedi";
        // Set explicitly to false in all five settings methods of this file.
        dashboardItemHelper.IsHiddenDateView=false;

        // The content of a type-1 filter is a list of strings. All four charts use the single
        // entry ProfitAndLossType, and the grid adds SlshReportDate after it.
        ArrayList<String> SalesReportTypeGroup = new ArrayList<String>();
        SalesReportTypeGroup.add("ProfitAndLossType");

        ReportFilterHelper salesRepTypeFilter = new ReportFilterHelper();
        // All five settings methods build a filter with this header and FilterType 1. Only the
        // grid adds a second filter.
        salesRepTypeFilter.FilterHeader = "Rapor Bilgileri";
        salesRepTypeFilter.FilterType = 1;
        salesRepTypeFilter.FilterContent = SalesReportTypeGroup;

        // A new list per call holds the filters in order. Charts get one entry here, and the grid
        // gets two.
        ArrayList<ReportFilterHelper> tmpHelpers = new ArrayList<ReportFilterHelper>();
        tmpHelpers.add(salesRepTypeFilter);
        dashboardItemHelper.FilterHelper = tmpHelpers;
        return dashboardItemHelper;
    }

    /**
     * Purchase-type chart settings. They follow the same steps as GetSLSSalesTypeChartProp and
     * differ only in method name, label and value properties, titles, result key, data class and
     * column builder. The label property PurchaseName matches the HeaderProperty of the fixed
     * column set in GetSLSPurchaseTypeChartColumnHelper.
     */
    public static final ReportPropHelper GetSLSPurchaseTypeChartProp() {
        ReportPropHelper dashboardItemHelper = new ReportPropHelper();
        dashboardItemHelper.MethodName = "SelectSalesPurchaseReport";
        dashboardItemHelper.SourceLabelPath = "PurchaseName";
        // The value property here is PurchaseValue. The first base column from GetBaseColumns is
        // bound to TotalAmount instead, so the chart value and the list columns read different
        // properties.
        dashboardItemHelper.SourceLabelValue = "PurchaseValue";
        dashboardItemHelper.HeaderTitleForChart = "Alım Tipi Dağılım Grafiği";
        dashboardItemHelper.HeaderTitleForList = "Alım Tipi Dağılım";
        dashboardItemHelper.JsonRequestResultTitle = "PurchaseDataList";
        dashboardItemHelper.ColumnProperties = GetSLSPurchaseTypeChartColumnHelper();
        dashboardItemHelper.requestBase = new SalesDashboardRequest();
        dashboardItemHelper.dashboardTypesBase = SalesDashBoardPurchaseData.class;
        dashboardItemHelper.ChartType = 1;
        dashboardItemHelper.ColumnSeriesLegendTitle = "Satış Adedi";
        dashboardItemHelper.IsHiddenDateView=false;

        ArrayList<String> SalesReportTypeGroup = new ArrayList<String>();
        SalesReportTypeGroup.add("ProfitAndLossType");

        ReportFilterHelper salesRepTypeFilter = new ReportFilterHelper();
        salesRepTypeFilter.FilterHeader = "Rapor Bilgileri";
        salesRepTypeFilter.FilterType = 1;
        salesRepTypeFilter.FilterContent = SalesReportTypeGroup;

        ArrayList<ReportFilterHelper> tmpHelpers = new ArrayList<ReportFilterHelper>();
        tmpHelpers.add(salesRepTypeFilter);
        dashboardItemHelper.FilterHelper = tmpHelpers;
        return dashboardItemHelper;
    }

    /**
     * Branch distribution chart settings. They use ChartType 2, as the brand chart does, rather
     * than the 1 of the sales-method and purchase charts.
     */
    public static final ReportPropHelper GetSLSBranchTypeChartProp() {
        ReportPropHelper dashboardItemHelper = new ReportPropHelper();
        dashboardItemHelper.MethodName = "SelectSalesBranchReport";
        dashboardItemHelper.SourceLabelPath = "BranchName";
        // TotalAmount is also the property of the first column from GetBaseColumns, so the chart
        // value and the first numeric list column read the same property.
        dashboardItemHelper.SourceLabelValue = "TotalAmount";
        dashboardItemHelper.HeaderTitleForChart = "Şube Dağılım Grafiği";
        dashboardItemHelper.HeaderTitleForList = "Şube Dağılım";
        dashboardItemHelper.JsonRequestResultTitle = "BranchDataList";
        dashboardItemHelper.ColumnProperties = GetSLSBranchTypeChartColumnHelper();
        dashboardItemHelper.requestBase = new SalesDashboardRequest();
        dashboardItemHelper.dashboardTypesBase = SalesDashBoardBranchData.class;
        // The legend title matches the one on every other chart in this file, whatever ChartType
        // each uses.
        dashboardItemHelper.ChartType = 2;
        dashboardItemHelper.ColumnSeriesLegendTitle = "Satış Adedi";
        dashboardItemHelper.IsHiddenDateView=false;

        ArrayList<String> SalesReportTypeGroup = new ArrayList<String>();
        SalesReportTypeGroup.add("ProfitAndLossType");

        ReportFilterHelper salesRepTypeFilter = new ReportFilterHelper();
        salesRepTypeFilter.FilterHeader = "Rapor Bilgileri";
        salesRepTypeFilter.FilterType = 1;
        salesRepTypeFilter.FilterContent = SalesReportTypeGroup;

        ArrayList<ReportFilterHelper> tmpHelpers = new ArrayList<ReportFilterHelper>();
        tmpHelpers.add(salesRepTypeFilter);
        dashboardItemHelper.FilterHelper = tmpHelpers;
        return dashboardItemHelper;
    }

    /**
     * Brand distribution chart settings. Apart from the brand-specific method name, properties,
     * titles, result key, data class and column builder, they match GetSLSBranchTypeChartProp,
     * including ChartType 2 and TotalAmount as the value property.
     */
    public static final ReportPropHelper GetSLSBrandTypeChartProp() {
        ReportPropHelper dashboardItemHelper = new ReportPropHelper();
        dashboardItemHelper.MethodName = "SelectSalesBrandReport";
        // BrandName matches the HeaderProperty of the fixed column built in
        // GetSLSBrandTypeChartColumnHelper.
        dashboardItemHelper.SourceLabelPath = "BrandName";
        dashboardItemHelper.SourceLabelValue = "TotalAmount";
        dashboardItemHelper.HeaderTitleForChart = "Marka Dağılım Grafiği";
        dashboardItemHelper.HeaderTitleForList = "Marka Dağılım";
        dashboardItemHelper.JsonRequestResultTitle = "BrandDataList";
        dashboardItemHelper.ColumnProperties = GetSLSBrandTypeChartColumnHelper();
        dashboardItemHelper.requestBase = new SalesDashboardRequest();
        dashboardItemHelper.dashboardTypesBase = SalesDashBoardBrandData.class;
        dashboardItemHelper.ChartType = 2;
        dashboardItemHelper.ColumnSeriesLegendTitle = "Satış Adedi";
        dashboardItemHelper.IsHiddenDateView=false;

        ArrayList<String> SalesReportTypeGroup = new ArrayList<String>();
        SalesReportTypeGroup.add("ProfitAndLossType");

        ReportFilterHelper salesRepTypeFilter = new ReportFilterHelper();
        salesRepTypeFilter.FilterHeader = "Rapor Bilgileri";
        salesRepTypeFilter.FilterType = 1;
        salesRepTypeFilter.FilterContent = SalesReportTypeGroup;

        ArrayList<ReportFilterHelper> tmpHelpers = new ArrayList<ReportFilterHelper>();
        tmpHelpers.add(salesRepTypeFilter);
        dashboardItemHelper.FilterHelper = tmpHelpers;
        return dashboardItemHelper;
    }

    /**
     * Profit-and-loss grid settings. SourceLabelPath, SourceLabelValue, HeaderTitleForList and
     * ColumnSeriesLegendTitle are never assigned here, so they keep whatever ReportPropHelper
     * starts with. The grid title goes into HeaderTitleForChart, and ChartType is 3.
     */
    public static final ReportPropHelper GetSLSProfitAndLossGridProp() {
        ReportPropHelper dashboardItemHelper = new ReportPropHelper();
        dashboardItemHelper.MethodName = "SelectSalesProfitAndLossData";
        dashboardItemHelper.HeaderTitleForChart = "Satış Kar / Zarar Listesi";
        dashboardItemHelper.JsonRequestResultTitle = "SalesProfitAndLossData";
        dashboardItemHelper.ColumnProperties = GetSLSProfitAndLossGridColumnHelper();
        dashboardItemHelper.requestBase = new SalesDashboardRequest();
        dashboardItemHelper.dashboardTypesBase = SalesDashBoardProfitAndLossData.class;
        dashboardItemHelper.ChartType = 3;
        dashboardItemHelper.IsHiddenDateView=false;

        ArrayList<String> SalesReportTypeGroup = new ArrayList<String>();
        SalesReportTypeGroup.add("ProfitAndLossType");
        // Only the grid adds a second entry to the type-1 filter list. It follows
        // ProfitAndLossType, so the list has two entries in this order.
        SalesReportTypeGroup.add("SlshReportDate");

        ReportFilterHelper salesRepTypeFilter = new ReportFilterHelper();
        salesRepTypeFilter.FilterHeader = "Rapor Bilgileri";
        salesRepTypeFilter.FilterType = 1;
        salesRepTypeFilter.FilterContent = SalesReportTypeGroup;

        // Second filter, grid only. FilterType is 0 and FilterContent is never assigned, so its
        // content stays at the ReportFilterHelper default. That differs from the type-1 filter,
        // which always gets a string list.
        ReportFilterHelper gridMainFilter = new ReportFilterHelper();
        gridMainFilter.FilterHeader = "Araç Bilgileri";
        gridMainFilter.FilterType = 0;

        // Added in a fixed order: the report filter first and the vehicle filter second. A reader
        // of FilterHelper that works by index depends on this order.
        ArrayList<ReportFilterHelper> tmpHelpers = new ArrayList<ReportFilterHelper>();
        tmpHelpers.add(salesRepTypeFilter);
        tmpHelpers.add(gridMainFilter);
        dashboardItemHelper.FilterHelper = tmpHelpers;
        return dashboardItemHelper;
    }
    //endregion

    //#region Report Columns
    private static final ArrayList<ReportListColumnHelper> GetSLSProfitAndLossGridColumnHelper() {
        // Grid columns use the three-argument constructor: heading from the nested class, property
        // name as a string, and a byte. In this file the byte is 0 for text and date columns and 2
        // for numeric and amount columns. The order of the add calls is the column order in the
        // returned list, and no column here sets IsFixed explicitly.
        ArrayList<ReportListColumnHelper> reportListColumnHelpers = new ArrayList<ReportListColumnHelper>();

        // Sale details come first: sale and notary dates, customer, sale method and type, sales
        // representative and sales branch. All are type 0.
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetSalesDateTitle, "SalesDate", (byte) 0));

        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetNotarySalesDateTitle, "NotarySalesDate", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetCustomerNameTitle, "CustomerName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetSalesMethodNameTitle, "SalesMethodName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetSalesTypeTitle, "SalesType", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetSalesRepresentativeNameTitle, "SalesRepresentativeName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetSalesBranchNameTitle, "SalesBranchName", (byte) 0));

        // Vehicle details follow: plate, brand, model, version, model year, mileage and its unit.
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetPlateNumberTitle, "PlateNumber", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetBrandNameTitle, "BrandName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetModelNameTitle, "ModelName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetTypeNameTitle, "TypeName", (byte) 0));
        // ModelYear and Kilometer are numbers, so they take 2 like the amount columns, while the
        // unit name beside them takes 0.
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetModelYearTitle, "ModelYear", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetKilometerTitle, "Kilometer", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetUnitOfLenghtNameTitle, "UnitOfLenghtName", (byte) 0));

        // Only exterior colour, transmission and fuel are listed. Other vehicle titles in the
        // nested class, such as interior colour, body type or chassis number, have no column here.
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetExteriorColorNameTitle, "ExteriorColorName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetTransmissionTypeNameTitle, "TransmissionTypeName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetFuelTypeNameTitle, "FuelTypeName", (byte) 0));

        // List prices and their currency sit between the vehicle data and the stock age column
        // SKS.
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetPurchaseSalesPriceTitle, "PurchaseSalesPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetLastSalesPriceTitle, "LastSalesPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetPurchaseCurrencyNameTitle, "PurchaseCurrencyName", (byte) 0));

        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetSKSTitle, "SKS", (byte) 2));

        // Purchase details: date, supplier, main and sub purchase type, purchase method and
        // status. All are type 0.
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetPurchaseDateNameTitle, "PurchaseDate", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetPurchaseCustomerNameTitle, "PurchaseCustomerName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetPurchaseTypeMainNameTitle, "PurchaseTypeMainName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetPurchaseTypeNameTitle, "PurchaseTypeName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetPurchaseMethodNameTitle, "PurchaseMethodName", (byte) 0));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetStatusNameTitle, "StatusName", (byte) 0));

        // The amount block runs in this order: buying price, income and expense totals, total
        // cost, sale price, discount rate and amount, net price, other revenue, and final price.
        // Then come the margin amount and rate, the financed-cost block, and the financed margins.
        // Each is type 2.
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetBuyingPriceTitle, "BuyingPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetPrafitTotalAmountTitle, "PrafitTotalAmount", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetLossTotalAmountTitle, "LossTotalAmount", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetTotalCostTitle, "TotalCost", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetSalesPriceTitle, "SalesPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetDiscountRateTitle, "DiscountRate", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetDiscountPriceTitle, "DiscountPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetExactPriceTitle, "ExactPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetOtherRevenuePriceTitle, "OtherRevenuePrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetFinalSalesPriceTitle, "FinalSalesPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetFinancialDayTitle, "FinancialDay", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetFinancialCostTitle, "FinancialCost", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetTotalAndFinancialCostTitle, "TotalAndFinancialCost", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetFinancialSalesPriceTitle, "FinancialSalesPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetFinancialGrossProfitAndLossAmountTitle, "FinancialGrossProfitAndLossAmount", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetFinancialGrossProfitAndLossRateTitle, "FinancialGrossProfitAndLossRate", (byte) 2));
        // The currency column closes the list. It is bound to CurrencyName, separate from
        // PurchaseCurrencyName further up.
        reportListColumnHelpers.add(new ReportListColumnHelper(LblSalesProfitAndLoss.GetCurrencyNameTitle, "CurrencyName", (byte) 0));



        return reportListColumnHelpers;
    }

    /**
     * Chart column list with 17 entries: one label column, then the 16 from GetBaseColumns. The
     * label column is built with the no-argument constructor and fields are set one by one. This
     * is the only place in the file where IsFixed is set (true) and TextAllignment is set
     * directly, here to 0.
     */
    private static final ArrayList<ReportListColumnHelper> GetSLSSalesMethodChartColumnHelper() {
        ArrayList<ReportListColumnHelper> reportListColumnHelpers = new ArrayList<ReportListColumnHelper>();

        ReportListColumnHelper columnBrandId = new ReportListColumnHelper();
        columnBrandId.HeaderTitle = LblSalesProfitAndLoss.GetSalesMethodNameTitle;
        columnBrandId.HeaderProperty = "SalesMethodName";
        columnBrandId.TextAllignment = 0;
        columnBrandId.IsFixed = true;
        reportListColumnHelpers.add(columnBrandId);

        // addAll copies the entries of a new list from GetBaseColumns. Each call to GetBaseColumns
        // creates new ReportListColumnHelper objects, so no column object is shared between
        // charts.
        reportListColumnHelpers.addAll(GetBaseColumns());

        return reportListColumnHelpers;
    }

    /**
     * Same layout as the sales-method builder. The fixed column uses the nested
     * GetPurchaseTypeMainNameTitle and is bound to PurchaseName, matching SourceLabelPath in
     * GetSLSPurchaseTypeChartProp.
     */
    private static final ArrayList<ReportListColumnHelper> GetSLSPurchaseTypeChartColumnHelper() {
        ArrayList<ReportListColumnHelper> reportListColumnHelpers = new ArrayList<>();

        ReportListColumnHelper columnBrandId = new ReportListColumnHelper();
        columnBrandId.HeaderTitle = LblSalesProfitAndLoss.GetPurchaseTypeMainNameTitle;
        columnBrandId.HeaderProperty = "PurchaseName";
        columnBrandId.TextAllignment = 0;
        columnBrandId.IsFixed = true;
        reportListColumnHelpers.add(columnBrandId);

        reportListColumnHelpers.addAll(GetBaseColumns());

        return reportListColumnHelpers;
    }

    /**
     * Same layout again. The fixed column uses the nested GetBranchNameTitle, not the outer
     * GetBranchTitle, and is bound to BranchName to match GetSLSBranchTypeChartProp.
     */
    private static final ArrayList<ReportListColumnHelper> GetSLSBranchTypeChartColumnHelper() {
        ArrayList<ReportListColumnHelper> reportListColumnHelpers = new ArrayList<>();

        ReportListColumnHelper columnBrandId = new ReportListColumnHelper();
        columnBrandId.HeaderTitle = LblSalesProfitAndLoss.GetBranchNameTitle;
        columnBrandId.HeaderProperty = "BranchName";
        columnBrandId.TextAllignment = 0;
        columnBrandId.IsFixed = true;
        reportListColumnHelpers.add(columnBrandId);

        reportListColumnHelpers.addAll(GetBaseColumns());

        return reportListColumnHelpers;
    }

    /**
     * Same layout again. The fixed column uses the nested GetBrandNameTitle and is bound to
     * BrandName to match GetSLSBrandTypeChartProp.
     */
    private static final ArrayList<ReportListColumnHelper> GetSLSBrandTypeChartColumnHelper() {
        ArrayList<ReportListColumnHelper> reportListColumnHelpers = new ArrayList<>();

        ReportListColumnHelper columnBrandId = new ReportListColumnHelper();
        columnBrandId.HeaderTitle = LblSalesProfitAndLoss.GetBrandNameTitle;
        columnBrandId.HeaderProperty = "BrandName";
        columnBrandId.TextAllignment = 0;
        columnBrandId.IsFixed = true;
        reportListColumnHelpers.add(columnBrandId);

        reportListColumnHelpers.addAll(GetBaseColumns());

        return reportListColumnHelpers;
    }

    /**
     * Shared tail of all four chart column lists, with 16 entries. Fifteen are numeric with byte
     * 2, and CurrencyName uses 0. Titles come from the outer constants, not the nested class. A
     * change here reaches every chart list but not the grid, which builds its own columns.
     */
    private static final ArrayList<ReportListColumnHelper> GetBaseColumns() {
        ArrayList<ReportListColumnHelper> reportListColumnHelpers = new ArrayList<>();

        reportListColumnHelpers.add(new ReportListColumnHelper(GetTotalAmountTitle, "TotalAmount", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetSKSTitle, "SKS", (byte) 2));
        // BuyingPrice gets the outer GetPurchasePriceTitle heading here, while the grid labels the
        // same property with the nested GetBuyingPriceTitle.
        reportListColumnHelpers.add(new ReportListColumnHelper(GetPurchasePriceTitle, "BuyingPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetPrafitTotalAmountTitle, "PrafitTotalAmount", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetLossTotalAmountTitle, "LossTotalAmount", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetTotalCostTitle, "TotalCost", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetFinalSalesPriceTitle, "FinalSalesPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte) 2));
        // The financed block mirrors the grid's: financing days, financing cost, total with
        // financing, a sale price column, then the financed margin amount and rate.
        reportListColumnHelpers.add(new ReportListColumnHelper(GetFinancialDayTitle, "FinancialDay", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetFinancialCostTitle, "FinancialCost", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetTotalAndFinancialCostTitle, "TotalAndFinancialCost", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetFinalSalesPriceTitle, "FinalSalesPrice", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetFinancialGrossProfitAndLossAmountTitle, "FinancialGrossProfitAndLossAmount", (byte) 2));
        reportListColumnHelpers.add(new ReportListColumnHelper(GetFinancialGrossProfitAndLossRateTitle, "FinancialGrossProfitAndLossRate", (byte) 2));
        // The currency comes last, after all the amounts, as in the grid.
        reportListColumnHelpers.add(new ReportListColumnHelper(GetCurrencyNameTitle, "CurrencyName", (byte) 0));

        return reportListColumnHelpers;
    }

}
