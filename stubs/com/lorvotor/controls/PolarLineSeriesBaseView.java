// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PolarLineSeriesBaseView extends PolarBaseView
{
	public PolarLineSeriesBaseView(PolarLineSeriesBaseImplementation model)
	{
		super(model);
	}
}
