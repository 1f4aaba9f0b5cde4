// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PreparationParams
{
	private CategoryFrame _frame;
	private Rect _windowRect;
	private Rect _viewportRect;
	private ICategoryScaler _scaler;
	private IScaler _yScaler;
	private ISortingAxis _sortingScaler;
	private int _firstBucket;
	private int _lastBucket;
	private int _bucketSize;
	private double _resolution;
	private boolean _isFragment;
	private boolean _useHighMarkerFidelity;

	public PreparationParams(CategoryFrame frame, Rect windowRect, Rect viewportRect, ICategoryScaler scaler, IScaler yScaler, int firstBucket, int lastBucket, int bucketSize, double resolution, boolean isFragment, boolean useHighMarkerFidelity)
	{
		_frame = frame;
		_windowRect = windowRect;
		_viewportRect = viewportRect;
		_scaler = scaler;
		_yScaler = yScaler;
		_sortingScaler = scaler instanceof ISortingAxis ? (ISortingAxis)scaler : null;
		_firstBucket = firstBucket;
		_lastBucket = lastBucket;
		_bucketSize = bucketSize;
		_resolution = resolution;
		_isFragment = isFragment;
		_useHighMarkerFidelity = useHighMarkerFidelity;
	}

	public CategoryFrame getFrame()
	{
		return _frame;
	}

	public Rect getWindowRect()
	{
		return _windowRect;
	}

	public Rect getViewportRect()
	{
		return _viewportRect;
	}

	public ICategoryScaler getScaler()
	{
		return _scaler;
	}

	public IScaler getYScaler()
	{
		return _yScaler;
	}

	public ISortingAxis getSortingScaler()
	{
		return _sortingScaler;
	}

	public int getFirstBucket()
	{
		return _firstBucket;
	}

	public int getLastBucket()
	{
		return _lastBucket;
	}

	public int getBucketSize()
	{
		return _bucketSize;
	}

	public double getResolution()
	{
		return _resolution;
	}

	public boolean getIsFragment()
	{
		return _isFragment;
	}

	public boolean getUseHighMarkerFidelity()
	{
		return _useHighMarkerFidelity;
	}
}
