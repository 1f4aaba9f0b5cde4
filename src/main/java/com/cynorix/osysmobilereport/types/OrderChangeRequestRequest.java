/*
 * No members of its own; it is a RequestReportBase under a separate type name.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestReportBase;

public class OrderChangeRequestRequest extends RequestReportBase {
}
