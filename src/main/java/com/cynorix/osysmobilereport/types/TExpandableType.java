/*
 * Pairs a display name with a flag for text colour.
 */
package com.cynorix.osysmobilereport.types;

public class TExpandableType {
    String name;
    /**
     * The flag is a boxed Boolean. After the empty constructor it is null, and unboxing the
     * getter's result would then throw a NullPointerException.
     */
    Boolean isTextColor;

    public TExpandableType() {
    }

    /**
     * The primitive argument is autoboxed, so this constructor never leaves the flag null.
     */
    public TExpandableType(String name, boolean isTextColor) {

        this.name = name;
        this.isTextColor = isTextColor;
    }

    public Boolean getIsTextColor() {
        return isTextColor;
    }

    public void setIsTextColor(Boolean textColor) {
        isTextColor = textColor;
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
