/*
 * Adds nothing to RequestReportBase; its distinct type alone sets it apart.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

public class ApprovalRequestRequest extends RequestReportBase {
}
