/*
 * Computes a cumulative index into the indicator column from close prices and volumes. The value
 * changes only on rows where volume fell compared with the previous row. On those rows it adds the
 * fractional close change, passed through makeSafe, scaled by the previous value, or the raw
 * change when the previous value is zero.
 */
package com.lorvotor.controls;

class NegativeVolumeIndexIndicatorStrategy extends com.lorvotor.controls
	.IndicatorCalculationStrategy
{
	public NegativeVolumeIndexIndicatorStrategy()
	{
	}

	@Override
	public IList__1<String> basedOn(FinancialCalculationDataSource dataSource,
			FinancialCalculationSupportingCalculations supportingCalculations)
	{
		List__1<String> list = new List__1<String>(new TypeInfo(String.class));
		list.add("CloseColumn");
		list.add("VolumeColumn");
		return list;
	}

	@Override
	public boolean calculateIndicator(
			FinancialCalculationDataSource dataSource,
			FinancialCalculationSupportingCalculations supportingCalculations)
	{
		double lastValue = 0.0;
		IList__1<Double> closeValues = dataSource.getCloseColumn();
		IList__1<Double> volumeValues = dataSource.getVolumeColumn();
		IList__1<Double> target = dataSource.getIndicatorColumn();
		// The first row has no predecessor, so it starts at 0.
		if (target.getCount() > 0)
			target.setItem(0, 0.0);
		double expMAValue = 0.0;
		// The loop is bounded by the target column, so the close and volume columns must be at
		// least as long.
		for (int i = 1; i < target.getCount(); i++)
		{
			double vV = volumeValues.getItem(i).doubleValue();
			if (vV < volumeValues.getItem(i - 1).doubleValue())
			{
				double change = (Double) supportingCalculations
					.getMakeSafe().invoke(
						(closeValues
							.getItem(i).doubleValue() - closeValues
							.getItem(i - 1).doubleValue())
							/ closeValues
								.getItem(i - 1).doubleValue());
				// Example: a change of 0.02 from 0 gives 0.02, and then a change of 0.1 gives 0.02
				// + 0.1 × 0.02 = 0.022.
				if (lastValue != 0)
					expMAValue = expMAValue + change
						* lastValue;
				else
					expMAValue = expMAValue + change;
			}
			// Rows without a volume drop repeat the previous value.
			target.setItem(i, expMAValue);
			lastValue = expMAValue;
		}
		return true;
	}

}
