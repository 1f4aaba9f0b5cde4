/*
 * Implements a horizontal numeric axis. createRenderer wires renderer handlers that draw vertical
 * gridlines and strips, draw a horizontal axis line, and place that line at the crossing axis's
 * crossing value. The scaling methods go to cachedActualScaler when it is set and to
 * getActualScaler() otherwise. createRenderingParams turns the viewport's left and right edges
 * into an ordered visible data range and adds it as one RangeInfo. renderAxisOverride hands the
 * viewer's window rect and this axis's viewport to the renderer. The constructor installs the
 * renderer, so createRenderer runs while the object is being built.
 */
package com.lorvotor.controls;

class NumericXAxisImplementation extends StraightNumericAxisBaseImplementation implements IScaler {
    private NumericXAxisView _xView;

    /**
     * Holds the values that the anonymous RangeInfo builder in createRenderingParams reads. Each
     * call to createRenderingParams creates a fresh instance.
     */
    class CreateRenderingParamsCaptures {
        public double trueVisibleMaximum;
        public double trueVisibleMinimum;
        public Rect viewportRect;

        CreateRenderingParamsCaptures() {
        }
    }

    /**
     * Scratch state shared by every handler of one renderer, because createRenderer makes a single
     * instance for all of them. Each handler call overwrites the fields, so their values mean
     * nothing between calls.
     */
    class CreateRendererCaptures {
        public CategoryAxisBaseImplementation categoryAxis;
        public double offset;
        public double pixelValue;
        public ScalerParamsImplementation sParams;
        public ScalerParamsImplementation sParams2;

        CreateRendererCaptures() {
        }
    }

    @Override
    public AxisView createView() {
        return new NumericXAxisView(this);
    }

    @Override
    public void onViewCreated(AxisView view) {
        super.onViewCreated(view);
        // The cast depends on createView producing a NumericXAxisView.
        setXView((NumericXAxisView) view);
    }

    /**
     * Returns the value it assigns, so a call can be chained or used as an expression.
     */
    public NumericXAxisView setXView(NumericXAxisView value) {
        this._xView = value;
        return value;
    }

    public NumericXAxisView getXView() {
        return this._xView;
    }

    public NumericXAxisImplementation() {
        setDefaultStyleKey(NumericXAxisImplementation.class);
        // Calls createRenderer, which this class and its subclasses override, from the
        // constructor. Any subclass override therefore runs before that subclass's own field
        // initializers.
        setRenderer(createRenderer());
    }

    @Override
    public AxisLabelPanelBase createLabelPanel() {
        // The smart label panel is chosen once, when the panel is created. A later change to
        // getUseSmartAxis does not swap an existing panel.
        if (getUseSmartAxis()) {
            return new SmartAxisLabelPanel();
        }
        return new HorizontalAxisLabelPanel();
    }

