// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The implementation layer's radial gradient, read field by field by the renderer.
 */
class RadialGradientBrush extends Brush
{
	public RadialGradientBrush()
	{
		isRadialGradient = true;
	}

	public boolean useCustomDirection = false;
	public double centerX = 0.5;
	public double centerY = 0.5;
	public double radiusX = 0.5;
	public double radiusY = 0.5;
	public boolean isAbsolute = false;
	public GradientStop[] gradientStops = new GradientStop[0];
}
