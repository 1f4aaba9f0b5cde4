// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ChartToolTipContainerAdapter
{
	public android.view.View getView(ChartDataContext arg0, android.view.View arg1, CustomContentUpdateInfo arg2) { return null; }
}
