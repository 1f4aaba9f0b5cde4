/*
 * Stores the state for one axis's labels: a list of label data, a matching list of positions, the
 * target panel and the axis. The owner sets the lists, panel and axis first, since clear and the
 * other methods read them without null checks (setTextBlockCount and getLabelsHidden excepted). A
 * typical pass is clear, then addLabelObject for each label, then updateLabelPanel to give the
 * panel both lists. floatPanel forwards a position to a replaceable callback.
 */
package com.lorvotor.controls;

class AxisLabelManager {
    // region LabelDataContext
    private List__1<Object> _labelDataContext;

    public List__1<Object> setLabelDataContext(List__1<Object> value) {
        _labelDataContext = value;
        return value;
    }

    public List__1<Object> getLabelDataContext() {
        return _labelDataContext;
    }
    // endregion

    // region LabelPositions
    private List__1<LabelPosition> _labelPositions;

    public List__1<LabelPosition> setLabelPositions(List__1<LabelPosition> value) {
        _labelPositions = value;
        return value;
    }

    public List__1<LabelPosition> getLabelPositions() {
        return _labelPositions;
    }
    // endregion

    // region TargetPanel
    private AxisLabelPanelBase _targetPanel;

    public AxisLabelPanelBase setTargetPanel(AxisLabelPanelBase value) {
        _targetPanel = value;
        return value;
    }

    public AxisLabelPanelBase getTargetPanel() {
        return _targetPanel;
    }
    // endregion

    // region Axis
    private AxisImplementation _axis;

    public AxisImplementation setAxis(AxisImplementation value) {
        _axis = value;
        return value;
    }

    public AxisImplementation getAxis() {
        return _axis;
    }
    // endregion

    // region FloatPanelAction
    private Action__1<Double> _floatPanelAction;

    // Callback invoked by floatPanel
    public Action__1<Double> setFloatPanelAction(Action__1<Double> value) {
        _floatPanelAction = value;
        return value;
    }

    public Action__1<Double> getFloatPanelAction() {
        return _floatPanelAction;
    }
    // endregion

    public static void bindLabel(FrameworkElement label) {

    }

    public static void bindTitleLabel(FrameworkElement label) {

    }

    /**
     * Installs a do-nothing float action so floatPanel can be called before any real callback has
     * been set.
     */
    public AxisLabelManager() {

        // set default floatpanelaction;
        setFloatPanelAction(new Action__1<Double>() {
            @Override
            public void invoke(Double position) {
            }
        });

    }

    /**
     * Resets both label lists and gives the panel the current axis and both rects. The axis must
     * be non-null here, because its text blocks are read further down.
     */
    public void clear(Rect panelRect, Rect viewportRect) {

        getLabelDataContext().clear();
        getLabelPositions().clear();

        getTargetPanel().setAxis(getAxis());
        getTargetPanel().setWindowRect(panelRect);
        getTargetPanel().setViewportRect(viewportRect);

        // no room to show labels: drop the underlying text blocks
        if (viewportRect.getIsEmpty() || panelRect.getIsEmpty()) {
            setTextBlockCount(0);
        }


        if (getAxis().getTextBlocks().getCount() == 0) {
            getTargetPanel().getChildren().clear();
        }

    }

    public void addLabelObject(Object item, LabelPosition position) {

        // Both lists grow together, so the data at index i always belongs with the position at
        // index i.
        getLabelDataContext().addObject(item);
        getLabelPositions().add(position);

    }

    public void updateLabelPanel() {
        // Call this after the addLabelObject calls so the panel gets the lists as they stand after
        // this pass.
        getTargetPanel().setLabelDataContext(getLabelDataContext());
        getTargetPanel().setLabelPositions(getLabelPositions());

    }

    public void addLabel(FrameworkElement label) {

        getTargetPanel().getChildren().add(label);

    }

    public void setLabelInterval(double value) {
        getTargetPanel().setInterval(value);
    }

    public void floatPanel(double value) {
        getFloatPanelAction().invoke(value);
    }

    public FrameworkElement getTextBlock(int i) {
        // Fails with a cast error if the block at index i is not a TextBlock.
        return (TextBlock) getAxis().getTextBlocks().getItem(i);
    }

    public void setTextBlockCount(int value) {

        // With no axis yet, resizing the text block collection is skipped instead of failing.
        if (getAxis() == null) {

            return;

        }

        getAxis().getTextBlocks().setCount(value);

    }

    public boolean getLabelsHidden() {

        // Without an axis or label settings, labels count as shown. Otherwise any visibility other
        // than VISIBLE counts as hidden.
        if (getAxis() == null || getAxis().getLabelSettings() == null) {
            return false;

        }

        return getAxis().getLabelSettings().getVisibility() != Visibility.VISIBLE;

    }

    public void resetLabels() {

        // Clears both the axis's text block count and the label panel's own text block list, so no
        // old block stays in either.
        getAxis().getTextBlocks().setCount(0);
        getAxis().getLabelPanel().getTextBlocks().clear();

    }
}
