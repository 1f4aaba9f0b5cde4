/*
 * One row of a sales dashboard as public fields, much like NSOrderDashboardContractdb but with
 * sales date and total fields and without the order counts. The figures are strings and the ids
 * are ints.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class NSSalesDashboardContractDb {
    public String OrderSalesRepresentativeName;
    public String BranchName;
    public String CurrencyName;
    public String BrandName;
    public String SubModelName;
    public String ModelName;
    public String ExteriorColorName;
    public String InteriorColorName;
    public String ClassTypeName;
    public String TransmissionTypeName;
    public String FuelTypeName;
    public String BodyTypeName;
    public String StockStatusName;
    public String StatusName;
    public String ModelYear;
    /**
     * Prices, costs and profit figures are kept as text, so sorting them compares characters
     * rather than numbers unless they are parsed first.
     */
    public String BuyingPrice;
    public String SalesPrice;
    public String TotalCost;
    public String TotalPrice;
    public String FinancialCost;
    public String FinalSalesPrice;
    public String PrafitTotalAmount;
    public String GrossProfitAndLossAmount;
    public String LossTotalAmount;
    public String GrossProfitAndLossRate;
    public String FinancialDay;
    public String FinancialGrossProfitAndLossRate;
    public String FinancialGrossProfitAndLossAmount;
    public String SalesMethodName;
    public String SalesDate;
    public String SalesAmount;
    public String TotalAmount;
    public String PaymentMethodName;
    public String SalesTypeName;
    public String SalesMainTypeName;
    public String TypeName;
    public String PurchaseTypeName;
    public String PurchaseTypeMainName;

    /**
     * The int ids default to 0 when not set.
     */
    public int OrderId;
    public int StockId;
    public int SKS;
    public String HeadDiscountPrice2;
}
