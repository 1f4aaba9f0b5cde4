// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class BarSeriesView extends AnchoredCategorySeriesView
{
	private BarSeriesImplementation _barModel;

	public BarSeriesView(BarSeriesImplementation model)
	{
		super(model);
		_barModel = model;
	}

	public BarSeriesImplementation getBarModel()
	{
		return _barModel;
	}
}
