// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class PolarBaseImplementation extends MarkerSeriesImplementation
{
	private NumericAxisBaseImplementation _angleAxis;

	public NumericAxisBaseImplementation setAngleAxis(NumericAxisBaseImplementation value)
	{
		_angleAxis = value;
		return value;
	}

	private NumericRadiusAxisImplementation _radiusAxis;

	public NumericRadiusAxisImplementation setRadiusAxis(NumericRadiusAxisImplementation value)
	{
		_radiusAxis = value;
		return value;
	}

	public NumericRadiusAxisImplementation getRadiusAxis()
	{
		return _radiusAxis;
	}

	private String _angleMemberPath;

	public String setAngleMemberPath(String value)
	{
		_angleMemberPath = value;
		return value;
	}

	public String getAngleMemberPath()
	{
		return _angleMemberPath;
	}

	private String _radiusMemberPath;

	public String setRadiusMemberPath(String value)
	{
		_radiusMemberPath = value;
		return value;
	}

	public String getRadiusMemberPath()
	{
		return _radiusMemberPath;
	}

	private IFastItemColumn__1<Double> _angleColumn;

	public IFastItemColumn__1<Double> getAngleColumn()
	{
		return _angleColumn;
	}

	private IFastItemColumn__1<Double> _radiusColumn;

	public IFastItemColumn__1<Double> getRadiusColumn()
	{
		return _radiusColumn;
	}

	private boolean _useCartesianInterpolation = true;

	public boolean setUseCartesianInterpolation(boolean value)
	{
		_useCartesianInterpolation = value;
		return value;
	}

	public boolean getUseCartesianInterpolation()
	{
		return _useCartesianInterpolation;
	}

	private boolean _clipSeriesToBounds;

	public boolean setClipSeriesToBounds(boolean value)
	{
		_clipSeriesToBounds = value;
		return value;
	}

	public boolean getClipSeriesToBounds()
	{
		return _clipSeriesToBounds;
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

	@Override
	public boolean getIsPolar()
	{
		return true;
	}

	public PolarAxisInfoCache getAxisInfoCache()
	{
		return new PolarAxisInfoCache((NumericAngleAxisImplementation)Caster.dynamicCast(_angleAxis, NumericAngleAxisImplementation.class), _radiusAxis, getFastItemsSource());
	}

	public Point getColumnValues(int index)
	{
		return new Point(_angleColumn.getItem(index), _radiusColumn.getItem(index));
	}

	public IntList getActiveIndexes(HashPool__2<Object, Marker> markers)
	{
		return new IntList();
	}

	public Point[] getMarkerLocations(HashPool__2<Object, Marker> markers, Rect windowRect, Rect viewportRect)
	{
		return new Point[0];
	}

	public void removeUnusedMarkers(IDictionary__2<Object, OwnedPoint> usedOwners, HashPool__2<Object, Marker> markers)
	{
	}

	public void prepareFrame(PolarFrame frame, PolarBaseView view)
	{
	}

	public void renderFrame(PolarFrame frame, PolarBaseView view)
	{
	}
}
