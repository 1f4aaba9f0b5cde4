// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ColumnSupportingCalculation
{
	private SupportingCalculationStrategy _strategy;
	private IList__1<String> _basedOn;

	public ColumnSupportingCalculation(SupportingCalculationStrategy strategy, IList__1<String> basedOn)
	{
		_strategy = strategy;
		_basedOn = basedOn;
	}

	public SupportingCalculationStrategy getStrategy()
	{
		return _strategy;
	}

	public IList__1<String> getBasedOn()
	{
		return _basedOn;
	}
}
