// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Calendar;

/**
 * A column of dates read from the items; it can list the item indices in date order.
 */
class FastItemDateTimeColumn extends List__1<Calendar> implements IFastItemColumn__1<Calendar>
{
	public FastItemDateTimeColumn()
	{
		super(new TypeInfo(Calendar.class));
	}

	public double getMinimum()
	{
		double minimum = Double.NaN;
		for (int i = 0; i < getCount(); i++)
		{
			if (getItem(i) != null && (Double.isNaN(minimum) || getItem(i).getTimeInMillis() < minimum))
			{
				minimum = getItem(i).getTimeInMillis();
			}
		}
		return minimum;
	}

	public double getMaximum()
	{
		double maximum = Double.NaN;
		for (int i = 0; i < getCount(); i++)
		{
			if (getItem(i) != null && (Double.isNaN(maximum) || getItem(i).getTimeInMillis() > maximum))
			{
				maximum = getItem(i).getTimeInMillis();
			}
		}
		return maximum;
	}

	public IntList getSortedIndices()
	{
		Integer[] indices = new Integer[getCount()];
		for (int i = 0; i < indices.length; i++)
		{
			indices[i] = i;
		}
		java.util.Arrays.sort(indices, new java.util.Comparator<Integer>()
		{
			public int compare(Integer a, Integer b)
			{
				return getItem(a).compareTo(getItem(b));
			}
		});
		IntList result = new IntList(indices.length);
		for (int index : indices)
		{
			result.add(index);
		}
		return result;
	}
}
