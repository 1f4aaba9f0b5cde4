/*
 * Adds a brand name to the fields inherited from SalesDashBoardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class SalesDashBoardBrandData extends SalesDashBoardBaseProperty {

    public String BrandName;

}
