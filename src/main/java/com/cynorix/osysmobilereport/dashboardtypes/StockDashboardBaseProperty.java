/*
 * Holds one stock dashboard record as public fields with no behaviour. Quantities, counts and the
 * day figure are int, while amounts, prices, costs, rates and the currency name are String, so any
 * arithmetic on the string fields must parse them first.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class StockDashboardBaseProperty {
    public int StockAmount;
    public int OrderAmount;
    public int TotalAmount;
    public String GrossProfitAndLossRate;
    public String GrossProfitAndLossAmount;
    public String FinancialGrossProfitAndLossRate;
    public String FinancialGrossProfitAndLossAmount;

    public String PurchasePrice;
    public String FinalSalesPrice;

    public String TotalCost;
    public int FinancialDay;
    public String FinancialCost;
    public String TotalAndFinancialCost;

    public int ReservationAmount;
    public int SKS;
    public int TotalSKS;
    public String PrafitTotalAmount;
    public String LossTotalAmount;
    public int TotalCount;
    public String CurrencyName;
}
