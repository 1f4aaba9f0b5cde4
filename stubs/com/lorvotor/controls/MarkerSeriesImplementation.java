// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class MarkerSeriesImplementation extends SeriesImplementation
{
	public static final String MarkerTemplatePropertyName = "MarkerTemplate";

	private static DataTemplate _nullMarkerTemplate = new DataTemplate();

	private MarkerType _markerType = MarkerType.UNSET;
	private DataTemplate _markerTemplate;
	private Brush _markerBrush;
	private Brush _markerOutline;

	public static DataTemplate getNullMarkerTemplate()
	{
		return _nullMarkerTemplate;
	}

	public static String getMarkerTemplatePropertyName(MarkerType value)
	{
		return MarkerTemplatePropertyName;
	}

	/**
	 * An unset marker type means no markers.
	 */
	public static MarkerType resolveMarkerType(SeriesImplementation forSeries, MarkerType markerType)
	{
		return markerType == MarkerType.UNSET ? MarkerType.NONE : markerType;
	}

	public boolean getHasMarkers()
	{
		return resolveMarkerType(this, getMarkerType()) != MarkerType.NONE;
	}

	public MarkerType setMarkerType(MarkerType value)
	{
		_markerType = value;
		return value;
	}

	public MarkerType getMarkerType()
	{
		return _markerType;
	}

	public DataTemplate setMarkerTemplate(DataTemplate value)
	{
		_markerTemplate = value;
		return value;
	}

	public DataTemplate getMarkerTemplate()
	{
		return _markerTemplate;
	}

	public Brush setMarkerBrush(Brush value)
	{
		_markerBrush = value;
		return value;
	}

	public Brush getMarkerBrush()
	{
		return _markerBrush;
	}

	public Brush getActualMarkerBrush()
	{
		return _markerBrush;
	}

	public Brush setMarkerOutline(Brush value)
	{
		_markerOutline = value;
		return value;
	}

	public Brush getMarkerOutline()
	{
		return _markerOutline;
	}

	public Brush getActualMarkerOutline()
	{
		return _markerOutline;
	}

	public Brush fetchActualMarkerBrush()
	{
		return getActualMarkerBrush();
	}

	public Brush fetchActualMarkerOutlineBrush()
	{
		return getActualMarkerOutline();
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

	private int _trendLinePeriod = 7;

	public int setTrendLinePeriod(int value)
	{
		_trendLinePeriod = value;
		return value;
	}

	public int getTrendLinePeriod()
	{
		return _trendLinePeriod;
	}

	private double _trendLineThickness = 1.5;

	public double setTrendLineThickness(double value)
	{
		_trendLineThickness = value;
		return value;
	}

	public double getTrendLineThickness()
	{
		return _trendLineThickness;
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
}
