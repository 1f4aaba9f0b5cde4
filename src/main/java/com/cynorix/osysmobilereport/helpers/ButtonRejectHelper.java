/*
 * Carries the settings for one reject button. IsActive is a boxed Boolean set to false, so it is
 * not null unless a caller assigns null.
 */
package com.cynorix.osysmobilereport.helpers;

import java.util.ArrayList;

public class ButtonRejectHelper {
    public ArrayList<String> RejectContent;
    public String RejectHeader;
    public byte RejectType;
    public int ActionId;
    public String RoleCode;
    public Boolean IsActive = false;
}
