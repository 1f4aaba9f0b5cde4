// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Maps between window coordinates (the unit square, zoomed) and viewport pixels.
 */
class ViewportUtils
{
	public static double transformXToViewport(double windowX, Rect windowRect, Rect viewportRect)
	{
		return viewportRect._left + viewportRect._width * (windowX - windowRect._left) / windowRect._width;
	}

	public static double transformYToViewport(double windowY, Rect windowRect, Rect viewportRect)
	{
		return viewportRect._top + viewportRect._height * (windowY - windowRect._top) / windowRect._height;
	}

	public static double transformXFromViewport(double viewportX, Rect windowRect, Rect viewportRect)
	{
		return windowRect._left + windowRect._width * (viewportX - viewportRect._left) / viewportRect._width;
	}

	public static double transformYFromViewport(double viewportY, Rect windowRect, Rect viewportRect)
	{
		return windowRect._top + windowRect._height * (viewportY - viewportRect._top) / viewportRect._height;
	}

	public static double transformXToViewportLength(double windowLength, Rect windowRect, Rect viewportRect)
	{
		return windowLength * viewportRect._width / windowRect._width;
	}

	public static double transformYToViewportLength(double windowLength, Rect windowRect, Rect viewportRect)
	{
		return windowLength * viewportRect._height / windowRect._height;
	}

	public static double transformXFromViewportLength(double viewportLength, Rect windowRect, Rect viewportRect)
	{
		return viewportLength * windowRect._width / viewportRect._width;
	}
}
