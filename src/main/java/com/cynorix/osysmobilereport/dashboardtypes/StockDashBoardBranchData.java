/*
 * Adds a branch name to the fields inherited from StockDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class StockDashBoardBranchData extends StockDashboardBaseProperty {

    public String BranchName;

}
