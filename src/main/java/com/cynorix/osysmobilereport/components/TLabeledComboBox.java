/*
 * Builds a labeled combo box: inflates a layout, places a TTextView in its text area and a
 * TComboEditor in its combo area, and adds the result to this view. Selection events from the
 * combo are relayed to a TLabeledComboBoxListener. The other setters and getters pass straight
 * through to the inner combo or label.
 */
package com.cynorix.osysmobilereport.components;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.RelativeLayoutBase;
import com.cynorix.osysmobilereport.bases.RequestBase;
import com.cynorix.osysmobilereport.types.GeneralTypeContract;

import java.util.ArrayList;

public class TLabeledComboBox extends RelativeLayoutBase {
	TTextView textView;
	TComboEditor comboBox;
	private TLabeledComboBoxListener onClickListener;	
	
	/**
	 * Replaces any earlier listener; the relay reads the field at each event, so setting it after
	 * construction works.
	 */
	public void setOnClickListener(TLabeledComboBoxListener listener){
		onClickListener = listener;
	}
	
	public TLabeledComboBox(Context context) {
		super(context);

		// The context must be an Activity, since it is cast to reach its layout inflater.
		LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
		// Inflated without attaching to this view; it is added once through addView below.
		View v = layoutInflater.inflate(R.layout.comp_tlabeledcombobox, this, false);
		LinearLayout lnrText = (LinearLayout) v.findViewById(R.id.lnrTlblTextArea);
		LinearLayout lnrCombo= (LinearLayout) v.findViewById(R.id.lnrTlblComboArea);
		
		comboBox = new TComboEditor(context);
		textView = new TTextView(context);				
		
		lnrText.addView(textView);
		lnrCombo.addView(comboBox);					
		
		addView(v);
		// Gives this view wrap-content width and height in RelativeLayout terms.
		setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		
		// While no listener is set, the relay drops both events.
		comboBox.setOnClickListener(new TComboEditor.TComboEditorListener() {							
			public void onNothingSelected(AdapterView<?> arg0) {
				if(onClickListener != null) {
					onClickListener.onNothingSelected(arg0);
				}
			}
			
			public void onItemSelected(AdapterView<?> arg0, View arg1, int index, long arg3) {
				if(onClickListener != null) {
					onClickListener.onItemSelected(arg0, arg1, index, arg3);
				}
			}
		});
	}
	
	public void setComboSource(ArrayList<GeneralTypeContract> source) {
		comboBox.setSource(source);
	}
	
	public void setDisplayMemberPath(String displayMemberPath) {
		// Assigned directly to the combo's public field, with no call into the combo.
		comboBox.DisplayMemberPath = displayMemberPath;
	}

	public void setValuePath(String valuePath) {
		comboBox.ValuePath = valuePath;
	}
	
	public void setRequest(RequestBase request) {
		comboBox.setRequest(request);
	}
	
	public void setText(String groupBoxtext) {
		textView.setText(groupBoxtext);
	}
	
	public ArrayList<GeneralTypeContract> getSource() {
		// Returns the combo's own Source field as it stands.
		return comboBox.Source;
	}
	
	public GeneralTypeContract getSelectedItem() {
		return comboBox.getSelectedItem();
	}
	
	public int getValue() {
		return comboBox.getValue();
	}
	
	public interface TLabeledComboBoxListener{
		void onNothingSelected(AdapterView<?> adapterView);
		void onItemSelected(AdapterView<?> adapterView, View view, int position, long id);
	}
}
