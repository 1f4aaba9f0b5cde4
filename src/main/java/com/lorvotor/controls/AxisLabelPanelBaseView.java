/*
 * Measures, arranges and draws one axis label panel model (its labels, ticks and title) on a
 * RenderingContext that arrives through onContextProvided. onInit builds the tick path that
 * renderTicks and getTicksGeometry read, so it has to run before either. measure applies the label
 * font and asks the model to measure its labels with no size limit. arrange asks the model to lay
 * out labels in its label viewport and invalidates the chart's panels if that changes the model's
 * extent. render draws the labels, then the ticks, then the title. It sets the context font along
 * the way and uses the font height cached by updateCurrentFontHeight for label heights.
 */
package com.lorvotor.controls;

class AxisLabelPanelBaseView {
    // region Model
    private AxisLabelPanelBase _model;

    protected AxisLabelPanelBase setModel(AxisLabelPanelBase value) {
        _model = value;
        return value;
    }

    protected AxisLabelPanelBase getModel() {
        return _model;
    }
    // endregion

    // region Ticks
    private Path _ticks;

    private Path setTicks(Path value) {
        _ticks = value;
        return value;
    }

    public Path getTicks() {
        return _ticks;
    }
    //endregion

    public AxisLabelPanelBaseView(AxisLabelPanelBase model) {

        setModel(model);
    }

    // region non axis-title TextBlock binding hooks
    public void arrangeTextToBounds(FrameworkElement label,
                                    Rect bounds,
                                    double marginLeft,
                                    double marginTop,
                                    double marginRight,
                                    double marginBottom) {

        // When the cast yields null, the label is left as it is and nothing is laid out.
        TextBlock theBlock = (TextBlock) Caster.dynamicCast(label, TextBlock.class);

        if (theBlock == null) {

            return;
        }

        // Visibility goes back to VISIBLE on every call, so a block collapsed earlier shows again
        // once its bounds are non-empty. Only bounds whose width and height are both zero collapse
        // it.
        theBlock.setVisibility(Visibility.VISIBLE);

        // nothing to show in empty bounds
        if (bounds._width == 0 && bounds._height == 0) {
            theBlock.setVisibility(Visibility.COLLAPSED);
        }

        // Margins take away from the bounds size and push the block's origin in. For example,
        // bounds 100x20 at (10,40) with left/right 5 and top/bottom 2 give a 90x16 block at
        // (15,42). Margins larger than the bounds clamp the size to 0.
        double heightSubtract = marginBottom + marginTop;
        double widthSubtract = marginRight + marginLeft;

        double theHeight = bounds._height - heightSubtract;
        double theWidth = bounds._width - widthSubtract;

        theBlock.setCanvasLeft(bounds._left + marginLeft);
        theBlock.setCanvasTop(bounds._top + marginTop);

        if (theWidth < 0) {
            theWidth = 0;
        }
        if (theHeight < 0) {
            theHeight = 0;
        }

        theBlock.setActualHeight(theHeight);
        theBlock.setActualWidth(theWidth);

        // move the rotation center along with the label position
        if (theBlock.getRenderTransform() != null) {

            // Expects the transform group from handleSetLabelRotationTransform, with a
            // RotateTransform first. The canvas offset is added to the current center, so a center
            // that starts at (0,0) ends up at the label's top-left corner.
            RotateTransform rotate = (RotateTransform) ((TransformGroup) theBlock.getRenderTransform()).getChildren().inner[0];

            rotate.setCenterX(rotate.getCenterX() + theBlock.getCanvasLeft());
            rotate.setCenterY(rotate.getCenterY() + theBlock.getCanvasTop());
        }
    }

    public void clearTransforms(FrameworkElement fe) {

        fe.setRenderTransform(null);

    }

    public void handleSetLabelRotationTransform(FrameworkElement label, double effAngle) {

        // The rotation is placed around the origin. arrangeTextToBounds later moves the center to
        // the label's position.
        FrameworkElement fe = (FrameworkElement) Caster.dynamicCast(label, FrameworkElement.class);

        // create a single transform group with rotate
        TransformGroup group = new TransformGroup();
        RotateTransform rotate = new RotateTransform();

        rotate.setAngle(effAngle);
        rotate.setCenterX(0);
        rotate.setCenterY(0);

        group.getChildren().add(rotate);

        fe.setRenderTransform(group);

    }

