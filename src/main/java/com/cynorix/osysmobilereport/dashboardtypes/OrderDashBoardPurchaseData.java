/*
 * Adds a purchase name to the counts and amounts inherited from OrderDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class OrderDashBoardPurchaseData extends OrderDashboardBaseProperty {

    public String  PurchaseName;

}
