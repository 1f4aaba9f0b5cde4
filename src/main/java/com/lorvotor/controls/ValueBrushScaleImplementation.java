/*
 * Chooses a brush for a numeric value by placing it within a minimum-to-maximum range, on a linear
 * or logarithmic scale. The range comes from the MinimumValue and MaximumValue properties when
 * they are finite, and from the data column's own minimum and maximum otherwise. Changes to
 * IsLogarithmic and LogarithmBase are copied into private fields in propertyUpdatedOverride, and
 * the interpolation reads those fields, not the dependency properties. The fractional brush
 * position is passed to the inherited getInterpolatedBrush.
 */
package com.lorvotor.controls;

class ValueBrushScaleImplementation extends BrushScaleImplementation
{
	/**
	 * These names register the dependency properties and are raised on change.
	 * propertyUpdatedOverride matches them as literal strings, so renaming one here means changing
	 * its case there too.
	 */
	public static final String IsLogarithmicPropertyName = "IsLogarithmic";
	public static final String LogarithmBasePropertyName = "LogarithmBase";
	public static final String MaximumValuePropertyName = "MaximumValue";
	public static final String MinimumValuePropertyName = "MinimumValue";
	
    public ValueBrushScaleImplementation()
    {
        super();
    }

    /**
     * Defaults to NaN, which means no fixed minimum: the column minimum is used instead. Its
     * change callback passes old and new values on through raisePropertyChanged.
     */
    public static DependencyProperty minimumValueProperty = DependencyProperty.register(MinimumValuePropertyName, Double.class, ValueBrushScaleImplementation.class, new PropertyMetadata(Double.NaN, new PropertyChangedCallback() { 
    	public void invoke(DependencyObject obj, DependencyPropertyChangedEventArgs args) { 
    		((ValueBrushScaleImplementation)Caster.dynamicCast(obj, ValueBrushScaleImplementation.class)).raisePropertyChanged(MinimumValuePropertyName, args.getOldValue(), args.getNewValue()); 
    	}}
    ));

    
    /**
     * Returns the value it was given, not the one read back.
     */
    public double setMinimumValue(double value) 
	{
	    setValue(minimumValueProperty, value);
	    return value;
	}
	public double getMinimumValue() 
	{
	    return ((Double)(getValue(minimumValueProperty))).doubleValue();
	}

	/**
	 * Defaults to NaN as well, so the column maximum applies until a finite value is set.
	 */
	public static DependencyProperty maximumValueProperty = DependencyProperty.register(MaximumValuePropertyName, Double.class, ValueBrushScaleImplementation.class, new PropertyMetadata(Double.NaN, new PropertyChangedCallback() { 
    	public void invoke(DependencyObject obj, DependencyPropertyChangedEventArgs args) { 
    		((ValueBrushScaleImplementation)Caster.dynamicCast(obj, ValueBrushScaleImplementation.class)).raisePropertyChanged(MaximumValuePropertyName, args.getOldValue(), args.getNewValue()); 
    	}}
    ));
	
	public double setMaximumValue(double value) 
	{
	    setValue(maximumValueProperty, value);
	    return value;
	}
	public double getMaximumValue() 
	{
	    return ((Double)(getValue(maximumValueProperty))).doubleValue();
	}

	public static DependencyProperty isLogarithmicProperty = DependencyProperty.register(IsLogarithmicPropertyName, Boolean.class, ValueBrushScaleImplementation.class, new PropertyMetadata(false, new PropertyChangedCallback() { 
    	public void invoke(DependencyObject obj, DependencyPropertyChangedEventArgs args) { 
    		((ValueBrushScaleImplementation)Caster.dynamicCast(obj, ValueBrushScaleImplementation.class)).raisePropertyChanged(IsLogarithmicPropertyName, args.getOldValue(), args.getNewValue()); 
    	}}
    ));

	/**
	 * Cached copy of IsLogarithmic, read by getInterpolatedBrushLogarithmic and set only in
	 * propertyUpdatedOverride. Its initial value matches the property default of false.
	 */
	private boolean _currentIsLogarithmic = false;

	public boolean setIsLogarithmic(boolean value) 
	{
	    setValue(isLogarithmicProperty, value);
	    return value;
	}
	public boolean getIsLogarithmic() 
	{
	    return ((Boolean)(getValue(isLogarithmicProperty))).booleanValue();
	}

	public static DependencyProperty logarithmBaseProperty = DependencyProperty.register(LogarithmBasePropertyName, Integer.class, ValueBrushScaleImplementation.class, new PropertyMetadata(10, new PropertyChangedCallback() { 
    	public void invoke(DependencyObject obj, DependencyPropertyChangedEventArgs args) { 
    		((ValueBrushScaleImplementation)Caster.dynamicCast(obj, ValueBrushScaleImplementation.class)).raisePropertyChanged(LogarithmBasePropertyName, args.getOldValue(), args.getNewValue()); 
    	}}
    ));
	
