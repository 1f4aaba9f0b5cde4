/*
 * Public series facade for category series whose category axis is vertical and whose value axis is
 * numeric x. It keeps the wrapper axis objects it is handed, hands their implementations to the
 * internal series, and forwards queries to it. Points are converted both ways with APIConverters
 * between the public graphics Point and the internal type.
 */
package com.lorvotor.controls;

public abstract class VerticalAnchoredCategorySeries extends AnchoredCategorySeries
{
	/**
	 * The same implementation is given to the base class and kept here in its vertical-specific
	 * type, for the calls below.
	 */
	VerticalAnchoredCategorySeries(VerticalAnchoredCategorySeriesImplementation implementation) {
	    super(implementation);
		_implementation = implementation;
	}
    
	private VerticalAnchoredCategorySeriesImplementation _implementation;

    private CategoryAxisBase _yAxis;
    public CategoryAxisBase getYAxis()
    {
        return this._yAxis;
    }
    /**
     * The wrapper is kept for getYAxis and its implementation is handed down; null clears the axis
     * on both sides.
     */
    public void setYAxis(CategoryAxisBase value)
    {
        this._yAxis = value;
        if (this._yAxis == null)
            _implementation.setYAxis(null);
        else
            _implementation.setYAxis(value.getImplementation());
    }

    private NumericXAxis _xAxis;
    public NumericXAxis getXAxis()
    {
        return this._xAxis;
    }
    /**
     * Same pattern as setYAxis, for the numeric x axis.
     */
    public void setXAxis(NumericXAxis value)
    {
        this._xAxis = value;
        if (this._xAxis == null)
            _implementation.setXAxis(null);
        else
            _implementation.setXAxis(value.getImplementation());
    }
    
    public boolean getIsVertical()
    {
        return _implementation.getIsVertical();
    }

    public double getOffsetValue()
    {
        return _implementation.getOffsetValue();
    }

    public double getCategoryWidth()
    {
        return _implementation.getCategoryWidth();
    }

    /**
     * With onlyIfExactHit set, the result depends on the implementation's rule for an exact hit;
     * the call only converts the point.
     */
    public int getNextOrExactIndex(com.lorvotor.graphics.Point value, boolean onlyIfExactHit)
    {
        return _implementation.getNextOrExactIndex(APIConverters.convertPoint(value), onlyIfExactHit);
    }
    
    public int getPreviousOrExactIndex(com.lorvotor.graphics.Point value, boolean onlyIfExactHit)
    {
        return _implementation.getPreviousOrExactIndex(APIConverters.convertPoint(value), onlyIfExactHit);
    }
    
    public double getSeriesValue(com.lorvotor.graphics.Point pixelPoint, boolean reverse, boolean inViewport)
    {
        return _implementation.getSeriesValue(APIConverters.convertPoint(pixelPoint), reverse, inViewport);
    }
    
    /**
     * Converts the pixel point in, and converts the returned position back to the public Point
     * type.
     */
    public com.lorvotor.graphics.Point getSeriesValuePosition(com.lorvotor.graphics.Point pixelPoint, boolean reverse, boolean inViewport)
    {
        return APIConverters.convertPoint(_implementation.getSeriesValuePosition(APIConverters.convertPoint(pixelPoint), reverse, inViewport));
    }

    public double getExactItemIndex(com.lorvotor.graphics.Point pixelPosition)
    {
        return _implementation.getExactItemIndex(APIConverters.convertPoint(pixelPosition));
    }

    public int getItemIndex(com.lorvotor.graphics.Point pixelPosition)
    {
        return _implementation.getItemIndex(APIConverters.convertPoint(pixelPosition));
    }

    public Object getItem(com.lorvotor.graphics.Point pixelPosition)
    {
        return this._implementation.getItem(APIConverters.convertPoint(pixelPosition));
    }


}
