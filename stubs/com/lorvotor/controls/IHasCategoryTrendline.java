// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IHasCategoryTrendline
{
	public TrendLineType getTrendLineType();
	public int getTrendLinePeriod();
	public IPreparesCategoryTrendline getTrendlinePreparer();
}
