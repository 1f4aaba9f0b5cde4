/*
 * One row of order cost data as public fields, covering vehicle and branch names, purchase, sales,
 * tax, discount and profit figures, and document numbers. Every value except the three ints at the
 * end is a String. Prices and rates therefore carry whatever formatting they were given and must
 * be parsed before any arithmetic.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class NSOrderDashbordCostData {

    public String RelatedCustomerName;
    public String SalesRepresentativeName;
    public String BranchName;
    public String VersionName;
    public String SubModelName;
    public String ModelName;
    public String ExteriorColorName;
    public String InteriorColorName;
    public String ClassTypeName;
    public String TransmissionTypeName;
    public String FuelTypeName;
    public String BodyTypeName;
    public String ModelYear;
    public String CurrencyName;
    public String TractionTypeName;
    public String VehicleSegmentName;

    public String BuyingPrice;
    public String TotalCost;
    public String SalesPrice;
    /**
     * Each tax group has a rate plus separate Price and Amount fields, all independent strings
     * with no link enforced between them.
     */
    public String KDVRate;
    public String OTVRate;
    public String KDVPrice;
    public String OTVPrice;
    public String KDVAmount;
    public String OTVAmount;


    public String InvoicePrice;
    public String DiscountRate;
    public String DiscountPrice;
    public String AccessoryTotalAmount;
    public String EquipmentSalesPrice;
    public String RepositoryName;
    public String RepositorySpaceName;
    public String StockStatusName;
    public String StatusName;
    public String SalesAmount;
    public String PaymentMethodName;
    public String SalesTypeName;
    public String SalesMainTypeName;
    public String SalesMethodName;
    public String PurchaseTypeName;
    public String PurchaseTypeMainName;
    public String PurchaseCustomerName;
    public String PurchaseDate;
    public String OrderDate;
    public String BrandName;
    public String PrafitTotalAmount;
    public String GrossProfitAndLossAmount;
    public String LossTotalAmount;
    public String GrossProfitAndLossRate;
    public String ListProfitAndLossRate;
    public String ListProfitAndLossAmount;
    public String CustomerName;
    /**
     * Discounts come in rate and price pairs for each level; HeadDiscountPrice2 is a separate
     * value, and nothing here ties it to HeadDiscountPrice.
     */
    public String HeadDiscountRate;
    public String HeadDiscountPrice;
    public String HeadDiscountPrice2;
    public String BranchDiscountRate;
    public String BranchDiscountPrice;
    public String ExtraDiscountRate;
    public String ExtraDiscountPrice;
    public String BranchTotalDiscountRate;
    public String BranchTotalDiscountPrice;
    public String ListTotalSalesPrice;
    public String TotalSalesPrice;

    public String ListTotalPurchasePrice;
    public String BrandVersionCode;
    public String Equipments;
    public String SalesBranchName;
    public String FinalSalesPrice;
    /**
     * These names start with Is but the type is String, so checking them means comparing the exact
     * stored text rather than testing a boolean.
     */
    public String IsAddCount;
    public String IsAddEndorsement;
    public String OrderNumber;
    public String OtherRevenuePrice;
    public String ProcessNumber;
    public String InvoiceDocumentNumber;
    public String MotorNumber;
    public String ChassisNumber;
    /**
     * The int fields default to 0 when not set.
     */
    public int OrderId;
    public int StockId;
    public int SKS;

}
