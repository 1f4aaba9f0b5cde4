// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The columns and parameters an indicator is calculated from.
 */
class FinancialCalculationDataSource
{
	private IList__1<Double> _openColumn;
	public IList__1<Double> setOpenColumn(IList__1<Double> value)
	{
		_openColumn = value;
		return value;
	}
	public IList__1<Double> getOpenColumn()
	{
		return _openColumn;
	}

	private IList__1<Double> _closeColumn;
	public IList__1<Double> setCloseColumn(IList__1<Double> value)
	{
		_closeColumn = value;
		return value;
	}
	public IList__1<Double> getCloseColumn()
	{
		return _closeColumn;
	}

	private IList__1<Double> _highColumn;
	public IList__1<Double> setHighColumn(IList__1<Double> value)
	{
		_highColumn = value;
		return value;
	}
	public IList__1<Double> getHighColumn()
	{
		return _highColumn;
	}

	private IList__1<Double> _lowColumn;
	public IList__1<Double> setLowColumn(IList__1<Double> value)
	{
		_lowColumn = value;
		return value;
	}
	public IList__1<Double> getLowColumn()
	{
		return _lowColumn;
	}

	private IList__1<Double> _volumeColumn;
	public IList__1<Double> setVolumeColumn(IList__1<Double> value)
	{
		_volumeColumn = value;
		return value;
	}
	public IList__1<Double> getVolumeColumn()
	{
		return _volumeColumn;
	}

	private IList__1<Double> _indicatorColumn;
	public IList__1<Double> setIndicatorColumn(IList__1<Double> value)
	{
		_indicatorColumn = value;
		return value;
	}
	public IList__1<Double> getIndicatorColumn()
	{
		return _indicatorColumn;
	}

	private CalculatedColumn _typicalColumn;
	public CalculatedColumn setTypicalColumn(CalculatedColumn value)
	{
		_typicalColumn = value;
		return value;
	}
	public CalculatedColumn getTypicalColumn()
	{
		return _typicalColumn;
	}

	private CalculatedColumn _trueRange;
	public CalculatedColumn setTrueRange(CalculatedColumn value)
	{
		_trueRange = value;
		return value;
	}
	public CalculatedColumn getTrueRange()
	{
		return _trueRange;
	}

	private CalculatedColumn _trueLow;
	public CalculatedColumn setTrueLow(CalculatedColumn value)
	{
		_trueLow = value;
		return value;
	}
	public CalculatedColumn getTrueLow()
	{
		return _trueLow;
	}

	private int _period;
	public int setPeriod(int value)
	{
		_period = value;
		return value;
	}
	public int getPeriod()
	{
		return _period;
	}

	private int _shortPeriod;
	public int setShortPeriod(int value)
	{
		_shortPeriod = value;
		return value;
	}
	public int getShortPeriod()
	{
		return _shortPeriod;
	}

	private int _longPeriod;
	public int setLongPeriod(int value)
	{
		_longPeriod = value;
		return value;
	}
	public int getLongPeriod()
	{
		return _longPeriod;
	}

	private int _count;
	public int setCount(int value)
	{
		_count = value;
		return value;
	}
	public int getCount()
	{
		return _count;
	}

	private int _calculateFrom;
	public int setCalculateFrom(int value)
	{
		_calculateFrom = value;
		return value;
	}
	public int getCalculateFrom()
	{
		return _calculateFrom;
	}

	private int _calculateCount;
	public int setCalculateCount(int value)
	{
		_calculateCount = value;
		return value;
	}
	public int getCalculateCount()
	{
		return _calculateCount;
	}

	private double _multiplier;
	public double setMultiplier(double value)
	{
		_multiplier = value;
		return value;
	}
	public double getMultiplier()
	{
		return _multiplier;
	}

	private double _minimumValue;
	public double setMinimumValue(double value)
	{
		_minimumValue = value;
		return value;
	}
	public double getMinimumValue()
	{
		return _minimumValue;
	}

	private double _maximumValue;
	public double setMaximumValue(double value)
	{
		_maximumValue = value;
		return value;
	}
	public double getMaximumValue()
	{
		return _maximumValue;
	}

	private boolean _specifiesRange;
	public boolean setSpecifiesRange(boolean value)
	{
		_specifiesRange = value;
		return value;
	}
	public boolean getSpecifiesRange()
	{
		return _specifiesRange;
	}
}
