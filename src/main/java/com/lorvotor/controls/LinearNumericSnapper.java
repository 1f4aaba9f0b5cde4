/*
 * Chooses a rounded major interval, a minor tick count and a display precision for a numeric range
 * spread over a given length; callers read the results through the getters after construction. The
 * interval comes from nicenum applied first to the span and then to the span per tick. The minor
 * count depends on the length per major division.
 */
package com.lorvotor.controls;

class LinearNumericSnapper extends Snapper
{
	public LinearNumericSnapper(double min, double max, double length)
	{
		// Defaults minTicks to 10.
		initialize(min, max, length, 10);
	}

	public LinearNumericSnapper(double min, double max, double length, int minTicks)
	{
		initialize(min, max, length, minTicks);
	}

	private void initialize(double min, double max, double length, int minTicks)
	{
		this.setInterval(Double.NaN);
		this.setPrecision(0);
		this.setMinorCount(0);

		// Caps the tick count at one per 7 length units. For example, length 50 with minTicks 10
		// gives 7 ticks. Below 14 units the count is under 2, so the interval stays NaN and precision and
		// minor count stay 0.
		int ticks = Math.min(minTicks, (int)(length / 7));
		if (ticks > 1)
		{
			double niceRange = nicenum(max - min, false);
			this.setInterval(nicenum(niceRange / (ticks - 1), true));
			double start = Math.floor(min / this.getInterval()) * this.getInterval();
			// Counts intervals between the range's ends aligned outward to the interval. For min
			// 3, max 97 and interval 10, the ends become 0 and 100, giving 10.
			int divisions = (int)Math.round((Math.ceil(max / this.getInterval()) * this.getInterval() - start) / this.getInterval());
			double step = length / divisions;
			if (step > 10 * 7)
			{
				this.setMinorCount(10);
			}
			else if (step > 5 * 7)
			{
				this.setMinorCount(5);
			}
			else if (step > 2 * 7)
			{
				this.setMinorCount(2);
			}
			// Decimal places needed for the interval: 0.2 gives log10 about -0.7, floor -1, so
			// precision 1, while intervals of 1 or more give 0.
			this.setPrecision(Math.max(-(int)(Math.floor(Math.log10(this.getInterval()))), 0));
		}
	}

	private double _interval;
	private double setInterval(double value)
	{
		_interval = value;
		return value;
	}

	public double getInterval()
	{
		return _interval;
	}

	private int _precision;
	private int setPrecision(int value)
	{
		_precision = value;
		return value;
	}

	public int getPrecision()
	{
		return _precision;
	}

	private int _minorCount;
	private int setMinorCount(int value)
	{
		_minorCount = value;
		return value;
	}

	public int getMinorCount()
	{
		return _minorCount;
	}

}
