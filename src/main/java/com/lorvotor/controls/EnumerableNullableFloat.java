/*
 * Computes the sum, minimum, maximum and average of sequences of boxed numbers read as floats,
 * either from the elements themselves or from a selector applied to each element. Each method
 * walks the sequence once with its enumerator. It skips elements for which
 * NullUtil.nullableNotEquals(v, null) is false, so null entries neither add to a result nor count
 * toward an average. When no non-null value is seen, each method returns null rather than zero.
 */
package com.lorvotor.controls;

class EnumerableNullableFloat
{
	public static Number sum(IEnumerable__1<Number> source)
	{
		long count = 0;
		float sum = 0;
		IEnumerator__1<Number> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = e.getCurrent();
			if (NullUtil.nullableNotEquals(v, null))
			{
				sum += v.floatValue();
				count++;
			}
		}
		// count only tells "nothing summed" apart from a real zero: {null, null} gives null, while
		// {1.5, -1.5} gives 0.0f boxed as Float.
		return count > 0 ? sum : null;
	}

	public static <TSource> Number sum(TypeInfo TSource, IEnumerable__1<TSource> source, Func__2<TSource, Number> selector)
	{
		float sum = 0;
		long count = 0;
		IEnumerator__1<TSource> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = selector.invoke(e.getCurrent());
			if (NullUtil.nullableNotEquals(v, null))
			{
				sum += v.floatValue();
				count++;
			}
		}
		return count > 0 ? sum : null;
	}

	public static Number min(IEnumerable__1<Number> source)
	{
		Number min = null;
		IEnumerator__1<Number> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = e.getCurrent();
			// The first non-null value is taken while min is still null. Later values replace it
			// only when strictly smaller as floats, so among equal values the earliest wins, and
			// its original Number object is returned.
			if (NullUtil.nullableNotEquals(v, null) &&
				(NullUtil.nullableEquals(min, null) || v.floatValue() < min.floatValue()))
				min = v;
		}
		return min;
	}

	public static <TSource> Number min(TypeInfo TSource, IEnumerable__1<TSource> source, Func__2<TSource, Number> selector)
	{
		Number min = null;
		IEnumerator__1<TSource> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = selector.invoke(e.getCurrent());
			if (NullUtil.nullableNotEquals(v, null) &&
				(NullUtil.nullableEquals(min, null) || v.floatValue() < min.floatValue()))
				min = v;
		}
		return min;
	}

	public static Number max(IEnumerable__1<Number> source)
	{
		Number max = null;
		IEnumerator__1<Number> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = e.getCurrent();
			if (NullUtil.nullableNotEquals(v, null) &&
				(NullUtil.nullableEquals(max, null) || v.floatValue() > max.floatValue()))
				max = v;
		}
		return max;
	}

	public static <TSource> Number max(TypeInfo TSource, IEnumerable__1<TSource> source, Func__2<TSource, Number> selector)
	{
		Number max = null;
		IEnumerator__1<TSource> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = selector.invoke(e.getCurrent());
			if (NullUtil.nullableNotEquals(v, null) &&
				(NullUtil.nullableEquals(max, null) || v.floatValue() > max.floatValue()))
				max = v;
		}
		return max;
	}

	public static Number average(IEnumerable__1<Number> source)
	{
		float sum = 0;
		long count = 0;
		IEnumerator__1<Number> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = e.getCurrent();
			if (NullUtil.nullableNotEquals(v, null))
			{
				sum += v.floatValue();
				count++;
			}
		}
		// Float division of the float running sum: {2.5, null, 1.5} gives sum 4.0 and count 2, so
		// the result is 2.0.
		return count > 0 ? (sum / count) : null;
	}

	public static <TSource> Number average(TypeInfo TSource, IEnumerable__1<TSource> source, Func__2<TSource, Number> selector)
	{
		// Here the sum builds up in a double and is cast to float only after the division on the
		// return line.
		double sum = 0;
		long count = 0;
		IEnumerator__1<TSource> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = selector.invoke(e.getCurrent());
			if (NullUtil.nullableNotEquals(v, null))
			{
				sum += v.floatValue();
				count++;
			}
		}
		return count > 0 ? (float)(sum / count) : null;
	}
}
