/*
 * Builds trend line points for a scatter series. An empty window or viewport returns at once. NONE
 * clears the coefficients and trend column. Fit types compute coefficients through
 * TrendFitCalculator into a temporary list. Average types fill the trend column with averaged
 * data-space points, then scale each through xPoint and yPoint and drop NaN results. Whatever
 * reached the temporary list is then flattened through the clipper into final_.
 */
package com.lorvotor.controls;

class ScatterTrendLineManager extends TrendLineManagerBase__1<Point> {
    public ScatterTrendLineManager() {
        super(new TypeInfo(Point.class));
    }

    public void prepareLine(List__1<Point> final_, TrendLineType type, IList__1<Double> xList, IList__1<Double> yList, int period, Func__2<Double, Double> xPoint, Func__2<Double, Double> yPoint, TrendResolutionParams res, Clipper clipper, double xAxisMin, double xAxisMax) {
        final ScatterTrendLineManager.PrepareLineState state = new ScatterTrendLineManager.PrepareLineState();
        state.xList = xList;
        state.yList = yList;
        List__1<Point> tmp = new List__1(new TypeInfo(Point.class));
        // Despite its name, startIndex holds the X count and serves only to bound endIndex.
        int startIndex = state.xList != null ? state.xList.getCount() : 0;
        // endIndex is the number of usable pairs, the shorter of the two lists. A null X or Y
        // list gives 0.
        int endIndex = state.yList != null ? Math.min(startIndex, state.yList.getCount()) : 0;
        // This early return leaves the coefficients, trend column and final_ as they were.
        if (res.getWindow().getIsEmpty() || res.getViewport().getIsEmpty()) {
            return;
        }
        if (type == TrendLineType.NONE) {
            // With NONE, tmp stays empty, so flattenTrendLine receives no points.
            this.setTrendCoefficients(null);
            this.getTrendColumn().clear();
        }
        else if (this.isFit(type)) {
            this.getTrendColumn().clear();
            // The previous coefficients are passed in, and the returned set replaces them.
            this.setTrendCoefficients(TrendFitCalculator.calculateFit(tmp, type, res, this.getTrendCoefficients(), endIndex, new Func__2<Integer, Double>() {
                @Override
                public Double invoke(Integer x) {
                    return state.xList.getItem(x);
                }
            }, new Func__2<Integer, Double>() {
                @Override
                public Double invoke(Integer x) {
                    return state.yList.getItem(x);
                }
            }, xPoint, yPoint, xAxisMin, xAxisMax));
        }
        else if (this.isAverage(type)) {
            this.setTrendCoefficients(null);
            this.getTrendColumn().clear();
            TrendAverageCalculator.calculateXYAverage(type, this.getTrendColumn(), state.xList, state.yList, period);
            IEnumerator__1<Point> enumerator = this.getTrendColumn().getEnumerator();
            while (enumerator.moveNext()) {
                Point p = enumerator.getCurrent();
                // Averages are computed in data space; only here are both coordinates scaled to
                // screen space.
                double xCurr = (double)((Double)xPoint.invoke(p.getX()));
                double yCurr = (double)((Double)yPoint.invoke(p.getY()));
                // A point is dropped if either scaled coordinate is NaN, so tmp can hold fewer
                // points than the trend column.
                if (!Double.isNaN(xCurr) && !Double.isNaN(yCurr)) {
                    tmp.add(new Point(xCurr, yCurr));
                }
            }
        }
        this.flattenTrendLine(tmp, res, final_, clipper);
    }

    /**
     * Holds the lists so the anonymous lookup functions can reach them.
     */
    class PrepareLineState {
        public IList__1<Double> xList;
        public IList__1<Double> yList;
    }
}
