// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Thickness
{
	private double _bottom;
	private double _left;
	private double _right;
	private double _top;
	public double getTop() { return _top; }
	public double getBottom() { return _bottom; }
	public double getLeft() { return _left; }
	public double getRight() { return _right; }
}
