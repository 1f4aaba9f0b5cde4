/*
 * Produces major and minor tick positions for a logarithmic axis. initialize sets an interval of
 * 1, takes the minor count from LogarithmicNumericSnapper and turns the visible range into a span
 * of integer exponents. majorValuesArray and minorValuesArray then walk those exponents, keep
 * values up to the visible maximum, and write them into cached arrays that are reallocated only
 * when the count changes. The logarithm base is a dependency property defaulting to 10.
 */
package com.lorvotor.controls;

class LogarithmicTickmarkValues
  extends TickmarkValues
{
  private static final String LogarithmBasePropertyName = "LogarithmBase";
  private static final double MINIMUM_VALUE_GREATER_THAN_ZERO = 4.9E-324D;
  /**
   * The change callback does nothing, so a base change leaves the first and last indices from
   * initialize as they were, while the value methods read the new base.
   */
  public static DependencyProperty logarithmBaseProperty = DependencyProperty.register("LogarithmBase", Integer.class, LogarithmicTickmarkValues.class, new PropertyMetadata(Integer.valueOf(10), new PropertyChangedCallback()
  {
    public void invoke(DependencyObject dependencyObject, DependencyPropertyChangedEventArgs args) {}
  }));
  /**
   * Reused between calls; a caller that keeps a returned array sees it overwritten by a later call
   * that yields the same count.
   */
  private double[] _majorValues = null;
  private double[] _minorValues = null;
  
  public void initialize(TickmarkValuesInitializationParameters parameters)
  {
    super.initialize(parameters);
    
    LogarithmicNumericSnapper lns = new LogarithmicNumericSnapper(parameters.getVisibleMinimum(), parameters.getVisibleMaximum(), getLogarithmBase(), parameters.getResolution());
    
    setInterval(1.0D);
    setMinorCount((int)lns.getMinorCount());
    
    // Clamping to the smallest positive double keeps the logarithm finite when the visible minimum
    // is 0 or negative. Example: base 10 and a visible range of 3 to 500 give first index
    // floor(0.477) = 0 and last index ceil(2.699) = 3.
    setFirstIndex((int)Math.floor(MathHelpers.logBase(Math.max(4.9E-324D, parameters.getVisibleMinimum()), getLogarithmBase())));
    setLastIndex((int)Math.ceil(MathHelpers.logBase(Math.max(4.9E-324D, parameters.getVisibleMaximum()), getLogarithmBase())));
  }
  
  public int setLogarithmBase(int value)
  {
    setValue(logarithmBaseProperty, Integer.valueOf(value));return value;
  }
  
  public int getLogarithmBase()
  {
    return ((Integer)getValue(logarithmBaseProperty)).intValue();
  }
  
  private double majorValueAt(int index)
  {
    double d = index;
    double interval = getInterval();
    // With the interval of 1 set in initialize, index 2 in base 10 gives 100.
    return Math.pow(getLogarithmBase(), d * interval);
  }
  
  public double[] majorValuesArray()
  {
    int first = getFirstIndex();
    int last = getLastIndex();
    double maxRange = getVisibleMaximum();
    
    int count = 0;
    
    // The first pass only counts, so the cached array can be sized exactly, and only the upper
    // bound is checked. Example: indices 0 to 3, base 10 and maximum 500 keep 1, 10 and 100, and 1
    // stays even when the visible minimum is 3.
    for (int i = first; i <= last; i++) {
      if (majorValueAt(i) <= maxRange) {
        count++;
      }
    }
    if ((this._majorValues == null) || (this._majorValues.length != count)) {
      this._majorValues = new double[count];
    }
    double[] values = this._majorValues;
    int index = 0;
    for (; first <= last; first++)
    {
      double majorValue = majorValueAt(first);
      if (majorValue <= maxRange) {
        values[(index++)] = majorValue;
      }
    }
    return values;
  }
  
  public double[] minorValuesArray()
  {
    int first = getFirstIndex();
    int last = getLastIndex();
    int base = getLogarithmBase();
    getMinorCount();
    double maxRange = getVisibleMaximum();
    
    int count = 0;
    for (int i = first; i <= last; i++)
    {
      double majorValue = majorValueAt(i);
      // Spacing between minor ticks in this decade, base^i; it equals majorValueAt(i) only because
      // initialize set the interval to 1.
      double OneLogRange = Math.pow(base, i);
      // j runs from 1 to getMinorCount() - 2. Example: base 10 and a minor count of 10 give 2 to 9
      // for i = 0 and 20 to 90 for i = 1.
      for (int j = 1; j < getMinorCount() - 1; j++)
      {
        double d1 = j;
        if (majorValue + d1 * OneLogRange <= maxRange) {
          count++;
        }
      }
    }
    if ((this._minorValues == null) || (this._minorValues.length != count)) {
      this._minorValues = new double[count];
    }
    double[] values = this._minorValues;
    int index = 0;
    // The second pass repeats the same loops and bound test, so it fills exactly the number of
    // slots counted above.
    for (; first <= last; first++)
    {
      double majorValue = majorValueAt(first);
      double OneLogRange = Math.pow(base, first);
      for (int j = 1; j < getMinorCount() - 1; j++)
      {
        double d1 = j;
        double minorValue = majorValue + d1 * OneLogRange;
        if (minorValue <= maxRange) {
          values[(index++)] = minorValue;
        }
      }
    }
    return values;
  }
}
