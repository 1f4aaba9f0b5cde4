// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Maps the linear progress of a transition (0 to 1) to the eased progress.
 */
public interface IEasingFunction
{
	double ease(double normalizedTime);
}
