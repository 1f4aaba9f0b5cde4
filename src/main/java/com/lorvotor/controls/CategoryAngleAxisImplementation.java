/*
 * Lays a category axis around a circle, mapping each item index to an angle (index divided by the
 * item count, times 2π, plus a start offset, mirrored when inverted) and mapping angles back to
 * indices. Drawing goes through a CategoryAxisRenderer whose callbacks, wired up in
 * createRenderer, build rendering parameters and then draw radial lines, strips, a concentric axis
 * line and labels with a PolarAxisRenderingManager. The radius axis is either set when
 * CrossingAxis changes or looked up among the chart's axes. Its scaled crossing value is the
 * radius at which the axis line and labels sit. Property changes update the cached offset in
 * radians, rebuild the renderer, or re-render this axis, other axes and the series.
 */
package com.lorvotor.controls;

class CategoryAngleAxisImplementation extends CategoryAxisBaseImplementation implements IAngleScaler {
    /**
     * The callback only raises the change notification. propertyUpdatedOverride picks up this name
     * and converts the value from degrees to the cached radian offset.
     */
    public static final String StartAngleOffsetPropertyName = "StartAngleOffset";
    public static DependencyProperty startAngleOffsetProperty = DependencyProperty.register(
            StartAngleOffsetPropertyName, Double.class, CategoryAngleAxisImplementation.class, new PropertyMetadata(0.0, new PropertyChangedCallback() {
@Override
        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
            ((CategoryAngleAxisImplementation) Caster.dynamicCast(d, CategoryAngleAxisImplementation.class)).raisePropertyChanged(StartAngleOffsetPropertyName, e.getOldValue(), e.getNewValue());
        }
    }));
    private static final String IntervalPropertyName = "Interval";
    /**
     * Interval defaults to NaN. A change raises the notification and also re-renders the axis at
     * once, without clearing marks first.
     */
    public static DependencyProperty intervalProperty = DependencyProperty.register(IntervalPropertyName, Double.class, CategoryAngleAxisImplementation.class, new PropertyMetadata(Double.NaN, new PropertyChangedCallback() {
@Override
        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
            ((CategoryAngleAxisImplementation) Caster.dynamicCast(d, CategoryAngleAxisImplementation.class)).raisePropertyChanged(IntervalPropertyName, e.getOldValue(), e.getNewValue());
            ((CategoryAngleAxisImplementation) Caster.dynamicCast(d, CategoryAngleAxisImplementation.class)).renderAxis(false);
        }
    }));
    /**
     * Typed view set in onViewCreated, so callers get the polar-specific view without casting
     * getView().
     */
    private CategoryAngleAxisView _categoryAngleView;

    public CategoryAngleAxisView getCategoryAngleView() {
        return _categoryAngleView;
    }

    public CategoryAngleAxisView setCategoryAngleView(CategoryAngleAxisView value) {
        _categoryAngleView = value;
        return value;
    }

    @Override
    public AxisView createView() {
        // onViewCreated casts the view back to CategoryAngleAxisView, so this factory has to keep
        // returning that type.
        return new CategoryAngleAxisView(this);
    }

    @Override
    public void onViewCreated(AxisView view) {
        super.onViewCreated(view);
        // The base handler runs first. After that, the typed view is cached for
        // getCategoryAngleView.
        setCategoryAngleView((CategoryAngleAxisView) view);
    }

    private NumericRadiusAxisImplementation _radiusAxis;
    /**
     * Set while the onRendering callback asks the radius axis to update its range, so a render
     * reached from that update does not call updateRange again.
     */
    private boolean _preventReentry = false;
    /**
     * Crossing radius at which the label panel was last floated. NaN never equals any crossing, so
     * a NaN here lets the next float action run.
     */
    private double _lastCrossing = Double.NaN;
    /**
     * StartAngleOffset kept in radians and normalized to [0, 2π). It is added to every scaled
     * angle and subtracted in getUnscaledAngle.
     */
    private double _startAngleOffsetRadians = 0;
    private CategoryAxisRenderer _renderer;

    /**
     * Initializes a new instance of the CategoryAngleAxisImplementation class.
     */
    public CategoryAngleAxisImplementation() {
        setDefaultStyleKey(CategoryAngleAxisImplementation.class);
        // createRenderer runs before renderingManager is assigned. This still works because the
        // callbacks read the field only when they are invoked, which happens after the constructor
        // finishes.
        setRenderer(createRenderer());
        renderingManager = new PolarAxisRenderingManager();
    }

    /**
     * Creates the concrete label panel for the axis and initializes it relative to the axis.
     *
     * @return
     */
    @Override
    public AxisLabelPanelBase createLabelPanel() {
        final AngleAxisLabelPanel toRet = new AngleAxisLabelPanel();
        // projects the label location from axis space to the viewport
        toRet.setGetPoint(new Func__2<Double, Point>() {
@Override
            public Point invoke(Double angleUnscaled) {
                // With no series viewer the window rect is empty, and the viewport is only read
                // when the window is non-empty. An empty window gives an empty viewport too.
                Rect theWindowRect = getSeriesViewer() != null ? getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
                Rect theViewportRect = !theWindowRect.getIsEmpty() ? getViewportRect() : Rect.getEmpty();

                // The incoming value is passed on as the angle in radians, with the circle's
                // center at (0.5, 0.5) in window-relative units and the panel extent used to push
                // the label off the crossing radius.
                return getLabelLocationPoint(angleUnscaled, new Point(0.5, 0.5), theWindowRect, theViewportRect, getLabelPanel().getExtent());
            }
        });
        return toRet;
    }

    /**
     * Gets the renderer which will be used to render the axis.
     *
     * @return
     */
    public CategoryAxisRenderer getRenderer() {
        return _renderer;
    }

    public CategoryAxisRenderer setRenderer(CategoryAxisRenderer value) {
        _renderer = value;
        return value;
    }

    /**
     * Rounds a value to ten decimal places.
     *
     * @param value
     * @return
     */
    private double round10(double value) {
        // Scales by 1e10, rounds to a whole number and scales back. For example, 3e-12 becomes 0,
        // so tiny floating-point error near 0 or 2π does not change the sign tests in
        // shouldRenderLines.
        return Math.round(value * Math.pow(10, 10)) / Math.pow(10, 10);
    }

    /**
     * Creates a renderer which will handle rendering for the axis.
     *
     * @return
     */
    private CategoryAxisRenderer createRenderer() {
        // Scratch holder shared by every callback of this renderer. Each callback overwrites its
        // own fields on every call instead of declaring locals.
        class captureVariableClass {
            public GeometryCollection minorGeometry;
            public GeometryCollection majorGeometry;
            public GeometryCollection stripsGeometry;
            public GeometryCollection axisGeometry;
            public int index;
            public Object dataItem;
            public XamDataChartImplementation dataChart;
            public AxisImplementation axis;
            public double unscaledValue;
            public ScalerParamsImplementation scalerParams;
            public double categoryValue;
            public double nextCategoryValue;
            public RadialAxisRenderingParameters stripParams;
            public RadialAxisRenderingParameters lineParams;
            public RadialAxisRenderingParameters axisLineParams;
            public RadialAxisRenderingParameters labelParams;
            public Point labelPoint;
        }

        final captureVariableClass captureVariable = new captureVariableClass();

        // The label manager captures the current label panel, positions and data context when it
        // is created. That is why a LabelSettings change rebuilds the whole renderer.
        AxisLabelManager labelManager = new AxisLabelManager();
        labelManager.setAxis(this);
        labelManager.setLabelPositions(getLabelPositions());
        labelManager.setLabelDataContext(getLabelDataContext());
        labelManager.setTargetPanel(getLabelPanel());

        if (getLabelSettings() != null) {
            getLabelSettings().registerAxis(this);
        }

        CategoryAxisRenderer renderer = new CategoryAxisRenderer(labelManager);

        renderer.setClear(new Action() {
@Override
            public void invoke() {
                // Fetches the four geometry collections fresh from the view on every clear, so a
                // replaced view is still picked up. Line visibility is refreshed before the marks
                // are cleared.
                captureVariable.axisGeometry = getView().getAxisLinesGeometry();
                captureVariable.stripsGeometry = getView().getStripsGeometry();
                captureVariable.majorGeometry = getView().getMajorLinesGeometry();
                captureVariable.minorGeometry = getView().getMinorLinesGeometry();

                updateLineVisibility();
                clearMarks(captureVariable.axisGeometry);
                clearMarks(captureVariable.stripsGeometry);
                clearMarks(captureVariable.majorGeometry);
                clearMarks(captureVariable.minorGeometry);
            }
        });

        renderer.setShouldRender(new ShouldRenderHandler() {
@Override
            public boolean invoke(Rect viewportRect, Rect windowRect) {
                // Rendering needs both rects to be non-empty and a radius axis to exist.
                // createRenderingParams dereferences getRadiusAxis() without its own null check.
                return !windowRect.getIsEmpty() && !viewportRect.getIsEmpty() && getRadiusAxis() != null;
            }
        });

        renderer.setCreateRenderingParams(new CreateRenderingParamsHandler() {
@Override
            public AxisRenderingParametersBase invoke(Rect viewportRect, Rect windowRect) {
                return createRenderingParams(viewportRect, windowRect);
            }
        });

        renderer.setOnRendering(new Action() {
@Override
            public void invoke() {
                // The flag is cleared only after updateRange returns normally.
                if (!_preventReentry) {
                    _preventReentry = true;
                    getRadiusAxis().updateRange();
                    _preventReentry = false;
                }
            }
        });

        renderer.setGetLabelForItem(new GetLabelForItemHandler() {
@Override
            public Object invoke(Object unscaledValue) {
                // The value must be a boxed Integer. Indices past the last item wrap back once.
                // For example, with 5 items the index 5 becomes 0, so the label at the closing
                // angle reuses the first item.
                captureVariable.index = (Integer) unscaledValue;
                if (captureVariable.index > getFastItemsSource().getCount() - 1) {
                    captureVariable.index -= getFastItemsSource().getCount();
                }
                captureVariable.dataItem = getFastItemsSource().getItem(captureVariable.index);
                Object label = getLabel(captureVariable.dataItem);
                return label;
            }
        });

        renderer.getLabelManager().setFloatPanelAction(new Action__1<Double>() {
@Override
            public void invoke(Double crossing) {
                // Floats only when labels are visible (or have no settings), a radius axis exists
                // and the crossing differs from the last one floated.
                if ((getLabelSettings() == null || getLabelSettings().getVisibility() == Visibility.VISIBLE) &&
                        getRadiusAxis() != null &&
                        _lastCrossing != crossing.doubleValue()) {

                    captureVariable.dataChart = (XamDataChartImplementation) Caster.dynamicCast(getSeriesViewer(), XamDataChartImplementation.class);
                    if (captureVariable.dataChart == null) {
                        return;
                    }
                    // The crossing is recorded only after a chart is confirmed, so a missing chart
                    // leaves the next call free to try again.
                    _lastCrossing = crossing;
                    getLabelPanel().setCrossingValue(crossing);
                    captureVariable.dataChart.invalidatePanels();

                    // Every other axis on the chart whose label panel is an AngleAxisLabelPanel is
                    // told to rearrange its labels. The axis that triggered the float is skipped.
                    IEnumerator__1<AxisImplementation> enumerator = captureVariable.dataChart.getAxes().getEnumerator();
                    while (enumerator.moveNext()) {
                        captureVariable.axis = enumerator.getCurrent();
                        if (captureVariable.axis != CategoryAngleAxisImplementation.this && Caster.dynamicCast(captureVariable.axis.getLabelPanel(), AngleAxisLabelPanel.class) != null) {
                            captureVariable.axis.getView().labelNeedRearrange();
                        }
                    }
                }
            }
        });

        renderer.setLine(new RenderLineHandler() {
@Override
            public void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double lineValue) {

                captureVariable.lineParams = (RadialAxisRenderingParameters) Caster.dynamicCast(axisParams, RadialAxisRenderingParameters.class);

                // Draws a spoke at angle lineValue from minLength out to maxLength around the
                // parameters' center. Both lengths are set in createRenderingParams.
                renderingManager.radialLine(geometry, lineValue, axisParams.getViewportRect(), axisParams.getWindowRect(), captureVariable.lineParams.getMinLength(), captureVariable.lineParams.getMaxLength(), captureVariable.lineParams.getCenter());
            }
        });

        renderer.setStrip(new RenderStripHandler() {
@Override
            public void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double stripValueStart, double stripValueEnd) {
                captureVariable.stripParams = (RadialAxisRenderingParameters) Caster.dynamicCast(axisParams, RadialAxisRenderingParameters.class);

                // Draws a wedge between the two angles, bounded by the same inner and outer
                // lengths as the radial lines.
                renderingManager.radialStrip(geometry, stripValueStart, stripValueEnd, captureVariable.stripParams.getViewportRect(), axisParams.getWindowRect(), captureVariable.stripParams.getMinLength(), captureVariable.stripParams.getMaxLength(), captureVariable.stripParams.getCenter());
            }
        });

        renderer.setScaling(new ScaleValueHandler() {
@Override
            public double invoke(AxisRenderingParametersBase axisParams, double value) {
                // The rendering parameters are ignored. Scaling depends only on the item count,
                // inversion and start offset.
                return getScaledAngle(value);
            }
        });

        renderer.setShouldRenderLines(new ShouldRenderLinesHandler() {
@Override
            public boolean invoke(AxisRenderingParametersBase axisParams, double scaledValue) {
                // Keeps lines whose angle relative to the start offset lies within [0, 2π] after
                // rounding. With offset π/2, the angle 5π/2 gives a difference of 2π, which rounds
                // to a second-test result of 0, so the line is kept. Both ends of the circle pass.
                if (round10(scaledValue - _startAngleOffsetRadians) < 0) {
                    return false;
                }
                if (round10(scaledValue - _startAngleOffsetRadians - (2 * Math.PI)) > 0) {
                    return false;
                }
                return true;

            }
        });

        renderer.setAxisLine(new RenderAxisLineHandler() {
@Override
            public void invoke(AxisRenderingParametersBase axisParams) {
                captureVariable.axisLineParams = (RadialAxisRenderingParameters) Caster.dynamicCast(axisParams, RadialAxisRenderingParameters.class);

                // Draws the concentric line only when the current range info is the same object as
                // the first one in the list. It is drawn at the crossing radius between the
                // parameters' min and max angles.
                if (captureVariable.axisLineParams.getCurrentRangeInfo() == ((RangeInfo[]) captureVariable.axisLineParams.getRangeInfos().inner)[0]) {
                    renderingManager.concentricLine(axisParams.getAxisGeometry(), axisParams.getCrossingValue(), axisParams.getViewportRect(), axisParams.getWindowRect(), captureVariable.axisLineParams.getCenter(), captureVariable.axisLineParams.getMinAngle(), captureVariable.axisLineParams.getMaxAngle());
                }
            }
        });

        renderer.setDetermineCrossingValue(new DetermineCrossingValueHandler() {
@Override
            public void invoke(AxisRenderingParametersBase axisParams) {
                // The crossing here is a radius (from fetchCrossingAxis), not a category value.
                // The relative crossing is set to the same number.
                axisParams.setCrossingValue(fetchCrossingAxis());
                axisParams.setRelativeCrossingValue(axisParams.getCrossingValue());
            }
        });

        renderer.setShouldRenderLabel(new ShouldRenderLabelHandler() {
@Override
            public boolean invoke(AxisRenderingParametersBase axisParams, double scaledAngle, boolean isAtCurrentCrossing) {
                captureVariable.labelParams = (RadialAxisRenderingParameters) Caster.dynamicCast(axisParams, RadialAxisRenderingParameters.class);
                // A label at the current crossing is suppressed. Other labels are kept only if
                // their anchor point at zero extent falls inside the viewport, with left/top
                // inclusive and right/bottom exclusive.
                if (isAtCurrentCrossing) {
                    return false;
                }
                captureVariable.labelPoint = getLabelLocationPoint(scaledAngle, captureVariable.labelParams.getCenter(), axisParams.getWindowRect(), axisParams.getViewportRect(), 0);

                return captureVariable.labelPoint.getX() < axisParams.getViewportRect()._right && captureVariable.labelPoint.getX() >= axisParams.getViewportRect()._left &&
                        captureVariable.labelPoint.getY() < axisParams.getViewportRect()._bottom && captureVariable.labelPoint.getY() >= axisParams.getViewportRect()._top;
            }
        });

        renderer.setAdjustMajorValue(new AdjustMajorValueHandler() {
@Override
            public double invoke(AxisRenderingParametersBase axisParams, double scaledAngle, int actualIndex, double unscaledAngle) {
                captureVariable.scalerParams = new ScalerParamsImplementation(axisParams.getWindowRect(), axisParams.getViewportRect(), getIsInverted());
                captureVariable.categoryValue = scaledAngle;

                // Outside MODE0 the value is moved to the middle of the category. The next
                // boundary is actualIndex * unscaledAngle + 1, capped at the item count. For
                // example, with 4 items, offset 0, no inversion, scaledAngle π/2 and index 1 × 1:
                // the next boundary is getScaledAngle(2) = π, so the result is 3π/4. scalerParams
                // is built, but getScaledValue only forwards to getScaledAngle.
                if (getCategoryMode() != CategoryMode.MODE0) {
                    captureVariable.unscaledValue = ((actualIndex * unscaledAngle) + 1);
                    captureVariable.unscaledValue = Math.min(captureVariable.unscaledValue, cachedItemsCount);
                    captureVariable.nextCategoryValue = getScaledValue(captureVariable.unscaledValue, captureVariable.scalerParams);
                    captureVariable.categoryValue = (scaledAngle + captureVariable.nextCategoryValue) / 2;
                }
                return captureVariable.categoryValue;
            }
        });

        renderer.setGetGroupCenter(new GetGroupCenterHandler() {
@Override
            public double invoke(int groupIndex, Rect viewportRect, Rect windowRect) {
                return getGroupCenter(groupIndex, viewportRect, windowRect);
            }
        });

        renderer.setGetUnscaledGroupCenter(new GetUnscaledGroupCenterHandler() {
@Override
            public double invoke(int groupIndex) {
                return getUnscaledGroupCenter(groupIndex);
            }
        });

        return renderer;
    }

    /**
     * Calculates the actual location of a label given a value along the axis.
     *
     * @param angleUnscaled
     * @param center
     * @param windowRect
     * @param viewportRect
     * @param labelExtent
     * @return
     */
    private Point getLabelLocationPoint(double angleUnscaled, Point center, Rect windowRect, Rect viewportRect, double labelExtent) {
        // The radius starts at the crossing radius. The label extent, converted using the window
        // and viewport rects, is added to it, or subtracted for INSIDEBOTTOM and OUTSIDEBOTTOM
        // label locations.
        double crossingValue = fetchCrossingAxis();
        labelExtent = ViewportUtils.transformXFromViewportLength(labelExtent, windowRect, viewportRect);

        // Get the actual radius.
        double r = crossingValue + (labelExtent * ((getLabelSettings() != null && (getLabelSettings().getActualLocation() == AxisLabelsLocation.INSIDEBOTTOM || getLabelSettings().getActualLocation() == AxisLabelsLocation.OUTSIDEBOTTOM)) ? -1 : 1));

        // Polar to Cartesian in window-relative units around center, then mapped to the viewport.
        // For example, with crossing 0.4, extent 0.05, a bottom location and theta 0, r is 0.35
        // and the point before mapping is (0.85, 0.5).
        double theta = angleUnscaled;
        double x_local = center.getX() + (r * Math.cos(theta));
        double y_local = center.getY() + (r * Math.sin(theta));

        return new Point(ViewportUtils.transformXToViewport(x_local, windowRect, viewportRect), ViewportUtils.transformYToViewport(y_local, windowRect, viewportRect));
    }

    /**
     * Gets the radius at which the axis crosses the radius axis.
     *
     * @return
     */
    private double fetchCrossingAxis() {
        // Without a radius axis the crossing radius is 0.
        if (getRadiusAxis() == null) {
            return 0.0;
        }
        if (!hasCrossingValue()) {
            // With no crossing value, the radius axis's effective maximum length is used, which
            // puts labels and the axis line at the outer edge.
            return getRadiusAxis().getEffectiveMaximumLength();
        }
        // getCrossingValue() must hold a Double. It is converted to a radius through the radius
        // axis's scaler.
        return getRadiusAxis().getScaledValue(((Double) getCrossingValue()).doubleValue());
    }

    /**
     * Gets the rendering params on which geometry will be added for the axis.
     *
     * @param viewportRect
     * @param windowRect
     * @return
     */
    private AxisRenderingParametersBase createRenderingParams(Rect viewportRect, Rect windowRect) {
        // Returns null when there are no items. With no parameters there is nothing to draw.
        if (getFastItemsSource() == null) {
            return null;
        }
        RadialAxisRenderingParameters toRet = new RadialAxisRenderingParameters();
        // The actual range runs from 0 to the item count minus one. For example, 6 items give
        // 0..5.
        int count = getFastItemsSource().getCount() - 1;

        GeometryCollection axisLines = getView().getAxisLinesGeometry();
        GeometryCollection strips = getView().getStripsGeometry();
        GeometryCollection major = getView().getMajorLinesGeometry();
        GeometryCollection minor = getView().getMinorLinesGeometry();

        toRet.setAxisGeometry(axisLines);
        toRet.setStrips(strips);
        toRet.setMajor(major);
        toRet.setMinor(minor);

        double actualMinimum = 0;
        double actualMaximum = count;

        toRet.setActualMaximumValue(actualMaximum);
        toRet.setActualMinimumValue(actualMinimum);
        toRet.setHasUserMax(false);

        toRet.setViewportRect(viewportRect);
        toRet.setWindowRect(windowRect);

        // Min, Max, and Interval values.
        toRet.setHasUserInterval(hasUserInterval());
        toRet.setInterval(getInterval());
        toRet.setLabel(getLabel());
        double visibleMinimumAngle = 0;
        double effectiveMaximunAngle = 0;
        double minLength = 0;
        double maxLength = 0;
        // Determine scaler values.
        visibleMinimumAngle = this.renderingManager.getClosestRadiusValue(windowRect);
        effectiveMaximunAngle = this.renderingManager.getFurthestRadiusValue(windowRect);

        // The radius axis extent scales are halved here before they are compared with the window's
        // radius values.
        double radiusExtentScale = getRadiusAxis().getActualRadiusExtentScale() * .5;
        double innerRadiusExtentScale = getRadiusAxis().getActualInnerRadiusExtentScale() * .5;
        double halfMax = getRadiusAxis().getEffectiveMaximumLength();

        // A NaN or infinite maximum length returns null, so nothing is rendered.
        if (Double.isNaN(halfMax) || Double.isInfinite(halfMax)) {
            return null;
        }

        // Ensure the maximum line at most hits the bounds.
        maxLength = effectiveMaximunAngle >= radiusExtentScale ? halfMax : effectiveMaximunAngle;
        // Ensure the minimum line at least hits the hole.
        minLength = visibleMinimumAngle < innerRadiusExtentScale ? innerRadiusExtentScale : visibleMinimumAngle;

        // The viewport width is what gets passed to determineView as the circumference.
        double circumference = viewportRect._width;

        double minAngle = 0;

        final double boundsMinAngle = minAngle;
        // The rendering manager fills the view-related parts of toRet, such as the angle range and
        // range infos, from the window. It uses the item count, the inversion and a converter back
        // to unscaled values. The start angle passed is 0, not the offset.
        renderingManager.determineView(windowRect, toRet, boundsMinAngle, getFastItemsSource().getCount(), getIsInverted(), new Func__2<Double, Double>() {
@Override
            public Double invoke(Double scaledAngle) {
                return getUnscaledAngle(scaledAngle);
            }
        }, circumference);
        // Radii and center.
        toRet.setCenter(new Point(0.5, 0.5));
        toRet.setMaxLength(maxLength);
        toRet.setMinLength(minLength);
        toRet.setEffectiveMaximum(halfMax);
        toRet.setCount(getFastItemsSource().getCount());
        toRet.setCategoryMode(getCategoryMode());
        // Wrap-around is always on for this axis, which fits the index wrapping in the label
        // callback.
        toRet.setWrapAround(true);
        toRet.setIsInverted(getIsInverted());
        toRet.setMode2GroupCount(getMode2GroupCount());
        toRet.setTickmarkValues(new CategoryTickmarkValues());
        toRet.setShouldRenderMinorLines(getShouldRenderMinorLines());
        return toRet;
    }

    /**
     * Gets the minimum and maximum visible angle for the specified window rect parameter.
     *
     * @param windowRect
     * @param visibleMinimum [out] The minimum visible angle.
     * @param visibleMaximum [out] The maximum visible angle.
     */
    @Override
    public void getScalerMinMaxAngle(Rect windowRect, final ByRefParam<Double> visibleMinimum, ByRefParam<Double> visibleMaximum) {
        class ScalerMinMaxAngleState { public Rect windowRect; public ByRefParam<Double> visibleMinimum; public ByRefParam<Double> visibleMaximum; }
        final ScalerMinMaxAngleState params = new ScalerMinMaxAngleState();
        params.windowRect = windowRect;
        params.visibleMinimum = visibleMinimum;
        params.visibleMaximum = visibleMaximum;

        ByRefParam<Double> inMinAngle;
        ByRefParam<Double> inMaxAngle;
        // The caller's current values seed fresh holders, getMinMaxAngle fills them, and the
        // results are copied back into the caller's out-parameters.
        inMinAngle = new ByRefParam<Double>(params.visibleMinimum.value);
        inMaxAngle = new ByRefParam<Double>(params.visibleMaximum.value);
        getMinMaxAngle(params.windowRect, inMinAngle, inMaxAngle);
        params.visibleMinimum.value = inMinAngle.value;
        params.visibleMaximum.value = inMaxAngle.value;
    }

    /**
     * Gets the minimum and maximum visible angle for the specified window rect parameter.
     *
     * @param windowRect
     * @param visibleMinimum [out] The minimum visible angle.
     * @param visibleMaximum [out] The maximum visible angle.
     */
    public void getMinMaxAngle(Rect windowRect, final ByRefParam<Double> visibleMinimum, ByRefParam<Double> visibleMaximum) {
        class MinMaxAngleState {
            public Rect windowRect;
            public ByRefParam<Double> visibleMinimum;
            public ByRefParam<Double> visibleMaximum;
        }

        final MinMaxAngleState params = new MinMaxAngleState();
        params.windowRect = windowRect;
        params.visibleMinimum = visibleMinimum;
        params.visibleMaximum = visibleMaximum;
        ByRefParam<Double> visibleMinAngle, visibleMaxAngle;
        // Same copy-in/copy-out pattern. The actual angle range comes from the rendering manager
        // for the given window.
        visibleMinAngle = new ByRefParam<Double>(params.visibleMinimum.value);
        visibleMaxAngle = new ByRefParam<Double>(params.visibleMaximum.value);
        this.renderingManager.getMinMaxAngle(params.windowRect, visibleMinAngle, visibleMaxAngle);
        params.visibleMinimum.value = visibleMinAngle.value;
        params.visibleMaximum.value = visibleMaxAngle.value;
    }


    /**
     * Handled when the tree is first assembled or reset.
     */
    @Override
    public void onApplyTemplate() {
        super.onApplyTemplate();
        // Re-renders once the template is applied, without clearing marks.
        renderAxis(false);
    }

    public NumericRadiusAxisImplementation getRadiusAxis() {
        // An explicitly set radius axis takes priority.
        if (_radiusAxis != null) {
            return _radiusAxis;
        }

        // Otherwise the chart's axes are scanned on every call, and the first
        // NumericRadiusAxisImplementation found is returned without being cached. With no chart or
        // no such axis, the null field is returned.
        final XamDataChartImplementation dc = (XamDataChartImplementation) Caster.dynamicCast(getSeriesViewer(), XamDataChartImplementation.class);
        if (dc != null) {
            for (int i = 0; i < dc.getAxes().getCount(); i++) {
                if (Caster.dynamicCast(dc.getAxes().inner[i], NumericRadiusAxisImplementation.class) != null) {
                    return (NumericRadiusAxisImplementation) dc.getAxes().inner[i];
                }
            }
        }

        return _radiusAxis;
    }

    public NumericRadiusAxisImplementation setRadiusAxis(final NumericRadiusAxisImplementation value) {
        _radiusAxis = value;
        return value;
    }

    public double getStartAngleOffset() {
        // The stored value is in degrees. Only the cached _startAngleOffsetRadians is used in
        // angle math.
        return (Double) getValue(startAngleOffsetProperty);
    }

    public double setStartAngleOffset(double value) {
        setValue(startAngleOffsetProperty, value);
        return value;
    }

    /**
     * Returns the size of a single category.
     *
     * @return
     */
    @Override
    public double getCategorySize(Rect viewportRect, Rect windowRect) {
        // Each category spans an equal share of the full circle. For example, 8 items give π/4.
        // The rects are not used.
        return Math.PI * 2 / cachedItemsCount;
    }

    /**
     * Returns the size of a single group within a single scaled category.
     *
     * @return
     */
    @Override
    public double getGroupSize(Rect viewportRect, Rect windowRect) {
        // A NaN gap or overlap counts as 0. Gap is clamped to [0, 1], and overlap is only capped
        // at 1.
        double gap = Double.isNaN(getGap()) ? 0 : MathUtil.clamp(getGap(), 0, 1);
        double overlap = Double.isNaN(getOverlap()) ? 0 : Math.min(getOverlap(), 1);
        double lap = 1 - gap * .5;
        double f = this.getCategorySize(viewportRect, windowRect) * lap;
        // For example, with 4 items (π/2 per category), gap 0.2 (lap 0.9), 3 groups and overlap
        // 0.5, the denominator is 3 − 2 × 0.5 = 2, so each group spans π/2 × 0.9 / 2 = 0.225π.
        double denominator = this.getMode2GroupCount() - ((this.getMode2GroupCount() - 1) * overlap);

        return f / denominator;
    }

    /**
     * Returns a scaled center of a group in a Mode2 category.
     *
     * @param index
     * @param viewportRect
     * @param windowRect
     * @return
     */
    @Override
    public double getGroupCenter(int index, Rect viewportRect, Rect windowRect) {
        double center = .5;

        // With a single group the center stays at half the category.
        if (getMode2GroupCount() > 1) {
            double gap = Double.isNaN(getGap()) ? 0 : MathUtil.clamp(getGap(), 0, 1);
            double overlap = Double.isNaN(getOverlap()) ? 0 : Math.min(getOverlap(), 1);
            double lap = 1 - gap * .5;
            double singleGroupSize = lap / (this.getMode2GroupCount() - ((this.getMode2GroupCount() - 1) * overlap));
            double increment = (lap - singleGroupSize) / (double) (getMode2GroupCount() - 1);

            // The center is a fraction of a category. With gap 0.2, 3 groups and overlap 0.5: lap
            // is 0.9, the single size is 0.45 and the increment is 0.225. Index 0 gives 0.05 +
            // 0.225 = 0.275, and index 2 gives 0.725.
            center = (gap * .25) + (singleGroupSize * .5) + (index * increment);
        }

        // The fraction is converted to an angle span by multiplying by the category size.
        return this.getCategorySize(viewportRect, windowRect) * center;
    }

    /**
     * Returns an unscaled center of a group in a Mode2 category.
     *
     * @param index
     * @return
     */
    public double getUnscaledGroupCenter(int index) {
        // Same fraction as getGroupCenter, but left as a fraction of a category instead of being
        // scaled to an angle.
        double center = .5;

        if (getMode2GroupCount() > 1) {
            double gap = Double.isNaN(getGap()) ? 0 : MathUtil.clamp(getGap(), 0, 1);
            double overlap = Double.isNaN(getOverlap()) ? 0 : Math.min(getOverlap(), 1);
            double lap = 1 - gap * .5;
            double singleGroupSize = lap / (getMode2GroupCount() - ((getMode2GroupCount() - 1) * overlap));
            double increment = (lap - singleGroupSize) / (double) (getMode2GroupCount() - 1);

            center = (gap * .25) + (singleGroupSize * .5) + (index * increment);
        }

        return center;
    }

    /**
     * Renders the axis.
     *
     * @param clear Specifies whether to clear marks before the axis is rendered.
     */
    @Override
    protected void renderAxisOverride(boolean clear) {
        // The base class runs first. The renderer then decides, through its shouldRender callback,
        // whether anything gets drawn.
        super.renderAxisOverride(clear);

        // Same empty-rect rule as the label panel's point function: no viewer gives an empty
        // window and an empty viewport.
        Rect windowRect = getSeriesViewer() != null ? getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
        Rect viewportRect = !windowRect.getIsEmpty() ? getViewportRect() : Rect.getEmpty();

        getRenderer().render(clear, viewportRect, windowRect);
    }

    /**
     * Gives a viewable value minimum.
     *
     * @param windowRect
     * @return
     */
    public double getMinimumViewable(Rect viewportRect, Rect windowRect) {
        class MinimumViewableState {
            public Rect windowRect;
            public double minAngle;
            public double maxAngle;
        }

        MinimumViewableState params = new MinimumViewableState();
        params.windowRect = windowRect;
        params.minAngle = 0;
        params.maxAngle = 0;

        ByRefParam<Double> inMinAngle;
        ByRefParam<Double> inMaxAngle;
        inMinAngle = new ByRefParam<Double>(params.minAngle);
        inMaxAngle = new ByRefParam<Double>(params.maxAngle);
        this.renderingManager.getMinMaxAngle(params.windowRect, inMinAngle, inMaxAngle);
        params.minAngle = inMinAngle.value;
        params.maxAngle = inMaxAngle.value;

        // A minimum angle of exactly 0 means the start of the circle is visible. It maps to index
        // 0, or to the item count when inverted.
        if (params.minAngle == 0) {
            return this.getIsInverted() ? cachedItemsCount : 0;
        }

        double index = getUnscaledAngle(params.minAngle);

        // An index outside [0, count] is retried one full turn later. For example, with 4 items,
        // offset 0 and a min angle of −π/2, the index is −1, and the retry at 3π/2 gives 3.
        if (index < 0 || index > cachedItemsCount) {
            index = getUnscaledAngle(params.minAngle + (2 * Math.PI));
        }

        return index;
    }

    /**
     * Gives a viewable value maximum.
     *
     * @param windowRect
     * @return
     */
    public double getMaximumViewable(Rect viewportRect, Rect windowRect) {
        class MaximumViewableState {
            public Rect windowRect;
            public double minAngle;
            public double maxAngle;
        }

        MaximumViewableState params = new MaximumViewableState();
        params.windowRect = windowRect;
        params.minAngle = 0;
        params.maxAngle = 0;

        ByRefParam<Double> inMinAngle;
        ByRefParam<Double> inMaxAngle;
        inMinAngle = new ByRefParam<Double>(params.minAngle);
        inMaxAngle = new ByRefParam<Double>(params.maxAngle);
        this.renderingManager.getMinMaxAngle(params.windowRect, inMinAngle, inMaxAngle);
        params.minAngle = inMinAngle.value;
        params.maxAngle = inMaxAngle.value;
        // An angle past 2π is brought back by one full turn. Only one subtraction is done.
        if (params.maxAngle > 2 * Math.PI) {
            params.maxAngle -= (2 * Math.PI);
        }

        // Exactly 2π maps to the item count, or to 0 when inverted.
        if (params.maxAngle == (2 * Math.PI)) {
            return this.getIsInverted() ? 0 : cachedItemsCount;
        }

        double index = getUnscaledAngle(params.maxAngle);

        // Same one-turn retry as getMinimumViewable when the index falls outside [0, count].
        if (index < 0 || index > cachedItemsCount) {
            index = getUnscaledAngle(params.maxAngle + (2 * Math.PI));
        }

        return index;
    }


    //region IAngleScaler implementation members

    /**
     * Gets the angle for an unscaled value.
     *
     * @param unscaledValue
     * @return
     */
    @Override
        public double getScaledAngle(double unscaledValue)
        {
            double value = Double.NaN;
            // With two or more items the value is a fraction of the circle. A single item sits
            // halfway round. With no items the value stays NaN, and NaN carries through to the
            // result.
            if ( cachedItemsCount >= 2 )
            {
                value = unscaledValue / cachedItemsCount;
            }
            else if ( cachedItemsCount == 1 )
            {
                value = 0.5;
            }
            // Inversion here reads the cached flag. For example, with 4 items, value 1 and offset
            // π/2, the result is 2π × 0.25 + π/2 = π, or 2π × 0.75 + π/2 = 2π when inverted.
            value = getIsInvertedCached() ? ( 1 - value ) : value;
            return ( 2 * ( Math.PI ) * value ) + _startAngleOffsetRadians;
        }

    /**
     * Gets the unscaled value for an angle.
     *
     * @param angle
     * @return
     */
    @Override
        public double getUnscaledAngle(double angle)
        {
            double value = 0;
            // Inverse of getScaledAngle for two or more items. For example, angle π with offset
            // π/2 and 4 items gives 0.25 of the circle, so index 1. This method reads
            // getIsInverted() rather than the cached flag.
            value = ( angle - _startAngleOffsetRadians ) / ( Math.PI * 2 );
            value = getIsInverted() ? ( 1 - value ) : value;
            return value * cachedItemsCount;
        }

    //endregion


    //region IScaler implementation members

    /**
     * Returns the scaled value for a raw value.
     *
     * @param value
     * @param scalerParams
     * @return
     */
    @Override
    public double getScaledValue(double value, ScalerParamsImplementation scalerParams) {
        // scalerParams is ignored, so any window or viewport produces the same angle.
        return getScaledAngle(value);
    }

    //endregion

    /**
     * Handles changes to public properties declared on this class.
     *
     * @param sender
     * @param propertyName
     * @param oldValue
     * @param newValue
     */

    @Override
    protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue) {
        super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);

        // The chart may be null. Only the Label and CrossingValue cases use it, and both check it
        // first.
        XamDataChartImplementation dc = (XamDataChartImplementation) Caster.dynamicCast(getSeriesViewer(), XamDataChartImplementation.class);

        switch (propertyName) {
            case StartAngleOffsetPropertyName: {
                _startAngleOffsetRadians = getStartAngleOffset();

                // Degrees are wrapped into [0, 360) by adding or subtracting whole turns, then
                // converted. For example, −90 becomes 270, which is 3π/2, and 450 becomes 90,
                // which is π/2.
                while (_startAngleOffsetRadians < 0) {
                    _startAngleOffsetRadians += 360;
                }

                while (_startAngleOffsetRadians >= 360) {
                    _startAngleOffsetRadians -= 360;
                }

                _startAngleOffsetRadians = (_startAngleOffsetRadians * Math.PI) / 180;
                // Labels are invalidated before the re-render so they are placed at the new
                // angles.
                setMustInvalidateLabels(true);
                renderAxis(false);

                // Every series re-renders and reports a thumbnail change, because the positions
                // they get from this axis's angles have moved.
                IEnumerator__1<SeriesImplementation> enumerator = getSeries().getEnumerator();
                while (enumerator.moveNext()) {
                    SeriesImplementation s = enumerator.getCurrent();
                    s.renderSeries(false);
                    s.notifyThumbnailAppearanceChanged();
                }

                break;
            }

            case "Label":
                if (dc != null) {
                    // A label change invalidates and re-renders every axis on the chart, not just
                    // this one.
                    IEnumerator__1<AxisImplementation> enumerator = dc.getAxes().getEnumerator();
                    while (enumerator.moveNext()) {
                        AxisImplementation axis = enumerator.getCurrent();
                        axis.setMustInvalidateLabels(true);
                        axis.renderAxis();
                    }
                }
                break;
                
            case "CrossingAxis":
                // A non-radius value casts to null, which clears the stored radius axis so
                // getRadiusAxis falls back to scanning the chart.
                NumericRadiusAxisImplementation numericRadiusAxis = (NumericRadiusAxisImplementation) Caster.dynamicCast(newValue, NumericRadiusAxisImplementation.class);
                onRadiusAxisChanged(numericRadiusAxis);
                
                if (numericRadiusAxis != null) {
                    // Tells the new radius axis about this angle axis, so the two stay linked from
                    // both sides.
                    numericRadiusAxis.onAngleAxisChanged(this);
                }
                
                setMustInvalidateLabels(true);
                renderAxis(false);
                break;
                
            case "CrossingValue":
                if (dc != null) {
                    // A new crossing moves the label radius, so every angle axis on the chart,
                    // numeric or category, invalidates its labels and re-renders.
                    IEnumerator__1<AxisImplementation> enumerator = dc.getAxes().getEnumerator();
                    while (enumerator.moveNext()) {
                        AxisImplementation axis = enumerator.getCurrent();
                        if (Caster.dynamicCast(axis, NumericAngleAxisImplementation.class) != null ||
                                Caster.dynamicCast(axis, CategoryAngleAxisImplementation.class) != null) {
                            axis.setMustInvalidateLabels(true);
                            axis.renderAxis();
                        }
                    }
                }
                break;
                
            case "LabelSettings":
                // The renderer is rebuilt so its label manager picks up the new settings and
                // panel. Resetting the last crossing makes the next float action run.
                this.setRenderer(this.createRenderer());
                forcePanelRefloat();
                setMustInvalidateLabels(true);
                renderAxis(false);
                break;
        }
    }

    private void forcePanelRefloat() {
        // NaN never equals a crossing value, so the next float action passes its change check.
        _lastCrossing = Double.NaN;
    }

    public void onRadiusAxisChanged(NumericRadiusAxisImplementation axis) {
        setRadiusAxis(axis);
    }

    /**
     * Cached item count, compared with the current count in updateRangeOverride. It starts at 1.
     */
    private int _actualMaximum = 1;

    public double setInterval(double value) {
        // Setting the property fires intervalProperty's callback, which notifies listeners and
        // re-renders the axis.
        setValue(CategoryAngleAxisImplementation.intervalProperty, value);

        return value;
    }

    public double getInterval() {
        return (Double) getValue(CategoryAngleAxisImplementation.intervalProperty);
    }

    /**
     * Gets the orientation of the axis.
     */
    @Override
    public AxisOrientation getOrientation(){
        return AxisOrientation.ANGULAR;
    }

    /**
     * Re-calculates the value for ActualMaximum when necessary.
     *
     * @return True if any property changes resulted from re-calculating; False otherwise.
     */
    @Override
    public boolean updateRangeOverride(){

        // Without an items source the range is left unchanged.
        if (this.getFastItemsSource() == null)
        {
            return false;
        }

        boolean hasChanged = false;
        int unscaledNow =  getFastItemsSource().getCount();

        // For example, starting at 1 with 5 items, the event carries min 1.0 to 1.0 and max 1 to
        // 5, and true is returned. A second call with 5 items returns false.
        if (unscaledNow != getActualMaximum())
        {
            hasChanged = true;

            AxisRangeChangedEventArgs args = new AxisRangeChangedEventArgs(
                    1.0, 1.0,
                    getActualMaximum(),
                    unscaledNow);

            // The new maximum is stored before the event is raised, so handlers reading
            // getActualMaximum see the new count.
            setActualMaximum(unscaledNow);
            raiseRangeChanged(args);
        }

        return hasChanged;
    }

    public int setActualMaximum(int value) {
        _actualMaximum = value;
        return _actualMaximum;
    }

    /**
     * Gets the largest displayed value along the axis.
     */
    public int getActualMaximum()
    {
        return _actualMaximum;
    }

    /**
     * Gets a value indicating whether the axis is an Angle Axis.
     */
    @Override
    public boolean getIsAngular(){
        return true;
    }

    /**
     * Always false, so createRenderingParams never flags the interval as set by the user, whatever
     * Interval holds.
     */
    protected boolean hasUserInterval() {
        return false;
    }

    /**
     * Assigned in the constructor. It is used by the geometry callbacks, by determineView and by
     * every min/max angle query.
     */
    private PolarAxisRenderingManager renderingManager;

}
