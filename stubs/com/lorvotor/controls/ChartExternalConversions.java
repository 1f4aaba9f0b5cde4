// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ChartExternalConversions
{
	private static DefaultChartExternalConversions _implementation;
	public static DefaultChartExternalConversions getImplementation() { return _implementation; }
	public static DefaultChartExternalConversions setImplementation(DefaultChartExternalConversions value) { _implementation = value; return value; }
}
