/*
 * Looks up a company by the phone number and company code typed on this screen and saves the
 * connection and employee details the server returns into the shared settings. onCreate fills both
 * fields from settings, reads the device's ANDROID_ID and wires the button. A click checks
 * connectivity and non-empty input, then starts DownloadWebPageTask. The task reads the fields
 * clientCode, clientCompanyName and deviceID set before it started. It posts a JSON body off the
 * UI thread, then parses the reply on the UI thread. On success it writes settings and closes the
 * screen; otherwise it shows the server's message.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.ActivityBase;
import com.cynorix.osysmobilereport.types.AppSettingsRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends ActivityBase {
    String clientCode , clientCompanyName , deviceID ;
    EditText txtClientCode , txtClientcompanyName ;
    ImageButton  imgBtnGetDown ;
    private Object activitiy;
    AppSettingsRequest reqAppSettings ;
    /**
     * Appended to the base address stored under NotificationAddress to build the request URL, so
     * that address must end in a slash: a base ending in "/" gives ".../api/Company/Find".
     */
    String MethodeNaame = "api/Company/Find" ;
    /**
     * Created in onPreExecute and dismissed in onPostExecute of DownloadWebPageTask, so it spans
     * exactly one request.
     */
    ProgressDialog dialog ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        txtClientCode  = findViewById(R.id.txtClientCode);
        // txtClientCode is filled from and saved back to the PhoneNumber key, and
        // txtClientcompanyName to CompanyCode. Both save paths in onPostExecute write them under
        // the same keys.
        txtClientCode.setText(settings.getString("PhoneNumber",""));
        txtClientcompanyName = findViewById(R.id.txtClientcompanyName);
        txtClientcompanyName.setText(settings.getString("CompanyCode","") );
        imgBtnGetDown = findViewById(R.id.imgBtnGetSettings) ;
        imgBtnGetDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clientCode = txtClientCode.getText().toString() ;
                clientCompanyName = txtClientcompanyName.getText().toString();
                if(clientCode != null && clientCompanyName != null ) {
                    if (isConn()) {
                        // The emptiness test runs only after connectivity has been confirmed; an
                        // empty field shows a toast and sends nothing.
                        if (clientCode.length()== 0 || clientCompanyName.length() == 0){
                            showToastMessage("Lütfen Firma Kodu ve  Telefon Numaranızı Boş Bırakmayın");
                        }else {
                            // The non-cancelable dialog shown in onPreExecute covers the screen
                            // while this request runs.
                            new DownloadWebPageTask().execute();
                        }
                    }else {
                        showToastMessage("Lütfen Firma Kodu ve  Telefon Numaranızı Boş Bırakmayın");
                    }
                }
            }
        });

        // Read once in onCreate; onCreate finishes before any click can be handled, so deviceID is
        // set before the task sends it as DeviceId.
        deviceID = Settings.Secure.getString(
                SettingsActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);

        // A token already in memory is kept; only a null one is replaced by the stored TokenID,
        // which the task then sends as NotificationTokenId.
        if (ApplicationContext.Instance.User.TokenId == null ){
            ApplicationContext.Instance.User.TokenId = settings.getString("TokenID","");
        }
    }


    /**
     * Returns true only when an active network exists and reports itself connected. The active
     * network is queried twice, once for the null test and once for isConnected.
     */
    public boolean isConn(){
        boolean salute;
        ConnectivityManager check = (ConnectivityManager)
                this.getSystemService(this.CONNECTIVITY_SERVICE);
        salute = check.getActiveNetworkInfo() != null && check.getActiveNetworkInfo().isConnected();
        return salute ;
    }
    /**
     * Joins the lines with no separator, so line breaks are lost: a stream holding "a" and "b" on
     * two lines yields "ab". The stream is closed on normal exit.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while((line = bufferedReader.readLine()) != null)
            result += line;

        inputStream.close();
        return result;

    }
    /**
     * The String parameters are unused: execute() is called with no arguments and the request
     * reads the activity's fields instead.
     */
    private class DownloadWebPageTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(SettingsActivity.this);
            dialog.setMessage("Lütfen Bekleyin");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        @Override
        protected String doInBackground(String... urls) {
                // Returns the response body only for HTTP 200; any other status or any exception
                // yields null, which onPostExecute treats as a failed lookup.
                HttpURLConnection conn = null;
                try {
                    Gson gson = new GsonBuilder().create();
                    System.out.println(gson.toJson(reqAppSettings));
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("NotificationTokenId", ApplicationContext.Instance.User.TokenId);
                    jsonObject.put("PhoneNumber", clientCode);
                    jsonObject.put("CompanyCode", clientCompanyName);
                    jsonObject.put("OldNotificationTokenId", ApplicationContext.Instance.User.OldToekId);
                    jsonObject.put("DeviceId", deviceID);
                    jsonObject.put("ApplicationId", 10);
                    jsonObject.put("DeviceType", 2);

                    // The URL is a plain concatenation of the stored base address, or a built-in
                    // default when none is stored, with MethodeNaame.
                    URL logUrl = new URL(settings.getString("NotificationAddress", "https://notification.example/") + MethodeNaame);

                    conn = (HttpURLConnection) logUrl.openConnection();
                    // Connect and read each time out after 25 seconds; a timeout throws, is caught
                    // below, and the method returns null.
                    conn.setReadTimeout(25000);
                    conn.setConnectTimeout(25000);
                    conn.setRequestMethod("POST");
                    conn.setDoInput(true);
                    conn.setDoOutput(true);

                    OutputStream os = conn.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(
                            new OutputStreamWriter(os, "UTF-8"));
                    // The body is whatever the inherited getPostDataString makes of the JSON
                    // object, written as UTF-8.
                    writer.write(getPostDataString(jsonObject));
                    writer.flush();
                    writer.close();
                    // The output stream must be closed before getResponseCode, which sends the
                    // request and waits for the reply.
                    os.close();


                   int responseCode = conn.getResponseCode();
                     if (responseCode == HttpURLConnection.HTTP_OK) {
                         BufferedReader in = new BufferedReader(
                                 new InputStreamReader(
                                         conn.getInputStream()));

                       StringBuffer sb = new StringBuffer("");
                       String line = "";
                       // Lines are appended with no separator, so the JSON text arrives as one
                       // line.
                       while ((line = in.readLine()) != null) {
                           sb.append(line);
                       }
                       in.close();
                        return sb.toString();


                       } else {
                       return null;
                       }
                }
                catch(Exception e){
                    e.printStackTrace();
                }
                finally {
                    // Runs on every exit path, including the returns inside the try, so the
                    // connection is always released.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return null ;
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed before any branch, so the dialog closes whether the reply is null, a
            // failure or a success.
            dialog.dismiss();
            if (result == null){
                showMessage("Sonuç Alınamadı, Lütfen Daha Sonra Tekrar Deneyin");
            }else {
                try {
                    JSONObject resultObj = new JSONObject(result);
                    System.out.println(result);
                    Boolean IsSuccess = resultObj.getBoolean("IsSuccess");
                    int ResultCode = resultObj.getInt("ResultCode");

                    // Success needs both IsSuccess true and ResultCode 1; any other combination
                    // goes to the else branch, which reads ResultMessage.
                    if ( IsSuccess && ResultCode == 1) {
                        JSONObject objResult = resultObj.getJSONObject("Result");

                        if (objResult != null) {

                            // ComppanyObj
                            JSONObject compnyObjne = objResult.getJSONObject("Company");
                            JSONObject userObje = objResult.getJSONObject("Employee");

                            if (compnyObjne != null && userObje != null) {
                                // Each getString and getBoolean below throws JSONException if its
                                // key is missing. That includes the two whose values are
                                // discarded. The catch then shows an error, and commit is never
                                // reached, so nothing is saved.
                                String connectionString = compnyObjne.getString("ConnectionString");
                                compnyObjne.getString("CompanyCode");
                                String companyId = compnyObjne.getString("CompanyId");
                                compnyObjne.getBoolean("IsActive");
                                String  CompanyMobileSite = compnyObjne.getString("CompanyMobileSite");
                                SharedPreferences.Editor editor = settings.edit();
                                editor.putString("ConnectionString", connectionString);
                                // ConnectionStringDefualt receives the internal connection string,
                                // the value SplashActivity later loads as the web service address.
                                // ConnectionString keeps the other one.
                                editor.putString("ConnectionStringDefualt", compnyObjne.getString("ConnectionStringInternal"));
                                editor.putString("ConnectionStringInternal", compnyObjne.getString("ConnectionStringInternal"));
                                // userInfo
                                editor.putString("USerNameCode", userObje.getString("UserCode"));
                                editor.putInt("UserID", userObje.getInt("UserId"));
                                editor.putString("CompanyMobileSite",CompanyMobileSite);
                                editor.putString("CompanyId", companyId);
                                // The typed values are saved so the fields are prefilled the next
                                // time this screen opens.
                                editor.putString("CompanyCode", clientCompanyName);
                                editor.putString("PhoneNumber", clientCode);
                                // commit writes synchronously, so the settings are on disk before
                                // finish closes the screen.
                                editor.commit();
                                Toast.makeText(SettingsActivity.this, "Ayarlar Başarıyla İndirildi", Toast.LENGTH_LONG).show();
                                SettingsActivity.this.finish();
                            }
                        }
                    }else {
                        // On a failure reply the server's message is shown, and only the typed
                        // phone number and company code are saved; no connection data changes.
                        String ResultMessage = resultObj.getString("ResultMessage");
                        showMessage(ResultMessage);

                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("CompanyCode", clientCompanyName);
                        editor.putString("PhoneNumber", clientCode);
                        editor.commit();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Also reached when the body is not valid JSON or lacks IsSuccess, ResultCode
                    // or ResultMessage.
                    showMessage("Sonuç Alınamadı, Lütfen Daha Sonra Tekrar Deneyin !");
                }}

        }
    }
}
