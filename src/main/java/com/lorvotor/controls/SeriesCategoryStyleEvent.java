package com.lorvotor.controls;

public class SeriesCategoryStyleEvent extends SeriesCategoryStyleEventBase
{
    /**
     * Kept apart from the base's reference so the stroke and radius accessors reach the subtype's
     * members without a cast. Both fields hold the same object.
     */
    private AssigningCategoryStyleEventArgs _inner;

    SeriesCategoryStyleEvent(AssigningCategoryStyleEventArgs inner) 
    {
        super(inner);
        _inner = inner;
    }
    
    /**
     * Sets the thickness of the stroke.
     * @param value  Double
     */
    
    public void setStrokeThickness(double value)
    {
        // A null inner makes setters no-ops and getters return 0, as in the base class.
        if(_inner == null)
        {
            return;
        }
        _inner.setStrokeThickness(value);
    }

    /**
     * Gets the thickness of the stroke.
     * @return Double
     */
    public double getStrokeThickness()
    {
        if(_inner == null)
        {
            return 0;
        }
        return _inner.getStrokeThickness();
    }

    /**
     * Sets the horizontal radius.
     * @param value  Double
     */
    
    public void setRadiusX(double value)
    {
        if(_inner == null)
        {
            return;
        }
        _inner.setRadiusX(value);
    }

    /**
     * Gets the horizontal radius.
     * @return Double
     */
    public double getRadiusX()
    {
        if(_inner == null)
        {
            return 0;
        }
        return _inner.getRadiusX();
    }

    /**
     * Sets the vertical radius.
     * @param value  Double
     */
    
    public void setRadiusY(double value)
    {
        if(_inner == null)
        {
            return;
        }
        _inner.setRadiusY(value);
    }

    /**
     * Gets the vertical radius.
     * @return Double
     */
    public double getRadiusY()
    {
        if(_inner == null)
        {
            return 0;
        }
        return _inner.getRadiusY();
    }
}
