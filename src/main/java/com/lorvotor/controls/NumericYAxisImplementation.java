/*
 * Implements a vertical numeric axis, mirroring the horizontal one with axes swapped.
 * createRenderer wires handlers that draw horizontal gridlines and strips, draw a vertical axis
 * line, and place it at an x pixel derived from the crossing axis. The scaling methods use
 * cachedActualScaler when set and getActualScaler() otherwise. createRenderingParams unscales the
 * viewport's bottom and top edges into an ordered visible range measured against the viewport
 * height. The constructor builds the renderer, so the createRenderer override runs during
 * construction.
 */
package com.lorvotor.controls;

class NumericYAxisImplementation extends StraightNumericAxisBaseImplementation implements IScaler {

    /**
     * Scratch state shared by all handlers of one renderer. Every handler call overwrites its
     * fields, so no value carries meaning between calls.
     */
    class CreateRendererCaptures {
        public CategoryAxisBaseImplementation categoryAxis;

        @SuppressWarnings("FieldCanBeLocal")
        public double offset;
        @SuppressWarnings("FieldCanBeLocal")
        public double pixelValue;
        public ScalerParamsImplementation sParams;
        public ScalerParamsImplementation sParams2;

        CreateRendererCaptures() {
        }
    }

    /**
     * Holds the values read by the anonymous RangeInfo builder. Each createRenderingParams call
     * creates a new instance.
     */
    class CreateRenderingParamsCaptures {
        public double trueVisibleMaximum;
        public double trueVisibleMinimum;
        public Rect viewportRect;

        CreateRenderingParamsCaptures() {
        }
    }

    @Override
    public AxisView createView() {
        return new NumericYAxisView(this);
    }

    public NumericYAxisImplementation() {
        setDefaultStyleKey(NumericYAxisImplementation.class);
        // Calls the overridable createRenderer from the constructor, so a subclass override runs
        // before that subclass's fields are initialized.
        setRenderer(createRenderer());
    }

    @Override
    public AxisLabelPanelBase createLabelPanel() {
        return new VerticalAxisLabelPanel();
    }

