// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Makes the view shown as a series' tooltip for a data item.
 */
public abstract class ChartToolTipAdapter
{
	private android.content.Context _context;

	public ChartToolTipAdapter(android.content.Context context)
	{
		_context = context;
	}

	public android.content.Context getContext()
	{
		return _context;
	}

	public abstract android.view.View getView(ChartDataContext dataContext, android.view.View currentView, CustomContentUpdateInfo info);
}
