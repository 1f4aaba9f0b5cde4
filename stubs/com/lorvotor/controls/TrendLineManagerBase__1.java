// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class TrendLineManagerBase__1<T1>
{
	private List__1<T1> _trendColumn;
	private Polyline _trendPolyline;
	private double[] _trendCoefficients;
	protected TypeInfo __t;

	public TrendLineManagerBase__1(TypeInfo t)
	{
		__t = t;
	}
	public Polyline getTrendPolyline() { return _trendPolyline; }
	public void detach() {}
	public void attachPolyLine(Canvas arg0, SeriesImplementation arg1) {}
	public List__1<T1> getTrendColumn() { return _trendColumn; }
	public boolean isFit(TrendLineType arg0) { return false; }
	public boolean isAverage(TrendLineType arg0) { return false; }
	public void reset() {}
	public double[] setTrendCoefficients(double[] value) { _trendCoefficients = value; return value; }
	public double[] getTrendCoefficients() { return _trendCoefficients; }
	public void flattenTrendLine(List__1<Point> arg0, TrendResolutionParams arg1, List__1<Point> arg2) {}
	public void flattenTrendLine(List__1<Point> trend, TrendResolutionParams res, List__1<Point> flattened, Clipper clipper) {}
	public void clearPoints() {}
}
