/*
 * Builds the display and request settings for four stock dashboard reports: a profit-and-loss data
 * grid and brand, branch and purchase-type distribution charts. Each public getter fills a new
 * ReportPropHelper with a service method name, the JSON key of its result list, the dashboard data
 * class paired with that result, the chart label and value properties, titles, a chart type number
 * and its filter groups, then attaches a column list from a private builder. The three chart
 * column builders put one fixed key column in front of the shared list from GetBaseColumns, while
 * the grid builder lists its columns directly with titles from the nested title holder. Nothing is
 * cached between calls, so every call returns objects of its own.
 */
package com.cynorix.osysmobilereport.ReportClassProperties;

import com.cynorix.osysmobilereport.dashboardtypes.StockDashBoardBranchData;
import com.cynorix.osysmobilereport.dashboardtypes.StockDashBoardBrandData;
import com.cynorix.osysmobilereport.dashboardtypes.StockDashBoardProfitAndLossData;
import com.cynorix.osysmobilereport.dashboardtypes.StockDashBoardPurchaseData;
import com.cynorix.osysmobilereport.helpers.ReportFilterHelper;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.types.StockDashboardRequest;

import java.util.ArrayList;

/**
 * Holds no instance state, only constant titles and static methods; its only public members are
 * the four getters that return report settings.
 */
public class LblStockDashboard {

	
	// genel kısım
	private static final String GetBrandTitle = "Marka";
	/**
	 * Heads the fixed first column of the branch table, as GetBrandTitle and GetPurchaseTypeTitle
	 * do for the brand and purchase-type tables; changing a title changes header text only, since
	 * the bound property is a separate literal in each builder.
	 */
	private static final String GetBranchTitle = "Şube Adı";
	private static final String GetPurchaseTypeTitle = "Alım Tipi";
	private static final String GetLegendTotalStockTitle = "Toplam Stok";
	private static final String GetLegendFreeStockTitle = "Boş Stok";
	
	
	/**
	 * Titles for the columns built by GetBaseColumns, declared in the same order those columns
	 * first appear there; they are separate from the grid titles in LblStockDashboardGridTitle, so
	 * editing one set leaves the other untouched.
	 */
	private static final String GetStockAmountTitle = "Boş Stok";
	private static final String GetReservationAmountTitle = "Rezervasyon";
	private static final String GetOrderAmountTitle = "Sipariş";
	private static final String GetTotalAmountTitle = "Toplam Stok";
	private static final String GetSKSTitle = "Stok Yaşı";
	
	private static final String GetPurchasePriceTitle = "Alım Tutarı";
	private static final String GetPrafitTotalAmountTitle = "Gelir Tutarı";
	private static final String GetLossTotalAmountTitle = "Gider Tutarı";
	private static final String GetTotalCostTitle = "Toplam Maliyet";
	
	private static final String GetFinalSalesPriceTitle = "Öngörülen Satış Tutarı";
	
	private static final String GetGrossProfitAndLossAmountTitle = "Öngörülen Net Kar / Zarar Tutarı";
	private static final String GetGrossProfitAndLossRateTitle = "Öngörülen Net Kar / Zarar Yüzdesi";
	
	private static final String GetFinancialDayTitle = "Finansman Günü";
	private static final String GetFinancialCostTitle = "Finansman Maliyeti";
	
	private static final String GetTotalAndFinancialCostTitle = "Finansmanlı Maliyet";
	
	// finansmanlı
	
	private static final String GetFinancialGrossProfitAndLossAmountTitle = "Öngörülen Finansmanlı Net Kar / Zarar Tutarı";
	private static final String GetFinancialGrossProfitAndLossRateTitle = "Öngörülen Finansmanlı Net Kar / Zarar Yüzdesi";
	
