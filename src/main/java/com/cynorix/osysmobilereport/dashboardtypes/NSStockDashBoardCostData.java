/*
 * Holds one in-stock vehicle's cost row: buying price, cost and profit totals, financing figures,
 * vehicle details, storage location, pickup and payment details, and tax, revenue and expense
 * amounts. All members are public fields with no behaviour, so callers set and read them directly.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class NSStockDashBoardCostData {

    public int StockId;

    public int SKS;

    public String TotalCost;

    public String PrafitTotalAmount;

    public String LossTotalAmount;

    public String BuyingPrice;

    /**
     * TotalAmount is a String here, whereas the sales and purchase base classes declare an int
     * TotalAmount.
     */
    public String TotalAmount;

    public String BranchName;

    /**
     * FinancialDay is an int, so an unset value reads 0 and cannot be told apart from a real count
     * of zero; FinancialCost beside it is text.
     */
    public int FinancialDay;

    public String FinancialCost;

    public String NetAmount;

    public String ModelYear;

    public String MotorNumber;

    public String ChassisNumber;

    public String PurchaseSubTypeName;

    public String PurchaseTypeMainName;

    public String CustomerName;

    public String PurchaseDate;

    public String ModelName;

    public String SubModelName;

    public String BrandName;

    public String BodyTypeName;

    public String ClassTypeName;

    public String VersionName;

    public String VehicleSegmentName;

    public String FuelTypeName;

    public String TransmissionTypeName;

    public String TractionTypeName;

    public String ExteriorColorName;

    public String InteriorColorName;

    public String RepositoryName;

    public String RepositorySpaceName;

    public String CurrencyName;

    public String ColorCodeName;

    public String PaymentDate;

    public String PickupDate;

    public String PickupReceivingPersonName;

    public String StatusName;

    public String StockStatusName;

    public String Equipments;

    public String BrandVersionCode;

    public String ProcessNumber;

    public String InvoiceDocumentNumber;

    public String OrderNumber;

    public String TotalKdvAmount;

    public String KDVPrice;

    public String RevenueAmount;

    public String RevenueKdvAmount;

    public String ExpenseAmount;

    public String ExpenseKdvAmount;

    public String StockNote;

    public String TotalAndFinancialCost;
}
