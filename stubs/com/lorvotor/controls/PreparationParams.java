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
	public IScaler getScaler() { return _scaler; }
	public IScaler getYScaler() { return _yScaler; }
	public ISortingAxis getSortingScaler() { return _sortingScaler; }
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
	public boolean getUseHighMarkerFidelity() { return _useHighMarkerFidelity; }
	public double getResolution() { return _resolution; }
}
