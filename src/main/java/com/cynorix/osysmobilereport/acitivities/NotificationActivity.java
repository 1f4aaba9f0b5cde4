/*
 * Shows the user's notifications in a paged list and keeps the unread counter in step with the
 * server. On start and on each pull, it posts the company id, user id and page number to the list
 * endpoint. The returned items are appended to arrayList, which the adapter shows directly, and
 * reaching the list end asks for the next page. Tapping an unread item or the all-read button
 * posts to a read endpoint, marks the local items read, changes the shared MessageCount in
 * ApplicationContext and sends a local "MessageCount" broadcast. While resumed, the activity
 * listens for that broadcast itself to refresh its counter.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.adapters.NotificationListAdapter;
import com.cynorix.osysmobilereport.bases.ActivityBase;
import com.cynorix.osysmobilereport.types.NotificatiyonType;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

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

public class NotificationActivity extends ActivityBase {

    /**
     * Wraps the same arrayList instance, so every change to that list needs notifyDataSetChanged
     * to show.
     */
    NotificationListAdapter notificationListAdapter;
    /**
     * Backing list shared by the adapter and the tasks' onPostExecute callbacks; it is cleared on
     * refresh and grows by one page per successful list request.
     */
    ArrayList<NotificatiyonType> arrayList;
    ListView listView;
    SwipyRefreshLayout swipeContainer;
    /**
     * Page number sent as PageNumber, starting at 1; it is reset to 1 on refresh and raised by one
     * in the scroll-end listener.
     */
    int sayfaSayısı = 1;
    ImageButton btnImgBack;
    ImageView btn_allread;
    TextView txtNotificationCount;
    /**
     * Path appended to the base address from settings for each list request; refresh and paging
     * both set it back to the list path.
     */
    String MethodeNaame = "api/Notification/List";
    /**
     * Index of the last item the list task inserted; starting at -1 puts the first item at index
     * 0.
     */
    int listId = -1;
    /**
     * Id of the notification whose read request is in flight; the click listener sets it before
     * MakeRequestRead starts, and that task reads it both when posting and when marking local
     * items.
     */
    int NotificationId;
    /**
     * Shared by both read tasks; each creates a fresh dialog in onPreExecute and dismisses it in
     * onPostExecute.
     */
    ProgressDialog dialog;

    /**
     * Receives only while the screen is resumed, because it is registered in onResume and
     * unregistered in onPause.
     */
    BroadcastReceiver messageBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_layout);
        listView = (ListView) findViewById(R.id.listNotification);
        btnImgBack = (ImageButton) findViewById(R.id.btnImgBack);
        // The all-read button is looked up inside the top_bar view rather than from the activity
        // root.
        btn_allread = (ImageView) findViewById(R.id.top_bar).findViewById(R.id.btn_all_read);
        btn_allread.setVisibility(View.VISIBLE);
        swipeContainer = (SwipyRefreshLayout) findViewById(R.id.swipeContainer);
        txtNotificationCount = (TextView) findViewById(R.id.txtNotificationCount);
        arrayList = new ArrayList<>();
        // The first page is requested before the adapter is created below; this works because
        // onPostExecute runs on the main thread only after onCreate has returned and
        // notificationListAdapter is set.
        new SelcetMessageListTask().execute();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NotificatiyonType notificatiyonType = arrayList.get(position);
                // Items already read are ignored, so only a tap on an unread one sends a request.
                if (!notificatiyonType.isRead()) {
                    NotificationId = notificatiyonType.getNotificationId();
                    new MakeRequestRead().execute();
                }

            }
        });

        // Pulling in either direction runs the same full reload; later pages come from the
        // adapter's scroll-end callback, not from pulling up.
        swipeContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
        swipeContainer.setColorSchemeResources(R.color.colorPrimaryDark);
        swipeContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A refresh restarts at page 1: the list is emptied and listId goes back to -1, so
                // inserts start at index 0 again.
                arrayList.clear();
                sayfaSayısı = 1;
                listId = -1;
                MethodeNaame = "api/Notification/List";
                new SelcetMessageListTask().execute();
            }
        });

        notificationListAdapter = new NotificationListAdapter(this, arrayList);
        listView.setAdapter(notificationListAdapter);

        messageBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Shows the all-read button when more than one unread message remains; this
                // receiver never hides it.
                MessageCountSetting();
                if (ApplicationContext.Instance.CompanyContract.MessageCount > 1)
                    btn_allread.setVisibility(View.VISIBLE);
            }
        };

        // The counter is shown once from the stored value before the MessageCount task is started.
        MessageCountSetting();
        new MessageCount().execute();
        PrepListeners();
    }

    private void PrepListeners() {
        if (btnImgBack != null) {
            btnImgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With an auth key the screen simply closes; without one, LoginActivity is
                    // opened on top and this activity stays in the back stack.
                    if (ApplicationContext.Instance.User.AutKey != null) {
                        finish();
                    } else {
                        Intent intent = new Intent(NotificationActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Fetches one page of PageLength 20 for the current sayfaSayısı and inserts the results into
     * arrayList on the main thread.
     */
    private class SelcetMessageListTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {

            // Avoids re-setting the spinner when the swipe gesture is already showing it.
            if (!swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(true);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String responseString = null;
            HttpURLConnection conn = null;
            try {
                JSONObject json = new JSONObject();
                // CompanyId is read as a string defaulting to "1", and UserID as an int defaulting
                // to 0.
                json.put("CompanyId", settings.getString("CompanyId", "1"));
                json.put("UserId", settings.getInt("UserID", 0));
                json.put("PageNumber", sayfaSayısı);
                json.put("PageLength", 20);

                // Base address comes from settings, with a built-in default; MethodeNaame is
                // appended as the path.
                URL url = new URL(settings.getString("NotificationListAddress", "http://notification.reportvendor.example/") + MethodeNaame);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(getPostDataString(json));
                writer.flush();
                writer.close();
                os.close();

                int responseCode = conn.getResponseCode();

                // Only a 200 response yields a body; any other code is logged, with the error
                // stream text when there is one, and null is returned, which onPostExecute reports
                // as a failure.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer sb = new StringBuffer("");
                    // the whole response is read
                    String line;
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    responseString = sb.toString();
                } else {
                    InputStream errorStream = conn.getErrorStream();
                    Log.d("Connetion Error ", errorStream != null ? convertInputStreamToString(errorStream) : String.valueOf(responseCode));
                }
            } catch (Exception e) {
                e.printStackTrace();
                showMessage("Sonuç Alınamadı, Lütfen Daha Sonra Tekrar Deneyin");
            } finally {
                // Disconnect runs on every path, including after an exception.
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            // The spinner stops first, whatever the outcome.
            swipeContainer.setRefreshing(false);
            if (result == null) {
                showMessage("Sonuç Alınamadı, Lütfen Daha Sonra Tekrar Deneyin");
            } else {
                Log.d("Result ", result);
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    // getBoolean throws JSONException when IsSuccess is missing, which lands in
                    // the catch that shows the generic message.
                    Boolean IsSuccess = jsonResult.getBoolean("IsSuccess");
                    if (IsSuccess) {
                        final JSONArray jSonarr = jsonResult.getJSONArray("Result");
                        if (jSonarr != null) {
                            for (int i = 0; i < jSonarr.length(); i++) {
                                // listId steps before each insert, so add(listId, obj) appends
                                // while listId equals size minus one: page 1 with 20 items leaves
                                // it at 19, and page 2's first item goes to index 20.
                                listId++;
                                JSONObject jObject = jSonarr.getJSONObject(i);
                                NotificatiyonType obj = new NotificatiyonType();
                                // A missing or mistyped field throws and ends the loop; items
                                // already added stay in the list, but the adapter is not notified
                                // in that pass.
                                obj.setDescription(jObject.getString("Description"));
                                obj.setDateTime(jObject.getString("DateTime"));
                                obj.setTitle(jObject.getString("Title"));
                                obj.setInsertTime(jObject.getString("InsertTime"));
                                obj.setIsRead(jObject.getBoolean("IsRead"));
                                obj.setUserId(jObject.getInt("UserId"));
                                obj.setCompanyId(jObject.getInt("CompanyId"));
                                obj.setNotificationId(jObject.getInt("NotificationId"));
                                arrayList.add(listId, obj);
                            }

                            if (arrayList.isEmpty() || arrayList != null)
                            {
                                // The listener is replaced after each successful page and captures
                                // that page's array, so it asks for the next page only when the
                                // last response held more than one item: 20 items move to the next
                                // page, while 1 or 0 stop paging.
                                notificationListAdapter.setScrollEndListener(new NotificationListAdapter.ScrollEndListener() {
                                    @Override
                                    public void onEndPageListener() {
                                        if (jSonarr.length() > 1) {
                                            sayfaSayısı = sayfaSayısı + 1;
                                            MethodeNaame = "api/Notification/List";
                                            swipeContainer.setRefreshing(true);
                                            new SelcetMessageListTask().execute();
                                            Log.d("SON ITEM :", String.valueOf(jSonarr));
                                        }
                                    }
                                });
                            }
                            // The adapter is notified once, after all inserts for the page.
                            notificationListAdapter.notifyDataSetChanged();
                            listView.invalidate();
                        }

                    } else {
                        // Shows the server's ResultMessage when IsSuccess is false; optString
                        // yields an empty string when the key is absent.
                        showMessage("" + jsonResult.optString("ResultMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showMessage("Sonuç Alınamadı, Lütfen Daha Sonra Tekrar Deneyin");
                }
            }
        }

    }

    /**
     * Marks one notification read on the server; on success it also marks it locally and lowers
     * the counter.
     */
    private class MakeRequestRead extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(NotificationActivity.this);
            dialog.setMessage("Lütfen Bekleyin");
            dialog.setIndeterminate(true);
            // The dialog blocks back presses and outside taps until the request finishes.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String responseString = null;
            HttpURLConnection conn = null;
            try {
                JSONObject json = new JSONObject();
                json.put("CompanyId", settings.getString("CompanyId", "1"));
                json.put("UserId", settings.getInt("UserID", 0));
                // The id goes to the server under the key MobileNotificationId.
                json.put("MobileNotificationId", NotificationId);



                URL url = new URL(settings.getString("NotificationListAddress", "http://notification.reportvendor.example/") + "api/Notification/Read");
                conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(getPostDataString(json));

                writer.flush();
                writer.close();
                os.close();

                int responseCode = conn.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer sb = new StringBuffer("");
                    // the whole response is read
                    String line;
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    responseString = sb.toString();
                } else {
                    InputStream errorStream = conn.getErrorStream();
                    Log.d("Connetion Error ", errorStream != null ? convertInputStreamToString(errorStream) : String.valueOf(responseCode));
                }
            } catch (Exception e) {
                e.printStackTrace();
                showMessage("Sonuç Alınamadı, Lütfen Daha Sonra Tekrar Deneyin");
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before the result check, so it also closes on failure.
            dialog.dismiss();
            if (result != null) {
                Log.d("Result ", result);
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    Boolean IsSuccess = jsonResult.getBoolean("IsSuccess");
                    if (IsSuccess) {
                        // Items are matched by id rather than position, so every loaded item with
                        // that id is flagged read.
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).getNotificationId() == NotificationId) {
                                arrayList.get(i).setIsRead(true);
                            }
                        }
                        notificationListAdapter.notifyDataSetChanged();
                        listView.invalidateViews();
                        // Each successful read lowers the shared counter by one; the broadcast
                        // reaches every "MessageCount" receiver, including this activity's own
                        // while it is resumed.
                        ApplicationContext.Instance.CompanyContract.MessageCount = ApplicationContext.Instance.CompanyContract.MessageCount - 1;
                        Intent intent = new Intent("MessageCount");
                        LocalBroadcastManager.getInstance(NotificationActivity.this).sendBroadcast(intent);
                        txtNotificationCount.setText("" + ApplicationContext.Instance.CompanyContract.MessageCount);
                        MessageCountSetting();
                    }

                } catch (JSONException e) {
                    // A parse failure here is only logged; no message is shown.
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(messageBroadcastReceiver, new IntentFilter("MessageCount"));
        // The receiver is off while paused, so a count changed meanwhile is shown here.
        MessageCountSetting();
    }

    @Override
    protected void onPause() {
        // Unregisters before super, pairing with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageBroadcastReceiver);
        super.onPause();
    }

    /**
     * Starts the all-read request; the View argument is not used.
     */
    public void setonclikReadAll(final View view) {
        new MakeRequestAllRead().execute();
    }

    /**
     * Marks all of the user's notifications read on the server, then every loaded item locally.
     */
    private class MakeRequestAllRead extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(NotificationActivity.this);
            dialog.setMessage("Lütfen Bekleyin");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String responseString = null;
            HttpURLConnection conn = null;
            try {
                JSONObject json = new JSONObject();
                json.put("CompanyId", settings.getString("CompanyId", "1"));
                // Only the company and user ids are sent; no notification id goes with this
                // request.
                json.put("UserId", settings.getInt("UserID", 0));


                URL url = new URL(settings.getString("NotificationListAddress", "http://notification.reportvendor.example/") + "api/Notification/AllRead");
                conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(getPostDataString(json));

                writer.flush();
                writer.close();
                os.close();

                int responseCode = conn.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer sb = new StringBuffer("");
                    // the whole response is read
                    String line;
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    responseString = sb.toString();
                } else {
                    InputStream errorStream = conn.getErrorStream();
                    Log.d("Connetion Error ", errorStream != null ? convertInputStreamToString(errorStream) : String.valueOf(responseCode));
                }
            } catch (Exception e) {
                e.printStackTrace();
                showMessage("Sonuç Alınamadı, Lütfen Daha Sonra Tekrar Deneyin");
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            dialog.dismiss();
            if (result != null) {
                Log.d("Result ", result);
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    Boolean IsSuccess = jsonResult.getBoolean("IsSuccess");
                    if (IsSuccess) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            // Every loaded item is flagged, and the counter is set to 0 rather
                            // than lowered.
                            arrayList.get(i).setIsRead(true);
                        }
                        notificationListAdapter.notifyDataSetChanged();
                        listView.invalidateViews();
                        ApplicationContext.Instance.CompanyContract.MessageCount = 0;
                        Intent intent = new Intent("MessageCount");
                        LocalBroadcastManager.getInstance(NotificationActivity.this).sendBroadcast(intent);
                        txtNotificationCount.setText("" + ApplicationContext.Instance.CompanyContract.MessageCount);
                        MessageCountSetting();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Joins lines with no separator, so line breaks in the body are dropped; it closes the stream
     * it is given.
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


}
