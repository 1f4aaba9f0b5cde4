// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

public class GridDataItem1 extends BaseGridDataItem
{
	public GridDataItem1()
	{
		super(1);
	}
}
