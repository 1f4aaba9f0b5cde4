// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Helpers over enumerable sequences.
 */
class Enumerable
{
	public static <T> T[] toArray(TypeInfo elementType, IEnumerable__1<T> source)
	{
		List__1<T> list = new List__1<T>(elementType, source);
		T[] array = (T[])java.lang.reflect.Array.newInstance(elementType.main, list.getCount());
		list.copyTo(array, 0);
		return array;
	}

	public static <T> T last(TypeInfo elementType, IEnumerable__1<T> source)
	{
		T result = null;
		IEnumerator__1<T> e = source.getEnumerator();
		while (e.moveNext())
			result = e.getCurrent();
		return result;
	}

	public static <T> T first(TypeInfo elementType, IEnumerable__1<T> source)
	{
		IEnumerator__1<T> e = source.getEnumerator();
		return e.moveNext() ? e.getCurrent() : null;
	}

	public static <T> IEnumerable__1<T> reverse(TypeInfo elementType, IEnumerable__1<T> source)
	{
		List__1<T> list = new List__1<T>(elementType, source);
		List__1<T> result = new List__1<T>(elementType);
		for (int i = list.getCount() - 1; i >= 0; i--)
			result.add(list.inner[i]);
		return result;
	}

	public static <T> IEnumerable__1<T> take(TypeInfo elementType, IEnumerable__1<T> source, int count)
	{
		List__1<T> result = new List__1<T>(elementType);
		IEnumerator__1<T> enumerator = source.getEnumerator();
		while (result.getCount() < count && enumerator.moveNext())
		{
			result.add(enumerator.getCurrent());
		}
		return result;
	}

	public static <T> IEnumerable__1<T> skip(TypeInfo elementType, IEnumerable__1<T> source, int count)
	{
		List__1<T> result = new List__1<T>(elementType);
		IEnumerator__1<T> enumerator = source.getEnumerator();
		int index = 0;
		while (enumerator.moveNext())
		{
			if (index++ >= count)
			{
				result.add(enumerator.getCurrent());
			}
		}
		return result;
	}

	public static IEnumerable__1<Integer> range(int start, int count)
	{
		List__1<Integer> result = new List__1<Integer>(new TypeInfo(Integer.class));
		for (int i = 0; i < count; i++)
		{
			result.add(start + i);
		}
		return result;
	}

	public static double sum(IEnumerable__1<Double> source)
	{
		double sum = 0;
		IEnumerator__1<Double> enumerator = source.getEnumerator();
		while (enumerator.moveNext())
		{
			sum += enumerator.getCurrent();
		}
		return sum;
	}

	public static <T> int count(TypeInfo elementType, IEnumerable__1<T> source)
	{
		int count = 0;
		IEnumerator__1<T> enumerator = source.getEnumerator();
		while (enumerator.moveNext())
		{
			count++;
		}
		return count;
	}

	public static <T> IEnumerable__1<T> where(TypeInfo elementType, IEnumerable__1<T> source, Func__2<T, Boolean> predicate)
	{
		List__1<T> result = new List__1<T>(elementType);
		IEnumerator__1<T> enumerator = source.getEnumerator();
		while (enumerator.moveNext())
		{
			T item = enumerator.getCurrent();
			if (predicate.invoke(item))
			{
				result.add(item);
			}
		}
		return result;
	}

	public static <T, TResult> IEnumerable__1<TResult> select(TypeInfo elementType, TypeInfo resultType, IEnumerable__1<T> source, Func__2<T, TResult> selector)
	{
		List__1<TResult> result = new List__1<TResult>(resultType);
		IEnumerator__1<T> enumerator = source.getEnumerator();
		while (enumerator.moveNext())
		{
			result.add(selector.invoke(enumerator.getCurrent()));
		}
		return result;
	}

	public static <T> IEnumerable__1<T> concat(TypeInfo elementType, IEnumerable__1<T> first, IEnumerable__1<T> second)
	{
		List__1<T> result = new List__1<T>(elementType, first);
		IEnumerator__1<T> enumerator = second.getEnumerator();
		while (enumerator.moveNext())
		{
			result.add(enumerator.getCurrent());
		}
		return result;
	}

	public static <T> double sum(TypeInfo elementType, IEnumerable__1<T> source, Func__2<T, Double> selector)
	{
		double sum = 0;
		IEnumerator__1<T> enumerator = source.getEnumerator();
		while (enumerator.moveNext())
		{
			sum += selector.invoke(enumerator.getCurrent());
		}
		return sum;
	}

	public static <T> IEnumerable__1<T> ofType(TypeInfo type, IEnumerable source)
	{
		List__1<T> result = new List__1<T>(type);
		IEnumerator enumerator = source.getEnumeratorObject();
		while (enumerator.moveNext())
		{
			Object item = enumerator.getCurrentObject();
			if (type.main.isInstance(item))
				result.add((T)item);
		}
		return result;
	}

	public static <T> IEnumerable__1<T> where(TypeInfo elementType, IEnumerable__1<T> source, Func__3<T, Integer, Boolean> predicate)
	{
		List__1<T> result = new List__1<T>(elementType);
		IEnumerator__1<T> enumerator = source.getEnumerator();
		int index = 0;
		while (enumerator.moveNext())
		{
			T item = enumerator.getCurrent();
			if (predicate.invoke(item, index))
			{
				result.add(item);
			}
			index++;
		}
		return result;
	}

	public static <T> List__1<T> toList(TypeInfo elementType, IEnumerable__1<T> source)
	{
		return new List__1<T>(elementType, source);
	}

	public static IntList toList(IEnumerable__1<Integer> source)
	{
		return new IntList(source);
	}
}
