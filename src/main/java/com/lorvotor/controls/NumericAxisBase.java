package com.lorvotor.controls;

/**
 * Represents an axis which scales to numeric data.
 * <p>An axis which displays data organized in a continuous (as opposed to categorized) manner.</p>
 */
public class NumericAxisBase extends Axis
{
    //#region Members
    
    private NumericAxisBaseImplementation __NumericAxisBaseImplementation;

    /**
     * Returns the object given to the constructor, typed as the numeric implementation so callers
     * need no cast.
     */
    NumericAxisBaseImplementation getImplementation()
    {
        return this.__NumericAxisBaseImplementation;
    }
    
    //#endregion

    //#region Constructors
    
    NumericAxisBase(NumericAxisBaseImplementation implementation)
    {
        // The base class receives the same implementation object that is kept below, so both
        // levels act on one shared state.
        super(implementation);
        // Kept under its own type so the numeric members below can forward without casting.
        this.__NumericAxisBaseImplementation = implementation;
    }
    
    //#endregion

    //#region Properties
    
    /**
     * Returns whether the axis is numeric.
     * <p>Gets whether the axis is numeric.</p>
     */
    public boolean getIsNumeric()
    {
        return this.__NumericAxisBaseImplementation.getIsNumeric();
    }
    

    /**
     * Indicates the minimum scale value on the numeric axis.
     */
    public double getMinimumValue()
    {
        // This is the requested minimum; the value in effect is read from getActualMinimumValue,
        // which may differ.
        return this.__NumericAxisBaseImplementation.getMinimumValue();
    }
    
    public void setMinimumValue(double value)
    {
        // Forwards as given; any range checks or conflict with the maximum are left to the
        // implementation.
        this.__NumericAxisBaseImplementation.setMinimumValue(value);
    }
    
    /**
     * <p>Indicates the actual minimum scale value on the numeric axis.</p>
     */
    public double getActualMinimumValue()
    {
        return this.__NumericAxisBaseImplementation.getActualMinimumValue();
    }
    

    /**
     * Indicates the maximum scale value on the numeric axis.
     */
    public double getMaximumValue()
    {
        // This is the requested maximum; the value in effect is read from getActualMaximumValue.
        return this.__NumericAxisBaseImplementation.getMaximumValue();
    }
    
    public void setMaximumValue(double value)
    {
        this.__NumericAxisBaseImplementation.setMaximumValue(value);
    }
    
    /**
     * <p>Indicates the actual maximum scale value on the numeric axis.</p>
     */
    public double getActualMaximumValue()
    {
        return this.__NumericAxisBaseImplementation.getActualMaximumValue();
    }
    

    /**
     * <p>Indicates the interval between labels along the axis.</p>
     */
    public double getInterval()
    {
        return this.__NumericAxisBaseImplementation.getInterval();
    }
    
    public void setInterval(double value)
    {
        this.__NumericAxisBaseImplementation.setInterval(value);
    }
    
    /**
     * <p>Indicates the reference value of the axis.</p>
     */
    public double getReferenceValue()
    {
        return this.__NumericAxisBaseImplementation.getReferenceValue();
    }
    
    public void setReferenceValue(double value)
    {
        this.__NumericAxisBaseImplementation.setReferenceValue(value);
    }
    
    /**
     * <p>Indicates whether to use a logarithmic scale.</p>
     */
    public boolean getIsLogarithmic()
    {
        // This is the requested setting; getActualIsLogarithmic reports whether the axis is
        // logarithmic at present.
        return this.__NumericAxisBaseImplementation.getIsLogarithmic();
    }
    
    public void setIsLogarithmic(boolean value)
    {
        this.__NumericAxisBaseImplementation.setIsLogarithmic(value);
    }
    
    /**
     * <p>Gets whether axis is currently logarithmic.</p>
     */
    public boolean getActualIsLogarithmic()
    {
        return this.__NumericAxisBaseImplementation.getActualIsLogarithmic();
    }
    

    /**
     * <p>Indicates the logarithm base which the axis should use if it is logarithmic.</p>
     */
    public int getLogarithmBase()
    {
        return this.__NumericAxisBaseImplementation.getLogarithmBase();
    }
    
    public void setLogarithmBase(int value)
    {
        // The base only matters while the axis is logarithmic.
        this.__NumericAxisBaseImplementation.setLogarithmBase(value);
    }
    
    /**
     * Indicates whether the axis minimum has been set by the user.
     */
    public boolean getHasUserMinimum()
    {
        return this.__NumericAxisBaseImplementation.getHasUserMinimum();
    }
    

    /**
     * Indicates whether the axis maximum has been set by the user.
     */
    public boolean getHasUserMaximum()
    {
        return this.__NumericAxisBaseImplementation.getHasUserMaximum();
    }
    
    
    //#endregion

    //#region Methods
    
    /**
     * Registers a series with the axis.
     * @param s A series.
     */
    public boolean registerSeries(SeriesImplementation s)
    {
        // The result comes from the implementation unchanged.
        return this.__NumericAxisBaseImplementation.registerSeries(s);
    }
    
    /**
     * Removes a series from the axis.
     * @param s A series.
     */
    public boolean deregisterSeries(SeriesImplementation s)
    {
        return this.__NumericAxisBaseImplementation.deregisterSeries(s);
    }
    
    /**
     * Given a scaled pixel value on the axis, return the value in unscaled data units.
     * <p>Remove any axis-specific scaling applied to a value.</p>
     */
    public double unscaleValue(double value)
    {
        // Converts an axis pixel position back into data units, the reverse of scaling.
        return this.__NumericAxisBaseImplementation.unscaleValue(value);
    }
            

    //#endregion
}
