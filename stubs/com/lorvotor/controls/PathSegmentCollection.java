// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PathSegmentCollection extends List__1<PathSegment>
{
	public PathSegmentCollection()
	{
		super(new TypeInfo(PathSegment.class));
	}
}
