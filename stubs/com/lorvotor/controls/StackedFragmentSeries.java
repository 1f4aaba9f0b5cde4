// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class StackedFragmentSeries
{
	private StackedFragmentSeriesImplementation _implementation;

	StackedFragmentSeries(StackedFragmentSeriesImplementation implementation)
	{
		_implementation = implementation;
	}

	StackedFragmentSeriesImplementation getImplementation()
	{
		return _implementation;
	}

	public Object getTitle()
	{
		return _implementation.getTitle();
	}
}
