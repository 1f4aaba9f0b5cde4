/*
 * Holds one cancelled order row for a dashboard: branch, vehicle, customer, representative, order
 * and cancel dates, total price and cancel reason.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class OrderDadhBoardCancelData {

    public String BranchName;

    public String BrandName;

    public String TypeName;

    public String ModelName;

    /**
     * ModelYear and WaitingDayCount are primitives, so an unset value reads 0 rather than null.
     */
    public short ModelYear;

    public String CurrencyName;

    public String UnitOfLenghtName;

    public String Kilometer;

    public int WaitingDayCount;

    public String PlateNumber;

    public String StatusName;

    public String OrderDate;

    public String OrderCancelDate;

    public String CustomerName;

    public String SalesRepresentiveName;

    public String TotalPrice;

    public String OrderCancelUserName;

    public String ReasonText;

    public String PurchaseTypeMainName;

    public String SalesMethodName;

    public String ExteriorColorName;

    public String FuelTypeName;

    public String TransmissionTypeName;

    public String PurchaseTypeName;
}
