package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

/**
 * Declares no fields; RequestReportBase supplies everything this request sends.
 */
public class NSOrderDashboardRequest extends RequestReportBase {
}
