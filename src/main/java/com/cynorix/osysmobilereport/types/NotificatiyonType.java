/*
 * Notification record with ids, a read flag, a title, a description and three time values. It has
 * no constructor, so every field starts at its Java default (0, false or null) until a setter
 * runs.
 */
package com.cynorix.osysmobilereport.types;

public class NotificatiyonType {
    /**
     * The fields are package private, so code outside this package can reach them only through the
     * accessors below.
     */
    int NotificationId;
    int UserId;
    int CompanyId;
    boolean IsRead;
    String DateTime;
    String UpdateTime;
    String InsertTime;
    String Title;
    String Description;

    /**
     * The read flag's getter is isRead while its setter is setIsRead, so code that pairs accessors
     * by name sees them differently.
     */
    public boolean isRead() {
        return IsRead;
    }

    public void setIsRead(boolean isRead) {
        IsRead = isRead;
    }

    /**
     * DateTime, UpdateTime and InsertTime are kept as raw strings; nothing here parses or checks
     * them.
     */
    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public int getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(int notificationId) {
        NotificationId = notificationId;
    }

}