	/**
	 * Heads the last base column, CurrencyName, which closes every chart table.
	 */
	private static final String GetCurrencyNameTitle = "Para Birimi";
	
	
	/**
	 * Header titles for the profit-and-loss grid only; several texts differ from the outer
	 * constants for the same property, for example the total-and-financial cost and the profit and
	 * loss total titles, so the two sets are not interchangeable.
	 */
	private static class LblStockDashboardGridTitle {
		
		private static final String GetPlateNumberTitle = "Plaka";
		private static final String GetBrandNameTitle = "Marka";
		private static final String GetModelNameTitle = "Model";
		private static final String GetTypeNameTitle = "Versiyon";
		private static final String GetModelYearTitle = "Model Yılı";
		private static final String GetKilometerTitle = "Kilometre";
		private static final String GetUnitOfLenghtNameTitle = "Km / Mil";
		private static final String GetExteriorColorNameTitle = "Dış Renk";
		private static final String GetTransmissionTypeNameTitle = "Vites Tipi";
		private static final String GetFuelTypeNameTitle = "Yakıt Tipi";
		
		/**
		 * Used for grid columns 28 and 34, both bound to SalesPrice, while column 11 reads the
		 * same property under GetPurchaseSalesPriceTitle.
		 */
		private static final String GetSalesPriceTitle = "Öngörülen Satış Fiyatı";
		private static final String GetLastSalesPriceTitle = "Son Satış Fiyatı";
		
		private static final String GetCurrencyNameTitle = "Para Birimi";
		private static final String GetSKSTitle = "Stok Yaşı";
		
		private static final String GetPurchaseDateNameTitle = "Alım Tarihi";
		private static final String GetPurchaseCustomerNameTitle = "Tedarikçi Adı Soyadı / Ünvanı";
		
		private static final String GetPurchaseTypeMainNameTitle = "Alım Tipi";
		private static final String GetPurchaseTypeNameTitle = "Alım Alt Tipi";
		private static final String GetPurchaseMethodNameTitle = "Alım Şekli";
		private static final String GetBranchNameTitle = "Şube Adı";
		private static final String GetRepositoryNameTitle = "Lokasyon";
		private static final String GetStockStatusNameTitle = "Stok Tipi";
		private static final String GetStatusNameTitle = "Statü";
		
		
		private static final String GetPurchaseCurrencyNameTitle = "Para Birimi";
		private static final String GetBuyingPriceTitle = "Alım Fiyatı";
		private static final String GetPrafitTotalAmountTitle = "Gelir Toplamı";
		private static final String GetLossTotalAmountTitle = "Gider Toplamı";
		private static final String GetTotalCostTitle = "Toplam Maliyet";
		
		private static final String GetPurchaseSalesPriceTitle = "Satış Fiyatı";
		private static final String GetExactPriceTitle = "Gerçekleşen Net Satış Fiyatı";
		private static final String GetDiscountPriceTitle = "Gerçekleşen İndirim Tutarı";
		private static final String GetDiscountRateTitle = "Gerçekleşen İndirim Oranı";
		private static final String GetFinancialSalesPriceTitle = "Gerçekleşen Toplam Satış Fiyatı";
		private static final String GetOtherRevenuePriceTitle = "Gerçekleşen Diğer Gelir Tutarı";
		private static final String GetFinalSalesPriceTitle = "Gerçekleşen Toplam Satış Fiyatı";
		
		private static final String GetGrossProfitAndLossAmountTitle = "Öngörülen Net Kar / Zarar Tutarı";
		private static final String GetGrossProfitAndLossRateTitle = "Öngörülen  Net Kar / Zarar Yüzdesi";
		
		private static final String GetFinancialDayTitle = "Finansman Günü";
		private static final String GetFinancialCostTitle = "Finansman Maliyeti";
		private static final String GetTotalAndFinancialCostTitle = "Finansmanlı Toplam Maliyet";
		
