/*
 * Base for converting numeric values between data units and pixels, and for keeping the actual
 * axis range. ActualMinimumValue and ActualMaximumValue are dependency properties that default to
 * NaN. Their change callbacks call onPropertyChanged, which caches the new value and recomputes
 * the range as maximum minus minimum. Subclasses supply calculateRange and the per-value scale and
 * unscale conversions. The list helpers apply those conversions across an index range.
 */
package com.lorvotor.controls;

// Base class for scaling numeric values between data units and pixels.
abstract class NumericScaler extends DependencyObject
{
    //#region Members

    protected static final String ActualMinimumValuePropertyName = "ActualMinimumValue";
    /**
     * These constants match the registered property names, so the callbacks and the switch in
     * onPropertyChanged use the same strings.
     */
    protected static final String ActualMaximumValuePropertyName = "ActualMaximumValue";

    /**
     * Defaults to NaN, so the range stays NaN until both bounds have real values.
     */
    public static DependencyProperty actualMinimumValueProperty = DependencyProperty.register(
            "ActualMinimumValue", Double.class, NumericScaler.class, 
            new PropertyMetadata(Double.NaN, new PropertyChangedCallback(){public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e){((NumericScaler)Caster.dynamicCast(d, NumericScaler.class)).onPropertyChanged(ActualMinimumValuePropertyName, e.getOldValue(), e.getNewValue());}})
        );
    public static DependencyProperty actualMaximumValueProperty = DependencyProperty.register(
            "ActualMaximumValue", Double.class, NumericScaler.class, 
            new PropertyMetadata((Double)Double.NaN, new PropertyChangedCallback(){public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e){((NumericScaler)Caster.dynamicCast(d, NumericScaler.class)).onPropertyChanged(ActualMaximumValuePropertyName, e.getOldValue(), e.getNewValue());}})
        );
   
    protected double setActualMinimumValue(double value) {
        this.setValue(actualMinimumValueProperty, value);
        return value;
    }
    public double getActualMinimumValue() {
        return (Double)this.getValue(actualMinimumValueProperty);
    }

    protected double setActualMaximumValue(double value) {
        this.setValue(actualMaximumValueProperty, value);
        return value;
    }
    public double getActualMaximumValue() {
        return (Double)this.getValue(actualMaximumValueProperty);
    }

    /**
     * Public wrappers over the protected setters; each write still fires the change callback.
     */
    public void putActualMinimumValue(double value) { setActualMinimumValue(value); }
    public void putActualMaximumValue(double value) { setActualMaximumValue(value); }
// Save cached values of certain properties
    protected double cachedActualMinimumValue;
    protected double cachedActualMaximumValue;

    //#endregion

    //#region Property Change handlers


    protected void onPropertyChanged(String propertyName, Object oldValue,
            Object newValue) {
        // An unrecognised name falls through to default and changes nothing.
        switch (propertyName) {

            case ActualMinimumValuePropertyName:
                this.cachedActualMinimumValue = this.getActualMinimumValue();
                updateActualRange();
                break;

            case ActualMaximumValuePropertyName:
                this.cachedActualMaximumValue = this.getActualMaximumValue();
                updateActualRange();
                break;
            default:
                break;
        }
    }

    //#endregion

    private void updateActualRange() {
        {
            double localMax, localMin;
            // Both branches compute the range as maximum minus minimum. With NaN or infinite
            // bounds the result follows IEEE arithmetic, so infinity minus infinity gives NaN.
            // Example: bounds 10 and 110 give a range of 100.
            if (Double.isNaN(this.getActualMinimumValue()) || Double.isNaN(this.getActualMaximumValue())
                    || Double.isInfinite(this.getActualMinimumValue()) || Double.isInfinite(this.getActualMaximumValue())
                    || this.getActualMinimumValue() < -Double.MAX_VALUE || this.getActualMaximumValue() > Double.MAX_VALUE) {
                localMax = this.getActualMaximumValue();
                localMin = this.getActualMinimumValue();
                this.setActualRange(localMax - localMin);
            } else {
                this.setActualRange(this.getActualMaximumValue() - this.getActualMinimumValue());
            }
        }
    }
    private double setActualRange(double value) {
        this._actualRange = value;
        return value;
    }
    protected double getActualRange() {
        return this._actualRange;
    }

    private double _actualRange;

    public abstract void calculateRange( NumericAxisBaseImplementation axis, 
        double minZoomWindow, double maxZoomWindow, ByRefParam<Double> actualMin, ByRefParam<Double> actualMax );

    /**
     * Returns a new list holding the converted items start to end-1, beginning at index 0, and
     * leaves the input unchanged.
     */
    public IList__1<Double> getUnscaledValueList(IList__1<Double> values, int start, int end,
            ScalerParamsImplementation scalerParams) {
        {
            IList__1<Double> results;
            results = ListCaster.<Double>toIListDouble( new DoubleList(values.getCount() ));
            for (int i = start; i < end; i++) {
                results.add(this.getUnscaledValue(values.getItem(i), scalerParams));
            }
            return results;
        }
    }

    public abstract double getUnscaledValue( double pixelValue, ScalerParamsImplementation scalerParams );

    /**
     * Converts the items start to end-1 in place and leaves items outside that range untouched.
     */
    public void getScaledValueList(IList__1<Double> values, int start, int end,
            ScalerParamsImplementation scalerParams) {
        {
            for (int i = start; i < end; i++) {
                values.setItem(i, this.getScaledValue(values.getItem(i), scalerParams));
            }
        }
    }

    public abstract double getScaledValue( double unScaledValue, ScalerParamsImplementation scalerParams );

}
