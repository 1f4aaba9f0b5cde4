// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import android.view.View;

/**
 * Supplies the view that holds a chart's combined tooltip; the view it returns may reuse the one
 * passed in.
 */
public abstract class ChartToolTipContainerAdapter
{
	public abstract View getView(ChartDataContext dataContext, View currentView, CustomContentUpdateInfo updateInfo);
}
