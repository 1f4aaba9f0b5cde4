/*
 * Computes a cumulative price volume trend. Item 0 is set to 0. Each later item adds volume times
 * the fractional change from the previous close to a running total, and the total is stored at
 * that item. basedOn names the two input columns this calculation reads.
 */
package com.lorvotor.controls;

class PriceVolumeTrendIndicatorStrategy extends IndicatorCalculationStrategy
{
	public IList__1<String> basedOn(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalcs)
	{
		IList__1<String> columnNames = new List__1<String>(new TypeInfo(String.class));
		columnNames.add("VolumeColumn");
		columnNames.add("CloseColumn");
		return columnNames;
	}

	public boolean calculateIndicator(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalcs)
	{
		IList__1<Double> indicatorColumn = dataSource.getIndicatorColumn();

		IList__1<Double> volumeColumn = dataSource.getVolumeColumn();
		IList__1<Double> closeColumn = dataSource.getCloseColumn();

		int dayBefore;
		double PriceVolumeTrend, subTotalPriceVolumeTrend;

		int count = dataSource.getCount();

		// An empty source writes nothing.
		if (count > 0)
		{
			indicatorColumn.setItem(0, 0.0);
		}

		subTotalPriceVolumeTrend = 0.0;
		for (int i = 1; i < count; i++)
		{
			dayBefore = i - 1;

			Func__2<Double, Double> safeCalc = supportingCalcs.getMakeSafe();

			// For example, volume 1000 with the close moving from 50 to 51 gives 1000 × 1 / 50 =
			// 20, which is added to the total. The raw result passes through the make-safe
			// function before it is accumulated.
			PriceVolumeTrend = safeCalc.invoke(volumeColumn.getItem(i) * (closeColumn.getItem(i) - closeColumn.getItem(dayBefore)) / closeColumn.getItem(dayBefore));

			subTotalPriceVolumeTrend += PriceVolumeTrend;
			indicatorColumn.setItem(i, subTotalPriceVolumeTrend);
		}
		return true;
	}
}
