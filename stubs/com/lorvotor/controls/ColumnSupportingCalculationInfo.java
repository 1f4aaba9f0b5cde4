// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class ColumnSupportingCalculationInfo
{
	private ColumnSupportingCalculation _inner;

	ColumnSupportingCalculationInfo(ColumnSupportingCalculation inner)
	{
		_inner = inner;
	}
}
