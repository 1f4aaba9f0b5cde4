/*
 * Builds the display settings for the purchase dashboard reports. Each public factory returns a
 * newly filled ReportPropHelper that names the remote method, the key of the result list, the item
 * type to read, the properties used for chart labels and values, the chart type and the list
 * columns. Private helpers build the column lists: the four chart reports put one or two fixed key
 * columns in front of the three shared columns from GetBaseColumns, while the cost grid lists its
 * 41 columns directly. Only the cost grid and the model report attach filter groups. Every call
 * creates new helper, request, column and filter objects, so a caller can change a returned
 * configuration without affecting later calls.
 */
package com.cynorix.osysmobilereport.ReportClassProperties;

import com.cynorix.osysmobilereport.dashboardtypes.NSPurchaseDashboardPurchaseCostData;
import com.cynorix.osysmobilereport.dashboardtypes.PurchaseDashboardBranchData;
import com.cynorix.osysmobilereport.dashboardtypes.PurchaseDashboardBrandData;
import com.cynorix.osysmobilereport.dashboardtypes.PurchaseDashboardPurchaseData;
import com.cynorix.osysmobilereport.helpers.ReportFilterHelper;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.types.NSPurchaseDashboardRequest;

import java.util.ArrayList;

public class NSLblPurchaseDashboard {


    /**
     * Turkish header texts for list columns. Only the cost grid reads most of them, so editing one
     * changes that grid's header. The chart column helpers write their titles as literals, so
     * their headers stay as they are. Some pairs share identical text, such as the two brand
     * titles and the two branch titles.
     */
    private static final String GetOrderNumberTitle = "Fabrika Sipariş No";
    private static final String GetProcessNumberTitle = "Araç No";
    private static final String GetChassisNumberTitle = "Şasi No";
    private static final String GetPlateNumberTitle = "Plaka";
    private static final String GetMotorNumberTitle = "Motor No";
    private static final String GetBrandTitle = "Marka";
    private static final String GetBrandNameTitle = "Marka";
    private static final String GetBrandVersionCodeTitle = "Versiyon Kodu";
    private static final String GetModelNameTitle = "Model";
    private static final String GetSubModelNameTitle = "Alt Model";
    private static final String GetTypeNameTitle = "Versiyon";
    private static final String GetModelYearTitle = "Model Yılı";
    private static final String GetExteriorColorNameTitle = "Dış Renk";
    private static final String GetInteriorColorNameTitle = "İç Renk";
    private static final String GetTransmissionTypeNameTitle = "Vites Tipi";
    private static final String GetFuelTypeNameTitle = "Yakıt Tipi";
    private static final String GetBodyTypeNameTitle = "Kasa Tipi";
    private static final String GetTractionTypeNameTitle = "Çekiş Tipi";
    private static final String GetClassTypeNameTitle = "Sınıf Tipi";
    private static final String GetStockNoNameTitle = "Stok No";
    private static final String GetBranchNameTitle = "Şube Adı";
    private static final String GetBranchTitle = "Şube Adı";
    private static final String GetStatusNameTitle = "Statü";
    private static final String GetStockStatusNameTitle = "Stok Tipi";
    private static final String GetCurrencyNameTitle = "Para Birimi";
    private static final String GetUnitOfLenghtNameTitle = "Km / Mil";
    private static final String GetEquipmentsTitle = "Donanımlar";
    private static final String GetTotalPrice = "Alım Net Tutarı";
    private static final String GetTotalAmount = "Alım Adedi";
    private static final String GetBuyingPriceTitle = "Alım Fatura Tutarı";
    private static final String GetPurchaseTypeTitle = "Alım Tipi";
    private static final String GetPurchaseTypeNameTitle = "Alım Alt Tipi";
    private static final String GetPurchaseTypeMainNameTitle = "Alım Tipi";
    private static final String GetPurchaseMethodNameTitle = "Alım Şekli";
    private static final String GetInvoiceDocumentNumberTitle = "Alım Fatura No";
    private static final String GetPurchaseCustomerNameTitle = "Tedarikçi Adı Soyadı / Ünvanı";
    private static final String GetPaymentDateTitle = "Ödeme Tarihi";
    private static final String GetNotaryPurchaseDateTitle = "Noter Alım Tarihi";
    private static final String GetPurchaseDateTitle = "Alım Fatura Tarihi";
    private static final String GetTotalCostTitle = "Toplam Maliyet";
    private static final String GetLegendTotalStockTitle = "Toplam";

