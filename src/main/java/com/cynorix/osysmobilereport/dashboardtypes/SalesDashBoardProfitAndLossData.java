/*
 * Holds one sold vehicle's profit-and-loss row. Its leading fields match
 * StockDashBoardProfitAndLossData except that ModelYear is a primitive short. It then adds sales
 * date, sales method and branch, customer, warranty, pickup, representative, notary date, purchase
 * source and sales type fields. It has no behaviour, and every figure is stored as given.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class SalesDashBoardProfitAndLossData {

    public int SKS;

    public String GrossProfitAndLossAmount;

    public String GrossProfitAndLossRate;

    public String TypeName;

    public String BrandName;

    /**
     * ModelYear is a primitive short, so an unset year reads 0 rather than null, unlike the Short
     * used by the stock and order profit-and-loss rows.
     */
    public short ModelYear;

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
     * The sales-specific fields follow; SalesBranchName is separate from BranchName above, so one
     * row can name two branches.
     */
    public String FileNumber;
    public String SalesDate;
    public String SalesMethodName;
    public String SalesBranchName;
    public String BodyTypeName;
    public String ChassisNumber;
    public String ClassTypeName;
    public String CustomerName;
    public String VehicleSegmentName;
    public String InteriorColorName;
    public String MotorNumber;
    public String TractionTypeName;
    public String RepositorySpaceName;
    public String WarrantyTypeName;
    public String WarrantySubTypeName;
    public String PaymentDate;
    public String PickupDate;
    public String PickupReceivingPersonName;
    public String PurchaseRepresentiveName;
    public String PurchaseSalesRepresentiveName;
    public String RelatedCustomerName;
    public String SalesRepresentativeName;
    public String NotarySalesDate;
    public String PurchaseRelatedCustomerName;
    public String PurchaseSourceName;
    /**
     * SalesType is a free String kept apart from SalesMethodName, and nothing here limits its
     * values.
     */
    public String SalesType;


}
