/*
 * Carries one order change request: its ids and status codes, audit user and date fields, display
 * names for those codes, and the order's customer and vehicle details. It is a plain public-field
 * holder with no logic.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class OrderChangeRequestContractDb  {

    public int ChangedRequestId;
    public int OrderId;
    public int StockId;
    public String Description;
    /**
     * The type, status, reason and virtual-sales ids are boxed Byte, so each may be null and can
     * only hold values from -128 to 127.
     */
    public Byte ChangedRequestTypeId;
    public Byte ChangedRequestStatusId;
    public Byte ChangeRequestReasonId;
    public Byte VirtualSalesTypeId;
    /**
     * IsActive is a boxed Boolean, so using it directly as a condition throws NullPointerException
     * while it is null.
     */
    public Boolean IsActive;
    public int BranchId;
    public int InsertUserId;
    public String InsertUserName;
    public String InsertDate;
    public int UpdateUserId;
    public String UpdateUserName;
    public String UpdateDate;

    public String OrderStatusName;
    public String ChangeRequestTypeName;
    public String OrderChangeStatusName;
    public String OrderChangeReasonCode;
    public String OrderChangeReasonText;
    public String VirtualSalesTypeName;

    public String BrandVersionCode;
    public String CustomerName;
    public String RelatedCustomerName;
    public String BranchName;
    public String BrandName;
    public String ModelName;
    public String ProcessNumber;
    public String OrderNumber;
    public String OrderDate;
    public String MotorNumber;
    public String ExteriorColorName;
    public String InteriorColorName;
    public String BodyTypeName;
    public String SubModelName;
    public String FuelTypeName;
    public String TransmissionTypeName;
    public String ClassTypeName;
    public String VersionName;
    public String ChassisNumber;
    public String Equipments;
    public String ModelYear;
    public String SalesRepresentativeName;
    }
