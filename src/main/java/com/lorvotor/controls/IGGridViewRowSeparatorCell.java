/*
 * Row separator cell that adds no child views and no behaviour beyond the base cell.
 */
package com.lorvotor.controls;

import android.content.Context;

public class IGGridViewRowSeparatorCell extends IGGridViewCellBase
{
	public IGGridViewRowSeparatorCell(Context context, String styleKey) {
		super(context, styleKey);
	}
}
