package com.lorvotor.controls;

// <summary>
// A base implementation of properties and methods related to category series that are linearly inter-polated series.
// Primarily exists to add the ability to have a trendline for a series.
// </summary>
public abstract class AnchoredCategorySeries 
	extends CategorySeries
{
	/**
	 * Public facade. Every property forwards to the typed implementation kept here, the same
	 * object that is passed to the base class.
	 */
	AnchoredCategorySeries(AnchoredCategorySeriesImplementation implementation)
		{
			super(implementation);
			__AnchoredCategorySeriesImplementation = implementation;
		}
	private AnchoredCategorySeriesImplementation __AnchoredCategorySeriesImplementation;
	// <summary> 
	// Gets or sets the thickness of the trendline in device independent pixels.
	// </summary>
	public double getTrendLineThickness()
	{
		return __AnchoredCategorySeriesImplementation.getTrendLineThickness();
	}
	public void setTrendLineThickness(double value)
	{
		setTrendLineThickness(1, value);
	}
	public void setTrendLineThickness(int unitType, double value)
	{
		double val;
		// The value reaches the implementation only after toMarginPixelUnits, so
		// getTrendLineThickness returns the converted figure, which can differ from what was
		// passed in.
		val = APIHelpers.toMarginPixelUnits(unitType, value);
		this.__AnchoredCategorySeriesImplementation.setTrendLineThickness(val);
	}
	// <summary> 
	// Gets or sets the member path that will be used by the Data Source to display values.
	// </summary>
	public String getValueMemberPath()
	{
		return __AnchoredCategorySeriesImplementation.getValueMemberPath();
	}
	public void setValueMemberPath(String value)
	{
		__AnchoredCategorySeriesImplementation.setValueMemberPath(value);
	}
	// <summary> 
	// Gets or sets the TrendLineType used for rendering the trendline in a Category series.
	// </summary>
	public TrendLineType getTrendLineType()
	{
		return __AnchoredCategorySeriesImplementation.getTrendLineType();
	}
	public void setTrendLineType(TrendLineType value)
	{
		__AnchoredCategorySeriesImplementation.setTrendLineType(value);
	}
	// <summary> 
	// Gets or sets the brush to be used to render the trendline of a Category series.
	// </summary>
	public com.lorvotor.graphics.Brush getTrendLineBrush()
	{
		// Brushes cross between the public and internal brush types through APIConverters, so both
		// the getter and the setter convert.
		return APIConverters.convertBrush(__AnchoredCategorySeriesImplementation.getTrendLineBrush());
	}
	public void setTrendLineBrush(com.lorvotor.graphics.Brush value)
	{
		__AnchoredCategorySeriesImplementation.setTrendLineBrush(APIConverters.convertBrush(value));
	}
	// <summary> 
	// Gets the brush actually used to render the trendline of a Category series.
	// </summary>
	public com.lorvotor.graphics.Brush getActualTrendLineBrush()
	{
		// Read-only here. The view sets this brush through its reset and bind methods.
		return APIConverters.convertBrush(__AnchoredCategorySeriesImplementation.getActualTrendLineBrush());
	}
	// <summary> 
	// Gets or sets the period of the TrendLine to be used by this CategorySeries.
	// </summary>
	public int getTrendLinePeriod()
	{
		return __AnchoredCategorySeriesImplementation.getTrendLinePeriod();
	}
	public void setTrendLinePeriod(int value)
	{
		// No range check happens in this layer; the value goes to the implementation as given.
		__AnchoredCategorySeriesImplementation.setTrendLinePeriod(value);
	}
	// <summary> 
	// Gets or sets the ZIndex of the TrendLine to be used by this CategorySeries.
	// </summary>
	public int getTrendLineZIndex()
	{
		return __AnchoredCategorySeriesImplementation.getTrendLineZIndex();
	}
	public void setTrendLineZIndex(int value)
	{
		__AnchoredCategorySeriesImplementation.setTrendLineZIndex(value);
	}
	// <summary> 
	// Scrolls the specified item into view.
	// </summary>
	// <param name="item">The item to scroll into view.</param>
	// <returns>True if successful, False otherwise.</returns>
	@Override
	public boolean scrollIntoView(Object item)
	{
		// Success or failure is decided by the implementation; this method only forwards the
		// result.
		return __AnchoredCategorySeriesImplementation.scrollIntoView(item);
	}
}
