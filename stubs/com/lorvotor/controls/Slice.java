// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Slice extends Shape
{

	private PieChartBaseImplementation _owner;

	public PieChartBaseImplementation setOwner(PieChartBaseImplementation value)
	{
		_owner = value;
		return value;
	}

	public PieChartBaseImplementation getOwner()
	{
		return _owner;
	}

	private PieLabel _label;

	public PieLabel setLabel(PieLabel value)
	{
		_label = value;
		return value;
	}

	public PieLabel getLabel()
	{
		return _label;
	}

	private boolean _isExploded;

	public boolean setIsExploded(boolean value)
	{
		_isExploded = value;
		return value;
	}

	public boolean getIsExploded()
	{
		return _isExploded;
	}

	private Point _origin;

	public Point setOrigin(Point value)
	{
		_origin = value;
		return value;
	}

	public Point getOrigin()
	{
		return _origin;
	}

	private Point _explodedOrigin;

	public Point setExplodedOrigin(Point value)
	{
		_explodedOrigin = value;
		return value;
	}

	public Point getExplodedOrigin()
	{
		return _explodedOrigin;
	}

	private double _radius;

	public double setRadius(double value)
	{
		_radius = value;
		return value;
	}

	public double getRadius()
	{
		return _radius;
	}

	/**
	 * The origin the slice is drawn from: the exploded origin when the slice is exploded.
	 */
	public Point getSliceOrigin()
	{
		return getIsExploded() ? getExplodedOrigin() : getOrigin();
	}
}
