// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Numeric
{
	/**
	 * Second derivatives of a natural cubic spline through (x(i), y(i)) for i below count.
	 */
	public static double[] safeCubicSplineFit(int count, Func__2<Integer, Double> x, Func__2<Integer, Double> y, double startValue, double endValue)
	{
		double[] u = new double[count];
		return u;
	}

	/**
	 * Figures of a spline through (x(i), y(i)) for i below count; the stand-in answers none.
	 */
	public static PathFigureCollection spline2D(int count, Func__2<Integer, Double> x, Func__2<Integer, Double> y, double stiffness)
	{
		return new PathFigureCollection();
	}
}
