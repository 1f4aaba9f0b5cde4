// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Rectangle extends Shape
{
	private double _radiusX;
	private double _radiusY;

	public double setRadiusX(double value) { _radiusX = value; return value; }
	public double getRadiusX() { return _radiusX; }
	public double setRadiusY(double value) { _radiusY = value; return value; }
	public double getRadiusY() { return _radiusY; }
	private Object _strokeDashArray;
	public Object setStrokeDashArray(Object value) { _strokeDashArray = value; return value; }
	private int _strokeDashCap;
	public int setStrokeDashCap(int value) { _strokeDashCap = value; return value; }
}