    @Override
    public double getScaledValue(double val, ScalerParamsImplementation sParams) {
        // Uses cachedActualScaler when present and falls back to getActualScaler() otherwise. The
        // list and unscale variants below do the same.
        if (this.cachedActualScaler != null) {
            return this.cachedActualScaler.getScaledValue(val, sParams);
        }
        return getActualScaler().getScaledValue(val, sParams);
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
    public double getUnscaledValue(double scaledVal, ScalerParamsImplementation sParams) {
        if (this.cachedActualScaler != null) {
            return this.cachedActualScaler.getUnscaledValue(scaledVal, sParams);
        }
        return getActualScaler().getUnscaledValue(scaledVal, sParams);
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
    public NumericAxisRenderer createRenderer() {
        final CreateRendererCaptures captures = new CreateRendererCaptures();
        NumericAxisRenderer renderer = super.createRenderer();
        renderer.getLabelManager().setFloatPanelAction(new Action__1<Double>() {
            @Override
            public void invoke(Double a) {
                // Unlike the horizontal axis, this needs no crossing axis: visible labels, or no
                // settings at all, are enough to move the label panel. The INSIDERIGHT and
                // INSIDELEFT locations also invalidate the viewer's panels.
                if (NumericYAxisImplementation.this.getLabelSettings() == null || NumericYAxisImplementation.this.getLabelSettings().getVisibility() == Visibility.VISIBLE) {
                    NumericYAxisImplementation.this.getLabelPanel().setCrossingValue(a);
                    if (NumericYAxisImplementation.this.getLabelSettings() != null && (NumericYAxisImplementation.this.getLabelSettings().getLocation() == AxisLabelsLocation.INSIDERIGHT || NumericYAxisImplementation.this.getLabelSettings().getLocation() == AxisLabelsLocation.INSIDELEFT)) {
                        NumericYAxisImplementation.this.getSeriesViewer().invalidatePanels();
                    }
                }
            }
        });
        renderer.setLine(new RenderLineHandler() {
            @Override
            public void invoke(AxisRenderingParametersBase p, GeometryCollection gc, double pixelValue) {
                // pixelValue is a y position, so each gridline is a horizontal line across the
                // viewport.
                NumericYAxisImplementation.this.horizontalLine(gc, pixelValue, p.getViewportRect(), p.getCurrentRenderingInfo());
            }
        });
        renderer.setStrip(new RenderStripHandler() {
            @Override
            public void invoke(AxisRenderingParametersBase p, GeometryCollection gc, double stripFrom, double stripTo) {
                NumericYAxisImplementation.this.horizontalStrip(gc, stripFrom, stripTo, p.getViewportRect());
            }
        });
        renderer.setScaling(new ScaleValueHandler() {
            @Override
            public double invoke(AxisRenderingParametersBase p, double value) {
                // Rebuilds the scaler parameters on each call from the current rects and the
                // cached inversion flag.
                captures.sParams = new ScalerParamsImplementation(p.getWindowRect(), p.getViewportRect(), NumericYAxisImplementation.this.getIsInvertedCached());
                return NumericYAxisImplementation.this.getScaledValue(value, captures.sParams);
            }
        });
        renderer.setShouldRenderLines(new ShouldRenderLinesHandler() {
            @Override
            public boolean invoke(AxisRenderingParametersBase p, double value) {
                return true;
            }
        });
        renderer.setAxisLine(new RenderAxisLineHandler() {
            @Override
            public void invoke(AxisRenderingParametersBase p) {
                // The axis line is vertical, at the x pixel chosen by the crossing-value handler.
                NumericYAxisImplementation.this.verticalLine(p.getAxisGeometry(), p.getCrossingValue(), p.getViewportRect(), p.getAxisRenderingInfo());
            }
        });
        renderer.setDetermineCrossingValue(new DetermineCrossingValueHandler() {
            @Override
            public void invoke(AxisRenderingParametersBase p) {
                // The default crossing is the viewport's left edge, used when no crossing axis
                // with a viewer exists. sParams2 takes the crossing axis's inversion because that
                // axis does the scaling.
                p.setCrossingValue(p.getViewportRect()._left);
                captures.sParams2 = new ScalerParamsImplementation(p.getWindowRect(), p.getViewportRect(), NumericYAxisImplementation.this.getCrossingAxis() != null ? NumericYAxisImplementation.this.getCrossingAxis().getIsInverted() : NumericYAxisImplementation.this.getIsInvertedCached());
                if (NumericYAxisImplementation.this.getCrossingAxis() != null && NumericYAxisImplementation.this.getCrossingAxis().getSeriesViewer() != null) {
                    // getCrossingValue() must hold a Double. It is converted to an x pixel by the
                    // crossing axis.
                    p.setCrossingValue(((Double) NumericYAxisImplementation.this.getCrossingValue()).doubleValue());
                    p.setCrossingValue(NumericYAxisImplementation.this.getCrossingAxis().getScaledValue(p.getCrossingValue(), captures.sParams2));
                    captures.categoryAxis = (CategoryAxisBaseImplementation) Caster.dynamicCast(NumericYAxisImplementation.this.getCrossingAxis(), CategoryAxisBaseImplementation.class);
                    // In MODE2 the crossing point sits in the middle of the category
                    if (captures.categoryAxis != null && captures.categoryAxis.getCategoryMode() == CategoryMode.MODE2) {
                        // The sign rule is the opposite of the horizontal axis: the half-category
                        // offset is negated only when the category axis is inverted. Example: size
                        // 40 on a non-inverted axis moves a crossing pixel of 200 to 220.
                        captures.offset = captures.categoryAxis.getCategorySize(p.getWindowRect(), p.getViewportRect()) * 0.5d;
                        if (captures.categoryAxis.getIsInverted()) {
                            captures.offset = -captures.offset;
                        }
                        p.setCrossingValue(p.getCrossingValue() + captures.offset);
                    }
                    // The relative value is measured from the unclamped crossing value, then both
                    // are clamped. Example: left 30, width 500, crossing 10. The crossing value
                    // becomes 30, and the relative value of -20 becomes 0.
                    p.setRelativeCrossingValue(p.getCrossingValue() - p.getViewportRect()._left);
                    if (p.getCrossingValue() < p.getViewportRect()._left) {
                        p.setCrossingValue(p.getViewportRect()._left);
                    } else if (p.getCrossingValue() > p.getViewportRect()._right) {
                        p.setCrossingValue(p.getViewportRect()._right);
                    }
                    if (p.getRelativeCrossingValue() < 0.0d) {
                        p.setRelativeCrossingValue(0.0d);
                    } else if (p.getRelativeCrossingValue() > p.getViewportRect()._width) {
                        p.setRelativeCrossingValue(p.getViewportRect()._width);
                    }
                }
            }
        });
        renderer.setShouldRenderLabel(new ShouldRenderLabelHandler() {
            @Override
            public boolean invoke(AxisRenderingParametersBase p, double value, boolean labelsLocationIsInside) {
                captures.pixelValue = Math.round(value);
                // A label is kept only when its rounded y pixel lies between floor(top) and
                // ceil(bottom). Example: bottom 400.2 gives an upper bound of 401. A value of
                // 400.6 rounds to 401 and is kept.
                return captures.pixelValue >= Math.floor(p.getViewportRect()._top) && captures.pixelValue <= Math.ceil(p.getViewportRect()._bottom);
            }
        });
        return renderer;
    }

    @Override
    public NumericAxisRenderingParameters createRenderingParams(Rect viewportRect, Rect windowRect) {
        final CreateRenderingParamsCaptures captures = new CreateRenderingParamsCaptures();
        captures.viewportRect = viewportRect;
        NumericAxisRenderingParameters result = super.createRenderingParams(captures.viewportRect, windowRect);
        // These parameters use the live getIsInverted() value, not the cached flag used by the
        // scaling handler.
        ScalerParamsImplementation sParams = new ScalerParamsImplementation(windowRect, captures.viewportRect, getIsInverted());
        double visibleMinimum = Double.NaN;
        double visibleMaximum = Double.NaN;
        // When the window reaches the maximum end, use the actual maximum instead of unscaling
        if (!getIsInverted() && windowRect._top == 0.0d) {
            visibleMaximum = getActualMaximumValue();
        } else if (getIsInverted() && windowRect._bottom == 1.0d) {
            visibleMinimum = getActualMaximumValue();
        }
        if (Double.isNaN(visibleMinimum)) {
            // Pixel y grows downward here, so the bottom edge is unscaled for the minimum and the
            // top edge for the maximum.
            visibleMinimum = getUnscaledValue(captures.viewportRect._bottom, sParams);
        }
        if (Double.isNaN(visibleMaximum)) {
            visibleMaximum = getUnscaledValue(captures.viewportRect._top, sParams);
        }
        // Ordering by min and max gives an ascending range even when inversion reverses the two
        // unscaled ends.
        captures.trueVisibleMinimum = Math.min(visibleMinimum, visibleMaximum);
        captures.trueVisibleMaximum = Math.max(visibleMinimum, visibleMaximum);
        RangeInfo rangeInfo = new Object() {
            public RangeInfo invoke() {
                RangeInfo info = new RangeInfo();
                info.setVisibleMinimum(captures.trueVisibleMinimum);
                info.setVisibleMaximum(captures.trueVisibleMaximum);
                // Resolution is the viewport height in pixels, the span this vertical axis covers.
                info.setResolution(captures.viewportRect._height);
                return info;
            }
        }.invoke();
        result.getRangeInfos().add(rangeInfo);
        return result;
    }

    @Override
    protected void renderAxisOverride(boolean hideOnEmpty) {
        super.renderAxisOverride(hideOnEmpty);
        Rect windowRect = getSeriesViewer() != null ? getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
        // Unlike the horizontal axis, the viewport is passed as-is even when the window is empty
        // or there is no viewer.
        Rect viewportRect = getViewportRect();
        getRenderer().render(hideOnEmpty, viewportRect, windowRect);
    }

    @Override
    protected void viewportChangedOverride(Rect oldViewport, Rect newViewport) {
        super.viewportChangedOverride(oldViewport, newViewport);
        // Only a height change triggers updateRange. A change in width alone does not.
        if (newViewport._height != oldViewport._height) {
            updateRange();
        }
    }

    @Override
    public AxisOrientation getOrientation() {
        return AxisOrientation.VERTICAL;
    }

    @Override
    public NumericScaler createScalerOverride() {
        // The logarithmic flag takes priority over the scale mode. Unrecognized modes return null.
        if (getIsLogarithmic()) {
            return new VerticalLogarithmicScaler();
        }
        switch (getScaleMode()) {
            case LINEAR:
                return new VerticalLinearScaler();
            case LOGARITHMIC:
                return new VerticalLogarithmicScaler();
            default:
                return null;
        }
    }

    @Override
    protected NumericScaler createLinearScaler() {
        // Always supplies the vertical linear scaler, independent of getScaleMode().
        return new VerticalLinearScaler();
    }

    @Override
    public boolean getIsVertical() {
        // Always true, matching the VERTICAL orientation reported above.
        return true;
    }
}
