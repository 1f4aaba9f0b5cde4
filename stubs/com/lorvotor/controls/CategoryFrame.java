// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategoryFrame extends Frame
{
	public List__1<float[]> buckets = new List__1<float[]>(new TypeInfo(float[].class));
	public List__1<Point> markers = new List__1<Point>(new TypeInfo(Point.class));
	public List__1<Point> trend = new List__1<Point>(new TypeInfo(Point.class));
	private int _count;
	private int _frameVersion;

	public CategoryFrame(int count)
	{
		_count = count;
	}

	public int getFrameVersion()
	{
		return _frameVersion;
	}

	public void clearFrame()
	{
		buckets.clear();
		markers.clear();
		trend.clear();
		_frameVersion++;
	}

	@Override
	public void interpolate(float easedProgress, Frame beginFrame, Frame endFrame)
	{
		CategoryFrame begin = (CategoryFrame)beginFrame;
		CategoryFrame end = (CategoryFrame)endFrame;
		buckets.clear();
		for (int i = 0; i < end.buckets.getCount(); i++)
		{
			float[] b = end.buckets.inner[i].clone();
			if (i < begin.buckets.getCount())
			{
				for (int j = 0; j < Math.min(_count, b.length); j++)
				{
					b[j] = begin.buckets.inner[i][j] + (b[j] - begin.buckets.inner[i][j]) * easedProgress;
				}
			}
			buckets.add(b);
		}
		Frame.interpolate(markers, easedProgress, begin.markers, end.markers);
		Frame.interpolate(trend, easedProgress, begin.trend, end.trend);
		_frameVersion++;
	}
}
