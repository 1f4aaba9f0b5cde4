/*
 * Bundles what a menu detail cell needs: a class name, a display title and two ReportPropHelper
 * references. All four are assigned in the constructor and stored as given.
 */
package com.cynorix.osysmobilereport.helpers;

public class MenuDetailCellHelper {
    public String ClassName;
    public String ClassTitle;
    public ReportPropHelper ReportHelper;
    public ReportPropHelper ReportFHelperTmp;

    public MenuDetailCellHelper(String className, String classTitle, ReportPropHelper reportPropHelper, ReportPropHelper reportFHelperTmp) {
        ClassName = className;
        ClassTitle = classTitle;
        ReportHelper = reportPropHelper;
        ReportFHelperTmp = reportFHelperTmp;
    }
}
