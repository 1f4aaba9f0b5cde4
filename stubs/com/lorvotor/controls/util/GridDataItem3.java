// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

public class GridDataItem3 extends BaseGridDataItem
{
	public GridDataItem3()
	{
		super(3);
	}
}
