/*
 * Static factory methods that describe sales dashboard reports as ReportPropHelper objects, built
 * on the Turkish header texts declared as constants here. Each public Get...Prop method fills in a
 * new ReportPropHelper with the backend method name, the result key, the row type, a chart type
 * code and a column list. Some also add a two-entry filter list. The column lists come from
 * private helpers; the model, brand and branch lists each put one or two IsFixed label columns in
 * front of the list that GetBaseColumns builds. There is no instance state, and every call builds
 * new objects, so the methods can be called in any order.
 */
package com.cynorix.osysmobilereport.ReportClassProperties;

import com.cynorix.osysmobilereport.dashboardtypes.NSSalesDashboardContractDb;
import com.cynorix.osysmobilereport.dashboardtypes.NSSalesDashbordCostData;
import com.cynorix.osysmobilereport.helpers.ReportFilterHelper;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.types.NSSalesDashboardRequest;

import java.util.ArrayList;

/**
 * Holds only static members: string constants plus methods that build new objects on each call.
 */
public class NSLbSalesDashboard {

    /**
     * GetTotalAmountTitle heads the TotalAmount column that opens the GetBaseColumns list, and
     * TotalAmount is also the SourceLabelValue of every chart prop in this class.
     */
    private static final String GetTotalAmountTitle = "Satış Adedi";
    private static final String GetTotalAmount = "Alım Adedi";
    private static final String GetTotalPrice = "Alım Net Tutarı";
    private static final String GetTotalPriceTitle = "İptal Adedi";

    /**
     * These titles become HeaderTitle values in the column lists. Several of them are shared
     * between the detail grid and the base columns, so editing one text renames the header in
     * every list that uses it.
     */
    private static final String GetSKSTitle = "Stok Yaşı";
    private static final String GetDiscountRateTitle = "Toplam İndirim Oranı";
    private static final String GetDiscountPriceTitle = "Toplam İndirim Tutarı";
    private static final String GetExtraDiscountPriceTitle = "Bayi İndirim Tutarı";
    private static final String GetExtraDiscountRateTitle = "Bayi İndirim Oranı";
    private static final String GetEquipmentSalesPriceTitle = "Donanım Satış Fiyatı";
    private static final String GetSalesPriceTitle = "Satış Fiyatı";
    private static final String GetTotalSalesPriceTitle = "Toplam Satış Fiyatı";
    private static final String GetFinancialCostTitle = "Finansman Maliyeti";
    private static final String GetTotalAndFinancialCostTitle = "Finansmanlı Toplam Maliyet Tutarı";
    private static final String GetFinancialDayTitle = "Finansman Günü";
    private static final String GetOTVAmountTitle = "Ötv Matrahı";
    private static final String GetOTVPriceTitle = "Ötv Tutarı";
    private static final String GetOTVRateTitle = "Ötv Oranı";
    private static final String GetKDVPriceTitle = "Kdv Tutarı";
    private static final String GetKDVAmountTitle = "Kdv Matrahı";
    private static final String GetKDVRateTitle = "Kdv Oranı";
    private static final String GetBuyingPriceTitle = "Alım Fiyatı";
    private static final String GetCurrencyNameTitle = "Para Birimi";
    private static final String GetBodyTypeNameTitle = "Kasa Tipi";
    private static final String GetTractionTypeNameTitle = "Çekiş Tipi";
    private static final String GetClassTypeNameTitle = "Sınıf Tipi";
    private static final String GetVehicleSegmentNameTitle = "Segment";
    private static final String GetTransmissionTypeNameTitle = "Vites Tipi";
    private static final String GetFuelTypeNameTitle = "Yakıt Tipi";
    private static final String GetInteriorColorNameTitle = "İç Renk";
    private static final String GetExteriorColorNameTitle = "Dış Renk";
    private static final String GetModelYearTitle = "Model Yılı";
    private static final String GetEquipmentsTitle = "Donanımlar";
    private static final String GetSalesAmountTitle = "Net Tutarı";
    private static final String GetHeadDiscountPriceTitle = "Distribütör Kampanya Tutarı";
    private static final String GetHeadDiscountRateTitle = "Distribütör Kampanya Oranı";
    private static final String GetHeadDiscountPrice2Title = "Kampanya Toplamı";
    private static final String GetBranchDiscountRateTitle = "Bayi Kampanya Oranı";
    private static final String GetBranchDiscountPriceTitle = "Bayi Kampanya Tutarı";
    private static final String GetBranchTotalDiscountRateTitle = "Bayi Toplam İndirim Oranı";
    private static final String GetBranchTotalDiscountPriceTitle = "Bayi Toplam İndirim Tutarı";
    private static final String GetOtherRevenuePriceTitle = "Ek Satış Tutarı";
    private static final String GetAccessoryTotalAmountTitle = "Aksesuar Tutarı";
    private static final String GetFinalSalesPriceTitle = "Satış Tutarı";
    private static final String GetFinalSalesPriceTTitle = "Gerçekleşen Net Satış Tutarı";
    private static final String GetGrossProfitAndLossAmountTitle = "Gerçekleşecek Net Kar / Zarar Tutarı";
    private static final String GetGrossProfitAndLossRateTitle = "Gerçekleşecek Net Kar / Zarar Yüzdesi";
    private static final String GetFinancialGrossProfitAndLossAmountTitle = "Gerçekleşen  Net Kar / Zarar Tutarı";
    private static final String GetFinancialGrossProfitAndLossRateTitle = "Gerçekleşen  Net Kar / Zarar Yüzdesi";
    private static final String GetListProfitAndLossAmountTitle = "Liste Net Kar / Zarar Tutarı";
    private static final String GetListProfitAndLossRateTitle = "Liste Net Kar / Zarar Oranı";
    private static final String GetListTotalPurchasePriceTitle = "Liste Toplam Alım Fiyatı";
    private static final String GetListTotalSalesPriceTitle = "Liste Toplam Satış Fiyatı";
    private static final String GetTypeNameTitle = "Versiyon";
    private static final String GetBrandTitle = "Marka";
    private static final String GetBranchTitle = "Şube Adı";
    private static final String GetPurchaseTypeTitle = "Alım Tipi";
    private static final String GetPurchasePriceTitle = "Alım Tutarı";
    private static final String GetSalesTypeNameTitle = "Satış Tipi";

