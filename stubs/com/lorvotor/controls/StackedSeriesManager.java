// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class StackedSeriesManager
{
	private ObservableCollection__1<StackedFragmentSeriesImplementation> _seriesLogical = new ObservableCollection__1<StackedFragmentSeriesImplementation>(new TypeInfo(StackedFragmentSeriesImplementation.class));
	private ObservableCollection__1<AnchoredCategorySeriesImplementation> _positiveSeries = new ObservableCollection__1<AnchoredCategorySeriesImplementation>(new TypeInfo(AnchoredCategorySeriesImplementation.class));
	private ObservableCollection__1<AnchoredCategorySeriesImplementation> _negativeSeries = new ObservableCollection__1<AnchoredCategorySeriesImplementation>(new TypeInfo(AnchoredCategorySeriesImplementation.class));
	private ObservableCollection__1<AnchoredCategorySeriesImplementation> _seriesVisual = new ObservableCollection__1<AnchoredCategorySeriesImplementation>(new TypeInfo(AnchoredCategorySeriesImplementation.class));

	public StackedSeriesManager(StackedSeriesBaseImplementation parent)
	{
	}

	public ObservableCollection__1<StackedFragmentSeriesImplementation> getSeriesLogical()
	{
		return _seriesLogical;
	}

	public ObservableCollection__1<AnchoredCategorySeriesImplementation> getSeriesVisual()
	{
		return _seriesVisual;
	}

	public ObservableCollection__1<AnchoredCategorySeriesImplementation> getPositiveSeries()
	{
		return _positiveSeries;
	}

	public ObservableCollection__1<AnchoredCategorySeriesImplementation> getNegativeSeries()
	{
		return _negativeSeries;
	}

	public void renderSeries()
	{
		IEnumerator__1<StackedFragmentSeriesImplementation> fragments = _seriesLogical.getEnumerator();
		while (fragments.moveNext())
		{
			if (fragments.getCurrent().getVisualSeriesLink() != null)
			{
				fragments.getCurrent().getVisualSeriesLink().renderSeries(false);
			}
		}
	}
}
