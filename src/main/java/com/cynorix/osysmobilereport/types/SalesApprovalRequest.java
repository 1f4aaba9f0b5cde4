/*
 * An empty RequestReportBase subclass; the type name is its only distinction.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

public class SalesApprovalRequest extends RequestReportBase {
}
