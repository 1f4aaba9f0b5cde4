/*
 * Places a single tooltip container beside the pointer's category for category and financial
 * series. prepareFrame resets the frame's coordinates to NaN, then gathers series from TargetAxis
 * or, when that is null and the viewer is a XamDataChartImplementation, from every valid
 * non-angular category axis oriented like the first such axis. getSeriesInfo turns those series
 * into an anchor point plus tooltip contents; prepareSeries measures the container, picks the
 * inside or outside side, clamps to the area and stores coordinates in the frame. renderFrame
 * hides the container when any coordinate is NaN and moves it otherwise. Changing TargetAxis,
 * UseInterpolation or ToolTipPosition re-renders.
 */
package com.lorvotor.controls;

class CategoryToolTipLayerImplementation extends AnnotationLayerImplementation
{

    /**
     * Set in onViewCreated; prepareFrame, prepareSeries and renderFrame dereference it, so the
     * view must exist before they run.
     */
    private CategoryToolTipLayerView _categoryToolTipView;
    public static final String TargetAxisPropertyName = "TargetAxis";
    /**
     * Default null; each change raises a property-changed notification that
     * propertyUpdatedOverride answers with a re-render.
     */
    public static DependencyProperty targetAxisProperty = DependencyProperty.register(TargetAxisPropertyName, AxisImplementation.class, CategoryToolTipLayerImplementation.class, new PropertyMetadata((AxisImplementation)null, new PropertyChangedCallback() {
		@Override
		public void invoke(DependencyObject o, DependencyPropertyChangedEventArgs e) {
			((CategoryToolTipLayerImplementation)o).raisePropertyChanged(TargetAxisPropertyName, e.getOldValue(), e.getNewValue());
		}
	}));
    public static final String UseInterpolationPropertyName = "UseInterpolation";
    /**
     * Default false; passed through to getSeriesValuePosition when locating each series' value.
     */
    public static DependencyProperty useInterpolationProperty = DependencyProperty.register(UseInterpolationPropertyName, Boolean.class, CategoryToolTipLayerImplementation.class, new PropertyMetadata((Boolean)false, new PropertyChangedCallback() {
		@Override
		public void invoke(DependencyObject o, DependencyPropertyChangedEventArgs e) {
			((CategoryToolTipLayerImplementation)o).raisePropertyChanged(UseInterpolationPropertyName, e.getOldValue(), e.getNewValue());
		}
	}));
    public static final String ToolTipPositionPropertyName = "ToolTipPosition";
    /**
     * Default AUTO; INSIDESTART and OUTSIDESTART move the anchor to the start edge and flip the
     * side logic in prepareSeries.
     */
    public static DependencyProperty toolTipPositionProperty = DependencyProperty.register(ToolTipPositionPropertyName, CategoryTooltipLayerPosition.class, CategoryToolTipLayerImplementation.class, new PropertyMetadata(CategoryTooltipLayerPosition.AUTO, new PropertyChangedCallback() {
		@Override
		public void invoke(DependencyObject o, DependencyPropertyChangedEventArgs e) {
			((CategoryToolTipLayerImplementation) Caster.dynamicCast(o, CategoryToolTipLayerImplementation.class)).raisePropertyChanged(ToolTipPositionPropertyName, e.getOldValue(), e.getNewValue());
		}
	}));

    public CategoryToolTipLayerImplementation()
    {
        super();
        // All three frame slots hold CategoryToolTipLayerFrame instances, so the casts in
        // prepareFrame and renderFrame succeed for frames built here.
        CategoryToolTipLayerFrame previousFrame = new CategoryToolTipLayerFrame();
        CategoryToolTipLayerFrame currentFrame = new CategoryToolTipLayerFrame();
        CategoryToolTipLayerFrame transitionFrame = new CategoryToolTipLayerFrame();
        this.setPreviousFrame(previousFrame);
        this.setCurrentFrame(currentFrame);
        this.setTransitionFrame(transitionFrame);
        this.setDefaultStyleKey(CategoryToolTipLayerImplementation.class);

    }

    @Override
    protected SeriesView createView()
    {
        return new CategoryToolTipLayerView(this);
    }

