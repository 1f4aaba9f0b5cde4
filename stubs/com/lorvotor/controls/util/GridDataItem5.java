// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

public class GridDataItem5 extends BaseGridDataItem
{
	public GridDataItem5()
	{
		super(5);
	}
}
