/*
 * Builds the configuration objects for the order-dashboard reports. Each one names a method, the
 * key of the JSON result holding its rows, a row class, a request object, a chart type code,
 * column definitions and filter groups. Every public factory creates a new ReportPropHelper, fills
 * it, and attaches a column list from one of the private builders. The four distribution reports
 * (brand, branch, sales method, purchase type) put one fixed label column in front of the shared
 * tail from GetBaseColumns. The list reports, the waiting-branch report and the cancel-reason
 * report define their columns inline. Header text lives in static string constants, with nested
 * holder classes where a list needs different text under the same field name.
 */
package com.cynorix.osysmobilereport.ReportClassProperties;

import com.cynorix.osysmobilereport.dashboardtypes.OrderDadhBoardCancelData;
import com.cynorix.osysmobilereport.dashboardtypes.OrderDashBoardBranchData;
import com.cynorix.osysmobilereport.dashboardtypes.OrderDashBoardBrandData;
import com.cynorix.osysmobilereport.dashboardtypes.OrderDashBoardCancelReasonData;
import com.cynorix.osysmobilereport.dashboardtypes.OrderDashBoardProfitAndLossData;
import com.cynorix.osysmobilereport.dashboardtypes.OrderDashBoardPurchaseData;
import com.cynorix.osysmobilereport.dashboardtypes.OrderDashBoardSalesMethodData;
import com.cynorix.osysmobilereport.dashboardtypes.OrderDashBoardWaitedOrdersList;
import com.cynorix.osysmobilereport.helpers.ReportFilterHelper;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.types.OrderDashboardRequest;

import java.util.ArrayList;

/**
 * Every member is static and no field is ever reassigned, so the factories can be called in any
 * order and as often as needed; each call returns objects no other call holds.
 */
public class LblOrderDashboard {

    /**
     * Header titles for the distribution, waiting-branch and cancel-reason tables. The builder
     * methods belong to the outer class, so an unqualified name such as GetSKSTitle always
     * resolves here. The same-named fields in the nested holders are reached only through their
     * qualified names.
     */
    private final static String GetTotalCountTitle = "Toplam Sipariş";
    private final static String GetOrderCountTitle = "Kalan Sipariş";
    private final static String GetCurrencyNameTitle = "Para Birimi";
    private final static String GetCancelCountTitle = "İptal Sipariş";
    private final static String GetReasonTextTitle = "Statü";
    private final static String GetSalesMethodTitle = "Satış Tipi";
    private final static String GetBrandTitle = "Marka";
    private final static String GetBranchTitle = "Şube Adı";
    private final static String GetLegendTotalOrderTitle = "Satış Adedi";
    private final static String GetLegendFreeStockTitle = "Boş Stok";
    private final static String GetLegendTotalStockTitle = "Sipariş Adedi";
    /**
     * Same text as GetRemainingCountTitle. GetBaseColumns uses this constant and the
     * waiting-branch builder uses the other, so editing one changes only the tables that use it.
     */
    private final static String GetRemainingCount2Title = "Bekleyen Sipariş";
    private final static String GetSalesCountTitle = "Satış Adedi";
    /**
     * Heads the SKS column in GetBaseColumns and in the waiting-branch table. LblOrderWaitingList
     * and LblOrderProfitAndLoss each declare their own GetSKSTitle with different text, and their
     * builders qualify the name.
     */
    private final static String GetSKSTitle = "Bekleme Süresi";
    private final static String GetTotalCostTitle = "Toplam Maliyet";
    private final static String GetTotalPriceTitle = "Sipariş Tutarı";
    private final static String GetPurchaseTypeTitle = "Alım Tipi";
    private final static String GetRemainingCountTitle = "Bekleyen Sipariş";
    /**
     * The financing and profit titles from here to GetLossTotalAmountTitle are shared by
     * GetBaseColumns and GetWaitingOrderBranchHeaderColumnHelper. A change here reaches both, but
     * not the profit-and-loss list, whose titles come from its own holder.
     */
    private final static String GetGrossProfitAndLossAmountTitle = "Gerçekleşecek Net Kar / Zarar Tutarı";
    private final static String GetGrossProfitAndLossRateTitle = "Gerçekleşecek Net Kar / Zarar Yüzdesi";
    private final static String GetFinancialDayTitle = "Finansman Günü";
    private final static String GetFinancialCostTitle = "Finansman Maliyeti";
    private final static String GetTotalAndFinancialCostTitle = "Finansmanlı Maliyet";
    private final static String GetFinancialGrossProfitAndLossAmountTitle = "Gerçekleşecek Finansmanlı Net Kar / Zarar Tutarı";
    private final static String GetFinancialGrossProfitAndLossRateTitle = "Gerçekleşecek Finansmanlı Net Kar / Zarar Yüzdesi";
    private final static String GetFinalSalesPriceTitle = "Gerçekleşecek Satış Tutarı";
    private final static String GetPurchasePriceTitle = "Alım Tutarı";
    private final static String GetPrafitTotalAmountTitle = "Gelir Tutarı";
    private final static String GetLossTotalAmountTitle = "Gider Tutarı";

    /**
     * Heads the BS column of the cancel-reason table only. Its text matches GetSKSTitle, but it is
     * a separate constant, so either can change without touching the other.
     */
    private final static String GetBSTitle = "Bekleme Süresi";

