// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

public class GridDataItem10 extends BaseGridDataItem
{
	public GridDataItem10()
	{
		super(10);
	}
}
