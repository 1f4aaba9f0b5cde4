/*
 * Adds a branch name to the fields inherited from SalesDashBoardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class SalesDashBoardBranchData extends SalesDashBoardBaseProperty {

    public String BranchName;
}
