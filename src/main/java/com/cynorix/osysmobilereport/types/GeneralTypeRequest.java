/*
 * Generic request with a byte type selector, a user id, four untyped int parameters and an active
 * flag.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestBase;

public class GeneralTypeRequest extends RequestBase {
    public byte Type;
    public int UserId;
    public int Param1;
    public int Param2;
    public int Param3;
    public int Param4;
    public boolean IsActive;
}
