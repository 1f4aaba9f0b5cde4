/*
 * Builds the report definitions for the stock dashboard: three chart reports that group stock by
 * brand, model or branch, and one grid that lists cost data per stock item. Each public factory
 * fills a new ReportPropHelper with a service method name, the row properties that supply chart
 * labels and values, titles, the JSON key of the result list, a row class, a chart type, a hidden
 * date view and a list of header filters. Private column builders give each report its table
 * columns. The three chart builders put their grouping columns first and then append the same 13
 * columns from GetBaseColumns. Nothing is cached: every call builds new helpers, lists and request
 * objects, so one report's settings never leak into another's.
 */
package com.cynorix.osysmobilereport.ReportClassProperties;

import com.cynorix.osysmobilereport.dashboardtypes.NSStockDashBoardBranchData;
import com.cynorix.osysmobilereport.dashboardtypes.NSStockDashBoardBrandData;
import com.cynorix.osysmobilereport.dashboardtypes.NSStockDashBoardCostData;
import com.cynorix.osysmobilereport.helpers.ReportFilterHelper;
import com.cynorix.osysmobilereport.helpers.ReportListColumnHelper;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.types.NSStockDashboardRequest;

import java.util.ArrayList;

/**
 * Holds no instance state; every member is static, and the factories share only the title
 * constants below.
 */
public class NSLblStockDashboard {

	/**
	 * Column header texts. Several are reused by both the base columns and the cost grid, so
	 * editing one renames the column in every table that uses it.
	 */
	private static final String GetBrandNameTitle                 = "Marka";
	private static final String GetModelNameTitle                 = "Model";

	private static final String GetTypeNameTitle           		  = "Versiyon";
	private static final String GetOrderNumberTitle          	  = "Fabrika Sipariş No";
	private static final String GetProcessNumberTitle             = "Araç No";

	private static final String GetModelYearTitle                 = "Model Yılı";
	private static final String GetExteriorColorNameTitle         = "Dış Renk";


	private static final String GetTransmissionTypeNameTitle      = "Vites Tipi";
	private static final String GetFuelTypeNameTitle              = "Yakıt Tipi";

	private static final String GetEquipmentsTitle                = "Donanımlar";
	private static final String GetSKSTitle                       = "Stok Yaşı";

	/**
	 * These four stock counts become the first four columns that GetBaseColumns appends to each
	 * chart report table.
	 */
	private static final String GetStockAmountTitle               = "Boş Stok";
	private static final String GetReservationAmountTitle         = "Rezervasyon Stok";

	private static final String GetOrderAmountTitle                = "Sipariş Stok";
	private static final String GetTotalAmountTitle                = "Toplam Stok";

	/**
	 * Set as ColumnSeriesLegendTitle by the brand and branch factories.
	 */
	private static final String GetLegendTotalStockTitle          = "Toplam Stok";