    @Override
    public NumericAxisRenderer createRenderer() {
        final CreateRendererCaptures captures = new CreateRendererCaptures();
        NumericAxisRenderer renderer = super.createRenderer();
        renderer.getLabelManager().setFloatPanelAction(new Action__1<Double>() {
            @Override
            public void invoke(Double obj) {
                // Moves the label panel to the crossing value only when labels are visible, or
                // have no settings, and a crossing axis exists. For INSIDETOP and INSIDEBOTTOM
                // locations it also invalidates the viewer's panels.
                if ((NumericXAxisImplementation.this.getLabelSettings() == null || NumericXAxisImplementation.this.getLabelSettings().getVisibility() == Visibility.VISIBLE) && NumericXAxisImplementation.this.getCrossingAxis() != null) {
                    NumericXAxisImplementation.this.getLabelPanel().setCrossingValue(obj);
                    if (NumericXAxisImplementation.this.getLabelSettings() != null && (NumericXAxisImplementation.this.getLabelSettings().getLocation() == AxisLabelsLocation.INSIDETOP || NumericXAxisImplementation.this.getLabelSettings().getLocation() == AxisLabelsLocation.INSIDEBOTTOM)) {
                        NumericXAxisImplementation.this.getSeriesViewer().invalidatePanels();
                    }
                }
            }
        });
        renderer.setLine(new RenderLineHandler() {
            @Override
            public void invoke(AxisRenderingParametersBase params, GeometryCollection gc, double pixelValue) {
                // Gridlines are vertical because pixelValue is an x position inside the viewport.
                NumericXAxisImplementation.this.verticalLine(gc, pixelValue, params.getViewportRect(), params.getCurrentRenderingInfo());
            }
        });
        renderer.setStrip(new RenderStripHandler() {
            @Override
            public void invoke(AxisRenderingParametersBase params, GeometryCollection gc, double stripFrom, double stripTo) {
                NumericXAxisImplementation.this.verticalStrip(gc, stripFrom, stripTo, params.getViewportRect());
            }
        });
        renderer.setScaling(new ScaleValueHandler() {
            @Override
            public double invoke(AxisRenderingParametersBase params, double value) {
                // Rebuilds the scaler parameters from the current window and viewport on every
                // call. It uses the cached inversion flag, not getIsInverted().
                captures.sParams = new ScalerParamsImplementation(params.getWindowRect(), params.getViewportRect(), NumericXAxisImplementation.this.getIsInvertedCached());
                return NumericXAxisImplementation.this.getScaledValue(value, captures.sParams);
            }
        });
        renderer.setShouldRenderLines(new ShouldRenderLinesHandler() {
            @Override
            public boolean invoke(AxisRenderingParametersBase params, double value) {
                // Every value gets a gridline on this axis.
                return true;
            }
        });
        renderer.setAxisLine(new RenderAxisLineHandler() {
            @Override
            public void invoke(AxisRenderingParametersBase params) {
                // The axis line is horizontal, drawn at the y pixel that the crossing-value
                // handler stored in params.
                NumericXAxisImplementation.this.horizontalLine(params.getAxisGeometry(), params.getCrossingValue(), params.getViewportRect(), params.getAxisRenderingInfo());
            }
        });
        renderer.setDetermineCrossingValue(new DetermineCrossingValueHandler() {
            @Override
            public void invoke(AxisRenderingParametersBase params) {
                // The default is the viewport bottom, which stays in place when there is no
                // crossing axis or the crossing axis has no viewer. sParams2 takes the crossing
                // axis's inversion because the value is scaled by that axis.
                params.setCrossingValue(params.getViewportRect()._bottom);
                captures.sParams2 = new ScalerParamsImplementation(params.getWindowRect(), params.getViewportRect(), NumericXAxisImplementation.this.getCrossingAxis() != null ? NumericXAxisImplementation.this.getCrossingAxis().getIsInverted() : NumericXAxisImplementation.this.getIsInvertedCached());
                if (NumericXAxisImplementation.this.getCrossingAxis() != null && NumericXAxisImplementation.this.getCrossingAxis().getSeriesViewer() != null) {
                    // getCrossingValue() must hold a Double here. The data value is then converted
                    // to a y pixel through the crossing axis's own scaler.
                    params.setCrossingValue(((Double) NumericXAxisImplementation.this.getCrossingValue()).doubleValue());
                    params.setCrossingValue(NumericXAxisImplementation.this.getCrossingAxis().getScaledValue(params.getCrossingValue(), captures.sParams2));
                    captures.categoryAxis = (CategoryAxisBaseImplementation) Caster.dynamicCast(NumericXAxisImplementation.this.getCrossingAxis(), CategoryAxisBaseImplementation.class);
                    // In MODE2 the crossing point sits in the middle of the category
                    if (captures.categoryAxis != null && captures.categoryAxis.getCategoryMode() == CategoryMode.MODE2) {
                        // Worked example: a category size of 40 gives an offset of 20. On a
                        // non-inverted category axis the offset becomes -20, so a crossing pixel
                        // of 300 moves to 280.
                        captures.offset = captures.categoryAxis.getCategorySize(params.getWindowRect(), params.getViewportRect()) * 0.5d;
                        if (!captures.categoryAxis.getIsInverted()) {
                            captures.offset = -captures.offset;
                        }
                        params.setCrossingValue(params.getCrossingValue() + captures.offset);
                    }
                    // The relative value is taken from the unclamped crossing value, then both
                    // values are clamped separately. Example: top 50, height 400, bottom 450,
                    // crossing 500. The crossing value clamps to 450, and the relative value of
                    // 450 clamps to 400.
                    params.setRelativeCrossingValue(params.getCrossingValue() - params.getViewportRect()._top);
                    if (params.getCrossingValue() < params.getViewportRect()._top) {
                        params.setCrossingValue(params.getViewportRect()._top);
                    } else if (params.getCrossingValue() > params.getViewportRect()._bottom) {
                        params.setCrossingValue(params.getViewportRect()._bottom);
                    }
                    if (params.getRelativeCrossingValue() < 0.0d) {
                        params.setRelativeCrossingValue(0.0d);
                    } else if (params.getRelativeCrossingValue() > params.getViewportRect()._height) {
                        params.setRelativeCrossingValue(params.getViewportRect()._height);
                    }
                }
            }
        });
        renderer.setShouldRenderLabel(new ShouldRenderLabelHandler() {
            @Override
            public boolean invoke(AxisRenderingParametersBase params, double value, boolean labelsLocationIsInside) {
                // A label is kept only if its rounded pixel lies between floor(left) and
                // ceil(right). Example: left 10.4 gives a lower bound of 10. A value of 10.2
                // rounds to 10 and is kept; 9.4 rounds to 9 and is dropped.
                captures.pixelValue = Math.round(value);
                return captures.pixelValue >= Math.floor(params.getViewportRect()._left) && captures.pixelValue <= Math.ceil(params.getViewportRect()._right);
            }
        });
        return renderer;
    }

