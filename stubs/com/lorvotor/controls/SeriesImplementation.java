// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class SeriesImplementation extends Control
{
	private String _name;

	public String getName() { return _name; }
	public String setName(String value) { _name = value; return value; }

	// Moving averages of a value sequence, one average per value.
	private static List__1<Double> toValueList(IEnumerable__1<Double> source)
	{
		List__1<Double> values = new List__1<Double>(new TypeInfo(Double.class));
		IEnumerator__1<Double> en = source.getEnumerator();
		while (en.moveNext())
		{
			values.add(en.getCurrent());
		}
		return values;
	}

	public static IEnumerable__1<Double> sMA(IEnumerable__1<Double> source, int period)
	{
		List__1<Double> values = toValueList(source);
		List__1<Double> result = new List__1<Double>(new TypeInfo(Double.class));
		double sum = 0;
		for (int i = 0; i < values.getCount(); i++)
		{
			sum += values.getItem(i);
			if (i >= period)
			{
				sum -= values.getItem(i - period);
			}
			result.add(sum / Math.min(i + 1, period));
		}
		return result;
	}

	public static IEnumerable__1<Double> eMA(IEnumerable__1<Double> source, int period)
	{
		return smoothed(source, 2.0 / (period + 1));
	}

	public static IEnumerable__1<Double> mMA(IEnumerable__1<Double> source, int period)
	{
		return smoothed(source, 1.0 / period);
	}

	private static IEnumerable__1<Double> smoothed(IEnumerable__1<Double> source, double alpha)
	{
		List__1<Double> values = toValueList(source);
		List__1<Double> result = new List__1<Double>(new TypeInfo(Double.class));
		double average = 0;
		for (int i = 0; i < values.getCount(); i++)
		{
			average = i == 0 ? values.getItem(i) : average + alpha * (values.getItem(i) - average);
			result.add(average);
		}
		return result;
	}

	public static IEnumerable__1<Double> cMA(IEnumerable__1<Double> source)
	{
		List__1<Double> values = toValueList(source);
		return sMA(values, Math.max(1, values.getCount()));
	}

	public static IEnumerable__1<Double> wMA(IEnumerable__1<Double> source, int period)
	{
		List__1<Double> values = toValueList(source);
		List__1<Double> result = new List__1<Double>(new TypeInfo(Double.class));
		for (int i = 0; i < values.getCount(); i++)
		{
			double sum = 0;
			double weights = 0;
			for (int j = Math.max(0, i - period + 1), weight = 1; j <= i; j++, weight++)
			{
				sum += weight * values.getItem(j);
				weights += weight;
			}
			result.add(sum / weights);
		}
		return result;
	}

	private Frame _previousFrame;
	private Frame _currentFrame;
	private Frame _transitionFrame;

	public Frame setPreviousFrame(Frame value) { _previousFrame = value; return value; }
	public Frame getPreviousFrame() { return _previousFrame; }
	public Frame setCurrentFrame(Frame value) { _currentFrame = value; return value; }
	public Frame getCurrentFrame() { return _currentFrame; }
	public Frame setTransitionFrame(Frame value) { _transitionFrame = value; return value; }
	public Frame getTransitionFrame() { return _transitionFrame; }

	public void raisePropertyChanged(String propertyName, Object oldValue, Object newValue)
	{
		propertyUpdatedOverride(this, propertyName, oldValue, newValue);
	}

	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
	}

	private SeriesViewerImplementation _seriesViewer;
	private Object _toolTip;

	public SeriesViewerImplementation getSeriesViewer() { return _seriesViewer; }
	public SeriesViewerImplementation setSeriesViewer(SeriesViewerImplementation value) { _seriesViewer = value; return value; }
	public Object getToolTip() { return _toolTip; }
	public Object setToolTip(Object value) { _toolTip = value; return value; }

	// What kind of series this is; each kind of series answers true for its own.
	public boolean getIsAnnotationLayer() { return false; }
	public boolean getIsCategory() { return false; }
	public boolean getIsFinancial() { return false; }
	public boolean getIsStacked() { return false; }
	public boolean getIsVertical() { return false; }
	public boolean getIsDefaultToolTipSelected() { return true; }

	/**
	 * The data item at a point of the chart; none for a series without items.
	 */
	public Object getItem(Point world)
	{
		return null;
	}

	/**
	 * Where the series' value at a point of the chart is drawn; NaN, NaN for a series without
	 * values.
	 */
	public Point getSeriesValuePosition(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return new Point(Double.NaN, Double.NaN);
	}

	/**
	 * Draws the series again; a series with nothing to draw does nothing.
	 */
	public void renderSeries(boolean animate)
	{
	}

	private double _thickness = 1.0;
	private DoubleCollection _dashArray;
	private PenLineCap _dashCap = PenLineCap.FLAT;
	private int _transitionDuration;

	public double getThickness() { return _thickness; }
	public double setThickness(double value) { _thickness = value; return value; }
	public DoubleCollection getDashArray() { return _dashArray; }
	public DoubleCollection setDashArray(DoubleCollection value) { _dashArray = value; return value; }
	public PenLineCap getDashCap() { return _dashCap; }
	public PenLineCap setDashCap(PenLineCap value) { _dashCap = value; return value; }
	public int getTransitionDuration() { return _transitionDuration; }
	public int setTransitionDuration(int value) { _transitionDuration = value; return value; }

	public boolean getIsDefaultTooltipBehaviorDisabled() { return false; }
}
