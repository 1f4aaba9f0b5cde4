package com.cynorix.osysmobilereport.components;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.RelativeLayoutBase;

/**
 * Label, two number fields with comma grouping, and a unit toggle whose tag "0" means Km and "1"
 * means Mil.
 */
public class TKilometerView extends RelativeLayoutBase {
	TTextView textView;
	EditText txtKilometer1;
	EditText txtKilometer2;
	TextView txtKmOrMil;
	ImageButton imgBtnKmOrMil;

	public TKilometerView(Context context) {
		super(context);

		// The context must be an Activity, because of this cast.
		LayoutInflater layoutInflater = ((Activity) context)
				.getLayoutInflater();
		View v = layoutInflater.inflate(R.layout.comp_tkilometerview, this,
				false);
		textView = new TTextView(context);
		textView.requestFocus();
		((LinearLayout) v.findViewById(R.id.lnrTlblTextArea)).addView(textView);
		
		txtKmOrMil = (TextView)v.findViewById(R.id.txtKmOrMil);
		txtKilometer1 = (EditText)v.findViewById(R.id.txtKilometer1);
		txtKilometer2 = (EditText)v.findViewById(R.id.txtKilometer2);
		imgBtnKmOrMil = (ImageButton)v.findViewById(R.id.btnKmOrMil);
		
		// The tag starts at "0" to match the Km default; getKmOrMil parses this tag.
		imgBtnKmOrMil.setTag("0");
						
		addView(v);
		
		imgBtnKmOrMil.setOnClickListener(new OnClickListener(){			
			public void onClick(View view) {
				if(imgBtnKmOrMil.getTag().toString().equals("0")){
					txtKmOrMil.setText("Mil");
					imgBtnKmOrMil.setTag("1");
				}
				else{
					txtKmOrMil.setText("Km");
					imgBtnKmOrMil.setTag("0");
				}					
			}
		});
		
		txtKilometer1.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) { }
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			public void afterTextChanged(Editable editable) {
				String originalString = editable.toString();
				if(originalString != null) {
					// Remove the string changed listener to not call the method in an infinite loop.
					txtKilometer1.removeTextChangedListener(this);
	
					// Get the current string of the text field and remove the grouping symbols to have a numeric string or if exists previous grouping symbols.
					originalString = originalString.replace(",", "");
	
					if(originalString.length() > 3) {
						// Commas are inserted from the right in steps of 3 and stop at index 1, so
						// none is placed at the front. For example, "1234567" becomes "1234,567"
						// and then "1,234,567".
						for(int startIndex = originalString.length() - 3; startIndex >= 1; startIndex -= 3) {
							originalString = new StringBuilder(originalString).insert(startIndex, ",").toString();
						}
					}
					// Change the text entered with the grouping symbol.
					txtKilometer1.setText(originalString);
					// Set the cursor at the end of text.
					txtKilometer1.setSelection(originalString.length());
	
					// Add the listener again to listen for changes in the text field.
					txtKilometer1.addTextChangedListener(this);
				}				
			}
		});
		
		txtKilometer2.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) { }
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			public void afterTextChanged(Editable editable) {
				String originalString = editable.toString();
				if(originalString != null) {
					// Remove the string changed listener to not call the method in an infinite loop.
					txtKilometer2.removeTextChangedListener(this);
	
					// Get the current string of the text field and remove the grouping symbols to have a numeric string or if exists previous grouping symbols.
					originalString = originalString.replace(",", "");
	
					if(originalString.length() > 3) {
						for(int startIndex = originalString.length() - 3; startIndex >= 1; startIndex -= 3) {
							originalString = new StringBuilder(originalString).insert(startIndex, ",").toString();
						}
					}
					// Change the text entered with the grouping symbol.
					txtKilometer2.setText(originalString);
					// Set the cursor at the end of text.
					txtKilometer2.setSelection(originalString.length());
	
					// Add the listener again to listen for changes in the text field.
					txtKilometer2.addTextChangedListener(this);
				}				
			}
		});
	}

		
	public void setText(String groupBoxtext) {
		if (textView != null)
			textView.setText(groupBoxtext);
	}
	
	/**
	 * Commas are removed before parsing, and empty text gives 0. parseInt throws
	 * NumberFormatException for non-digits or values above 2,147,483,647.
	 */
	public int getIntValue1() {
		String value = txtKilometer1.getText().toString();
		// virgul karakterlerini aradan cikardik
		if(value != null && value.length() != 0)
			return Integer.parseInt(value.replace(",", ""));
		else		
			return 0;
	}
	
	public int getIntValue2() {
		String value = txtKilometer2.getText().toString();
		// virgul karakterlerini aradan cikardik
		if(value != null && value.length() != 0)
			return Integer.parseInt(value.replace(",", ""));
		else		
			return 0;
	}
	
	/**
	 * Returns 0 for Km and 1 for Mil.
	 */
	public int getKmOrMil(){
		return Integer.parseInt(imgBtnKmOrMil.getTag().toString());
	}
}
