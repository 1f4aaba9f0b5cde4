/*
 * Decides which approval and reject actions the signed-in user may use. It matches the shared
 * action contracts in ApplicationContext against a per-resource bit mask read from the authority
 * JSON list. getBitMaks turns one resource's mask into a char array where index n-1 holds the bit
 * for ActionId n. approvalHelpers, rejectHelpers and AprroleButton each index that array with a
 * contract's ActionId and treat '1' as permission. RoleCode maps an action's display name to one
 * of the role code fields below.
 */
package com.cynorix.osysmobilereport.utils;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.ResourceActionContract;
import com.cynorix.osysmobilereport.helpers.ButtonApprovalHelper;
import com.cynorix.osysmobilereport.helpers.ButtonRejectHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorityClass {


    public static String accountingRoleCode = "MHSB";
    public static String salesManagerRoleCode = "STMDR";
    public static String insuranceRoleCode= "SGRD";
    public static String creditRoleCode= "KRD";
    public static String ceoRoleCode ="GNLMDR";
    public static String swapRoleCode ="SSTM";
    static String accesoryRoleCode="ACCNS";
    static String paintproRoleCode="PPCNS";


    /**
     * Builds one inactive approval button for each contract on resource 12085 whose GroupName is
     * "Onayla" and whose ActionId bit is set. Contracts for other resources, other groups or
     * cleared bits are skipped, and a null contract list gives an empty list.
     */
    public static ArrayList<ButtonApprovalHelper> approvalHelpers() {

        ArrayList<ButtonApprovalHelper> buttonApprovalHelperArrayList = new ArrayList<>();
        char[] bits = getBitMaks(12085);

        if (ApplicationContext.Instance.actionContracts != null) {

            for (ResourceActionContract resourceActionContract : ApplicationContext.Instance.actionContracts) {

                ButtonApprovalHelper buttonApprovalHelper = new ButtonApprovalHelper();

                if (resourceActionContract.ResourceId == 12085) {
                    // ActionId n reads bits[n-1], and the length check skips actions above the
                    // highest set bit. For example, mask 5 gives {'1','0','1'}, so ActionId 4 is
                    // skipped while ActionId 3 reads '1'.
                    if (bits.length > resourceActionContract.ActionId - 1) {
                        char bit = bits[resourceActionContract.ActionId - 1];
                        // Arrays.toString of a one-char array yields "[1]" exactly when the bit
                        // char is '1'.
                        String str = Arrays.toString(new char[]{bit});
                        if (resourceActionContract.GroupName.equals("Onayla") && str.equals("[1]")) {
                            buttonApprovalHelper.ApprovalHeader = resourceActionContract.Name;
                            buttonApprovalHelper.ActionId = resourceActionContract.ActionId;
                            buttonApprovalHelper.RoleCode=RoleCode(resourceActionContract.Name);
                            buttonApprovalHelper.IsActive=false;
                            buttonApprovalHelperArrayList.add(buttonApprovalHelper);
                        }
                    }
                }
            }
        }
        return buttonApprovalHelperArrayList;
    }

    /**
     * Same selection as approvalHelpers, but for contracts in the "Reddet" group, filling
     * RejectHeader instead of ApprovalHeader.
     */
    public static ArrayList<ButtonRejectHelper> rejectHelpers() {

        ArrayList<ButtonRejectHelper> buttonRejectHelperArrayList = new ArrayList<>();
        char[] bits = getBitMaks(12085);

        if (ApplicationContext.Instance.actionContracts != null) {

            for (ResourceActionContract resourceActionContract : ApplicationContext.Instance.actionContracts) {

                if (resourceActionContract.ResourceId == 12085) {

                    ButtonRejectHelper buttonRejectHelper = new ButtonRejectHelper();
                    if (bits.length > resourceActionContract.ActionId - 1) {
                        char bit = bits[resourceActionContract.ActionId - 1];
                        String str = Arrays.toString(new char[]{bit});
                        if (resourceActionContract.GroupName.equals("Reddet") && str.equals("[1]")) {
                            buttonRejectHelper.RejectHeader = resourceActionContract.Name;
                            buttonRejectHelper.ActionId = resourceActionContract.ActionId;
                            buttonRejectHelper.RoleCode=RoleCode(resourceActionContract.Name);
                            buttonRejectHelper.IsActive=false;
                            buttonRejectHelperArrayList.add(buttonRejectHelper);
                        }
                    }
                }

            }
        }

        return buttonRejectHelperArrayList;
    }

    /**
     * Compares the exact action name. Any name not listed, including reject forms of "Oto Koruma"
     * and "Aksesuar", returns the empty string.
     */
    public static String RoleCode(String name){

        String roleCode ="";
        if(name.equals("Takas Onayla") || name.equals("Takas Reddet"))
            roleCode = swapRoleCode;
        else if(name.equals("Kredi Onayla") || name.equals("Kredi Reddet"))
            roleCode=creditRoleCode;
        else if(name.equals("Sigorta Onayla") || name.equals("Sigorta Reddet"))
            roleCode=insuranceRoleCode;
        else if(name.equals("Finans Onayla") || name.equals("Finans Reddet"))
            roleCode=accountingRoleCode;
        else if(name.equals("Satış Onayla") || name.equals("Satış Reddet"))
            roleCode=salesManagerRoleCode;
        else if(name.equals("Genel Müdür Onayla") || name.equals("Genel Müdür Reddet"))
            roleCode=ceoRoleCode;
        else if(name.equals("Oto Koruma Onayla"))
            roleCode=paintproRoleCode;
        else if(name.equals("Aksesuar Onayla"))
            roleCode=accesoryRoleCode;

        return roleCode;
    }

    /**
     * Returns true when a contract for the given resource has exactly this Name and a set bit for
     * its ActionId. It returns false if the contract list is null or nothing matches. Unlike the
     * helper builders, it does not check GroupName.
     */
    public static Boolean AprroleButton(int resourceId,String name){

        if(ApplicationContext.Instance.actionContracts!= null) {

            char[] bits = getBitMaks(resourceId);

            for (ResourceActionContract resourceActionContract : ApplicationContext.Instance.actionContracts) {

                if (resourceActionContract.ResourceId == resourceId) {
                    if (bits.length > resourceActionContract.ActionId - 1) {
                        char bit = bits[resourceActionContract.ActionId - 1];
                        String str = Arrays.toString(new char[]{bit});
                        if (resourceActionContract.Name.equals(name) && str.equals("[1]")) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }


    /**
     * Finds the first authority entry whose "ResourcId" equals resourceId and returns its
     * "BitMask" digits reversed, so index 0 is bit 0. Entries that throw JSONException are logged
     * and skipped. With no match the mask stays 0, giving the single char '0'. With a null
     * authority list the result is null.
     */
    public static char[] getBitMaks(int resourceId) {


        char[] bitstring =null;

        int k = 0;
        int i = 0;
        int bitMask =0;

        if (ApplicationContext.Instance.bytesAuthority != null) {

            ArrayList<JSONObject> list = ApplicationContext.Instance.bytesAuthority;
            for (i = 0; i < list.size(); i++) {

                JSONObject json = list.get(i);
                try {
                    if (json.getInt("ResourcId") == resourceId) {
                       bitMask = json.getInt("BitMask");
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // binary digits of the mask, least significant bit first
            String str = Integer.toString(bitMask, 2);
            char[] basic = str.toCharArray();

            bitstring = new char[basic.length];
            // Copies the digits from the end. Mask 13 gives "1101", which becomes
            // {'1','0','1','1'}, so actions 1, 3 and 4 are allowed and action 2 is not.
            for (i = basic.length; i > 0; i--) {
                bitstring[k] = basic[i - 1];
                k++;
            }
        }

        return bitstring;
    }


}
