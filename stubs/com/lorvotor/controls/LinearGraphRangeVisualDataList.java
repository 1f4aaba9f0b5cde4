// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LinearGraphRangeVisualDataList extends List__1<LinearGraphRangeVisualData>
{
	public LinearGraphRangeVisualDataList()
	{
		super(new TypeInfo(LinearGraphRangeVisualData.class));
	}
}
