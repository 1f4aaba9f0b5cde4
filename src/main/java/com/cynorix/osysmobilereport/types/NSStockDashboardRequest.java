package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

/**
 * Inherits all of its content from RequestReportBase and adds nothing.
 */
public class NSStockDashboardRequest extends RequestReportBase {
}
