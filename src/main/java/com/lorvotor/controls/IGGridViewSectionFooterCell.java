/*
 * Text cell for section footers that differs from the base text cell only by its light gray
 * background.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.graphics.Color;

public class IGGridViewSectionFooterCell extends IGGridViewTextCell
{
	public IGGridViewSectionFooterCell(Context context, String styleKey) {
		super(context, styleKey);
		
		this.setBackgroundColor(Color.LTGRAY);
	}
}
