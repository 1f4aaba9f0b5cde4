/*
 * Supplies the four reporting period labels as shared static strings, and offers them as a list
 * for pickers.
 */
package com.cynorix.osysmobilereport.extension;

import java.util.ArrayList;

public class Periods {
    public static String Today = "Bugün";
    public static String ThisWeek = "Bu Hafta";
    public static String ThisMonth = "Bu Ay";
    public static String ThisYear = "Bu Yıl";

    /**
     * Builds a new list on each call, in the order Today, ThisWeek, ThisMonth, ThisYear. The
     * fields are not final, so a reassigned label shows up in lists built afterwards.
     */
    public static ArrayList<String> getPeriods() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Today);
        list.add(ThisWeek);
        list.add(ThisMonth);
        list.add(ThisYear);
        return list;
    }
}
