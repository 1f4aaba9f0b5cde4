// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class NumericAngleAxis extends NumericAxisBase
{
	NumericAngleAxis(NumericAngleAxisImplementation implementation)
	{
		super(implementation);
	}
}
