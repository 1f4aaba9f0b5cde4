// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PieChartBaseView
{
	private PieChartBaseImplementation _model;
	private Rect _viewport = Rect.getEmpty();

	public PieChartBaseView(PieChartBaseImplementation model)
	{
		_model = model;
	}

	public PieChartBaseImplementation getModel()
	{
		return _model;
	}

	public Rect setViewport(Rect value)
	{
		_viewport = value;
		return value;
	}

	public Rect getViewport()
	{
		return _viewport;
	}

	public Rect getLabelBounds(PieLabel label)
	{
		return label.getBounds();
	}

	/**
	 * The width of a text block's text, or of a string.
	 */
	public double getDesiredWidth(Object label)
	{
		String text = label instanceof TextBlock ? ((TextBlock)label).getText() : (String)label;
		if (text == null)
		{
			return 0;
		}
		return FontUtil.measureString(text, FontUtil.getDefaultFont()).getWidth();
	}
}
