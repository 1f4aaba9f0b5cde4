// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public abstract class StackedSeriesBase extends CategorySeries
{
	StackedSeriesBase(StackedSeriesBaseImplementation implementation)
	{
		super(implementation);
	}

	void ensureAllSettings()
	{
	}
}
