/*
 * Adds a branch name to the counts and amounts inherited from OrderDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class OrderDashBoardBranchData extends OrderDashboardBaseProperty{

    public String BranchName;

}