    @Override
    public void onViewCreated(SeriesView view)
    {
        super.onViewCreated(view);
        // The cast holds for views from createView, which builds a CategoryToolTipLayerView.
        this.setCategoryToolTipView((CategoryToolTipLayerView)view);
    }

    protected CategoryToolTipLayerView setCategoryToolTipView(CategoryToolTipLayerView newCategoryToolTipViewValue)
    {
        this._categoryToolTipView = newCategoryToolTipViewValue;
        return newCategoryToolTipViewValue;
    }

    protected CategoryToolTipLayerView getCategoryToolTipView()
    {
        return this._categoryToolTipView;
    }

    public AxisImplementation setTargetAxis(AxisImplementation newTargetAxisValue)
    {
	    this.setValue(CategoryToolTipLayerImplementation.targetAxisProperty, newTargetAxisValue);
	    return newTargetAxisValue;
    }

    public AxisImplementation getTargetAxis()
    {
        return (AxisImplementation)this.getValue(targetAxisProperty);
    }

    public boolean setUseInterpolation(boolean newUseInterpolationValue)
    {
	    this.setValue(CategoryToolTipLayerImplementation.useInterpolationProperty, newUseInterpolationValue);
	    return newUseInterpolationValue;
    }

    public boolean getUseInterpolation()
    {
        return ((Boolean)this.getValue(CategoryToolTipLayerImplementation.useInterpolationProperty));
    }

    public CategoryTooltipLayerPosition setToolTipPosition(CategoryTooltipLayerPosition newToolTipPositionValue)
    {
	    this.setValue(CategoryToolTipLayerImplementation.toolTipPositionProperty, newToolTipPositionValue);
	    return newToolTipPositionValue;
    }

    public CategoryTooltipLayerPosition getToolTipPosition()
    {
        return (CategoryTooltipLayerPosition)this.getValue(toolTipPositionProperty);
    }

    @Override
    protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
    {
        super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
        // A null name is mapped to an empty string because switching on a null String throws a
        // NullPointerException.
        switch (propertyName == null ? "" : propertyName)
        {
            case "TargetAxis":
                this.renderSeries(true);
                break;
            case "UseInterpolation":
                this.renderSeries(true);
                break;
            case "ToolTipPosition":
                this.renderSeries(true);
                break;
            case "SeriesViewer":
                // Only a change of viewer goes to the view; it causes no re-render here.
                this.getCategoryToolTipView().onSeriesViewerChanged();
                break;
        }
    }

    @Override
    protected void onDependentAxisRender(AxisImplementation source, boolean preview)
    {
        // Re-renders only for the axis this layer targets, and not while its content is marked
        // dirty.
        if (this.getTargetAxis() == source && !this.getContentInfo().getIsDirty())
        {
            this.renderSeries(preview);
        }
    }

    @Override
    protected void onDependentSeriesRender(SeriesImplementation series, boolean preview)
    {
        // Any dependent series render triggers a re-render unless the content is dirty.
        if (!this.getContentInfo().getIsDirty())
        {
            this.renderSeries(preview);
        }
    }