    /**
     * Builds the waiting-order branch report. It is a type-2 chart read from BranchDataList into
     * OrderDashBoardBranchData, with the 17-column waiting-branch table and one filter group. Its
     * date view is hidden.
     */
    public final static ReportPropHelper GetORDWaitingOrderBranchChartProp() {
        var reportProp = new ReportPropHelper();
        // MethodName, SourceLabelPath and SourceLabelValue are plain strings. Nothing in this
        // class checks them against a method or against the row class, so a misspelling is not
        // caught here.
        reportProp.MethodName = "SelectWatingOrderBranchReport";
        // Label and value are taken from the row properties BranchName and OrderCount. The table
        // from GetWaitingOrderBranchHeaderColumnHelper shows RemainingCount rather than
        // OrderCount, so the charted value and the table columns are chosen independently.
        reportProp.SourceLabelPath = "BranchName";
        reportProp.SourceLabelValue = "OrderCount";
        // HeaderTitleForChart and HeaderTitleForList are set together only by the chart-type
        // factories. The three list reports set HeaderTitleForChart alone.
        reportProp.HeaderTitleForChart = "Bekleyen Sipariş Şube Dağılım Grafiği";
        reportProp.HeaderTitleForList = "Bekleyen Sipariş Şube Dağılım";
        // BranchDataList is also the result key of GetORDBranchTypeChartProp. The two reports
        // differ in MethodName and in columns, not in row class or key.
        reportProp.JsonRequestResultTitle = "BranchDataList";
        reportProp.ColumnProperties = GetWaitingOrderBranchHeaderColumnHelper();
        // A new request object per call, so filling in the request on one returned configuration
        // leaves every other configuration untouched.
        reportProp.requestBase = new OrderDashboardRequest();
        // Stores the Class token of the row type, not an instance; the same token is shared with
        // the branch distribution report.
        reportProp.dashboardTypesBase = OrderDashBoardBranchData.class;
        // ChartType 2 is set here and by the brand and branch reports, and all three also set
        // ColumnSeriesLegendTitle. The type-1 and type-3 factories leave the legend unset.
        reportProp.ChartType = 2;
        // A literal with the same text as GetLegendTotalStockTitle. Editing that constant does not
        // reach this legend or the identical one in the brand report.
        reportProp.ColumnSeriesLegendTitle = "Sipariş Adedi";
        // IsHiddenDateView is true only here and in the waiting-order list; every other factory
        // sets it to false explicitly.
        reportProp.IsHiddenDateView = true;

        // One group of FilterType 1 whose FilterContent holds the single entry ProfitAndLossType.
        // The sales-method, brand, branch, purchase-type and profit-and-loss factories build the
        // same group in the same way.
        var filterHelper = new ReportFilterHelper();
        filterHelper.FilterHeader = "Rapor Bilgileri";
        filterHelper.FilterType = 1;
        // FilterContent is given a new list before the add; without it the add would act on
        // whatever ReportFilterHelper starts the field with.
        filterHelper.FilterContent = new ArrayList<>();
        filterHelper.FilterContent.add("ProfitAndLossType");

        // FilterHelper takes a list so a report can stack several groups. Here there is one group,
        // so the list has size 1.
        var listFilter = new ArrayList<ReportFilterHelper>();
        listFilter.add(filterHelper);

        reportProp.FilterHelper = listFilter;

        return reportProp;
    }

    /**
     * Builds the cancel-reason report: a type-1 chart of CancelCount per ReasonText, read from
     * OrderCancelReasonList into OrderDashBoardCancelReasonData. It is the only factory that
     * assigns no FilterHelper, so that field keeps whatever ReportPropHelper gives it.
     */
    public final static ReportPropHelper GetORDCancelReasonChartProp() {
        var reportProp = new ReportPropHelper();
        reportProp.MethodName = "SelectOrderCancelReasonReport";
        reportProp.SourceLabelPath = "ReasonText";
        reportProp.SourceLabelValue = "CancelCount";
        reportProp.HeaderTitleForChart = "Sipariş İptal Neden Dağılım Grafiği";
        reportProp.HeaderTitleForList = "Sipariş İptal Neden Dağılım";
        reportProp.JsonRequestResultTitle = "OrderCancelReasonList";
        // Five columns from GetORDOrderCancelReasonHeaderColumnHelper rather than the shared
        // GetBaseColumns tail, so distribution-table changes do not affect this report.
        reportProp.ColumnProperties = GetORDOrderCancelReasonHeaderColumnHelper();
        reportProp.requestBase = new OrderDashboardRequest();
        reportProp.dashboardTypesBase = OrderDashBoardCancelReasonData.class;
        reportProp.ChartType = 1;
        // The date view stays visible, unlike the two waiting-order reports.
        reportProp.IsHiddenDateView = false;

        return reportProp;
    }

    /**
     * Builds the sales-method distribution: a type-1 chart of OrderCount per SalesMethodName from
     * SalesMethodDataList into OrderDashBoardSalesMethodData. Its table has 21 columns, the fixed
     * SalesMethodName column followed by the 20 from GetBaseColumns.
     */
    public final static ReportPropHelper GetORDSalesMethodChartProp() {
        var reportProp = new ReportPropHelper();
        reportProp.MethodName = "SelectOrderSalesTypeReport";
        reportProp.SourceLabelPath = "SalesMethodName";
        reportProp.SourceLabelValue = "OrderCount";
        reportProp.HeaderTitleForChart = "Satış Tipi Dağılım Grafiği";
        reportProp.HeaderTitleForList = "Satış Tipi Dağılım";
        reportProp.JsonRequestResultTitle = "SalesMethodDataList";
        // The label column of this table uses the same property, SalesMethodName, as
        // SourceLabelPath above, so chart label and first table column agree.
        reportProp.ColumnProperties = GetORDSalesMethodHeaderColumnHelper();
        reportProp.requestBase = new OrderDashboardRequest();
        reportProp.dashboardTypesBase = OrderDashBoardSalesMethodData.class;
        reportProp.ChartType = 1;
        reportProp.IsHiddenDateView = false;

        var filterHelper = new ReportFilterHelper();
        filterHelper.FilterHeader = "Rapor Bilgileri";
        filterHelper.FilterType = 1;
        filterHelper.FilterContent = new ArrayList<>();
        filterHelper.FilterContent.add("ProfitAndLossType");

        var listFilter = new ArrayList<ReportFilterHelper>();
        listFilter.add(filterHelper);

        reportProp.FilterHelper = listFilter;

        return reportProp;
    }

    /**
     * Builds the brand distribution: a type-2 chart of OrderCount per BrandName from BrandDataList
     * into OrderDashBoardBrandData. Its table is 21 columns, BrandName first and then the shared
     * 20, with the ProfitAndLossType filter group.
     */
    public final static ReportPropHelper GetORDBrandTypeChartProp() {
        var reportProp = new ReportPropHelper();
        reportProp.MethodName = "SelectOrderBrandReport";
        reportProp.SourceLabelPath = "BrandName";
        reportProp.SourceLabelValue = "OrderCount";
        reportProp.HeaderTitleForChart = "Marka Dağılım Grafiği";
        reportProp.HeaderTitleForList = "Marka Dağılım";
        reportProp.JsonRequestResultTitle = "BrandDataList";
        // The first column of this table is BrandName, the same property named in SourceLabelPath,
        // and it is the one marked IsFixed.
        reportProp.ColumnProperties = GetORDBrandTypeChartColumnHelper();
        reportProp.requestBase = new OrderDashboardRequest();
        reportProp.dashboardTypesBase = OrderDashBoardBrandData.class;
        reportProp.ChartType = 2;
        reportProp.ColumnSeriesLegendTitle = "Sipariş Adedi";
        reportProp.IsHiddenDateView = false;

        var filterHelper = new ReportFilterHelper();
        filterHelper.FilterHeader = "Rapor Bilgileri";
        filterHelper.FilterType = 1;
        filterHelper.FilterContent = new ArrayList<>();
        filterHelper.FilterContent.add("ProfitAndLossType");

        var listFilter = new ArrayList<ReportFilterHelper>();
        listFilter.add(filterHelper);

        reportProp.FilterHelper = listFilter;

        return reportProp;
    }

