// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PolyBezierSegmentData extends PolylineSegmentData
{
	public PolyBezierSegmentData(PolyBezierSegment segment)
	{
		super(segment.getPoints());
	}

	public String getType()
	{
		return "PolyBezier";
	}
}
