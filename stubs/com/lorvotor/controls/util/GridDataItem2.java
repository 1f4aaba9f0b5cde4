// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

public class GridDataItem2 extends BaseGridDataItem
{
	public GridDataItem2()
	{
		super(2);
	}
}
