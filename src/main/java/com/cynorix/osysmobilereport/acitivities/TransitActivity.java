/*
 * Home screen after login. Two tiles open MenuActivity with the shared NSVehicleControl set to 0
 * or 1. A badge shows the message count, refreshed on resume and by a local broadcast. onCreate
 * starts three background jobs: the message count, encryption of the stored credentials for
 * TWebview, and role loading. Role loading is a chain run through FinishJsonRequest: a resource
 * list request tagged 101 fills bytesAuthority. Then resources 12085, 12080 and 12070 are
 * requested one after another, each reply appended to actionContracts.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.ResourceActionContract;
import com.cynorix.osysmobilereport.bases.ActivityBase;
import com.cynorix.osysmobilereport.helpers.ResultHelper;
import com.cynorix.osysmobilereport.types.AllowedResourceListByUserIdRequest;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransitActivity extends ActivityBase {
    BroadcastReceiver messageBroadcastReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transit_layot);
        final ImageView newCarReport = findViewById(R.id.newCarReport);
        ImageView usedCarReport = findViewById(R.id.usedCarReport);
        // actionContracts is replaced with an empty list on every onCreate, so the role chain
        // appends into a fresh list.
        ArrayList<ResourceActionContract> actcon = new ArrayList<>();
        ApplicationContext.Instance.actionContracts = actcon;
        TextView txtNotificationCount = findViewById(R.id.txtNotificationCount);
        // Shows the count held when the screen is created; MessageCountSetting refreshes it on
        // resume and on each broadcast.
        txtNotificationCount.setText(ApplicationContext.Instance.CompanyContract.MessageCount + "");
        newCarReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newINT = new Intent(TransitActivity.this, MenuActivity.class);
                // This tile sets the shared flag to 0 and the other tile sets it to 1 before the
                // same MenuActivity is started.
                ApplicationContext.Instance.NSVehicleControl = 0;
                startActivity(newINT);
            }
        });
        findViewById(R.id.btn_back_exit).setVisibility(View.VISIBLE);
        usedCarReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent INT = new Intent(TransitActivity.this, MenuActivity.class);
                // Only this tile adds the "mod" extra, set to false.
                INT.putExtra("mod", false);
                ApplicationContext.Instance.NSVehicleControl = 1;
                startActivity(INT);
            }
        });
        // Linkey Notification COunt
        new MessageCount().execute();

        // Registered only between onResume and onPause, so broadcasts sent while paused are
        // missed.
        messageBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MessageCountSetting();
            }
        };

        // On success this fills User.IdEncrytp and User.PassEncytp, which TWebview puts in its
        // page URL.
        new GetEncryptUsernamePosswor().execute();

        // rol ayarı

        AllowedResourceListByUserIdRequest req = new AllowedResourceListByUserIdRequest();
        // IsSpecial 101 lets FinishJsonRequest recognise this reply; the three ids in ResourceList
        // are the ones later requested one at a time.
        req.MethodName = "SelectAllowedResourceListByUserId";
        req.UserId = ApplicationContext.Instance.User.UserId;
        req.ResourceList = "12085,12080,12070";
        req.IsSpecial = 101;
        StartJsonRequest(req);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens for the local "MessageCount" action.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageBroadcastReceiver, new IntentFilter("MessageCount"));
        // The receiver is off while paused, so a count changed meanwhile is shown here.
        MessageCountSetting();
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, pairing with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void FinishJsonRequest(ResultHelper helper) {
        super.FinishJsonRequest(helper);

        if (helper.IsSuccess) {
            // Resource action replies are matched by MethodName, the resource list reply by
            // IsSpecial; failed replies end the chain.
            if (helper.Request.MethodName.equals("selecetResourceAction")) {
                try {
                    JSONArray val = helper.ResultData.getJSONArray("ResourceActionList");
                    for (int i = 0; i < val.length(); i++) {
                        JSONObject jsonObj = val.getJSONObject(i);
                        ResourceActionContract resCont = new ResourceActionContract();
                        resCont.Name = jsonObj.getString("Name");
                        resCont.ActionId = jsonObj.getInt("ActionId");
                        resCont.GroupName = jsonObj.getString("GroupName");
                        resCont.ResourceId = jsonObj.getInt("ResourceId");
                        // Entries are appended without removing duplicates.
                        ApplicationContext.Instance.actionContracts.add(resCont);
                    }

                    // IsSpecial carries the resource id, so replies run 12085, then 12080, then
                    // 12070; after 12070 nothing more is requested. A JSON error stops the chain
                    // at that step.
                    if (helper.Request.IsSpecial == 12085) {
                        GetRolSetting(12080);
                    } else if (helper.Request.IsSpecial == 12080) {
                        GetRolSetting(12070);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("Role Error ", e.getMessage());
                }
            } else if (helper.Request.IsSpecial == 101) {
                try {
                    // Each ValueList entry is copied into the list stored as bytesAuthority. Only
                    // after that does the chain start with 12085, so a failure here means no
                    // resource actions are requested.
                    JSONArray val = helper.ResultData.getJSONArray("ValueList");
                    ArrayList<JSONObject> Authority = new ArrayList<>();
                    for (int i = 0; i < val.length(); i++) {
                        Authority.add(val.getJSONObject(i));
                    }
                    ApplicationContext.Instance.bytesAuthority = Authority;
                    GetRolSetting(12085);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Asks the service for the actions of one resource; FinishJsonRequest adds them to
     * actionContracts and asks for the next resource.
     */
    public void GetRolSetting(int resourceId) {
        AllowedResourceListByUserIdRequest req = new AllowedResourceListByUserIdRequest();
        req.MethodName = "selecetResourceAction";
        req.UserId = ApplicationContext.Instance.User.UserId;
        req.ResourceId = resourceId;
        // IsSpecial is set to the resource id so FinishJsonRequest knows which resource answered
        // and which one comes next.
        req.IsSpecial = resourceId;
        StartJsonRequest(req);
    }

    /**
     * Used for the error body of a failed encrypt request; lines are joined with no separator.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null)

            result += line;

        inputStream.close();
        return result;

    }
    /**
     * Returns the raw body on HTTP 200 and null otherwise; onPostExecute copies the encrypted id
     * and password into the shared user.
     */
    private class GetEncryptUsernamePosswor extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

        }
        @Override
        protected String doInBackground(String... urls) {
            HttpURLConnection conn = null;
            try {


                JSONObject jsonObject = new JSONObject();
                // The stored OsysUserName and OsysPassword are sent as Id and Pass.
                jsonObject.put("Id", settings.getString("OsysUserName",""));
                jsonObject.put("Pass", settings.getString("OsysPassword",""));
                URL logUrl = new URL(settings.getString("NotificationAddress", "https://notification.example/") + "api/Maintenance/Encrypt");

                conn = (HttpURLConnection) logUrl.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(getPostDataString(jsonObject));
                writer.flush();
                writer.close();
                os.close();


                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(
                                    conn.getInputStream()));

                    StringBuffer sb = new StringBuffer("");
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    return sb.toString();


                } else {
                    // The error stream can be null, in which case only the status code is logged.
                    InputStream errorStream = conn.getErrorStream();
                    Log.d("Connetion Error ", errorStream != null ? convertInputStreamToString(errorStream) : String.valueOf(responseCode));
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showMessage("Sonuç Alınamadı, Lütfen Daha Sonra Tekrar Deneyin");
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // A null result leaves any earlier encrypted values on the user unchanged.
            if (result != null) {
                Log.d("Result", "Encrypt response received");
                try {
                    JSONObject obj = new JSONObject(result);
                    Boolean IsSuccess = obj.getBoolean("IsSuccess");
                    int ResultCode = obj.getInt("ResultCode");

                    // Both IsSuccess true and ResultCode 1 are needed before the values are
                    // stored; a missing Id or Pass throws and stores at most the Id.
                    if (IsSuccess && ResultCode == 1) {
                        JSONObject jsonObjeResulf = obj.getJSONObject("Result");
                        ApplicationContext.Instance.User.IdEncrytp = jsonObjeResulf.getString("Id");
                        ApplicationContext.Instance.User.PassEncytp = jsonObjeResulf.getString("Pass");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }



        }
    }
}
