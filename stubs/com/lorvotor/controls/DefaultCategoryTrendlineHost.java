// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class DefaultCategoryTrendlineHost implements IHasCategoryTrendline
{
	public TrendLineType getTrendLineType()
	{
		return TrendLineType.NONE;
	}

	public int getTrendLinePeriod()
	{
		return 1;
	}

	public IPreparesCategoryTrendline getTrendlinePreparer()
	{
		return null;
	}
}
