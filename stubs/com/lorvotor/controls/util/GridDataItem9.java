// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

public class GridDataItem9 extends BaseGridDataItem
{
	public GridDataItem9()
	{
		super(9);
	}
}