    public String trimTextBlock(TextBlock tb, double desiredSize) {

        // shorten the text until it fits the desired size, then restore the original
        // text and return the trimmed string
        int pos = tb.getText().length();
        String newStr = tb.getText();
        String oldStr = tb.getText();

        while (getWidthBounds(tb) > desiredSize && pos > 0) {
            pos--;
            newStr = StringHelper.substring(newStr, 0, pos) + "…";
            tb.setText(newStr);
        }

        // restore
        tb.setText(oldStr);
        return newStr;
    }

    public void determineLongestLabel() {

        // Each label is processed first, then offered to the model as a candidate for the longest
        // label, so the comparison uses current text.
        IEnumerator__1<Object> enumerator = getLabels().getEnumerator();
        while (enumerator.moveNext()) {
            Object block = enumerator.getCurrent();
            // in case the text changed or new label
            FrameworkElement fe = (FrameworkElement) Caster.dynamicCast(block, FrameworkElement.class);
            if (fe != null) {
                getModel().onProcessTextBlock(fe);
            }

            getModel().considerForLongestTextBlock(block);
        }

    }

    protected IEnumerable__1<Object> getLabels() {

        // Without a template, the model's text blocks are the labels. With a template, the model's
        // separate label list is used.
        IEnumerable__1<Object> tbDCs = getModel().getAllTextBlocks();
        IEnumerable__1<Object> nonTB = getModel().getLabels();
        if (!getModel().getAxis().getUsingTemplate()) {
            return tbDCs;
        }
        else {
            // with a template the labels come from the model's label list
            return nonTB;
        }

    }

    public double getDesiredHeight(Object label) {

        // Every label gets the same height: the cached font height, which stays 0 until
        // updateCurrentFontHeight has run.
        return _fontHeight;

    }

    public double getHeightBounds(Object label) {

        // For example, a 14 font height with top margin 2 and bottom margin 3 gives 19.
        return this.getDesiredHeight(label) + this.getLabelTopMargin() + this.getLabelBottomMargin();

    }

    private double _fontHeight = 0;

    /**
     * Must run before render, renderTicks or getTicksGeometry, all of which read the tick path.
     * Hit testing is turned off so the ticks don't catch pointer input.
     */
    public void onInit() {

        // initialize the tickgeometry
        Path ticks = new Path();
        ticks.setData(new GeometryGroup());
        ticks.setIsHitTestVisible(false);
        setTicks(ticks);

    }

    public double getDesiredWidth(Object label) {
        TextBlock theBlock = (TextBlock) label;

        if (theBlock == null || theBlock.getText() == null) {
            return 0;
        }

        // The width comes from the context's current font, so ensureContextFont must have set the
        // label font, and a context must have been provided.
        return getContext().measureTextWidth(theBlock.getText());
    }

    public double getWidthBounds(Object label) {

        TextBlock theBlock = (TextBlock) label;

        if (theBlock == null || theBlock.getText() == null) {
            return 0;
        }


        // For example, text 60 wide with left margin 4 and right margin 6 gives 70. Null text
        // gives 0 with no margins added.
        return this.getDesiredWidth(label) + this.getLabelLeftMargin() + this.getLabelRightMargin();
    }

    public void arrangeTicks(Size size) {
    }

    // endregion

    public void bindExtentToSettings() {
        getModel().setExtent(getModel().getAxis().getUserExtent());
    }

    public void handleMeasureLabel(Object label) {

    }

    public void handleMeasureLabel(Object label, Size constraintSize) {

    }

    public void measure() {

        // ensure that the context has the correct font set
        ensureContextFont();

        // Infinite constraints let each label measure at its natural size.
        getModel().measureLabels(new Size(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY));
    }

    // region Context
    private RenderingContext _context;

    protected RenderingContext setContext(RenderingContext value) {
        _context = value;
        return value;
    }

    protected RenderingContext getContext() {
        return _context;
    }

    public void onContextProvided(RenderingContext cxt) {
        setContext(cxt);
    }
    // endregion

