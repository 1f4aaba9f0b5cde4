/*
 * Sends one request object to the web service as a JSON POST on a background AsyncTask and reports
 * the parsed outcome to a listener on the UI thread. Execute stamps the request with its class
 * name and the user's AutKey, then starts the task only if a network is connected; otherwise it
 * shows an alert. The task shows a blocking progress dialog, builds the URL from the service
 * address and the request name, and passes the raw response to onPostExecute. onPostExecute checks
 * the session flag, fills a ResultHelper and calls ConnectionDidFinish. The request, activity and
 * dialog fields are shared between Execute and the task's methods.
 */
package com.cynorix.osysmobilereport.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.util.Log;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.acitivities.LoginActivity;
import com.cynorix.osysmobilereport.bases.RequestBase;
import com.cynorix.osysmobilereport.helpers.ResultHelper;
import com.cynorix.osysmobilereport.utils.fcm.Splitspace;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomConnection {

    private RequestBase request;
    private Activity activitiy;
    /**
     * Created in onPreExecute and dismissed in onPostExecute of the same task.
     */
    ProgressDialog dialog;
    private CustomConnectionListener customConnectionListener;

    public CustomConnectionListener getCustomConnectionListener() {
        return customConnectionListener;
    }

    public void setCustomConnectionListener(CustomConnectionListener customConnectionListener) {
        this.customConnectionListener = customConnectionListener;
    }

    public void setRequest(RequestBase request) {
        this.request = request;
    }

    public void setActivitiy(Activity activitiy) {
        this.activitiy = activitiy;
    }

    /**
     * The activity and ApplicationContext.Instance.User are read here, before any network work.
     * The request's simple class name becomes both the endpoint path segment and the prefix of the
     * expected result key. For example, a request class named X posts to ".../X" and is read back
     * from "XResult".
     */
    public void Execute(Activity activity, RequestBase request) {
        this.setRequest(request);
        this.activitiy = activity;
        this.request.Name = this.request.getClass().getSimpleName();
        this.request.AutKey =ApplicationContext.Instance.User.AutKey;

        // Without a connection no task runs and the listener is never called; the user only sees
        // the alert.
        if (isConn()) {
            MakeRequestAsync task = new MakeRequestAsync();
            task.execute();
        } else {

            ShowAlertMessage("Aktif Internet Bağlantısı Bulunamadı !!!");

        }

    }

    private void ShowAlertMessage(String message) {

        AlertDialog.Builder alert = new AlertDialog.Builder(activitiy).setMessage(message).setNeutralButton("Tamam", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();

            }
        });
        alert.show();
    }


    /**
     * Returns true only when an active network exists and reports itself connected. The activity
     * set by Execute or setActivitiy supplies the system service.
     */
    public boolean isConn() {

        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) activitiy.getSystemService(activitiy.CONNECTIVITY_SERVICE);
        connected = cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnected();
        return connected;
    }


    /**
     * Encodes every key and value of params as UTF-8 form data joined by '&', in the order
     * JSONObject.keys returns them. For example, {"a":"x y"} becomes a=x+y, and an empty object
     * gives the empty string.
     */
    public String getPostDataString(JSONObject params) throws Exception {

        StringBuilder result = new StringBuilder();
        boolean first = true;

        Iterator<String> itr = params.keys();

        while (itr.hasNext()) {

            String key = itr.next();
            Object value = params.get(key);

            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));
        }
        return result.toString();
    }

    private class MakeRequestAsync extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

            // The dialog cannot be cancelled by back or outside touches, so it stays until
            // onPostExecute dismisses it.
            dialog = new ProgressDialog(activitiy);
            dialog.setMessage("Lütfen Bekleyin");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            String result = null;
            HttpURLConnection conn = null;

            try {

                Gson gson = new GsonBuilder()
                        .create();

                JSONObject postData = new JSONObject();
                // Gson serializes the request to a string, which is stored as the value of
                // "request". The body therefore carries it as an escaped JSON string, not a nested
                // object.
                postData.put("request", gson.toJson(request));

                URL url = null;
                String URL;

                Splitspace savedData = new Splitspace();

                // The result of Splitspace.splitspace selects between two path layouts under
                // WebServiceAdress; only the first adds the /OsysMobileService segment.
                if(savedData.splitspace()){

                    URL = ApplicationContext.Instance.WebServiceAdress + "/OsysMobileService/MobilOsysServiceImpl.svc/" + request.Name;
                    url = new URL(URL);

                }else {

                    URL = ApplicationContext.Instance.WebServiceAdress + "/MobilOsysServiceImpl.svc/" + request.Name;
                    url = new URL(URL);

                }

                Log.d("URL  ", URL);
                Log.d("URL ",ApplicationContext.Instance.WebServiceAdress + "/MobilOsysServiceImpl.svc/" + request.Name);
                conn = (HttpURLConnection) url.openConnection();

                // Both timeouts are 10 seconds only when IsTimeOut is set; otherwise
                // HttpURLConnection's defaults apply.
                if (request.IsTimeOut) {
                    conn.setReadTimeout(10000);
                    conn.setConnectTimeout(10000);
                }

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Accept", "application/json");
                conn.setRequestProperty("Content-type", "application/json");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                // The body must be fully written and closed before getResponseCode, which sends
                // the request and waits for the status.
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(postData.toString());
                writer.flush();
                writer.close();
                os.close();

                int responseCode = conn.getResponseCode();

                // Only status 200 produces a result. Any other status or any caught exception
                // falls through to return null, which onPostExecute reports as "Result is Null".
                if (responseCode == HttpURLConnection.HTTP_OK) {

                    BufferedReader in = new BufferedReader(new InputStreamReader(
                            conn.getInputStream()));

                    StringBuffer sb = new StringBuffer("");
                    String line = "";

                    // every line of the response is read
                    while ((line = in.readLine()) != null) {
                        // A reply spread over several lines is joined here before parsing.
                        sb.append(line);
                    }

                    in.close();
                    result = sb.toString();
                    return result;

                } else {

                    Log.d("Connetion Error ", conn.getErrorStream().toString());
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including the early return with the body, so the connection
                // is released either way.
                if (conn != null) {
                    conn.disconnect();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the UI thread, so dismissing the dialog and showing alerts here is allowed.
            dialog.dismiss();
            ResultHelper resultHelper = new ResultHelper();
            resultHelper.Request = request;

            if (result != null) {

                Log.v("Result ", result);


                try {


                    JSONObject jsonObject = new JSONObject(result);

                    // The payload sits under the request name plus "Result". A missing key, or a
                    // missing flag below, throws JSONException and its message ends up in
                    // Description.
                    JSONObject resultObject = jsonObject.getJSONObject(request.Name + "Result");

                    Boolean IsSessionTimeout = resultObject.getBoolean("SessionTimeOut");
                    // On session timeout the method returns without calling the listener.
                    // Confirming the alert opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP.
                    if (IsSessionTimeout) {

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activitiy).setMessage("Session Süreniz Doldu, Lütfen Tekrar Giriş Yapın").setNeutralButton("Tamam", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                dialogInterface.cancel();
                                Intent intent = new Intent(activitiy, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activitiy.startActivity(intent);

                            }
                        });

                        alertDialog.show();
                        return;

                    } else {

                        Boolean IsSuccess = resultObject.getBoolean("IsSuccess");

                        if (IsSuccess) {
                            resultHelper.IsSuccess = true;
                            resultHelper.ResultData = resultObject;
                        } else {
                            resultHelper.Description = resultObject.getString("Description");
                        }

                        // IsResult is set on the request only when the reply was parsed and not a
                        // session timeout, whether or not IsSuccess was true.
                        resultHelper.Request.IsResult = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    resultHelper.Description = e.getMessage();
                }

            } else {
                resultHelper.Description = "Result is Null";

            }

            // Without a listener the result is discarded; the field is read only when the task
            // finishes.
            if (customConnectionListener != null) {
                customConnectionListener.ConnectionDidFinish(resultHelper);
            }
        }

    }

    public interface CustomConnectionListener {
        void ConnectionDidFinish(ResultHelper resultHelper);
    }
}
