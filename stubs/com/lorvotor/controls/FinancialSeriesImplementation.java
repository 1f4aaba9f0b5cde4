// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A series over open, high, low, close and volume columns on a category x axis and a numeric
 * y axis; what no job of the app reads (values under a point, custom category styles) is kept
 * plain here.
 */
abstract class FinancialSeriesImplementation extends SeriesImplementation
{
	private String _openMemberPath;
	public String setOpenMemberPath(String value)
	{
		_openMemberPath = value;
		return value;
	}
	public String getOpenMemberPath()
	{
		return _openMemberPath;
	}

	private String _highMemberPath;
	public String setHighMemberPath(String value)
	{
		_highMemberPath = value;
		return value;
	}
	public String getHighMemberPath()
	{
		return _highMemberPath;
	}

	private String _lowMemberPath;
	public String setLowMemberPath(String value)
	{
		_lowMemberPath = value;
		return value;
	}
	public String getLowMemberPath()
	{
		return _lowMemberPath;
	}

	private String _closeMemberPath;
	public String setCloseMemberPath(String value)
	{
		_closeMemberPath = value;
		return value;
	}
	public String getCloseMemberPath()
	{
		return _closeMemberPath;
	}

	private String _volumeMemberPath;
	public String setVolumeMemberPath(String value)
	{
		_volumeMemberPath = value;
		return value;
	}
	public String getVolumeMemberPath()
	{
		return _volumeMemberPath;
	}

	private IFastItemColumn__1<Double> _openColumn;
	public IFastItemColumn__1<Double> setOpenColumn(IFastItemColumn__1<Double> value)
	{
		_openColumn = value;
		return value;
	}
	public IFastItemColumn__1<Double> getOpenColumn()
	{
		return _openColumn;
	}

	private IFastItemColumn__1<Double> _highColumn;
	public IFastItemColumn__1<Double> setHighColumn(IFastItemColumn__1<Double> value)
	{
		_highColumn = value;
		return value;
	}
	public IFastItemColumn__1<Double> getHighColumn()
	{
		return _highColumn;
	}

	private IFastItemColumn__1<Double> _lowColumn;
	public IFastItemColumn__1<Double> setLowColumn(IFastItemColumn__1<Double> value)
	{
		_lowColumn = value;
		return value;
	}
	public IFastItemColumn__1<Double> getLowColumn()
	{
		return _lowColumn;
	}

	private IFastItemColumn__1<Double> _closeColumn;
	public IFastItemColumn__1<Double> setCloseColumn(IFastItemColumn__1<Double> value)
	{
		_closeColumn = value;
		return value;
	}
	public IFastItemColumn__1<Double> getCloseColumn()
	{
		return _closeColumn;
	}

	private IFastItemColumn__1<Double> _volumeColumn;
	public IFastItemColumn__1<Double> setVolumeColumn(IFastItemColumn__1<Double> value)
	{
		_volumeColumn = value;
		return value;
	}
	public IFastItemColumn__1<Double> getVolumeColumn()
	{
		return _volumeColumn;
	}

	private Brush _negativeBrush;
	public Brush setNegativeBrush(Brush value)
	{
		_negativeBrush = value;
		return value;
	}
	public Brush getNegativeBrush()
	{
		return _negativeBrush;
	}

	private boolean _isCustomCategoryStyleAllowed;
	public boolean setIsCustomCategoryStyleAllowed(boolean value)
	{
		_isCustomCategoryStyleAllowed = value;
		return value;
	}
	public boolean getIsCustomCategoryStyleAllowed()
	{
		return _isCustomCategoryStyleAllowed;
	}

	private CategoryTransitionInMode _transitionInMode;
	public CategoryTransitionInMode setTransitionInMode(CategoryTransitionInMode value)
	{
		_transitionInMode = value;
		return value;
	}
	public CategoryTransitionInMode getTransitionInMode()
	{
		return _transitionInMode;
	}

	private boolean _isTransitionInEnabled;
	public boolean setIsTransitionInEnabled(boolean value)
	{
		_isTransitionInEnabled = value;
		return value;
	}
	public boolean getIsTransitionInEnabled()
	{
		return _isTransitionInEnabled;
	}

	private AssigningCategoryStyleEventHandler _assigningCategoryStyle;
	public AssigningCategoryStyleEventHandler setAssigningCategoryStyle(AssigningCategoryStyleEventHandler value)
	{
		_assigningCategoryStyle = value;
		return value;
	}
	public AssigningCategoryStyleEventHandler getAssigningCategoryStyle()
	{
		return _assigningCategoryStyle;
	}

	public boolean getIsFinancial()
	{
		return true;
	}

	public double getOffsetValue()
	{
		return 0.0;
	}

	public double getCategoryWidth()
	{
		return 0.0;
	}

	public double getOffset(Rect windowRect, Rect viewportRect)
	{
		return 0.0;
	}

