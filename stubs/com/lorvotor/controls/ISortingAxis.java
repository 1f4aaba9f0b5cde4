// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface ISortingAxis
{
	public IntList getSortedIndices();
	public int getFirstVisibleIndex(Rect windowRect, Rect viewportRect);
	public int getLastVisibleIndex(Rect windowRect, Rect viewportRect);
	public int getIndexClosestToUnscaledValue(double unscaledValue);
	public double getUnscaledValueAt(int index);
	public void notifyDataChanged();
}