    /**
     * Headers for representative and income/expense columns. None of the column lists built here
     * uses them.
     */
    private static final String GetSalesRepresentiveNameTitle = "Takas Satış Danışmanı";
    private static final String GetPurchaseRepresentiveNameTitle = "Satınalma Danışmanı";
    private static final String GetPrafitTotalAmountTitle = "Gelir Toplamı";
    private static final String GetLossTotalAmountTitle = "Gider Toplamı";

    /**
     * Configuration for the purchase cost list. It uses the widest column set, ChartType 3, and a
     * report-info filter group plus a vehicle-info filter group.
     */
    public static final ReportPropHelper GetPRCHPurchaseCostDataGridProp() {

        ReportPropHelper propHelper = new ReportPropHelper();

        propHelper.MethodName = "SelectPurchaseCostData";
        // Brand name is the chart label and also one of this grid's columns, so labels and rows
        // come from the same field.
        propHelper.SourceLabelPath = "BrandName";
        propHelper.SourceLabelValue = "TotalAmount";

        propHelper.HeaderTitleForChart = "Satınalma Maliyet Listesi";
        propHelper.HeaderTitleForList = "Satınalma Maliyet Listesi";

        propHelper.JsonRequestResultTitle = "PurchaseCostDataList";

        // The column list is built again on every call instead of being cached, so changes a
        // caller makes to it never reach another configuration.
        propHelper.ColumnProperties = NSLblPurchaseDashboard.GetPRCHPurchaseCostDataGridColumnHelper();

        // Each configuration gets its own request object, which lets a report change request
        // fields, as the model report does, without affecting the others.
        propHelper.requestBase = new NSPurchaseDashboardRequest();
        propHelper.dashboardTypesBase = NSPurchaseDashboardPurchaseCostData.class;

        propHelper.ChartType = 3;

        // The first filter group is type 1 and carries an explicit list of filter keys. Here that
        // list holds only the report date key.
        ReportFilterHelper filterHelper = new ReportFilterHelper();
        filterHelper.FilterHeader = "Rapor Bilgileri";
        filterHelper.FilterType = 1;
        filterHelper.FilterContent = new ArrayList<String>();
        filterHelper.FilterContent.add("PrchReportDate");

        // The second group is type 0 and never gets a FilterContent list. Any code that reads it
        // has to handle a content list that was not set.
        ReportFilterHelper filterHelper2 = new ReportFilterHelper();
        filterHelper2.FilterHeader = "Araç Bilgileri";
        filterHelper2.FilterType = 0;

        // The order of this list sets group order: report info first, then vehicle info.
        ArrayList<ReportFilterHelper> filterHelpers = new ArrayList<ReportFilterHelper>();
        filterHelpers.add(filterHelper);
        filterHelpers.add(filterHelper2);

        propHelper.FilterHelper = filterHelpers;

        return propHelper;
    }

    /**
     * Brand distribution: one fixed brand column plus the base columns. It reads
     * PurchaseDashboardBrandData items from BrandDataList.
     */
    public static final ReportPropHelper GetPRCHBrandTypeChartProp() {

        ReportPropHelper propHelper = new ReportPropHelper();

        propHelper.MethodName = "SelectPurchaseBrandReport";
        propHelper.SourceLabelPath = "BrandName";
        // TotalAmount is also the property of the first base column, so the chart values match the
        // count column in the list.
        propHelper.SourceLabelValue = "TotalAmount";

        propHelper.HeaderTitleForChart = "Marka Dağılım Grafiği";
        propHelper.HeaderTitleForList = "Marka Dağılım Tablosu";

        propHelper.JsonRequestResultTitle = "BrandDataList";

        propHelper.ColumnProperties = NSLblPurchaseDashboard.GetPRCHBrandTypeChartColumnHelper();

        propHelper.requestBase = new NSPurchaseDashboardRequest();
        propHelper.dashboardTypesBase = PurchaseDashboardBrandData.class;

        propHelper.ChartType = 2;

        // The legend text is written as a literal. It matches GetLegendTotalStockTitle only by
        // value, so changing that constant does not change this legend.
        propHelper.ColumnSeriesLegendTitle = "Toplam";
        return propHelper;
    }

