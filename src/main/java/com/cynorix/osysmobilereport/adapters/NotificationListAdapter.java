/*
 * Renders a list of NotificatiyonType rows and styles read and unread items differently. Each
 * timestamp is formatted as a Turkish-locale date followed by the weekday name. When the last row
 * is bound, getView calls the ScrollEndListener so the host can load the next page into the same
 * list and refresh the adapter.
 */
package com.cynorix.osysmobilereport.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.types.NotificatiyonType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationListAdapter extends BaseAdapter{

    Context context;
    /**
     * Held by reference; the last-row check reads its current size, so pages the host appends are
     * counted once the adapter is refreshed.
     */
    List<NotificatiyonType> pagelist;
    private ScrollEndListener scrollEndListener;

    public ScrollEndListener getScrollEndListener() {
        return scrollEndListener;
    }

    public void setScrollEndListener(ScrollEndListener scrollEndListener) {
        this.scrollEndListener = scrollEndListener;
    }

    public NotificationListAdapter(
            Context applicationContext,
            List<NotificatiyonType> page_list) {

        this.pagelist = page_list;
        this.context = applicationContext;
    }

    @Override
    public int getCount() {
        return pagelist.size();
    }

    @Override
    public Object getItem(int arg0) {
        return pagelist.get(arg0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NotificatiyonType not_item = pagelist.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(
                    parent.getContext()).inflate(
                    R.layout.notification__item,
                    parent, false);
        }
        RelativeLayout lnbg = (RelativeLayout) convertView.findViewById(R.id.notification_item);
        TextView txtTitle = (TextView) convertView.findViewById(R.id.txtHeaderTitle);
        // Reads the font file from assets on every bind, because Ttypeface builds a new Typeface
        // each time it is called.
        txtTitle.setTypeface(Ttypeface(context));


        TextView txtDescription = (TextView) convertView.findViewById(R.id.txt_item_description);
        TextView txtDateTime = (TextView) convertView.findViewById(R.id.txt_item_date);
        ImageView img =(ImageView) convertView.findViewById(R.id.img_title_icon);
        
        // Both branches set the background, both text colors and the icon's visibility, so a
        // recycled row drops its previous item's styling; read rows hide the icon with INVISIBLE,
        // which keeps its space in the layout.
        if(not_item.isRead())
        {
            lnbg.setBackgroundResource(R.drawable.bildirimpasif);
            txtTitle.setTextColor(context.getResources().getColor(R.color.txtnotification));
            txtDescription.setTextColor(context.getResources().getColor(R.color.txtnotification));
            img.setVisibility(View.INVISIBLE);
        }
        else
        {
            lnbg.setBackgroundResource(R.drawable.list_item_selector);
            txtTitle.setTextColor(context.getResources().getColor(R.color.txtTitleNotification));
            txtDescription.setTextColor(context.getResources().getColor(R.color.txtDescriptionNotification));
            img.setVisibility(View.VISIBLE);
           
        }
        txtTitle.setText(not_item.getTitle());
        txtDescription.setText(not_item.getDescription());
        txtDateTime.setText(DateFormat(not_item.getDateTime()));
        
        //if the last item is showed
        if(position == pagelist.size()-1){           
            // Fires every time the last row is bound, including after the user scrolls away and
            // back, and is called without a null check, so setScrollEndListener must be called
            // before the list reaches its end.
            scrollEndListener.onEndPageListener();
        }


        return convertView;
    }
    /**
     * Parses input shaped like "yyyy-MM-dd'T'HH:mm:ss" using the default locale and returns the
     * date part as "yyyy.MM.dd" followed by the full weekday name; the time of day is dropped, and
     * parse ignores any text after the seconds.
     */
    public static String DateFormat(String input)
    {
        // "TR" becomes the language code "tr", so the output formatter writes weekday names in
        // Turkish.
        Locale locale = new Locale("TR");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd EEEE",locale);
        Date date = null;

        try {
            date = sdf.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format.format(date);
    }
    public Typeface Ttypeface(Context context)
    {

        // Creates a new Typeface from the bundled Verdana-Bold.ttf on each call; nothing is
        // cached.
        return Typeface.createFromAsset(context.getAssets(), "fonts/Verdana-Bold.ttf");

    }

    /**
     * Implemented by the host to load more notifications when the end of the list comes into view.
     */
    public interface ScrollEndListener{
        void onEndPageListener();
    }
}
