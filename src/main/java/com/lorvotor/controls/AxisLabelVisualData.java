/*
 * Carries the measured geometry and appearance of one axis label. The constructor starts position,
 * size and panel position at NaN, so unset values stand out. scaleByViewport turns pixel values
 * into fractions of a viewport. scaleFromDevicePixels converts only the panel position and the
 * appearance. serialize writes position, size, labelPosition and appearance as text.
 */
package com.lorvotor.controls;

class AxisLabelVisualData
{
	private Object _labelValue;
	public Object setLabelValue(Object value)
	{
		this._labelValue = value;
		return value;
	}
	public Object getLabelValue()
	{
		return this._labelValue;
	}
	
	/**
	 * A single coordinate along the axis; scaleByViewport uses its horizontal flag to pick the
	 * viewport's left and width, or its top and height.
	 */
	private double _labelPosition;
	public double setLabelPosition(double value)
	{
		this._labelPosition = value;
		return value;
	}
	public double getLabelPosition()
	{
		return this._labelPosition;
	}
	
	private Point _position;
	public Point setPosition(Point value)
	{
		this._position = value;
		return value;
	}
	public Point getPosition()
	{
		return this._position;
	}
	
	private Point _panelPosition;
	public Point setPanelPosition(Point value)
	{
		this._panelPosition = value;
		return value;
	}
	// <summary>
	// Retrieves the position of the label relative to the top level panel of the widget.
	// </summary>
	
	public Point getPanelPosition()
	{
		return this._panelPosition;
	}
	
	private LabelAppearanceData _appearance;
	public LabelAppearanceData setAppearance(LabelAppearanceData value)
	{
		this._appearance = value;
		return value;
	}
	public LabelAppearanceData getAppearance()
	{
		return this._appearance;
	}
	
	private Size _size;
	public Size setSize(Size value)
	{
		this._size = value;
		return value;
	}
	public Size getSize()
	{
		return this._size;
	}
	
	public AxisLabelVisualData()
	{
		this.setPosition(new Point(Double.NaN, Double.NaN));
		this.setSize(new Size(Double.NaN, Double.NaN));
		this.setPanelPosition(new Point(Double.NaN, Double.NaN));
	}
	
	public String serialize()
	{
		// Needs position and size to be non-null, which the constructor ensures; labelValue and
		// panelPosition are not written.
		IGStringBuilder builder = new IGStringBuilder();
		builder.appendLine("{");
		builder.appendLine("position: { x: " + this.getPosition().getX() + ", y: " + this.getPosition().getY() + "},");
		builder.appendLine("size: { width: " + this.getSize().getWidth() + ", height: " + this.getSize().getHeight() + "},");
		builder.appendLine("labelPosition: " + this.getLabelPosition() + ",");
		builder.appendLine("appearance: " + (this.getAppearance() != null ? this.getAppearance().serialize() : "null"));
		builder.appendLine("}");
		return builder.toString();
	}
	
	public void scaleByViewport(Rect viewport, boolean horizontal)
	{
		Rect vp = viewport;
		// Scale the position of the label:
		if (horizontal)
		{
			// Example: labelPosition 150 with viewport left 100 and width 200 gives (150 - 100) /
			// 200 = 0.25; a zero-width viewport gives an infinite or NaN result.
			this.setLabelPosition((this.getLabelPosition() - vp._left) / vp._width);
		}
		else
		{
			this.setLabelPosition((this.getLabelPosition() - vp._top) / vp._height);
		}
		// Scale the position:
		double x = (this.getPosition().getX() - vp._left) / vp._width;
		double y = (this.getPosition().getY() - vp._top) / vp._height;
		this.setPosition(new Point(x, y));
		// Size is an extent, so it is divided but not offset; width 40 in a 200-wide viewport
		// becomes 0.2.
		double width = this.getSize().getWidth() / vp._width;
		double height = this.getSize().getHeight() / vp._height;
		this.setSize(new Size(width, height));
	}
	
	
	public void scaleFromDevicePixels(VisualDataPixelScalingOptions options)
	{
		if (this.getAppearance() != null)
		{
			this.getAppearance().scaleFromDevicePixels(options);
		}
		// Position, size and labelPosition keep their current units here.
		this.setPanelPosition(new Point(DeviceUtils.fromPixelUnits(this.getPanelPosition().getX()), DeviceUtils.fromPixelUnits(this.getPanelPosition().getY())));
	
	}
}