		private static final String GetFinancialGrossProfitAndLossAmountTitle = "Öngörülen Finansmanlı Net Kar / Zarar Tutarı";
		private static final String GetFinancialGrossProfitAndLossRateTitle = "Öngörülen Finansmanlı Net Kar / Zarar Yüzdesi";
	}
	
	
	
	/**
	 * Stok kar / zarar raporunun parametrelerini döndürür
	 * 
	 * @return ReportPropHelper
	 */
	public static final ReportPropHelper GetSDProfitAndLossDataGridProp(){
		// Configures the vehicle-level profit-and-loss list, whose columns start with PlateNumber.
		// The chart label and value come from BrandName and TotalAmount, the list title is left
		// empty and ChartType is 3, unlike 2 for the brand and branch reports and 1 for purchase
		// type.
		ReportPropHelper rph = new ReportPropHelper();
		// service için filtreleme data lar
		
		rph.MethodName = "SelectStockProfitAndLossData";
		
		rph.SourceLabelPath = "BrandName";
		rph.SourceLabelValue = "TotalAmount";
		
		rph.HeaderTitleForChart = "Stok Kar / Zarar Öngörü Listesi";
		rph.HeaderTitleForList = "";
		rph.JsonRequestResultTitle = "StockProfitAndLossData";
		
		// The column list is built anew on each call, so a caller may reorder or trim its 37
		// columns without affecting helpers returned later.
		rph.ColumnProperties = GetSDProfitAndLossDataGridColumnHelper(); 
		
		// A new StockDashboardRequest is created per call, so no two returned helpers share one
		// request instance.
		rph.requestBase = new StockDashboardRequest();

		// Only the class is stored, not an instance; it is the type paired with the
		// StockProfitAndLossData result key set above.
		rph.dashboardTypesBase = StockDashBoardProfitAndLossData.class;
		
		rph.ChartType = 3;
		// All four getters set this flag to true.
		rph.IsHiddenDateView = true;

		// filters ile çağrılan propslerinin tanımlamaları
		ReportFilterHelper rfh =  new ReportFilterHelper();
		// First filter group, type 1, naming one filter, ProfitAndLossType; the three chart
		// getters build an identical group.
		rfh.FilterHeader = "Rapor Bilgileri";
		rfh.FilterType = 1;
		rfh.FilterContent = new ArrayList<>();
		rfh.FilterContent.add ("ProfitAndLossType") ;
		
		// A second group, type 0, is added only for this grid; its FilterContent is not assigned
		// here, so it keeps whatever a new ReportFilterHelper starts with.
		ReportFilterHelper rfh2 =  new ReportFilterHelper();
		rfh2.FilterHeader = "Araç Bilgileri";
		rfh2.FilterType = 0;
		
		// The groups go into the list in order, report settings first and vehicle settings second,
		// and ArrayList keeps that order.
		ArrayList<ReportFilterHelper> filters = new ArrayList<ReportFilterHelper>();
		filters.add (rfh);
		filters.add(rfh2);
		
		rph.FilterHelper = filters;
		return rph;
	}

