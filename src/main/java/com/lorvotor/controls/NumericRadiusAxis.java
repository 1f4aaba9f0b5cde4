package com.lorvotor.controls;

/**
 * Represents a numeric radial axis.
 * <p>Represents a numeric axis within a radial series.</p>
 */
public class NumericRadiusAxis extends NumericAxisBase
{
    //#region Members
    
    private NumericRadiusAxisImplementation __NumericRadiusAxisImplementation;

    /**
     * Returns the constructor's object, typed as the radius implementation.
     */
    NumericRadiusAxisImplementation getImplementation()
    {
        return this.__NumericRadiusAxisImplementation;
    }
    
    //#endregion

    //#region Constructors
    
    /**
     * Initializes a new instance of the NumericRadiusAxis class.
     */
    public NumericRadiusAxis()
    {
        // The public constructor creates its own implementation; the package constructor accepts
        // an existing one.
        this(new NumericRadiusAxisImplementation());
    }

    
    NumericRadiusAxis(NumericRadiusAxisImplementation implementation)
    {
        super(implementation);
        // The same object is passed up to NumericAxisBase, so base and radius members share one
        // state.
        this.__NumericRadiusAxisImplementation = implementation;
    }
    
    //#endregion

    //#region Properties
    
    /**
     * Returns whether the axis is radial.
     * <p>Gets whether the axis is radial.</p>
     */
    public boolean getIsRadial()
    {
        return this.__NumericRadiusAxisImplementation.getIsRadial();
    }
    

    /**
     * Indicates what percentage of the radius is taken up by the axis.
     */
    public double getRadiusExtentScale()
    {
        return this.__NumericRadiusAxisImplementation.getRadiusExtentScale();
    }
    
    public void setRadiusExtentScale(double value)
    {
        // Forwarded as given; valid ranges are decided by the implementation.
        this.__NumericRadiusAxisImplementation.setRadiusExtentScale(value);
    }
    
    /**
     * <p>Indicates what percentage of the radius is taken up by empty space in the center.</p>
     */
    public double getInnerRadiusExtentScale()
    {
        return this.__NumericRadiusAxisImplementation.getInnerRadiusExtentScale();
    }
    
    public void setInnerRadiusExtentScale(double value)
    {
        // Forwarded as given; how it combines with RadiusExtentScale is decided by the
        // implementation.
        this.__NumericRadiusAxisImplementation.setInnerRadiusExtentScale(value);
    }
    
    
    //#endregion

    //#region Methods
    
    /**
     * Convert the unscaled data units into a scaled pixel value.
     * <p>Convert a value in unscaled data units to a scaled pixel value on the axis.</p>
     * @param value The value in unscaled data units to be converted to a pixel value.
     * @param ref A structure holding the needed parameters for scaling.
     */
    public double getScaledValue(double value, final ScalerParamsImplementation ref)
    {
        // Uses the supplied scaler parameters.
        return this.__NumericRadiusAxisImplementation.getScaledValue(value, ref);
    }
            
    /**
     * Convert the unscaled data units into a scaled pixel value.
     * <p>Convert a value in unscaled data units to a scaled pixel value.</p>
     * @param value The value in unscaled data units to be converted to a pixel value.
     */
    public double getScaledValue(double value)
    {
        // This overload takes no scaler parameters; the implementation decides which ones apply.
        return this.__NumericRadiusAxisImplementation.getScaledValue(value);
    }
            
    /**
     * Convert the given scaled pixel value on the axis into a value expressed in its unscaled data units.
     * <p>Convert a value in scaled pixels on the axis to an unscaled data unit.</p>
     * @param value The value in pixels to be converted to an unscaled data value.
     */
    public double getUnscaledValue(double value)
    {
        // Reverse of getScaledValue, taking only the pixel value.
        return this.__NumericRadiusAxisImplementation.getUnscaledValue(value);
    }
            

    //#endregion
}
