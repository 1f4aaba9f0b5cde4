/*
 * Numeric scaler that keeps natural logarithms of the actual minimum and maximum in step with
 * those properties and computes axis ranges in logarithmic mode. The cached logs are refreshed
 * only from onPropertyChanged, so they keep their old values until a change notification for
 * ActualMinimumValue or ActualMaximumValue arrives. Range calculation is handed to
 * AutoRangeCalculator with the axis's logarithm base.
 */
package com.lorvotor.controls;

abstract class LogarithmicScaler extends NumericScaler
{
  private double _logActualMaximumValue;
  private double _logActualMinimumValue;
  
  public double setLogActualMinimumValue(double value)
  {
    this._logActualMinimumValue = value;return value;
  }
  
  public double getLogActualMinimumValue()
  {
    return this._logActualMinimumValue;
  }
  
  public double setLogActualMaximumValue(double value)
  {
    this._logActualMaximumValue = value;return value;
  }
  
  public double getLogActualMaximumValue()
  {
    return this._logActualMaximumValue;
  }
  
  protected void onPropertyChanged(String propertyName, Object oldValue, Object newValue)
  {
    super.onPropertyChanged(propertyName, oldValue, newValue);
    // A notification without a name reaches only the base class.
    if (propertyName == null) {
      return;
    }
    switch (propertyName)
    {
    case "ActualMinimumValue": 
      // Math.log is the natural logarithm; a minimum of 0 gives negative infinity and a negative
      // one gives NaN.
      setLogActualMinimumValue(Math.log(getActualMinimumValue()));
      break;
    case "ActualMaximumValue": 
      setLogActualMaximumValue(Math.log(getActualMaximumValue()));
    }
  }
  
  public void calculateRange(NumericAxisBaseImplementation axis, double minimumValue, double maximumValue, ByRefParam<Double> intervalAsDouble_Out, ByRefParam<Double> intervalAsShort_Out)
  {
    double intervalAsDouble_Out_inner = 0.0D;
    double intervalAsShort_Out_inner = 0.0D;
    
    int logBase = axis.getLogarithmBase();
    
    ByRefParam<Double> intervalAsDouble_Out_tmp = new ByRefParam(intervalAsDouble_Out_inner);
    ByRefParam<Double> intervalAsShort_Out_tmp = new ByRefParam(intervalAsShort_Out_inner);
    // The true flag and the axis's logarithm base are passed along, and the results arrive in
    // temporary holders.
    AutoRangeCalculator.calculateRange(axis, minimumValue, maximumValue, true, logBase, intervalAsDouble_Out_tmp, intervalAsShort_Out_tmp);
    
    intervalAsDouble_Out_inner = intervalAsDouble_Out_tmp.value;
    intervalAsShort_Out_inner = intervalAsShort_Out_tmp.value;
    
    // The caller's holders are written only after the calculation returns, so if it throws they
    // keep their previous values.
    intervalAsDouble_Out.value = intervalAsDouble_Out_inner;
    intervalAsShort_Out.value = intervalAsShort_Out_inner;
  }
}