	/**
	 * Marka da[ılımı report un parametrelerini döndürür
	 * 
	 * @return ReportPropHelper
	 */
	public static final ReportPropHelper GetSDBrandTypeChartProp(){
		// Configures the brand distribution report: the service method is SelectStockBrandReport,
		// the result key is BrandDataList, each chart point is labelled by BrandName and sized by
		// TotalAmount, and ChartType 2 is shared with the branch report.
		ReportPropHelper rph = new ReportPropHelper();
		// service için filtreleme data lar
		
		rph.MethodName = "SelectStockBrandReport";
		
		rph.SourceLabelPath = "BrandName";
		rph.SourceLabelValue = "TotalAmount";
		
		rph.HeaderTitleForChart = "Marka Dağılım Grafiği";
		rph.HeaderTitleForList = "Marka Dağılım Tablosu";
		rph.JsonRequestResultTitle = "BrandDataList";
		
		// Gives 26 columns: the fixed BrandName column followed by the 25 base columns.
		rph.ColumnProperties = GetSDBrandTypeChartColumnHelper(); 
		
		rph.requestBase = new StockDashboardRequest();

		rph.dashboardTypesBase = StockDashBoardBrandData.class;
		
		// ColumnSeriesLegendTitle is set only by the brand and branch getters, the two that use
		// ChartType 2.
		rph.ChartType = 2;
		rph.ColumnSeriesLegendTitle = "Toplam Stok"; // eksen isimleri
		rph.IsHiddenDateView = true;

		// filters ile çağrılan propslerinin tanımlamaları
		ReportFilterHelper rfh =  new ReportFilterHelper();
		// Only the report-settings group is used, with the single ProfitAndLossType filter; there
		// is no type 0 group as in the grid.
		rfh.FilterHeader = "Rapor Bilgileri";
		rfh.FilterType = 1;
		rfh.FilterContent = new ArrayList<>();
		rfh.FilterContent.add ("ProfitAndLossType") ;
		
		ArrayList<ReportFilterHelper> filters = new ArrayList<ReportFilterHelper>();
		filters.add (rfh);
		
		rph.FilterHelper = filters;
		return rph;
	
	}
	
	
	/**
	 * Şube Dağılım rraporunun parametrelerini döndürür
	 * 
	 * @return ReportPropHelper
	 */
	public static final ReportPropHelper GetSDBranchTypeChartProp(){
		// Same shape as the brand report with SelectStockBranchReport as the service method and
		// BranchDataList as the result key; SourceLabelPath here equals the HeaderProperty of the
		// fixed first column, BranchName, just as the brand report pairs both with BrandName.
		ReportPropHelper rph = new ReportPropHelper();
		// service için filtreleme data lar
		
		rph.MethodName = "SelectStockBranchReport";
		
		rph.SourceLabelPath = "BranchName";
		rph.SourceLabelValue = "TotalAmount";
		
		rph.HeaderTitleForChart = "Şube Dağılım Grafiği";
		rph.HeaderTitleForList = "Şube Dağılım Tablosu";
		rph.JsonRequestResultTitle = "BranchDataList";
		
		// Gives 26 columns: BranchName followed by the shared base list.
		rph.ColumnProperties = GetSDBranchTypeChartColumnHelper(); 
		
		rph.requestBase = new StockDashboardRequest();

		rph.dashboardTypesBase = StockDashBoardBranchData.class;
		
		rph.ChartType = 2;
		rph.ColumnSeriesLegendTitle = "Toplam Stok"; // eksen isimleri
		rph.IsHiddenDateView = true;

		// filters ile çağrılan propslerinin tanımlamaları
		ReportFilterHelper rfh =  new ReportFilterHelper();
		rfh.FilterHeader = "Rapor Bilgileri";
		rfh.FilterType = 1;
		rfh.FilterContent = new ArrayList<>();
		rfh.FilterContent.add ("ProfitAndLossType") ;
		
		ArrayList<ReportFilterHelper> filters = new ArrayList<ReportFilterHelper>();
		filters.add (rfh);
		
		rph.FilterHelper = filters;
		return rph;
	}
	