    /**
     * Model distribution. It is the only report that sets IsHiddenDateView and a request field.
     * Its filter groups match the cost grid's except for the key list.
     */
    public static final ReportPropHelper GetSDModelDataChartProp() {

        ReportPropHelper propHelper = new ReportPropHelper();

        propHelper.MethodName = "SelectPurchaseModelReport";
        propHelper.SourceLabelPath = "ModelName";
        propHelper.SourceLabelValue = "TotalAmount";

        propHelper.HeaderTitleForChart = "Model Dağılım Tablosu";
        propHelper.HeaderTitleForList = "Model Dağılım Tablosu";

        propHelper.JsonRequestResultTitle = "ModelDataList";

        // Brand and model are both fixed columns here. The chart label comes from ModelName, so
        // the brand column appears only in the list.
        propHelper.ColumnProperties = NSLblPurchaseDashboard.GetPRCHModelypeChartColumnHelper();

        propHelper.requestBase = new NSPurchaseDashboardRequest();
        // It reads the same item type as the brand report, so the brand and model fields in its
        // columns must exist on that type.
        propHelper.dashboardTypesBase = PurchaseDashboardBrandData.class;

        propHelper.ChartType = 2;
        propHelper.IsHiddenDateView = false;
        // This writes into the request object created just above, so it must stay after that
        // assignment. Otherwise it would change whatever requestBase held before, or fail if that
        // was null. Other reports leave this field at its default.
        propHelper.requestBase.IsSpecial = 99;
        ReportFilterHelper filterHelper = new ReportFilterHelper();
        filterHelper.FilterHeader = "Rapor Bilgileri";
        filterHelper.FilterType = 1;
        filterHelper.FilterContent = new ArrayList<String>();
        // Unlike the cost grid, this report-info group lists the profit-and-loss type key instead
        // of the report date key.
        filterHelper.FilterContent.add("ProfitAndLossType");

        ReportFilterHelper filterHelper2 = new ReportFilterHelper();
        filterHelper2.FilterHeader = "Araç Bilgileri";
        filterHelper2.FilterType = 0;

        ArrayList<ReportFilterHelper> filterHelpers = new ArrayList<ReportFilterHelper>();
        filterHelpers.add(filterHelper);
        filterHelpers.add(filterHelper2);

        propHelper.FilterHelper = filterHelpers;
        return propHelper;
    }

    /**
     * Branch distribution. Its structure matches the brand report, but it reads
     * PurchaseDashboardBranchData items from BranchDataList.
     */
    public static final ReportPropHelper GetPRCHBranchTypeChartProp() {

        ReportPropHelper propHelper = new ReportPropHelper();

        propHelper.MethodName = "SelectPurchaseBranchReport";
        propHelper.SourceLabelPath = "BranchName";
        propHelper.SourceLabelValue = "TotalAmount";

        propHelper.HeaderTitleForChart = "Şube Dağılım Grafiği";
        propHelper.HeaderTitleForList = "Şube Dağılım Tablosu";

        propHelper.JsonRequestResultTitle = "BranchDataList";

        propHelper.ColumnProperties = NSLblPurchaseDashboard.GetPRCHBranchTypeChartColumnHelper();

        propHelper.requestBase = new NSPurchaseDashboardRequest();
        propHelper.dashboardTypesBase = PurchaseDashboardBranchData.class;

        propHelper.ChartType = 2;
        // This is a separate literal, like the brand report's legend. Editing one does not change
        // the other.
        propHelper.ColumnSeriesLegendTitle = "Toplam";
        return propHelper;
    }

    /**
     * Purchase-type distribution. It uses ChartType 1 and sets no filters and no legend title.
     */
    public static final ReportPropHelper GetPRCHPurchaseTypeChartProp() {

        ReportPropHelper propHelper = new ReportPropHelper();

        propHelper.MethodName = "SelectPurchasePurchaseReport";
        // This is the only report whose value path is not TotalAmount. Its value path does not
        // appear among its list columns.
        propHelper.SourceLabelPath = "PurchaseName";
        propHelper.SourceLabelValue = "PurchaseValue";

        propHelper.HeaderTitleForChart = "Alım Tipi Dağılım Grafiği";
        propHelper.HeaderTitleForList = "Alım Tipi Dağılım";

        propHelper.JsonRequestResultTitle = "PurchaseDataList";

        // The chart label PurchaseName matches the fixed column built for this report.
        propHelper.ColumnProperties = NSLblPurchaseDashboard.GetPRCHPurchaseTypeChartColumnHelper();

        propHelper.requestBase = new NSPurchaseDashboardRequest();
        propHelper.dashboardTypesBase = PurchaseDashboardPurchaseData.class;

        propHelper.ChartType = 1;
        return propHelper;
    }

