/*
 * Wraps a FinancialCalculationSupportingCalculations and exposes each of its supporting
 * calculations as an info object. Every getter builds its wrapper from the inner object's value on
 * the first call, stores it in its field and returns that same wrapper on later calls, so callers
 * share one instance per calculation.
 */
package com.lorvotor.controls;

public class FinancialCalculationSupportingCalculationsInfo {
	/**
	 * Set once by the package-private constructor and not checked for null; a null here makes the
	 * first call to any getter throw a NullPointerException.
	 */
	private FinancialCalculationSupportingCalculations _inner = null;
	private ColumnSupportingCalculationInfo _eMA = null;
	private ColumnSupportingCalculationInfo _sMA = null;
	private ColumnSupportingCalculationInfo _sTDEV = null;
	private ColumnSupportingCalculationInfo _movingSum = null;
	private DataSourceSupportingCalculationInfo _shortVolumeOscillatorAverage;
	private DataSourceSupportingCalculationInfo _longVolumeOscillatorAverage;
	private DataSourceSupportingCalculationInfo _shortPriceOscillatorAverage;
	private DataSourceSupportingCalculationInfo _longPriceOscillatorAverage;

	FinancialCalculationSupportingCalculationsInfo(FinancialCalculationSupportingCalculations supportingCalculations)
	{
		_inner = supportingCalculations;
	}

	/**
	 * The lazy pattern shared by every getter: the field is null only until the first call, after
	 * which _inner.getEMA() is not consulted again.
	 */
	public ColumnSupportingCalculationInfo getEMA()
	{
		if(_eMA == null)
			_eMA = new ColumnSupportingCalculationInfo(_inner.getEMA());
		return _eMA;
	}

	public ColumnSupportingCalculationInfo getSMA()
	{
		if(_sMA == null)
			_sMA = new ColumnSupportingCalculationInfo(_inner.getSMA());
		return _sMA;
	}

	public ColumnSupportingCalculationInfo getSTDEV()
	{
		if(_sTDEV == null)
			_sTDEV = new ColumnSupportingCalculationInfo(_inner.getSTDEV());
		return _sTDEV;
	}

	public ColumnSupportingCalculationInfo getMovingSum()
	{
		if(_movingSum == null)
			_movingSum = new ColumnSupportingCalculationInfo(_inner.getMovingSum());
		return _movingSum;
	}

	/**
	 * The four oscillator averages are wrapped in DataSourceSupportingCalculationInfo instead of
	 * the column info used above, but are cached the same way.
	 */
	public DataSourceSupportingCalculationInfo getShortVolumeOscillatorAverage()
	{
		if(_shortVolumeOscillatorAverage == null)
			_shortVolumeOscillatorAverage = new DataSourceSupportingCalculationInfo(_inner.getShortVolumeOscillatorAverage());
		return _shortVolumeOscillatorAverage;
	}

	public DataSourceSupportingCalculationInfo getLongVolumeOscillatorAverage()
	{
		if(_longVolumeOscillatorAverage == null)
			_longVolumeOscillatorAverage = new DataSourceSupportingCalculationInfo(_inner.getLongVolumeOscillatorAverage());
		return _longVolumeOscillatorAverage;
	}

	public DataSourceSupportingCalculationInfo getShortPriceOscillatorAverage()
	{
		if(_shortPriceOscillatorAverage == null)
			_shortPriceOscillatorAverage = new DataSourceSupportingCalculationInfo(_inner.getShortPriceOscillatorAverage());
		return _shortPriceOscillatorAverage;
	}

	public DataSourceSupportingCalculationInfo getLongPriceOscillatorAverage()
	{
		if(_longPriceOscillatorAverage == null)
			_longPriceOscillatorAverage = new DataSourceSupportingCalculationInfo(_inner.getLongPriceOscillatorAverage());
		return _longPriceOscillatorAverage;
	}
}