    @Override
    protected void prepareFrame(Frame frame, SeriesView view)
    {
        super.prepareFrame(frame, view);
        CategoryToolTipLayerFrame currentFrame = (CategoryToolTipLayerFrame)frame;
        boolean UseInt = this.getUseInterpolation();
        //Prepare Frame the area data.
        currentFrame.setTooltipYCoord(Double.NaN);
        currentFrame.setTooltipXCoord(Double.NaN);
        currentFrame.setPointerPositionXCoord(Double.NaN);
        currentFrame.setPointerPositionYCoord(Double.NaN);
        currentFrame.setTooltipXCoord(Double.NaN);
        currentFrame.setTooltipYCoord(Double.NaN);
        // Both pointer coordinates NaN means the pointer is off the plot; the frame keeps its NaN
        // coordinates, which renderFrame also reads as "hide".
        if (Double.isNaN(this.currentPosition.getX()) && Double.isNaN(this.currentPosition.getY()))
        {
            //Container must hidden because of curson is out of plot area.
            //So container which is contained fields must clear.
            this.getCategoryToolTipView().hideContainer(this.getCategoryToolTipView().getContainer());
            return;
        }
        if (this.getTargetAxis() != null)
        {
            AxisImplementation targetAxis = this.getTargetAxis();
            if (targetAxis != null && targetAxis.getIsCategory() && !targetAxis.getIsAngular())
            {
                // An invalid target axis leaves the frame at NaN, so the container is hidden on
                // render.
                if (!targetAxis.isValid())
                {
                    return;
                }
                this.prepareSeries(this.getSeriesInfo(((CategoryAxisBaseImplementation)targetAxis).getSeries(), UseInt), currentFrame, UseInt);
            }
        }
        else if (Caster.dynamicCast(this.getSeriesViewer(), XamDataChartImplementation.class) != null)
        {
            XamDataChartImplementation chart = (XamDataChartImplementation)this.getSeriesViewer();
            // Orientation of the first qualifying axis; later axes contribute series only when
            // they match it, which keeps horizontal and vertical category axes apart.
            boolean isFirst = true;
            boolean firstAxisVal = false;
            List__1<SeriesImplementation> catSer = new List__1<SeriesImplementation>(new TypeInfo(SeriesImplementation.class));
            IEnumerator__1<AxisImplementation> axisEnum = chart.getAxes().getEnumerator();
            while (axisEnum.moveNext())
            {
                AxisImplementation i = axisEnum.getCurrent();
                if (i.getIsCategory() && !i.getIsAngular() && i.isValid())
                {
                    boolean axisFromCat= false;
                    if(isFirst)
                    {
                        isFirst = false;
                        firstAxisVal = i.getIsVertical();
                        axisFromCat = true;
                    }
                    else
                    {
                        axisFromCat = i.getIsVertical() == firstAxisVal;
                    }
                    if(axisFromCat)
                    {
                        for (IEnumerator__1<SeriesImplementation> series = i.getSeries().getEnumerator(); series.moveNext();)
                        {
                            SeriesImplementation k = series.getCurrent();
                            catSer.add(k);
                        }
                    }
                }
            }
            this.prepareSeries(this.getSeriesInfo(catSer, UseInt), currentFrame, UseInt);
        }
    }

