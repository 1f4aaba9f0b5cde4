// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ScaleLabelVisualData
{
	private Object _labelValue;
	public Object getLabelValue()
	{
		return this._labelValue;
	}
	public Object setLabelValue(Object value)
	{
		this._labelValue = value;
		return value;
	}

	private Size _labelSize;
	public Size getLabelSize()
	{
		return this._labelSize;
	}
	public Size setLabelSize(Size value)
	{
		this._labelSize = value;
		return value;
	}

	private Point _labelPosition;
	public Point getLabelPosition()
	{
		return this._labelPosition;
	}
	public Point setLabelPosition(Point value)
	{
		this._labelPosition = value;
		return value;
	}

	private LabelAppearanceData _appearance;
	public LabelAppearanceData getAppearance()
	{
		return this._appearance;
	}
	public LabelAppearanceData setAppearance(LabelAppearanceData value)
	{
		this._appearance = value;
		return value;
	}

}
