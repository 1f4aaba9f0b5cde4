/*
 * Draws a grid barcode and passes layout and error calls through to it. The constructor creates
 * the BarcodeGrid and links it both ways with the implementation, which lets arrangeBarcode
 * proceed. render fills the grid's figures path with the bar brush and then draws each text block
 * child with the font brush and label font. measureBarcodeGrid sizes and arranges the grid to the
 * implementation's viewport, and exportFiguresPathRect reduces the figures to one bounding
 * rectangle.
 */
package com.lorvotor.controls;

class XamGridBarcodeView extends com.lorvotor.controls.XamBarcodeView
{
    private XamGridBarcodeImplementation _xamGridBarcode;

    XamGridBarcodeImplementation getXamGridBarcode()
    {
        return _xamGridBarcode;
    }

    XamGridBarcodeImplementation setXamGridBarcode(XamGridBarcodeImplementation value)
    {
        return this._xamGridBarcode = value;
    }


	/**
	 * class XamGridBarcodeView constructor.
	 * @param barcodeImplementation The barcode.
	 */
    public XamGridBarcodeView(XamGridBarcodeImplementation barcodeImplementation)
    {
        super(barcodeImplementation);
        this.setXamGridBarcode(barcodeImplementation);
        // Until this grid is set, arrangeBarcode and onStretchChanged on the implementation return
        // early.
        this.getXamGridBarcode().setBarcodeGrid(new BarcodeGrid());
        this.getXamGridBarcode().getBarcodeGrid().setBarcode(this.getXamGridBarcode());
    }



    protected void render()
    {
        super.render();
        // Bars are rendered first and text after, in one pass over the grid's children.
        Path figs = this.getXamGridBarcode().getBarcodeGrid().getFiguresPath();
        figs.setFill(this.getBarcode().getBarBrush());

        this.getContext().renderPath(figs);

        IEnumerator__1<UIElement> children = this.getXamGridBarcode().getBarcodeGrid().getChildren().getEnumerator();
        while (children.moveNext())
        {
            // Children that are not TextBlock come back null and are skipped.
            TextBlock textBlock = (TextBlock)Caster.dynamicCast((UIElement)children.getCurrent(), TextBlock.class);
            if (textBlock != null)
            {
                setTextBrush(textBlock, this.getBarcode().getFontBrush());
                this.getContext().setFont((String)(this.getLabelFont()));
                this.getContext().renderTextBlock(textBlock);
            }
        }
    }

    public void errorMessage(String errorMsg)
    {
        this.getBarcode().setPropertyExceptionString(errorMsg);
        // The message is stored on the barcode before a new arrangement is scheduled.
        this.scheduleArrange();
    }

    public void measureBarcodeGrid()
    {
        // Measuring and arranging use the same viewport size, in that order.
        Size viewPort = new Size(this.getXamGridBarcode().getViewport()._width, this.getXamGridBarcode().getViewport()._height);
        this.getXamGridBarcode().getBarcodeGrid().measureBarcodeGrid(viewPort);
        this.getXamGridBarcode().getBarcodeGrid().arrangeBarcodeGrid(viewPort);
    }

    public Path exportFiguresPathRect()
    {
        GeometryGroup figuresPathGeometry = (GeometryGroup)this.getXamGridBarcode().getBarcodeGrid().getFiguresPath().getData();
        Rect unionRect;

        // Bounds start at opposite extremes so the first rectangle replaces them; with no
        // rectangles the computed width and height are negative infinity.
        double boundsX0 = Double.MAX_VALUE;
        double boundsY0 = Double.MAX_VALUE;
        double boundsX1 = -Double.MAX_VALUE;
        double boundsY1 = -Double.MAX_VALUE;
        double rectX0;
        double rectY0;
        double rectX1;
        double rectY1;
        
        IEnumerator__1<Geometry> rects = figuresPathGeometry.getChildren().getEnumerator();
        while (rects.moveNext())
        {
            // Every child must be a RectangleGeometry or the cast fails.
            RectangleGeometry rectGeometry = (RectangleGeometry)rects.getCurrent();
            Rect curRect = rectGeometry.getRect();
            rectX0 = curRect._left;
            rectX1 = curRect._right;
            rectY0 = curRect._top;
            rectY1 = curRect._bottom;
            if (rectX0 < boundsX0)
            {
                boundsX0 = rectX0;
            }
            if (rectY0 < boundsY0)
            {
                boundsY0 = rectY0;
            }
            if (rectX1 > boundsX1)
            {
                boundsX1 = rectX1;
            }
            if (rectY1 > boundsY1)
            {
                boundsY1 = rectY1;
            }
        }
        // Rectangles spanning x 0-2 and 4-5, both with y 0-10, give a rectangle at 0,0 of width 5
        // and height 10.
        unionRect = new Rect(boundsX0, boundsY0, boundsX1 - boundsX0, boundsY1 - boundsY0);
        Path visualizedRect = new Path();
        RectangleGeometry visualizedRectGeometry = new RectangleGeometry();
        visualizedRectGeometry.setRect(unionRect);
        visualizedRect.setData(visualizedRectGeometry);
        return visualizedRect;
    }
}
