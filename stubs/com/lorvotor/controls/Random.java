// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Random integers in the .NET style: next(max) is in [0, max), next(min, max) in [min, max).
 */
class Random
{
	private java.util.Random _random = new java.util.Random();

	public int next(int maxValue)
	{
		return _random.nextInt(maxValue);
	}

	public int next(int minValue, int maxValue)
	{
		return minValue + _random.nextInt(maxValue - minValue);
	}
}
