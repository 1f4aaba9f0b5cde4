/*
 * Adds a purchase name, an int value and a text name-value to StockDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class StockDashBoardPurchaseData extends StockDashboardBaseProperty {

    public String  PurchaseName;

    public int PurchaseValue;

    public String PurchaseNameValue;

}
