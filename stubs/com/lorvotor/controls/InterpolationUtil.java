// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class InterpolationUtil
{
	/**
	 * Makes currentValues as long as the longer of start and end, filling it with new items from
	 * create, and blends the items both lists hold at each index; a missing item on one side is a
	 * new one from create.
	 */
	public static <T> List__1<T> interpolateValues(TypeInfo type, List__1<T> currentValues, double t, List__1<T> start, List__1<T> end, Func__1<T> create, Func__5<Double, Double, T, T, T> interpolate)
	{
		int count = Math.max(start.getCount(), end.getCount());
		while (currentValues.getCount() > count)
		{
			currentValues.removeAt(currentValues.getCount() - 1);
		}
		while (currentValues.getCount() < count)
		{
			currentValues.add(create.invoke());
		}
		for (int i = 0; i < count; i++)
		{
			T from = i < start.getCount() ? start.inner[i] : create.invoke();
			T to = i < end.getCount() ? end.inner[i] : create.invoke();
			currentValues.inner[i] = interpolate.invoke(t, 1.0 - t, from, to);
		}
		return currentValues;
	}

	/**
	 * Same rule as interpolateValues for points: each point moves from its start to its end
	 * position by t; a missing point on one side is the origin.
	 */
	public static void interpolatePoints(List__1<Point> currentValues, double t, List__1<Point> start, List__1<Point> end)
	{
		int count = Math.max(start.getCount(), end.getCount());
		while (currentValues.getCount() > count)
		{
			currentValues.removeAt(currentValues.getCount() - 1);
		}
		while (currentValues.getCount() < count)
		{
			currentValues.add(new Point());
		}
		for (int i = 0; i < count; i++)
		{
			Point from = i < start.getCount() ? start.inner[i] : new Point();
			Point to = i < end.getCount() ? end.inner[i] : new Point();
			currentValues.inner[i] = new Point(from.getX() + (to.getX() - from.getX()) * t, from.getY() + (to.getY() - from.getY()) * t);
		}
	}
}
