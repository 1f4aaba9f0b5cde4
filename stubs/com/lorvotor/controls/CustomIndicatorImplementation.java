// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * An indicator whose values the app calculates in its Indicator event, after naming the
 * columns it reads in its BasedOnColumns event.
 */
class CustomIndicatorImplementation extends FinancialIndicatorImplementation
{
	private FinancialEventHandler _indicator;
	public FinancialEventHandler setIndicator(FinancialEventHandler value)
	{
		_indicator = value;
		return value;
	}
	public FinancialEventHandler getIndicator()
	{
		return _indicator;
	}

	private FinancialEventHandler _basedOnColumns;
	public FinancialEventHandler setBasedOnColumns(FinancialEventHandler value)
	{
		_basedOnColumns = value;
		return value;
	}
	public FinancialEventHandler getBasedOnColumns()
	{
		return _basedOnColumns;
	}
}
