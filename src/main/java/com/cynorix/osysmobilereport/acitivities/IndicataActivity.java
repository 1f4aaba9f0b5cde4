/*
 * Shows a drill-down list of pricing items for one vehicle kind. onCreate builds the item list and
 * a horizontal path strip, then starts IndicataListTask on the configured address followed by the
 * "Id" extra. Each task fetches a JSON array on a background thread, then on the main thread
 * clears and refills the shared items list and refreshes its adapter. Tapping an item that has an
 * Href appends it to path and fetches the next level from that Href. The back button closes the
 * screen and never trims path.
 */
package com.cynorix.osysmobilereport.acitivities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.adapters.IndicataAdapter;
import com.cynorix.osysmobilereport.adapters.RecyclerAdapterView;
import com.cynorix.osysmobilereport.bases.ActivityBase;
import com.cynorix.osysmobilereport.types.IndicataType;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vehicle pricing: lists the pricing service's items for the vehicle kind in the "Id" extra
 * ("PASSENGER" or "COMMERCIAL"). A tap on an item adds it to the path shown above the list and
 * loads the next level from the item's Href.
 */
public class IndicataActivity extends ActivityBase {

    ListView listIndicata;
    RecyclerView recyclerPath;
    ImageButton btnImgBack;
    /**
     * The task clears and refills this list in place, then notifies indicataAdapter, which was
     * built on it.
     */
    ArrayList<IndicataType> items = new ArrayList<IndicataType>();
    /**
     * Grows by one entry per followed tap; pathAdapter draws it as the strip above the list.
     */
    ArrayList<IndicataType> path = new ArrayList<IndicataType>();
    IndicataAdapter indicataAdapter;
    RecyclerAdapterView pathAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicata);

        // The item pictures are loaded through Universal Image Loader, which needs its
        // configuration once per process.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }

        listIndicata = (ListView) findViewById(R.id.listIndicata);
        recyclerPath = (RecyclerView) findViewById(R.id.recyclerPath);
        btnImgBack = (ImageButton) findViewById(R.id.btnImgBack);

        indicataAdapter = new IndicataAdapter(this, items);
        listIndicata.setAdapter(indicataAdapter);

        pathAdapter = new RecyclerAdapterView(path, this);
        recyclerPath.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerPath.setAdapter(pathAdapter);

        listIndicata.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IndicataType item = items.get(position);
                // Items without an Href are leaves, so tapping them changes nothing.
                if (item.Href != null) {
                    path.add(item);
                    pathAdapter.notifyDataSetChanged();
                    // Keeps the newest entry visible: after a third tap path.size() is 3, so the
                    // strip scrolls to index 2.
                    recyclerPath.scrollToPosition(path.size() - 1);
                    // Every task replaces items when it ends, so after several quick taps the task
                    // that finishes last decides what the list shows.
                    new IndicataListTask().execute(item.Href);
                }
            }
        });

        btnImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the whole screen rather than stepping back one level.
                finish();
            }
        });

        // The Id is appended with no separator, so a stored address needs a trailing "/", as in
        // ".../indicata/" + "PASSENGER".
        String address = settings.getString("IndicataAddress", "https://pricing.example/indicata/");
        new IndicataListTask().execute(address + getIntent().getStringExtra("Id"));
    }

    /**
     * Reads one level: a JSON array of items with Name, Href, ImageHref and Type.
     */
    private class IndicataListTask extends AsyncTask<String, Void, String> {

        /**
         * Returns the body as one string, or null on any status other than 200 and on any
         * exception.
         */
        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection conn = null;
            BufferedReader in = null;
            try {
                Log.d("URL ", params[0]);
                // params[0] is a complete URL, either the base plus Id or an item's Href as sent,
                // so a relative Href throws here and ends as null.
                conn = (HttpURLConnection) new URL(params[0]).openConnection();
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Accept", "application/json");

                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // readLine drops line breaks, which JSON treats as whitespace between tokens,
                    // so parsing is unaffected.
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    // The finally block closes in again, which does nothing on an already closed
                    // BufferedReader.
                    in.close();
                    return sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
                if (conn != null) {
                    // Releases the connection however the try block ended.
                    conn.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // path already holds the tapped item at this point, while the list still shows the
            // previous level.
            if (result == null) {
                showMessage("Sonuç Alınamadı, Lütfen Daha Sonra Tekrar Deneyin");
                return;
            }
            try {
                // A body that is not a top-level array throws here, before items is cleared, so
                // the old list stays.
                JSONArray array = new JSONArray(result);
                items.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Stays null when ImageHref is missing or not an array, so IndicataType gets
                    // null rather than an empty list.
                    List<String> images = null;
                    JSONArray imageArray = obj.optJSONArray("ImageHref");
                    if (imageArray != null) {
                        images = new ArrayList<String>();
                        for (int j = 0; j < imageArray.length(); j++) {
                            images.add(imageArray.getString(j));
                        }
                    }
                    // optString gives "" for a missing Name or Type; isNull is true both for a
                    // missing Href and for JSON null, so either makes the item a leaf.
                    items.add(new IndicataType(obj.optString("Name"), obj.isNull("Href") ? null : obj.getString("Href"), images, obj.optString("Type")));
                }
                indicataAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                showMessage("Sonuç Alınamadı, Lütfen Daha Sonra Tekrar Deneyin");
            }
        }
    }
}