    /**
     * Both the "T"-suffixed and the plain revenue and expense titles label the same properties,
     * PrafitTotalAmount and LossTotalAmount. GetBaseColumns uses the T variants and the detail
     * grid uses the plain ones, so the header text differs between the two views.
     */
    private static final String GetPrafitTotalAmountTTitle = "Gelir Tutarı";
    private static final String GetPrafitTotalAmountTitle = "Gelir Toplamı";
    private static final String GetLossTotalAmountTTitle = "Gider Tutarı";
    private static final String GetLossTotalAmountTitle = "Gider Toplamı";
    private static final String GetTotalCostTitle = "Toplam Maliyet Tutarı";

    private static final String GetStatusNameTitle = "Statü";
    private static final String GetStockStatusNameTitle = "Stok Tipi";

    private static final String GetRepositorySpaceNameTitle = "Alt Lokasyon";
    private static final String GetRepositoryNameTitle = "Lokasyon";
    private static final String GetStockNoNameTitle = "Stok No";

    /**
     * GetBrandNameTitle labels the BrandName column in the detail grid and the fixed first column
     * of the model and brand lists.
     */
    private static final String GetBrandNameTitle = "Marka";
    private static final String GetSalesMainTypeNameTitle = "Satış Tipi";
    private static final String GetSalesMethodNameTitle = "Satış Türü";
    private static final String GetModelNameTitle = "Model";
    private static final String GetSubModelNameTitle = "Alt Model";
    private static final String GetBrandVersionCodeTitle = "Versiyon Kodu";
    private static final String GetCustomerNameTitle = "Müşteri Adı Soyadı / Ünvanı";
    private static final String GetPurchaseCustomerNameTitle = "Tedarikçi Adı Soyadı / Ünvanı";
    private static final String GetRelatedCustomerNameTitle = "İlgili Kişi Adı Soyadı";
    private static final String GetPurchaseDateTitle = "Alım Fatura Tarihi";
    private static final String GetInvoiceDocumentNumberTitle = "Alım Fatura No";
    private static final String GetNotaryPurchaseDateTitle = "Noter Alım Tarihi";
    private static final String GetPurchaseTypeMainNameTitle = "Alım Tipi";
    private static final String GetPurchaseTypeNameTitle = "Alım Alt Tipi";
    private static final String GetProcessNumberTitle = "Araç No";
    private static final String GetChassisNumberTitle = "Şasi No";
    private static final String GetMotorNumberTitle = "Motor No";
    private static final String GetOrderNumberTitle = "Fabrika Sipariş No";
    private static final String GetInvoicePriceTitle = "Fatura Tutarı";

