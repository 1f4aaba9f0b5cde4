/*
 * Builds the report definitions for the order dashboard. Each public Get...Prop method fills a new
 * ReportPropHelper with a server method name, a result key, chart and list titles, a row type and
 * an ordered list of column definitions, and two of them also attach filter groups. The brand,
 * branch and model distribution reports place their own fixed key columns first and then append
 * one shared column set from GetBaseColumns, while the order profit-and-loss list builds its own
 * long column set. All reused header texts come from the private title constants at the top, so
 * editing one constant relabels every column that uses it. Nothing is cached: every call returns
 * new objects, so a caller may change a returned definition without affecting later calls.
 */
package com.cynorix.osysmobilereport.ReportClassProperties;

import com.cynorix.osysmobilereport.dashboardtypes.NSOrderDashboardContractdb;
import com.cynorix.osysmobilereport.dashboardtypes.NSOrderDashbordCostData;
import com.cynorix.osysmobilereport.helpers.ReportFilterHelper;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.types.NSOrderDashboardRequest;

import java.util.ArrayList;

/**
 * All members are static, so callers use the class through its static methods and never need an
 * instance.
 */
public class NSLblOrderDashboard {
	/**
	 * Header titles for the count and status columns. Some constants here hold the same text, such
	 * as GetRemainingCountTitle and GetRemainingCount2Title, but they are separate fields, so
	 * editing one leaves the other unchanged.
	 */
	private static final String GetPurchaseTypeTitle = "Alım Tipi";
	private static final String GetTotalAmount = "Alım Adedi";
	private static final String GetTotalPrice = "Alım Net Tutarı";
	private static final String GetSalesCountTitle = "Satış Adedi";
	private static final String GetSalesAmountTitle = "Net Tutarı";
	private static final String GetTotalCountTitle = "Toplam Sipariş";
	private static final String GetCancelCountTitle = "İptal Sipariş";
	private static final String GetOrderCountTitle = "Kalan Sipariş";
	private static final String GetRemainingCountTitle = "Bekleyen Sipariş";
	private static final String GetRemainingCount2Title = "Bekleyen Sipariş";
	/**
	 * GetSKSTitle labels the SKS property in the profit-and-loss grid, while GetSKSSTitle labels
	 * the same SKS property in the shared base columns, so one property shows under two different
	 * headers depending on the report.
	 */
	private static final String GetSKSTitle = "Stok Yaşı";
	private static final String GetSKSSTitle = "Bekleme Süresi";

	/**
	 * The plain forms, GetPrafitTotalAmountTitle and GetLossTotalAmountTitle, label the per-order
	 * profit-and-loss grid. The forms ending in TTitle label the same PrafitTotalAmount and
	 * LossTotalAmount properties in the shared base columns of the distribution reports.
	 */
	private static final String GetPrafitTotalAmountTitle = "Gelir Toplamı";
	private static final String GetPrafitTotalAmountTTitle = "Gelir Tutarı";
	private static final String GetLossTotalAmountTitle = "Gider Toplamı";
	private static final String GetLossTotalAmountTTitle = "Gider Tutarı";
	private static final String GetTotalCostTTitle = "Toplam Maliyet";
	private static final String GetHeadDiscountPrice2Title = "Kampanya Toplamı";

	/**
	 * GetTotalCostTitle labels TotalCost in the profit-and-loss grid, while GetBaseColumns labels
	 * the same property with GetTotalCostTTitle, so changing one header does not change the other
	 * report.
	 */
	private static final String GetTotalCostTitle = "Toplam Maliyet Tutarı";
	private static final String GetTotalSalesPriceTitle = "Toplam Satış Fiyatı";
	/**
	 * Used as ColumnSeriesLegendTitle by the brand and branch reports only; the model report sets
	 * no legend title.
	 */
	private static final String GetLegendTotalStockTitle = "Toplam";
	/**
	 * GetBuyingPriceTitle labels BuyingPrice in the profit-and-loss grid. The base columns bind
	 * the same BuyingPrice property under GetPurchasePriceTitle instead.
	 */
	private static final String GetBuyingPriceTitle = "Alım Fiyatı";
	private static final String GetSalesPriceTitle = "Satış Fiyatı";

	private static final String GetOtherRevenuePriceTitle = "Ek Satış Tutarı";
	private static final String GetAccessoryTotalAmountTitle = "Aksesuar Tutarı";
	/**
	 * GetFinalSalesPriceTitle heads FinalSalesPrice in the profit-and-loss grid, and
	 * GetFinalSalesPriceTTitle heads the same property in the base columns.
	 */
	private static final String GetFinalSalesPriceTitle = "Sipariş Tutarı";
	private static final String GetFinalSalesPriceTTitle = "Gerçekleşecek Sipariş Tutarı";
	/**
	 * These two gross profit-and-loss titles are used unchanged by both column sets, so editing
	 * them relabels the grid and all three distribution tables together.
	 */
	private static final String GetGrossProfitAndLossAmountTitle = "Gerçekleşecek Net Kar / Zarar Tutarı";
	private static final String GetGrossProfitAndLossRateTitle = "Gerçekleşecek Net Kar / Zarar Yüzdesi";
	/**
	 * The financing titles here and the two financed profit-and-loss titles below are used only in
	 * GetBaseColumns, so they appear in the distribution tables and not in the per-order grid.
	 */
	private static final String GetFinancialDayTitle = "Finansman Günü";
	private static final String GetFinancialCostTitle = "Finansman Maliyeti";
	private static final String GetTotalAndFinancialCostTitle = "Finansmanlı Toplam Maliyet Tutarı";

	private static final String GetFinancialGrossProfitAndLossAmountTitle = "Gerçekleşecek Finansmanlı Net Kar / Zarar Tutarı";
	private static final String GetFinancialGrossProfitAndLossRateTitle = "Gerçekleşecek Finansmanlı Net Kar / Zarar Yüzdesi";
	/**
	 * The list-price titles are used only in the profit-and-loss grid, where they come after the
	 * gross profit-and-loss rate.
	 */
	private static final String GetListTotalPurchasePriceTitle = "Liste Toplam Alım Fiyatı";
	private static final String GetListTotalSalesPriceTitle = "Liste Toplam Satış Fiyatı";
	private static final String GetListProfitAndLossAmountTitle = "Liste Net Kar / Zarar Tutarı";
	private static final String GetListProfitAndLossRateTitle = "Liste Net Kar / Zarar Oranı";

