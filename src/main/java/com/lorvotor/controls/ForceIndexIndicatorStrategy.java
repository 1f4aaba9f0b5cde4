/*
 * Calculates the force index from the close and volume columns. fI lazily yields the raw per-bar
 * values, calculateIndicator optionally smooths them with the supporting EMA strategy, and the
 * results are written in order into the indicator column. basedOn lists the columns this depends
 * on, including those the EMA needs.
 */
package com.lorvotor.controls;

class ForceIndexIndicatorStrategy extends IndicatorCalculationStrategy
{
    @Override
    public IList__1<String> basedOn(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalculations)
    {
        List__1<String> basedOn = new List__1<String>(new TypeInfo(String.class));
        basedOn.add("CloseColumn");
        basedOn.add("VolumeColumn");
        // Adds the EMA's own inputs, because calculateIndicator may run the values through that
        // EMA.
        basedOn.addRange(supportingCalculations.getEMA().getBasedOn());
        return basedOn;
    }

    /**
     * Yields 0 for the first bar and volume[i] * (close[i] - close[i-1]) for each later bar. For
     * example, closes [10,12,11] and volumes [100,200,300] give 0, 400 and -300.
     */
    protected IEnumerable__1<Double> fI(final FinancialCalculationDataSource dataSource)
    {
        // this generates the initial values of the array
        // that will be used for EMA

        class FIClosure {
            public int i;
            public IList__1<Double> volumeColumn;
            public IList__1<Double> closeColumn;
            public IList__1<Double> indicatorColumn;
            public int count;
            public FinancialCalculationDataSource dataSource;
        }

        return new EnumerableImpl__1<Double>(new TypeInfo(Double.class))
        {
            @Override
            public IEnumerator getEnumeratorObject()
            {
                return this.getEnumerator();
            }
            @Override
            public IEnumerator__1<Double> getEnumerator()
            {
                FIClosure closure = new FIClosure();
                closure.dataSource = dataSource;

                return new EnumeratorImpl__1<Double>(new TypeInfo(Double.class))
                {
                    public int state = 0;
                    public java.lang.Double current;
                    @Override
                    public Object getCurrentObject()
                    {
                        return current;
                    }
                    @Override
                    public java.lang.Double getCurrent()
                    {
                        return current;
                    }
                    @Override
                    public boolean moveNext()
                    {
                        while (true)
                        {
                            if (state == -2) return false;
                            switch (state) {
                                case 0:
                                closure.count = 0;
                                closure.closeColumn = closure.dataSource.getCloseColumn();
                                closure.volumeColumn = closure.dataSource.getVolumeColumn();
                                closure.indicatorColumn = closure.dataSource.getIndicatorColumn();
                                state = 1;
                                break;
                                case 1:
                                // If either column is null the count stays 0 and nothing is
                                // yielded.
                                if (closure.closeColumn != null && closure.volumeColumn != null) state = 2;
                                else state = 3;
                                break;
                                case 2:
                                // The shorter column bounds the output, so every index i that is
                                // read exists in both columns.
                                closure.count = Math.min(closure.closeColumn.getCount(), closure.volumeColumn.getCount());
                                state = 3;
                                break;
                                case 3:
                                state = 4;
                                break;
                                case 4:
                                if (closure.count > 0) state = 5;
                                else state = 7;
                                break;
                                case 5:
                                // The first bar has no previous close, so it yields 0 and keeps
                                // the output aligned with the input rows.
                                current = 0.0;
                                state = 6;
                                return true;
                                case 6:
                                state = 7;
                                break;
                                case 7:
                                state = 8;
                                break;
                                case 8:
                                // Starting at 1 keeps i - 1 a valid index.
                                closure.i = 1;
                                state = 12;
                                break;
                                case 9:
                                current = closure.volumeColumn.getItem((int)closure.i) * (closure.closeColumn.getItem((int) closure.i) - closure.closeColumn.getItem((int)closure.i - 1));
                                state = 10;
                                return true;
                                case 10:
                                state = 11;
                                break;
                                case 11:
                                closure.i = closure.i + 1;
                                state = 12;
                                break;
                                case 12:
                                if (closure.i < closure.count) state = 9;
                                else state = 13;
                                break;
                                case 13:
                                state = -2;
                                break;
                                default:
                                break;
                            }
                            if (state > 0) continue;
                            break;
                        }
                        return false;
                    }
                };
            }
        };
    }

    @Override
    public boolean calculateIndicator(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalculations)
    {
        // Nothing is read yet. The columns are read only as the enumerator is stepped below.
        IEnumerable__1<Double> toBeEMA = fI(dataSource);
        // The period is truncated to an int for the test, for example 13.7 becomes 13, but the EMA
        // receives the original getPeriod value.
        int period = (int)dataSource.getPeriod();

        IList__1<Double> saveTo = dataSource.getIndicatorColumn();

        // If the period is zero, infinity or NaN, the EMA is skipped,
        // but the destination values are still written.
        if (period != 0 && !Double.isNaN(period) && !Double.isInfinite(period))
                toBeEMA = ((SupportingCalculationStrategy)supportingCalculations.getEMA().getStrategy()).invoke(toBeEMA, dataSource.getPeriod());

        int j = 0;

        // Writes by position from 0, so the indicator column must already have a slot for each
        // value produced.
        for(IEnumerator__1<Double> item = toBeEMA.getEnumerator(); item.moveNext(); j++)
        {
            saveTo.setItem(j, item.getCurrent());
        }

        return true;
    }
}
