// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class StackedSeriesVisualData extends SeriesVisualData
{
	private List__1<SeriesVisualData> _fragmentSeries;
	private Object _viewport;
	private String _name;
	private String _type;
	public String setType(String value) { _type = value; return value; }
	public List__1<SeriesVisualData> getFragmentSeries() { return _fragmentSeries; }
	public String setName(String value) { _name = value; return value; }
	public Object setViewport(Object value) { _viewport = value; return value; }
}
