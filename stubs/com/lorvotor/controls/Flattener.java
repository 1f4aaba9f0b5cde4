// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Picks the point indices of a line worth drawing; this stand-in keeps every index.
 */
class Flattener
{
	public static IEnumerable__1<Integer> flatten(int count, Func__2<Integer, Double> x, Func__2<Integer, Double> y, double resolution)
	{
		List__1<Integer> result = new List__1<Integer>(new TypeInfo(Integer.class));
		for (int i = 0; i < count; i++)
		{
			result.add(i);
		}
		return result;
	}

	public static IList__1<Integer> flatten(IList__1<Integer> result, IList__1<Integer> indices, Func__2<Integer, Double> x, Func__2<Integer, Double> y, int startIndex, int endIndex, double resolution)
	{
		for (int i = startIndex; i <= endIndex; i++)
		{
			result.add(indices.getItem(i));
		}
		return result;
	}

	public static IList__1<Integer> fastFlatten(int offset, List__1<float[]> buckets, boolean firstEdge, boolean isPostPlotted, double resolution)
	{
		List__1<Integer> result = new List__1<Integer>(new TypeInfo(Integer.class));
		for (int i = 0; i < buckets.getCount(); i++)
		{
			result.add(i);
		}
		return result;
	}

	public static DoubleList spiral(double startAngle, double startRadius, double endAngle, double endRadius, double tolerance)
	{
		DoubleList result = new DoubleList();
		result.add(1.0);
		return result;
	}
}
