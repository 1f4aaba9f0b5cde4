package com.lorvotor.controls;

import android.content.Context;

/**
 * The base abstract class for grid-based barcodes such as DataMatrix and QR.
 */
public abstract class GridBarcodeView extends BarcodeView
{
    //region Private Members

    private XamGridBarcodeImplementation __XamGridBarcodeImplementation;

    //#endregion

    //#region Construction

    GridBarcodeView(Context context, XamGridBarcodeImplementation baseImplementation)
    {
        // initialize fields
        super(context, baseImplementation);
        // Keeps a typed reference to the same implementation passed to super, so the grid-specific
        // properties below reach it without casting.
        this.__XamGridBarcodeImplementation = baseImplementation;
    }

    //#endregion

    //region Fields

    /**
     * Gets fill mode for the barcode bars.
     * 
     * @returns
     *      One of the values from {@link com.lorvotor.controls.BarsFillMode}
     */
    public BarsFillMode getBarsFillMode()
    {
        // Every property here delegates to the implementation, and the view itself holds no copy
        // of the value.
        return this.__XamGridBarcodeImplementation.getBarsFillMode();
    }

    /**
     * Sets fill mode for the barcode bars.
     * 
     * @param value
     *      One of the values from {@link com.lorvotor.controls.BarsFillMode}
     * @returns
     *      void
     */
    public void setBarsFillMode(BarsFillMode value)
    {
        this.__XamGridBarcodeImplementation.setBarsFillMode(value);
    }

    /**
     * Gets aspect ratio for the barcode.
     * 
     * @returns
     *      The aspect ratio. Higher values mean wider barcode, for example 3.0 means that the barcode will be three times as wide as it is high.
     */
    public double getWidthToHeightRatio()
    {
        return this.__XamGridBarcodeImplementation.getWidthToHeightRatio();
    }

    /**
     * Sets aspect ratio for the barcode.
     * 
     * @param value
     *      The aspect ratio. Higher values mean wider barcode, for example 3.0 means that the barcode will be three times as wide as it is high.
     * @returns
     *      void
     */
    public void setWidthToHeightRatio(double value)
    {
        this.__XamGridBarcodeImplementation.setWidthToHeightRatio(value);
    }

    /**
     * Gets explicit bar width override in 1/96-inch units.
     * 
     * @returns
     *      The thickness of a single bar in 1/96-inch units.
     */
    public double getXDimension()
    {
        // For example, a value of 3 gives a bar 3/96 inch thick, which is 1/32 inch.
        return this.__XamGridBarcodeImplementation.getXDimension();
    }

    /**
     * Sets explicit bar width override in 1/96-inch units.
     * 
     * @param value
     *      The thickness of a single bar in 1/96-inch units.
     * @returns
     *      void
     */
    public void setXDimension(double value)
    {
        this.__XamGridBarcodeImplementation.setXDimension(value);
    }

    /**
     * Exports barcode's visual data for animation.
     * 
     * @returns
     *      {@link com.lorvotor.controls.GridBarcodeVisualData}
     */
    public GridBarcodeVisualData exportVisualData()
    {
        // The visual data comes straight from the implementation, and this view adds no processing
        // to it.
        return this.__XamGridBarcodeImplementation.exportVisualData();
    }

    //#endregion
}
