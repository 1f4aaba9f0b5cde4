// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface ISortingAxis
{
	IntList getSortedIndices();
	int getFirstVisibleIndex(Rect arg0, Rect arg1);
	int getLastVisibleIndex(Rect arg0, Rect arg1);
	double getUnscaledValueAt(int arg0);
	void notifyDataChanged();
	int getIndexClosestToUnscaledValue(double arg0);
}
