/*
 * Fills a list with a moving or cumulative average of a numeric sequence, chosen by TrendLineType,
 * for either single values or paired x/y values. Both public methods route through getAverage,
 * which clamps the period and hands off to the matching SeriesImplementation routine.
 */
package com.lorvotor.controls;

class TrendAverageCalculator 
{
	private static IEnumerable__1<Double> getAverage(TrendLineType type, IEnumerable__1<Double> source, int period)
    {
		switch (type) {
		case SIMPLEAVERAGE:
		case EXPONENTIALAVERAGE:
		case MODIFIEDAVERAGE:
		case WEIGHTEDAVERAGE:
			if (period < 1)
				period = 1;
			break;
		}
		IEnumerable__1<Double> result;
		switch (type) {
		case SIMPLEAVERAGE:
			result = SeriesImplementation.sMA(source, period);
			break;
		case EXPONENTIALAVERAGE:
			result = SeriesImplementation.eMA(source, period);
			break;
		case MODIFIEDAVERAGE:
			result = SeriesImplementation.mMA(source, period);
			break;
		case CUMULATIVEAVERAGE:
			result = SeriesImplementation.cMA(source);
			break;
		case WEIGHTEDAVERAGE:
			result = SeriesImplementation.wMA(source, period);
			break;
		default:
			throw new NotImplementedException();
		}
		return result;
    }

    public static void calculateSingleValueAverage(TrendLineType type, IList__1<Double> result, IList__1<Double> source, int period)
    {
    	// Runs only when result is empty, so a list that already holds values is left untouched
    	// and is not recomputed.
    	if (result.getCount() == 0)
        {
    		IEnumerable__1<Double> avg = getAverage(type, source, period);
    		for (IEnumerator__1<Double> e = avg.getEnumerator(); e.moveNext();)
            {
    			result.add(e.getCurrent().doubleValue());
            }
        }
    }

    public static void calculateXYAverage(TrendLineType type, IList__1<Point> result, IEnumerable__1<Double> xValues, IEnumerable__1<Double> yValues, int period)
    {
    	if (result.getCount() == 0)
        {
    		IEnumerable__1<Double> xavg = getAverage(type, xValues, period);
    		IEnumerable__1<Double> yavg = getAverage(type, yValues, period);
    		// The x and y averages are walked in step, and the loop stops when either runs out, so
    		// the point count is that of the shorter sequence.
    		for (IEnumerator__1<Double> xe = xavg.getEnumerator(), ye = yavg.getEnumerator(); xe.moveNext() && ye.moveNext();)
            {
    			result.add(new Point(xe.getCurrent().doubleValue(), ye.getCurrent().doubleValue()));
            }
        }
    }
}
