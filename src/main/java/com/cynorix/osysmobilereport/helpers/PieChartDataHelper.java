/*
 * Pairs a pie slice label with its value, writing the value into the label text.
 */
package com.cynorix.osysmobilereport.helpers;

public class PieChartDataHelper {
    public String LabelName;
    public int LabelValue;

    public PieChartDataHelper(String labelName, int labelValue) {
        // For example, "North" with 12 becomes "North (12)", while LabelValue stays 12.
        LabelName = labelName + " (" + Integer.toString(labelValue) + ")";
        LabelValue = labelValue;
    }
}
