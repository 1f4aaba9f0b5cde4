// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A pie chart: one slice per data item, sized by the value at ValueMemberPath and labelled from
 * LabelMemberPath. A tap on a slice is reported to the slice click listener.
 */
public class PieChartView extends BasePieChartView
{
	private OnSliceClickListener _onSliceClickListener;

	public PieChartView(android.content.Context context)
	{
		super(context, new PieChartBaseImplementation());
	}

	public void setOnSliceClickListener(OnSliceClickListener listener)
	{
		_onSliceClickListener = listener;
	}

	public OnSliceClickListener getOnSliceClickListener()
	{
		return _onSliceClickListener;
	}
}
