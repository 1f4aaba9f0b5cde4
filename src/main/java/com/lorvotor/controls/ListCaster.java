/*
 * Converts between the primitive DoubleList and IntList types and the generic IList__1 and
 * IEnumerable__1 views by wrapping them in proxy objects. Converting back unwraps a proxy to
 * return its internal list and otherwise passes the argument to a DoubleList or IntList
 * constructor. The List__1 overloads need no wrapper and return their argument unchanged.
 */
package com.lorvotor.controls;

public class ListCaster
{
	public static IList__1<java.lang.Double> toIListDouble(DoubleList list)
	{
		return new IListDoubleListProxy(list);
	}
	public static IList__1<java.lang.Integer> toIListInt(IntList list)
	{
		return new IListIntListProxy(list);
	}
	public static IEnumerable__1<java.lang.Double> toIEnumerableDouble(DoubleList list)
	{
		return new IEnumerableDoubleListProxy(list);
	}
	public static IEnumerable__1<java.lang.Integer> toIEnumerableInt(IntList list)
	{
		return new IEnumerableIntListProxy(list);
	}
	
	public static DoubleList toDoubleList(IList__1<java.lang.Double> list)
	{
		if (list instanceof IListDoubleListProxy)
			return ((IListDoubleListProxy)list).getInternalList();
		else 
			return new DoubleList(list);
	}
	public static IntList toIntList(IList__1<java.lang.Integer> list)
	{
		if (list instanceof IListIntListProxy)
			return ((IListIntListProxy)list).getInternalList();
		else 
			return new IntList(list);
	}
	public static DoubleList toDoubleList(IEnumerable__1<java.lang.Double> list)
	{
		if (list instanceof IEnumerableDoubleListProxy)
			return ((IEnumerableDoubleListProxy)list).getInternalList();
		else 
			return new DoubleList(list);
	}
	
	/**
	 * Wraps the array in a proxy; the array is not copied here.
	 */
	public static <T> IList__1<T> toIList(T[] array)
	{
		return new IListArrayProxy<T>(array);
	}
	
	/**
	 * List__1 already implements the generic interfaces, so these overloads return their argument
	 * as is.
	 */
	public static IEnumerable__1<java.lang.Double> toIEnumerableDouble(List__1<java.lang.Double> list)
	{
		return list;
	}
	
	public static IEnumerable__1<java.lang.Integer> toIEnumerableInt(List__1<java.lang.Integer> list)
	{
		return list;
	}
	public static IList__1<java.lang.Double> toIListDouble(List__1<java.lang.Double> list)
	{
		return list;
	}
	public static IList__1<java.lang.Integer> toIListInt(List__1<java.lang.Integer> list)
	{
		return list;
	}
}
