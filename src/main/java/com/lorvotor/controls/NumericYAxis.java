package com.lorvotor.controls;

/**
 * A <code>NumericAxis</code> that aligns itself vertically. 
 * 
 */
public class NumericYAxis extends StraightNumericAxisBase {

	/**
	 * The same object that was passed to the base constructor, kept here with its concrete type so
	 * calls can be forwarded to it.
	 */
	private NumericYAxisImplementation __NumericYAxisImplementation;

	/**
	 * Returns the implementation object that implements the core functionality of this object as the default implementation. 
	 */
	
	@Override
	NumericYAxisImplementation getImplementation() {
		return __NumericYAxisImplementation;
	}

	/**
	 * Instantiates a new instance of the <see cref="NumericYAxis"/> class.
	 */
	public NumericYAxis() {
		this(new NumericYAxisImplementation());
	}

	/**
	 * Instantiates a new instance of the <see cref="NumericYAxis"/> class.
	 * This is how the default implementation is supplied to the base classes.
	 *
	 * @param implementation The implementation 
	 */
	
	NumericYAxis(NumericYAxisImplementation implementation) {
		// The implementation must be handed to the base class first; the typed reference is only
		// stored afterwards.
		super(implementation);
		__NumericYAxisImplementation = implementation;

	}

	/**
	 * Returns the value indicating if this axis is vertical.
	 * @return whether this axis is vertical
	 */

	@Override
	public boolean getIsVertical() {
		// Always true, because the implementation returns a constant.
		return __NumericYAxisImplementation.getIsVertical();
	}

	/**
	 * Translates a value from data coordinate space to pixel coordinate space. 
	 * @param rawValue the value in data coordinates
	 * @param sParams the scaler parameters
	 * @return the value in pixel coordinates
	 */
	public double getScaledValue(double rawValue, ScalerParamsImplementation sParams) {
		return __NumericYAxisImplementation.getScaledValue(rawValue, sParams);
	}

	/**
	 * Translates a value from pixel coordinate space to data coordinate space. 
	 * @param scaledValue the value in pixel coordinates
	 * @param sParams the scaler parameters
	 * @return the value in data coordinates
	 */
	public double getUnscaledValue(double scaledValue, ScalerParamsImplementation sParams) {
		return __NumericYAxisImplementation.getUnscaledValue(scaledValue, sParams);
	}
}
