/*
 * Request carrying a user id, a resource id and a resource list held as a single string.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestBase;

public class AllowedResourceListByUserIdRequest extends RequestBase {
    public int UserId;
    public int ResourceId;
    public String ResourceList;
}
