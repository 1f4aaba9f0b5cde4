// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The shared calculations (averages, deviations, sums) indicators build on.
 */
class FinancialCalculationSupportingCalculations
{
	private ColumnSupportingCalculation _eMA;
	public ColumnSupportingCalculation setEMA(ColumnSupportingCalculation value)
	{
		_eMA = value;
		return value;
	}
	public ColumnSupportingCalculation getEMA()
	{
		return _eMA;
	}

	private ColumnSupportingCalculation _sMA;
	public ColumnSupportingCalculation setSMA(ColumnSupportingCalculation value)
	{
		_sMA = value;
		return value;
	}
	public ColumnSupportingCalculation getSMA()
	{
		return _sMA;
	}

	private ColumnSupportingCalculation _sTDEV;
	public ColumnSupportingCalculation setSTDEV(ColumnSupportingCalculation value)
	{
		_sTDEV = value;
		return value;
	}
	public ColumnSupportingCalculation getSTDEV()
	{
		return _sTDEV;
	}

	private ColumnSupportingCalculation _movingSum;
	public ColumnSupportingCalculation setMovingSum(ColumnSupportingCalculation value)
	{
		_movingSum = value;
		return value;
	}
	public ColumnSupportingCalculation getMovingSum()
	{
		return _movingSum;
	}

	private DataSourceSupportingCalculation _shortVolumeOscillatorAverage;
	public DataSourceSupportingCalculation setShortVolumeOscillatorAverage(DataSourceSupportingCalculation value)
	{
		_shortVolumeOscillatorAverage = value;
		return value;
	}
	public DataSourceSupportingCalculation getShortVolumeOscillatorAverage()
	{
		return _shortVolumeOscillatorAverage;
	}

	private DataSourceSupportingCalculation _longVolumeOscillatorAverage;
	public DataSourceSupportingCalculation setLongVolumeOscillatorAverage(DataSourceSupportingCalculation value)
	{
		_longVolumeOscillatorAverage = value;
		return value;
	}
	public DataSourceSupportingCalculation getLongVolumeOscillatorAverage()
	{
		return _longVolumeOscillatorAverage;
	}

	private DataSourceSupportingCalculation _shortPriceOscillatorAverage;
	public DataSourceSupportingCalculation setShortPriceOscillatorAverage(DataSourceSupportingCalculation value)
	{
		_shortPriceOscillatorAverage = value;
		return value;
	}
	public DataSourceSupportingCalculation getShortPriceOscillatorAverage()
	{
		return _shortPriceOscillatorAverage;
	}

	private DataSourceSupportingCalculation _longPriceOscillatorAverage;
	public DataSourceSupportingCalculation setLongPriceOscillatorAverage(DataSourceSupportingCalculation value)
	{
		_longPriceOscillatorAverage = value;
		return value;
	}
	public DataSourceSupportingCalculation getLongPriceOscillatorAverage()
	{
		return _longPriceOscillatorAverage;
	}

	private Func__2<Double, Double> _makeSafe;
	public Func__2<Double, Double> setMakeSafe(Func__2<Double, Double> value)
	{
		_makeSafe = value;
		return value;
	}
	public Func__2<Double, Double> getMakeSafe()
	{
		return _makeSafe;
	}

	private Func__3<Func__2<Integer, Double>, Integer, IEnumerable__1<Double>> _toEnumerable;
	public Func__3<Func__2<Integer, Double>, Integer, IEnumerable__1<Double>> setToEnumerable(Func__3<Func__2<Integer, Double>, Integer, IEnumerable__1<Double>> value)
	{
		_toEnumerable = value;
		return value;
	}
	public Func__3<Func__2<Integer, Double>, Integer, IEnumerable__1<Double>> getToEnumerable()
	{
		return _toEnumerable;
	}
}
