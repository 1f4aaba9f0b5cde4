/*
 * Declares no members beyond RequestReportBase; only the type name differs.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

public class ApprovalRequestViewRequest extends RequestReportBase {
}
