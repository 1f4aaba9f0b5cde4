// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RotateTransform extends Transform
{
	private double _angle;
	private double _centerX;
	private double _centerY;

	public double setAngle(double value) { _angle = value; return value; }
	public double getAngle() { return _angle; }
	public double setCenterX(double value) { _centerX = value; return value; }
	public double getCenterX() { return _centerX; }
	public double setCenterY(double value) { _centerY = value; return value; }
	public double getCenterY() { return _centerY; }
}
