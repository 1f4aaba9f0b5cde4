// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class TrendResolutionParams
{
	private Rect _viewport;
	private Rect _window;
	private double _offset;
	private int _bucketSize;
	private int _firstBucket;
	private int _lastBucket;
	public int getFirstBucket() { return _firstBucket; }
	public int getBucketSize() { return _bucketSize; }
	public int getLastBucket() { return _lastBucket; }
	public double getOffset() { return _offset; }
	public Rect getViewport() { return _viewport; }
	public Rect getWindow() { return _window; }
}
