/*
 * Text cell for column headers, shown as white text on a black background, both set once in the
 * constructor.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.graphics.Color;

public class IGGridViewColumnHeaderCell extends IGGridViewTextCell
{
	public IGGridViewColumnHeaderCell(Context context, String styleKey) {
		super(context, styleKey);
		
		this.getTextView().setTextColor(Color.WHITE);
		this.setBackgroundColor(Color.BLACK);
	}
}