	public CalculatedColumn getTypicalColumn()
	{
		List__1<Double> typical = new List__1<Double>(new TypeInfo(Double.class));
		if (getHighColumn() != null && getLowColumn() != null && getCloseColumn() != null)
		{
			int count = Math.min(getHighColumn().getCount(), Math.min(getLowColumn().getCount(), getCloseColumn().getCount()));
			for (int i = 0; i < count; i++)
			{
				typical.add((getHighColumn().getItem(i) + getLowColumn().getItem(i) + getCloseColumn().getItem(i)) / 3.0);
			}
		}
		return new CalculatedColumn(typical, fetchTypicalBasedOn());
	}

	public IList__1<String> fetchTypicalBasedOn()
	{
		return new List__1<String>(new TypeInfo(String.class), new String[] { "HighColumn", "LowColumn", "CloseColumn" });
	}

	public boolean validateBasedOn(IList__1<String> basedOn)
	{
		for (int i = 0; i < basedOn.getCount(); i++)
		{
			String name = basedOn.getItem(i);
			if ((name.equals("OpenColumn") && getOpenColumn() == null) || (name.equals("HighColumn") && getHighColumn() == null) || (name.equals("LowColumn") && getLowColumn() == null) || (name.equals("CloseColumn") && getCloseColumn() == null) || (name.equals("VolumeColumn") && getVolumeColumn() == null))
			{
				return false;
			}
		}
		return true;
	}

	public IList__1<Double> makeReadOnlyAndEnsureSorted(IList__1<Double> column)
	{
		return column;
	}

	public boolean shouldOverrideCategoryStyle()
	{
		return getIsCustomCategoryStyleAllowed() && getAssigningCategoryStyle() != null;
	}

	public double getExactUnsortedItemIndex(Point world)
	{
		return Double.NaN;
	}

	public double getSeriesHighValue(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return Double.NaN;
	}

	public Point getSeriesHighValuePosition(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return new Point(Double.NaN, Double.NaN);
	}

	public double getSeriesLowValue(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return Double.NaN;
	}

	public Point getSeriesLowValuePosition(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return new Point(Double.NaN, Double.NaN);
	}

	public double getSeriesOpenValue(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return Double.NaN;
	}

	public Point getSeriesOpenValuePosition(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return new Point(Double.NaN, Double.NaN);
	}

	public double getSeriesCloseValue(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return Double.NaN;
	}

	public Point getSeriesCloseValuePosition(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return new Point(Double.NaN, Double.NaN);
	}

	public double getSeriesVolumeValue(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return Double.NaN;
	}

	public Point getSeriesVolumeValuePosition(Point world, boolean useInterpolation, boolean skipUnknowns)
	{
		return new Point(Double.NaN, Double.NaN);
	}

	private CategoryAxisBaseImplementation _xAxis;
	private NumericYAxisImplementation _yAxis;
	public CategoryAxisBaseImplementation setXAxis(CategoryAxisBaseImplementation value) { _xAxis = value; return value; }
	public CategoryAxisBaseImplementation getXAxis() { return _xAxis; }
	public NumericYAxisImplementation setYAxis(NumericYAxisImplementation value) { _yAxis = value; return value; }
	public NumericYAxisImplementation getYAxis() { return _yAxis; }

	protected CategoryFrame previousFrame;
	protected CategoryFrame transitionFrame;
	protected CategoryFrame currentFrame;

	private FinancialSeriesView _view;
	public FinancialSeriesView getView() { return _view; }
	public void onViewCreated(SeriesView view)
	{
		super.onViewCreated(view);
		_view = (FinancialSeriesView)Caster.dynamicCast(view, FinancialSeriesView.class);
	}

	public AxisRange getRange(AxisImplementation axis) { return null; }
	public void prepareFrame(CategoryFrame frame, FinancialSeriesView view) {}
	public void renderFrame(CategoryFrame frame, FinancialSeriesView view) {}
	public Object[] getCategoryItems(int startIndex, int endIndex) { return null; }
	public int getBucketSize(FinancialSeriesView view) { return view.getBucketCalculator().getBucketSize(); }
	public int getFirstBucket(FinancialSeriesView view) { return view.getBucketCalculator().getFirstBucket(); }
	protected void performCategoryStyleOverride(List__1<float[]> buckets, int currentIndex, int itemCount, CategoryAxisBaseImplementation xAxis, ScalerParamsImplementation xParams, boolean isThumbnail) {}
	public int getPreviousOrExactIndexHelper(Point world, boolean skipUnknowns, CategoryAxisBaseImplementation xAxis, Func__2<Point, Double> getExactUnsortedIndex, IList__1<Double> values) { return -1; }
	public int getNextOrExactIndexHelper(Point world, boolean skipUnknowns, CategoryAxisBaseImplementation xAxis, Func__2<Point, Double> getExactUnsortedIndex, IList__1<Double> values) { return -1; }
}