	/**
	 * Discount titles for the profit-and-loss grid, which adds them in rate-then-price pairs:
	 * head, branch, extra, branch total, and overall.
	 */
	private static final String GetEquipmentSalesPriceTitle = "Donanım Satış Fiyatı";
	private static final String GetHeadDiscountRateTitle = "Distribütör Kampanya Oranı";
	private static final String GetHeadDiscountPriceTitle = "Distribütör Kampanya Tutarı";
	private static final String GetBranchDiscountRateTitle = "Bayi Kampanya Oranı";
	private static final String GetBranchDiscountPriceTitle = "Bayi Kampanya Tutarı";
	private static final String GetExtraDiscountRateTitle = "Bayi İndirim Oranı";
	private static final String GetExtraDiscountPriceTitle = "Bayi İndirim Tutarı";
	private static final String GetBranchTotalDiscountRateTitle = "Bayi Toplam İndirim Oranı";
	private static final String GetBranchTotalDiscountPriceTitle = "Bayi Toplam İndirim Tutarı";
	private static final String GetDiscountRateTitle = "Toplam İndirim Oranı";
	private static final String GetDiscountPriceTitle = "Toplam İndirim Tutarı";

	/**
	 * Tax titles for the profit-and-loss grid. The grid adds each tax as base, rate, then amount,
	 * which differs from the order these constants are declared in; column order comes only from
	 * the add calls.
	 */
	private static final String GetOTVRateTitle = "Ötv Oranı";
	private static final String GetOTVAmountTitle = "Ötv Matrahı";
	private static final String GetOTVPriceTitle = "Ötv Tutarı";
	private static final String GetKDVRateTitle = "Kdv Oranı";
	private static final String GetKDVAmountTitle = "Kdv Matrahı";
	private static final String GetKDVPriceTitle = "Kdv Tutarı";
	private static final String GetInvoicePriceTitle = "Fatura Tutarı";

	/**
	 * Descriptive titles for brand, branch, purchase, vehicle and representative columns. Some
	 * constants here share text, such as GetBrandTitle and GetBrandNameTitle, but the methods
	 * below use only the ones they name.
	 */
	private static final String GetBrandTitle = "Marka";
	private static final String GetBrandNameTitle = "Marka";
	private static final String GetBranchTitle = "Şube Adı";
	private static final String GetPurchaseTypeMainNameTitle = "Alım Tipi";
	private static final String GetPurchaseTypeNameTitle = "Alım Alt Tipi";
	private static final String GetSalesMainTypeNameTitle = "Satış Tipi";
	private static final String GetSalesTypeNameTitle = "Satış Tipi";
	private static final String GetSalesMethodNameTitle = "Satış Türü";
	private static final String GetTypeNameTitle = "Versiyon";
	private static final String GetModelNameTitle = "Model";
	private static final String GetSubModelNameTitle = "Alt Model";
	private static final String GetRepositoryNameTitle = "Lokasyon";
	private static final String GetRepositorySpaceNameTitle = "Alt Lokasyon";
	private static final String GetStockStatusNameTitle = "Stok Tipi";
	private static final String GetStatusNameTitle = "Statü";
	private static final String GetInvoiceDocumentNumberTitle = "Alım Fatura No";
	private static final String GetPurchaseCustomerNameTitle = "Tedarikçi Adı Soyadı / Ünvanı";
	private static final String GetPurchaseRelatedCustomerNameTitle = "Tedarikçi İlgili Kişi Adı Soyadı";
	private static final String GetPurchaseRepresentiveNameTitle = "Satınalma Danışmanı";
	private static final String GetPurchaseDateTitle = "Alım Fatura Tarihi";
	private static final String GetProcessNumberTitle = "Araç No";
	private static final String GetOrderNumberTitle = "Fabrika Sipariş No";
	private static final String GetChassisNumberTitle = "Şasi No";
	private static final String GetMotorNumberTitle = "Motor No";
	private static final String GetBrandVersionCodeTitle = "Versiyon Kodu";
	private static final String GetModelYearTitle = "Model Yılı";
	private static final String GetExteriorColorNameTitle = "Dış Renk";
	private static final String GetInteriorColorNameTitle = "İç Renk";
	private static final String GetEquipmentsTitle = "Donanımlar";
	private static final String GetTransmissionTypeNameTitle = "Vites Tipi";
	private static final String GetFuelTypeNameTitle = "Yakıt Tipi";
	private static final String GetBodyTypeNameTitle = "Kasa Tipi";
	private static final String GetTractionTypeNameTitle = "Çekiş Tipi";
	private static final String GetVehicleSegmentNameTitle = "Segment";
	private static final String GetClassTypeNameTitle = "Sınıf";
	private static final String GetNotaryPurchaseDateTitle = "Noter Alım Tarihi";
	private static final String GetOrderRepresentativeNameTitle = "Satış Danışmanı";
	private static final String GetSalesRepresentiveNameTitle = "Takas Satış Danışmanı";

	/**
	 * GetCurrencyNameTitle heads the last column of both the profit-and-loss grid and the shared
	 * base columns.
	 */
	private static final String GetStockNoNameTitle = "Stok No";
	private static final String GetCustomerNameTitle = "Müşteri Adı Soyadı / Ünvanı";
	private static final String GetRelatedCustomerNameTitle = "İlgili Kişi Adı Soyadı";
	private static final String GetOrderDateTitle = "Sipariş Tarihi";
	private static final String GetPurchasePriceTitle = "Alım Tutarı";
	private static final String GetCurrencyNameTitle = "Para Birimi";