	private static final String GetPurchasePriceTitle              = "Alım Tutarı";
	private static final String GetPrafitTotalAmountTitle          = "Gelir Toplamı";
	private static final String GetLossTotalAmountTitle            = "Gider Toplamı";
	private static final String GetTotalCostTitle                  = "Toplam Maliyet";
	private static final String GetFinancialDayTitle               = "Finansman Günü";
	private static final String GetFinancialCostTitle              = "Finansman Maliyeti";
	private static final String GetTotalAndFinancialCostTitle      = "Finansmanlı Toplam Maliyet";
	/**
	 * Has the same text as GetTotalAndFinancialCostTitle. GetBaseColumns uses this one and the
	 * cost grid uses the other, so changing only one makes the chart tables and the grid disagree.
	 */
	private static final String GetTotalAndFinancialCostTTitle     = "Finansmanlı Toplam Maliyet";
	private static final String GetCurrencyNameTitle               = "Para Birimi";
	private static final String GetStatusNameTitle                 = "Statü";
	private static final String GetStockStatusNameTitle            = "Stok Tipi";
	private static final String GetBranchTitle                     = "Şube Adı";
	private static final String GetBrandTitle                      = "Marka";
	private static final String GetPurchaseCustomerNameTitle       = "Tedarikçi Adı Soyadı / Ünvanı";
	private static final String GetPurchaseTypeMainNameTitle       = "Alım Tipi";
	private static final String GetPurchaseTypeNameTitle           = "Alım Alt Tipi";
    private static final String GetRepositoryNameTitle             = "Lokasyon";

	
	
	
	
	
	/**
	 * Defines the brand distribution report. Each row is read as NSStockDashBoardBrandData, and
	 * BrandName and TotalAmount are taken as each chart slice's label and value.
	 */
	public static final ReportPropHelper GetSDBrandDataChartProp(){
		ReportPropHelper ReportCreateHelper=new ReportPropHelper();
		
		// Name of the service method that this report's request is sent to.
		ReportCreateHelper.MethodName                            = "SelectStockBrandReport";
        // Both values are property names on the row objects, not display text. They must match
        // fields that exist in the row class set below.
        ReportCreateHelper.SourceLabelPath                       ="BrandName";
        ReportCreateHelper.SourceLabelValue                      ="TotalAmount";
        ReportCreateHelper.HeaderTitleForChart                   ="Marka Dağılım Grafiği";
        ReportCreateHelper.HeaderTitleForList                    ="Marka Dağılım Tablosu";
        // Key in the service's JSON response under which the row list is expected.
        ReportCreateHelper.JsonRequestResultTitle                = "BrandDataList";
        // Gives 14 columns: BrandName, then the 13 base columns.
        ReportCreateHelper.ColumnProperties                      = GetSDBrandTypeChartColumnHelper();
        // A new request object per call, so settings made on one report's request cannot reach
        // another report.
        ReportCreateHelper.requestBase                           = new NSStockDashboardRequest();
        ReportCreateHelper.dashboardTypesBase                    = NSStockDashBoardBrandData.class;
        // The three chart factories all use 2, while the cost grid uses 3.
        ReportCreateHelper.ChartType                             = 2;
        ReportCreateHelper.ColumnSeriesLegendTitle               = GetLegendTotalStockTitle;
        ReportCreateHelper.IsHiddenDateView                      = true;
        
        
        
       
        
        // A single header filter group, of type 1, whose content holds only the "StatuType" entry.
        // The same group is built again in each factory rather than shared.
        ReportFilterHelper FilterCarInfo=new ReportFilterHelper();
        FilterCarInfo.FilterHeader = "Rapor Bilgileri";
        FilterCarInfo.FilterType   = 1;
        FilterCarInfo.FilterContent=new ArrayList();
        FilterCarInfo.FilterContent.add("StatuType");
        
        
        // The list order fixes the order of the filter groups.
        ArrayList<ReportFilterHelper> ReportHeaderFilters=new ArrayList<ReportFilterHelper>();
        ReportHeaderFilters.add(FilterCarInfo);
        
        ReportCreateHelper.FilterHelper=ReportHeaderFilters;
        
		return ReportCreateHelper;
	}
	
	/**
	 * The model report copies the brand report's value property and row type. Its differences are
	 * the ModelName label path, the extra ModelName column, its titles and the IsSpecial value set
	 * on its request.
	 */
	public static final ReportPropHelper GetSDModelDataChartProp(){
		// Unlike the brand report, this one does not set ColumnSeriesLegendTitle, and its chart
		// title is the same as its list title.
		ReportPropHelper ReportCreateHelper=new ReportPropHelper();

		ReportCreateHelper.MethodName                            = "SelectStockModelReport";
		ReportCreateHelper.SourceLabelPath                       ="ModelName";
		ReportCreateHelper.SourceLabelValue                      ="TotalAmount";
		ReportCreateHelper.HeaderTitleForChart                   ="Model Dağılım Tablosu";
		ReportCreateHelper.HeaderTitleForList                    ="Model Dağılım Tablosu";
		ReportCreateHelper.JsonRequestResultTitle                = "ModelDataList";
		ReportCreateHelper.ColumnProperties                      = GetPRCHModelypeChartColumnHelper();
		// requestBase must be assigned before the cast on the following lines. That cast only
		// works because the object stored here is an NSStockDashboardRequest, and it sets
		// IsSpecial to 99 only on this report's request.
		ReportCreateHelper.requestBase                           = new NSStockDashboardRequest();
		ReportCreateHelper.dashboardTypesBase                    = NSStockDashBoardBrandData.class;
		ReportCreateHelper.ChartType                             = 2;
		ReportCreateHelper.IsHiddenDateView                      = true;
		((NSStockDashboardRequest)ReportCreateHelper.requestBase).IsSpecial                        =99;


		ReportFilterHelper FilterCarInfo=new ReportFilterHelper();
		FilterCarInfo.FilterHeader = "Rapor Bilgileri";
		FilterCarInfo.FilterType   = 1;
		FilterCarInfo.FilterContent=new ArrayList();
		FilterCarInfo.FilterContent.add("StatuType");


		ArrayList<ReportFilterHelper> ReportHeaderFilters=new ArrayList<ReportFilterHelper>();
		ReportHeaderFilters.add(FilterCarInfo);

		ReportCreateHelper.FilterHelper=ReportHeaderFilters;

		return ReportCreateHelper;
	}
	
