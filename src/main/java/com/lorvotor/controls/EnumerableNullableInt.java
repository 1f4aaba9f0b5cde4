/*
 * Integer version of the nullable aggregates: sum, minimum, maximum and average of boxed numbers
 * read through intValue(), from the elements themselves or from a selector applied to each
 * element. Each pass uses one enumerator and skips elements for which
 * NullUtil.nullableNotEquals(v, null) is false. It returns null when no non-null value was seen.
 */
package com.lorvotor.controls;

class EnumerableNullableInt
{
	public static Number sum(IEnumerable__1<Number> source)
	{
		long count = 0;
		int sum = 0;
		IEnumerator__1<Number> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = e.getCurrent();
			if (NullUtil.nullableNotEquals(v, null))
			{
				// intValue() truncates fractional Number values toward zero, so 2.9 adds 2. The
				// total is held in an int and boxed as Integer on return.
				sum += v.intValue();
				count++;
			}
		}
		return count > 0 ? sum : null;
	}

	public static <TSource> Number sum(TypeInfo TSource, IEnumerable__1<TSource> source, Func__2<TSource, Number> selector)
	{
		int sum = 0;
		long count = 0;
		IEnumerator__1<TSource> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = selector.invoke(e.getCurrent());
			if (NullUtil.nullableNotEquals(v, null))
			{
				sum += v.intValue();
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
			// The comparison uses intValue(), so 3.2 and 3.7 compare equal and the one seen first
			// stays the minimum. The stored result is the original Number, not its truncated
			// value.
			if (NullUtil.nullableNotEquals(v, null) &&
				(NullUtil.nullableEquals(min, null) || v.intValue() < min.intValue()))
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
				(NullUtil.nullableEquals(min, null) || v.intValue() < min.intValue()))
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
				(NullUtil.nullableEquals(max, null) || v.intValue() > max.intValue()))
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
			// Same test as min with the comparison reversed; when values are equal, the earlier
			// one is kept.
			if (NullUtil.nullableNotEquals(v, null) &&
				(NullUtil.nullableEquals(max, null) || v.intValue() > max.intValue()))
				max = v;
		}
		return max;
	}

	public static Number average(IEnumerable__1<Number> source)
	{
		double sum = 0;
		long count = 0;
		IEnumerator__1<Number> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = e.getCurrent();
			if (NullUtil.nullableNotEquals(v, null))
			{
				sum += v.intValue();
				count++;
			}
		}
		// The sum is a double, so this is not integer division: {1, 2, null} gives 3.0 / 2 = 1.5,
		// returned boxed as Double.
		return count > 0 ? sum / count : null;
	}

	public static <TSource> Number average(TypeInfo TSource, IEnumerable__1<TSource> source, Func__2<TSource, Number> selector)
	{
		double sum = 0;
		long count = 0;
		IEnumerator__1<TSource> e = source.getEnumerator();
		while (e.moveNext())
		{
			Number v = selector.invoke(e.getCurrent());
			if (NullUtil.nullableNotEquals(v, null))
			{
				sum += v.intValue();
				count++;
			}
		}
		return count > 0 ? sum / count : null;
	}
}
