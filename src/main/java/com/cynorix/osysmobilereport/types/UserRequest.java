/*
 * Request carrying a user name and a password string.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestBase;

public class UserRequest extends RequestBase {
    public String UserName;
    public String Password;
}
