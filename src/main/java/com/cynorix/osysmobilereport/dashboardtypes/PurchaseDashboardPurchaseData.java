/*
 * Adds a purchase name and an int value to the totals from PurchaseDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class PurchaseDashboardPurchaseData extends PurchaseDashboardBaseProperty  {

    public String PurchaseName;

    public int PurchaseValue;

}
