// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

public class GridDataItem6 extends BaseGridDataItem
{
	public GridDataItem6()
	{
		super(6);
	}
}
