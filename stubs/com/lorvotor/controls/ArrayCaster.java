// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ArrayCaster
{
	public static IList__1<Integer> toIListInt(int[] values)
	{
		List__1<Integer> result = new List__1<Integer>(new TypeInfo(Integer.class));
		for (int i = 0; i < values.length; i++)
		{
			result.add(values[i]);
		}
		return result;
	}
}
