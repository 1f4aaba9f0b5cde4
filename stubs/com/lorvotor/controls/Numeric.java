// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Numeric
{
	public static double[] safeCubicSplineFit(int count, Func__2<Integer, Double> x, Func__2<Integer, Double> y, double startDerivative, double endDerivative)
	{
		return new double[count];
	}

	public static PathFigureCollection spline2D(int count, Func__2<Integer, Double> x, Func__2<Integer, Double> y, double stiffness)
	{
		return new PathFigureCollection();
	}
}
