/*
 * Builds the view for one legend entry: a LinearLayout holding a badge FrameLayout and a text
 * FrameLayout, reused when a previous row is passed back in. The badge view comes from the update
 * info under the "Badge" key and is moved into this row's badge area. The text shows the item
 * label, or else the series or stacked fragment series title, or else a fixed placeholder. The
 * context given to the constructor creates every child view and supplies the display metrics.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Class LegendItemAdapter.  */
public class LegendItemAdapter 
{
	private Context _context;

	public LegendItemAdapter(Context context)
	{
		_context = context;
	}
	
	public Context getContext()
	{
		return _context;
	}
	
	/** Builds or reuses a legend item view made of a badge area and a title text. */
	public View getView(ChartDataContext dataContext, View convertView, CustomContentUpdateInfo updateInfo)
	{
		FrameLayout badgeLayout, textLayout;

		// A fresh row is built only when no view is passed in; the badge area is added first and
		// the text area second, which is the order the reuse branch relies on.
		if (convertView == null)
		{
			convertView = new LinearLayout(getContext());
			badgeLayout = new FrameLayout(getContext());
			textLayout = new FrameLayout(getContext());

			android.widget.LinearLayout.LayoutParams height = new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			height.gravity = Gravity.CENTER;
			textLayout.setLayoutParams(height);

			android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER;
			// The 5dp margin is converted to pixels for the current screen density; at a density
			// of 2.0 it becomes 10 pixels, truncated by the int cast.
			layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics());
			layoutParams.topMargin =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics());
			layoutParams.rightMargin =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics());
			layoutParams.bottomMargin =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics());

			badgeLayout.setLayoutParams(layoutParams);
			((LinearLayout)convertView).addView(badgeLayout);
			((LinearLayout)convertView).addView(textLayout);
		}
		else
		{
			// Reuse assumes convertView was built by this method, so child 0 is the badge area and
			// child 1 the text area.
			badgeLayout = (FrameLayout)((LinearLayout)convertView).getChildAt(0);
			textLayout = (FrameLayout)((LinearLayout)convertView).getChildAt(1);
		}
		
		View badge = (View)updateInfo.getItem("Badge");
		if (badge != null)
		{
			ViewGroup badgeParent = ((ViewGroup)badge.getParent());

			// An Android view can have only one parent, so a badge still attached elsewhere must
			// be removed before it is added here; a badge already in this row is left alone.
			if (badgeLayout != badgeParent)
			{
				if (badgeParent != null)
					badgeParent.removeView(badge);

				badgeLayout.addView(badge);
			}
		}

		TextView textView;
		// The text area only ever receives the one TextView created below, so a count of one means
		// a reused row.
		if (textLayout.getChildCount() == 1)
		{
			textView = (TextView)textLayout.getChildAt(0);
		}
		else
		{
			textView = new TextView(getContext());
			textLayout.addView(textView);
		}

		String title = "Series Title";
		Series s = (dataContext.getSeries());
		
		if (s != null)
		{
			if (s.getTitle() != null)
				title = s.getTitle().toString();
		}
		else
		{
			StackedFragmentSeries sfs = dataContext.getFragmentSeries();
			if (sfs != null && sfs.getTitle() != null)
				title = sfs.getTitle().toString();
		}

		// Precedence is item label, then the series or fragment series title, then the
		// placeholder; a series with a null title keeps the placeholder without checking the
		// fragment series.
		textView.setText(dataContext.getItemLabel() != null ? dataContext.getItemLabel().toString() : title);

		return convertView;
	}
}
