/*
 * Holds one cancel reason's totals; CancelCount is a String here, unlike the int CancelCount in
 * OrderDashboardBaseProperty.
 */
package com.cynorix.osysmobilereport.dashboardtypes;

public class OrderDashBoardCancelReasonData {

    public String TotalPrice;

    public String CurrencyName;

    public String ReasonText;

    public String CancelCount;

    public String BS;

    public String TotalBS;
}
