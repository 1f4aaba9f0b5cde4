package com.cynorix.osysmobilereport.bases;

/**
 * Common base of the records the service returns.
 */
public class ResponseBase {
}
