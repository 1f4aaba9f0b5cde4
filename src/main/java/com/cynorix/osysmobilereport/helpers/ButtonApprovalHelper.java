/*
 * Carries the settings for one approval button: its header, content lines, type code, action id,
 * role code, and active and authority flags.
 */
package com.cynorix.osysmobilereport.helpers;

import java.util.ArrayList;

public class ButtonApprovalHelper {
    public ArrayList<String> ApprovalContent;
    public String ApprovalHeader;
    public int ApprovalType;
    public int ActionId;
    public String RoleCode;
    public boolean IsActive;
    public boolean IsAuthority;
}