    /**
     * Grid columns are built with the three-argument constructor. The third argument is 0 for
     * every column, and the list order is the order the columns are shown in.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHPurchaseCostDataGridColumnHelper() {
        ArrayList<ReportListColumnHelper> helpers = new ArrayList<ReportListColumnHelper>();

        helpers.add(new ReportListColumnHelper(GetPurchaseDateTitle, "PurchaseDate", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetInvoiceDocumentNumberTitle, "InvoiceDocumentNumber", (byte) 0));
        // A few headers here are literals instead of class constants, so they have to be edited in
        // place.
        helpers.add(new ReportListColumnHelper("Alım E-Fatura No", "InvoiceEDocumentNumber", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetPaymentDateTitle, "PaymentDate", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetPurchaseCustomerNameTitle, "CustomerName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetPurchaseTypeMainNameTitle, "PurchaseTypeMainName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetPurchaseTypeNameTitle, "PurchaseTypeName", (byte) 0));
        // The stock number header is bound to the StockId property, not to a property whose name
        // contains StockNo.
        helpers.add(new ReportListColumnHelper(GetStockNoNameTitle, "StockId", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetOrderNumberTitle, "OrderNumber", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetProcessNumberTitle, "ProcessNumber", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetChassisNumberTitle, "ChassisNumber", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetMotorNumberTitle, "MotorNumber", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetBrandVersionCodeTitle, "BrandVersionCode", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetBrandNameTitle, "BrandName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetModelNameTitle, "ModelName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetSubModelNameTitle, "SubModelName", (byte) 0));
        // The version header (GetTypeNameTitle) reads VersionName.
        helpers.add(new ReportListColumnHelper(GetTypeNameTitle, "VersionName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetEquipmentsTitle, "Equipments", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetModelYearTitle, "ModelYear", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetExteriorColorNameTitle, "ExteriorColorName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetInteriorColorNameTitle, "InteriorColorName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetTransmissionTypeNameTitle, "TransmissionTypeName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetFuelTypeNameTitle, "FuelTypeName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetBodyTypeNameTitle, "BodyTypeName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetTractionTypeNameTitle, "TractionTypeName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetClassTypeNameTitle, "ClassTypeName", (byte) 0));
        helpers.add(new ReportListColumnHelper("Segment", "VehicleSegmentName", (byte) 0));
        helpers.add(new ReportListColumnHelper("Stok Yaşı", "SKS", (byte) 0));
        helpers.add(new ReportListColumnHelper("Teslim Alma Tarihi", "PickupDate", (byte) 0));
        helpers.add(new ReportListColumnHelper("Teslim Alan Adı Soyadı", "PickupReceivingPersonName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetBranchNameTitle, "BranchName", (byte) 0));
        helpers.add(new ReportListColumnHelper("Lokasyon", "RepositoryName", (byte) 0));
        helpers.add(new ReportListColumnHelper("Alt Lokasyon", "RepositorySpaceName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetStockStatusNameTitle, "StockStatusName", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetStatusNameTitle, "StatusName", (byte) 0));
        // The amount columns run gross, discount, net, tax, invoice total and then currency. Net
        // uses GetTotalPrice, the same text as the net column in GetBaseColumns, but a different
        // property, NetAmount.
        helpers.add(new ReportListColumnHelper("Alım Brüt Tutarı", "GrossAmount", (byte) 0));
        helpers.add(new ReportListColumnHelper("Alım İndirim Tutarı", "DiscountAmount", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetTotalPrice, "NetAmount", (byte) 0));
        helpers.add(new ReportListColumnHelper("Alım Kdv Tutar", "KDVPrice", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetBuyingPriceTitle, "BuyingPrice", (byte) 0));
        helpers.add(new ReportListColumnHelper(GetCurrencyNameTitle, "CurrencyName", (byte) 0));
        return helpers;
    }

    /**
     * Builds two fixed columns, brand then model, and appends the base columns, for five in total.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHModelypeChartColumnHelper() {

        ArrayList<ReportListColumnHelper> columnHelper = new ArrayList<ReportListColumnHelper>();

        // Chart columns set their fields one by one after the no-argument constructor. Alignment 0
        // and IsFixed true mark the key columns.
        ReportListColumnHelper listColumnHelper = new ReportListColumnHelper();

        listColumnHelper.HeaderTitle = GetBrandTitle;
        listColumnHelper.HeaderProperty = "BrandName";
        listColumnHelper.TextAllignment = 0;
        listColumnHelper.IsFixed = true;
        columnHelper.add(listColumnHelper);


        ReportListColumnHelper listColumnHelper0 = new ReportListColumnHelper();

        listColumnHelper0.HeaderTitle = GetModelNameTitle;
        listColumnHelper0.HeaderProperty = "ModelName";
        listColumnHelper0.TextAllignment = 0;
        listColumnHelper0.IsFixed = true;
        columnHelper.add(listColumnHelper0);

        // Appending the shared list keeps the count, net and currency columns last and in the same
        // order in every chart report.
        columnHelper.addAll(NSLblPurchaseDashboard.GetBaseColumns());
        return columnHelper;
    }

    /**
     * One fixed brand column plus the base columns gives four columns.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHBrandTypeChartColumnHelper() {

        ArrayList<ReportListColumnHelper> columnHelper = new ArrayList<ReportListColumnHelper>();

        ReportListColumnHelper listColumnHelper = new ReportListColumnHelper();

        listColumnHelper.HeaderTitle = GetBrandTitle;
        listColumnHelper.HeaderProperty = "BrandName";
        listColumnHelper.TextAllignment = 0;
        listColumnHelper.IsFixed = true;
        columnHelper.add(listColumnHelper);

        columnHelper.addAll(NSLblPurchaseDashboard.GetBaseColumns());
        return columnHelper;
    }

    /**
     * Branch key column plus the base columns.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHBranchTypeChartColumnHelper() {

        ArrayList<ReportListColumnHelper> columnHelper = new ArrayList<ReportListColumnHelper>();

        ReportListColumnHelper listColumnHelper = new ReportListColumnHelper();

        // A literal equal in value to GetBranchNameTitle. Changing the constant does not change
        // this header.
        listColumnHelper.HeaderTitle = "Şube Adı";
        listColumnHelper.HeaderProperty = "BranchName";
        listColumnHelper.TextAllignment = 0;
        listColumnHelper.IsFixed = true;
        columnHelper.add(listColumnHelper);


        columnHelper.addAll(NSLblPurchaseDashboard.GetBaseColumns());
        return columnHelper;
    }

    /**
     * Purchase-type key column plus the base columns. Its title is a literal equal to
     * GetPurchaseTypeMainNameTitle.
     */
    private static final ArrayList<ReportListColumnHelper> GetPRCHPurchaseTypeChartColumnHelper() {

        ArrayList<ReportListColumnHelper> columnHelper = new ArrayList<ReportListColumnHelper>();

        ReportListColumnHelper listColumnHelper = new ReportListColumnHelper();

        listColumnHelper.HeaderTitle = "Alım Tipi";
        listColumnHelper.HeaderProperty = "PurchaseName";
        listColumnHelper.TextAllignment = 0;
        listColumnHelper.IsFixed = true;
        columnHelper.add(listColumnHelper);


        columnHelper.addAll(NSLblPurchaseDashboard.GetBaseColumns());
        return columnHelper;
    }

