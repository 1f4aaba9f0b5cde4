/*
 * Adds a sales method name to the fields inherited from SalesDashBoardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class SalesDashBoardSalesMethodData extends SalesDashBoardBaseProperty  {

    public String  SalesMethodName;
}
