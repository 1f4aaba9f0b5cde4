/*
 * Holds one order's profit-and-loss row. It repeats the fields of StockDashBoardProfitAndLossData
 * with the same types, then adds file, sales method, warranty, pickup, purchase-source, and order
 * branch, representative, customer and date fields. As a plain field holder, it leaves every total
 * and rate to whoever fills it.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class OrderDashBoardProfitAndLossData {

    public int SKS;

    public String GrossProfitAndLossAmount;

    public String GrossProfitAndLossRate;

    public String TypeName;

    public String BrandName;

    /**
     * ModelYear is a boxed Short that is null when unset, while SalesDashBoardProfitAndLossData
     * uses a primitive short that reads 0 instead.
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
    public int FinancialDay;
    public String FinancialCost;
    public String FinancialGrossProfitAndLossAmount;
    public String FinancialGrossProfitAndLossRate;
    public String FinancialSalesPrice;

    /**
     * The order-specific additions start here; values above such as FinalSalesPrice and
     * DiscountRate remain text, so comparing them needs parsing.
     */
    public String FileNumber;
    public String SalesMethodName;
    public String BodyTypeName;
    public String ChassisNumber;
    public String ClassTypeName;
    public String InteriorColorName;
    public String MotorNumber;
    public String TractionTypeName;
    public String VehicleSegmentName;
    public String WarrantySubTypeName;
    public String WarrantyTypeName;
    public String PaymentDate;
    public String RepositorySpaceName;
    public String PickupDate;
    public String PickupReceivingPersonName;
    public String PurchaseRepresentiveName;
    public String PurchaseSalesRepresentiveName;
    public String PurchaseSourceName;
    public String PurchaseRelatedCustomerName;
    public String RelatedCustomerName;
    /**
     * OrderBranchName and OrderRepresentativeName are separate from BranchName and
     * PurchaseRepresentiveName above, so one row can hold different values for each.
     */
    public String OrderBranchName;
    public String OrderRepresentativeName;
    public String CustomerName;
    public String OrderDate;


}
