/*
 * Carries only the fields inherited from RequestReportBase.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

public class PurchaseDashboardRequest extends RequestReportBase {
}
