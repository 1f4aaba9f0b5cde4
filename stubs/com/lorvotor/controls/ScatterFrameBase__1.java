// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class ScatterFrameBase__1<T> extends Frame
{
	private TypeInfo _type;
	private List__1<Point> _points = new List__1<Point>(new TypeInfo(Point.class));

	public ScatterFrameBase__1(TypeInfo type)
	{
		_type = type;
	}

	public List__1<Point> getPoints()
	{
		return _points;
	}

	@Override
	public void interpolate(float easedProgress, Frame beginFrame, Frame endFrame)
	{
		ScatterFrameBase__1<?> begin = (ScatterFrameBase__1<?>)beginFrame;
		ScatterFrameBase__1<?> end = (ScatterFrameBase__1<?>)endFrame;
		Frame.interpolate(_points, easedProgress, begin.getPoints(), end.getPoints());
		interpolateOverride(easedProgress, beginFrame, endFrame);
	}

	protected void interpolateOverride(float interpolationFactor, Frame start, Frame end)
	{
	}

	protected void interpolateColumnValues(OwnedPoint output, float interpolationFactor, OwnedPoint start, OwnedPoint end)
	{
	}

	protected void interpolatePointOverride(OwnedPoint output, double interpolationFactor, OwnedPoint start, OwnedPoint end)
	{
		if (start != null && end != null)
		{
			output.setPoint(new Point(
				(1.0 - interpolationFactor) * start.getPoint().getX() + interpolationFactor * end.getPoint().getX(),
				(1.0 - interpolationFactor) * start.getPoint().getY() + interpolationFactor * end.getPoint().getY()));
		}
	}
}
