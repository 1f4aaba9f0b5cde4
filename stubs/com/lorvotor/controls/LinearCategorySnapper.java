// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The label interval of a category axis: the given interval when there is one, else the number
 * of categories between labels so that labels are at least Resolution pixels apart.
 */
class LinearCategorySnapper extends Snapper
{
	private double _interval;
	private double _minorCount;

	public LinearCategorySnapper(double min, double max, double length, double interval, CategoryMode mode)
	{
		if (!Double.isNaN(interval) && interval > 0)
		{
			_interval = interval;
		}
		else
		{
			int ticks = Math.max(1, (int)(length / Resolution));
			_interval = Math.max(1.0, Math.ceil((max - min) / ticks));
		}
		_minorCount = 0;
	}

	public double getInterval()
	{
		return _interval;
	}

	public double getMinorCount()
	{
		return _minorCount;
	}
}
