// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AngleAxisLabelPanelView extends AxisLabelPanelBaseView
{
	private AngleAxisLabelPanel _angleModel;

	public AngleAxisLabelPanelView(AngleAxisLabelPanel model)
	{
		super(model);
		_angleModel = model;
	}

	/**
	 * Adds one bounds rect per text block, sized to the label, and records the largest size on the
	 * panel.
	 */
	public void determineLargestLabels(List__1<Rect> rects)
	{
		double largestWidth = 0;
		double largestHeight = 0;
		for (int i = 0; i < _angleModel.getTextBlocks().getCount(); i++)
		{
			TextBlock textBlock = _angleModel.getTextBlocks().getItem(i);
			double width = getDesiredWidth(textBlock);
			double height = getDesiredHeight(textBlock);
			largestWidth = Math.max(largestWidth, width);
			largestHeight = Math.max(largestHeight, height);
			rects.add(new Rect(0, 0, width, height));
		}
		_angleModel.setLargestWidth(largestWidth);
		_angleModel.setLargestHeight(largestHeight);
	}
}