	/**
	 * Alım tipi dağılım raporunun parametrelerini döndürür
	 * 
	 * @return ReportPropHelper
	 */
	public static final ReportPropHelper GetSDPurchaseTypeChartProp(){
		// Unlike the two stock-total charts, this report takes its label and value from
		// PurchaseName and PurchaseValue, uses ChartType 1 and sets no ColumnSeriesLegendTitle.
		ReportPropHelper rph = new ReportPropHelper();
		// service için filtreleme data lar
		
		rph.MethodName = "SelectStockPurchaseReport";
		
		rph.SourceLabelPath = "PurchaseName";
		rph.SourceLabelValue = "PurchaseValue";
		
		rph.HeaderTitleForChart = "Alım Tipi Dağılım Grafiği";
		rph.HeaderTitleForList = "Alım Tipi Dağılım Tablosu";
		rph.JsonRequestResultTitle = "PurchaseDataList";
		
		// PurchaseName leads the 26 columns, matching SourceLabelPath; PurchaseValue, the chart
		// value, is not among the listed column properties.
		rph.ColumnProperties = GetSDPurchaseTypeChartColumnHelper(); 
		
		rph.requestBase = new StockDashboardRequest();

		rph.dashboardTypesBase = StockDashBoardPurchaseData.class;
		
		rph.ChartType = 1;
		rph.IsHiddenDateView = true;

		// filters ile çağrılan propslerinin tanımlamaları
		ReportFilterHelper rfh =  new ReportFilterHelper();
		// Same single filter group as the brand and branch reports.
		rfh.FilterHeader = "Rapor Bilgileri";
		rfh.FilterType = 1;
		rfh.FilterContent = new ArrayList<>();
		rfh.FilterContent.add ("ProfitAndLossType") ;
		
		ArrayList<ReportFilterHelper> filters = new ArrayList<ReportFilterHelper>();
		filters.add (rfh);
		
		rph.FilterHelper = filters;
		return rph;
	}

	
	
