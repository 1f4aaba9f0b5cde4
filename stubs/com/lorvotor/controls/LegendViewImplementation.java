// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LegendViewImplementation extends LegendBaseView
{
	public LegendViewImplementation(LegendImplementation owner)
	{
		super(owner);
	}
	public void removeItemVisual(Object arg0) {}
	public void addItemVisual(Object arg0) {}
}
