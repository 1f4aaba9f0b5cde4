// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class MarkerVisualDataList extends List__1<MarkerVisualData>
{
	public MarkerVisualDataList()
	{
		super(new TypeInfo(MarkerVisualData.class));
	}
}
