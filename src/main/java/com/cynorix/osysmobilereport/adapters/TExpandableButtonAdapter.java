/*
 * Shows a list of TExpandableType entries as filter popup cells. Each cell has an orange
 * background and the item's name, and the name's color reflects the item's text-color flag.
 */
package com.cynorix.osysmobilereport.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.types.TExpandableType;

import java.util.List;

public class TExpandableButtonAdapter extends BaseAdapter {
    /**
     * Held by reference; getCount and getView read it each time they are called, so changes show
     * after the adapter is refreshed.
     */
    List<TExpandableType> buttonList;
    Context context;
    
    public TExpandableButtonAdapter(List<TExpandableType> buttonList) {
           this.buttonList = buttonList;
    }

    @Override
    public int getCount() {
        return buttonList.size();
    }

    @Override
    public Object getItem(int position) {
        return buttonList.get(position);
    }

    @Override
    public long getItemId(int position) {
        
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TExpandableType tmodel = buttonList.get(position);
        if (convertView == null) {
               // Background color and minimum height (50 pixels) are set only on first inflation;
               // they are the same for every item, so recycled cells keep the right values.
               // Inflating with a null parent drops the layout root's layout parameters.
               convertView = LayoutInflater.from(
                               parent.getContext()).inflate(
                                               R.layout.comp_filterpopupcell,
                                               null);
               
               convertView.setBackgroundColor(Color.rgb(236, 166, 23));
               convertView.setMinimumHeight(50);

    }
               TextView buttonText = (TextView) convertView.findViewById(R.id.txtfiltercell);
               // Set on every bind because a recycled cell still carries its previous item's
               // color: gray when getIsTextColor is false, black when it is true.
               if(!tmodel.getIsTextColor())
               {
                   buttonText.setTextColor(Color.GRAY);
               }
               else
               {
                   buttonText.setTextColor(Color.BLACK);
               }
               buttonText.setText(tmodel.getName());

               return convertView; 
               
       }
}
