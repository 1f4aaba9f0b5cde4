// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A tapped slice: its index and data item, and whether it is exploded and selected; changing those
 * changes the slice.
 */
public class SliceClickEvent
{
	private PieChartView _pieChart;
	private int _index;
	private Object _dataContext;

	SliceClickEvent(PieChartView pieChart, int index, Object dataContext)
	{
		_pieChart = pieChart;
		_index = index;
		_dataContext = dataContext;
	}

	public int getIndex() { return _index; }
	public Object getDataContext() { return _dataContext; }

	public boolean getIsExploded() { return _pieChart.isSliceExploded(_index); }

	public void setIsExploded(boolean value)
	{
		if (value)
			_pieChart.explodeSlice(_index);
		else
			_pieChart.unexplodeSlice(_index);
	}

	public boolean getIsSelected() { return _pieChart.isSliceSelected(_index); }

	public void setIsSelected(boolean value)
	{
		if (value)
			_pieChart.selectSlice(_index);
		else
			_pieChart.unselectSlice(_index);
	}
}
