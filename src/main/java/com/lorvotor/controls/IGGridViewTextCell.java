/*
 * Base for cells that show a single TextView filling the cell inside its padding, with centred
 * black text by default. The text view is created and added in the constructor, so subclasses can
 * restyle it right after calling super. Measuring, layout and refreshContent each size the child
 * to the cell minus its padding. refreshContent takes that size from the model and does nothing
 * unless the model marks the content dirty.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class IGGridViewTextCell extends IGGridViewCellBase {
	
	private TextView _textView;

	public TextView getTextView() {
		return _textView;
	}
	
	public IGGridViewTextCell(Context context, String styleKey) {
		super(context, styleKey);
		
		_textView = new TextView(context);
		_textView.setGravity(Gravity.CENTER);
		_textView.setTextColor(Color.BLACK);

		this.addView(_textView);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// The text view gets the cell's measured size, with padding subtracted.
		int width = this.getMeasuredWidth() - (this.getPaddingRight() + this.getPaddingLeft());
		int height = this.getMeasuredHeight() - (this.getPaddingTop() + this.getPaddingBottom());
		_textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		
		int paddingTop = this.getPaddingTop();
		int paddingLeft = this.getPaddingLeft();
		
		int width = (r - l) - this.getPaddingRight();
		int height = (b - t) - this.getPaddingBottom();

		// layout takes right and bottom edges rather than sizes, so these values are coordinates:
		// a 100-wide cell with padding 5 on each side lays the text out from 5 to 95.
		_textView.layout(paddingLeft, paddingTop, width, height);
	}

	@Override
	public void refreshContent() {
		super.refreshContent();
		
		// A model must be set; when the content is not dirty, the text view keeps its previous
		// measurement.
		if (!this.getModel().getIsContentDirty())
		{
			return;
		}
		
		// For example, a model width of 120 with left padding 4 and right padding 6 gives a text
		// width of 110.
		int width = this.getModel().getWidth() - (this.getPaddingRight() + this.getPaddingLeft());
		int height = this.getModel().getHeight() - (this.getPaddingTop() + this.getPaddingBottom());
		
		_textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
	}

}
