/*
 * Describes one report filter: a header, a numeric type code and a list of content strings.
 */
package com.cynorix.osysmobilereport.helpers;

import java.util.ArrayList;

public class ReportFilterHelper {
    public String FilterHeader;
    public byte FilterType;// 1: Date, 2:search 3: selectitem
    public ArrayList<String> FilterContent;
}
