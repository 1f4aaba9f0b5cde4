// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class AlignRadialGaugeLabelEventArgs extends EventArgs
{
	public double actualMinimumValue;
	public double actualMaximumValue;
	public double startAngle;
	public double endAngle;
	public double angle;
	public double value;
	public String label;
	public double width;
	public double height;
	public double offsetX;
	public double offsetY;
}
