// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A legend that lists the items of one series, e.g. the slices of a pie chart.
 */
public class ItemLegendView extends LegendViewBase
{
	public ItemLegendView(android.content.Context context)
	{
		super(context, new ItemLegendImplementation());
	}
}