	//Açıklama : Sipariş Marka Bilgileri
	public static final ReportPropHelper GetPRCHBrandTypeChartProp()
	{
		// Brand distribution report. It reads rows from the BrandDataList key of the
		// SelectOrderBrandReport result, with BrandName as the label property and OrderCount as
		// the value property. OrderCount is also one of the base columns, so the chart value
		// matches a column in the table. No FilterHelper is set here, unlike the model and
		// profit-and-loss reports.
		ReportPropHelper PRCHBrandData = new ReportPropHelper();
		PRCHBrandData.MethodName = "SelectOrderBrandReport";
		PRCHBrandData.SourceLabelPath = "BrandName";
		PRCHBrandData.SourceLabelValue = "OrderCount";
		PRCHBrandData.HeaderTitleForChart = "Marka Dağılım Grafiği";
		PRCHBrandData.HeaderTitleForList = "Marka Dağılım Tablosu";
		PRCHBrandData.JsonRequestResultTitle = "BrandDataList";
		// The column list is built by a fresh call, so this definition owns its own column
		// objects, separate from the branch and model reports' lists.
		PRCHBrandData.ColumnProperties = GetPRCHBrandTypeChartColumnHelper();
		// A new request object for each definition keeps request fields from leaking between
		// reports; the model report, for example, sets IsSpecial on its own request only.
		PRCHBrandData.requestBase = new NSOrderDashboardRequest();
		PRCHBrandData.dashboardTypesBase = NSOrderDashboardContractdb.class;
		// The brand, branch and model reports all use ChartType 2; only the profit-and-loss list
		// uses 3.
		PRCHBrandData.ChartType = 2;
		PRCHBrandData.ColumnSeriesLegendTitle = GetLegendTotalStockTitle;
		return PRCHBrandData;
	}

	//Açıklama : Sipariş Şube Bilgileri
	public static final ReportPropHelper GetPRCHBranchTypeChartProp()
	{
		// Branch distribution report. It matches the brand report field for field except for the
		// method name, the BranchName label property, the titles and the BranchDataList result
		// key.
		ReportPropHelper PRCHBranchData = new ReportPropHelper();
		PRCHBranchData.MethodName = "SelectOrderBranchReport";
		PRCHBranchData.SourceLabelPath = "BranchName";
		PRCHBranchData.SourceLabelValue = "OrderCount";
		PRCHBranchData.HeaderTitleForChart = "Şube Dağılım Grafiği";
		PRCHBranchData.HeaderTitleForList = "Şube Dağılım Tablosu";
		PRCHBranchData.JsonRequestResultTitle = "BranchDataList";
		PRCHBranchData.ColumnProperties = GetPRCHBranchTypeChartColumnHelper();
		PRCHBranchData.requestBase = new NSOrderDashboardRequest();
		PRCHBranchData.dashboardTypesBase = NSOrderDashboardContractdb.class;
		PRCHBranchData.ChartType = 2;
		PRCHBranchData.ColumnSeriesLegendTitle = GetLegendTotalStockTitle;
		return PRCHBranchData;
	}

	//Açıklama : Sipariş Model Bilgileri
	public static final ReportPropHelper GetSDModelDataChartProp()
	{
		// Model distribution report. Unlike brand and branch, it sets IsHiddenDateView, marks its
		// request with IsSpecial, attaches two filter groups and sets no legend title. Its chart
		// and list titles are the same text.
		ReportPropHelper SDModelData = new ReportPropHelper();
		SDModelData.MethodName = "SelectOrderModelReport";
		SDModelData.SourceLabelPath = "ModelName";
		SDModelData.SourceLabelValue = "OrderCount";
		SDModelData.HeaderTitleForChart = "Model Dağılım Tablosu";
		SDModelData.HeaderTitleForList = "Model Dağılım Tablosu";
		SDModelData.JsonRequestResultTitle = "ModelDataList";
		SDModelData.ColumnProperties = GetPRCHModelypeChartColumnHelper();
		SDModelData.requestBase = new NSOrderDashboardRequest();
		SDModelData.dashboardTypesBase = NSOrderDashboardContractdb.class;
		SDModelData.ChartType = 2;
		// This is the only definition here that sets IsHiddenDateView; the others keep whatever
		// ReportPropHelper gives by default.
		SDModelData.IsHiddenDateView = false;

		// This line has to follow the requestBase assignment so the value goes into this report's
		// own NSOrderDashboardRequest. No other report here sets IsSpecial.
		SDModelData.requestBase.IsSpecial = 99;

		//Report Info
		ReportFilterHelper ReportInfo = new ReportFilterHelper();
		// The first filter group uses FilterType 1 and lists a single filter key,
		// ProfitAndLossType. The profit-and-loss list builds the same group with PrchReportDate
		// instead.
		ReportInfo.FilterHeader = "Rapor Bilgileri";
		ReportInfo.FilterType = 1;
		ReportInfo.FilterContent = new ArrayList<>();
		ReportInfo.FilterContent.add("ProfitAndLossType");

		//Vehicle Info
		ReportFilterHelper SearchInfo = new ReportFilterHelper();
		// The second group uses FilterType 0 and gets no FilterContent list, so that field keeps
		// its default from ReportFilterHelper.
		SearchInfo.FilterHeader = "Araç Bilgileri";
		SearchInfo.FilterType = 0;

		// The groups are added in list order, report info first and vehicle info second, and that
		// order is kept in FilterHelper.
		ArrayList<ReportFilterHelper> SearchInfoList = new ArrayList<>();
		SearchInfoList.add(ReportInfo);
		SearchInfoList.add(SearchInfo);

		SDModelData.FilterHelper = SearchInfoList;

		return SDModelData;
	}

	//=====================Ekran Özelleştirmeleri=======================//

	//Açıklama: Model dağılımı kolon özelleştirmeleri
	private static final ArrayList<ReportListColumnHelper> GetPRCHModelypeChartColumnHelper()
	{
		// Model table columns: Brand and Model come first as fixed columns, followed by the 20
		// shared base columns, for 22 columns in total.
		ArrayList<ReportListColumnHelper> SDModelColumnHelperData = new ArrayList<>();

		ReportListColumnHelper BrandNameColumn = new ReportListColumnHelper();
		BrandNameColumn.HeaderTitle = GetBrandTitle;
		BrandNameColumn.HeaderProperty = "BrandName";
		// The key columns use the no-argument constructor and field assignments because IsFixed is
		// set only this way here. Every other column in this class comes from the three-argument
		// constructor and never sets IsFixed.
		BrandNameColumn.TextAllignment = 0;
		BrandNameColumn.IsFixed = true;
		SDModelColumnHelperData.add(BrandNameColumn);

		ReportListColumnHelper ModelNameColumn = new ReportListColumnHelper();
		ModelNameColumn.HeaderTitle = GetModelNameTitle;
		ModelNameColumn.HeaderProperty = "ModelName";
		ModelNameColumn.TextAllignment = 0;
		ModelNameColumn.IsFixed = true;
		SDModelColumnHelperData.add(ModelNameColumn);

		// addAll appends a freshly built base list after the fixed columns, so the key columns
		// always sit on the left and this report shares no column objects with the brand or branch
		// tables.
		SDModelColumnHelperData.addAll(GetBaseColumns());

		return SDModelColumnHelperData;
	}

