// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Clipper
{
	private Rect _clip;
	private boolean _isClosed;
	private IList__1<Point> _target;

	public Clipper(Rect clip, boolean isClosed)
	{
		_clip = clip;
		_isClosed = isClosed;
	}

	public Clipper(double left, double bottom, double right, double top, boolean isClosed)
	{
		this(new Rect(left, top, right - left, bottom - top), isClosed);
	}

	public IList__1<Point> setTarget(IList__1<Point> value)
	{
		_target = value;
		return value;
	}

	public IList__1<Point> getTarget()
	{
		return _target;
	}

	public void add(Point point)
	{
		if (_target != null)
		{
			_target.add(point);
		}
	}
}
