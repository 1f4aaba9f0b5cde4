// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class BarSeriesImplementation extends VerticalAnchoredCategorySeriesImplementation
{
	private double _radiusX;
	private double _radiusY;
	public double getRadiusX() { return _radiusX; }
	public double setRadiusX(double value) { _radiusX = value; return value; }
	public double getRadiusY() { return _radiusY; }
	public double setRadiusY(double value) { _radiusY = value; return value; }
}
