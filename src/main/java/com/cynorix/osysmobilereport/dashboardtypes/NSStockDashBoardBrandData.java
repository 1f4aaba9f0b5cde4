/*
 * Adds brand and model names to the fields inherited from StockDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class NSStockDashBoardBrandData extends StockDashboardBaseProperty {
    public String BrandName;
    public String ModelName;
}
