/*
 * Response contract for an employee: identity, user code, name, title, description, contact
 * details, company id and a boxed active flag.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.ResponseBase;

public class EmployeesContract extends ResponseBase {
    public int EmployeeId;
    public String UserCode;
    public String Name;
    public String Title;
    public String Description;
    public String Email;
    public String PhoneNumber;
    public int CompanyId;
    public Boolean IsActive;
}
