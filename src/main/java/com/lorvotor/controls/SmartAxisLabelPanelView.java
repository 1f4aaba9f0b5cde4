/*
 * Draws the text labels of an axis label panel onto its rendering context and measures label text.
 * render sets the context font from the horizontal model and picks a brush. It then draws each
 * TextBlock label, applying any per-label transform inside its own save/restore pair.
 */
package com.lorvotor.controls;

class SmartAxisLabelPanelView extends AxisLabelPanelBaseView
{
    private SmartAxisLabelPanel _horizontalModel;

    protected SmartAxisLabelPanel setHorizontalModel(SmartAxisLabelPanel value)
    {
        this._horizontalModel = value;
        return value;
    }

    protected SmartAxisLabelPanel getHorizontalModel()
    {
        return this._horizontalModel;
    }

    /**
     Constructor.

     @param model The model.
     */
    public SmartAxisLabelPanelView(SmartAxisLabelPanel model)
    {
        super(model);
        this.setHorizontalModel(model);
    }

    public void render()
    {
        if (this.getContext() == null)
        {
            return;
        }

        if (this.getContext().getShouldRender())
        {
            // Only a pixel scaling ratio other than 1 triggers the outer save and scale; the
            // matching restore at the end tests the same flag, so the two must stay paired.
            boolean fScaling = this.getModel().getAxis().getSeriesViewer() != null && (this.getModel().getAxis().getSeriesViewer().getActualPixelScalingRatio() != 1);

            if (fScaling) {
                this.getContext().save();
                this.getContext().scale(this.getModel().getAxis().getSeriesViewer().getActualPixelScalingRatio(), this.getModel().getAxis().getSeriesViewer().getActualPixelScalingRatio());
            }

            this.getContext().setFont(com.lorvotor.controls.FontUtil.getFontWithNewFontSize(this.getHorizontalModel().getFont(), this.getHorizontalModel().getActualFontSize()));

            // The chart's font brush is the default; a text color in the label settings overrides
            // it.
            Brush fontBrush = this.getModel().getAxis().getChart().getFontBrush();
            if (this.getModel().getLabelSettings() != null && this.getModel().getLabelSettings().getTextColor() != null)
            {
                fontBrush = this.getModel().getLabelSettings().getTextColor();
            }

            IEnumerator__1<Object> enumerator = this.getLabels().getEnumerator();
            while (enumerator.moveNext())
            {
                // Labels for which the cast yields null are skipped without drawing.
                TextBlock textBlock = (TextBlock) Caster.dynamicCast(enumerator.getCurrent(), TextBlock.class);
                if (textBlock != null)
                {
                    textBlock.setFill(fontBrush);
                    if (textBlock.getRenderTransform() != null)
                    {
                        // Canvas left and top are zeroed so the label's position comes only from
                        // its render transform. The transform is applied after the save, so the
                        // restore below undoes it before the next label is drawn.
                        this.getContext().save();
                        textBlock.setCanvasLeft(0);
                        textBlock.setCanvasTop(0);
                        this.getContext().applyTransform(textBlock.getRenderTransform());
                    }

                    this.getContext().renderTextBlock(textBlock);
                    if (textBlock.getRenderTransform() != null)
                    {
                        this.getContext().restore();
                    }
                }
            }

            if (fScaling) {
                this.getContext().restore();
            }
        }
    }

    /**
     Measures the width of a string with the current context font.
     */
    public double measureStringWidth(String value)
    {
        // The result depends on whatever font the context holds at call time, such as the one
        // render last set.
        return this.getContext().measureTextWidth(value);
    }

    /**
     Measures the width of a string using the given font size instead of
     the font size of the horizontal model's font.
     */
    public double measureStringWidth(String value, double fontSize)
    {
        return FontUtil.measureString(value, FontUtil.getFontWithNewFontSize(this.getHorizontalModel().getFont(), fontSize))._width;
    }
}