    /**
     * Shared trailing columns for every chart report: count, net total, currency. Each call
     * returns a new list, so every caller gets its own column objects.
     */
    private static final ArrayList<ReportListColumnHelper> GetBaseColumns() {

        ArrayList<ReportListColumnHelper> columnHelper = new ArrayList<ReportListColumnHelper>();

        ReportListColumnHelper listColumnHelper = new ReportListColumnHelper();

        listColumnHelper.HeaderTitle = "Alım Adedi";
        listColumnHelper.HeaderProperty = "TotalAmount";
        // All three base columns use alignment 2 and are not fixed, unlike the key columns with 0
        // and fixed.
        listColumnHelper.TextAllignment = 2;
        listColumnHelper.IsFixed = false;
        columnHelper.add(listColumnHelper);

        ReportListColumnHelper listColumnHelper2 = new ReportListColumnHelper();

        listColumnHelper2.HeaderTitle = "Alım Net Tutarı";
        // The property is TotalPrice, while the grid's net column reads NetAmount. The aggregate
        // and row types name this amount differently.
        listColumnHelper2.HeaderProperty = "TotalPrice";
        listColumnHelper2.TextAllignment = 2;
        listColumnHelper2.IsFixed = false;
        columnHelper.add(listColumnHelper2);

        ReportListColumnHelper listColumnHelper3 = new ReportListColumnHelper();

        // Currency is grouped with the numeric columns and uses the same alignment.
        listColumnHelper3.HeaderTitle = "Para Birimi";
        listColumnHelper3.HeaderProperty = "CurrencyName";
        listColumnHelper3.TextAllignment = 2;
        listColumnHelper3.IsFixed = false;
        columnHelper.add(listColumnHelper3);

        return columnHelper;
    }

}
