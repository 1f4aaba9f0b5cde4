/*
 * Request for application settings. It carries the application and device ids, the notification
 * token and the previous one, the phone number, the allowed time and user, a company code, and the
 * allowed and edit flags.
 */
package com.cynorix.osysmobilereport.types;

import com.cynorix.osysmobilereport.bases.RequestBase;

public class AppSettingsRequest extends RequestBase {
    public int ApplicationId;
    public int DeviceType;
    public String DateTime;
    public String NotificationTokenId;
    public String DeviceId;
    public String PhoneNumber;
    public String AllowedTime;
    public int AllowedUserId;
    public boolean IsAllowed;
    public String CompanyCode;
    public boolean IsEdit;
    public String OldNotificationTokenId;
}
