// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * One prepared frame of a category series: its buckets (x, then values) and marker points.
 */
class CategoryFrame
{
	public List__1<float[]> buckets = new List__1<float[]>(new TypeInfo(float[].class));
	public List__1<Point> markers = new List__1<Point>(new TypeInfo(Point.class));
	public List__1<Point> trend = new List__1<Point>(new TypeInfo(Point.class));
	private int _count;

	public CategoryFrame(int count)
	{
		_count = count;
	}

	public void clearFrame()
	{
		buckets.clear();
		markers.clear();
	}

	private int _frameVersion;
	public int getFrameVersion() { return _frameVersion; }
}
