/*
 * Plain mutable record of a resource id, an action id and their descriptive text.
 */
package com.cynorix.osysmobilereport;

public class ResourceActionContract {
    public int ResourceId;
    public int ActionId;
    public String Name;
    public String Description;
    public String GroupName;
}
