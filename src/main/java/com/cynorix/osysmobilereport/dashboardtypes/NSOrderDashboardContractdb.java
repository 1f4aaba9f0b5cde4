/*
 * One row of an order dashboard as public fields, with display names, amounts, rates, counts and
 * dates all as strings and the ids as ints.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class NSOrderDashboardContractdb {
    /**
     * A primitive boolean, so it reads false when never set.
     */
    public boolean IsEntrust;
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
    public String BuyingPrice;
    public String SalesPrice;
    public String TotalCost;
    public String TotalAndFinancialCost;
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
    public String OrderDate;
    public String SalesRepresentiveName;
    public String PurchaseSourceName;
    /**
     * The counts are strings too, so summing them requires parsing first.
     */
    public String SalesCount;
    public String PurchaseMethodName;
    public String PurchaseRepresentiveName;
    public String CancelCount;
    public String PurchaseTypeName;
    public String PurchaseTypeMainName;
    public String SalesTypeName;
    public String SalesTypeMainName;
    public String PaymentMethodName;
    public String TypeName;
    public String RemainingCount;
    /**
     * The int ids default to 0 when not set.
     */
    public int OrderId;
    public int StockId;
    public int SKS;
    /**
     * An int rather than a boolean, so how its values are tested is left to the caller.
     */
    public int OrderIsActive;
    public String OrderCount;
    public String TotalCount;

}
