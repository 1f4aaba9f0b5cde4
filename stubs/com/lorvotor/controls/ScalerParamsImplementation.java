// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ScalerParamsImplementation extends ScalerParams
{
	public ScalerParamsImplementation(Rect windowRect, Rect viewportRect, boolean isInverted)
	{
		super(windowRect, viewportRect, isInverted);
	}

	public Rect effectiveViewportRect;
}