    private CategoryTooltipSeriesInfo getSeriesInfo(IList__1<SeriesImplementation> catSeries, boolean UseInt)
    {
        List__1<DataContext> contexts = new List__1<DataContext>(new TypeInfo(DataContext.class));
        List__1<Object> tools = new List__1<Object>(new TypeInfo(Object.class));
        // Each bound starts at the opposite extreme so the first non-NaN position sets both.
        double maxShiftingPos = -Double.MAX_VALUE;
        double minShiftingPos = Double.MAX_VALUE;
        boolean valueStatus = false;
        for (int i = 0; i < catSeries.getCount(); i++)
        {
            SeriesImplementation item = catSeries.getItem(i);
            // Skips series that are neither financial nor category, and all stacked series.
            if(!(item.getIsFinancial() || item.getIsCategory()) || item.getIsStacked())
            {
                continue;
            }
            AxisImplementation tempAxis = ((IHasCategoryAxis) item).getAssociatedCategoryAxis();
            if(!tempAxis.isValid())
            {
                continue;
            }
            boolean isV = item.getIsVertical();
            // Orientation of the last accepted series decides the layout used below.
            valueStatus = isV;
            Tuple__2<Boolean, Point> posStatus = this.getCategoryPosition(item);
            // Item1 reports whether a category position was found; series without one add neither
            // position nor content.
            if (posStatus.getItem1())
            {
                // For vertical series the spread is taken along Y, otherwise along X; NaN
                // positions are ignored.
                Point xyPosition = item.getSeriesValuePosition(posStatus.getItem2(), UseInt, false);
                if (isV)
                {
                    if (!Double.isNaN(xyPosition.getY()))
                    {
                        minShiftingPos = Math.min(minShiftingPos, xyPosition.getY());
                        maxShiftingPos = Math.max(maxShiftingPos, xyPosition.getY());
                    }
                }
                else if (!Double.isNaN(xyPosition.getX()))
                {
                    minShiftingPos = Math.min(minShiftingPos, xyPosition.getX());
                    maxShiftingPos = Math.max(maxShiftingPos, xyPosition.getX());
                }
                Object tool = this.getTooltipObject(item);
                // A series whose getToolTip is null still widens the position range but adds no
                // content.
                if (tool != null)
                {
                    Object currentItem = item.getItem(this.currentPosition);
                    DataContext currentContext;
                    // The series' own tooltip context is used only when its default tooltip is
                    // selected and an item lies under the pointer; otherwise a plain context
                    // carries the item, which may be null, and the series.
                    if (item.getIsDefaultToolTipSelected() && currentItem != null)
                    {
                        currentContext = item.getTooltipContext(currentItem);
                    }
                    else
                    {
                        currentContext = new DataContext();
                        currentContext.setItem(currentItem);
                        currentContext.setSeries(item);
                    }
                    contexts.add(currentContext);
                    tools.addObject(tool);
                }
            }
        }
        double valueforV = Double.NaN;
        double valueforH;
        if (valueStatus)
        {
            // Vertical case: the anchor y is the midpoint of the spread, e.g. Y values 120 and 180
            // give 150, and is NaN when outside 0..viewport bottom; x is the viewport's right
            // edge, or its left edge for the START positions.
            double coordX = (minShiftingPos + maxShiftingPos) / 2;
            valueforH = this.getViewport().getRight();
            if(this.getToolTipPosition() == CategoryTooltipLayerPosition.INSIDESTART || this.getToolTipPosition() == CategoryTooltipLayerPosition.OUTSIDESTART)
            {
                valueforH = this.getViewport().getLeft();
            }
            if(coordX < 0 || coordX > this.getViewport().getBottom())
            {
                coordX = Double.NaN;
            }
            valueforV = coordX;
        }
        else
        {
            // Horizontal case mirrors the vertical one: x is the midpoint, NaN past 0..viewport
            // right, and y is the top edge, or the bottom edge for START.
            double coordx = (minShiftingPos + maxShiftingPos) / 2;
            valueforH = coordx;
            valueforV = this.getViewport().getTop();
            if(this.getToolTipPosition() == CategoryTooltipLayerPosition.INSIDESTART || this.getToolTipPosition() == CategoryTooltipLayerPosition.OUTSIDESTART)
            {
                valueforV = this.getViewport().getBottom();
            }
            if(valueforH < 0 || valueforH > this.getViewport().getRight())
            {
                valueforH = Double.NaN;
            }
        }
        CategoryTooltipSeriesInfo sInfo = new CategoryTooltipSeriesInfo();
        sInfo.setPosition(new Point(valueforH, valueforV));
        sInfo.setDataContexts(contexts);
        // Cast through Object because the generic list types differ.
        sInfo.setTooltipObjects((IList__1<Object>)(Object)tools);
        return sInfo;
    }

