/*
 * Lays out the labels of an angle axis. It decides which labels show, places each label's
 * rectangle centred on a point from the GetPoint function, and sizes its extent from the widest
 * label plus an offset that stacks it after other angle axes in the chart. createBoundsRectangles
 * relies on onViewCreated having stored the angle view and on GetPoint having been assigned.
 */
package com.lorvotor.controls;

class AngleAxisLabelPanel extends AxisLabelPanelBase
{
    @Override
    public AxisLabelPanelBaseView createView()
    {
        return new AngleAxisLabelPanelView(this);
    }

    @Override
    public void onViewCreated(AxisLabelPanelBaseView view)
    {
        super.onViewCreated(view);
        // Keeps a typed reference so layout can call angle-specific view methods; the cast assumes
        // the view came from createView.
        setAngleView((AngleAxisLabelPanelView)view);
    }

    public AngleAxisLabelPanelView setAngleView(AngleAxisLabelPanelView value) {this._angleView = value; return value; }
    private AngleAxisLabelPanelView _angleView;
    public AngleAxisLabelPanelView getAngleView() { return _angleView; }

    public AngleAxisLabelPanel()
    {

    }

    public boolean setClipLabelsToBounds(boolean value) {this._clipLabelsToBounds = value; return value; }
    private boolean _clipLabelsToBounds;
    public boolean getClipLabelsToBounds() { return this._clipLabelsToBounds; }




    public Func__2<Double, Point> setGetPoint(Func__2<Double, Point> value) {this._getPoint = value; return value; }
    private Func__2<Double, Point> _getPoint;
    public Func__2<Double, Point> getGetPoint()
    {
        return _getPoint;
    }

    /**
     * Unplottable locations never show. If there is an axis with a non-empty viewport, every other
     * label shows, and otherwise the base rule decides.
     */
    @Override
	public boolean shouldDisplay(int index, Rect location)
    {
        if (!Extensions.isPlottable(location))
            return false;

        if (getAxis() != null && !getAxis().getViewportRect().getIsEmpty())
        {
            return true;
        }
        return super.shouldDisplay(index, location);
    }

    public double setLargestWidth(double value) {this._largestWidth = value; return value; }
    private double _largestWidth;
    public double getLargestWidth()
    {
        return this._largestWidth;
    }

    public double setLargestHeight(double value) {this._largestHeight = value; return value; }
    private double _largestHeight;
    public double getLargestHeight()
    {
        return this._largestHeight;
    }

    public double setLargestRenderWidth(double value) {this._largestRenderWidth = value; return value; }
    private double _largestRenderWidth;
    public double getLargestRenderWidth()
    {
        return this._largestRenderWidth;
    }

    public double setLargestRenderHeight(double value) {this._largestRenderHeight = value; return value; }
    private double _largestRenderHeight;
    public double getLargestRenderHeight()
    {
        return this._largestRenderHeight;
    }


    @Override
    public List__1<Rect> createBoundsRectangles()
    {
        List__1<Rect> _tmpList1 = new List__1<Rect>(new TypeInfo(Rect.class));

        List__1<Rect> rects = _tmpList1;
        // Text blocks and label positions are read in pairs by index, so a count mismatch yields
        // no rectangles.
        if (getTextBlocks().getCount() != getLabelPositions().getCount())
        {
            return rects;
        }

        getAngleView().determineLargestLabels(rects);

        setFoundCollisions(detectCollisions(rects));

        // Without a user extent, the extent is half the largest label width plus the stacking
        // offset: a width of 40 and an offset of 5 give 25. With a user extent, the view binds the
        // extent to its settings.
        if (!getAxis().hasUserExtent())
        {
            this.setExtent(this.getLargestWidth() / 2);
            this.setExtent(this.getExtent() + otherExtentValues());
        }
        else
        {
            getAngleView().bindExtentToSettings();
        }

        // position the label bounds around their points
        for (int i = 0; i < rects.getCount(); i++)
        {
            // The loop indexes text blocks and positions by rectangle index, so rects must not
            // hold more entries than there are labels.
            FrameworkElement el = ((FrameworkElement[])getTextBlocks().inner)[i];
            LabelPosition lp = ((LabelPosition[])getLabelPositions().inner)[i];
            Rect lpRect = ((Rect[])rects.inner)[i];

            Point p = (Point)getGetPoint().invoke(lp.getValue());

            // Centres the rectangle on the point, with x = p.x - width/2 and y = p.y - height/2.
            // For example, point (100, 50) and a 30 by 10 label give (85, 45).
            double top = p.getX() - getDesiredWidth(el) / 2;
            double left = p.getY() - getDesiredHeight(el) / 2;
            lpRect.setX(top);
            lpRect.setY(left);
            ((Rect[])rects.inner)[i] = lpRect;
        }

        return rects;
    }