    @Override
    public double getScaledValue(double value, ScalerParamsImplementation sParams) {
        // Uses cachedActualScaler when present and falls back to getActualScaler() otherwise. The
        // other three scaling methods use the same pattern.
        if (this.cachedActualScaler != null) {
            return this.cachedActualScaler.getScaledValue(value, sParams);
        }
        return getActualScaler().getScaledValue(value, sParams);
    }

    @Override
    public double getUnscaledValue(double value, ScalerParamsImplementation sParams) {
        if (this.cachedActualScaler != null) {
            return this.cachedActualScaler.getUnscaledValue(value, sParams);
        }
        return getActualScaler().getUnscaledValue(value, sParams);
    }

    @Override
    public void getScaledValueList(IList__1<Double> values, int startIndex, int count, ScalerParamsImplementation sParams) {
        if (this.cachedActualScaler != null) {
            this.cachedActualScaler.getScaledValueList(values, startIndex, count, sParams);
        } else {
            getActualScaler().getScaledValueList(values, startIndex, count, sParams);
        }
    }

    @Override
    public void getUnscaledValueList(IList__1<Double> values, int startIndex, int count, ScalerParamsImplementation sParams) {
        if (this.cachedActualScaler != null) {
            this.cachedActualScaler.getUnscaledValueList(values, startIndex, count, sParams);
        } else {
            getActualScaler().getUnscaledValueList(values, startIndex, count, sParams);
        }
    }

    @Override
    public NumericAxisRenderingParameters createRenderingParams(Rect viewportRect, Rect windowRect) {
        CreateRenderingParamsCaptures captures = new CreateRenderingParamsCaptures();
        captures.viewportRect = viewportRect;
        NumericAxisRenderingParameters result = super.createRenderingParams(captures.viewportRect, windowRect);
        // Unlike the scaling handler, these parameters use the live getIsInverted() value.
        ScalerParamsImplementation sParams = new ScalerParamsImplementation(windowRect, captures.viewportRect, getIsInverted());
        double visibleMinimum = Double.NaN;
        double visibleMaximum = Double.NaN;
        // When the window reaches the maximum end, use the actual maximum instead of unscaling
        if (!getIsInverted() && windowRect._right == 1.0d) {
            visibleMaximum = getActualMaximumValue();
        } else if (getIsInverted() && windowRect._left == 0.0d) {
            visibleMinimum = getActualMaximumValue();
        }
        if (Double.isNaN(visibleMinimum)) {
            // Any end not fixed above is found by unscaling the viewport's left and right pixel
            // edges.
            visibleMinimum = getUnscaledValue(captures.viewportRect._left, sParams);
        }
        if (Double.isNaN(visibleMaximum)) {
            visibleMaximum = getUnscaledValue(captures.viewportRect._right, sParams);
        }
        // Ordering by min and max keeps the range ascending whatever the inversion. Example: left
        // unscales to 100 and right to 0, giving minimum 0 and maximum 100.
        captures.trueVisibleMinimum = Math.min(visibleMinimum, visibleMaximum);
        captures.trueVisibleMaximum = Math.max(visibleMinimum, visibleMaximum);
        result.getRangeInfos().add(new Object() {
            public RangeInfo invoke() {
                RangeInfo item = new RangeInfo();
                item.setVisibleMinimum(captures.trueVisibleMinimum);
                item.setVisibleMaximum(captures.trueVisibleMaximum);
                // Resolution is the viewport width in pixels, the span this horizontal axis
                // covers.
                item.setResolution(captures.viewportRect._width);
                return item;
            }
        }.invoke());
        return result;
    }

    @Override
    protected void renderAxisOverride(boolean hideOnEmpty) {
        super.renderAxisOverride(hideOnEmpty);
        Rect windowRect = getSeriesViewer() != null ? getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
        // With no viewer, the window is empty. An empty window also forces an empty viewport, so
        // the renderer gets two empty rects.
        Rect viewportRect = !windowRect.getIsEmpty() ? getViewportRect() : Rect.getEmpty();
        getRenderer().render(hideOnEmpty, viewportRect, windowRect);
    }

    @Override
    protected void viewportChangedOverride(Rect oldViewport, Rect newViewport) {
        super.viewportChangedOverride(oldViewport, newViewport);
        // Only a width change triggers updateRange. A change in height alone leaves the range as
        // it is.
        if (newViewport._width != oldViewport._width) {
            updateRange();
        }
    }

    @Override
    public AxisOrientation getOrientation() {
        return AxisOrientation.HORIZONTAL;
    }

    @Override
    public NumericScaler createScalerOverride() {
        // The logarithmic flag takes priority over getScaleMode(). A scale mode other than LINEAR
        // or LOGARITHMIC yields a null scaler.
        if (getIsLogarithmic()) {
            return new HorizontalLogarithmicScaler();
        }
        switch (getScaleMode()) {
            case LINEAR:
                return new HorizontalLinearScaler();
            case LOGARITHMIC:
                return new HorizontalLogarithmicScaler();
            default:
                return null;
        }
    }
}
