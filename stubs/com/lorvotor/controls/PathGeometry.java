// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class PathGeometry extends Geometry
{
	private PathFigureCollection _figures = new PathFigureCollection();

	public PathFigureCollection setFigures(PathFigureCollection value)
	{
		_figures = value;
		return value;
	}

	public PathFigureCollection getFigures()
	{
		return _figures;
	}
}
