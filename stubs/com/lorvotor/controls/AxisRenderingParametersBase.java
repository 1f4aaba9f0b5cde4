// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AxisRenderingParametersBase
{
	private List__1<RangeInfo> _rangeInfos = new List__1<RangeInfo>(new TypeInfo(RangeInfo.class));

	public List__1<RangeInfo> getRangeInfos()
	{
		return _rangeInfos;
	}

	private Rect _viewportRect;

	public Rect setViewportRect(Rect value)
	{
		_viewportRect = value;
		return value;
	}

	public Rect getViewportRect()
	{
		return _viewportRect;
	}

	private Rect _windowRect;

	public Rect setWindowRect(Rect value)
	{
		_windowRect = value;
		return value;
	}

	public Rect getWindowRect()
	{
		return _windowRect;
	}

	private RangeInfo _currentRangeInfo;

	public RangeInfo setCurrentRangeInfo(RangeInfo value)
	{
		_currentRangeInfo = value;
		return value;
	}

	public RangeInfo getCurrentRangeInfo()
	{
		return _currentRangeInfo;
	}

	private double _interval;

	public double setInterval(double value)
	{
		_interval = value;
		return value;
	}

	public double getInterval()
	{
		return _interval;
	}

	private double _actualMinimumValue;

	public double setActualMinimumValue(double value)
	{
		_actualMinimumValue = value;
		return value;
	}

	public double getActualMinimumValue()
	{
		return _actualMinimumValue;
	}

	private double _actualMaximumValue;

	public double setActualMaximumValue(double value)
	{
		_actualMaximumValue = value;
		return value;
	}

	public double getActualMaximumValue()
	{
		return _actualMaximumValue;
	}

	private double _crossingValue;

	public double setCrossingValue(double value)
	{
		_crossingValue = value;
		return value;
	}

	public double getCrossingValue()
	{
		return _crossingValue;
	}

	private double _relativeCrossingValue;

	public double setRelativeCrossingValue(double value)
	{
		_relativeCrossingValue = value;
		return value;
	}

	public double getRelativeCrossingValue()
	{
		return _relativeCrossingValue;
	}

	private GeometryCollection _axisGeometry;

	public GeometryCollection setAxisGeometry(GeometryCollection value)
	{
		_axisGeometry = value;
		return value;
	}

	public GeometryCollection getAxisGeometry()
	{
		return _axisGeometry;
	}

	private GeometryCollection _strips;

	public GeometryCollection setStrips(GeometryCollection value)
	{
		_strips = value;
		return value;
	}

	public GeometryCollection getStrips()
	{
		return _strips;
	}

	private GeometryCollection _major;

	public GeometryCollection setMajor(GeometryCollection value)
	{
		_major = value;
		return value;
	}

	public GeometryCollection getMajor()
	{
		return _major;
	}

	private GeometryCollection _minor;

	public GeometryCollection setMinor(GeometryCollection value)
	{
		_minor = value;
		return value;
	}

	public GeometryCollection getMinor()
	{
		return _minor;
	}

	private PathRenderingInfo _axisRenderingInfo;

	public PathRenderingInfo setAxisRenderingInfo(PathRenderingInfo value)
	{
		_axisRenderingInfo = value;
		return value;
	}

	public PathRenderingInfo getAxisRenderingInfo()
	{
		return _axisRenderingInfo;
	}

	private PathRenderingInfo _majorRenderingInfo;

	public PathRenderingInfo setMajorRenderingInfo(PathRenderingInfo value)
	{
		_majorRenderingInfo = value;
		return value;
	}

	public PathRenderingInfo getMajorRenderingInfo()
	{
		return _majorRenderingInfo;
	}

	private PathRenderingInfo _minorRenderingInfo;

	public PathRenderingInfo setMinorRenderingInfo(PathRenderingInfo value)
	{
		_minorRenderingInfo = value;
		return value;
	}

	public PathRenderingInfo getMinorRenderingInfo()
	{
		return _minorRenderingInfo;
	}

	private PathRenderingInfo _currentRenderingInfo;

	public PathRenderingInfo setCurrentRenderingInfo(PathRenderingInfo value)
	{
		_currentRenderingInfo = value;
		return value;
	}

	public PathRenderingInfo getCurrentRenderingInfo()
	{
		return _currentRenderingInfo;
	}
}
