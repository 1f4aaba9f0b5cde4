// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

public class GridDataItem4 extends BaseGridDataItem
{
	public GridDataItem4()
	{
		super(4);
	}
}
