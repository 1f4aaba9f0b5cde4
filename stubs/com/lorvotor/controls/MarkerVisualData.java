// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class MarkerVisualData
{
	public void scaleByViewport(Rect arg0) {}
	public String serialize() { return null; }
	public void scaleFromDevicePixels(VisualDataPixelScalingOptions arg0) {}
}
