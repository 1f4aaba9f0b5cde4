/*
 * Adds a branch name to the totals inherited from PurchaseDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class PurchaseDashboardBranchData extends PurchaseDashboardBaseProperty {

    public String BranchName;
}
