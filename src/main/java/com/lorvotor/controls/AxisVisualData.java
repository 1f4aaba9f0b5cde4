/*
 * Holds the computed drawing data for one chart axis: its line, tick marks, labels, title, major
 * and minor grid lines and strips, plus the rectangles they are laid out in. The usual flow is to
 * fill the fields through the setters, then call scaleFromDevicePixels or scaleByViewport to
 * rescale every part, and serialize to emit one text object. Parts attached to the axis itself use
 * the labels viewport, while grid lines and strips use the main viewport. The grid lines and
 * strips are only serialized or pixel-scaled when an axis line is present.
 */
package com.lorvotor.controls;

class AxisVisualData
{

	private PrimitiveVisualData _axisLine;
	public PrimitiveVisualData getAxisLine()
	{
		return _axisLine;
	}
	/**
	 * Each setter stores the value and returns it unchanged, so a call can be used inside an
	 * expression.
	 */
	public PrimitiveVisualData setAxisLine(PrimitiveVisualData value)
	{
		_axisLine = value;
		return value;
	}
	private AxisLabelVisualDataList _labels;
	public AxisLabelVisualDataList getLabels()
	{
		return _labels;
	}
	public AxisLabelVisualDataList setLabels(AxisLabelVisualDataList value)
	{
		_labels = value;
		return value;
	}
	private Rect _labelsPlotArea;
	public Rect getLabelsPlotArea()
	{
		return _labelsPlotArea;
	}
	public Rect setLabelsPlotArea(Rect value)
	{
		_labelsPlotArea = value;
		return value;
	}
	private Rect _labelsViewport;
	public Rect getLabelsViewport()
	{
		return _labelsViewport;
	}
	public Rect setLabelsViewport(Rect value)
	{
		_labelsViewport = value;
		return value;
	}
	private PrimitiveVisualData _majorLines;
	public PrimitiveVisualData getMajorLines()
	{
		return _majorLines;
	}
	public PrimitiveVisualData setMajorLines(PrimitiveVisualData value)
	{
		_majorLines = value;
		return value;
	}
	private PrimitiveVisualData _minorLines;
	public PrimitiveVisualData getMinorLines()
	{
		return _minorLines;
	}
	public PrimitiveVisualData setMinorLines(PrimitiveVisualData value)
	{
		_minorLines = value;
		return value;
	}
	private String _name;
	public String getName()
	{
		return _name;
	}
	public String setName(String value)
	{
		_name = value;
		return value;
	}
	private PrimitiveVisualData _strips;
	public PrimitiveVisualData getStrips()
	{
		return _strips;
	}
	public PrimitiveVisualData setStrips(PrimitiveVisualData value)
	{
		_strips = value;
		return value;
	}
	private PrimitiveVisualData _tickMarks;
	public PrimitiveVisualData getTickMarks()
	{
		return _tickMarks;
	}
	public PrimitiveVisualData setTickMarks(PrimitiveVisualData value)
	{
		_tickMarks = value;
		return value;
	}
	private double _tickMarksLength;
	public double getTickMarksLength()
	{
		return _tickMarksLength;
	}
	public double setTickMarksLength(double value)
	{
		_tickMarksLength = value;
		return value;
	}
	private ChartTitleVisualData _title;
	public ChartTitleVisualData getTitle()
	{
		return _title;
	}
	public ChartTitleVisualData setTitle(ChartTitleVisualData value)
	{
		_title = value;
		return value;
	}
	private String _type;
	public String getType()
	{
		return _type;
	}
	public String setType(String value)
	{
		_type = value;
		return value;
	}
	private Rect _viewport;
	public Rect getViewport()
	{
		return _viewport;
	}
	public Rect setViewport(Rect value)
	{
		_viewport = value;
		return value;
	}

	/**
	 * Only the tick length, label list and title get defaults here; every other reference stays
	 * null until set, which scaleByViewport relies on being done first.
	 */
	public AxisVisualData()
	{
		setTickMarksLength(0);
		setLabels(new AxisLabelVisualDataList());
		setTitle(new ChartTitleVisualData());
	}

