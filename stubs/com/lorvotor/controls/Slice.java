// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A slice of a pie chart, as its label reads it.
 */
class Slice
{
	private PieChartBaseImplementation _owner;
	public PieChartBaseImplementation getOwner()
	{
		return _owner;
	}

	private PieLabel _label;
	public PieLabel getLabel()
	{
		return _label;
	}

	private boolean _isExploded;
	public boolean getIsExploded()
	{
		return _isExploded;
	}

	private Point _origin;
	public Point getOrigin()
	{
		return _origin;
	}

	private Point _explodedOrigin;
	public Point getExplodedOrigin()
	{
		return _explodedOrigin;
	}

	private double _radius;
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
