/*
 * Adds nothing beyond RequestReportBase.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

public class OrderDashboardRequest extends RequestReportBase {
}
