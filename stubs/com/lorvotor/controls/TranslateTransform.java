// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class TranslateTransform extends Transform
{
	private double _x;
	private double _y;

	public double setX(double value) { _x = value; return value; }
	public double getX() { return _x; }
	public double setY(double value) { _y = value; return value; }
	public double getY() { return _y; }
}
