// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public abstract class ChartExternalConversions
{
	private static ChartExternalConversions _implementation;

	public static ChartExternalConversions getImplementation()
	{
		return _implementation;
	}

	public static ChartExternalConversions setImplementation(ChartExternalConversions value)
	{
		_implementation = value;
		return value;
	}
}
