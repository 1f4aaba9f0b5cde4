/*
 * Describes one list report column: the property it reads, its header title, an alignment byte and
 * whether it is fixed. Each overload fills whatever the caller omits with alignment 0 and IsFixed
 * false.
 */
package com.cynorix.osysmobilereport.helpers;

public class ReportListColumnHelper {
    public String HeaderProperty;
    public String HeaderTitle;
    public byte TextAllignment;
    public boolean IsFixed;

    /**
     * Leaves every field at its Java default: null strings, alignment 0 and IsFixed false. The
     * fields must be set afterwards.
     */
    public ReportListColumnHelper() {
    }

    /**
     * Alignment 0 is the value MyIGTextColumn treats as left aligned with padding. Note that the
     * title comes before the property in every overload.
     */
    public ReportListColumnHelper(String headerTitle, String headerProperty) {
        this.HeaderProperty = headerProperty;
        this.HeaderTitle = headerTitle;
        this.TextAllignment = 0;
        this.IsFixed = false;
    }

    public ReportListColumnHelper(String headerTitle, String headerProperty, boolean isFixed) {
        this.HeaderProperty = headerProperty;
        this.HeaderTitle = headerTitle;
        this.TextAllignment = 0;
        this.IsFixed = isFixed;
    }

    public ReportListColumnHelper(String headerTitle, String headerProperty, byte textAllignment) {
        this.HeaderProperty = headerProperty;
        this.HeaderTitle = headerTitle;
        this.TextAllignment = textAllignment;
        this.IsFixed = false;
    }

    /**
     * The only overload that sets all four fields from its arguments.
     */
    public ReportListColumnHelper(String headerTitle, String headerProperty, byte textAllignment, boolean isFixed) {
        this.HeaderProperty = headerProperty;
        this.HeaderTitle = headerTitle;
        this.TextAllignment = textAllignment;
        this.IsFixed = isFixed;
    }
}
