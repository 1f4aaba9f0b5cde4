/*
 * Holds app-wide mutable state in one static instance that any class can read or write through
 * public fields. initInstance creates it once and fills in a default user, a default company,
 * period id 0 and period-time mode on. Every other field keeps its Java default (null, 0 or false)
 * until something assigns it.
 */
package com.cynorix.osysmobilereport;

import com.cynorix.osysmobilereport.dashboardtypes.ApprovalGenaralDb;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.types.CompanyContract;
import com.cynorix.osysmobilereport.types.UserContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicationContext {
    private ApplicationContext() {

    }

    /**
     * Only the first call builds the instance, so calling again keeps the existing object and its
     * current field values.
     */
    public static void initInstance() {
        if (Instance == null) {
            // Create the instance
            Instance = new ApplicationContext();
            Instance.User = new UserContract();
            Instance.CompanyContract = new CompanyContract();
            Instance.PeriodId =0;
            Instance.IsPeriodTime= true;
        }
    }

    /**
     * Stays null until initInstance runs, so reading any field through it earlier throws
     * NullPointerException.
     */
    public static ApplicationContext Instance;
    public UserContract User;
    public String ReportEndDate;
    public String ReportStartDate;
    public boolean IsPeriodTime;
    public String  WebServiceAdress;
    public int PeriodId;
    public CompanyContract CompanyContract ;
    public int NSVehicleControl;
    public ArrayList<ResourceActionContract> actionContracts;
    public ArrayList<JSONObject> bytesAuthority;
    public String RoleCode;
    public JSONArray ArrReport;
    public ReportPropHelper reportPropHelper;
    public ReportPropHelper reportPropHelperTmp;
    public ApprovalGenaralDb approvalGenaralDb;
    public List<ApprovalGenaralDb> detailApprovalContract;
}
