// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Holds the tick provider that the library's animations run on.
 */
class DoubleAnimator
{
	private static ITickProvider _tickProvider;

	public static ITickProvider setTickProvider(ITickProvider value) { _tickProvider = value; return value; }
	public static ITickProvider getTickProvider() { return _tickProvider; }
}
