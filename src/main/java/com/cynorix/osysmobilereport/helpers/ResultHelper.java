/*
 * Bundles a request with its JSON result, a success flag and a description string.
 */
package com.cynorix.osysmobilereport.helpers;

import com.cynorix.osysmobilereport.bases.RequestBase;

import org.json.JSONObject;

public class ResultHelper {
    public RequestBase Request;
    public JSONObject ResultData;
    public boolean IsSuccess;
    public String Description;
}