    /**
     * Builds the branch distribution. It shares BranchDataList and OrderDashBoardBranchData with
     * the waiting-branch report but calls SelectOrderBranchReport. Its table is the 21-column
     * distribution layout with a fixed BranchName column, not the 17-column waiting-branch table.
     */
    public final static ReportPropHelper GetORDBranchTypeChartProp() {
        var reportProp = new ReportPropHelper();
        reportProp.MethodName = "SelectOrderBranchReport";
        reportProp.SourceLabelPath = "BranchName";
        reportProp.SourceLabelValue = "OrderCount";
        reportProp.HeaderTitleForChart = "Şube Dağılım Grafiği";
        reportProp.HeaderTitleForList = "Şube Dağılım";
        reportProp.JsonRequestResultTitle = "BranchDataList";
        reportProp.ColumnProperties = GetORDBranchTypeChartColumnHelper();
        reportProp.requestBase = new OrderDashboardRequest();
        reportProp.dashboardTypesBase = OrderDashBoardBranchData.class;
        reportProp.ChartType = 2;
        // Unlike the other two type-2 reports, this legend uses the sales-count text, again as a
        // literal, so GetSalesCountTitle does not drive it.
        reportProp.ColumnSeriesLegendTitle = "Satış Adedi";
        reportProp.IsHiddenDateView = false;

        var filterHelper = new ReportFilterHelper();
        filterHelper.FilterHeader = "Rapor Bilgileri";
        filterHelper.FilterType = 1;
        filterHelper.FilterContent = new ArrayList<>();
        filterHelper.FilterContent.add("ProfitAndLossType");

        var listFilter = new ArrayList<ReportFilterHelper>();
        listFilter.add(filterHelper);

        reportProp.FilterHelper = listFilter;

        return reportProp;
    }

    /**
     * Builds the purchase-type distribution: a type-1 chart over PurchaseName from
     * PurchaseDataList into OrderDashBoardPurchaseData. It is the only chart whose value property
     * is PurchaseValue instead of a count.
     */
    public final static ReportPropHelper GetORDPurchaseTypeChartProp() {
        var reportProp = new ReportPropHelper();
        reportProp.MethodName = "SelectOrderPurchaseReport";
        reportProp.SourceLabelPath = "PurchaseName";
        reportProp.SourceLabelValue = "PurchaseValue";
        reportProp.HeaderTitleForChart = "Alım Tipi Dağılım Grafiği";
        reportProp.HeaderTitleForList = "Alım Tipi Dağılım";
        reportProp.JsonRequestResultTitle = "PurchaseDataList";
        // The fixed label column here uses PurchaseName, matching SourceLabelPath, followed by the
        // 20 shared columns.
        reportProp.ColumnProperties = GetORDPurchaseTypeChartColumnHelper();
        reportProp.requestBase = new OrderDashboardRequest();
        reportProp.dashboardTypesBase = OrderDashBoardPurchaseData.class;
        reportProp.ChartType = 1;
        reportProp.IsHiddenDateView = false;

        var filterHelper = new ReportFilterHelper();
        filterHelper.FilterHeader = "Rapor Bilgileri";
        filterHelper.FilterType = 1;
        filterHelper.FilterContent = new ArrayList<>();
        filterHelper.FilterContent.add("ProfitAndLossType");

        var listFilter = new ArrayList<ReportFilterHelper>();
        listFilter.add(filterHelper);

        reportProp.FilterHelper = listFilter;

        return reportProp;
    }

    /**
     * Builds the profit-and-loss list, ChartType 3. Like the other two type-3 factories it sets no
     * SourceLabelPath, SourceLabelValue or HeaderTitleForList, and its only title goes in
     * HeaderTitleForChart. Its columns are the 44 entries of GetORDProfitAndLossDataColumnHelper.
     */
    public final static ReportPropHelper GetORDProfitAndLossDataGridProp() {
        var reportProp = new ReportPropHelper();
        reportProp.MethodName = "SelectOrderProfitAndLossData";
        reportProp.HeaderTitleForChart = "Sipariş Kar / Zarar Listesi";
        reportProp.JsonRequestResultTitle = "OrderProfitAndLossData";
        reportProp.ColumnProperties = GetORDProfitAndLossDataColumnHelper();
        reportProp.requestBase = new OrderDashboardRequest();
        reportProp.dashboardTypesBase = OrderDashBoardProfitAndLossData.class;
        reportProp.ChartType = 3;
        reportProp.IsHiddenDateView = false;

        // The same ProfitAndLossType group as the distribution reports; this is the only list
        // report that carries it.
        var filterHelper = new ReportFilterHelper();
        filterHelper.FilterHeader = "Rapor Bilgileri";
        filterHelper.FilterType = 1;
        filterHelper.FilterContent = new ArrayList<>();
        filterHelper.FilterContent.add("ProfitAndLossType");

        // A second group of FilterType 0 that is given a header only. No FilterContent list is
        // created for it, so that field keeps the value ReportFilterHelper starts with.
        var filterHelper2 = new ReportFilterHelper();
        filterHelper2.FilterHeader = "Araç Bilgileri";
        filterHelper2.FilterType = 0;

        // Group order follows the add calls: the Rapor Bilgileri group first, then Araç Bilgileri.
        // Swapping the adds swaps their positions in FilterHelper.
        var listFilter = new ArrayList<ReportFilterHelper>();
        listFilter.add(filterHelper);
        listFilter.add(filterHelper2);

        reportProp.FilterHelper = listFilter;

        return reportProp;
    }