	//Açıklama : Sipariş Kar / Zarar Listesi
	public static final ReportPropHelper GetPRCHOrderCostDataGridProp()
	{
		// Order profit-and-loss list. It calls SelectOrderProfitAndLossData, reads rows of
		// NSOrderDashbordCostData from the OrderProfitAndLossData key, and is the only definition
		// with ChartType 3. Its label and value properties are BrandName and TotalAmount, and the
		// chart and list titles are the same text.
		ReportPropHelper PRCHOrderCostData = new ReportPropHelper();
		PRCHOrderCostData.MethodName = "SelectOrderProfitAndLossData";
		PRCHOrderCostData.SourceLabelPath = "BrandName";
		PRCHOrderCostData.SourceLabelValue = "TotalAmount";
		PRCHOrderCostData.HeaderTitleForChart = "Sipariş Kar / Zara Listesi";
		PRCHOrderCostData.HeaderTitleForList = "Sipariş Kar / Zara Listesi";
		PRCHOrderCostData.JsonRequestResultTitle = "OrderProfitAndLossData";
		PRCHOrderCostData.ColumnProperties = GetPRCHOrderCostDataGridColumnHelper();
		PRCHOrderCostData.requestBase = new NSOrderDashboardRequest();
		PRCHOrderCostData.dashboardTypesBase = NSOrderDashbordCostData.class;
		PRCHOrderCostData.ChartType = 3;

		//Report Info
		ReportFilterHelper ReportInfo = new ReportFilterHelper();
		ReportInfo.FilterHeader = "Rapor Bilgileri";
		ReportInfo.FilterType = 1;
		ReportInfo.FilterContent = new ArrayList<>();
		// Same two-group filter layout as the model report, but the report-info group carries the
		// PrchReportDate key.
		ReportInfo.FilterContent.add("PrchReportDate");

		//Vehicle Info
		ReportFilterHelper SearchInfo = new ReportFilterHelper();
		SearchInfo.FilterHeader = "Araç Bilgileri";
		SearchInfo.FilterType = 0;

		// Report info is added before vehicle info, the same order the model report uses.
		ArrayList<ReportFilterHelper> SearchInfoList = new ArrayList<>();
		SearchInfoList.add(ReportInfo);
		SearchInfoList.add(SearchInfo);

		PRCHOrderCostData.FilterHelper = SearchInfoList;

		return PRCHOrderCostData;
	}

