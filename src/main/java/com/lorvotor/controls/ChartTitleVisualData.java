package com.lorvotor.controls;

/**
 * Layout data for a chart title: the viewport it was laid out in, its text area and its label
 * appearance.
 */
class ChartTitleVisualData
{
	public ChartTitleVisualData()
	{
		// The appearance is created up front, so serialize and scaleFromDevicePixels can use it
		// without a null check.
		this.setAppearance(new LabelAppearanceData());
	}

	/**
	 * The width of the viewport that was originally used to render the title bounds.
	 */
	
	public double getWidth()
	{
		// Throws if no viewport has been set.
		return this.getViewport()._width;
	}

	/**
	 * The height of the viewport that was originally used to render the title bounds.
	 */
	
	public double getHeight()
	{
		return this.getViewport()._height;
	}

	/**
	 * The viewport the bounds for this visual were calculated in.
	 */
	private Rect _viewport;
	public Rect setViewport(Rect value)
	{
		_viewport = value;
		return value;
	}
	public Rect getViewport()
	{
		return _viewport;
	}

	private Rect _textPlotArea;

	public Rect setTextPlotArea(Rect value)
	{
		_textPlotArea = value;
		return value;
	}
	public Rect getTextPlotArea()
	{
		return _textPlotArea;
	}
	
	public LabelAppearanceData setAppearance(LabelAppearanceData value)
	{
		_appearance = value;
		return value;
	}
	public LabelAppearanceData getAppearance()
	{
		return _appearance;
	}

	private LabelAppearanceData _appearance;

	public String serialize()
	{
		IGStringBuilder sb = new IGStringBuilder();

		sb.appendLine("{");
		sb.appendLine("viewport: " + VisualDataSerializer.serialize(this.getViewport()) + ", ");
		sb.appendLine("textPlotArea: " + VisualDataSerializer.serialize(this.getTextPlotArea()) + ", ");
		sb.appendLine("appearance: " + this.getAppearance().serialize());
		sb.appendLine("}");

		return sb.toString();
	}

	/** Scale the textPlotArea to the given viewport. Once finished, textPlotArea should range from [0 - 1]. */
	
	public void scaleByViewport(Rect viewport)
	{
		// Example: a text area with x 150 and width 100, in a viewport with left 100 and width
		// 500, becomes x 0.1 and width 0.2. A viewport of zero width or height gives infinite or
		// NaN values.
		double tx = (this.getTextPlotArea()._x - viewport._left) / viewport._width;
		double ty = (this.getTextPlotArea()._y - viewport._top) / viewport._height;
		double tw = this.getTextPlotArea()._width / viewport._width;
		double th = this.getTextPlotArea()._height / viewport._height;
		this.setTextPlotArea(new Rect(tx, ty, tw, th));
	}

	/** Scale the textPlotArea to its viewport. */
	
	public void scaleByViewport()
	{
		double tx = (this.getTextPlotArea()._x - this.getViewport()._left) / this.getViewport()._width;
		double ty = (this.getTextPlotArea()._y - this.getViewport()._top) / this.getViewport()._height;
		double tw = this.getTextPlotArea()._width / this.getViewport()._width;
		double th = this.getTextPlotArea()._height / this.getViewport()._height;
		this.setTextPlotArea(new Rect(tx, ty, tw, th));
	}

	/** 
	* Change scaled-textPlotArea into pixel values based on the given viewport.
	*/
	
	public void unScaleByViewport(Rect viewport)
	{
		// This only multiplies by the viewport size, so the result is relative to the viewport's
		// top-left corner. Example: x 0.1 in a width of 500 gives 50.
		double tx = this.getTextPlotArea()._x * viewport._width;
		double ty = this.getTextPlotArea()._y * viewport._height;
		double tw = this.getTextPlotArea()._width * viewport._width;
		double th = this.getTextPlotArea()._height * viewport._height;
		this.setTextPlotArea(new Rect(tx, ty, tw, th));
	}

	

	/** 
	Change scaled-textPlotArea into pixel values based on this object's viewport.
	*/
	public void unScaleByViewport()
	{
		double tx = this.getTextPlotArea()._x * this.getViewport()._width;
		double ty = this.getTextPlotArea()._y * this.getViewport()._height;
		double tw = this.getTextPlotArea()._width * this.getViewport()._width;
		double th = this.getTextPlotArea()._height * this.getViewport()._height;
		this.setTextPlotArea(new Rect(tx, ty, tw, th));
	}

	public void scaleFromDevicePixels(VisualDataPixelScalingOptions options)
	{
		// Only the viewport and the appearance are converted; the text area keeps its current
		// units.
		this.setViewport(DeviceUtils.fromPixelUnits(this.getViewport()));
		this.getAppearance().scaleFromDevicePixels(options);
	}
}
