/*
 * Holds one approval step: ids, role, approving person, approval status and an active flag;
 * IsActive is a primitive boolean, so it reads false when unset.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class SalesDetailApprovalContract {

    public int SalesDetailApprovalId;
    public int SalesApprovalId;
    public String SalesDetailApprovalName;
    public String RoleCode;
    public int RoleIId;
    public int ApprovingPersonId;
    public String ApprovingPersonName;
    public int ApprovalStatusId;
    public String ApprovalStatusName;
    public boolean IsActive;
    public int InsertUserId;
}
