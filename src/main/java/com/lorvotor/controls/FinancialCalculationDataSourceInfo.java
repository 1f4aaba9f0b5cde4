package com.lorvotor.controls;

import java.util.List;

/**
 * Provides information about available columns and properties from a FinancialCalculationDataSource
 */
public class FinancialCalculationDataSourceInfo {
	private int _calculateFrom;
	FinancialCalculationDataSource _inner = null;

	/**
	 * Initializes a new instance of the class.
	 * @param dataSource The <see cref="FinancialCalculationDataSource"/> from which this <see cref="FinancialCalculationDataSourceInfo"/> is wrapping.
	 */
	FinancialCalculationDataSourceInfo(FinancialCalculationDataSource dataSource)
	{
		// There is no null check here. Every accessor dereferences the wrapped source, so a null
		// source fails on first use.
		_inner = dataSource;
	}
	
	/**
	 * Gets the <see cref="FinancialCalculationDataSource"/> from which this <see cref="FinancialCalculationDataSourceInfo"/> was created.
	 */
	FinancialCalculationDataSource getDataSource()
	{
		return _inner;
	}

	/**
	 * Gets the column for the open price, if specified by a derived class.
	 */
	public List<Double> getOpenColumn()
	{
		// Each call wraps the column in a new JavaListProxy. Proxies are not reused, so compare
		// contents rather than identity.
		return new JavaListProxy<Double>(_inner.getOpenColumn());
	}

	/**
	 * Gets the column for the close price.
	 */
	public List<Double> getCloseColumn()
	{
		return new JavaListProxy<Double>(_inner.getCloseColumn());
	}

	/**
	 * Gets the column for the high price, if specified by a derived class.
	 */
	public List<Double> getHighColumn()
	{
		return new JavaListProxy<Double>(_inner.getHighColumn());
	}

	/**
	 * Gets the column for the low price, if specified by a derived class.
	 */
	public List<Double> getLowColumn()
	{
		return new JavaListProxy<Double>(_inner.getLowColumn());
	}

	/**
	 * Gets the column for the volume, if specified by a derived class.
	 */
	public List<Double> getVolumeColumn()
	{
		return new JavaListProxy<Double>(_inner.getVolumeColumn());
	}

	/**
	 * Gets the column for the indicator series values, if specified by a derived class.
	 */
	public List<Double> getIndicatorColumn()
	{
		return new JavaListProxy<Double>(_inner.getIndicatorColumn());
	}

	/**
	 * Gets the column for the typical calculation, if specified by a derived class.
	 */
	public CalculatedColumnInfo getTypicalColumn()
	{
		// A new CalculatedColumnInfo is created on every call, as with the column proxies.
		return new CalculatedColumnInfo(_inner.getTypicalColumn());
	}

	/**
	 * Gets an object which provides information about and access to the TrueRange calculations for this source.
	 */
	public CalculatedColumnInfo getTrueRange()
	{
		return new CalculatedColumnInfo(_inner.getTrueRange());
	}

	/**
	 * Gets an object which provides information about and access to the TrueLow calculations for this source.
	 */
	public CalculatedColumnInfo getTrueLow()
	{
		return new CalculatedColumnInfo(_inner.getTrueLow());
	}

	/**
	 * Sets the period to use in this data source, if specified by a derived class.
	 */
	public void setPeriod( int value) {
		// Setters forward values unchanged. No validation happens here, so zero or negative
		// periods and counts reach the wrapped source as given.
		_inner.setPeriod(value);
	}

	public int getPeriod()
	{
		return _inner.getPeriod();
	}

	/**
	 * Sets the short period to use in this data source, if specified by a derived class.
	 */
	public void setShortPeriod( int value) {
		_inner.setShortPeriod(value);
	}
	
	/**
	 * Gets the short period to use in this data source, if specified by a derived class.
	 */
	public int getShortPeriod()
	{
		return _inner.getShortPeriod();
	}

	/**
	 * Sets the long period to use in this data source, if specified by a derived class.
	 */
	public void setLongPeriod( int value) {
		_inner.setLongPeriod(value);
	}
	
	/**
	 * Gets the long period to use in this data source, if specified by a derived class.
	 */
	public int getLongPeriod()
	{
		return _inner.getLongPeriod();
	}


	/**
	 * Gets or sets the number of items to calculate for each calculation for this data source.
	 */
	public void setCount( int value) {
		// Count, calculate-from and calculate-count are all stored on the wrapped source. This
		// wrapper keeps none of them itself.
		_inner.setCount(value);
	}
	
	public int getCount()
	{
		return _inner.getCount();
	}


	/**
	 * Sets the index from which to calculate.
	 */
	public void setCalculateFrom( int  value) {
		_inner.setCalculateFrom(value);
	}
	
	/**
	 * Gets the index from which to calculate.
	 */
	public int getCalculateFrom()
	{
		return _inner.getCalculateFrom();
	}

	/**
	 * Sets the number of items to calculate.
	 */
	public void setCalculateCount( int  value) {
		_inner.setCalculateCount(value);
	}
	
	/**
	 * Gets the number of items to calculate.
	 */
	public int getCalculateCount()
	{
		return _inner.getCalculateCount();
	}

	/**
	 * Sets the multiplier to use in this data source.
	 */
	public void setMultiplier( double value) {
		_inner.setMultiplier(value);
	}
	
	/**
	 * Gets the multiplier to use in this data source.
	 */
	public double getMultiplier()
	{
		return _inner.getMultiplier();
	}

	/**
	 * The minimum and maximum are set on the wrapped source. getSpecifiesRange reports whether the
	 * source supplies them as its range.
	 */
	public void setMinimumValue( double value) {
		_inner.setMinimumValue(value);
	}
	
	/**
	 * Gets the minimum value provided by this data source's close column.
	 */
	public double getMinimumValue()
	{
		return _inner.getMinimumValue();
	}

	public void setMaximumValue( double value) {
		_inner.setMaximumValue(value);
	}
	

	/**
	 * Gets the maximum value provided by this data source's close column.
	 */
	public double getMaximumValue()
	{
		return _inner.getMaximumValue();
	}

	public void setSpecifiesRange( boolean value) {
		_inner.setSpecifiesRange(value);
	}
	

	/**
	 * Gets a value indicating whether this data source specifies the minimum and maximum values 
	 */
	public boolean getSpecifiesRange()
	{
		return _inner.getSpecifiesRange();
	}

}
