/*
 * Adds a brand name to the counts and amounts inherited from OrderDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class OrderDashBoardBrandData extends OrderDashboardBaseProperty{

    public String BrandName;
}
