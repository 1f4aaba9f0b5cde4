// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class AnchoredRadialSeriesImplementation extends RadialBaseImplementation
{
	private String _valueMemberPath;
	public String getValueMemberPath()
	{
		return this._valueMemberPath;
	}
	public String setValueMemberPath(String value)
	{
		this._valueMemberPath = value;
		return value;
	}

	private IFastItemColumn__1<Double> _valueColumn;
	public IFastItemColumn__1<Double> getValueColumn()
	{
		return this._valueColumn;
	}

	private TrendLineType _trendLineType = TrendLineType.NONE;
	public TrendLineType getTrendLineType()
	{
		return this._trendLineType;
	}
	public TrendLineType setTrendLineType(TrendLineType value)
	{
		this._trendLineType = value;
		return value;
	}

	private Brush _trendLineBrush;
	public Brush getTrendLineBrush()
	{
		return this._trendLineBrush;
	}
	public Brush setTrendLineBrush(Brush value)
	{
		this._trendLineBrush = value;
		return value;
	}

	private Brush _actualTrendLineBrush;
	public Brush getActualTrendLineBrush()
	{
		return this._actualTrendLineBrush;
	}
	public Brush setActualTrendLineBrush(Brush value)
	{
		this._actualTrendLineBrush = value;
		return value;
	}

	private int _trendLinePeriod;
	public int getTrendLinePeriod()
	{
		return this._trendLinePeriod;
	}
	public int setTrendLinePeriod(int value)
	{
		this._trendLinePeriod = value;
		return value;
	}

	private double _trendLineThickness;
	public double getTrendLineThickness()
	{
		return this._trendLineThickness;
	}
	public double setTrendLineThickness(double value)
	{
		this._trendLineThickness = value;
		return value;
	}

	private int _trendLineZIndex;
	public int getTrendLineZIndex()
	{
		return this._trendLineZIndex;
	}
	public int setTrendLineZIndex(int value)
	{
		this._trendLineZIndex = value;
		return value;
	}

	private DoubleCollection _trendLineDashArray;
	public DoubleCollection getTrendLineDashArray()
	{
		return this._trendLineDashArray;
	}

	private PenLineCap _trendLineDashCap = PenLineCap.FLAT;
	public PenLineCap getTrendLineDashCap()
	{
		return this._trendLineDashCap;
	}

	private double _offsetValue;
	public double getOffsetValue()
	{
		return this._offsetValue;
	}

	private double _categoryWidth;
	public double getCategoryWidth()
	{
		return this._categoryWidth;
	}

	private LineRasterizer _lineRasterizer = new LineRasterizer();
	public LineRasterizer getLineRasterizer()
	{
		return this._lineRasterizer;
	}
}
