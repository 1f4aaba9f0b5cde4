// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class RadialBaseImplementation extends MarkerSeriesImplementation
{
	protected RadialAxes _axes = new RadialAxes(null, null);

	private CategoryAngleAxisImplementation _angleAxis;

	public CategoryAngleAxisImplementation setAngleAxis(CategoryAngleAxisImplementation value)
	{
		_angleAxis = value;
		_axes = new RadialAxes(_valueAxis, _angleAxis);
		return value;
	}

	public CategoryAngleAxisImplementation getAngleAxis()
	{
		return _angleAxis;
	}

	private NumericRadiusAxisImplementation _valueAxis;

	public NumericRadiusAxisImplementation setValueAxis(NumericRadiusAxisImplementation value)
	{
		_valueAxis = value;
		_axes = new RadialAxes(_valueAxis, _angleAxis);
		return value;
	}

	public NumericRadiusAxisImplementation getValueAxis()
	{
		return _valueAxis;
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

	public boolean getIsRadial()
	{
		return true;
	}

	public CategoryMode preferredCategoryMode(CategoryAxisBaseImplementation axis)
	{
		return CategoryMode.MODE0;
	}

	public void clearRendering(boolean wipeClean, SeriesView view)
	{
	}

	/**
	 * The point a closed shape is drawn back to; set by a subclass before it rasterizes a frame.
	 */
	protected Point terminationPoint;

	protected void terminatePolygon(PointCollection polygon0, PointCollection polyline0, PointCollection polygon1, PointCollection polyline1, boolean unknownValuePlotsEnabled)
	{
		if (terminationPoint != null)
		{
			polygon0.add(terminationPoint);
			polygon1.add(terminationPoint);
		}
	}

	protected boolean getIsClosed()
	{
		return false;
	}

	public void renderFrame(RadialFrame frame, RadialBaseView view)
	{
	}

	/**
	 * The angle of a world point around the radial center (0.5, 0.5).
	 */
	public double getAngleFromWorld(Point world)
	{
		return _axes.getAngleTo(world);
	}
}
