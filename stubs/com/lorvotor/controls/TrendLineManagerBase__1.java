// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class TrendLineManagerBase__1<T>
{
	private List__1<T> _trendColumn;
	private Polyline _trendPolyline = new Polyline();
	private double[] _trendCoefficients;
	private Canvas _container;

	public TrendLineManagerBase__1(TypeInfo t)
	{
		_trendColumn = new List__1<T>(t);
	}

	public List__1<T> getTrendColumn()
	{
		return _trendColumn;
	}

	public Polyline getTrendPolyline()
	{
		return _trendPolyline;
	}

	public double[] setTrendCoefficients(double[] value)
	{
		_trendCoefficients = value;
		return value;
	}

	public double[] getTrendCoefficients()
	{
		return _trendCoefficients;
	}

	public static boolean isFit(TrendLineType type)
	{
		return type.getValue() >= TrendLineType.LINEARFIT.getValue() && type.getValue() <= TrendLineType.POWERLAWFIT.getValue();
	}

	public static boolean isAverage(TrendLineType type)
	{
		return type.getValue() >= TrendLineType.SIMPLEAVERAGE.getValue() && type.getValue() <= TrendLineType.WEIGHTEDAVERAGE.getValue();
	}

	public void attachPolyLine(Canvas container, SeriesImplementation owner)
	{
		_container = container;
	}

	public void detach()
	{
		_container = null;
	}

	public void clearPoints()
	{
		_trendPolyline.setPoints(new PointCollection());
	}

	public void reset()
	{
		_trendCoefficients = null;
		_trendColumn.clear();
		clearPoints();
	}

	protected void flattenTrendLine(List__1<Point> trend, TrendResolutionParams resolution, List__1<Point> flattened)
	{
		flattenTrendLine(trend, resolution, flattened, null);
	}

	protected void flattenTrendLine(List__1<Point> trend, TrendResolutionParams resolution, List__1<Point> flattened, Clipper clipper)
	{
		for (int i = 0; i < trend.getCount(); i++)
		{
			if (clipper != null)
			{
				clipper.add(trend.getItem(i));
			}
			else
			{
				flattened.add(trend.getItem(i));
			}
		}
	}
}