    private void prepareSeries(CategoryTooltipSeriesInfo catSeries, CategoryToolTipLayerFrame currentFrame, boolean UseInt)
    {
        Point calculatedPoint = catSeries.getPosition();
        IList__1<DataContext> dataCon = (IList__1<DataContext>)(IList__1<?>)catSeries.getDataContexts();
        IList__1<Object> tooltips = (IList__1<Object>)(IList__1<?>)catSeries.getTooltipObjects();
        // The anchor is converted from plot-relative to absolute coordinates before any measuring
        // or clamping.
        Point position = this.getCategoryToolTipView().relativeToAbsolute(calculatedPoint);
        Rect displayArea = this.getView().getViewport();
        double xcoord = 0;
        double ycoord = 0;
        // Pointer offsets are relative to the container's corner; -15 is kept unless a branch
        // below replaces it.
        double pointerX = -15;
        double pointerY = -15;
        boolean changeStatus = false;
        double width;
        double height;
        double heightTemp;
        double widthTemp;
        double horizontalShifting =  5;
        double verticalShifting = 5;
        double verticalSpacing = 10;
        double horizontalSpacing = 10;
        Object containerTemp = this.getCategoryToolTipView().getContainer();
        // Cleared first so stale entries are gone even when the container is then hidden.
        this.getCategoryToolTipView().clearTooltipContent();
        // If data context can't be found bound property, no reason to show tooltip.
        if (dataCon.getCount() == 0)
        {
            this.getCategoryToolTipView().hideContainer(containerTemp);
            return;
        }
        // Configureation of tooltip container.
        //Tooltip stack must configure. For measuring of tooltip stack.
        boolean hasPreparedATool = false;
        boolean valueStatus = false;
        // Contexts and tooltip objects were added in pairs by getSeriesInfo, so index i refers to
        // the same series in both lists.
        for (int i = 0; i < dataCon.getCount(); i++)
        {
            SeriesImplementation ser = (SeriesImplementation)dataCon.getItem(i).getSeries();
            valueStatus = ser.getIsVertical();
            DataContext context = dataCon.getItem(i);
            Object tool = tooltips.getItem(i);
            if (this.getCategoryToolTipView().configureTooltip(ser, tool, context))
            {
                hasPreparedATool = true;
            }
        }
        // For mulitple tooltip container, if none of the tooltips had been change, no reason to show tooltip.
        if (!hasPreparedATool)
        {
            this.getCategoryToolTipView().hideContainer(containerTemp);
            return;
        }
        // Get widht / height size of associated container.
        Size measuredSize = this.getCategoryToolTipView().getTooltipSize(containerTemp);
        // Measured after configuration, so the size reflects the content just added.
        width = measuredSize.getWidth();
        height = measuredSize.getHeight();
        widthTemp = width / 2;
        heightTemp = height / 2;
        CategoryTooltipLayerPosition toolTipPos = this.getToolTipPosition();
        CategoryTooltipLayerPosition autoSet = CategoryTooltipLayerPosition.AUTO;
        boolean insideTemp = false;
        if (toolTipPos == CategoryTooltipLayerPosition.INSIDESTART || toolTipPos == CategoryTooltipLayerPosition.INSIDEEND)
        {
            insideTemp = true;
        }
        // True exactly for INSIDESTART and OUTSIDESTART; it selects the start-side rules below.
        boolean autoInOut = false;
        if (!(toolTipPos == CategoryTooltipLayerPosition.INSIDESTART || toolTipPos == CategoryTooltipLayerPosition.OUTSIDESTART))
        {
            autoInOut = false;
        }
        else
        {
            autoInOut = true;
        }
        Size areaMeasure = this.getCategoryToolTipView().getValidAreaSize();
        // Outside placement flips inside when it would leave the area: e.g. a vertical END tooltip
        // at x 700 with width 120 and area width 800 needs 830 > 800, so it goes inside.
        if (valueStatus)
        {
            if (!autoInOut && !insideTemp)
            {
                if (position.getX() + (width + horizontalSpacing) > areaMeasure.getWidth())
                {
                    insideTemp = true;
                }
            }
            if (autoInOut && !insideTemp && position.getX() - (width + horizontalSpacing) < 0)
            {
                insideTemp = true;
            }
        }
        else
        {
            if (!autoInOut && !insideTemp)
            {
                if (position.getY() - (height + verticalSpacing) < 0)
                {
                    insideTemp = true;
                }
            }
            if (autoInOut && !insideTemp && position.getY() + (height + verticalSpacing) > areaMeasure.getHeight())
            {
                insideTemp = true;
            }
        }
        // The shifts set how far the corner sits from the anchor: e.g. vertical END inside gives 5
        // + 120 + 10 = 135, so the corner x is 565 and the container ends 15 left of the anchor;
        // horizontal END uses height + 10 above the anchor, or 0 inside.
        if (!autoInOut)
        {
            if (valueStatus)
            {
                if (insideTemp)
                {
                    horizontalShifting = horizontalShifting + width + horizontalSpacing;
                }
            }
            else
            {
                verticalShifting = height + verticalSpacing;
                if (insideTemp)
                {
                    verticalShifting = 0;
                }
            }
        }
        else
        {
            if (valueStatus)
            {
                horizontalShifting = horizontalSpacing + width;
                if (insideTemp)
                {
                    horizontalShifting = 0;
                }
            }
            else
            {
                if (insideTemp)
                {
                    verticalShifting = height + verticalShifting + verticalSpacing;
                }
            }
        }
        // Here, setting the tooltip and pointer position.
        // The interest of just for tooltip container is remain in valied display area.
        // The interest of for pointer position is just on tooltip edges
        double valueCornerVertical;
        double valueCornerHorizontal;
        // The pointer sits at mid-height for vertical layouts and at mid-width for horizontal
        // ones; START vertical puts it 15 past the right edge, and horizontal puts it height + 15
        // below or, for START, 15 above.
        if (valueStatus)
        {
            if (autoInOut)
            {
                pointerX = 15 + width;
            }
            pointerY = height / 2;
            valueCornerVertical = position.getY() - height / 2;
            valueCornerHorizontal = position.getX() - horizontalShifting;
        }
        else
        {
            pointerY = height + verticalSpacing + 5;
            if (autoInOut)
            {
                pointerY = -15;
            }
            pointerX = width / 2;
            valueCornerVertical = position.getY() - verticalShifting;
            valueCornerHorizontal = position.getX() - width / 2;
        }
        double containerWidth = width;
        double containerHeight = height;
        // Container size should be fixed on plot areas visible range.
        if (valueStatus)
        {
            // Clamping moves the container into the area and moves the pointer by the same amount
            // the other way, so it still marks the anchor; e.g. corner y -20 becomes 0 and
            // pointerY drops by 20.
            if (valueCornerVertical < 0)
            {
                pointerY -= 0 - valueCornerVertical;
                valueCornerVertical = 0;
            }
            // E.g. area height 400, height 100, corner y 330: pointerY grows by 30 and the corner
            // becomes 300.
            if (height + valueCornerVertical > areaMeasure.getHeight())
            {
                pointerY += valueCornerVertical + height - areaMeasure.getHeight();
                valueCornerVertical = areaMeasure.getHeight() - height;
            }
        }
        else
        {
            if (valueCornerHorizontal < 0)
            {
                pointerX -= 0 - valueCornerHorizontal;
                valueCornerHorizontal = 0;
            }
            if (width + valueCornerHorizontal > areaMeasure.getWidth())
            {
                pointerX += valueCornerHorizontal + width - areaMeasure.getWidth();
                valueCornerHorizontal = areaMeasure.getWidth() - width;
            }
        }
        xcoord = valueCornerHorizontal;
        ycoord = valueCornerVertical;
        // renderFrame reads these values; none are NaN when this point is reached from a valid
        // measure.
        currentFrame.setTooltipXCoord(xcoord);
        currentFrame.setTooltipYCoord(ycoord);
        currentFrame.setPointerPositionXCoord(pointerX);
        currentFrame.setPointerPositionYCoord(pointerY);
        currentFrame.setTooltipWidth(containerWidth);
        currentFrame.setTooltipHeight(containerHeight);
    }