	/**
	 * Requires the type, labels viewport, viewport, tick marks, axis line, major and minor lines
	 * and strips to be set, since only the title is null-checked here.
	 */
	public void scaleByViewport()
	{
		// Orientation follows only from the type string: labels are treated as horizontal unless
		// the type is exactly "NumericYAxis" or "CategoryYAxis", so a "NumericXAxis" axis passes
		// true.
		boolean isHorizontal = !getType().equals("NumericYAxis") && !getType().equals("CategoryYAxis");
		IEnumerator__1<AxisLabelVisualData> lblEnum = getLabels().getEnumerator();
		while (lblEnum.moveNext())
		{
			lblEnum.getCurrent().scaleByViewport(getLabelsViewport(), isHorizontal);
		}
		getTickMarks().scaleByViewport(getLabelsViewport());
		getAxisLine().scaleByViewport(getLabelsViewport());
		if (getTitle() != null)
		{
			getTitle().scaleByViewport(getLabelsViewport());
		}
		// Grid lines and strips span the plot, so they scale against the main viewport rather than
		// the labels viewport.
		getMajorLines().scaleByViewport(getViewport());
		getMinorLines().scaleByViewport(getViewport());
		getStrips().scaleByViewport(getViewport());
	}

	/**
	 * Builds the text line by line in a fixed key order; rectangles go through
	 * VisualDataSerializer and the tick length through NumberUtil.
	 */
	public String serialize()
	{
		IGStringBuilder sb = new IGStringBuilder();
		sb.appendLine("{");
		sb.appendLine("name: \"" + getName() + "\",");
		sb.appendLine("type: \"" + getType() + "\", ");
		sb.appendLine("tickMarksLength: \"" + NumberUtil.doubleToString(getTickMarksLength()) + "\", ");
		sb.appendLine("viewport: " + VisualDataSerializer.serialize(getViewport()) + ", ");
		sb.appendLine("labelsViewport: " + VisualDataSerializer.serialize(getLabelsViewport()) + ", ");
		// The labels plot area key is left out entirely when unset, rather than written as null.
		if (getLabelsPlotArea() != null)
		{
			sb.appendLine("labelsPlotArea: " + VisualDataSerializer.serialize(getLabelsPlotArea()) + ", ");
		}
		sb.appendLine("labels: [");
		for (int i = 0; i < getLabels().getCount(); i++)
		{
			// The separator goes before every label except the first, so three labels give "a, b,
			// c" on one line.
			if (i != 0)
			{
				sb.append(", ");
			}
			sb.append(getLabels().inner[i].serialize());
		}
		sb.appendLine("],");
		if (getTitle() != null)
		{
			sb.appendLine("title: " + (getTitle() != null ? getTitle().serialize() : "null") + ", ");
		}
		sb.appendLine("axisLine: " + (getAxisLine() != null ? getAxisLine().serialize() : "null") + ", ");
		sb.appendLine("tickMarks: " + (getTickMarks() != null ? getTickMarks().serialize() : "null") + ", ");
		// Major lines, minor lines and strips are keyed off the axis line's presence, not their
		// own; when it is null these three keys are omitted.
		if (getAxisLine() != null)
		{
			sb.appendLine("majorLines: " + (getMajorLines() != null ? getMajorLines().serialize() : "null") + ", ");
			sb.appendLine("minorLines: " + (getMinorLines() != null ? getMinorLines().serialize() : "null") + ", ");
			sb.appendLine("strips: " + (getStrips() != null ? getStrips().serialize() : "null"));
		}
		sb.appendLine("}");
		return sb.toString();
	}

	/**
	 * Rectangles and the tick length are converted directly by DeviceUtils, while child parts
	 * receive the options and convert themselves.
	 */
	public void scaleFromDevicePixels(VisualDataPixelScalingOptions options)
	{
		setViewport(DeviceUtils.fromPixelUnits(getViewport()));
		setTickMarksLength(DeviceUtils.fromPixelUnits(getTickMarksLength()));
		setLabelsViewport(DeviceUtils.fromPixelUnits(getLabelsViewport()));
		setLabelsPlotArea(DeviceUtils.fromPixelUnits(getLabelsPlotArea()));
		for (int i = 0; i < getLabels().getCount(); i++)
		{
			getLabels().inner[i].scaleFromDevicePixels(options);
		}
		if (getTitle() != null)
		{
			getTitle().scaleFromDevicePixels(options);
		}
		if (getAxisLine() != null)
		{
			getAxisLine().scaleFromDevicePixels(options);
		}
		if (getTickMarks() != null)
		{
			getTickMarks().scaleFromDevicePixels(options);
		}
		// Matches serialize: grid lines and strips are converted only when an axis line exists,
		// and then all three must be non-null.
		if (getAxisLine() != null)
		{
			getMajorLines().scaleFromDevicePixels(options);
			getMinorLines().scaleFromDevicePixels(options);
			getStrips().scaleFromDevicePixels(options);
		}
	}


}
