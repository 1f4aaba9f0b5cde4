/*
 * Holds one waiting order row: ids, branch and vehicle details, days waited, status and
 * sub-status, customer, representative, discount, warranty, purchase and price fields.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class OrderDashBoardWaitedOrdersList {

    public int OrderId;

    public int SKS;

    public String BranchName;

    public String BrandName;

    public String TypeName;

    public String ModelName;

    public short ModelYear;

    public String CurrencyName;

    public String UnitOfLenghtName;

    public String Kilometer;

    /**
     * WaitingCountDay is an int that defaults to 0; the cancel row class names its waiting field
     * WaitingDayCount, so copying between the two by field name would not match.
     */
    public int WaitingCountDay;

    public String PlateNumber;

    public String OrderStatusName;

    public String OrderSubStatusName;

    public String OrderDate;

    public String CustomerName;

    public String SalesRepresentativeName;

    public String FileNumber;

    public String OwnerName;

    /**
     * Discount and price amounts are text, so a caller must parse them before doing any
     * arithmetic.
     */
    public String DiscountRate ;

    public String DiscountPrice;

    public String ExactPrice;

    public String RelatedCustomerName;

    public String PaymentMethodName;

    public String SalesMethodName;

    public String BodyTypeName;

    public String ChassisNumber;

    public String ExteriorColorName;

    public String FuelTypeName;

    public String TransmissionTypeName;

    public String WarrantyMainTypeName;

    public String WarrantyTypeName;

    public String PurchaseTypeName;

    public String PurchaseTypeMainName;

    public String OtherRevenuePrice;

    public String SalesPrice;

    public String TotalPrice;
}
