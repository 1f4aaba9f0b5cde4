/*
 * Compound view that inflates a labelled spinner and a button. The spinner list always starts with
 * a fixed placeholder at index 0, followed by the ValueName of each item passed to setSource. The
 * button opens the spinner only after a source is set, and it refreshes the adapter first because
 * setSource edits the backing list without notifying it.
 */
package com.cynorix.osysmobilereport.components;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.types.GeneralTypeContract;

import java.util.ArrayList;

public class TComboBoxView extends RelativeLayout {
    
    TextView cmbTxt;
    Spinner cmbSpn;
    Button cmbBtn;
    ArrayList<GeneralTypeContract> Source;
    ArrayList<String> array_spinner;
    
    public TComboBoxView(Context context) {
        super(context);
        
        // The context is cast to Activity, so this view can only be built from an Activity.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        final View v=inflater.inflate(R.layout.comp_tcomboboxview, this,false);
        
        cmbTxt= (TextView) v.findViewById(R.id.cmbLbl);
        cmbSpn= (android.widget.Spinner) v.findViewById(R.id.cmbSpn);

        
        array_spinner=new ArrayList<String>();
        array_spinner.add("Seçiniz");

        // The adapter wraps array_spinner itself, so later edits to that list appear after
        // notifyDataSetChanged.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.comp_spinneritem,array_spinner);        
        cmbSpn.setAdapter(adapter);
        
        cmbBtn= (Button) v.findViewById(R.id.cmbBtn);
        cmbBtn.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                if (Source!=null) {
                    ((ArrayAdapter<String>)cmbSpn.getAdapter()).notifyDataSetChanged();
                    cmbSpn.performClick();
                }
            }
        });
        
        this.addView(v);
        this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ArrayList<GeneralTypeContract> getSource() {
        return Source;
    }

    /**
     * Null is ignored and the previous items stay. Otherwise the items are copied and the list is
     * rebuilt with the placeholder first, so spinner position i maps to Source index i-1.
     */
    public void setSource(ArrayList<GeneralTypeContract> source) {
        if (source!=null) {
            
            if (Source==null)Source=new ArrayList<GeneralTypeContract>();
            Source.clear();
            Source.addAll(source);
            
            array_spinner.clear();
            array_spinner.add("Seçiniz");
            
            for (int i = 0; i <Source.size(); i++) {
                array_spinner.add(Source.get(i).ValueName);
            }
            
           
        }
    }

}
