// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A legend that lists the items of one series, e.g. the slices of a pie chart.
 */
public class ItemLegendView extends LegendViewBase
{
	public ItemLegendView(android.content.Context context)
	{
		super(context, new ItemLegendImplementation());
	}

	/**
	 * Lists the legend's entries top to bottom, each a colour square and its title.
	 */
	@Override
	protected void dispatchDraw(android.graphics.Canvas canvas)
	{
		super.dispatchDraw(canvas);
		android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(28);
		float y = getPaddingTop();
		for (Object[] entry : getImplementation().getEntries())
		{
			paint.setColor((Integer)entry[1]);
			canvas.drawRect(getPaddingLeft(), y + 4, getPaddingLeft() + 24, y + 28, paint);
			paint.setColor(android.graphics.Color.WHITE);
			canvas.drawText(String.valueOf(entry[0]), getPaddingLeft() + 34, y + 26, paint);
			y += 36;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int count = getImplementation().getEntries().size();
		android.graphics.Paint paint = new android.graphics.Paint();
		paint.setTextSize(28);
		setMeasuredDimension(Math.max(getMeasuredWidth(), getPaddingLeft() + getImplementation().getEntriesWidth(paint)), Math.max(getMeasuredHeight(), getPaddingTop() + 36 * count + 8));
	}
}
