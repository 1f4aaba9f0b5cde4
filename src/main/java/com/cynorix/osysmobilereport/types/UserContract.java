/*
 * Response contract for a user: ids, branch, key and token strings, credential strings, language
 * id, user name, display name and customer id.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.ResponseBase;

public class UserContract extends ResponseBase {
    public int UserId;
    public short BranchId;
    public String AutKey;
    public String PassWord;
    public String IdEncrytp;
    public String PassEncytp;
    public byte LanguageId;
    public String TokenId;
    public String OldToekId;
    public String UserName;
    public String Name;
    public int CustomerId;
}
