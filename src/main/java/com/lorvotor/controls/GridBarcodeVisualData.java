/*
 * Adds two optional shapes to barcode visual data, one for the barcode's figures and one for their
 * bounding rectangle. scaleByViewport rescales whichever shapes are present against the inherited
 * viewport. serialize writes those shapes and then the viewport as one brace-delimited text
 * object.
 */
package com.lorvotor.controls;

class GridBarcodeVisualData extends BarcodeVisualData
{
    private PrimitiveVisualData _figuresPath;

    public PrimitiveVisualData setFiguresPath(PrimitiveVisualData value)
    {
        _figuresPath = value;

        return value;
    }

    public PrimitiveVisualData getFiguresPath()
    {
        return _figuresPath;
    }

    private PrimitiveVisualData _figuresPathRect;

    public PrimitiveVisualData setFiguresPathRect(PrimitiveVisualData value)
    {
        _figuresPathRect = value;

        return value;
    }

    public PrimitiveVisualData getFiguresPathRect()
    {
        return _figuresPathRect;
    }

    /**
     * Each shape is skipped when null, so data that carries only one shape, or none, can still be
     * scaled.
     */
    public void scaleByViewport()
    {
        if (getFiguresPath() != null)
        {
            getFiguresPath().scaleByViewport(getViewport());
        }

        if (getFiguresPathRect() != null)
        {
            getFiguresPathRect().scaleByViewport(getViewport());
        }
    }

    public String serialize()
    {
        IGStringBuilder result = new IGStringBuilder();
        result.appendLine("{");

        // The flag stays true until a shape has been written; once it is false, a separator must
        // go before the next entry.
        boolean isCommaNeeded = true;

        if (getFiguresPath() != null)
        {
            result.append("figuresPath: ");
            result.appendLine(getFiguresPath().serialize());
            isCommaNeeded = false;
        }

        // If figuresPath was absent, the rectangle becomes the first entry and gets no leading
        // separator; otherwise ", " goes before it.
        if (getFiguresPathRect() != null)
        {
            if (isCommaNeeded)
            {
                isCommaNeeded = false;
            }
            else
            {
                result.append(", ");
            }

            result.append("figuresPathRect: ");
            result.appendLine(getFiguresPathRect().serialize());
        }

        // The viewport is always written last, so it gets a leading separator whenever at least
        // one shape was written and none when both are null.
        if (!isCommaNeeded)
        {
            result.append(", ");
        }

        result.append("viewport: {");
        result.append("left: " + getViewport()._left
        + ", top: " + getViewport()._top
        + ", width: " + getViewport()._width
        + ", height: " + getViewport()._height
        );
        result.appendLine("}");

        result.appendLine("}");

        return result.toString();
    }
}
