package com.lorvotor.controls;

/**
 * Represents a numeric X axis.
 */
public class NumericXAxis extends StraightNumericAxisBase
{
    //#region Members
    
    private NumericXAxisImplementation __NumericXAxisImplementation;

    /**
     * Returns the constructor's object, typed as the X axis implementation.
     */
    NumericXAxisImplementation getImplementation()
    {
        return this.__NumericXAxisImplementation;
    }
    
    //#endregion

    //#region Constructors
    
    /**
     * Initializes a new instance of the NumericXAxis class.
     */
    public NumericXAxis()
    {
        // The public constructor creates its own implementation; the package constructor accepts
        // an existing one.
        this(new NumericXAxisImplementation());
    }

    
    NumericXAxis(NumericXAxisImplementation implementation)
    {
        super(implementation);
        // The same object is passed up the chain, so every level forwards to one shared state.
        this.__NumericXAxisImplementation = implementation;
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
        // Forwarded unchanged; the scaling rules live in the implementation.
        return this.__NumericXAxisImplementation.getScaledValue(value, ref);
    }
            
    /**
     * Convert the given scaled pixel value on the axis into a value expressed in its unscaled data units.
     * <p>Convert a value in scaled pixels on the axis to an unscaled data unit.</p>
     * @param value The value in pixels to be converted to an unscaled data value.
     * @param ref A structure holding the needed parameters for scaling.
     */
    public double getUnscaledValue(double value, final ScalerParamsImplementation ref)
    {
        // Reverse of getScaledValue when given the same scaler parameters.
        return this.__NumericXAxisImplementation.getUnscaledValue(value, ref);
    }
            

    //#endregion
}
