/*
 * Spinner-plus-button picker that can load its items on demand. Pressing the button opens the
 * spinner when a source exists; otherwise it runs the stored request, whose JSON result fills the
 * list and opens the spinner. Spinner position 0 is a fixed placeholder, so the item-selected
 * handler maps position i to Source index i-1 and records the chosen item, which getValue exposes
 * as its ValueId or 0. Selection events are then forwarded to an optional TComboEditorListener.
 * The two constructors differ only in the layout they inflate.
 */
package com.cynorix.osysmobilereport.components;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.RelativeLayoutBase;
import com.cynorix.osysmobilereport.bases.RequestBase;
import com.cynorix.osysmobilereport.helpers.ResultHelper;
import com.cynorix.osysmobilereport.types.GeneralTypeContract;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TComboEditor extends RelativeLayoutBase {


    /**
     * JSON key read as each item's display text in FinishJsonRequest; it can be changed before the
     * response arrives to fit another shape.
     */
    public String DisplayMemberPath ="ValueName";
    /**
     * JSON key read as an int for each item's id.
     */
    public String ValuePath ="ValueId";


    public interface TComboEditorListener{
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l);

        public void onNothingSelected(AdapterView<?> adapterView);
    }



    Spinner cmbSpn;
    Button cmbBtn;
    ArrayList<GeneralTypeContract> Source;
    ArrayList<String> array_spinner;

    private GeneralTypeContract selectedItem;

    public GeneralTypeContract getSelectedItem() {
        return selectedItem;
    }

    /**
     * Returns 0 when the placeholder or nothing is selected, so callers cannot tell that apart
     * from an item whose id is 0.
     */
    public int getValue()
    {
        if(getSelectedItem()!=null)
        {
            return getSelectedItem().ValueId;
        }
        return 0;
    }


    /**
     * Used only while Source is null: the button starts it through StartJsonRequest, and the
     * answer arrives in FinishJsonRequest.
     */
    RequestBase request;


    private TComboEditorListener onClickListener;
    /**
     * Registers the selection callback, not a click handler. It overloads rather than overrides
     * the View click setter, because the parameter type differs.
     */
    public void setOnClickListener(TComboEditorListener listener) {
        onClickListener = listener;
    }

    public TComboEditor(Context context) {
        super(context);

        // The context is cast to Activity, so only an Activity can host this view.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        final View v=inflater.inflate(R.layout.comp_abs_combobox, this,false);

        cmbSpn= (android.widget.Spinner) v.findViewById(R.id.spnAbsLyt);


        cmbBtn= (Button) v.findViewById(R.id.btnAbsLyt);
        array_spinner=new ArrayList<String>();
        array_spinner.add("Seçiniz");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.comp_spinneritemfilter,array_spinner);
        cmbSpn.setAdapter(adapter);
        
        cmbBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A loaded source opens at once. Without one, a request starts and the spinner
                // opens later from FinishJsonRequest. With neither, the tap does nothing.
                if (Source!=null) {
                    ((ArrayAdapter<String>)cmbSpn.getAdapter()).notifyDataSetChanged();
                    cmbSpn.performClick();
                }
                else if(request!=null)
                {
                    StartJsonRequest(request);
                }
            }
        });

        this.addView(v);
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        cmbSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is the placeholder: i=0 gives realIndex -1 and clears the selection,
                // while i=3 picks Source.get(2).
                int realIndex=i-1;
                if (realIndex>=0)
                    selectedItem=Source.get(realIndex);
                else
                    selectedItem=null;
                if(onClickListener!=null)
                onClickListener.onItemSelected(adapterView,view,i,l);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                if(onClickListener!=null)
                    onClickListener.onNothingSelected(adapterView);

            }
        });

    }
    /**
     * Same wiring as the first constructor with the shorter layout; the boolean's value is never
     * read.
     */
    public TComboEditor(Context context,boolean shortSpinner) {
        super(context);

        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        final View v=inflater.inflate(R.layout.comp_abs_comboboxshort, this,false);

        cmbSpn= (android.widget.Spinner) v.findViewById(R.id.spnAbsLyt);


        cmbBtn= (Button) v.findViewById(R.id.btnAbsLyt);
        array_spinner=new ArrayList<String>();
        array_spinner.add("Seçiniz");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.comp_spinneritemfilter,array_spinner);
        cmbSpn.setAdapter(adapter);

        cmbBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (Source!=null) {
                    ((ArrayAdapter<String>)cmbSpn.getAdapter()).notifyDataSetChanged();
                    cmbSpn.performClick();
                }
                else if(request!=null)
                {
                    StartJsonRequest(request);
                }
            }
        });

        this.addView(v);
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        cmbSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Same placeholder offset as in the first constructor.
                int realIndex=i-1;
                if (realIndex>=0)
                    selectedItem=Source.get(realIndex);
                else
                    selectedItem=null;
                if(onClickListener!=null)
                    onClickListener.onItemSelected(adapterView,view,i,l);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                if(onClickListener!=null)
                    onClickListener.onNothingSelected(adapterView);

            }
        });

    }


    /**
     * Null also drops the loaded items and refreshes the spinner down to the placeholder. A
     * non-null request keeps any existing Source, so the new request runs only while Source is
     * null.
     */
    public void setRequest(RequestBase request) {
        this.request = request;

        if (request==null)
        {
            Source=null;
            array_spinner.clear();
            array_spinner.add("Seçiniz");
            ((ArrayAdapter<String>)cmbSpn.getAdapter()).notifyDataSetChanged();
        }
    }

    public ArrayList<GeneralTypeContract> getSource() {
        return Source;
    }

    /**
     * Whether or not the argument is null, Source ends up non-null, so afterwards the button opens
     * the spinner instead of issuing the request. The adapter is not notified here;
     * FinishJsonRequest does that itself.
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
        else
        {
            if (Source==null)Source=new ArrayList<GeneralTypeContract>();
            Source.clear();


            array_spinner.clear();
            array_spinner.add("Seçiniz");
        }
        // Clearing selectedItem directly keeps getValue at 0 even if the spinner fires no new
        // event for position 0.
        selectedItem=null;
        cmbSpn.setSelection(0);
    }




    @Override
    public void FinishJsonRequest(ResultHelper resultHelper) {
        // The base class handles the result first.
        super.FinishJsonRequest(resultHelper);

        if(resultHelper.IsSuccess)
        {
            try {
                // getJSONArray throws JSONException when the key is missing; the catch below then
                // leaves the current items unchanged.
                JSONArray jsonArray = resultHelper.ResultData.getJSONArray("ValueList");
                // An empty list leaves Source and the spinner as they were, so the next tap runs
                // the request again if Source is still null.
                if(jsonArray != null && jsonArray.length() != 0) {
                    ArrayList<GeneralTypeContract> source=new ArrayList<GeneralTypeContract>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element must be a JSON object with both keys. A missing key throws
                        // and aborts the whole load, so nothing from this response is kept.
                        JSONObject icon = (JSONObject) jsonArray.get(i);

                        GeneralTypeContract general=new GeneralTypeContract();
                        
                        general.ValueName=icon.getString(DisplayMemberPath);
                        general.ValueId=icon.getInt(ValuePath);

                        source.add(general);
                    }

                    this.setSource(source);
                    ((ArrayAdapter<String>)cmbSpn.getAdapter()).notifyDataSetChanged();
                    // Opens the dropdown right away, so one tap both loads and shows the items.
                    cmbSpn.performClick();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
