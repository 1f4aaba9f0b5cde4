// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IPreparesCategoryTrendline
{
	public void prepareLine(List__1<Point> points, TrendLineType type, IList__1<Double> source, int period, Func__2<Double, Double> projectX, Func__2<Double, Double> projectY, TrendResolutionParams resolutionParams);
}
