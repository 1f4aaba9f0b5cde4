// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class ScatterBaseImplementation extends MarkerSeriesImplementation
{
	private NumericXAxisImplementation _xAxis;

	public NumericXAxisImplementation setXAxis(NumericXAxisImplementation value)
	{
		_xAxis = value;
		return value;
	}

	private NumericYAxisImplementation _yAxis;

	public NumericYAxisImplementation setYAxis(NumericYAxisImplementation value)
	{
		_yAxis = value;
		return value;
	}

	private String _xMemberPath;

	public String setXMemberPath(String value)
	{
		_xMemberPath = value;
		return value;
	}

	public String getXMemberPath()
	{
		return _xMemberPath;
	}

	private String _yMemberPath;

	public String setYMemberPath(String value)
	{
		_yMemberPath = value;
		return value;
	}

	public String getYMemberPath()
	{
		return _yMemberPath;
	}

	private int _maximumMarkers = 400;

	public int setMaximumMarkers(int value)
	{
		_maximumMarkers = value;
		return value;
	}

	public int getMaximumMarkers()
	{
		return _maximumMarkers;
	}

	private CollisionAvoidanceType _markerCollisionAvoidance;

	public CollisionAvoidanceType setMarkerCollisionAvoidance(CollisionAvoidanceType value)
	{
		_markerCollisionAvoidance = value;
		return value;
	}

	public CollisionAvoidanceType getMarkerCollisionAvoidance()
	{
		return _markerCollisionAvoidance;
	}

	private DoubleCollection _trendLineDashArray;

	public DoubleCollection getTrendLineDashArray()
	{
		return _trendLineDashArray;
	}

	private PenLineCap _trendLineDashCap = PenLineCap.FLAT;

	public PenLineCap getTrendLineDashCap()
	{
		return _trendLineDashCap;
	}

	protected ScatterFrame previousFrame;
	protected ScatterFrame transitionFrame;
	protected ScatterFrame currentFrame;

	@Override
	public boolean getIsScatter()
	{
		return true;
	}

	public ScatterAxisInfoCache getAxisInfoCache()
	{
		return new ScatterAxisInfoCache(_xAxis, _yAxis, getFastItemsSource());
	}

	public int[] getActiveIndexes(HashPool__2<Object, Marker> markers, int[] indexes)
	{
		return indexes;
	}

	public Point[] getMarkerLocations(ScatterBaseView view, HashPool__2<Object, Marker> markers, Point[] locations, Rect windowRect, Rect viewportRect)
	{
		return locations;
	}

	public void removeUnusedMarkers(IDictionary__2<Object, OwnedPoint> usedOwners, HashPool__2<Object, Marker> markers)
	{
	}

	private IFastItemColumn__1<Double> _xColumn;
	private IFastItemColumn__1<Double> _yColumn;

	public IFastItemColumn__1<Double> getXColumn()
	{
		return _xColumn;
	}

	public IFastItemColumn__1<Double> getYColumn()
	{
		return _yColumn;
	}

	protected void prepLinePoints(ScatterFrame frame)
	{
	}

	public void prepareFrame(ScatterFrame frame, ScatterBaseView view)
	{
	}

	public void renderFrame(ScatterFrame frame, ScatterBaseView view)
	{
	}
}
