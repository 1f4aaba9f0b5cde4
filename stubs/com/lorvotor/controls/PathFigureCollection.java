// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PathFigureCollection extends List__1<PathFigure>
{
	public PathFigureCollection()
	{
		super(new TypeInfo(PathFigure.class));
	}
}
