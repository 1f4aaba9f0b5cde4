package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

/**
 * Adds no members; it relies entirely on RequestReportBase.
 */
public class NSPurchaseDashboardRequest extends RequestReportBase {
}
