// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ItemLegendViewImplementation extends LegendBaseView
{
	public ItemLegendViewImplementation(ItemLegendImplementation model)
	{
		super(model);
	}

	public boolean containsContext(DataContext context)
	{
		return this.getViewManager().containsContext(context);
	}
}