    /**
     * Its text is the same as the "Toplam" literal assigned to ColumnSeriesLegendTitle in the
     * brand and branch props.
     */
    private static final String GetLegendTotalStockTitle = "Toplam";
    /**
     * Builds the model distribution report. It pairs NSSalesDashboardContractDb rows with a
     * 16-column list: the two fixed columns BrandName and ModelName, then the 14 base columns. It
     * is the only prop here that sets IsHiddenDateView and IsSpecial.
     */
    public static final ReportPropHelper GetSDModelDataChartProp(){
        ReportPropHelper properties = new ReportPropHelper();
        // MethodName and JsonRequestResultTitle are plain strings, so they have to match the names
        // used on the receiving side exactly. Nothing in this class checks them.
        properties.MethodName = "SelectSalesModelReport";
        // SourceLabelPath and SourceLabelValue name row properties, ModelName and TotalAmount,
        // that are also HeaderProperty values in this report's column list.
        properties.SourceLabelPath = "ModelName";
        properties.SourceLabelValue = "TotalAmount";
        properties.HeaderTitleForChart = "Model Dağılım Tablosu"; //HeaderTitle
        properties.HeaderTitleForList = "Model Dağılım Tablosu";///HeaderTitle
        properties.JsonRequestResultTitle = "ModelDataList"; //Json result title
        properties.ColumnProperties = GetPRCHModelypeChartColumnHelper(); //List clumns info
        // The requestBase assignment must come before the IsSpecial cast below. That cast relies
        // on requestBase holding an NSSalesDashboardRequest, and a different type would make it
        // throw ClassCastException.
        properties.requestBase = new NSSalesDashboardRequest();
        properties.dashboardTypesBase = NSSalesDashboardContractDb.class;
        // Chart type 2 is shared by the model, brand and branch props. Only the detail grid prop
        // uses 3.
        properties.ChartType = 2;
        properties.IsHiddenDateView = false; //Date view is hidden or not
        ((NSSalesDashboardRequest)properties.requestBase).IsSpecial = 99; //Special method key

        // The upper filter group has FilterType 1 and a one-key FilterContent list. The lower
        // group has FilterType 0 and no FilterContent assignment, so its content stays at whatever
        // ReportFilterHelper starts with.
        ReportFilterHelper currencyFilterUpper = new ReportFilterHelper();
        currencyFilterUpper.FilterHeader = "Rapor Bilgileri";
        currencyFilterUpper.FilterType = 1;
        currencyFilterUpper.FilterContent = new ArrayList<>();
        currencyFilterUpper.FilterContent.add("ProfitAndLossType");
        ReportFilterHelper currencyFilterLower = new ReportFilterHelper();
        currencyFilterLower.FilterHeader = "Araç Bilgileri";
        currencyFilterLower.FilterType = 0;
        // The groups go into the list in the order upper, then lower. Anything that reads
        // FilterHelper by position sees them in that order.
        ArrayList<ReportFilterHelper> properties2 = new ArrayList<>();
        properties2.add(currencyFilterUpper);
        properties2.add(currencyFilterLower);
        properties.FilterHelper = properties2;
        return properties;
    }
    /**
     * Builds the sales profit and loss detail grid. It pairs NSSalesDashbordCostData rows with the
     * long column list from GetPRCHPurchaseCostDataGridColumnHelper and uses chart type 3.
     * IsHiddenDateView and IsSpecial are not set here, so they keep the defaults of
     * ReportPropHelper and NSSalesDashboardRequest.
     */
    public static final ReportPropHelper GetSDProfitAndLossDataGridProp(){
        ReportPropHelper properties = new ReportPropHelper();
        properties.MethodName = "SelectSalesProfitAndLossData";
        // BrandName and TotalAmount are set as the label and value paths. TotalAmount is not a
        // HeaderProperty in this prop's own column list, unlike the chart props, whose value path
        // appears through GetBaseColumns.
        properties.SourceLabelPath = "BrandName";
        properties.SourceLabelValue = "TotalAmount";
        properties.HeaderTitleForChart = "Satış kar / Zarar Listesi"; //HeaderTitle
        properties.HeaderTitleForList = "Satış kar / Zarar Listesi";///HeaderTitle
        properties.JsonRequestResultTitle = "SalesProfitAndLossData"; //Json result title
        properties.ColumnProperties = GetPRCHPurchaseCostDataGridColumnHelper(); //List clumns info
        properties.requestBase = new NSSalesDashboardRequest();
        properties.dashboardTypesBase = NSSalesDashbordCostData.class;
        properties.ChartType = 3;
        // The filter layout is the same as in the model prop. Only the single key in the upper
        // group differs: PrchReportDate here, ProfitAndLossType there.
        ReportFilterHelper currencyFilterUpper = new ReportFilterHelper();
        currencyFilterUpper.FilterHeader = "Rapor Bilgileri";
        currencyFilterUpper.FilterType = 1;
        currencyFilterUpper.FilterContent = new ArrayList<>();
        currencyFilterUpper.FilterContent.add("PrchReportDate");
        ReportFilterHelper currencyFilterLower = new ReportFilterHelper();
        currencyFilterLower.FilterHeader = "Araç Bilgileri";
        currencyFilterLower.FilterType = 0;
        ArrayList<ReportFilterHelper> properties2 = new ArrayList<>();
        properties2.add(currencyFilterUpper);
        properties2.add(currencyFilterLower);
        properties.FilterHelper = properties2;
        return properties;
    }
    /**
     * Builds the brand distribution report: one fixed BrandName column plus the base columns, 15
     * columns in all. It sets no FilterHelper, so the filter list keeps the ReportPropHelper
     * default, unlike the model and grid props.
     */
    public static final ReportPropHelper GetPRCHBrandTypeChartProp(){
        ReportPropHelper properties = new ReportPropHelper();
        properties.MethodName = "SelectSalesBrandReport";
        properties.SourceLabelPath = "BrandName";
        properties.SourceLabelValue = "TotalAmount";
        // This prop and the branch prop give the chart and the list different header texts. The
        // model and grid props use the same text for both.
        properties.HeaderTitleForChart = "Marka Dağılım Grafiği"; //HeaderTitle
        properties.HeaderTitleForList = "Marka Dağılım Tablosu";///HeaderTitle
        properties.JsonRequestResultTitle = "BrandDataList"; //Json result title
        properties.ColumnProperties = GetPRCHBrandTypeChartColumnHelper(); //List clumns info
        properties.requestBase = new NSSalesDashboardRequest();
        properties.dashboardTypesBase = NSSalesDashboardContractDb.class;
        properties.ChartType = 2;
        // ColumnSeriesLegendTitle is set only in the brand and branch props, using the same text
        // as GetLegendTotalStockTitle.
        properties.ColumnSeriesLegendTitle = "Toplam";
        return properties;
    }
    /**
     * Builds the branch distribution report in the same way as the brand prop. The only changes
     * are the fixed column and label path, BranchName, and the method and result key names.
     */
    public static final ReportPropHelper GetPRCHBranchTypeChartProp(){
        ReportPropHelper properties = new ReportPropHelper();
        properties.MethodName = "SelectSalesBranchReport";
        properties.SourceLabelPath = "BranchName";
        properties.SourceLabelValue = "TotalAmount";
        properties.HeaderTitleForChart = "Şube Dağılım Grafiği"; //HeaderTitle
        properties.HeaderTitleForList = "Şube Dağılım Tablosu";///HeaderTitle
        properties.JsonRequestResultTitle = "BranchDataList"; //Json result title
        properties.ColumnProperties = GetPRCHBranchTypeChartColumnHelper(); //List clumns info
        properties.requestBase = new NSSalesDashboardRequest();
        properties.dashboardTypesBase = NSSalesDashboardContractDb.class;
        properties.ChartType = 2;
        properties.ColumnSeriesLegendTitle = "Toplam";
        return properties;
    }