    // region Arrange
    public void arrange() {

        // nothing to arrange without a valid label viewport
        if (getModel().getLabelViewport().getIsEmpty()) {
            return;
        }

        // Arranging can change the model's actual extent. A change means the panels were sized
        // from an old extent and need another layout pass.
        double oldExtent = getModel().actualExtent;
        getModel().arrangeLabels(new Size(getModel().getLabelViewport()._width, getModel().getLabelViewport()._height));
        if (getModel().actualExtent != oldExtent) {
            // extent changed during arrange, so the panels need another layout pass
            getModel().getAxis().getChart().invalidatePanels();
            onExtentChangedAfterArrange();
        }
    }

    protected void onExtentChangedAfterArrange() {

    }
    // endregion

    // region Render
    public void render() {

        if (getContext() == null) {
            return;
        }

        if (!getContext().getShouldRender()) {
            return;
        }

        // With a pixel scaling ratio other than 1, the context is saved and scaled here. The
        // matching restore is at the end of render, so all labels, ticks and the title are drawn
        // scaled.
        if (getModel().getAxis().getSeriesViewer() != null && getModel().getAxis().getSeriesViewer().getActualPixelScalingRatio() != 1.0) {
            getContext().save();
            getContext().scale(getModel().getAxis().getSeriesViewer().getActualPixelScalingRatio(), getModel().getAxis().getSeriesViewer().getActualPixelScalingRatio());
        }

        // set the context font by this axis settings
        ensureContextFont();

        // Remembers the viewport that this render used.
        _renderedRect = getModel().getLabelViewport();

        // A text color in the label settings overrides the chart's font brush for every label.
        Brush outerBrush = getModel().getAxis().getChart().getFontBrush();
        if (getModel().getLabelSettings() != null && getModel().getLabelSettings().getTextColor() != null) {
            outerBrush = getModel().getLabelSettings().getTextColor();
        }

        IEnumerator__1<Object> tbEnum = getLabels().getEnumerator();
        while (tbEnum.moveNext()) {
            Object block = tbEnum.getCurrent();

            TextBlock blockText = (TextBlock) Caster.dynamicCast(block, TextBlock.class);
            if (blockText != null) {
                blockText.setFill(outerBrush);
                // Each label's transform sits inside its own save/restore, so rotations never
                // carry over to the next label.
                if (blockText.getRenderTransform() != null) {
                    getContext().save();
                    getContext().applyTransform(blockText.getRenderTransform());
                }

                getContext().renderTextBlock(blockText);
                if (blockText.getRenderTransform() != null) {
                    getContext().restore();
                }
            }

        }

        // Ticks are drawn after the labels. Then the title font is applied, so after render the
        // context holds the title font, not the label font.
        this.renderTicks();

        Brush fontBrush = getAxisTitleColor();

        String axisFont = this.getAxisTitleFont();

        getContext().setFont(axisFont);

        TextBlock titleBlock = getModel().getAxis().getTitleTextBlock();
        if (titleBlock != null) {
            titleBlock.setFill(fontBrush);
            if (titleBlock.getRenderTransform() != null) {
                getContext().save();
                getContext().applyTransform(titleBlock.getRenderTransform());
            }

            getContext().renderTextBlock(titleBlock);
            if (titleBlock.getRenderTransform() != null) {
                getContext().restore();
            }
        }

        //reset the pixel scaling so that we don't scale labels or markers

        if (getModel().getAxis().getSeriesViewer() != null && getModel().getAxis().getSeriesViewer().getActualPixelScalingRatio() != 1.0) {
            getContext().restore();
        }

    }

    public String getAxisTitleFont() {
        // Order of choice: the title settings text style, then the viewer's default horizontal
        // axis font if it is non-empty, then the viewer font.
        String axisFont = getModel().getAxis().getSeriesViewer().getFont();
        if (getModel().getAxis().getTitleSettings() != null && getModel().getAxis().getTitleSettings().getTextStyle() != null) {
            axisFont = getModel().getAxis().getTitleSettings().getTextStyle();
        }
        else {

            String horizAxisTextStyle = getModel().getAxis().getSeriesViewer().getDefaultHorizontalAxisFont();
            if (!StringHelper.isNullOrEmpty(horizAxisTextStyle)){
                axisFont = horizAxisTextStyle;
            }

        }

        return axisFont;
    }

