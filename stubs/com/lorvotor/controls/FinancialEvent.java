// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class FinancialEvent
{
	private FinancialEventArgs _inner;

	FinancialEvent(FinancialEventArgs inner)
	{
		_inner = inner;
	}
}