	//Açıklama: Sipariş kar / zarar listesi kolon özelleştirmeleri
	private static final ArrayList<ReportListColumnHelper> GetPRCHOrderCostDataGridColumnHelper()
	{
		// Builds the 79 grid columns in display order: order and customer fields, vehicle identity
		// and specification, stock and purchase details, cost and sales prices, discounts, taxes,
		// invoice and extra revenue, profit and loss, list prices, and finally currency. Every
		// column passes (byte) 0 as the third argument, and none is fixed.
		ArrayList<ReportListColumnHelper> FDOrderCostData = new ArrayList<>();

		ReportListColumnHelper OrderDateColumn = new ReportListColumnHelper(GetOrderDateTitle, "OrderDate", (byte) 0);
		FDOrderCostData.add(OrderDateColumn);

		// The header text is written here as a literal, not taken from a constant, so edits to the
		// title constants do not reach this column. The same holds for the IsAddCount,
		// IsAddEndorsement and PaymentMethodName columns below.
		ReportListColumnHelper OrderIdColumn = new ReportListColumnHelper("Sipariş No", "OrderId", (byte) 0);
		FDOrderCostData.add(OrderIdColumn);

		ReportListColumnHelper CustomerNameColumn = new ReportListColumnHelper(GetCustomerNameTitle, "CustomerName", (byte) 0);
		FDOrderCostData.add(CustomerNameColumn);

		ReportListColumnHelper RelatedCustomerNameColumn = new ReportListColumnHelper(GetRelatedCustomerNameTitle, "RelatedCustomerName", (byte) 0);
		FDOrderCostData.add(RelatedCustomerNameColumn);

		// The bound property string is SalesRepresentativeName, spelled differently from the
		// variable; only the string passed to the constructor decides which row field the column
		// shows.
		ReportListColumnHelper SalesRepresentiveNameColumn = new ReportListColumnHelper(GetOrderRepresentativeNameTitle, "SalesRepresentativeName", (byte) 0);
		FDOrderCostData.add(SalesRepresentiveNameColumn);

		// GetBranchTitle heads both this SalesBranchName column and the later BranchName column,
		// so the grid shows two columns with the same header text bound to different properties.
		ReportListColumnHelper SalesBranchNameColumn = new ReportListColumnHelper(GetBranchTitle, "SalesBranchName", (byte) 0);
		FDOrderCostData.add(SalesBranchNameColumn);

		ReportListColumnHelper SalesMethodNameColumn = new ReportListColumnHelper(GetSalesMethodNameTitle, "SalesMethodName", (byte) 0);
		FDOrderCostData.add(SalesMethodNameColumn);

		ReportListColumnHelper SalesMainTypeNameColumn = new ReportListColumnHelper(GetSalesMainTypeNameTitle, "SalesMainTypeName", (byte) 0);
		FDOrderCostData.add(SalesMainTypeNameColumn);

		ReportListColumnHelper SalesTypeNameColumn = new ReportListColumnHelper(GetSalesTypeNameTitle, "SalesTypeName", (byte) 0);
		FDOrderCostData.add(SalesTypeNameColumn);

		// IsAddCount and IsAddEndorsement are shown as ordinary columns with the same third
		// argument as the text columns.
		ReportListColumnHelper IsAddCountColumn = new ReportListColumnHelper("Hedef Dahil", "IsAddCount", (byte) 0);
		FDOrderCostData.add(IsAddCountColumn);

		ReportListColumnHelper IsAddEndorsementColumn = new ReportListColumnHelper("Ciro Dahil", "IsAddEndorsement", (byte) 0);
		FDOrderCostData.add(IsAddEndorsementColumn);

		ReportListColumnHelper PaymentMethodNameColumn = new ReportListColumnHelper("Tahmini Tahsilat Şekli", "PaymentMethodName", (byte) 0);
		FDOrderCostData.add(PaymentMethodNameColumn);

		// The stock and vehicle identity columns start here: stock number, factory order number,
		// process number, chassis and motor numbers, then the version code.
		ReportListColumnHelper StockIdColumn = new ReportListColumnHelper(GetStockNoNameTitle, "StockId", (byte) 0);
		FDOrderCostData.add(StockIdColumn);

		ReportListColumnHelper OrderNumberColumn = new ReportListColumnHelper(GetOrderNumberTitle, "OrderNumber", (byte) 0);
		FDOrderCostData.add(OrderNumberColumn);

		ReportListColumnHelper ProcessNumberColumn = new ReportListColumnHelper(GetProcessNumberTitle, "ProcessNumber", (byte) 0);
		FDOrderCostData.add(ProcessNumberColumn);

		ReportListColumnHelper ChassisNumberColumn = new ReportListColumnHelper(GetChassisNumberTitle, "ChassisNumber", (byte) 0);
		FDOrderCostData.add(ChassisNumberColumn);

		ReportListColumnHelper MotorNumberColumn = new ReportListColumnHelper(GetMotorNumberTitle, "MotorNumber", (byte) 0);
		FDOrderCostData.add(MotorNumberColumn);

		ReportListColumnHelper BrandVersionCodeColumn = new ReportListColumnHelper(GetBrandVersionCodeTitle, "BrandVersionCode", (byte) 0);
		FDOrderCostData.add(BrandVersionCodeColumn);

		ReportListColumnHelper BrandNameColumn = new ReportListColumnHelper(GetBrandTitle, "BrandName", (byte) 0);
		FDOrderCostData.add(BrandNameColumn);

		ReportListColumnHelper ModelNameColumn = new ReportListColumnHelper(GetModelNameTitle, "ModelName", (byte) 0);
		FDOrderCostData.add(ModelNameColumn);

		ReportListColumnHelper SubModelNameColumn = new ReportListColumnHelper(GetSubModelNameTitle, "SubModelName", (byte) 0);
		FDOrderCostData.add(SubModelNameColumn);

		// The variable is named TypeNameColumn, but the column binds VersionName under
		// GetTypeNameTitle.
		ReportListColumnHelper TypeNameColumn = new ReportListColumnHelper(GetTypeNameTitle, "VersionName", (byte) 0);
		FDOrderCostData.add(TypeNameColumn);

		ReportListColumnHelper EquipmentsColumn = new ReportListColumnHelper(GetEquipmentsTitle, "Equipments", (byte) 0);
		FDOrderCostData.add(EquipmentsColumn);

		ReportListColumnHelper ModelYearColumn = new ReportListColumnHelper(GetModelYearTitle, "ModelYear", (byte) 0);
		FDOrderCostData.add(ModelYearColumn);

		ReportListColumnHelper ExteriorColorNameColumn = new ReportListColumnHelper(GetExteriorColorNameTitle, "ExteriorColorName", (byte) 0);
		FDOrderCostData.add(ExteriorColorNameColumn);

		ReportListColumnHelper InteriorColorNameColumn = new ReportListColumnHelper(GetInteriorColorNameTitle, "InteriorColorName", (byte) 0);
		FDOrderCostData.add(InteriorColorNameColumn);

		ReportListColumnHelper TransmissionTypeNameColumn = new ReportListColumnHelper(GetTransmissionTypeNameTitle, "TransmissionTypeName", (byte) 0);
		FDOrderCostData.add(TransmissionTypeNameColumn);

		ReportListColumnHelper FuelTypeNameColumn = new ReportListColumnHelper(GetFuelTypeNameTitle, "FuelTypeName", (byte) 0);
		FDOrderCostData.add(FuelTypeNameColumn);

		ReportListColumnHelper BodyTypeNameColumn = new ReportListColumnHelper(GetBodyTypeNameTitle, "BodyTypeName", (byte) 0);
		FDOrderCostData.add(BodyTypeNameColumn);

		ReportListColumnHelper TractionTypeNameColumn = new ReportListColumnHelper(GetTractionTypeNameTitle, "TractionTypeName", (byte) 0);
		FDOrderCostData.add(TractionTypeNameColumn);

		ReportListColumnHelper ClassTypeNameColumn = new ReportListColumnHelper(GetClassTypeNameTitle, "ClassTypeName", (byte) 0);
		FDOrderCostData.add(ClassTypeNameColumn);

		ReportListColumnHelper VehicleSegmentNameColumn = new ReportListColumnHelper(GetVehicleSegmentNameTitle, "VehicleSegmentName", (byte) 0);
		FDOrderCostData.add(VehicleSegmentNameColumn);

		// Here SKS is headed by GetSKSTitle; the base columns show the same property under
		// GetSKSSTitle.
		ReportListColumnHelper SKSColumn = new ReportListColumnHelper(GetSKSTitle, "SKS", (byte) 0);
		FDOrderCostData.add(SKSColumn);

		ReportListColumnHelper PurchaseDateColumn = new ReportListColumnHelper(GetPurchaseDateTitle, "PurchaseDate", (byte) 0);
		FDOrderCostData.add(PurchaseDateColumn);

		ReportListColumnHelper InvoiceDocumentNumberColumn = new ReportListColumnHelper(GetInvoiceDocumentNumberTitle, "InvoiceDocumentNumber", (byte) 0);
		FDOrderCostData.add(InvoiceDocumentNumberColumn);

		ReportListColumnHelper PurchaseCustomerNameColumn = new ReportListColumnHelper(GetPurchaseCustomerNameTitle, "PurchaseCustomerName", (byte) 0);
		FDOrderCostData.add(PurchaseCustomerNameColumn);

		ReportListColumnHelper PurchaseTypeMainNameColumn = new ReportListColumnHelper(GetPurchaseTypeMainNameTitle, "PurchaseTypeMainName", (byte) 0);
		FDOrderCostData.add(PurchaseTypeMainNameColumn);

		ReportListColumnHelper PurchaseTypeNameColumn = new ReportListColumnHelper(GetPurchaseTypeNameTitle, "PurchaseTypeName", (byte) 0);
		FDOrderCostData.add(PurchaseTypeNameColumn);

		ReportListColumnHelper BranchNameColumn = new ReportListColumnHelper(GetBranchTitle, "BranchName", (byte) 0);
		FDOrderCostData.add(BranchNameColumn);

		ReportListColumnHelper RepositoryNameColumn = new ReportListColumnHelper(GetRepositoryNameTitle, "RepositoryName", (byte) 0);
		FDOrderCostData.add(RepositoryNameColumn);

		ReportListColumnHelper RepositorySpaceNameColumn = new ReportListColumnHelper(GetRepositorySpaceNameTitle, "RepositorySpaceName", (byte) 0);
		FDOrderCostData.add(RepositorySpaceNameColumn);

		ReportListColumnHelper StockStatusNameColumn = new ReportListColumnHelper(GetStockStatusNameTitle, "StockStatusName", (byte) 0);
		FDOrderCostData.add(StockStatusNameColumn);

		ReportListColumnHelper StatusNameColumn = new ReportListColumnHelper(GetStatusNameTitle, "StatusName", (byte) 0);
		FDOrderCostData.add(StatusNameColumn);

		// Cost and price columns follow the descriptive ones: buying price, income and expense
		// totals, the HeadDiscountPrice2 total and total cost, then the sales prices.
		ReportListColumnHelper BuyingPriceColumn = new ReportListColumnHelper(GetBuyingPriceTitle, "BuyingPrice", (byte) 0);
		FDOrderCostData.add(BuyingPriceColumn);

		ReportListColumnHelper PrafitTotalAmountColumn = new ReportListColumnHelper(GetPrafitTotalAmountTitle, "PrafitTotalAmount", (byte) 0);
		FDOrderCostData.add(PrafitTotalAmountColumn);

		ReportListColumnHelper LossTotalAmountColumn = new ReportListColumnHelper(GetLossTotalAmountTitle, "LossTotalAmount", (byte) 0);
		FDOrderCostData.add(LossTotalAmountColumn);

		ReportListColumnHelper HeadDiscountPrice2Column = new ReportListColumnHelper(GetHeadDiscountPrice2Title, "HeadDiscountPrice2", (byte) 0);
		FDOrderCostData.add(HeadDiscountPrice2Column);

		ReportListColumnHelper TotalCostColumn = new ReportListColumnHelper(GetTotalCostTitle, "TotalCost", (byte) 0);
		FDOrderCostData.add(TotalCostColumn);

		ReportListColumnHelper SalesPriceColumn = new ReportListColumnHelper(GetSalesPriceTitle, "SalesPrice", (byte) 0);
		FDOrderCostData.add(SalesPriceColumn);

		ReportListColumnHelper EquipmentSalesPriceColumn = new ReportListColumnHelper(GetEquipmentSalesPriceTitle, "EquipmentSalesPrice", (byte) 0);
		FDOrderCostData.add(EquipmentSalesPriceColumn);

		ReportListColumnHelper TotalSalesPriceColumn = new ReportListColumnHelper(GetTotalSalesPriceTitle, "TotalSalesPrice", (byte) 0);
		FDOrderCostData.add(TotalSalesPriceColumn);

		ReportListColumnHelper HeadDiscountRateColumn = new ReportListColumnHelper(GetHeadDiscountRateTitle, "HeadDiscountRate", (byte) 0);
		FDOrderCostData.add(HeadDiscountRateColumn);

		ReportListColumnHelper HeadDiscountPriceColumn = new ReportListColumnHelper(GetHeadDiscountPriceTitle, "HeadDiscountPrice", (byte) 0);
		FDOrderCostData.add(HeadDiscountPriceColumn);

		ReportListColumnHelper BranchDiscountRateColumn = new ReportListColumnHelper(GetBranchDiscountRateTitle, "BranchDiscountRate", (byte) 0);
		FDOrderCostData.add(BranchDiscountRateColumn);

		ReportListColumnHelper BranchDiscountPriceColumn = new ReportListColumnHelper(GetBranchDiscountPriceTitle, "BranchDiscountPrice", (byte) 0);
		FDOrderCostData.add(BranchDiscountPriceColumn);

		ReportListColumnHelper ExtraDiscountRateColumn = new ReportListColumnHelper(GetExtraDiscountRateTitle, "ExtraDiscountRate", (byte) 0);
		FDOrderCostData.add(ExtraDiscountRateColumn);

		ReportListColumnHelper ExtraDiscountPriceColumn = new ReportListColumnHelper(GetExtraDiscountPriceTitle, "ExtraDiscountPrice", (byte) 0);
		FDOrderCostData.add(ExtraDiscountPriceColumn);

		ReportListColumnHelper BranchTotalDiscountRateColumn = new ReportListColumnHelper(GetBranchTotalDiscountRateTitle, "BranchTotalDiscountRate", (byte) 0);
		FDOrderCostData.add(BranchTotalDiscountRateColumn);

		ReportListColumnHelper BranchTotalDiscountPriceColumn = new ReportListColumnHelper(GetBranchTotalDiscountPriceTitle, "BranchTotalDiscountPrice", (byte) 0);
		FDOrderCostData.add(BranchTotalDiscountPriceColumn);

		ReportListColumnHelper DiscountRateColumn = new ReportListColumnHelper(GetDiscountRateTitle, "DiscountRate", (byte) 0);
		FDOrderCostData.add(DiscountRateColumn);

		ReportListColumnHelper DiscountPriceColumn = new ReportListColumnHelper(GetDiscountPriceTitle, "DiscountPrice", (byte) 0);
		FDOrderCostData.add(DiscountPriceColumn);

		// SalesAmount comes after the full discount block and before the tax columns.
		ReportListColumnHelper SalesAmountColumn = new ReportListColumnHelper(GetSalesAmountTitle, "SalesAmount", (byte) 0);
		FDOrderCostData.add(SalesAmountColumn);

		// The OTV and KDV columns each follow the same base, rate, then amount order.
		ReportListColumnHelper OTVAmountColumn = new ReportListColumnHelper(GetOTVAmountTitle, "OTVAmount", (byte) 0);
		FDOrderCostData.add(OTVAmountColumn);

		ReportListColumnHelper OTVRateColumn = new ReportListColumnHelper(GetOTVRateTitle, "OTVRate", (byte) 0);
		FDOrderCostData.add(OTVRateColumn);

		ReportListColumnHelper OTVPriceColumn = new ReportListColumnHelper(GetOTVPriceTitle, "OTVPrice", (byte) 0);
		FDOrderCostData.add(OTVPriceColumn);

		ReportListColumnHelper KDVAmountColumn = new ReportListColumnHelper(GetKDVAmountTitle, "KDVAmount", (byte) 0);
		FDOrderCostData.add(KDVAmountColumn);

		ReportListColumnHelper KDVRateColumn = new ReportListColumnHelper(GetKDVRateTitle, "KDVRate", (byte) 0);
		FDOrderCostData.add(KDVRateColumn);

		ReportListColumnHelper KDVPriceColumn = new ReportListColumnHelper(GetKDVPriceTitle, "KDVPrice", (byte) 0);
		FDOrderCostData.add(KDVPriceColumn);

		ReportListColumnHelper InvoicePriceColumn = new ReportListColumnHelper(GetInvoicePriceTitle, "InvoicePrice", (byte) 0);
		FDOrderCostData.add(InvoicePriceColumn);

		ReportListColumnHelper OtherRevenuePriceColumn = new ReportListColumnHelper(GetOtherRevenuePriceTitle, "OtherRevenuePrice", (byte) 0);
		FDOrderCostData.add(OtherRevenuePriceColumn);

		ReportListColumnHelper AccessoryTotalAmountColumn = new ReportListColumnHelper(GetAccessoryTotalAmountTitle, "AccessoryTotalAmount", (byte) 0);
		FDOrderCostData.add(AccessoryTotalAmountColumn);

		ReportListColumnHelper FinalSalesPriceColumn = new ReportListColumnHelper(GetFinalSalesPriceTitle, "FinalSalesPrice", (byte) 0);
		FDOrderCostData.add(FinalSalesPriceColumn);

		// The gross profit-and-loss amount and rate use the same titles as in GetBaseColumns, so
		// both reports show these two fields under identical headers.
		ReportListColumnHelper GrossProfitAndLossAmountColumn = new ReportListColumnHelper(GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte) 0);
		FDOrderCostData.add(GrossProfitAndLossAmountColumn);

