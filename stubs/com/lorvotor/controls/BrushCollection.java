// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The implementation layer's list of brushes.
 */
class BrushCollection extends ObservableCollection__1<Brush>
{
	public BrushCollection()
	{
		super(new TypeInfo(Brush.class));
	}

	public Brush getInterpolatedBrush(double index)
	{
		int lower = Math.max(0, Math.min(getCount() - 1, (int)Math.floor(index)));
		int upper = Math.min(getCount() - 1, lower + 1);
		return BrushUtil.getInterpolation(getItem(lower), index - lower, getItem(upper), InterpolationMode.RGB);
	}
}
