// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class StackedBarSeriesView extends StackedSeriesView
{
	public StackedBarSeriesView(StackedBarSeriesImplementation model)
	{
		super(model);
	}
}
