/*
 * Shared base for the sales dashboard group rows: int counts and amount, text money and rate
 * figures, and financial cost fields, extended by the branch, brand, purchase and sales-method
 * sales rows.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class SalesDashBoardBaseProperty {

    /**
     * Unset int fields read 0.
     */
    public int SKS;

    public int TotalCount;

    public int TotalSKS;

    public int TotalAmount;

    public String  BuyingPrice;

    public String  PrafitTotalAmount;

    public String  LossTotalAmount;

    public String  CurrencyName;

    public String  TotalCost;

    public String  GrossProfitAndLossAmount;

    public String  GrossProfitAndLossRate;;

    public String  FinalSalesPrice;

    public String    TotalPrice;

    public String TotalAndFinancialCost;
    public int FinancialDay;
    public String FinancialCost;
    public String FinancialGrossProfitAndLossAmount;
    public String FinancialGrossProfitAndLossRate;

}
