/*
 * Computes a least-squares trend curve of the given fit type and samples it across the viewport
 * width to build a polyline. Coefficients are fitted from the i data points read through func and
 * func1, unless precomputed ones are passed in. Each sample is evaluated with the same fit type,
 * mapped through func2 and func3, and appended to trendLinePath. The coefficients are returned so
 * the caller can supply them again next time.
 */
package com.lorvotor.controls;

class TrendFitCalculator 
{
	public static double[] calculateFit(List__1<Point> trendLinePath, TrendLineType space, TrendResolutionParams brushToTrendDepth, double[] numArray, int i, Func__2<Integer, Double> func, Func__2<Integer, Double> func1, Func__2<Double, Double> func2, Func__2<Double, Double> func3, double d, double d1)
    {
		double[] coef;
        // A non-null numArray is used as the coefficients as is, skipping the fit. It must have
        // been produced for the same fit type as space.
        if (numArray == null) {
        	switch (space) {
        	case LINEARFIT:
        		coef = LeastSquaresFit.linearFit(i, func, func1);
        		break;
        	case QUADRATICFIT:
        		coef = LeastSquaresFit.quadraticFit(i, func, func1);
        		break;
        	case CUBICFIT:
        		coef = LeastSquaresFit.cubicFit(i, func, func1);
        		break;
        	case QUARTICFIT:
        		coef = LeastSquaresFit.quarticFit(i, func, func1);
        		break;
        	case QUINTICFIT:
        		coef = LeastSquaresFit.quinticFit(i, func, func1);
        		break;
        	case EXPONENTIALFIT:
        		coef = LeastSquaresFit.exponentialFit(i, func, func1);
        		break;
        	case LOGARITHMICFIT:
        		coef = LeastSquaresFit.logarithmicFit(i, func, func1);
        		break;
        	case POWERLAWFIT:
        		coef = LeastSquaresFit.powerLawFit(i, func, func1);
        		break;
        	// Averages and NONE are not fits and throw here.
        	default:
        		throw new NotImplementedException();
        	}
        } else {
        	coef = numArray;
        }
        // A null coefficient array ends the call with null, and no points are added to the path.
        if (coef == null)
        	return null;

        // Samples every second pixel column, from 0 up to but not including the viewport width.
        for (int pixel = 0; (double)pixel < brushToTrendDepth.getViewport()._width; pixel += 2)
        {
            // Maps the pixel column linearly into the data range, so pixel 0 gives d and column
            // width - 1 would give d1.
            double x = d + pixel / (brushToTrendDepth.getViewport()._width - 1) * (d1 - d);
            double y;
        	switch (space) {
        	case LINEARFIT:
        		y = LeastSquaresFit.linearEvaluate(coef, x);
        		break;
        	case QUADRATICFIT:
        		y = LeastSquaresFit.quadraticEvaluate(coef, x);
        		break;
        	case CUBICFIT:
        		y = LeastSquaresFit.cubicEvaluate(coef, x);
        		break;
        	case QUARTICFIT:
        		y = LeastSquaresFit.quarticEvaluate(coef, x);
        		break;
        	case QUINTICFIT:
        		y = LeastSquaresFit.quinticEvaluate(coef, x);
        		break;
        	case EXPONENTIALFIT:
        		y = LeastSquaresFit.exponentialEvaluate(coef, x);
        		break;
        	case LOGARITHMICFIT:
        		y = LeastSquaresFit.logarithmicEvaluate(coef, x);
        		break;
        	case POWERLAWFIT:
        		y = LeastSquaresFit.powerLawEvaluate(coef, x);
        		break;
        	default:
        		throw new NotImplementedException();
        	}
            double x2 = func2.invoke(x).doubleValue();
            double y2 = func3.invoke(y).doubleValue();
            // Samples whose mapped y is NaN or infinite are skipped, so the path can have gaps in
            // point density but never holds a non-finite y.
            if (Double.isNaN(y2) || Double.isInfinite(y2))
            	continue;
            // Only x is shifted by the offset from the resolution params, while y is stored as
            // func3 returned it.
            trendLinePath.add(new Point(x2 + brushToTrendDepth.getOffset(), y2));
        }
        return coef;
    }
}