	/**
	 * Defines the per-stock cost list. It uses chart type 3, the NSStockDashBoardCostData row
	 * class and two filter groups, where the chart reports have one.
	 */
	public static final ReportPropHelper GetSDProfitAndLossDataGridProp(){
		ReportPropHelper ReportCreateHelper=new ReportPropHelper();

		// The JSON result key StockCostData is the only key here that does not end in DataList.
		ReportCreateHelper.MethodName                            = "SelectStockCostData";
		ReportCreateHelper.SourceLabelPath                       ="BrandName";
		ReportCreateHelper.SourceLabelValue                      ="TotalAmount";
		ReportCreateHelper.HeaderTitleForChart                   ="Stok Maliyet Listesi";
		ReportCreateHelper.HeaderTitleForList                    ="Stok Maliyet Listesi";
		ReportCreateHelper.JsonRequestResultTitle                = "StockCostData";
		// Gives the 52 column cost grid built below. It does not go through GetBaseColumns.
		ReportCreateHelper.ColumnProperties                      = GetSDProfitAndLossDataGridColumnHelper();


		ReportCreateHelper.requestBase                           = new NSStockDashboardRequest();

		// Rows are read as cost records, one per stock item, rather than as grouped totals.
		ReportCreateHelper.dashboardTypesBase                    = NSStockDashBoardCostData.class;
		ReportCreateHelper.ChartType                             = 3;
		ReportCreateHelper.IsHiddenDateView                      = true;

		ReportFilterHelper FilterCarInfo=new ReportFilterHelper();
		FilterCarInfo.FilterHeader = "Rapor Bilgileri";
		FilterCarInfo.FilterType   = 1;
		FilterCarInfo.FilterContent=new ArrayList();
		FilterCarInfo.FilterContent.add("StatuType");


		// A second filter group of type 0. Its FilterContent is never assigned here, so it keeps
		// whatever the helper starts with.
		ReportFilterHelper FilterProfitAndLossList=new ReportFilterHelper();
		FilterProfitAndLossList.FilterHeader = "Araç Bilgileri";
		FilterProfitAndLossList.FilterType   = 0;

		// "Rapor Bilgileri" comes first and "Araç Bilgileri" second, matching the order they are
		// added.
		ArrayList<ReportFilterHelper> ReportHeaderFilters=new ArrayList<ReportFilterHelper>();
		ReportHeaderFilters.add(FilterCarInfo);
		ReportHeaderFilters.add(FilterProfitAndLossList);
		ReportCreateHelper.FilterHelper=ReportHeaderFilters;

		return ReportCreateHelper;
	}
	
	

	
	/**
	 * Defines the branch distribution report. It is built like the brand report, but its label
	 * path, columns and row class are for branches.
	 */
	public static final ReportPropHelper GetPRCHBranchTypeChartProp(){
		ReportPropHelper ReportCreateHelper=new ReportPropHelper();

		ReportCreateHelper.MethodName                            = "SelectStockBranchReport";
		ReportCreateHelper.SourceLabelPath                       ="BranchName";
		ReportCreateHelper.SourceLabelValue                      ="TotalAmount";
		ReportCreateHelper.HeaderTitleForChart                   ="Şube Dağılım Grafiği";
		ReportCreateHelper.HeaderTitleForList                    ="Şube Dağılım";

		ReportCreateHelper.JsonRequestResultTitle                = "BranchDataList";
		ReportCreateHelper.ColumnProperties                      = GetPRCHBranchTypeChartColumnHelper();
		ReportCreateHelper.requestBase                           = new NSStockDashboardRequest();
		// NSStockDashBoardBranchData must have the BranchName and TotalAmount properties named
		// above.
		ReportCreateHelper.dashboardTypesBase                    = NSStockDashBoardBranchData.class;
		ReportCreateHelper.ChartType                             = 2;

		ReportCreateHelper.ColumnSeriesLegendTitle               = GetLegendTotalStockTitle;

		ReportCreateHelper.IsHiddenDateView                      = true;

		// Same single "StatuType" filter group as the other chart reports.
		ReportFilterHelper FilterCarInfo=new ReportFilterHelper();
		FilterCarInfo.FilterHeader = "Rapor Bilgileri";
		FilterCarInfo.FilterType   = 1;
		FilterCarInfo.FilterContent=new ArrayList();
		FilterCarInfo.FilterContent.add("StatuType");


		ArrayList<ReportFilterHelper> ReportHeaderFilters=new ArrayList<ReportFilterHelper>();
		ReportHeaderFilters.add(FilterCarInfo);
		ReportCreateHelper.FilterHelper=ReportHeaderFilters;

										
		return ReportCreateHelper;
	}
	
	
	

	