	/**
	 * Araç kar zarar listesi kolonları
	 * 
	 * @return ArrayList<ReportListColumnHelper>
	 */
	private static final ArrayList<ReportListColumnHelper> GetSDProfitAndLossDataGridColumnHelper() {
		

		
		// Each entry pairs a grid title, the record property it reads and a byte that is 0 for
		// names, text and the purchase date and 2 for prices, amounts, rates, model year,
		// kilometres, SKS and days. The trailing numbers count the columns from 1 to 37 in the
		// order they are added.
		ArrayList<ReportListColumnHelper> result = new ArrayList<ReportListColumnHelper>();
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetPlateNumberTitle,"PlateNumber",(byte)0)); // 1
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetBrandNameTitle,"BrandName",(byte)0)); // 2
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetModelNameTitle,"ModelName",(byte)0)); // 3
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetTypeNameTitle,"TypeName",(byte)0)); // 4
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetModelYearTitle,"ModelYear",(byte)2)); // 5
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetKilometerTitle,"Kilometer",(byte)2)); // 6
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetUnitOfLenghtNameTitle,"UnitOfLenghtName",(byte)0)); // 7
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetExteriorColorNameTitle,"ExteriorColorName",(byte)0)); // 8
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetTransmissionTypeNameTitle,"TransmissionTypeName",(byte)0)); // 9
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetFuelTypeNameTitle,"FuelTypeName",(byte)0)); // 10
		// Columns 11, 28 and 34 all read SalesPrice, so a column here cannot be found by property
		// name alone; its position is what tells them apart.
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetPurchaseSalesPriceTitle,"SalesPrice",(byte)2)); // 11
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetLastSalesPriceTitle,"LastSalesPrice",(byte)2)); // 12
		// PurchaseCurrencyName sits among the purchase columns, while CurrencyName appears
		// separately as the last column, 37.
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetPurchaseCurrencyNameTitle,"PurchaseCurrencyName",(byte)0));  // 13
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetSKSTitle,"SKS",(byte)2)); // 14
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetPurchaseDateNameTitle,"PurchaseDate",(byte)0)); // 15
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetPurchaseCustomerNameTitle,"PurchaseCustomerName",(byte)0)); // 16
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetPurchaseTypeMainNameTitle,"PurchaseTypeMainName",(byte)0)); // 17
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetPurchaseTypeNameTitle,"PurchaseTypeName",(byte)0)); // 18
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetPurchaseMethodNameTitle,"PurchaseMethodName",(byte)0));  // 19
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetBranchNameTitle,"BranchName",(byte)0)); // 20
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetRepositoryNameTitle,"RepositoryName",(byte)0)); // 21
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetStockStatusNameTitle,"StockStatusName",(byte)0)); // 22
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetStatusNameTitle,"StatusName",(byte)0));  // 23
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetBuyingPriceTitle,"BuyingPrice",(byte)2));  // 24
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetPrafitTotalAmountTitle,"PrafitTotalAmount",(byte)2)); // 25
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetLossTotalAmountTitle,"LossTotalAmount",(byte)2)); // 26
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetTotalCostTitle,"TotalCost",(byte)2));  // 27
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetSalesPriceTitle,"SalesPrice",(byte)2)); // 28
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetGrossProfitAndLossAmountTitle,"GrossProfitAndLossAmount",(byte)2)); // 29
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetGrossProfitAndLossRateTitle,"GrossProfitAndLossRate",(byte)2)); // 30
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetFinancialDayTitle,"FinancialDay",(byte)2)); // 31
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetFinancialCostTitle,"FinancialCost",(byte)2)); // 32
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetTotalAndFinancialCostTitle,"TotalAndFinancialCost",(byte)2));  // 33
		// finansmanlı
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetSalesPriceTitle,"SalesPrice",(byte)2)); // 34
		// Columns 35 and 36 follow the third SalesPrice column and hold the Financial amount and
		// rate, after the plain GrossProfitAndLoss pair at 29 and 30.
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetFinancialGrossProfitAndLossAmountTitle,"FinancialGrossProfitAndLossAmount",(byte)2)); // 35
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetFinancialGrossProfitAndLossRateTitle,"FinancialGrossProfitAndLossRate",(byte)2)); // 36
		result.add (new ReportListColumnHelper(LblStockDashboardGridTitle.GetCurrencyNameTitle,"CurrencyName",(byte)0)); // 37
		
		return result;
	}
	
	/**
	 * Marka dağılım raporunun kolonları
	 * 
	 * @return ArrayList<ReportListColumnHelper>
	 */
	private static final ArrayList<ReportListColumnHelper> GetSDBrandTypeChartColumnHelper(){
		// Builds the brand table columns: a first column made with the no-argument constructor,
		// its fields set one by one to bind BrandName with TextAllignment 0 and IsFixed true, then
		// every entry of GetBaseColumns appended in order.
		ArrayList<ReportListColumnHelper> result = new ArrayList<ReportListColumnHelper>();
		ReportListColumnHelper column = new ReportListColumnHelper();
		column.HeaderTitle = LblStockDashboard.GetBrandTitle;
		column.HeaderProperty = "BrandName";
		column.TextAllignment = 0;
		// IsFixed is set only on this leading key column; nothing here sets it on the base
		// columns, which come from the three-argument constructor.
		column.IsFixed = true;
		result.add (column);
		// GetBaseColumns returns a new list on each call, so the brand, branch and purchase tables
		// never share column objects.
		result.addAll (GetBaseColumns());
		return result;
	}
	
	/**
	 * Şube dağılım raporunun kolonları
	 * 
	 * @return ArrayList<ReportListColumnHelper>
	 */
	private static final ArrayList<ReportListColumnHelper> GetSDBranchTypeChartColumnHelper(){
		// Mirrors the brand builder with BranchName and the branch title; the three builders
		// repeat the same four assignments, so a change to the key column setup has to be made in
		// each of them.
		ArrayList<ReportListColumnHelper> result = new ArrayList<ReportListColumnHelper>();
		ReportListColumnHelper column = new ReportListColumnHelper();
		column.HeaderTitle = LblStockDashboard.GetBranchTitle;
		column.HeaderProperty = "BranchName";
		column.TextAllignment = 0;
		column.IsFixed = true;
		result.add (column);
		result.addAll (GetBaseColumns());
		return result;
	}
	
	
	/**
	 * Alım dağılım raporunun kolonları
	 * 
	 * @return ArrayList<ReportListColumnHelper>
	 */
	private static final ArrayList<ReportListColumnHelper> GetSDPurchaseTypeChartColumnHelper(){
		// Same pattern with PurchaseName under the purchase-type title, followed by the shared
		// base columns.
		ArrayList<ReportListColumnHelper> result = new ArrayList<ReportListColumnHelper>();
		ReportListColumnHelper column = new ReportListColumnHelper();
		column.HeaderTitle = LblStockDashboard.GetPurchaseTypeTitle;
		column.HeaderProperty = "PurchaseName";
		column.TextAllignment = 0;
		column.IsFixed = true;
		result.add (column);
		result.addAll (GetBaseColumns());
		return result;
	}
	
	/**
	 * Shared tail of the three chart tables: 25 entries, 24 passed byte 2 and CurrencyName last
	 * with 0. FinalSalesPrice occurs three times and GrossProfitAndLossAmount,
	 * GrossProfitAndLossRate, FinancialDay, FinancialCost and TotalAndFinancialCost twice each, so
	 * the 25 entries cover only 18 distinct properties and a change meant for one property may
	 * have to touch several entries.
	 */
	private static final ArrayList<ReportListColumnHelper> GetBaseColumns(){
		ArrayList<ReportListColumnHelper> result = new ArrayList<ReportListColumnHelper>();
		// The first four entries are the stock counts, with TotalAmount, the chart value of the
		// brand and branch reports, in fourth place.
		result.add (new ReportListColumnHelper(LblStockDashboard.GetStockAmountTitle, "StockAmount", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetReservationAmountTitle, "ReservationAmount", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetOrderAmountTitle, "OrderAmount", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetTotalAmountTitle, "TotalAmount", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetSKSTitle, "SKS", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetPurchasePriceTitle, "PurchasePrice", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetPrafitTotalAmountTitle, "PrafitTotalAmount", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetLossTotalAmountTitle, "LossTotalAmount", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetTotalCostTitle, "TotalCost", (byte)2));
		
		// From here on the columns are money, rate and day values; FinalSalesPrice opens this
		// block as entry 10 and appears again as entries 16 and 22.
		result.add (new ReportListColumnHelper(LblStockDashboard.GetFinalSalesPriceTitle, "FinalSalesPrice", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetFinancialDayTitle, "FinancialDay", (byte)2));
		
		result.add (new ReportListColumnHelper(LblStockDashboard.GetFinancialCostTitle, "FinancialCost", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetTotalAndFinancialCostTitle, "TotalAndFinancialCost", (byte)2));
		
		
		result.add (new ReportListColumnHelper(LblStockDashboard.GetFinalSalesPriceTitle, "FinalSalesPrice", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetGrossProfitAndLossAmountTitle, "GrossProfitAndLossAmount", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetGrossProfitAndLossRateTitle, "GrossProfitAndLossRate", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetFinancialDayTitle, "FinancialDay", (byte)2));
		
		result.add (new ReportListColumnHelper(LblStockDashboard.GetFinancialCostTitle, "FinancialCost", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetTotalAndFinancialCostTitle, "TotalAndFinancialCost", (byte)2));
		
		
		result.add (new ReportListColumnHelper(LblStockDashboard.GetFinalSalesPriceTitle, "FinalSalesPrice", (byte)2));
		
		
		// finansmanlı
		result.add (new ReportListColumnHelper(LblStockDashboard.GetFinancialGrossProfitAndLossAmountTitle, "FinancialGrossProfitAndLossAmount", (byte)2));
		result.add (new ReportListColumnHelper(LblStockDashboard.GetFinancialGrossProfitAndLossRateTitle, "FinancialGrossProfitAndLossRate", (byte)2));
		
		
		// Being appended last, the currency column is always the final column of every chart
		// table, after the key column and the 24 numeric base columns.
		result.add (new ReportListColumnHelper(LblStockDashboard.GetCurrencyNameTitle, "CurrencyName", (byte)0));
		
		
		return result;
	}
}
