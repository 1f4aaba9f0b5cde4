/*
 * Computes a rate-of-change indicator from the close column. Each close is compared with the close
 * period positions earlier. The percentage change is passed through makeSafe and written at the
 * same index of the indicator column.
 */
package com.lorvotor.controls;

class RateOfChangeAndMomentumIndicatorStrategy extends IndicatorCalculationStrategy
{
  public IList__1<String> basedOn(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalculations)
  {
    List__1<String> lis = new List__1<String>(new TypeInfo(String.class));
    lis.add("CloseColumn");
    return lis;
  }
  
  public boolean calculateIndicator(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalculations)
  {
    IList__1<Double> closeColumn = dataSource.getCloseColumn();
    IList__1<Double> indicatorColumn = dataSource.getIndicatorColumn();
    int period = dataSource.getPeriod();
    

    // ring buffer holding the close values of the last period
    double[] valuesBuffer = new double[period];
    int i = 0;
    while (i < period) { valuesBuffer[i] = 0.0D;
      i++;
    }
    

    int periodIndex = 0;
    IEnumerator__1 enumerator = closeColumn.getEnumerator();
    while (enumerator.moveNext())
    {
      double close = ((Double)enumerator.getCurrent()).doubleValue();
      double roc = 0.0D;
      
      // With period 3, index 5 uses slot 2, which holds the close from index 2. During the first
      // period the slot holds 0, so the division is by zero and makeSafe decides the result.
      int cyclicPeriodIndex = periodIndex % period;
      roc = ((Double)supportingCalculations.getMakeSafe().invoke(Double.valueOf((close - valuesBuffer[cyclicPeriodIndex]) * 100.0D / valuesBuffer[cyclicPeriodIndex]))).doubleValue();
      // The slot is overwritten only after the change is computed, so it holds the older close
      // during the division.
      valuesBuffer[cyclicPeriodIndex] = close;
      indicatorColumn.setItem(periodIndex, roc);
      

      periodIndex++;
    }
    
    return true;
  }
}
