// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public abstract class CategorySeries extends Series
{
	CategorySeries(CategorySeriesImplementation implementation)
	{
		super(implementation);
	}
	public double getOffsetValue() { return 0; }
	public double getCategoryWidth() { return 0; }

	public void setMarkerTemplate(CustomRenderTemplate value)
	{
		((CategorySeriesImplementation)getImplementation()).setMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
	}

	public CustomRenderTemplate getMarkerTemplate()
	{
		return DVAPIConverters.convertDataTemplate(((CategorySeriesImplementation)getImplementation()).getMarkerTemplate());
	}
}
