/*
 * Declares nothing beyond what RequestReportBase provides.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

public class StockDashboardRequest extends RequestReportBase {
}
