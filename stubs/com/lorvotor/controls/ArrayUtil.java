// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ArrayUtil
{
	public static int binarySearch(TypeInfo arg0, SortedListView__1<java.util.Calendar> arg1, Func__2<java.util.Calendar,Integer> arg2) { return 0; }
}