	/**
	 * Puts one fixed, alignment 0 BrandName column first, so the table has 1 + 13 = 14 columns.
	 */
	private static final ArrayList<ReportListColumnHelper> GetSDBrandTypeChartColumnHelper(){
		ArrayList<ReportListColumnHelper> Filters=new ArrayList();

		ReportListColumnHelper ModelNameFilterColumn=new ReportListColumnHelper();

		ModelNameFilterColumn.HeaderTitle        =GetBrandTitle;
		ModelNameFilterColumn.HeaderProperty     ="BrandName";
		ModelNameFilterColumn.TextAllignment     =0;
		// Only the leading grouping columns are set with IsFixed; the base columns come from the
		// three-argument constructor.
		ModelNameFilterColumn.IsFixed            =true;

		Filters.add(ModelNameFilterColumn);

		// The grouping column is added first so it stays the leftmost column, ahead of the stock
		// and cost figures.
		Filters.addAll(GetBaseColumns());
		
		return Filters;
	}

	/**
	 * Two fixed grouping columns, BrandName then ModelName, come before the base columns, which
	 * gives 2 + 13 = 15 columns for the model report.
	 */
	private static final ArrayList<ReportListColumnHelper> GetPRCHModelypeChartColumnHelper(){
		ArrayList<ReportListColumnHelper> Filters=new ArrayList();

		ReportListColumnHelper ModelNameFilterColumn=new ReportListColumnHelper();

		ModelNameFilterColumn.HeaderTitle        =GetBrandTitle;
		ModelNameFilterColumn.HeaderProperty     ="BrandName";
		ModelNameFilterColumn.TextAllignment     =0;
		ModelNameFilterColumn.IsFixed            =true;

		Filters.add(ModelNameFilterColumn);

		// The ModelName column matches the model report's SourceLabelPath, so each table row lines
		// up with a chart slice.
		ReportListColumnHelper ModelTypeFilterColumn=new ReportListColumnHelper();

		ModelTypeFilterColumn.HeaderTitle        =GetModelNameTitle;
		ModelTypeFilterColumn.HeaderProperty     ="ModelName";
		ModelTypeFilterColumn.TextAllignment     =0;
		ModelTypeFilterColumn.IsFixed            =true;

		Filters.add(ModelTypeFilterColumn);

		Filters.addAll(GetBaseColumns());

		return Filters;
	}

	/**
	 * One fixed BranchName column followed by the 13 base columns gives 14 columns.
	 */
	private static final ArrayList<ReportListColumnHelper> GetPRCHBranchTypeChartColumnHelper(){
		ArrayList<ReportListColumnHelper> Filters=new ArrayList();

		ReportListColumnHelper BranchTypeFilterColumn=new ReportListColumnHelper();

		BranchTypeFilterColumn.HeaderTitle        =GetBranchTitle;
		BranchTypeFilterColumn.HeaderProperty     ="BranchName";
		BranchTypeFilterColumn.TextAllignment     =0;
		BranchTypeFilterColumn.IsFixed            =true;

		Filters.add(BranchTypeFilterColumn);

		Filters.addAll(GetBaseColumns());

		return Filters;
	}