    private Object getTooltipObject(SeriesImplementation series)
    {
        Object toolTipString = series.getToolTip();
        return toolTipString;
    }

    @Override
    protected void renderFrame(Frame frame, SeriesView view)
    {
        super.renderFrame(frame, view);
        double xcoord;
        double ycoord;
        double pointerX;
        double pointerY;
        CategoryToolTipLayerFrame currentFrame = (CategoryToolTipLayerFrame)frame;
        double leftCoord = view.getViewport().getLeft();
        double rightCoord = view.getViewport().getRight();
        double topCoord = view.getViewport().getTop();
        double bottomCoord = view.getViewport().getBottom();
        Object associatedContainer = this.getCategoryToolTipView().getContainer();
        // Any NaN coordinate, left by an early return in prepareFrame, hides the container.
        if (Double.isNaN(currentFrame.getTooltipXCoord()) || Double.isNaN(currentFrame.getTooltipYCoord()) || Double.isNaN(currentFrame.getPointerPositionXCoord()) || Double.isNaN(currentFrame.getPointerPositionYCoord()))
        {
            this.getCategoryToolTipView().hideContainer(associatedContainer);
        }
        else
        {
            // Read configuration information from the frame to 
            // knows which tooltip should be displayed or to hidden it.
            xcoord = currentFrame.getTooltipXCoord();
            ycoord = currentFrame.getTooltipYCoord();
            pointerX = currentFrame.getPointerPositionXCoord();
            pointerY = currentFrame.getPointerPositionYCoord();
            // The view moves the container to the corner and places the pointer at the given
            // offsets.
            this.getCategoryToolTipView().moveTooltip(associatedContainer, xcoord, ycoord, pointerX, pointerY);
        }
    }

    @Override
    public boolean getIsDefaultTooltipBehaviorDisabled()
    {
        // Reports default tooltip behavior as disabled, whatever the layer's state.
        return true;
    }

}
