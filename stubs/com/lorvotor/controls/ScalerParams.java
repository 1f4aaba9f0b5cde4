// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * What a scaler needs to turn a data value into a pixel position: the window (the visible part
 * of the data, as fractions 0 to 1), the viewport in pixels, and whether the axis is inverted.
 */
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
		return this instanceof ScalerParamsImplementation ? (ScalerParamsImplementation)this : new ScalerParamsImplementation(windowRect, viewportRect, isInverted);
	}
}
