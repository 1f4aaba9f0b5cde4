/*
 * Response contract for a company: its id, title, description, connection string, code, version
 * and build strings, client code type and message count. IsActive is boxed and may be null.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.ResponseBase;

public class CompanyContract extends ResponseBase {
    public int CompanyId;
    public String Title;
    public String Description;
    public String ConnectionString;
    public String CompanyCode;
    public Boolean IsActive;
    public String VersionNumber;
    public String BuildNumber;
    public String ClientCodeType;
    public int MessageCount;
}
