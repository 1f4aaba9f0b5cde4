/*
 * Adds branch and model names to the fields inherited from StockDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class NSStockDashBoardBranchData extends StockDashboardBaseProperty {
    public String BranchName;
    public String ModelName;
}
