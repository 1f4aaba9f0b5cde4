// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public abstract class RangeCategorySeries extends CategorySeries
{
	RangeCategorySeries(RangeCategorySeriesImplementation implementation)
	{
		super(implementation);
	}
}
