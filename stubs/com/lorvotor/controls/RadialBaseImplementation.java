// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class RadialBaseImplementation extends MarkerSeriesImplementation
{
	protected RadialAxes _axes;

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

	public void prepareFrame(RadialFrame frame, RadialBaseView view)
	{
	}

	public void renderFrame(RadialFrame frame, RadialBaseView view)
	{
	}

	public double getAngleFromWorld(Point world)
	{
		return Math.atan2(world.getY() - 0.5, world.getX() - 0.5);
	}
}