    public Brush getAxisTitleColor() {

        // Same order as getAxisTitleFont: the title settings color, then the viewer's default
        // horizontal axis color if it is non-null, then the chart font brush.
        Brush fontBrush = getModel().getAxis().getChart().getFontBrush();
        if (getModel().getAxis().getTitleSettings() != null && getModel().getAxis().getTitleSettings().getTextColor() != null) {
            fontBrush = getModel().getAxis().getTitleSettings().getTextColor();
        }
        else {

            Brush horizAxisTextStyle = getModel().getAxis().getSeriesViewer().getDefaultHorizontalAxisColor();
            if (horizAxisTextStyle != null) {
                fontBrush = horizAxisTextStyle;
            }
        }

        return fontBrush;



    }

    protected void renderTicks() {

        // With no tick stroke set on the axis, ticks use the chart's axis line brush.
        if (getModel().getAxis().getTickStroke() == null) {
            getTicks().setStroke(getModel().getAxis().getChart().getAxisLineBrush());
        }
        else {

            getTicks().setStroke(getModel().getAxis().getTickStroke());
        }

        getTicks().setStrokeThickness(getModel().getAxis().getTickStrokeThickness());

        getContext().renderPath(getTicks());

    }

    private Rect _renderedRect = Rect.getEmpty();
    private String _previousFont;

    // FONT
    public void ensureContextFont() {

        if (getContext() == null) {

            return;
        }

        // The label settings text style wins over the viewer font. The cached height is refreshed
        // before the font is applied when it differs from _previousFont.
        String test = getModel().getAxis().getSeriesViewer().getFont();
        if (getModel().getLabelSettings() != null && getModel().getLabelSettings().getTextStyle() != null) {
            test = getModel().getLabelSettings().getTextStyle();
        }

        if (_previousFont != test) {
            updateCurrentFontHeight();

        }
        getContext().setFont(test);
    }

    private void updateCurrentFontHeight() {

        if (getModel().getAxis() == null || getModel().getAxis().getSeriesViewer() == null) {
            return;
        }

        // Default font

        if (getModel().getLabelSettings() == null || getModel().getLabelSettings().getTextStyle() == null) {
            _fontHeight = getModel().getAxis().getSeriesViewer().getView().getFontHeight();

            return;
        }

        // On first use, the default height becomes the baseline, so panels are invalidated only
        // when the styled font's height differs from it.
        if (_fontHeight == 0) {
            _fontHeight = getModel().getAxis().getSeriesViewer().getView().getFontHeight();
        }

        double oldH = _fontHeight;

        String defaultFont = getModel().getAxis().getSeriesViewer().getFont();

        //Determine the proper font that will be used for measure the String to get the new font height.
        String thisFont = getModel().getLabelSettings() != null && getModel().getLabelSettings().getTextStyle() != null ? getModel().getLabelSettings().getTextStyle() : defaultFont;

        _fontHeight = FontUtil.getCurrentFontHeight(getModel().getAxis().getSeriesViewer().getView().getViewManager().getContainer(), thisFont);

        // A new label height changes label sizes, so the viewer's panels are invalidated to lay
        // out again.
        if (oldH != _fontHeight) {

            getModel().getAxis().getSeriesViewer().invalidatePanels();
        }

    }
    // endregion

    // region Title Orientation
    double _titleHeight = Double.NaN;

    public double getAxisTitleDesiredHeight() {

        // With no title, no height is reserved, and nothing is measured or cached.
        if (getModel().getAxis().getTitle() == null) {
            return 0.0D;
        }

        // cached after the first measure
        if (!Double.isNaN(_titleHeight)) {
            return _titleHeight;
        }

        String axisFont = this.getAxisTitleFont();

        _titleHeight = FontUtil.getCurrentFontHeight(getModel().getAxis().getSeriesViewer().getView().getViewManager().getContainer(), axisFont);

        return _titleHeight;

    }

