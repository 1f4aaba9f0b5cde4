// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

public class GridDataItem7 extends BaseGridDataItem
{
	public GridDataItem7()
	{
		super(7);
	}
}
