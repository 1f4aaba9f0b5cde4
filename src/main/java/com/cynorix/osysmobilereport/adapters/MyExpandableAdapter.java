/*
 * Backs an expandable menu in which each group is a title string from parentItems. The entry at
 * the same index in childtems must be an ArrayList of MenuDetailCellHelper holding that group's
 * rows. setInflater must be called before the list draws any row, because both view methods
 * inflate with the stored inflater and load icons through the stored activity. The list does not
 * report child taps itself, since isChildSelectable returns false. Instead, each child row's
 * layout gets a click listener that forwards the group position and menu item to the registered
 * MyExpandableAdapterListener, if one is set.
 */
package com.cynorix.osysmobilereport.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.helpers.MenuDetailCellHelper;

import java.util.ArrayList;

public class MyExpandableAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    /**
     * Declared with Object elements, but each element is cast to ArrayList<MenuDetailCellHelper>
     * when read; any other element type fails with a ClassCastException when that group is counted
     * or drawn.
     */
    private ArrayList<Object> childtems;
    private LayoutInflater inflater;
    private ArrayList<String> parentItems;
    /**
     * Scratch field that each getChildView call reassigns to the current group's list; it carries
     * nothing between calls.
     */
    private ArrayList<MenuDetailCellHelper> child;
    private MyExpandableAdapterListener myExpandableAdapterListener;

    public MyExpandableAdapterListener getMyExpandableAdapterListener() {
        return myExpandableAdapterListener;
    }

    public void setMyExpandableAdapterListener(MyExpandableAdapterListener myExpandableAdapterListener) {
        this.myExpandableAdapterListener = myExpandableAdapterListener;
    }

    // constructor
    public MyExpandableAdapter(ArrayList<String> parents, ArrayList<Object> childern) {
        parentItems = parents;
        childtems = childern;

    }

    public void setInflater(LayoutInflater inflater, Activity activity) {
        this.inflater = inflater;
        this.activity = activity;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null, so callers can't fetch child data through the adapter; child rows are
        // built from childtems directly in getChildView.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {


        child = (ArrayList<MenuDetailCellHelper>) childtems.get(groupPosition);
        final MenuDetailCellHelper menuItem = child.get(childPosition);

        if (convertView == null) {
            // Inflated with a null parent, so layout parameters declared on the layout's root are
            // not applied.
            convertView = inflater.inflate(R.layout.menulist_headercell, null);
        }
        TextView textview = (TextView) convertView.findViewById(R.id.txtMenuHeader);

        textview.setText(child.get(childPosition).ClassTitle);

        RelativeLayout layoutchild = (RelativeLayout) convertView.findViewById(R.id.layout_child);
        // Set again on every bind so that a recycled row reports the item it shows now, not the
        // one it was first inflated for.
        layoutchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myExpandableAdapterListener != null) {
                    myExpandableAdapterListener.OnChildItemClick(groupPosition, menuItem);
                }
            }
        });

        //Draw report icon;
        if(menuItem.ReportHelper.ChartType == 554)
        {
            // This branch runs only when the report's ChartType is 554: a ClassName of exactly
            // "PASSENGER" gets the binek icon and any other name gets ticari; all other chart
            // types get tbl_detailreporticon below.
            if(menuItem.ClassName.equals("PASSENGER"))
            {
                ImageView img = (ImageView)convertView.findViewById(R.id.imageView1);
                Drawable binek_icon =  activity.getResources().getDrawable(R.drawable.binek);
                img.setImageDrawable(binek_icon);
            }
            else{
                ImageView img = (ImageView)convertView.findViewById(R.id.imageView1);
                Drawable ticari_icon =  activity.getResources().getDrawable(R.drawable.ticari);
                img.setImageDrawable(ticari_icon);
            }
        }
        else{
            // Every path sets imageView1, so a recycled row never keeps the icon of its previous
            // item.
            ImageView img = (ImageView)convertView.findViewById(R.id.imageView1);
            Drawable finyatlama_icon =  activity.getResources().getDrawable(R.drawable.tbl_detailreporticon);
            img.setImageDrawable(finyatlama_icon);
        }
        return convertView;
    }



    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same unchecked cast as getChildView; a group position beyond childtems throws
        // from get.
        ArrayList<MenuDetailCellHelper> chList = (ArrayList<MenuDetailCellHelper>) childtems.get(groupPosition);
        return chList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        // The group count comes from parentItems alone, so childtems needs at least as many
        // entries or expanding a later group fails.
        return parentItems.size();
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

        super.onGroupCollapsed(groupPosition);

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child reports id 0 and hasStableIds is false, so the list tracks rows by
        // position rather than by id.
        return 0;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.menulist_detailcell, null);
        }

        /**
         *
         *
         *  Grouplist view
         *
         *
         */
        final ImageView icon = (ImageView) convertView.findViewById(R.id.imgHeaderThumb);
        final ImageView expand_icon = (ImageView) convertView.findViewById(R.id.imgHeaderExpand);



        final CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.txtHeaderTitle);
        textView.setText(parentItems.get(groupPosition));

        textView.setChecked(isExpanded);

        // A substring match, so any group title that contains this text gets the fiyatlama icon,
        // and every other title gets tbl_headerreporticon.
        if(parentItems.get(groupPosition).contains("ARA\u00c7 F\u0130YATLAMA")){
            ImageView img = (ImageView)convertView.findViewById(R.id.imageView1);
            Drawable fiyat_icon =  activity.getResources().getDrawable(R.drawable.fiyatlama);
            img.setImageDrawable(fiyat_icon);
        }
        else{
            ImageView img = (ImageView)convertView.findViewById(R.id.imageView1);
            Drawable fiyat_icon =  activity.getResources().getDrawable(R.drawable.tbl_headerreporticon);
            img.setImageDrawable(fiyat_icon);
        }

        // Both branches set the text color and both images, so a recycled group view takes the
        // right look: expanded groups get white text with the "on" images, and collapsed ones get
        // rgb(72, 80, 93) text with the "off" images.
        if (isExpanded == true) {
            textView.setTextColor(Color.WHITE);
            icon.setImageResource(R.drawable.tbl_thumbon);
            expand_icon.setImageResource(R.drawable.tbl_expandon);

        } else {
            textView.setTextColor(Color.rgb(72, 80, 93));
            icon.setImageResource(R.drawable.tbl_thumboff);
            expand_icon.setImageResource(R.drawable.tbl_expandoff);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Because children are not selectable, taps on them arrive only through the layout_child
        // click listener set in getChildView.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

        super.onGroupExpanded(groupPosition);

    }

    /**
     * Implemented by the screen that hosts the menu; it receives the tapped child's group index
     * and item, but not its child index.
     */
    public interface MyExpandableAdapterListener {
        void OnChildItemClick(int groupPosition, MenuDetailCellHelper item);
    }

}
