// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LinearGraphScaleLabelVisualDataList extends List__1<LinearGraphScaleLabelVisualData>
{
	public LinearGraphScaleLabelVisualDataList()
	{
		super(new TypeInfo(LinearGraphScaleLabelVisualData.class));
	}
}
