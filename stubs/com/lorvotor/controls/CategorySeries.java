// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public abstract class CategorySeries extends MarkerSeries
{
	CategorySeries(CategorySeriesImplementation implementation)
	{
		super(implementation);
	}

	public abstract double getCategoryWidth();

	public abstract double getOffsetValue();
}
