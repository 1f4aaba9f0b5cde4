/*
 * Holds one purchased vehicle's cost row: status, branch, representatives, cost and profit totals,
 * purchase, sale and last prices, purchase and payment dates, and vehicle details. It stands alone
 * and extends no dashboard base class.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class PurchaseDashboardPurchaseCostData {

    public String StatusName;

    public String StockStatusName;

    public String BranchName;

    public String PurchaseRepresentiveName;

    public String TotalCost;

    public String PrafitTotalAmount;

    public String LossTotalAmount;

    public String BuyingPrice ;

    public String PurchaseSalesPrice;

    public String LastSalesPrice;

    public String  CurrencyName;

    public String PurchaseDate;

    public String NotaryPurchaseDate;

    public String PaymentDate;

    public String PurchaseTypeMainName;

    public String PurchaseTypeName;

    public String PurchaseCustomerName;

    public String PurchaseMethodName;

    public String ModelName;

    public String BrandName;

    public String TypeName;

    public String UnitOfLenghtName;

    /**
     * ModelYear is a boxed Short and is null until set; every amount above is text.
     */
    public Short ModelYear;

    public String PlateNumber;

    public String Kilometer;

    public String TransmissionTypeName;

    public String ExteriorColorName;

    public String FuelTypeName;

    public String SalesRepresentiveName;
}
