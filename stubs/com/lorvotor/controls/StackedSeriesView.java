// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class StackedSeriesView extends CategorySeriesView
{
	private int _index;
	public StackedSeriesView(StackedSeriesBaseImplementation model)
	{
		super(model);
	}
	public int getIndex() { return _index; }
}