    /**
     * Builds the waiting-order list, ChartType 3, from OrderWaitingOrdersList into
     * OrderDashBoardWaitedOrdersList with the 30 columns of its own builder. Its filter list holds
     * only the FilterType 0 group, and the date view is hidden as in the waiting-branch report.
     */
    public final static ReportPropHelper GetORDOrderWaitingListDataGridProp() {
        var reportProp = new ReportPropHelper();
        reportProp.MethodName = "SelectWaitingOrdersList";
        reportProp.HeaderTitleForChart = "Bekleyen Sipariş Listesi";
        reportProp.JsonRequestResultTitle = "OrderWaitingOrdersList";
        reportProp.ColumnProperties = GetORDOrderWaitingListDataColumnHelper();
        reportProp.requestBase = new OrderDashboardRequest();
        reportProp.dashboardTypesBase = OrderDashBoardWaitedOrdersList.class;
        reportProp.ChartType = 3;
        reportProp.IsHiddenDateView = true;

        var filterHelper2 = new ReportFilterHelper();
        filterHelper2.FilterHeader = "Araç Bilgileri";
        filterHelper2.FilterType = 0;

        var listFilter = new ArrayList<ReportFilterHelper>();
        listFilter.add(filterHelper2);

        reportProp.FilterHelper = listFilter;

        return reportProp;
    }

    /**
     * Builds the cancelled-order list, ChartType 3, from OrderCancelDataList into the row class
     * OrderDadhBoardCancelData with 24 columns. Like the waiting list, its only filter group is
     * the FilterType 0 group without content, but its date view is shown.
     */
    public final static ReportPropHelper GetORDOrderCancelDataGridProp() {
        var reportProp = new ReportPropHelper();
        reportProp.MethodName = "SelectOrderCancelDataList";
        reportProp.HeaderTitleForChart = "Sipariş İptal Listesi";
        reportProp.JsonRequestResultTitle = "OrderCancelDataList";
        reportProp.ColumnProperties = GetORDOrderCancelDataListColumnHelper();
        reportProp.requestBase = new OrderDashboardRequest();
        // The row class name is used exactly as imported; the Class token is taken from that
        // import, so the name here must follow the import.
        reportProp.dashboardTypesBase = OrderDadhBoardCancelData.class;
        reportProp.ChartType = 3;
        reportProp.IsHiddenDateView = false;

        var filterHelper2 = new ReportFilterHelper();
        filterHelper2.FilterHeader = "Araç Bilgileri";
        filterHelper2.FilterType = 0;

        var listFilter = new ArrayList<ReportFilterHelper>();
        listFilter.add(filterHelper2);

        reportProp.FilterHelper = listFilter;

        return reportProp;
    }

    /**
     * Header text used only by the waiting-order list builder. A private static nested class is
     * still reachable from the outer class's methods, which read its fields as
     * LblOrderWaitingList.Name. Its fields can therefore reuse outer names without clashing.
     */
    private static class LblOrderWaitingList {
        private final static String GetOrderDateTitle = "Sipariş Tarihi / Saati";
        private final static String GetOrderNumberTitle = "Sipariş No";
        /**
         * Heads the WaitingCountDay column; the cancel list uses its own holder field for a
         * property spelled WaitingDayCount.
         */
        private final static String GetWatingCountDayTitle = "Bekleme Süresi";
        private final static String GetBranchNameTitle = "Sipariş Şube Adı";
        private final static String GetSalesRepresentativeNameTitle = "Satış Danışmanı";
        private final static String GetSalesMethodNameTitle = "Satış Tipi";
        private final static String GetCustomerNameTitle = "Müşteri Adı Soyadı / Ünvanı";
        private final static String GetPlateNumberTitle = "Plaka";
        private final static String GetBrandNameTitle = "Marka";
        private final static String GetModelNameTitle = "Model";
        private final static String GetTypeNameTitle = "Versiyon";
        private final static String GetModelYearTitle = "Model Yılı";
        private final static String GetKilometerTitle = "Kilometre";
        private final static String GetUnitOfLenghtNameTitle = "Km / Mil";
        private final static String GetExteriorColorNameTitle = "Dış Renk";
        private final static String GetTransmissionTypeNameTitle = "Vites Tipi";
        private final static String GetFuelTypeNameTitle = "Yakıt Tipi";
        /**
         * Differs from the outer GetSKSTitle. The waiting list's SKS column gets this text because
         * its builder qualifies the name.
         */
        private final static String GetSKSTitle = "Stok Yaşı";
        private final static String GetPurchaseTypeMainNameTitle = "Alım Tipi";
        private final static String GetPurchaseTypeNameTitle = "Alım Alt Tipi";
        private final static String GetOwnerNameTitle = "Tedarikçi Adı Soyadı / Ünvanı";
        private final static String GetPaymentMethodNameTitle = "Ödeme Şekli";
        private final static String GetOrderStatusNameTitle = "Statü";
        private final static String GetOrderSubStatusNameTitle = "Alt Statü";
        private final static String GetSalesPriceTitle = "Satış Fiyatı";
        private final static String GetDiscountRateTitle = "İndirim Oranı";
        private final static String GetDiscountPriceTitle = "İndirim Tutarı";
        private final static String GetExactPriceTitle = "Net Satış Fiyatı";
        private final static String GetOtherRevenuePriceTitle = "Diğer Gelir Tutarı";
        private final static String GetTotalPriceTitle = "Toplam Sipariş Tutarı";
        /**
         * The CurrencyName column that uses this title is the last of the 30 waiting-list columns.
         */
        private final static String GetCurrencyNameTitle = "Para Birimi";
        private final static String GetRelatedCustomerNameTitle = "İlgili Kişi Adı Soyadı";
        private final static String GetFileNumberTitle = "Dosya No";
        private final static String GetBodyTypeNameTitle = "Kasa Tipi";
        private final static String GetChassisNumberTitle = "Şasi No";
        private final static String GetWarrantyTypeNameTitle = "Garanti Tipi";
        private final static String GetWarrantySubTypeNameTitle = "Garanti Alt Tipi";
    }

