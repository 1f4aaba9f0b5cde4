package com.lorvotor.controls;

class LinearTickmarkValues extends TickmarkValues
{
	private int _minTicks;
	public int setMinTicks(int value)
	{
		_minTicks = value;
		return value;
	}

	public int getMinTicks()
	{
		return _minTicks;
	}

	/* Constructor */
	public LinearTickmarkValues()
	{
		// set default value
		this.setMinTicks(0);
	}

	@Override
	public void initialize(TickmarkValuesInitializationParameters parameters)
	{
		super.initialize(parameters);

		LinearNumericSnapper snapper = null;
		// A minTicks of 0 means unset, so the snapper's default of 10 is used.
		if (this.getMinTicks() != 0)
		{
			snapper = new LinearNumericSnapper(parameters.getVisibleMinimum(), parameters.getVisibleMaximum(), parameters.getResolution(), this.getMinTicks());
		}
		else
		{
			snapper = new LinearNumericSnapper(parameters.getVisibleMinimum(), parameters.getVisibleMaximum(), parameters.getResolution());
		}

		this.setInterval(snapper.getInterval());

		// override interval logic goes here.
		if (parameters.getHasUserInterval())
		{
			// A user interval is used only if it is positive and splits the visible range into
			// fewer than 1000 steps. For example, 0..100 with 0.05 gives 2000 steps, so the
			// snapper's interval stays.
			if (parameters.getUserInterval() > 0 && (parameters.getVisibleMaximum() - parameters.getVisibleMinimum()) / parameters.getUserInterval() < 1000)
			{
				this.setInterval(parameters.getUserInterval());
			}
		}

		// -1 means no override. When set, it wins over both the snapper and the user interval.
		if (parameters.getIntervalOverride() != -1)
		{
			this.setInterval(parameters.getIntervalOverride());
		}

		// Guards the division below. A NaN interval passes this test, but (int) of NaN is 0, so
		// both indices end up 0.
		if (this.getInterval() == 0)
		{
			this.setFirstIndex(0);
			this.setLastIndex(0);
		}
		else
		{
			// Indices count intervals from the actual minimum, not the visible one. With actual
			// minimum 0, visible range 15..45 and interval 10, first is 1 and last is 5, so the
			// majors are 10 through 50.
			this.setFirstIndex((int)(Math.floor((parameters.getVisibleMinimum() - parameters.getActualMinimum()) / this.getInterval())));
			this.setLastIndex((int)Math.ceil((parameters.getVisibleMaximum() - parameters.getActualMinimum()) / this.getInterval()));
		}

		this.setMinorCount(snapper.getMinorCount());

		if (parameters.getMinorCountOverride() != -1)
		{
			this.setMinorCount(parameters.getMinorCountOverride());
		}

		this.setActualMinimum(parameters.getActualMinimum());
	}

	private double _actualMinimum;
	private double setActualMinimum(double value)
	{
		_actualMinimum = value;
		return value;
	}

	private double getActualMinimum()
	{
		return _actualMinimum;
	}

	private double[] _majorValues = null;
	@Override
	public double[] majorValuesArray()
	{
		int first = this.getFirstIndex();
		int last = this.getLastIndex();
		double delta = this.getInterval();

		   //total values
		int count = 0;

		// A NaN interval yields no major values at all.
		if (!Double.isNaN(this.getInterval()))
		{
			count = last - first + 1;
			if (count < 0)
			{
				count = 0;
			}
		}

		//we keep a reference to the previously allocated array here,
		// so if the number of values did not change, we reuse the array and avoid unnecessary GC
		// the caller should NOT hold on to the array for long, as it may be reused on subsequent call to majorValuesArray
		if (_majorValues == null || _majorValues.length != count)
		{
			_majorValues = new double[count];
		}

		double[] res = _majorValues;

		for (int i = 0; i < count; i++)
		{
			res[i] = this.getActualMinimum() + (double)(i + first) * delta;
		}

		return res;
	}

	private double[] _minorValues = null;
	@Override
	public double[] minorValuesArray()
	{
		int first = this.getFirstIndex();
		int last = this.getLastIndex();
		double min = this.getActualMinimum();
		int minorCount = this.getMinorCount();
		double interval = this.getInterval();
		double visibleMax = this.getVisibleMaximum();
		// A minorCount of 0 or 1 makes the inner loops run zero times, so this division result is
		// never used. Otherwise each gap gets minorCount - 1 interior ticks.
		double minorInterval = interval / minorCount;
		int n = 0;
		for (int i = first; i < last; i++)
		{
			for (int j = 1; j < minorCount; j++)
			{
				double position = min + i * interval + j * minorInterval;
				// The counting pass and the filling pass below must apply the same test, or the
				// array size and the number of writes disagree.
				if (position <= visibleMax)
				{
					n++;
				}
			}
		}

		//we keep a reference to the previously allocated array here,
		// so if the number of values did not change, we reuse the array and avoid unnecessary GC
		// the caller should NOT hold on to the array for long, as it may be reused on subsequent call to minorValuesArray
		if (_minorValues == null || _minorValues.length != n)
		{
			_minorValues = new double[n];
		}

		double[] res = _minorValues;
		int index = 0;
		for (int i = first; i < last; i++)
		{
			for (int j = 1; j < minorCount; j++)
			{
				double position = min + i * interval + j * minorInterval;
				if (position <= this.getVisibleMaximum())
				{
					res[index] = position;
					index++;
				}
			}
		}

		return res;
	}
}
