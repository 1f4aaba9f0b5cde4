/*
 * Brings no fields or methods beyond RequestReportBase.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

public class SalesDashboardRequest extends RequestReportBase {
}
