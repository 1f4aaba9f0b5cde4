package com.cynorix.osysmobilereport.bases;

/**
 * Common part of every service request. CustomConnection fills Name (the request's class name) and
 * AutKey before sending, and sets IsResult when an answer was read; MethodName and IsSpecial tell
 * the service and FinishJsonRequest which call it is.
 */
public class RequestBase {
    public String Name;
    public String AutKey;
    public String MethodName;
    public int IsSpecial;
    public boolean IsTimeOut;
    public boolean IsResult;
    public boolean IsUpdate;
    public boolean IsInsert;
    public String ApprovalStatusCode;
}
