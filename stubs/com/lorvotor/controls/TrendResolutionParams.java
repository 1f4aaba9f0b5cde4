// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class TrendResolutionParams
{
	private int _firstBucket;

	public int setFirstBucket(int value)
	{
		_firstBucket = value;
		return value;
	}

	public int getFirstBucket()
	{
		return _firstBucket;
	}

	private int _lastBucket;

	public int setLastBucket(int value)
	{
		_lastBucket = value;
		return value;
	}

	public int getLastBucket()
	{
		return _lastBucket;
	}

	private int _bucketSize;

	public int setBucketSize(int value)
	{
		_bucketSize = value;
		return value;
	}

	public int getBucketSize()
	{
		return _bucketSize;
	}

	private double _offset;

	public double setOffset(double value)
	{
		_offset = value;
		return value;
	}

	public double getOffset()
	{
		return _offset;
	}

	private double _resolution;

	public double setResolution(double value)
	{
		_resolution = value;
		return value;
	}

	public double getResolution()
	{
		return _resolution;
	}

	private Rect _window;

	public Rect setWindow(Rect value)
	{
		_window = value;
		return value;
	}

	public Rect getWindow()
	{
		return _window;
	}

	private Rect _viewport;

	public Rect setViewport(Rect value)
	{
		_viewport = value;
		return value;
	}

	public Rect getViewport()
	{
		return _viewport;
	}
}
