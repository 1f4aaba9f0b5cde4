/*
 * Exposes a financial indicator series whose two events, the indicator calculation and the
 * based-on-columns query, live as delegate chains on a separate implementation object. Each
 * listener setter stores the user listener, detaches the wrapper it attached before, and builds a
 * new wrapper. That wrapper turns the implementation's FinancialEventArgs into a FinancialEvent
 * and passes this series as the sender. The wrapper is attached only when a non-null listener is
 * given.
 */
package com.lorvotor.controls;

/**
*     Represents a level of activity that is determined by some calculation across a series of data points.
*/
public class CustomIndicator extends FinancialIndicator
{
    /**
     * The same implementation goes to the base class and is kept here with its own type so the
     * event setters can reach its delegate getters and setters.
     */
    CustomIndicator(CustomIndicatorImplementation impl)
    {
        super(impl);
        __CustomIndicatorImplementation=impl;
    }

    /**
     * Initializes a new instance of the {@link com.lorvotor.controls.CustomIndicator }  class.
     */
    public CustomIndicator()
    {
        this(new CustomIndicatorImplementation());
    }

    /**
     * Same object the base constructor received; the event setters read and replace its delegate
     * chains through this reference.
     */
    private CustomIndicatorImplementation __CustomIndicatorImplementation;

    /**
     * Event handler.
     */
    private OnIndicatorListener _onIndicatorListener = null;
    /**
     * Event handler for the inner object.
     */
    private FinancialEventHandler _innerIndicatorEventHandler = null;

    public void setOnIndicatorListener(OnIndicatorListener value)
    {
        _onIndicatorListener = value;
        // Removing the previous wrapper first means calling the setter again replaces this class's
        // handler instead of stacking a second one.
        if (_innerIndicatorEventHandler != null) {
            __CustomIndicatorImplementation.setIndicator(FunctionDelegate.remove(__CustomIndicatorImplementation.getIndicator(), _innerIndicatorEventHandler));
        }
        // Listeners receive this series as sender; the sender the implementation passes to the
        // wrapper is ignored.
        final Series series=this;
        _innerIndicatorEventHandler =
            new FinancialEventHandler() {
                @Override
                public void invoke(Object sender, FinancialEventArgs args) {
                    // The listener field is read at call time, so the wrapper always calls the
                    // most recently set listener.
                    FinancialEvent ev=new FinancialEvent(args);
                    (CustomIndicator.this._onIndicatorListener).onIndicator(series, ev);
                }
            };
        if (value != null) {
            __CustomIndicatorImplementation.setIndicator(FunctionDelegate.combine(__CustomIndicatorImplementation.getIndicator(), _innerIndicatorEventHandler));
        } else {
            __CustomIndicatorImplementation.setIndicator(FunctionDelegate.remove(__CustomIndicatorImplementation.getIndicator(), _innerIndicatorEventHandler));
        }
    }

    /**
     * Event handler.
     */
    private OnBasedOnColumnsListener _onBasedOnColumnsListener = null;
    /**
     * Event handler for the inner object.
     */
    private FinancialEventHandler _innerBasedOnColumnsEventHandler = null;

    /**
     * Same detach, wrap and attach sequence as the indicator setter, applied to the
     * based-on-columns chain.
     */
    public void setOnBasedOnColumnsListener(OnBasedOnColumnsListener value)
    {
        _onBasedOnColumnsListener = value;
        if (_innerBasedOnColumnsEventHandler != null) {
            __CustomIndicatorImplementation.setBasedOnColumns(FunctionDelegate.remove(__CustomIndicatorImplementation.getBasedOnColumns(), _innerBasedOnColumnsEventHandler));
        }
        final Series series=this;
        _innerBasedOnColumnsEventHandler =
            new FinancialEventHandler() {
                @Override
                public void invoke(Object sender, FinancialEventArgs args) {
                    FinancialEvent ev=new FinancialEvent(args);
                    (CustomIndicator.this._onBasedOnColumnsListener).onBasedOnColumns(series, ev);
                }
            };
        if (value != null) {
            __CustomIndicatorImplementation.setBasedOnColumns(FunctionDelegate.combine(__CustomIndicatorImplementation.getBasedOnColumns(), _innerBasedOnColumnsEventHandler));
        } else {
            __CustomIndicatorImplementation.setBasedOnColumns(FunctionDelegate.remove(__CustomIndicatorImplementation.getBasedOnColumns(), _innerBasedOnColumnsEventHandler));
        }
    }

}
