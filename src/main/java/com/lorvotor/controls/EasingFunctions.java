/*
 * Cubic ease-in-out over t from 0 to 1. Example: t = 0.25 gives 0.0625, and t = 0.75 gives 0.9375.
 */
package com.lorvotor.controls;

public class EasingFunctions
{

	public static double cubicEase(double t) {
		double tScaled = t / (1.0 / 2);
		if (tScaled < 1)
		{
			return 1.0 / 2 * tScaled * tScaled * tScaled + 0;
		}
		tScaled -= 2;
		return 1.0 / 2 * (tScaled * tScaled * tScaled + 2) + 0;
	}
}
