// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Represents a numeric angle axis of a radial chart.
 */
public class NumericAngleAxis extends NumericAxisBase
{
	private NumericAngleAxisImplementation __NumericAngleAxisImplementation;

	NumericAngleAxisImplementation getImplementation()
	{
		return this.__NumericAngleAxisImplementation;
	}

	public NumericAngleAxis()
	{
		this(new NumericAngleAxisImplementation());
	}

	NumericAngleAxis(NumericAngleAxisImplementation implementation)
	{
		super(implementation);
		this.__NumericAngleAxisImplementation = implementation;
	}
}
