// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A series that annotates the chart rather than plotting data: it draws around the current
 * pointer position (NaN, NaN while there is none) and redraws when the axes or series it depends
 * on render.
 */
abstract class AnnotationLayerImplementation extends SeriesImplementation
{
	protected Point currentPosition = new Point(Double.NaN, Double.NaN);

	@Override
	public boolean getIsAnnotationLayer()
	{
		return true;
	}

	/**
	 * The brush and outline the layer draws with; none is set here, so each layer picks its own.
	 */
	public Brush getCurrentBrush()
	{
		return null;
	}

	public Brush getCurrentOutline()
	{
		return null;
	}

	public Rect getViewport()
	{
		return getView().getViewport();
	}

	protected void onDependentAxisRender(AxisImplementation axis, boolean isPending)
	{
	}

	protected void onDependentSeriesRender(SeriesImplementation series, boolean isPending)
	{
	}

	/**
	 * Whether the pointer is over the chart, and where, for the given series: the current
	 * position, the same for every series.
	 */
	protected Tuple__2<Boolean, Point> getCategoryPosition(SeriesImplementation series)
	{
		boolean hasPosition = !(Double.isNaN(currentPosition.getX()) && Double.isNaN(currentPosition.getY()));
		return new Tuple__2<Boolean, Point>(new TypeInfo(Boolean.class), new TypeInfo(Point.class), hasPosition, currentPosition);
	}
}
