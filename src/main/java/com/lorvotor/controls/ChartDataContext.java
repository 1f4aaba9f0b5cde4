package com.lorvotor.controls;

/**
 * 	Represents the actual {@link DataContext} binding object for a {@link SeriesViewer}
 */

public class ChartDataContext
{
	private DataContext _inner;

	/**
	 * Creates a new instance of this class wrapping the specified data context.
	 * @param inner a native DataContext object
	 */
	ChartDataContext(DataContext inner)
	{
		_inner = inner;
	}

	/**
	 * Gets the {@link Series} that this {@link ChartDataContext} is for.
	 */
	

	public Series getSeries()
	{
		// A resolved object of another kind yields null rather than an exception; the fragment and
		// pie getters follow the same rule.
		Object obj = getExternalSeries();
		if (obj instanceof Series)
			return (Series)obj;
		else
			return null;
	}

	/**
	 * Gets the {@link StackedFragmentSeries} that this {@link ChartDataContext} is for.
	 */
	

	public StackedFragmentSeries getFragmentSeries()
	{
		Object obj = getExternalSeries();
		if (obj instanceof StackedFragmentSeries)
			return (StackedFragmentSeries)obj;
		else
			return null;
	}

	public PieChartView getPieChart()
	{
		Object obj = getExternalSeries();
		if (obj instanceof PieChartView)
			return (PieChartView)obj;
		else
			return null;
	}

	/**
	 * Resolves the public object for the wrapped series. Pie implementations are returned as they
	 * are; every other series goes through getExternalObject. A fragment series without its own
	 * external object falls back to the external object of its logical stacked series. Returns
	 * null when there is no context or no series.
	 */
	private Object getExternalSeries()
	{
		if (_inner == null)
			return null;

		if (_inner.getSeries() == null)
			return null;

		Object externalSeries = null;
		Object internalSeries = _inner.getSeries();

		// This check must come before the SeriesImplementation cast below, which would otherwise
		// also be applied to pie implementations.
		if (internalSeries instanceof PieChartBaseImplementation)
			return internalSeries;

		externalSeries = ((SeriesImplementation)internalSeries).getExternalObject();

		// Fragments may have no external object of their own; the owning stacked series then
		// stands in for them.
		if (externalSeries == null && internalSeries instanceof FragmentBaseImplementation)
		{
			StackedFragmentSeriesImplementation logicalSeries = ((FragmentBaseImplementation)_inner.getSeries()).getLogicalSeriesLink();
			if (logicalSeries != null)
				externalSeries = logicalSeries.getExternalObject();
		}

		if (externalSeries == null && internalSeries instanceof SplineFragmentBaseImplementation)
		{
			StackedFragmentSeriesImplementation logicalSeries = ((SplineFragmentBaseImplementation)_inner.getSeries()).getLogicalSeriesLink();
			if (logicalSeries != null)
				externalSeries = logicalSeries.getExternalObject();
		}
		return externalSeries;
	}

	/**
	 * Gets the item that is associated with this current instance of {@link ChartDataContext} object.
	 */
	

	public Object getItem()
	{
		if (_inner == null)
			return null;

		return _inner.getItem();
	}

	/**
	 * Gets the actual brush used for the item associated with this {@link ChartDataContext} object.
	 */
	

	public com.lorvotor.graphics.Brush getActualItemBrush()
	{
		if (_inner == null)
			return null;

		// A null brush is returned as null instead of being passed to the converter.
		if (_inner.getActualItemBrush() == null)
			return null;

		return APIConverters.convertBrush(_inner.getActualItemBrush());
	}

	/**
	 * Gets the outline brush of the item associated with this {@link ChartDataContext} object.
	 */
	

	public com.lorvotor.graphics.Brush getOutline()
	{
		if (_inner == null)
			return null;

		if (_inner.getOutline() == null)
			return null;

		return APIConverters.convertBrush(_inner.getOutline());
	}

	/**
	 * Gets the label used for the item associated with this {@link ChartDataContext} object.
	 */
	

	public Object getItemLabel()
	{
		if (_inner == null)
			return null;

		return _inner.getItemLabel();
	}

	/**
	 * Gets the brush used for display marker's fill of the item associated with this {@link ChartDataContext} object.
	 */
	

	public com.lorvotor.graphics.Brush getItemBrush()
	{
		if (_inner == null)
			return null;

		if (_inner.getItemBrush() == null)
			return null;

		return APIConverters.convertBrush(_inner.getItemBrush());
	}

	/**
	 * Gets the thickness of the item associated with this {@link ChartDataContext} object.
	 */
	

	public double getThickness()
	{
		// With no wrapped context the thickness reads as 0.
		if (_inner == null)
			return 0;

		return _inner.getThickness();
	}

}
