/*
 * Adds a brand name to the fields inherited from StockDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class StockDashBoardBrandData extends StockDashboardBaseProperty {

    public String BrandName;


}
