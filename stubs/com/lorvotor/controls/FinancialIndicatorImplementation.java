// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A financial series that shows a value calculated over the price and volume columns, with an
 * optional trend line.
 */
abstract class FinancialIndicatorImplementation extends FinancialSeriesImplementation
{
	private IndicatorDisplayType _displayType;
	public IndicatorDisplayType setDisplayType(IndicatorDisplayType value)
	{
		_displayType = value;
		return value;
	}
	public IndicatorDisplayType getDisplayType()
	{
		return _displayType;
	}

	private int _ignoreFirst;
	public int setIgnoreFirst(int value)
	{
		_ignoreFirst = value;
		return value;
	}
	public int getIgnoreFirst()
	{
		return _ignoreFirst;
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

	private int _trendLinePeriod;
	public int setTrendLinePeriod(int value)
	{
		_trendLinePeriod = value;
		return value;
	}
	public int getTrendLinePeriod()
	{
		return _trendLinePeriod;
	}

	private int _trendLineZIndex;
	public int setTrendLineZIndex(int value)
	{
		_trendLineZIndex = value;
		return value;
	}
	public int getTrendLineZIndex()
	{
		return _trendLineZIndex;
	}

	public Brush getActualTrendLineBrush()
	{
		return getTrendLineBrush();
	}
}
