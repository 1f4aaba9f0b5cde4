/*
 * Shows a TTextView label above an EditText whose input is kept upper case with no spaces by a
 * TextWatcher that rewrites the text after each change. getText returns the field's current text.
 */
package com.cynorix.osysmobilereport.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.bases.RelativeLayoutBase;

public class TLabeledEditText extends RelativeLayoutBase {
	
	LinearLayout lnrTlblTextArea;
	EditText tlblEditText;
	TTextView labelView;
	
	public TLabeledEditText(Context context) {
		super(context);
		
		// The context must be an Activity, since it is cast to reach its layout inflater.
		LayoutInflater layoutInflater = ((Activity) context)
				.getLayoutInflater();
		View v = layoutInflater.inflate(R.layout.comp_tlabeledtextview, this,
				false);
		
		lnrTlblTextArea = (LinearLayout)v.findViewById(R.id.tlblTextArea);
		tlblEditText = (EditText)v.findViewById(R.id.tlblEditText);
		
		labelView = new TTextView(context);
		lnrTlblTextArea.addView(labelView);
		
		tlblEditText.addTextChangedListener(new TextWatcher() {

			@Override 
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) { }

			@Override 
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
		
			@SuppressLint("DefaultLocale") @Override 
			public void afterTextChanged(Editable editable) {				
				boolean isChanged = false;
				String ch = editable.toString();
				// toUpperCase uses the device's default locale, which the SuppressLint annotation
				// allows.
				if (!(ch.equals(ch.toUpperCase()))) {
					ch = ch.toUpperCase();
					isChanged = true;
				}

				if (ch.contains(" ")) {
					ch = ch.replace(" ", "");
					isChanged = true;
				}

				// Rewriting only on change stops the loop: setText runs this watcher again, but
				// the second pass finds nothing to change. For example, "ab c" becomes "ABC" with
				// the cursor placed at 3.
				if (isChanged) {
					tlblEditText.setText(ch);
					tlblEditText.setSelection(ch.length());
				}
			}
		});
		
		addView(v);
	}
	
	public void setLabel(String labelText) {
		if (labelView != null)
			labelView.setText(labelText);
	}
	
	public String getText() {
		// Stays null only if the edit field was not found in the inflated layout.
		String result = null;
		if (tlblEditText != null) {
			result = tlblEditText.getText().toString();
		}

		return result;
	}
}
