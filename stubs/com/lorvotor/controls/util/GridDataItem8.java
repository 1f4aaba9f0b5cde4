// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

public class GridDataItem8 extends BaseGridDataItem
{
	public GridDataItem8()
	{
		super(8);
	}
}
