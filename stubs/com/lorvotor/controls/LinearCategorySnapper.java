// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Picks the step between category labels so that they do not crowd: at least the given interval
 * and at least one label per 7 pixels of resolution.
 */
class LinearCategorySnapper extends Snapper
{
	private double _interval;
	private int _minorCount;

	public LinearCategorySnapper(double min, double max, double resolution, double interval, CategoryMode mode)
	{
		double count = Math.max(max - min, 0) + (mode == CategoryMode.MODE0 ? 0 : 1);
		double step = Double.isNaN(interval) || interval <= 0 ? 1 : interval;
		int ticks = (int)(resolution / Resolution);
		if (ticks > 0 && count / step > ticks)
			step = Math.ceil(count / ticks / step) * step;
		_interval = step;
	}

	public double getInterval() { return _interval; }
	public int getMinorCount() { return _minorCount; }
}
