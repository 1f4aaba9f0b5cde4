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
		this(context, new PieChartBaseImplementation());
	}

	public void setOnSliceClickListener(OnSliceClickListener listener)
	{
		_onSliceClickListener = listener;
	}

	public OnSliceClickListener getOnSliceClickListener()
	{
		return _onSliceClickListener;
	}

	private PieChartBaseImplementation getPieImplementation()
	{
		return _implementation;
	}

	private PieChartBaseImplementation _implementation;

	private PieChartView(android.content.Context context, PieChartBaseImplementation implementation)
	{
		super(context, implementation);
		_implementation = implementation;
	}

	/**
	 * A tap on a slice reports it to the slice click listener, then redraws the pie.
	 */
	@Override
	public boolean onTouchEvent(android.view.MotionEvent event)
	{
		if (event.getAction() == android.view.MotionEvent.ACTION_DOWN)
			return true;
		if (event.getAction() == android.view.MotionEvent.ACTION_UP)
		{
			int index = getPieImplementation().getSliceAt(event.getX(), event.getY());
			if (index >= 0 && _onSliceClickListener != null)
			{
				java.util.List<Object> items = ChartData.items(getPieImplementation().getItemsSource());
				_onSliceClickListener.onSliceClick(this, new SliceClickEvent(this, index, index < items.size() ? items.get(index) : null));
				invalidate();
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
