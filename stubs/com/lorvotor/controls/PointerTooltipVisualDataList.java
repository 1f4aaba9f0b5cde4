// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PointerTooltipVisualDataList extends List__1<PointerTooltipVisualData>
{
	public PointerTooltipVisualDataList()
	{
		super(new TypeInfo(PointerTooltipVisualData.class));
	}
}