    /**
     * Header text for the cancelled-order list only, read through qualified names by
     * GetORDOrderCancelDataListColumnHelper.
     */
    private static class LblOrderCancelDataList {
        private final static String GetOrderDateTitle = "Sipariş Tarihi";
        private final static String GetOrderCancelDateTitle = "İptal Tarihi Saati";
        private final static String GetOrderCancelUserNameTitle = "İptal Eden";
        /**
         * Not the same text as the outer GetReasonTextTitle. The cancel list uses this one, and
         * the cancel-reason chart uses the outer one.
         */
        private final static String GetReasonTextTitle = "İptal Nedeni";
        private final static String GetWaitingDayCountTitle = "Bekleme Süresi";
        private final static String GetBranchNameTitle = "Sipariş Şube Adı";
        private final static String GetSalesRepresentiveNameTitle = "Satış Danışmanı";
        private final static String GetSalesMethodNameTitle = "Satış Tipi";
        private final static String GetCustomerNameTitle = "Müşteri Adı Soyadı / Ünvanı";
        private final static String GetPlateNumberTitle = "Plaka";
        private final static String GetBrandNameTitle = "Marka";
        private final static String GetModelNameTitle = "Model";
        private final static String GetTypeNameTitle = "Versiyon";
        private final static String GetModelYearTitle = "Model Yılı";
        private final static String GetKilometerTitle = "Kilometre";
        private final static String GetUnitOfLenghtNameTitle = "Km / Mil";
        private final static String GetExteriorColorNameTitle = "Dış Renk";
        private final static String GetTransmissionTypeNameTitle = "Vites Tipi";
        private final static String GetFuelTypeNameTitle = "Yakıt Tipi";
        private final static String GetPurchaseTypeMainNameTitle = "Alım Tipi";
        private final static String GetPurchaseTypeNameTitle = "Alım Alt Tipi";
        private final static String GetStatusNameTitle = "Statü";
        /**
         * The cancel list heads TotalPrice with this text, while the waiting list's holder gives
         * TotalPrice a longer title.
         */
        private final static String GetTotalPriceTitle = "Sipariş Tutarı";
        private final static String GetCurrencyNameTitle = "Para Birimi";
    }

    /**
     * Header text for the profit-and-loss list, read by GetORDProfitAndLossDataColumnHelper
     * through qualified names. Several names match outer constants with different text, such as
     * GetTotalAndFinancialCostTitle, so the list and the distribution tables can be edited apart.
     */
    private static class LblOrderProfitAndLoss {
        private final static String GetOrderDateTitle = "Sipariş Tarihi";
        private final static String GetCustomerNameTitle = "Müşteri Adı Soyadı / Ünvanı";
        private final static String GetSalesMethodNameTitle = "Satış Tipi";
        private final static String GetOrderRepresentativeNameTitle = "Satış Danışmanı";
        private final static String GetOrderBranchNameTitle = "Sipariş Şube Adı";
        private final static String GetPlateNumberTitle = "Plaka";
        private final static String GetBrandNameTitle = "Marka";
        private final static String GetModelNameTitle = "Model";
        private final static String GetTypeNameTitle = "Versiyon";
        private final static String GetModelYearTitle = "Model Yılı";
        private final static String GetKilometerTitle = "Kilometre";
        private final static String GetUnitOfLenghtNameTitle = "Km / Mil";
        private final static String GetExteriorColorNameTitle = "Dış Renk";
        private final static String GetTransmissionTypeNameTitle = "Vites Tipi";
        private final static String GetFuelTypeNameTitle = "Yakıt Tipi";
        /**
         * GetPurchaseSalesPriceTitle heads PurchaseSalesPrice, and GetSalesPriceTitle heads
         * SalesPrice; the two texts differ, so the columns stay distinguishable.
         */
        private final static String GetPurchaseSalesPriceTitle = "Satış Fiyatı";
        private final static String GetLastSalesPriceTitle = "Son Satış Fiyatı";
        private final static String GetPurchaseCurrencyNameTitle = "Para Birimi";
        private final static String GetSKSTitle = "Stok Yaşı";
        private final static String GetPurchaseDateNameTitle = "Alım Tarihi";
        private final static String GetPurchaseCustomerNameTitle = "Tedarikçi Adı Soyadı / Ünvanı";
        private final static String GetPurchaseTypeMainNameTitle = "Alım Tipi";
        private final static String GetPurchaseTypeNameTitle = "Alım Alt Tipi";
        private final static String GetPurchaseMethodNameTitle = "Alım Şekli";
        private final static String GetStatusNameTitle = "Statü";
        private final static String GetBuyingPriceTitle = "Alım Fiyatı";
        private final static String GetPrafitTotalAmountTitle = "Gelir Toplamı";
        private final static String GetLossTotalAmountTitle = "Gider Toplamı";
        private final static String GetTotalCostTitle = "Toplam Maliyet";
        private final static String GetSalesPriceTitle = "Gerçekleşecek Satış Fiyatı";
        private final static String GetDiscountRateTitle = "Gerçekleşecek İndirim Oranı";
        private final static String GetDiscountPriceTitle = "Gerçekleşecek İndirim Tutarı";
        private final static String GetExactPriceTitle = "Gerçekleşecek Net Satış Fiyatı";
        private final static String GetOtherRevenuePriceTitle = "Gerçekleşecek Diğer Gelir Tutarı";
        /**
         * Holds the same text as GetFinancialSalesPriceTitle. The FinalSalesPrice and
         * FinancialSalesPrice columns therefore share a header until one constant is changed.
         */
        private final static String GetFinalSalesPriceTitle = "Gerçekleşecek Toplam Satış Fiyatı";
        private final static String GetGrossProfitAndLossAmountTitle = "Gerçekleşecek Net Kar / Zarar Tutarı";
        private final static String GetGrossProfitAndLossRateTitle = "Gerçekleşecek Net Kar / Zarar Yüzdesi";
        private final static String GetFinancialDayTitle = "Finansman Günü";
        private final static String GetFinancialCostTitle = "Finansman Maliyeti";
        private final static String GetTotalAndFinancialCostTitle = "Finansmanlı Toplam Maliyet";
        private final static String GetFinancialSalesPriceTitle = "Gerçekleşecek Toplam Satış Fiyatı";
        private final static String GetFinancialGrossProfitAndLossAmountTitle = "Gerçekleşecek Finansmanlı Net Kar / Zarar Tutarı";
        private final static String GetFinancialGrossProfitAndLossRateTitle = "Gerçekleşecek Finansmanlı Net Kar / Zarar Yüzdesi";
        private final static String GetCurrencyNameTitle = "Para Birimi";
        private final static String GetStockStatusNameTitle = "Stok Tipi";
        private final static String GetVehicleSegmentNameTitle = "Segment";
        private final static String GetBodyTypeNameTitle = "Kasa Tipi";
        private final static String GetInteriorColorNameTitle = "İç Renk";
        private final static String GetClassTypeNameTitle = "Sınıf";
        private final static String GetTractionTypeNameTitle = "Çekiş Tipi";
        private final static String GetWarrantyTypeNameTitle = "Garanti Tipi";
        private final static String GetWarrantySubTypeNameTitle = "Garanti Alt Tipi";
        private final static String GetMotorNumberTitle = "Motor No";
        private final static String GetChassisNumberTitle = "Şasi No";
        private final static String GetFileNumberTitle = "Dosya No";
        private final static String GetRepositoryNameTitle = "Lokasyon";
        private final static String GetRepositorySpaceNameTitle = "Alt Lokasyon";
        private final static String GetBranchNameTitle = "Şube Adı";
        private final static String GetPaymentDateTitle = "Ödeme Tarihi";
        private final static String GetRelatedCustomerNameTitle = "İlgili Kişi Adı Soyadı";
        private final static String GetPurchaseRepresentiveNameTitle = "Satınalma Danışmanı";
        private final static String GetPurchaseRelatedCustomerNameTitle = "Tedarikçi İlgili Kişi Adı Soyadı";
        private final static String GetPurchaseSourceNameTitle = "Alım Kaynağı";
        private final static String GetPickupReceivingPersonNameTitle = "Teslim Alan Adı Soyadı";
        private final static String GetPickupDateTitle = "Teslim Alma Tarihi";
        private final static String GetPurchaseSalesRepresentiveNameTitle = "Takas Satış Danışmanı";
    }

