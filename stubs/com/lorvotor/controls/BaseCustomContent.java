// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Platform content that a chart shows over itself (tooltips, legends). The public methods keep
 * the position asked for and forward to the Core methods that subclasses implement.
 */
abstract class BaseCustomContent
{
	private Point _currentPosition = new Point(0, 0);
	private boolean _isPositionRelative;

	public Point getCurrentPosition()
	{
		return _currentPosition;
	}

	public boolean getIsPositionRelative()
	{
		return _isPositionRelative;
	}

	public void setIsPositionRelative(boolean value)
	{
		_isPositionRelative = value;
	}

	public void updatePosition(double x, double y)
	{
		_currentPosition = new Point(x, y);
		this.updatePositionCore(x, y);
	}

	public void updateRelativePosition(double left, double top)
	{
		_currentPosition = new Point(left, top);
		this.updateRelativePositionCore(left, top);
	}

	public void ensureShown()
	{
		this.ensureShownCore();
	}

	public void ensureHidden()
	{
		this.ensureHiddenCore();
	}

	public void destroy()
	{
		this.destroyCore();
	}

	public abstract Object getNativeContent();

	public abstract Size getDesiredSize();

	protected abstract void updatePositionCore(double x, double y);

	protected abstract void updateRelativePositionCore(double left, double top);

	protected abstract void ensureShownCore();

	protected abstract void ensureHiddenCore();

	protected abstract void destroyCore();
}
