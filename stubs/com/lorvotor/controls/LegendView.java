// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A legend that lists the chart's series, one item per series with its title.
 */
public class LegendView extends LegendViewBase
{
	public LegendView(android.content.Context context)
	{
		super(context, new LegendImplementation());
	}
}
