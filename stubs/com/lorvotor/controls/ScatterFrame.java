// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ScatterFrame extends ScatterFrameBase__1<ScatterFrame>
{
	private Dictionary__2<Object, OwnedPoint> _linePoints = new Dictionary__2<Object, OwnedPoint>(new TypeInfo(Object.class), new TypeInfo(OwnedPoint.class));

	public ScatterFrame()
	{
		super(new TypeInfo(ScatterFrame.class));
	}

	public Dictionary__2<Object, OwnedPoint> getLinePoints()
	{
		return _linePoints;
	}
}
