/*
 * Holds one stock vehicle's profit-and-loss row: gross and financial profit figures, prices,
 * discounts, costs, purchase details and vehicle description. StockDashBoardProfitAndLossData
 * declares the same fields with the same types, so the two stay interchangeable only while they
 * are edited together.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class NSStockDashBoardProfitAndLossData {

    public int SKS;

    public String GrossProfitAndLossAmount;

    public String GrossProfitAndLossRate;

    public String TypeName;

    public String BrandName;

    /**
     * ModelYear is a boxed Short, so it may be null; unboxing it into a short while it is unset
     * throws NullPointerException.
     */
    public Short ModelYear;

    public String ModelName;

    public String UnitOfLenghtName;

    public String Kilometer;

    public String BranchName;

    public String PurchaseDate;

    public String CurrencyName;

    public String PurchaseTypeName;

    public String PlateNumber;

    public String TransmissionTypeName;
    public String ExteriorColorName;
    public String FuelTypeName;
    public String StockStatusName;
    public String RepositoryName;
    public String StatusName;
    public String LastSalesPrice;
    public String SalesPrice;
    public String BuyingPrice;
    public String OtherRevenuePrice;
    public String DiscountRate;
    public String DiscountPrice;
    public String ExactPrice;
    public String FinalSalesPrice;
    public String TotalCost;
    public String PrafitTotalAmount;
    public String LossTotalAmount;
    public String PurchaseMethodName;
    public String PurchaseCurrencyName;
    public String PurchaseSalesPrice;
    public String PurchaseTypeMainName;
    public String PurchaseCustomerName;
    public String TotalAndFinancialCost;
    /**
     * Besides SKS, FinancialDay is the only primitive field here, and it reads 0 when never set.
     */
    public int FinancialDay;
    public String FinancialCost;
    public String FinancialGrossProfitAndLossAmount;
    public String FinancialGrossProfitAndLossRate;
    public String FinancialSalesPrice;


}
