// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ItemLegendViewImplementation extends LegendBaseView
{
	public ItemLegendViewImplementation(ItemLegendImplementation owner)
	{
		super(owner);
	}
	public void removeItemVisual(Object arg0) {}
	public void addItemVisual(Object arg0) {}
	public boolean containsContext(DataContext arg0) { return false; }
}