    /**
     * Brand and model are added first and marked IsFixed, ahead of the shared base columns.
     * "ModelName" is also the SourceLabelPath of GetSDModelDataChartProp.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHModelypeChartColumnHelper(){
        // The returned list is new on each call, so a caller that edits it does not affect other
        // reports.
        ArrayList<ReportListColumnHelper> returnValue = new ArrayList<>();
    
        ReportListColumnHelper column = new ReportListColumnHelper();
        column.HeaderTitle = GetBrandNameTitle;
        column.HeaderProperty = "BrandName";
        column.TextAllignment = 0;
        column.IsFixed = true;
        returnValue.add(column);
    
        column = new ReportListColumnHelper();
        column.HeaderTitle = GetModelNameTitle;
        column.HeaderProperty = "ModelName";
        column.TextAllignment = 0;
        column.IsFixed = true;
        returnValue.add(column);
    
        // Adds the 14 base columns after BrandName and ModelName, for 16 entries in all.
        returnValue.addAll(GetBaseColumns());
    
        return returnValue;
    }
    /**
     * Builds the flat column list for the detail grid. All entries use the three-argument
     * constructor with code 0, and none is marked IsFixed, unlike the fixed label columns of the
     * chart lists. The columns run in groups: sales invoice and customer, vehicle identity,
     * purchase, stock location and status, then costs, prices, discounts, taxes, final results,
     * list comparisons and currency. Moving a line moves that column's position in the grid.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHPurchaseCostDataGridColumnHelper() {
        ArrayList<ReportListColumnHelper> returnValue = new ArrayList<>();
    
        // Some headers in this list are inline literals rather than class constants, so renaming
        // them means editing them here.
        returnValue.add(new ReportListColumnHelper("Satış Fatura Tarihi", "SalesDate", (byte) 0));
        returnValue.add(new ReportListColumnHelper("Satış Fatura No", "SalesInvoiceIdentity", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetCustomerNameTitle, "CustomerName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetRelatedCustomerNameTitle, "RelatedCustomerName", (byte) 0));
        returnValue.add(new ReportListColumnHelper("Satış Danışmanı", "SalesRepresentativeName", (byte) 0));
        // GetBranchTitle heads both SalesBranchName here and BranchName in the purchase group
        // further down. In the grid, the two columns show the same header text.
        returnValue.add(new ReportListColumnHelper(GetBranchTitle, "SalesBranchName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetSalesMethodNameTitle, "SalesMethodName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetSalesMainTypeNameTitle, "SalesMainTypeName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetSalesTypeNameTitle, "SalesTypeName", (byte) 0));
        returnValue.add(new ReportListColumnHelper("Tahmini Tahsilat Şekli", "PaymentMethodName", (byte) 0));
        // The stock number header reads the StockId property, so the title and the property name
        // do not mirror each other.
        returnValue.add(new ReportListColumnHelper(GetStockNoNameTitle, "StockId", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetOrderNumberTitle, "OrderNumber", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetProcessNumberTitle, "ProcessNumber", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetChassisNumberTitle, "ChassisNumber", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetMotorNumberTitle, "MotorNumber", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetBrandVersionCodeTitle, "BrandVersionCode", (byte) 0));
        // Here BrandName and ModelName are ordinary columns in the middle of the list. In the
        // model and brand chart lists they are fixed leading columns.
        returnValue.add(new ReportListColumnHelper(GetBrandNameTitle, "BrandName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetModelNameTitle, "ModelName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetSubModelNameTitle, "SubModelName", (byte) 0));
        // The version title is bound to the VersionName property.
        returnValue.add(new ReportListColumnHelper(GetTypeNameTitle, "VersionName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetEquipmentsTitle, "Equipments", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetModelYearTitle, "ModelYear", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetExteriorColorNameTitle, "ExteriorColorName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetInteriorColorNameTitle, "InteriorColorName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetTransmissionTypeNameTitle, "TransmissionTypeName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetFuelTypeNameTitle, "FuelTypeName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetBodyTypeNameTitle, "BodyTypeName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetTractionTypeNameTitle, "TractionTypeName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetClassTypeNameTitle, "ClassTypeName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetVehicleSegmentNameTitle, "VehicleSegmentName", (byte) 0));
        // SKS also appears in GetBaseColumns under the same title. There it uses code 2, not 0.
        returnValue.add(new ReportListColumnHelper(GetSKSTitle, "SKS", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetPurchaseDateTitle, "PurchaseDate", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetInvoiceDocumentNumberTitle, "InvoiceDocumentNumber", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetPurchaseCustomerNameTitle, "PurchaseCustomerName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetPurchaseTypeMainNameTitle, "PurchaseTypeMainName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetPurchaseTypeNameTitle, "PurchaseTypeName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetBranchTitle, "BranchName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetRepositoryNameTitle, "RepositoryName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetRepositorySpaceNameTitle, "RepositorySpaceName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetStockStatusNameTitle, "StockStatusName", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetStatusNameTitle, "StatusName", (byte) 0));
        // This cost group repeats properties from GetBaseColumns: BuyingPrice, PrafitTotalAmount,
        // LossTotalAmount, HeadDiscountPrice2 and TotalCost. Some of them carry different header
        // texts here. For example, BuyingPrice is titled with GetBuyingPriceTitle here and
        // GetPurchasePriceTitle there.
        returnValue.add(new ReportListColumnHelper(GetBuyingPriceTitle, "BuyingPrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetPrafitTotalAmountTitle, "PrafitTotalAmount", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetLossTotalAmountTitle, "LossTotalAmount", (byte) 0));
        // HeadDiscountPrice2 takes its header from the GetHeadDiscountPrice2Title constant here,
        // while GetBaseColumns gives it an inline literal.
        returnValue.add(new ReportListColumnHelper(GetHeadDiscountPrice2Title, "HeadDiscountPrice2", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetTotalCostTitle, "TotalCost", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetSalesPriceTitle, "SalesPrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetEquipmentSalesPriceTitle, "EquipmentSalesPrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetTotalSalesPriceTitle, "TotalSalesPrice", (byte) 0));

        // Each discount level is listed as a rate column followed by its price column. The order
        // is head, branch, extra and branch total, then the overall discount.
        returnValue.add(new ReportListColumnHelper(GetHeadDiscountRateTitle, "HeadDiscountRate", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetHeadDiscountPriceTitle, "HeadDiscountPrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetBranchDiscountRateTitle, "BranchDiscountRate", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetBranchDiscountPriceTitle, "BranchDiscountPrice", (byte) 0));

        returnValue.add(new ReportListColumnHelper(GetExtraDiscountRateTitle, "ExtraDiscountRate", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetExtraDiscountPriceTitle, "ExtraDiscountPrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetBranchTotalDiscountRateTitle, "BranchTotalDiscountRate", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetBranchTotalDiscountPriceTitle, "BranchTotalDiscountPrice", (byte) 0));

        returnValue.add(new ReportListColumnHelper(GetDiscountRateTitle, "DiscountRate", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetDiscountPriceTitle, "DiscountPrice", (byte) 0));
        
        // After SalesAmount come the OTV and KDV tax blocks, each ordered as base amount, rate and
        // price, followed by InvoicePrice.
        returnValue.add(new ReportListColumnHelper(GetSalesAmountTitle, "SalesAmount", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetOTVAmountTitle, "OTVAmount", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetOTVRateTitle, "OTVRate", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetOTVPriceTitle, "OTVPrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetKDVAmountTitle, "KDVAmount", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetKDVRateTitle, "KDVRate", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetKDVPriceTitle, "KDVPrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetInvoicePriceTitle, "InvoicePrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetOtherRevenuePriceTitle, "OtherRevenuePrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetAccessoryTotalAmountTitle, "AccessoryTotalAmount", (byte) 0));
        // FinalSalesPrice uses GetFinalSalesPriceTitle here, while GetBaseColumns labels the same
        // property with GetFinalSalesPriceTTitle.
        returnValue.add(new ReportListColumnHelper(GetFinalSalesPriceTitle, "FinalSalesPrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte) 0));

        // The list comparison block gives purchase and sales totals first, then the profit or loss
        // amount and rate.
        returnValue.add(new ReportListColumnHelper(GetListTotalPurchasePriceTitle, "ListTotalPurchasePrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetListTotalSalesPriceTitle, "ListTotalSalesPrice", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetListProfitAndLossAmountTitle, "ListProfitAndLossAmount", (byte) 0));
        returnValue.add(new ReportListColumnHelper(GetListProfitAndLossRateTitle, "ListProfitAndLossRate", (byte) 0));
        
        // CurrencyName closes the list, as it also does in GetBaseColumns.
        returnValue.add(new ReportListColumnHelper(GetCurrencyNameTitle, "CurrencyName", (byte) 0));
    
        return returnValue;
    }
    /**
     * Builds the column list for the brand prop: one fixed BrandName column followed by the base
     * columns, 15 entries.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHBrandTypeChartColumnHelper(){
        ArrayList<ReportListColumnHelper> returnValue = new ArrayList<>();

        // The no-argument constructor and field assignments are used because IsFixed is not among
        // the three constructor arguments used elsewhere in this class.
        ReportListColumnHelper column = new ReportListColumnHelper();
        column.HeaderTitle = GetBrandNameTitle;
        column.HeaderProperty = "BrandName";
        column.TextAllignment = 0;
        column.IsFixed = true;
        returnValue.add(column);

        returnValue.addAll(GetBaseColumns());

        return returnValue;
    }
    /**
     * Builds the column list for the branch prop. Its fixed BranchName column matches that prop's
     * SourceLabelPath, and the base columns follow, for 15 entries.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHBranchTypeChartColumnHelper(){
        ArrayList<ReportListColumnHelper> returnValue = new ArrayList<>();

        ReportListColumnHelper column = new ReportListColumnHelper();
        column.HeaderTitle = GetBranchTitle;
        column.HeaderProperty = "BranchName";
        column.TextAllignment = 0;
        column.IsFixed = true;
        returnValue.add(column);

        returnValue.addAll(GetBaseColumns());
        
        return returnValue;
    }
    /**
     * Same pattern with a fixed PurchaseName column titled GetPurchaseTypeTitle, followed by the
     * base columns.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHPurchaseTypeChartColumnHelper(){
        ArrayList<ReportListColumnHelper> returnValue = new ArrayList<>();

        ReportListColumnHelper column = new ReportListColumnHelper();
        column.HeaderTitle = GetPurchaseTypeTitle;
        column.HeaderProperty = "PurchaseName";
        column.TextAllignment = 0;
        column.IsFixed = true;
        returnValue.add(column);
        returnValue.addAll(GetBaseColumns());
        return returnValue;
    }

    /**
     * Returns the 14 shared summary columns in a new list on each call. The model, brand, branch
     * and purchase-type helpers append it with addAll, and the new list keeps those callers from
     * sharing one mutable instance. Every column uses code 2 except the last, CurrencyName, which
     * uses 0, the code the detail grid uses for all its columns.
     */
    private static final ArrayList<ReportListColumnHelper> GetBaseColumns(){
        ArrayList<ReportListColumnHelper> returnValue = new ArrayList<>();
        //BASE COLUMNS
        returnValue.add(new ReportListColumnHelper(GetTotalAmountTitle, "TotalAmount", (byte) 2));
        returnValue.add(new ReportListColumnHelper(GetSKSTitle, "SKS", (byte) 2));
        // BuyingPrice carries the GetPurchasePriceTitle header in this list.
        returnValue.add(new ReportListColumnHelper(GetPurchasePriceTitle, "BuyingPrice", (byte) 2));
        returnValue.add(new ReportListColumnHelper(GetPrafitTotalAmountTTitle, "PrafitTotalAmount", (byte) 2));
        returnValue.add(new ReportListColumnHelper(GetLossTotalAmountTTitle, "LossTotalAmount", (byte) 2));
        // HeadDiscountPrice2 gets an inline header here instead of GetHeadDiscountPrice2Title, so
        // the two views show different text for it.
        returnValue.add(new ReportListColumnHelper("Kampanya Tutarı", "HeadDiscountPrice2", (byte) 2));
        returnValue.add(new ReportListColumnHelper(GetTotalCostTitle, "TotalCost", (byte) 2));
        returnValue.add(new ReportListColumnHelper(GetFinalSalesPriceTTitle, "FinalSalesPrice", (byte) 2));
        returnValue.add(new ReportListColumnHelper(GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte) 2));
        returnValue.add(new ReportListColumnHelper(GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte) 2));
        // FinancialCost appears only in this list, not in the detail grid.
        returnValue.add(new ReportListColumnHelper(GetFinancialCostTitle, "FinancialCost", (byte) 2));
        // TotalCost is listed a second time here under a different title, after its first use
        // above, and FinalSalesPrice follows it again. The order of these entries sets the column
        // order in every list built on this one.
        returnValue.add(new ReportListColumnHelper(GetTotalAndFinancialCostTitle, "TotalCost", (byte) 2));
        returnValue.add(new ReportListColumnHelper(GetFinalSalesPriceTTitle, "FinalSalesPrice", (byte) 2));
        // CurrencyName is the last base column and the only one here with code 0.
        returnValue.add(new ReportListColumnHelper(GetCurrencyNameTitle, "CurrencyName", (byte) 0));
        return returnValue;
    }
}
