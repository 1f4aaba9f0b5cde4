/*
 * Adds a purchase name, an int value and a text name-value to SalesDashBoardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class SalesDashBoardPurchaseData extends SalesDashBoardBaseProperty {

    public String  PurchaseName;

    public int PurchaseValue;

    public String PurchaseNameValue;

}