	/**
	 * Builds the cost grid's 52 columns in five groups: 23 identification, 6 purchase, 2 pickup, 5
	 * storage and 16 financial. Each uses the three-argument constructor with a display title, a
	 * row property and a byte flag.
	 */
	private static final ArrayList<ReportListColumnHelper> GetSDProfitAndLossDataGridColumnHelper() {
		ArrayList<ReportListColumnHelper>
				Filters = new ArrayList<>();
		
		//Car Identification Info

		Filters.add(new ReportListColumnHelper("Stok No","StockId",(byte) 1));
		// The byte flag is 1 on identifier and number columns such as order, vehicle, chassis and
		// motor numbers and model year. It is 0 on most name and text columns.
		Filters.add(new ReportListColumnHelper(GetOrderNumberTitle,"OrderNumber",(byte) 1));
		Filters.add(new ReportListColumnHelper(GetProcessNumberTitle,"ProcessNumber",(byte) 1));
		
		Filters.add(new ReportListColumnHelper("Şasi No","ChassisNumber",(byte) 1));
		Filters.add(new ReportListColumnHelper("Motor No"                        ,"MotorNumber",(byte) 1));

		Filters.add(new ReportListColumnHelper("Versiyon Kodu","BrandVersionCode",(byte) 0));

		Filters.add(new ReportListColumnHelper(GetBrandNameTitle,"BrandName",(byte) 0));
		Filters.add(new ReportListColumnHelper(GetModelNameTitle,"ModelName",(byte) 0));

		Filters.add(new ReportListColumnHelper("Alt Model","SubModelName",(byte) 0));
		Filters.add(new ReportListColumnHelper(GetTypeNameTitle,"VersionName",(byte) 0));

		Filters.add(new ReportListColumnHelper(GetEquipmentsTitle,"Equipments",(byte) 0));

		Filters.add(new ReportListColumnHelper(GetModelYearTitle,"ModelYear",(byte) 1));
		Filters.add(new ReportListColumnHelper(GetExteriorColorNameTitle,"ExteriorColorName",(byte) 0));
		Filters.add(new ReportListColumnHelper("İç Renk"                                   ,"InteriorColorName",(byte) 0));

		Filters.add(new ReportListColumnHelper(GetTransmissionTypeNameTitle,"TransmissionTypeName",(byte) 0));
		Filters.add(new ReportListColumnHelper(GetFuelTypeNameTitle,"FuelTypeName",(byte) 0));
		Filters.add(new ReportListColumnHelper("Kasa Tipi"                                 ,"BodyTypeName",(byte) 0));

		Filters.add(new ReportListColumnHelper("Çekiş Tipi"                                ,"TractionTypeName",(byte) 0));
		Filters.add(new ReportListColumnHelper("Sınıf Tipi"                                ,"ClassTypeName",(byte) 0));
		Filters.add(new ReportListColumnHelper("Segment"                                   ,"VehicleSegmentName",(byte) 0));

		Filters.add(new ReportListColumnHelper("Notlar"                                    ,"StockNote",(byte) 0));

		Filters.add(new ReportListColumnHelper("Renk Kategori Adı"                         ,"ColorCodeName",(byte) 0));
		// SKS also appears in GetBaseColumns, but there it has flag 2, while here it has 0.
		Filters.add(new ReportListColumnHelper(GetSKSTitle,"SKS",(byte) 0));

		//Purchase Info

		Filters.add(new ReportListColumnHelper("Alım Fatura Tarihi","PurchaseDate",(byte) 0));
		// The purchase group's date, invoice number, payment date, supplier and purchase type
		// columns all use flag 0.
		Filters.add(new ReportListColumnHelper("Alım Fatura No"                                 ,"InvoiceDocumentNumber",(byte) 0));
		Filters.add(new ReportListColumnHelper("Ödeme Tarihi"                                 ,"PaymentDate",(byte) 0));
		Filters.add(new ReportListColumnHelper(GetPurchaseCustomerNameTitle,"CustomerName",(byte) 0));
		Filters.add(new ReportListColumnHelper(GetPurchaseTypeMainNameTitle,"PurchaseTypeMainName",(byte) 0));
		Filters.add(new ReportListColumnHelper(GetPurchaseTypeNameTitle,"PurchaseSubTypeName",(byte) 0));


		//Pickup Info

		Filters.add(new ReportListColumnHelper("Teslim Alma Tarihi","PickupDate",(byte) 0));
		Filters.add(new ReportListColumnHelper("Teslim Alan Adı Soyadı","PickupReceivingPersonName",(byte) 0));



		//Storage Info

		Filters.add(new ReportListColumnHelper(GetBranchTitle,"BranchName",(byte) 0));
		// Storage columns run from branch to location, sub-location, stock type and status. The
		// last title is a literal with the same text as GetStatusNameTitle.
		Filters.add(new ReportListColumnHelper(GetRepositoryNameTitle,"RepositoryName",(byte) 0));
		Filters.add(new ReportListColumnHelper("Alt Lokasyon","RepositorySpaceName",(byte) 0));
		Filters.add(new ReportListColumnHelper(GetStockStatusNameTitle,"StockStatusName",(byte) 0));
		Filters.add(new ReportListColumnHelper("Statü","StatusName",(byte) 0));

		//Financial Info

		Filters.add(new ReportListColumnHelper("Alım Net Tutar","NetAmount",(byte) 0));
		// Each financial block comes as net, then KDV, then invoice total, for purchase, revenue,
		// expense and total cost in that order.
		Filters.add(new ReportListColumnHelper("Alım Kdv Tutar"                               ,"KDVPrice",(byte) 0));
		Filters.add(new ReportListColumnHelper("Alım Fatura Tutar"                            ,"BuyingPrice",(byte) 0));

		Filters.add(new ReportListColumnHelper("Gelir Net Tutar"                        ,"RevenueAmount",(byte) 0));
		Filters.add(new ReportListColumnHelper("Gelir Kdv Tutar"                             ,"RevenueKdvAmount",(byte) 0));
		Filters.add(new ReportListColumnHelper("Gelir Fatura Tutar"                         ,"PrafitTotalAmount",(byte) 0));


		Filters.add(new ReportListColumnHelper("Gider Net Tutar"                        ,"ExpenseAmount",(byte) 0));
		Filters.add(new ReportListColumnHelper("Gider Kdv Tutar"                             ,"ExpenseKdvAmount",(byte) 0));
		Filters.add(new ReportListColumnHelper("Gider Fatura Tutar"                      ,"LossTotalAmount",(byte) 0));

		Filters.add(new ReportListColumnHelper("Toplam Maliyet Net Tutar"               ,"TotalAmount",(byte) 0));
		Filters.add(new ReportListColumnHelper("Toplam Maliyet Kdv Tutar"                    ,"TotalKdvAmount",(byte) 0));
		Filters.add(new ReportListColumnHelper("Toplam Maliyet Fatura Tutar"                    ,"TotalCost",(byte) 0));

		// The last four financial columns switch back to flag 1, so CurrencyName uses 1 here but 0
		// in the base columns.
		Filters.add(new ReportListColumnHelper(GetFinancialDayTitle,"FinancialDay",(byte) 1));
		Filters.add(new ReportListColumnHelper(GetFinancialCostTitle,"FinancialCost",(byte) 1));
		Filters.add(new ReportListColumnHelper(GetTotalAndFinancialCostTitle,"TotalAndFinancialCost",(byte) 1));
		Filters.add(new ReportListColumnHelper(GetCurrencyNameTitle,"CurrencyName",(byte) 1));


		return Filters;
	}
	
	



