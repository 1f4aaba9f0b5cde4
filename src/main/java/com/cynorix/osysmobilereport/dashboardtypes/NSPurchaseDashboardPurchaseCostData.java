/*
 * One row of purchase cost data as public fields, covering vehicle, branch, storage location,
 * purchase type, amounts, dates and invoice numbers. Everything except StockId and SKS is held as
 * a string.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class NSPurchaseDashboardPurchaseCostData {

    public String BranchName;
    public String BrandName;
    public String VersionName;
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
    public String CurrencyName;
    public String TractionTypeName;
    public String VehicleSegmentName;
    public String RepositoryName;
    public String RepositorySpaceName;
    public String BuyingPrice;

    public String PurchaseTypeName;
    public String PurchaseTypeMainName;
    public String PurchaseDate;
    public String OrderNumber;

    /**
     * Gross, discount and net amounts are separate strings, and nothing here computes net from the
     * other two.
     */
    public String GrossAmount;
    public String DiscountAmount;
    public String NetAmount;
    public String KDVPrice;
    public String ProcessNumber;
    public String CustomerName;
    public String PaymentDate;
    public String InvoiceDocumentNumber;
    public String InvoiceEDocumentNumber;
    public String PickupDate;
    public String BrandVersionCode;
    public String Equipments;
    public String PickupReceivingPersonName;
    public String MotorNumber;
    public String ChassisNumber;
    public int StockId;
    public int SKS;


}
