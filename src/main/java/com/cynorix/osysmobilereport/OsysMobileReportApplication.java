/*
 * Creates the shared ApplicationContext singleton when the Android process starts, before any
 * activity runs.
 */
package com.cynorix.osysmobilereport;

import android.app.Application;

public class OsysMobileReportApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initSingletons();
    }

    protected void initSingletons() {
        ApplicationContext.initInstance();
    }

}