		ReportListColumnHelper GrossProfitAndLossRateColumn = new ReportListColumnHelper(GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte) 0);
		FDOrderCostData.add(GrossProfitAndLossRateColumn);

		// The list-price comparison comes last before currency: list purchase total, list sales
		// total, then list profit-and-loss amount and rate.
		ReportListColumnHelper ListTotalPurchasePriceColumn = new ReportListColumnHelper(GetListTotalPurchasePriceTitle, "ListTotalPurchasePrice", (byte) 0);
		FDOrderCostData.add(ListTotalPurchasePriceColumn);

		ReportListColumnHelper ListTotalSalesPriceColumn = new ReportListColumnHelper(GetListTotalSalesPriceTitle, "ListTotalSalesPrice", (byte) 0);
		FDOrderCostData.add(ListTotalSalesPriceColumn);

		ReportListColumnHelper ListProfitAndLossAmountColumn = new ReportListColumnHelper(GetListProfitAndLossAmountTitle, "ListProfitAndLossAmount", (byte) 0);
		FDOrderCostData.add(ListProfitAndLossAmountColumn);

		ReportListColumnHelper ListProfitAndLossRateColumn = new ReportListColumnHelper(GetListProfitAndLossRateTitle, "ListProfitAndLossRate", (byte) 0);
		FDOrderCostData.add(ListProfitAndLossRateColumn);

		ReportListColumnHelper CurrencyNameColumn = new ReportListColumnHelper(GetCurrencyNameTitle, "CurrencyName", (byte) 0);
		FDOrderCostData.add(CurrencyNameColumn);

		return FDOrderCostData;
	}

	//Açıklama: GetPRCHModelypeChartColumnHelper, GetPRCHBrandTypeChartColumnHelper, GetPRCHBranchTypeChartColumnHelper Ortak Kolon Özelleştirmeleri
	private static final ArrayList<ReportListColumnHelper> GetBaseColumns()
	{
		// Shared tail for the brand, branch and model tables. Each call returns a new list with 20
		// new column objects, so appending it to one report never affects another. Every column
		// here passes (byte) 2 as the third argument, except CurrencyName, which passes 0 like the
		// profit-and-loss grid.
		ArrayList<ReportListColumnHelper> PRCHOrderDashboardDataColumns = new ArrayList<>();

		// The count columns come first: total, cancelled, order, sales and remaining. OrderCount
		// here is the same property the distribution charts use as their value.
		ReportListColumnHelper TotalCountColumn = new ReportListColumnHelper(GetTotalCountTitle, "TotalCount", (byte) 2);
		PRCHOrderDashboardDataColumns.add(TotalCountColumn);

		ReportListColumnHelper CancelCountColumn = new ReportListColumnHelper(GetCancelCountTitle, "CancelCount", (byte) 2);
		PRCHOrderDashboardDataColumns.add(CancelCountColumn);

		ReportListColumnHelper OrderCountColumn = new ReportListColumnHelper(GetOrderCountTitle, "OrderCount", (byte) 2);
		PRCHOrderDashboardDataColumns.add(OrderCountColumn);

		ReportListColumnHelper SalesCountColumn = new ReportListColumnHelper(GetSalesCountTitle, "SalesCount", (byte) 2);
		PRCHOrderDashboardDataColumns.add(SalesCountColumn);

		ReportListColumnHelper RemainingCountColumn = new ReportListColumnHelper(GetRemainingCountTitle, "RemainingCount", (byte) 2);
		PRCHOrderDashboardDataColumns.add(RemainingCountColumn);

		ReportListColumnHelper SKSColumn = new ReportListColumnHelper(GetSKSSTitle, "SKS", (byte) 2);
		PRCHOrderDashboardDataColumns.add(SKSColumn);

		// BuyingPrice is headed by GetPurchasePriceTitle here, and by GetBuyingPriceTitle in the
		// profit-and-loss grid.
		ReportListColumnHelper BuyingPriceColumn = new ReportListColumnHelper(GetPurchasePriceTitle, "BuyingPrice", (byte) 2);
		PRCHOrderDashboardDataColumns.add(BuyingPriceColumn);

		ReportListColumnHelper PrafitTotalAmountColumn = new ReportListColumnHelper(GetPrafitTotalAmountTTitle, "PrafitTotalAmount", (byte) 2);
		PRCHOrderDashboardDataColumns.add(PrafitTotalAmountColumn);

		ReportListColumnHelper LossTotalAmountColumn = new ReportListColumnHelper(GetLossTotalAmountTTitle, "LossTotalAmount", (byte) 2);
		PRCHOrderDashboardDataColumns.add(LossTotalAmountColumn);

		ReportListColumnHelper TotalCostColumn = new ReportListColumnHelper(GetTotalCostTTitle, "TotalCost", (byte) 2);
		PRCHOrderDashboardDataColumns.add(TotalCostColumn);

		ReportListColumnHelper FinalSalesPriceColumn = new ReportListColumnHelper(GetFinalSalesPriceTTitle, "FinalSalesPrice", (byte) 2);
		PRCHOrderDashboardDataColumns.add(FinalSalesPriceColumn);

		ReportListColumnHelper GrossProfitAndLossAmountColumn = new ReportListColumnHelper(GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte) 2);
		PRCHOrderDashboardDataColumns.add(GrossProfitAndLossAmountColumn);

		ReportListColumnHelper GrossProfitAndLossRateColumn = new ReportListColumnHelper(GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte) 2);
		PRCHOrderDashboardDataColumns.add(GrossProfitAndLossRateColumn);

		// The financing columns come after the gross profit-and-loss pair: financing day,
		// financing cost and the combined total with financing cost, followed by the financed
		// profit-and-loss pair.
		ReportListColumnHelper FinancialDayColumn = new ReportListColumnHelper(GetFinancialDayTitle, "FinancialDay", (byte) 2);
		PRCHOrderDashboardDataColumns.add(FinancialDayColumn);

		ReportListColumnHelper FinancialCostColumn = new ReportListColumnHelper(GetFinancialCostTitle, "FinancialCost", (byte) 2);
		PRCHOrderDashboardDataColumns.add(FinancialCostColumn);

		ReportListColumnHelper TotalAndFinancialCostColumn = new ReportListColumnHelper(GetTotalAndFinancialCostTitle, "TotalAndFinancialCost", (byte) 2);
		PRCHOrderDashboardDataColumns.add(TotalAndFinancialCostColumn);

		ReportListColumnHelper FinalSalesPriceColumn1 = new ReportListColumnHelper(GetFinalSalesPriceTTitle, "FinalSalesPrice", (byte) 2);
		PRCHOrderDashboardDataColumns.add(FinalSalesPriceColumn1);

		ReportListColumnHelper FinancialGrossProfitAndLossAmountColumn = new ReportListColumnHelper(GetFinancialGrossProfitAndLossAmountTitle, "FinancialGrossProfitAndLossAmount", (byte) 2);
		PRCHOrderDashboardDataColumns.add(FinancialGrossProfitAndLossAmountColumn);

		ReportListColumnHelper FinancialGrossProfitAndLossRateColumn = new ReportListColumnHelper(GetFinancialGrossProfitAndLossRateTitle, "FinancialGrossProfitAndLossRate", (byte) 2);
		PRCHOrderDashboardDataColumns.add(FinancialGrossProfitAndLossRateColumn);

		// The only base column built with (byte) 0; it stays last in every distribution table.
		ReportListColumnHelper CurrencyNameColumn = new ReportListColumnHelper(GetCurrencyNameTitle, "CurrencyName", (byte) 0);
		PRCHOrderDashboardDataColumns.add(CurrencyNameColumn);

		return PRCHOrderDashboardDataColumns;
	}

	//Açıklama: Marka dağılımı kolon özelleştirmeleri
	private static final ArrayList<ReportListColumnHelper> GetPRCHBrandTypeChartColumnHelper()
	{
		// Brand table columns: one fixed Brand column, then the 20 base columns, for 21 columns.
		// The local variable is named ModelNameColumn, but it holds the BrandName key column.
		ArrayList<ReportListColumnHelper> FDOrderDashboardColumnHelperData = new ArrayList<>();

		ReportListColumnHelper ModelNameColumn = new ReportListColumnHelper();
		ModelNameColumn.HeaderTitle = GetBrandTitle;
		ModelNameColumn.HeaderProperty = "BrandName";
		ModelNameColumn.TextAllignment = 0;
		ModelNameColumn.IsFixed = true;
		FDOrderDashboardColumnHelperData.add(ModelNameColumn);

		FDOrderDashboardColumnHelperData.addAll(GetBaseColumns());
		return FDOrderDashboardColumnHelperData;
	}

	//Açıklama: Şube dağılımı kolon özelleştirmeleri
	private static final ArrayList<ReportListColumnHelper> GetPRCHBranchTypeChartColumnHelper()
	{
		// Branch table columns: one fixed column bound to BranchName under GetBranchTitle, then
		// the 20 base columns, for 21 columns. It is built the same way as the brand table.
		ArrayList<ReportListColumnHelper> FDOrderDashboardColumnHelperData = new ArrayList<>();

		ReportListColumnHelper ModelNameColumn = new ReportListColumnHelper();
		ModelNameColumn.HeaderTitle = GetBranchTitle;
		ModelNameColumn.HeaderProperty = "BranchName";
		ModelNameColumn.TextAllignment = 0;
		ModelNameColumn.IsFixed = true;
		FDOrderDashboardColumnHelperData.add(ModelNameColumn);

		// The base columns go after the fixed key column, so BranchName stays as the leftmost
		// fixed column.
		FDOrderDashboardColumnHelperData.addAll(GetBaseColumns());
		return FDOrderDashboardColumnHelperData;
	}
}
