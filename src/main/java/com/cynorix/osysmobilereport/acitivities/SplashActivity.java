/*
 * Picks the first real screen at startup. When IsRememberMe is set, it restores the web service
 * address, company id and user object from settings into ApplicationContext and opens
 * TransitActivity; otherwise it opens LoginActivity. In both cases the splash then finishes, so it
 * is removed from the back stack.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.ActivityBase;
import com.cynorix.osysmobilereport.types.UserContract;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SplashActivity extends ActivityBase {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splah);
        // A separately opened preferences file, used only for the log line below; all other reads
        // go through the inherited settings.
        SharedPreferences shar = getSharedPreferences("OsysReportFile", MODE_PRIVATE);
        Log.d("MyFirebaseIIDService", shar.getString("TokenID", "re"));
        if (settings.getBoolean("IsRememberMe", false)) {
            ApplicationContext.Instance.WebServiceAdress = settings.getString("ConnectionStringDefualt", null);
            Log.d("IpUrl", ApplicationContext.Instance.WebServiceAdress);
            // CompanyId is stored as a string, as SettingsActivity writes it, and parsed here; "1"
            // is used when the key is absent, and a non-numeric value throws.
            ApplicationContext.Instance.CompanyContract.CompanyId = Integer.parseInt(settings.getString("CompanyId", "1"));
            Gson gson = new GsonBuilder().create();
            // The whole user is restored from the JSON text stored under UserObject and becomes
            // the shared ApplicationContext user.
            UserContract uc = gson.fromJson(settings.getString("UserObject", ""), UserContract.class);
            ApplicationContext.Instance.User = uc;

            Log.d("UserInfo ", String.valueOf(uc.CustomerId));
            Intent startIntent = new Intent(SplashActivity.this, TransitActivity.class);
            startActivity(startIntent);
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        }
        // Called after either startActivity, so back from the next screen does not return to the
        // splash.
        finish();

    }
}