    /**
     * Returns the 30 waiting-list columns in the order they are added. Each entry pairs a title
     * from LblOrderWaitingList, a row property name and a byte code. In this builder, dates, names
     * and text get 0, while day counts, years, kilometres, rates and amounts get 2.
     */
    private final static ArrayList<ReportListColumnHelper> GetORDOrderWaitingListDataColumnHelper() {

        var tickList = new ArrayList<ReportListColumnHelper>();

        // Nothing here checks the property strings against OrderDashBoardWaitedOrdersList. A
        // renamed row member needs the matching string changed by hand.
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetOrderDateTitle, "OrderDate", (byte) 0));
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetWatingCountDayTitle, "WaitingCountDay", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetBranchNameTitle, "BranchName", (byte) 0 ));
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetSalesRepresentativeNameTitle, "SalesRepresentativeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetSalesMethodNameTitle, "SalesMethodName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetCustomerNameTitle, "CustomerName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetPlateNumberTitle, "PlateNumber", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetBrandNameTitle, "BrandName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetModelNameTitle, "ModelName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetTypeNameTitle, "TypeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetModelYearTitle, "ModelYear", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetKilometerTitle, "Kilometer", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetUnitOfLenghtNameTitle, "UnitOfLenghtName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetExteriorColorNameTitle, "ExteriorColorName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetTransmissionTypeNameTitle, "TransmissionTypeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetFuelTypeNameTitle, "FuelTypeName", (byte) 0 ) );
        // The SKS column takes the holder's text, not the outer constant that the distribution
        // tables use.
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetSKSTitle, "SKS", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetPurchaseTypeMainNameTitle, "PurchaseTypeMainName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetPurchaseTypeNameTitle, "PurchaseTypeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetOwnerNameTitle, "OwnerName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetPaymentMethodNameTitle, "PaymentMethodName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetOrderStatusNameTitle, "OrderStatusName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetOrderSubStatusNameTitle, "OrderSubStatusName", (byte) 0 ) );
        // Pricing runs from list price through discount rate and amount to net, other revenue and
        // total, matching the order of the holder's title fields.
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetSalesPriceTitle, "SalesPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetDiscountRateTitle, "DiscountRate", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetDiscountPriceTitle, "DiscountPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetExactPriceTitle, "ExactPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetOtherRevenuePriceTitle, "OtherRevenuePrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetTotalPriceTitle, "TotalPrice", (byte) 2 ) );
        // CurrencyName is passed 2 here, while the cancel, profit-and-loss and distribution
        // builders pass 0 for their CurrencyName columns.
        tickList.add(new ReportListColumnHelper(LblOrderWaitingList.GetCurrencyNameTitle, "CurrencyName", (byte) 2 ) );

        return tickList;
    }

    /**
     * Returns the 24 cancelled-order columns. Cancel date, cancelling user and reason come first,
     * then the order, customer and vehicle details. Order total and currency close the list.
     */
    private final static ArrayList<ReportListColumnHelper> GetORDOrderCancelDataListColumnHelper() {

        var tickList = new ArrayList<ReportListColumnHelper>();

        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetOrderCancelDateTitle, "OrderCancelDate", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetOrderCancelUserNameTitle, "OrderCancelUserName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetReasonTextTitle, "ReasonText", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetOrderDateTitle, "OrderDate", (byte) 0 ));
        // WaitingDayCount is the property used here; the waiting list reads WaitingCountDay, each
        // from its own row class.
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetWaitingDayCountTitle, "WaitingDayCount", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetBranchNameTitle, "BranchName", (byte) 0 ));
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetSalesRepresentiveNameTitle, "SalesRepresentiveName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetSalesMethodNameTitle, "SalesMethodName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetCustomerNameTitle, "CustomerName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetPlateNumberTitle, "PlateNumber", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetBrandNameTitle, "BrandName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetModelNameTitle, "ModelName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetTypeNameTitle, "TypeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetModelYearTitle, "ModelYear", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetKilometerTitle, "Kilometer", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetUnitOfLenghtNameTitle, "UnitOfLenghtName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetExteriorColorNameTitle, "ExteriorColorName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetTransmissionTypeNameTitle, "TransmissionTypeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetFuelTypeNameTitle, "FuelTypeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetPurchaseTypeMainNameTitle, "PurchaseTypeMainName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetPurchaseTypeNameTitle, "PurchaseTypeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetStatusNameTitle, "StatusName", (byte) 0 ) );
        // TotalPrice gets 2 and the following CurrencyName gets 0, the same pairing the
        // profit-and-loss list ends with.
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetTotalPriceTitle, "TotalPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderCancelDataList.GetCurrencyNameTitle, "CurrencyName", (byte) 0 ) );

        return tickList;
    }

    /**
     * Returns the 44 profit-and-loss columns: order and customer details, vehicle details,
     * purchase details, cost figures, sales figures, financing figures, then currency. All titles
     * come from LblOrderProfitAndLoss.
     */
    private final static ArrayList<ReportListColumnHelper> GetORDProfitAndLossDataColumnHelper() {

        var tickList = new ArrayList<ReportListColumnHelper>();
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetOrderDateTitle, "OrderDate", (byte) 0));
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetCustomerNameTitle, "CustomerName", (byte) 0));
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetSalesMethodNameTitle, "SalesMethodName", (byte) 0));
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetOrderRepresentativeNameTitle, "OrderRepresentativeName", (byte) 0));
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetOrderBranchNameTitle, "OrderBranchName", (byte) 0));
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetPlateNumberTitle, "PlateNumber", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetBrandNameTitle, "BrandName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetModelNameTitle, "ModelName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetTypeNameTitle, "TypeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetModelYearTitle, "ModelYear", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetKilometerTitle, "Kilometer", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetUnitOfLenghtNameTitle, "UnitOfLenghtName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetExteriorColorNameTitle, "ExteriorColorName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetTransmissionTypeNameTitle, "TransmissionTypeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetFuelTypeNameTitle, "FuelTypeName", (byte) 0 ) );
        // Purchase-side prices and currency come before SKS and the purchase details, so the
        // currency column PurchaseCurrencyName sits next to the prices it belongs to.
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetPurchaseSalesPriceTitle, "PurchaseSalesPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetLastSalesPriceTitle, "LastSalesPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetPurchaseCurrencyNameTitle, "PurchaseCurrencyName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetSKSTitle, "SKS", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetPurchaseDateNameTitle, "PurchaseDate", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetPurchaseCustomerNameTitle, "PurchaseCustomerName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetPurchaseTypeMainNameTitle, "PurchaseTypeMainName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetPurchaseTypeNameTitle, "PurchaseTypeName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetPurchaseMethodNameTitle, "PurchaseMethodName", (byte) 0 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetStatusNameTitle, "StatusName", (byte) 0 ) );
        // Cost block: BuyingPrice, PrafitTotalAmount, LossTotalAmount and TotalCost. The property
        // names are the same strings the distribution and waiting-branch tables use.
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetBuyingPriceTitle, "BuyingPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetPrafitTotalAmountTitle, "PrafitTotalAmount", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetLossTotalAmountTitle, "LossTotalAmount", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetTotalCostTitle, "TotalCost", (byte) 2 ) );
        // Sales block, from SalesPrice through discount, net, other revenue and FinalSalesPrice.
        // The gross profit amount and rate follow directly after it.
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetSalesPriceTitle, "SalesPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetDiscountRateTitle, "DiscountRate", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetDiscountPriceTitle, "DiscountPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetExactPriceTitle, "ExactPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetOtherRevenuePriceTitle, "OtherRevenuePrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetFinalSalesPriceTitle, "FinalSalesPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte) 2 ) );
        // Financing block: FinancialDay, FinancialCost and TotalAndFinancialCost, then
        // FinancialSalesPrice and the financed profit amount and rate.
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetFinancialDayTitle, "FinancialDay", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetFinancialCostTitle, "FinancialCost", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetTotalAndFinancialCostTitle, "TotalAndFinancialCost", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetFinancialSalesPriceTitle, "FinancialSalesPrice", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetFinancialGrossProfitAndLossAmountTitle, "FinancialGrossProfitAndLossAmount", (byte) 2 ) );
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetFinancialGrossProfitAndLossRateTitle, "FinancialGrossProfitAndLossRate", (byte) 2 ) );
        // The closing CurrencyName is passed 0, unlike the waiting list's 2.
        tickList.add(new ReportListColumnHelper(LblOrderProfitAndLoss.GetCurrencyNameTitle, "CurrencyName", (byte) 0 ) );

        return tickList;
    }

    /**
     * Returns the 17 waiting-branch columns: the fixed BranchName column, RemainingCount and SKS,
     * four cost figures, then ten sales, profit and financing figures ending with CurrencyName.
     */
    private final static ArrayList<ReportListColumnHelper> GetWaitingOrderBranchHeaderColumnHelper() {

        var columnList = new ArrayList<ReportListColumnHelper>();

        // The label column is built with the four-argument constructor and a true flag. The other
        // distribution builders instead set IsFixed to true field by field. Its literal text
        // equals GetBranchTitle, so that constant does not feed this header.
        columnList.add(new ReportListColumnHelper("Şube Adı", "BranchName", (byte) 0, true));

        // Uses GetRemainingCountTitle, while GetBaseColumns heads RemainingCount with
        // GetRemainingCount2Title; both hold the same text today.
        columnList.add(new ReportListColumnHelper(GetRemainingCountTitle, "RemainingCount", (byte) 2));
        columnList.add(new ReportListColumnHelper(GetSKSTitle, "SKS", (byte) 2 ) );
        columnList.add(new ReportListColumnHelper(GetPurchasePriceTitle, "BuyingPrice", (byte) 2 ) );
        columnList.add(new ReportListColumnHelper(GetPrafitTotalAmountTitle, "PrafitTotalAmount", (byte) 2 ) );
        columnList.add(new ReportListColumnHelper(GetLossTotalAmountTitle, "LossTotalAmount", (byte) 2 ) );
        columnList.add(new ReportListColumnHelper(GetTotalCostTitle, "TotalCost", (byte) 2 ) );

        // From here the columns match the last ten of GetBaseColumns in the same order with the
        // same titles, so the two tables line up apart from their leading columns.
        columnList.add(new ReportListColumnHelper(GetFinalSalesPriceTitle, "FinalSalesPrice", (byte) 2 ) );
        columnList.add(new ReportListColumnHelper(GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte) 2));
        columnList.add(new ReportListColumnHelper(GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte) 2));
        columnList.add(new ReportListColumnHelper(GetFinancialDayTitle, "FinancialDay", (byte) 2));
        columnList.add(new ReportListColumnHelper(GetFinancialCostTitle, "FinancialCost", (byte) 2));
        columnList.add(new ReportListColumnHelper(GetTotalAndFinancialCostTitle, "TotalAndFinancialCost", (byte) 2));
        columnList.add(new ReportListColumnHelper(GetFinalSalesPriceTitle, "FinalSalesPrice", (byte) 2 ) );
        columnList.add(new ReportListColumnHelper(GetFinancialGrossProfitAndLossAmountTitle, "FinancialGrossProfitAndLossAmount", (byte) 2));
        columnList.add(new ReportListColumnHelper(GetFinancialGrossProfitAndLossRateTitle, "FinancialGrossProfitAndLossRate", (byte) 2));
        columnList.add(new ReportListColumnHelper(GetCurrencyNameTitle, "CurrencyName", (byte) 0));

        return columnList;
    }

    /**
     * Returns a 21-column table: a fixed BrandName column followed by the 20 shared columns.
     */
    private final static ArrayList<ReportListColumnHelper> GetORDBrandTypeChartColumnHelper() {

        var headerList = new ArrayList<ReportListColumnHelper>();

        // The label column is filled field by field with TextAllignment 0 and IsFixed true. The
        // branch, sales-method and purchase-type builders open their tables the same way.
        var helper = new ReportListColumnHelper();
        helper.HeaderTitle = GetBrandTitle;
        helper.HeaderProperty = "BrandName";
        helper.TextAllignment = 0;
        helper.IsFixed = true;
        headerList.add(helper);

        // GetBaseColumns creates new column objects on every call, so addAll gives this table its
        // own 20 entries and no column object is shared between reports.
        headerList.addAll(GetBaseColumns());

        return headerList;
    }

    /**
     * Same layout as the brand table, with BranchName as the fixed column, giving 21 columns.
     */
    private final static ArrayList<ReportListColumnHelper> GetORDBranchTypeChartColumnHelper() {

        var headerList = new ArrayList<ReportListColumnHelper>();

        var helper = new ReportListColumnHelper();
        helper.HeaderTitle = GetBranchTitle;
        helper.HeaderProperty = "BranchName";
        helper.TextAllignment = 0;
        helper.IsFixed = true;
        headerList.add(helper);

        headerList.addAll(GetBaseColumns());

        return headerList;
    }

    /**
     * Same layout with SalesMethodName as the fixed column, giving 21 columns.
     */
    private final static ArrayList<ReportListColumnHelper> GetORDSalesMethodHeaderColumnHelper() {

        var headerList = new ArrayList<ReportListColumnHelper>();

        var helper = new ReportListColumnHelper();
        helper.HeaderTitle = GetSalesMethodTitle;
        helper.HeaderProperty = "SalesMethodName";
        helper.TextAllignment = 0;
        helper.IsFixed = true;
        headerList.add(helper);

        headerList.addAll(GetBaseColumns());

        return headerList;
    }

    /**
     * Returns the five cancel-reason columns: ReasonText with 0, then CancelCount, BS and
     * TotalPrice with 2, and CurrencyName with 0. No column here is marked fixed.
     */
    private final static ArrayList<ReportListColumnHelper> GetORDOrderCancelReasonHeaderColumnHelper() {

        var columnList = new ArrayList<ReportListColumnHelper>();

        columnList.add(new ReportListColumnHelper(GetReasonTextTitle, "ReasonText", (byte) 0));
        columnList.add(new ReportListColumnHelper(GetCancelCountTitle, "CancelCount", (byte) 2));
        columnList.add(new ReportListColumnHelper(GetBSTitle, "BS", (byte) 2 ) );
        columnList.add(new ReportListColumnHelper(GetTotalPriceTitle, "TotalPrice", (byte) 2 ) );
        columnList.add(new ReportListColumnHelper(GetCurrencyNameTitle, "CurrencyName", (byte) 0));

        return columnList;
    }

    /**
     * Same 21-column layout with PurchaseName as the fixed column, headed by GetPurchaseTypeTitle.
     */
    private final static ArrayList<ReportListColumnHelper> GetORDPurchaseTypeChartColumnHelper() {

        var headerList = new ArrayList<ReportListColumnHelper>();

        var helper = new ReportListColumnHelper();
        helper.HeaderTitle = GetPurchaseTypeTitle;
        helper.HeaderProperty = "PurchaseName";
        helper.TextAllignment = 0;
        helper.IsFixed = true;
        headerList.add(helper);

        headerList.addAll(GetBaseColumns());

        return headerList;
    }

    /**
     * Returns the 20 columns shared by the four distribution tables, in six groups: four counts,
     * RemainingCount and SKS, four cost figures, then ten sales, profit and financing figures
     * ending in CurrencyName. The list is new on each call.
     */
    private final static ArrayList<ReportListColumnHelper> GetBaseColumns() {

        var headerList = new ArrayList<ReportListColumnHelper>();

        // The four count titles come from outer constants, so editing GetTotalCountTitle,
        // GetCancelCountTitle, GetOrderCountTitle or GetSalesCountTitle changes all four
        // distribution tables at once.
        headerList.add(new ReportListColumnHelper(GetTotalCountTitle, "TotalCount", (byte) 2));
        headerList.add(new ReportListColumnHelper(GetCancelCountTitle, "CancelCount", (byte) 2));
        headerList.add(new ReportListColumnHelper(GetOrderCountTitle, "OrderCount", (byte) 2));
        headerList.add(new ReportListColumnHelper(GetSalesCountTitle, "SalesCount", (byte) 2));

        // RemainingCount is headed by GetRemainingCount2Title here, not by GetRemainingCountTitle
        // as in the waiting-branch table.
        headerList.add(new ReportListColumnHelper(GetRemainingCount2Title, "RemainingCount", (byte) 2));
        headerList.add(new ReportListColumnHelper(GetSKSTitle, "SKS", (byte) 2 ) );

        // BuyingPrice is headed by GetPurchasePriceTitle, while the profit-and-loss list uses its
        // holder's own title for the same property.
        headerList.add(new ReportListColumnHelper(GetPurchasePriceTitle, "BuyingPrice", (byte) 2 ) );
        headerList.add(new ReportListColumnHelper(GetPrafitTotalAmountTitle, "PrafitTotalAmount", (byte) 2 ) );
        headerList.add(new ReportListColumnHelper(GetLossTotalAmountTitle, "LossTotalAmount", (byte) 2 ) );
        headerList.add(new ReportListColumnHelper(GetTotalCostTitle, "TotalCost", (byte) 2 ) );

        // The sales, profit and financing group has the same ten entries, in the same order, as
        // the tail of GetWaitingOrderBranchHeaderColumnHelper.
        headerList.add(new ReportListColumnHelper(GetFinalSalesPriceTitle, "FinalSalesPrice", (byte) 2 ) );
        headerList.add(new ReportListColumnHelper(GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte) 2) );
        headerList.add(new ReportListColumnHelper(GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte) 2) );
        headerList.add(new ReportListColumnHelper(GetFinancialDayTitle, "FinancialDay", (byte) 2) );
        headerList.add(new ReportListColumnHelper(GetFinancialCostTitle, "FinancialCost", (byte) 2) );
        headerList.add(new ReportListColumnHelper(GetTotalAndFinancialCostTitle, "TotalAndFinancialCost", (byte) 2) );
        headerList.add(new ReportListColumnHelper(GetFinalSalesPriceTitle, "FinalSalesPrice", (byte) 2 ) );
        headerList.add(new ReportListColumnHelper(GetFinancialGrossProfitAndLossAmountTitle, "FinancialGrossProfitAndLossAmount", (byte) 2) );
        headerList.add(new ReportListColumnHelper(GetFinancialGrossProfitAndLossRateTitle, "FinancialGrossProfitAndLossRate", (byte) 2) );
        // CurrencyName comes last with 0, as in every table here except the waiting-order list.
        headerList.add(new ReportListColumnHelper(GetCurrencyNameTitle, "CurrencyName", (byte) 0));

        return headerList;
    }
}
