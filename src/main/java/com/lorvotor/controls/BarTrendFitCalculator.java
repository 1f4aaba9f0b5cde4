/*
 * Builds the points of a trend line for a chart whose value axis runs horizontally. It first fits
 * coefficients or reuses the ones given, then walks the viewport's rows and turns each fitted
 * value into a screen point. The trend type picks both the LeastSquaresFit routine that fits and
 * the one that evaluates, so the two switches must stay in step. Points are appended to the
 * caller's target list. The coefficients are returned, so they can be passed back as parameter to
 * skip refitting.
 */
package com.lorvotor.controls;

class BarTrendFitCalculator
{
    public static double[] calculateFit(List__1<Point> target, TrendLineType trendLineType, TrendResolutionParams resolution, double[] parameter, int valueCount, Func__2<Integer, Double> yValues, Func__2<Integer, Double> xValues, Func__2<Double, Double> valueToX, Func__2<Double, Double> positionToY, double yMin, double yMax)
    {
        double[] result;
        // A non-null parameter array is taken as already-fitted coefficients, so valueCount,
        // xValues and yValues are then ignored.
        if (parameter == null)
        {
            switch (trendLineType)
            {
                case LINEARFIT:
                    result = LeastSquaresFit.linearFit(valueCount, xValues, yValues);
                    break;
                case QUADRATICFIT:
                    result = LeastSquaresFit.quadraticFit(valueCount, xValues, yValues);
                    break;
                case CUBICFIT:
                    result = LeastSquaresFit.cubicFit(valueCount, xValues, yValues);
                    break;
                case QUARTICFIT:
                    result = LeastSquaresFit.quarticFit(valueCount, xValues, yValues);
                    break;
                case QUINTICFIT:
                    result = LeastSquaresFit.quinticFit(valueCount, xValues, yValues);
                    break;
                case EXPONENTIALFIT:
                    result = LeastSquaresFit.exponentialFit(valueCount, xValues, yValues);
                    break;
                case LOGARITHMICFIT:
                    result = LeastSquaresFit.logarithmicFit(valueCount, xValues, yValues);
                    break;
                case POWERLAWFIT:
                    result = LeastSquaresFit.powerLawFit(valueCount, xValues, yValues);
                    break;
                default:
                    throw new NotImplementedException();
            }
        }
        else
        {
            result = parameter;
        }
        // A fit that yields null ends the call with no points added to target.
        if (result == null)
        {
            return null;
        }
        // Every second pixel row is sampled, and step grows from 0 at row 0 toward 1. With height
        // 5, rows 0, 2 and 4 give steps 0, 0.5 and 1, so items are yMin, the midpoint and yMax.
        // With height 4, only rows 0 and 2 run, so the last item sits at two thirds of the range.
        for (int y = 0; y < resolution.getViewport()._height; y += 2)
        {
            double step = y / (resolution.getViewport()._height - 1.0);
            double item = yMin + (step * (yMax - yMin));
            double itemFit;
            
            switch (trendLineType)
            {
                case LINEARFIT:
                    itemFit = LeastSquaresFit.linearEvaluate(result, item);
                    break;
                case QUADRATICFIT:
                    itemFit = LeastSquaresFit.quadraticEvaluate(result, item);
                    break;
                case CUBICFIT:
                    itemFit = LeastSquaresFit.cubicEvaluate(result, item);
                    break;
                case QUARTICFIT:
                    itemFit = LeastSquaresFit.quarticEvaluate(result, item);
                    break;
                case QUINTICFIT:
                    itemFit = LeastSquaresFit.quinticEvaluate(result, item);
                    break;
                case EXPONENTIALFIT:
                    itemFit = LeastSquaresFit.exponentialEvaluate(result, item);
                    break;
                case LOGARITHMICFIT:
                    itemFit = LeastSquaresFit.logarithmicEvaluate(result, item);
                    break;
                case POWERLAWFIT:
                    itemFit = LeastSquaresFit.powerLawEvaluate(result, item);
                    break;
                default:
                    throw new NotImplementedException();
            }
            double valuePos = valueToX.invoke(itemFit);
            double yPos = positionToY.invoke(item);
            // Only the x position is checked; a row whose fitted value maps to NaN or infinity is
            // skipped instead of adding an unusable point.
            if (!Double.isNaN(valuePos) && !Double.isInfinite(valuePos))
            {
                // The resolution's offset shifts each point vertically after positionToY has
                // converted it.
                target.add(new Point(valuePos, yPos + resolution.getOffset()));
            }
        }
        return result;
    }
}
