// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public interface OnIndicatorListener
{
	void onIndicator(Series series, FinancialEvent args);
}
