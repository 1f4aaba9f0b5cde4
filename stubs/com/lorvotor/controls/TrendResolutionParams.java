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
	private double _resolution;
	public int getFirstBucket() { return _firstBucket; }
	public int getBucketSize() { return _bucketSize; }
	public int getLastBucket() { return _lastBucket; }
	public double getOffset() { return _offset; }
	public Rect getViewport() { return _viewport; }
	public int setFirstBucket(int value) { _firstBucket = value; return value; }
	public int setBucketSize(int value) { _bucketSize = value; return value; }
	public int setLastBucket(int value) { _lastBucket = value; return value; }
	public double setOffset(double value) { _offset = value; return value; }
	public Rect setViewport(Rect value) { _viewport = value; return value; }
	public double setResolution(double value) { _resolution = value; return value; }
	public Rect getWindow() { return _window; }
}
