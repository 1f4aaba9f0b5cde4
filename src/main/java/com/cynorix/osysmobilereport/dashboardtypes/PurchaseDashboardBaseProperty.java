/*
 * Extends DashboardTypesBase with a text TotalPrice, an int TotalAmount and a CurrencyName.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

import com.cynorix.osysmobilereport.bases.DashboardTypesBase;

public class PurchaseDashboardBaseProperty extends DashboardTypesBase {

    public String TotalPrice;

    public int TotalAmount;

    public String CurrencyName;
}
