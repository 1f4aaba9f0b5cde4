// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Tick spacing for a logarithmic range; the stand-in asks for no minor ticks.
 */
class LogarithmicNumericSnapper extends Snapper
{
	private double _minorCount;

	public LogarithmicNumericSnapper(double visibleMinimum, double visibleMaximum, int logarithmBase, double resolution)
	{
	}

	public double getMinorCount()
	{
		return this._minorCount;
	}
}
