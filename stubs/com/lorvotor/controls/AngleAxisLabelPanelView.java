// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AngleAxisLabelPanelView extends AxisLabelPanelBaseView
{
	public AngleAxisLabelPanelView(AngleAxisLabelPanel model)
	{
		super(model);
	}

	public void determineLargestLabels(List__1<Rect> rects)
	{
	}
}
