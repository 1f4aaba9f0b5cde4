// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class FormatLinearGraphLabelEventArgs extends EventArgs
{
	public double actualMinimumValue;
	public double actualMaximumValue;
	public double value;
	public String label;
}
