/*
 * Same layout-and-forward pattern as the single labeled combo, but with two TComboEditor instances
 * under one TTextView label. Display and value paths and the request are shared and applied to
 * both combos. Sources, values and selected items are set and read per combo. No selection events
 * are relayed to callers.
 */
package com.cynorix.osysmobilereport.components;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.RelativeLayoutBase;
import com.cynorix.osysmobilereport.bases.RequestBase;
import com.cynorix.osysmobilereport.types.GeneralTypeContract;

import java.util.ArrayList;

public class TLabeledComboBoxDouble extends RelativeLayoutBase {
	TTextView textView;
	TComboEditor comboBox1;
	TComboEditor comboBox2;
	
	public TLabeledComboBoxDouble(Context context) {
		super(context);

		// The context must be an Activity, since it is cast to reach its layout inflater.
		LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
		// Inflated without attaching to this view; it is added through addView after the label and
		// both combos are placed.
		View v = layoutInflater.inflate(R.layout.comp_tlabeledcomboboxdouble, this, false);
		LinearLayout lnrText = (LinearLayout) v.findViewById(R.id.lnrTlblTextArea);
		LinearLayout lnrCombo1= (LinearLayout) v.findViewById(R.id.lnrTlblCombo1);
		LinearLayout lnrCombo2= (LinearLayout) v.findViewById(R.id.lnrTlblCombo2);
		
		comboBox1 = new TComboEditor(context);
		comboBox2 = new TComboEditor(context);
		textView = new TTextView(context);
		
		lnrText.addView(textView);
		lnrCombo1.addView(comboBox1);		
		lnrCombo2.addView(comboBox2);
				
		addView(v);
		// Gives this view wrap-content width and height in RelativeLayout terms.
		setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
	}
	
	public void setDisplayMemberPath(String displayMemberPath) {
		// Both combos get the same path; there is no way here to set a path for one combo alone.
		comboBox1.DisplayMemberPath = displayMemberPath;
		comboBox2.DisplayMemberPath = displayMemberPath;
	}

	public void setValuePath(String valuePath) {
		comboBox1.ValuePath = valuePath;
		comboBox2.ValuePath = valuePath;
	}
	
	public void setRequest(RequestBase request) {
		// The same request object is handed to both combos.
		comboBox1.setRequest(request);
		comboBox2.setRequest(request);
	}
	
	public void setText(String groupBoxtext) {
		textView.setText(groupBoxtext);
	}
	
	public void setCombo1Source(ArrayList<GeneralTypeContract> source) {
		comboBox1.setSource(source);
	}
	
	public void setCombo2Source(ArrayList<GeneralTypeContract> source) {
		comboBox2.setSource(source);
	}
	
	public ArrayList<GeneralTypeContract> getCombo1Source() {
		// Returns the first combo's own Source field as it stands.
		return comboBox1.Source;
	}
	
	public ArrayList<GeneralTypeContract> getCombo2Source() {
		return comboBox2.Source;
	}	
	
	public GeneralTypeContract getCombo1SelectedItem() {
		return comboBox1.getSelectedItem();
	}
	
	public int getCombo1Value() {
		return comboBox1.getValue();
	}
	
	public int getCombo2Value() {
		return comboBox2.getValue();
	}
	
	public GeneralTypeContract getCombo2SelectedItem() {
		return comboBox2.getSelectedItem();
	}
}
