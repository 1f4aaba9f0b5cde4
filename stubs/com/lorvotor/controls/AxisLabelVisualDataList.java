// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AxisLabelVisualDataList extends List__1<AxisLabelVisualData>
{
	public AxisLabelVisualDataList()
	{
		super(new TypeInfo(AxisLabelVisualData.class));
	}
}
