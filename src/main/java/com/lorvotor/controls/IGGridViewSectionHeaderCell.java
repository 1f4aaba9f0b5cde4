/*
 * Text cell for section headers, showing text left-aligned and vertically centred on a gray
 * background in place of the base cell's centred gravity.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

public class IGGridViewSectionHeaderCell extends IGGridViewTextCell
{
	public IGGridViewSectionHeaderCell(Context context, String styleKey) {
		super(context, styleKey);
		
		this.getTextView().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		this.setBackgroundColor(Color.GRAY);
	}
}
