/*
 * Shared base for the order dashboard group rows, holding counts as ints and money figures as
 * text; the branch, brand, purchase and sales-method subclasses each add one name field.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class OrderDashboardBaseProperty {
    /**
     * The int counts default to 0 when not set.
     */
    public int CancelCount;
    public int SKS;

    public int RemainingCount;
    public int SalesCount;
    public int TotalCount;
    public int OrderCount;
    public int TotalSKS;


    public String  BuyingPrice;

    public String  PrafitTotalAmount;

    public String  LossTotalAmount;

    public String  CurrencyName;

    public String  TotalCost;

    public String  GrossProfitAndLossAmount;

    public String  GrossProfitAndLossRate;

    public String  FinalSalesPrice;

    public String    TotalPrice;

    public String TotalAndFinancialCost;
    public int FinancialDay;
    public String FinancialCost;
    public String FinancialGrossProfitAndLossAmount;
    public String FinancialGrossProfitAndLossRate;


}
