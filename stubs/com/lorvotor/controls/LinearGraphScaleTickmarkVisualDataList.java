// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LinearGraphScaleTickmarkVisualDataList extends List__1<LinearGraphScaleTickmarkVisualData>
{
	public LinearGraphScaleTickmarkVisualDataList()
	{
		super(new TypeInfo(LinearGraphScaleTickmarkVisualData.class));
	}
}
