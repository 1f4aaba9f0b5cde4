package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

/**
 * Empty subclass of RequestReportBase, distinguished only by its type.
 */
public class NSSalesDashboardRequest extends RequestReportBase {
}