    /**
     * Returns 0 when there is no axis, when the viewer is not a XamDataChartImplementation, or
     * when this axis is not among the qualifying axes.
     */
    private double otherExtentValues()
    {
            class OtherExtentValuesCapture
            {
                public AxisImplementation axis;
            }
        // Holds the axis so the anonymous predicate below can read it.
        OtherExtentValuesCapture capture = new OtherExtentValuesCapture();

        capture.axis = null;
        capture.axis = getAxis();

        XamDataChartImplementation viewer = null;
        if (capture.axis != null)
        {
            viewer = (XamDataChartImplementation)Caster.dynamicCast(capture.axis.getSeriesViewer(), XamDataChartImplementation.class);

        }


        if (viewer == null || capture.axis == null)
            return 0.0;

        // An axis qualifies if it is a numeric or category angle axis whose AngleAxisLabelPanel
        // has text blocks, with no user extent and no crossing value. If both axes have crossing
        // axes, their radius extent scales must also match. The order follows viewer.getAxes().
        List__1<AxisImplementation> otherAxes = Enumerable.toList(new TypeInfo(AxisImplementation.class), Enumerable.select(new TypeInfo(AxisImplementation.class), new TypeInfo(AxisImplementation.class), Enumerable.where(new TypeInfo(AxisImplementation.class), viewer.getAxes(), new Func__2<AxisImplementation, Boolean>()
        {
			public Boolean invoke(AxisImplementation x)
            {
                return (Caster.dynamicCast(x, NumericAngleAxisImplementation.class) != null || Caster.dynamicCast(x, CategoryAngleAxisImplementation.class) != null) && Caster.dynamicCast(x.getLabelPanel(), AngleAxisLabelPanel.class) != null && ((AngleAxisLabelPanel)Caster.dynamicCast(x.getLabelPanel(), AngleAxisLabelPanel.class)).getTextBlocks().getCount() > 0 && !x.hasUserExtent() && !x.hasCrossingValue() && (x.getCrossingAxis() == null || getAxis().getCrossingAxis() == null || ((NumericRadiusAxisImplementation)Caster.dynamicCast(x.getCrossingAxis(), NumericRadiusAxisImplementation.class)).getActualRadiusExtentScale() == ((NumericRadiusAxisImplementation)Caster.dynamicCast(capture.axis.getCrossingAxis(), NumericRadiusAxisImplementation.class)).getActualRadiusExtentScale());
            }
        }), new Func__2<AxisImplementation, AxisImplementation>()
        {
            public AxisImplementation invoke(AxisImplementation x)
            {
                return x;
            }
        }));
        int i = 0;
        i = otherAxes.indexOf(capture.axis);
        if (i == -1)
        {
            return 0.0;
        }
        double totalExtent = 0.0;
        // The first qualifying axis gets 5. A later axis gets the previous panel's extent plus
        // twice its own panel's extent plus 5, so 20 + 2 × 15 + 5 = 55.
        if (i != 0)
        {
            totalExtent += (double)((AxisImplementation[])otherAxes.inner)[i-1].getLabelPanel().getExtent();
            totalExtent += (double)((AxisImplementation[])otherAxes.inner)[i].getLabelPanel().getExtent() * 2 + 5.0;
        }
        else
        {
            totalExtent += 5.0;
        }

        return totalExtent;
    }

	@Override
	public AxisLabelsLocation getDefaultLabelsLocation() {
		return AxisLabelsLocation.INSIDETOP;
	}

	/**
	 * Only the two inside locations are accepted.
	 */
	@Override
	public boolean validLocation(AxisLabelsLocation location) {
		return location == AxisLabelsLocation.INSIDETOP || 
				location == AxisLabelsLocation.INSIDEBOTTOM;
	}
}
