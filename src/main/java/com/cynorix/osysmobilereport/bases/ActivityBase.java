package com.cynorix.osysmobilereport.bases;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.acitivities.NotificationActivity;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;
import com.cynorix.osysmobilereport.helpers.ResultHelper;
import com.cynorix.osysmobilereport.utils.CustomConnection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Base of every activity: the app's settings, messages, the service calls through
 * CustomConnection, the report being shown and the unread notification count.
 */
public class ActivityBase extends Activity {

    /**
     * The "OsysReportFile" preferences, open from onCreate on.
     */
    public SharedPreferences settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = getSharedPreferences("OsysReportFile", MODE_PRIVATE);
    }

    /**
     * An alert with the message and a "Tamam" button. Background tasks call it too, so it is shown
     * on the main thread.
     */
    public void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(ActivityBase.this).setMessage(message).setNeutralButton("Tamam", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }).show();
            }
        });
    }

    public void showToastMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ActivityBase.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Form-encodes the object's keys and values, as CustomConnection does.
     */
    public String getPostDataString(JSONObject params) throws Exception {
        return new CustomConnection().getPostDataString(params);
    }

    /**
     * Sends the request to the mobile service; the outcome comes back to FinishJsonRequest.
     */
    public void StartJsonRequest(RequestBase request) {
        CustomConnection connection = new CustomConnection();
        connection.setCustomConnectionListener(new CustomConnection.CustomConnectionListener() {
            @Override
            public void ConnectionDidFinish(ResultHelper resultHelper) {
                FinishJsonRequest(resultHelper);
            }
        });
        connection.Execute(this, request);
    }

    public void FinishJsonRequest(ResultHelper resultHelper) {
    }

    public ReportPropHelper getReportPropHelper() {
        return ApplicationContext.Instance.reportPropHelper;
    }

    public void setReportPropHelper(ReportPropHelper reportPropHelper) {
        ApplicationContext.Instance.reportPropHelper = reportPropHelper;
    }

    /**
     * The top bar's bell: the notification list, as a push notification's tap opens it.
     */
    public void onClickNotification(View view) {
        startActivity(new Intent(this, NotificationActivity.class));
    }

    /**
     * The top bar's exit button: closes the screen, as the back button does.
     */
    public void onClickExit(View view) {
        onBackPressed();
    }

    /**
     * Shows the stored unread count in the screen's txtNotificationCount, if it has one.
     */
    public void MessageCountSetting() {
        TextView txtNotificationCount = (TextView) findViewById(R.id.txtNotificationCount);
        if (txtNotificationCount != null) {
            txtNotificationCount.setText(ApplicationContext.Instance.CompanyContract.MessageCount + "");
        }
    }

    /**
     * Asks the notification service for the user's unread count, stores it on the company and
     * sends the "MessageCount" broadcast, on which the screens refresh their badge.
     */
    public class MessageCount extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection conn = null;
            try {
                JSONObject json = new JSONObject();
                json.put("CompanyId", settings.getString("CompanyId", "1"));
                json.put("UserId", settings.getInt("UserID", 0));

                URL url = new URL(settings.getString("NotificationListAddress", "http://notification.reportvendor.example/") + "api/Notification/Count");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(getPostDataString(json));
                writer.flush();
                writer.close();
                os.close();

                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    return sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                Log.d("MessageCount ", result);
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    if (jsonResult.getBoolean("IsSuccess")) {
                        ApplicationContext.Instance.CompanyContract.MessageCount = jsonResult.getInt("Result");
                        LocalBroadcastManager.getInstance(ActivityBase.this).sendBroadcast(new Intent("MessageCount"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
