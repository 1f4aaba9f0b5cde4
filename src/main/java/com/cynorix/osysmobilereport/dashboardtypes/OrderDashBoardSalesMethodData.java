/*
 * Adds a sales method name to the fields inherited from OrderDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class OrderDashBoardSalesMethodData extends OrderDashboardBaseProperty {

    public String  SalesMethodName;

}