	/**
	 * Cached copy of LogarithmBase. It starts at 10, the same as the property default.
	 */
	private int _currentLogarithmBase = 10;

	public int setLogarithmBase(int value) 
	{
	    setValue(logarithmBaseProperty, value);
	    return value;
	}
	public int getLogarithmBase() 
	{
	    return ((Integer)(getValue(logarithmBaseProperty))).intValue();
	}

    public Brush getBrushByIndex(int index, IFastItemColumn__1<Double> doublesColumn)
    {
        Brush brush = null;

        // Gives null when there is no column or no brushes, or when index is outside the column's
        // items.
        if (doublesColumn == null ||
            getBrushes() == null ||
            getBrushes().getCount() == 0 ||
            index < 0 ||
            index >= doublesColumn.getCount())
        {
            return null;
        }

        if (doublesColumn.getCount() == 0)
        {
            brush = getBrushes().getItem(0);
        }
        else
        {
            // An infinite minimum is treated like NaN and falls back to the column's minimum. The
            // maximum below works the same way.
            double min = !Double.isNaN(getMinimumValue()) && !Double.isInfinite(getMinimumValue())
                ? getMinimumValue()
                : doublesColumn.getMinimum().doubleValue();

            double max = !Double.isNaN(getMaximumValue()) && !Double.isInfinite(getMaximumValue())
                ? getMaximumValue()
                : doublesColumn.getMaximum().doubleValue();

            double item = doublesColumn.getItem(index).doubleValue();

            if (min == max)
            {
                // Empty range: only a value equal to it gets the first brush
                brush = item == min ? getBrushes().getItem(0) : null;
            }
            else
            {
            	// An item outside min to max gives null from the linear step.
            	brush = getInterpolatedBrushLogarithmic(min, max, item);
            }
        }

        return brush;
    }

    public Brush getBrushByValue(double value, IFastItemColumn__1<Double> doublesColumn)
    {
        if (doublesColumn == null ||
            getBrushes() == null ||
            getBrushes().getCount() == 0)
        {
            return null;
        }

        // A column with zero or one item gives the first brush for any value, without any range
        // check.
        if (doublesColumn.getCount() <= 1)
        {
            return getBrushes().getItem(0);
        }

        double min = !Double.isNaN(getMinimumValue()) && !Double.isInfinite(getMinimumValue())
            ? getMinimumValue()
            : doublesColumn.getMinimum().doubleValue();

        double max = !Double.isNaN(getMaximumValue()) && !Double.isInfinite(getMaximumValue())
            ? getMaximumValue()
            : doublesColumn.getMaximum().doubleValue();

        // Values outside the range get no brush, where the index path would return null from the
        // linear step.
        if (value < min)
        {
            return null;
        }

        if (value > max)
        {
            return null;
        }

        return getInterpolatedBrushLogarithmic(min, max, value);
    }

    private Brush getInterpolatedBrushLogarithmic(double min, double max, double value)
    {
        // Scale in log space: min, max and value are all passed through logBase with the cached
        // base, and the base must be positive. For example, with base 10 and a range of 1 to 1000,
        // value 10 maps to 1 within 0 to 3, a third of the way.
        if (_currentIsLogarithmic && _currentLogarithmBase > 0)
        {
            return getInterpolatedBrushLinear(
                    MathHelpers.logBase(min, _currentLogarithmBase),
                    MathHelpers.logBase(max, _currentLogarithmBase),
                    MathHelpers.logBase(value, _currentLogarithmBase));
        }

        return getInterpolatedBrushLinear(min, max, value);
    }

    private Brush getInterpolatedBrushLinear(double min, double max, double value)
    {
        if (value < min || value > max)
        {
            return null;
        }

        // The result is a fractional brush position from 0 to count - 1. For example, with min 0,
        // max 100, value 25 and 5 brushes it is 25/100 * 4 = 1.0.
        return getInterpolatedBrush((value - min)/(max - min) * (getBrushes().getCount() - 1));
    }

    public boolean getIsReady()
    {
        // Ready once at least one brush is set; the range properties are not checked.
        return getBrushes() != null && getBrushes().getCount() > 0;
    }

    protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
    {
        // A null property name maps to "" because switching on a null String throws
        // NullPointerException.
        switch (propertyName == null ? "" : propertyName)
        {
            case "LogarithmBase":
                // newValue must be an Integer here and a Boolean for IsLogarithmic, or the casts
                // fail.
                _currentLogarithmBase = ((Integer)newValue).intValue();
                break;
            case "IsLogarithmic":
                _currentIsLogarithmic = ((Boolean)newValue).booleanValue();
                break;
        }

        // The cached fields are set before the base class handles the change, so anything it
        // triggers already sees the new scale settings.
        super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
    }
}
