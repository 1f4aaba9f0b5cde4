// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Debug
{
	public static void doAssert(boolean condition)
	{
		doAssert(condition, null);
	}

	public static void doAssert(boolean condition, String message)
	{
		if (!condition)
		{
			android.util.Log.w("Debug", "assertion failed" + (message != null ? ": " + message : ""));
		}
	}

	public static void writeLine(String message)
	{
		android.util.Log.d("Debug", message);
	}
}
