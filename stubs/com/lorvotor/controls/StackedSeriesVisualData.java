// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class StackedSeriesVisualData extends SeriesVisualData
{
	private List__1<SeriesVisualData> _fragmentSeries = new List__1<SeriesVisualData>(new TypeInfo(SeriesVisualData.class));

	public List__1<SeriesVisualData> getFragmentSeries()
	{
		return _fragmentSeries;
	}
}
