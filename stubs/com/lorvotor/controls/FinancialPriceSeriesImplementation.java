// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A financial series drawn as candlesticks or OHLC bars, with an optional trend line.
 */
class FinancialPriceSeriesImplementation extends FinancialSeriesImplementation
{
	private PriceDisplayType _displayType = PriceDisplayType.CANDLESTICK;
	public PriceDisplayType setDisplayType(PriceDisplayType value)
	{
		_displayType = value;
		return value;
	}
	public PriceDisplayType getDisplayType()
	{
		return _displayType;
	}

	private TrendLineType _trendLineType = TrendLineType.NONE;
	public TrendLineType setTrendLineType(TrendLineType value)
	{
		_trendLineType = value;
		return value;
	}
	public TrendLineType getTrendLineType()
	{
		return _trendLineType;
	}

	private Brush _trendLineBrush;
	public Brush setTrendLineBrush(Brush value)
	{
		_trendLineBrush = value;
		return value;
	}
	public Brush getTrendLineBrush()
	{
		return _trendLineBrush;
	}

	private Brush _actualTrendLineBrush;
	public Brush setActualTrendLineBrush(Brush value)
	{
		_actualTrendLineBrush = value;
		return value;
	}
	public Brush getActualTrendLineBrush()
	{
		return _actualTrendLineBrush;
	}

	private double _trendLineThickness = 1.0;
	public double setTrendLineThickness(double value)
	{
		_trendLineThickness = value;
		return value;
	}
	public double getTrendLineThickness()
	{
		return _trendLineThickness;
	}

	private DoubleCollection _trendLineDashArray;
	public DoubleCollection setTrendLineDashArray(DoubleCollection value)
	{
		_trendLineDashArray = value;
		return value;
	}
	public DoubleCollection getTrendLineDashArray()
	{
		return _trendLineDashArray;
	}

	private PenLineCap _trendLineDashCap;
	public PenLineCap setTrendLineDashCap(PenLineCap value)
	{
		_trendLineDashCap = value;
		return value;
	}
	public PenLineCap getTrendLineDashCap()
	{
		return _trendLineDashCap;
	}
}
