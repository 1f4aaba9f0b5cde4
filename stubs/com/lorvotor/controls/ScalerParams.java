// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ScalerParams
{
	public Rect windowRect;
	public Rect viewportRect;
	public boolean isInverted;

	public ScalerParams(Rect windowRect, Rect viewportRect, boolean isInverted)
	{
		this.windowRect = windowRect;
		this.viewportRect = viewportRect;
		this.isInverted = isInverted;
	}

	public ScalerParamsImplementation getImplementation()
	{
		return (ScalerParamsImplementation)this;
	}
}
