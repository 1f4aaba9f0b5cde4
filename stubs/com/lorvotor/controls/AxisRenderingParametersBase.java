// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AxisRenderingParametersBase
{
	private GeometryCollection _axisGeometry;
	private Object _axisRenderingInfo;
	private Object _currentRenderingInfo;
	private Rect _viewportRect;
	private Rect _windowRect;
	private double _crossingValue;
	private double _relativeCrossingValue;
	public Rect getViewportRect() { return _viewportRect; }
	public Object getCurrentRenderingInfo() { return _currentRenderingInfo; }
	public Rect getWindowRect() { return _windowRect; }
	public GeometryCollection getAxisGeometry() { return _axisGeometry; }
	public double getCrossingValue() { return _crossingValue; }
	public Object getAxisRenderingInfo() { return _axisRenderingInfo; }
	public double setCrossingValue(double value) { _crossingValue = value; return value; }
	public double getRelativeCrossingValue() { return _relativeCrossingValue; }
	public double setRelativeCrossingValue(double value) { _relativeCrossingValue = value; return value; }
	private List__1<RangeInfo> _rangeInfos = new List__1<RangeInfo>(new TypeInfo(RangeInfo.class));
	private RangeInfo _currentRangeInfo;
	public List__1<RangeInfo> getRangeInfos() { return _rangeInfos; }
	public RangeInfo setCurrentRangeInfo(RangeInfo value) { _currentRangeInfo = value; return value; }
	public RangeInfo getCurrentRangeInfo() { return _currentRangeInfo; }
	private double _interval;
	private double _actualMinimumValue;
	private Object _minorRenderingInfo;
	private GeometryCollection _minor;
	public double getInterval() { return _interval; }
	public double getActualMinimumValue() { return _actualMinimumValue; }
	public Object getMinorRenderingInfo() { return _minorRenderingInfo; }
	public GeometryCollection getMinor() { return _minor; }
	public Object setCurrentRenderingInfo(Object value) { _currentRenderingInfo = value; return value; }
	private GeometryCollection _strips;
	private GeometryCollection _major;
	private double _actualMaximumValue;
	public GeometryCollection setAxisGeometry(GeometryCollection value) { _axisGeometry = value; return value; }
	public GeometryCollection setStrips(GeometryCollection value) { _strips = value; return value; }
	public GeometryCollection setMajor(GeometryCollection value) { _major = value; return value; }
	public GeometryCollection setMinor(GeometryCollection value) { _minor = value; return value; }
	public double setActualMaximumValue(double value) { _actualMaximumValue = value; return value; }
	public double setActualMinimumValue(double value) { _actualMinimumValue = value; return value; }
	public Rect setViewportRect(Rect value) { _viewportRect = value; return value; }
	public Rect setWindowRect(Rect value) { _windowRect = value; return value; }
	public double setInterval(double value) { _interval = value; return value; }
}