	/**
	 * Shared tail of every chart report table: 13 columns of stock counts, age and cost figures.
	 * Each call builds a new list that the caller then appends, so changing it changes all three
	 * chart tables together.
	 */
	private static final ArrayList<ReportListColumnHelper> GetBaseColumns(){
		ArrayList<ReportListColumnHelper> Filters=new ArrayList();
		
		// Flag 2 is used on every base column except the last.
		Filters.add(new ReportListColumnHelper(GetStockAmountTitle,"StockAmount",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetReservationAmountTitle,"ReservationAmount",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetOrderAmountTitle,"OrderAmount",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetTotalAmountTitle,"TotalAmount",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetSKSTitle,"SKS",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetPurchasePriceTitle,"PurchasePrice",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetPrafitTotalAmountTitle,"PrafitTotalAmount",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetLossTotalAmountTitle,"LossTotalAmount",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetTotalCostTitle,"TotalCost",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetFinancialDayTitle,"FinancialDay",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetFinancialCostTitle,"FinancialCost",(byte) 2));
		Filters.add(new ReportListColumnHelper(GetTotalAndFinancialCostTTitle,"TotalAndFinancialCost",(byte) 2));
		// CurrencyName is the only base column with flag 0.
		Filters.add(new ReportListColumnHelper(GetCurrencyNameTitle,"CurrencyName",(byte) 0));
		
		// A fresh list on each call, so callers can addAll it without sharing column objects
		// between reports.
		return Filters;
	}

}
