/*
 * Pairs a column chart label with its integer value, storing both exactly as passed.
 */
package com.cynorix.osysmobilereport.helpers;

public class ColumnChartDataHelper {
    public String LabelName;
    public int LabelValue;

    public ColumnChartDataHelper(String labelName, int labelValue) {
        LabelName = labelName;
        LabelValue = labelValue;
    }
}