    public double getAxisTitleDesiredWidth() {
        TextBlock titleBlock = getModel().getAxis().getTitleTextBlock();
        if (titleBlock == null || titleBlock.getText() == null) {
            return 0.0D;
        }

        String axisFont = this.getAxisTitleFont();

        // Measures with the title font, then puts the label font back so later label measuring is
        // not affected.
        getContext().setFont(axisFont);

        double width = getContext().measureTextWidth(titleBlock.getText());

        // reset font
        ensureContextFont();

        return width;
    }
    // endregion

    // region Axis Title Margins
    protected Thickness getTitleMargin() {

        return getModel().getAxis().getSeriesViewer().getDefaultHorizontalAxisTitleMargin();
    }

    public double getTitleTopMargin() {
        // A title setting margin is used when it is not NaN, clamped at 0 (so -4 becomes 0). NaN
        // falls back to the viewer's default horizontal axis title margin. The other three margins
        // follow the same rule.
        if (getModel().getAxis().getTitleSettings() != null && !Double.isNaN(getModel().getAxis().getTitleSettings().getTopMargin())) {
            return Math.max(0D, getModel().getAxis().getTitleSettings().getTopMargin());
        }
        return getTitleMargin().getTop();
    }

    public double getTitleBottomMargin() {
        if (getModel().getAxis().getTitleSettings() != null && !Double.isNaN(getModel().getAxis().getTitleSettings().getBottomMargin())) {
            return Math.max(0D, getModel().getAxis().getTitleSettings().getBottomMargin());
        }
        return getTitleMargin().getBottom();
    }

    public double getTitleLeftMargin() {
        if (getModel().getAxis().getTitleSettings() != null && !Double.isNaN(getModel().getAxis().getTitleSettings().getLeftMargin())) {
            return Math.max(0D, getModel().getAxis().getTitleSettings().getLeftMargin());
        }
        return getTitleMargin().getLeft();
    }

    public double getTitleRightMargin() {
        if (getModel().getAxis().getTitleSettings() != null && !Double.isNaN(getModel().getAxis().getTitleSettings().getRightMargin())) {
            return Math.max(0, getModel().getAxis().getTitleSettings().getRightMargin());
        }
        return getTitleMargin().getRight();
    }
    //  endregion

    // region Axis Tick Rendering Hooks
    public GeometryCollection getTicksGeometry() {
        // Depends on onInit having set a GeometryGroup as the tick path data.
        return ((GeometryGroup) Caster.dynamicCast(getTicks().getData(), GeometryGroup.class)).getChildren();
    }

    public PathRenderingInfo getThicksRenderingInfo() {
        PathRenderingInfo pri = new PathRenderingInfo();
        pri.setStroke(getModel().getAxis().getTickStroke());
        pri.setStrokeThickness(getModel().getAxis().getTickStrokeThickness());

        if (getModel().getAxis() != null && Caster.dynamicCast(getModel().getAxis().getChart(), XamDataChartImplementation.class) != null) {
            XamDataChartImplementation wc = getModel().getAxis().getChart();
            // pixel alignment only while not panning or zooming
            if (wc.getAlignsGridLinesToPixels() && wc.getState() != InteractionState.DRAGPAN && wc.getState() != InteractionState.DRAGZOOM) {
                pri.setAlignToPixels(true);
            }
        }

        return pri;
    }
    // endregion

    // region Label Margins
    public double getLabelTopMargin() {
        // With no label settings every label margin is 0, and negative settings are clamped to 0.
        // The other three label margins follow the same rule.
        if (getModel().getLabelSettings() == null) {
            return 0;
        }

        return Math.max(0, getModel().getLabelSettings().getTopMargin());
    }

    public double getLabelLeftMargin() {
        if (getModel().getLabelSettings() == null) {
            return 0;
        }
        return Math.max(0, getModel().getLabelSettings().getLeftMargin());
    }

    public double getLabelRightMargin() {
        if (getModel().getLabelSettings() == null) {
            return 0;
        }
        return Math.max(0, getModel().getLabelSettings().getRightMargin());
    }

    public double getLabelBottomMargin() {
        if (getModel().getLabelSettings() == null) {
            return 0;
        }
        return Math.max(0, getModel().getLabelSettings().getBottomMargin());
    }
    // endregion

}
