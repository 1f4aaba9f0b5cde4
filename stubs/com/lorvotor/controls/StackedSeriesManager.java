// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class StackedSeriesManager
{
	private ObservableCollection__1<AnchoredCategorySeriesImplementation> _negativeSeries;
	private ObservableCollection__1<AnchoredCategorySeriesImplementation> _positiveSeries;
	private ObservableCollection__1<AnchoredCategorySeriesImplementation> _seriesVisual;
	private ObservableCollection__1<StackedFragmentSeriesImplementation> _seriesLogical;
	private StackedSeriesBaseImplementation _owner;

	public StackedSeriesManager(StackedSeriesBaseImplementation owner)
	{
		_owner = owner;
	}
	public ObservableCollection__1<AnchoredCategorySeriesImplementation> getPositiveSeries() { return _positiveSeries; }
	public ObservableCollection__1<AnchoredCategorySeriesImplementation> getNegativeSeries() { return _negativeSeries; }
	public ObservableCollection__1<StackedFragmentSeriesImplementation> getSeriesLogical() { return _seriesLogical; }
	public void renderSeries() {}
	public ObservableCollection__1<AnchoredCategorySeriesImplementation> getSeriesVisual() { return _seriesVisual; }
}
