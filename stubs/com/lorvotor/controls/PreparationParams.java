// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * What preparing one frame of a category series needs.
 */
class PreparationParams
{
	private CategoryFrame _frame;
	private IScaler _scaler;
	private IScaler _yScaler;
	private ISortingAxis _sortingScaler;
	private Rect _viewportRect;
	private Rect _windowRect;
	private int _firstBucket;
	private int _lastBucket;
	private int _bucketSize;
	private boolean _isFragment;
	private boolean _useHighMarkerFidelity;
	private double _resolution;

	public CategoryFrame getFrame() { return _frame; }
	public CategoryFrame setFrame(CategoryFrame value) { _frame = value; return value; }
	public IScaler getScaler() { return _scaler; }
	public IScaler setScaler(IScaler value) { _scaler = value; return value; }
	public IScaler getYScaler() { return _yScaler; }
	public IScaler setYScaler(IScaler value) { _yScaler = value; return value; }
	public ISortingAxis getSortingScaler() { return _sortingScaler; }
	public ISortingAxis setSortingScaler(ISortingAxis value) { _sortingScaler = value; return value; }
	public Rect getViewportRect() { return _viewportRect; }
	public Rect setViewportRect(Rect value) { _viewportRect = value; return value; }
	public Rect getWindowRect() { return _windowRect; }
	public Rect setWindowRect(Rect value) { _windowRect = value; return value; }
	public int getFirstBucket() { return _firstBucket; }
	public int setFirstBucket(int value) { _firstBucket = value; return value; }
	public int getLastBucket() { return _lastBucket; }
	public int setLastBucket(int value) { _lastBucket = value; return value; }
	public int getBucketSize() { return _bucketSize; }
	public int setBucketSize(int value) { _bucketSize = value; return value; }
	public boolean getIsFragment() { return _isFragment; }
	public boolean setIsFragment(boolean value) { _isFragment = value; return value; }
	public boolean getUseHighMarkerFidelity() { return _useHighMarkerFidelity; }
	public boolean setUseHighMarkerFidelity(boolean value) { _useHighMarkerFidelity = value; return value; }
	public double getResolution() { return _resolution; }
}
