package com.cynorix.osysmobilereport.bases;

import com.cynorix.osysmobilereport.dashboardtypes.ApprovalGenaralDb;
import com.cynorix.osysmobilereport.dashboardtypes.DashBoardFilterContract;

/**
 * Request of a report screen: the user, the date range or period, the vehicle and report filter,
 * and the approval record a decision is sent for.
 */
public class RequestReportBase extends RequestBase {
    public int UserId;
    public String StartDate;
    public String EndDate;
    public String RequestStartDate;
    public String RequestEndDate;
    public byte PeriodId;
    public String StatusList;
    public String ApprovalStatusList;
    public String ApprovalRequestStatus;
    public boolean IsClickable;
    public DashBoardFilterContract FilterDataContract;
    public ApprovalGenaralDb DataContract;
    public ApprovalGenaralDb SalesApprovalDataContract;
    public ApprovalGenaralDb SalesDetailApprovalDataContract;
}
