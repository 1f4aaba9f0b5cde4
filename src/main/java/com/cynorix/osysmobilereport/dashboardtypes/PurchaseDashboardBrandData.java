/*
 * Adds brand and model names to the totals inherited from PurchaseDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class PurchaseDashboardBrandData extends PurchaseDashboardBaseProperty {

    public String BrandName;

    public String ModelName;
}
