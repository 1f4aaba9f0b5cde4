package com.lorvotor.controls;

/*!
\~English
Calculates the Williams %R (WPR) oscillator of a financial data set.
*/
class WilliamsPercentRIndicatorStrategy extends IndicatorCalculationStrategy
{

    /**
     * These are the columns the calculation reads; the indicator depends on them.
     */
    public IList__1<String> basedOn(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalc)
    {
        List__1<String> list = new List__1<String>(new TypeInfo(String.class));
        list.add("HighColumn");
        list.add("LowColumn");
        list.add("CloseColumn");
        return list;
    }

    public boolean calculateIndicator(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalc)
    {
        int period = dataSource.getPeriod();
        IList__1<Double> hc = dataSource.getHighColumn();
        IList__1<Double> lc = dataSource.getLowColumn();
        for (int i = 0; i < dataSource.getCount(); i++)
        {
            // The window covers bars i back to i minus currPeriod plus 1. With period 14 and i 5,
            // it covers bars 5 down to 0. At i 0 only bar 0 is scanned.
            int currPeriod = Math.min(period, i + 1);
            // These sentinels survive only if no bar in the window has a valid value.
            double lowestLow = Double.MAX_VALUE;
            double highestHigh = -Double.MAX_VALUE;
            for (int j = 0; j < currPeriod; j++)
            {
                int dataIndex = i - j;
                if (!Double.isNaN(hc.getItem(dataIndex)))
                {
                    highestHigh = Math.max(highestHigh, hc.getItem(dataIndex));
                }
                if (!Double.isNaN(lc.getItem(dataIndex)))
                {
                    lowestLow = Math.min(lowestLow, lc.getItem(dataIndex));
                }
            }
            // Calculate WPR
            double wpr = -100 * ((highestHigh - dataSource.getCloseColumn().getItem(i)) / (highestHigh - lowestLow));
            // Example: high 50, low 40, close 45 gives -50. A close inside the range gives a value
            // from -100 to 0. Equal high and low divide by zero, giving NaN or infinity before
            // getMakeSafe.
            dataSource.getIndicatorColumn().setItem(i, supportingCalc.getMakeSafe().invoke(wpr));
        }
        return true;
    }
}
