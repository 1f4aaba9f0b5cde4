// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RangeInfo
{
	private double _visibleMinimum;

	public double setVisibleMinimum(double value)
	{
		_visibleMinimum = value;
		return value;
	}

	public double getVisibleMinimum()
	{
		return _visibleMinimum;
	}

	private double _visibleMaximum;

	public double setVisibleMaximum(double value)
	{
		_visibleMaximum = value;
		return value;
	}

	public double getVisibleMaximum()
	{
		return _visibleMaximum;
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

	public double getIntervalOverride()
	{
		return -1;
	}

	public int getMinorCountOverride()
	{
		return -1;
	}
}
