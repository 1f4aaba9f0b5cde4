package com.cynorix.osysmobilereport.bases;

/**
 * Common base of the dashboard row types that report lists are read into.
 */
public class DashboardTypesBase {
}
