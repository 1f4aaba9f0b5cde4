// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class MarkerVisualData implements IVisualData
{
	public void scaleByViewport(Rect viewport)
	{
	}

	/**
	 * Holds no pixel values, so there is nothing to scale.
	 */
	public void scaleFromDevicePixels(VisualDataPixelScalingOptions options)
	{
	}

	public String serialize()
	{
		return "{ }";
	}
}
