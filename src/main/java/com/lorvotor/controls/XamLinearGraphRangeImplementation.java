/*
 * Holds the settings for one range drawn on a linear graph: a name, fill and outline brushes,
 * start and end values, inner and outer start and end extents, and a stroke thickness. Each of
 * these is a dependency property whose change callback casts the owner back to this class and
 * calls onPropertyChanged. That method first runs the propertyUpdateOverride hook and then raises
 * the single PropertyChanged handler with the property's name. Setters write through setValue and
 * return the value they were given; getters read through getValue and cast. A separate
 * external-object slot carries any companion reference outside the property system.
 */
package com.lorvotor.controls;

/**
*  Represents a linear graph range.
*/
class XamLinearGraphRangeImplementation extends DependencyObject implements INotifyPropertyChanged
{
	public XamLinearGraphRangeImplementation()
	{
	}
	/**
	 * Plain field outside the dependency property system, so assigning it raises no change
	 * notification and runs no hook.
	 */
	private Object _externalObject;
	/**
	 * Returns its argument so a call can be used inside an assignment or expression.
	 */
	public Object setExternalObject(Object value)
	{
		this._externalObject = value;
		return value;
	}
	public Object getExternalObject()
	{
		return this._externalObject;
	}
	/**
	 * Empty extension point that subclasses can override. It runs before listeners are notified
	 * and is the only place that sees the old and new values, because PropertyChangedEventArgs
	 * carries just the property name.
	 */
	protected void propertyUpdateOverride(String propertyName, Object oldValue, Object newValue)
	{
	}
	/**
	 * Reached only from the property-changed callbacks registered below. The hook runs first, so a
	 * subclass can react before outside listeners read the new state.
	 */
	private void onPropertyChanged(String propertyName, Object oldValue, Object newValue)
	{
		this.propertyUpdateOverride(propertyName, oldValue, newValue);
		// With no handler set, only the override hook runs and the change is otherwise silent.
		if (this.getPropertyChanged() != null)
		{
			this.getPropertyChanged().invoke(this, new PropertyChangedEventArgs(propertyName));
		}
	}
	/**
	 * Holds one handler, not a list: setPropertyChanged replaces any earlier handler instead of
	 * adding to it. The field is also public, so code can assign it directly and bypass the
	 * setter.
	 */
	public PropertyChangedEventHandler propertyChanged = null;
	public void setPropertyChanged(PropertyChangedEventHandler value)
	{
		this.propertyChanged = value;
	}
	public PropertyChangedEventHandler getPropertyChanged()
	{
		return this.propertyChanged;
	}
	public static final String NamePropertyName = "Name";
	/**
	 * Registered with a null default. The anonymous callback maps the generic DependencyObject
	 * back to this class so every property funnels into the same onPropertyChanged path.
	 */
	public static DependencyProperty nameProperty = DependencyProperty.register(NamePropertyName, String.class, XamLinearGraphRangeImplementation.class, new PropertyMetadata((String)(null), new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			XamLinearGraphRangeImplementation expl = (XamLinearGraphRangeImplementation)d ;
			expl.onPropertyChanged(NamePropertyName, e.getOldValue(), e.getNewValue());
		}
	})
	);
	public String setName(String value)
	{
		// Storing through setValue is what triggers the registered callback and therefore the
		// notification; writing any other way would skip both.
		this.setValue(nameProperty, value);
		return value;
	}
	public String getName()
	{
		return (String)this.getValue(nameProperty);
	}
	public static final String BrushPropertyName = "Brush";
	/**
	 * Fill brush; like the outline brush below, it defaults to null, so consumers must handle an
	 * unset brush.
	 */
	public static DependencyProperty brushProperty = DependencyProperty.register(BrushPropertyName, Brush.class, XamLinearGraphRangeImplementation.class, new PropertyMetadata((Brush)(null), new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			XamLinearGraphRangeImplementation expl = (XamLinearGraphRangeImplementation)d ;
			expl.onPropertyChanged(BrushPropertyName, e.getOldValue(), e.getNewValue());
		}
	})
	);
	public Brush setBrush(Brush value)
	{
		this.setValue(brushProperty, value);
		return value;
	}
	public Brush getBrush()
	{
		return (Brush)this.getValue(brushProperty);
	}
	public static final String OutlinePropertyName = "Outline";
	public static DependencyProperty outlineProperty = DependencyProperty.register(OutlinePropertyName, Brush.class, XamLinearGraphRangeImplementation.class, new PropertyMetadata((Brush)(null), new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			XamLinearGraphRangeImplementation expl = (XamLinearGraphRangeImplementation)d ;
			expl.onPropertyChanged(OutlinePropertyName, e.getOldValue(), e.getNewValue());
		}
	})
	);
	public Brush setOutline(Brush value)
	{
		this.setValue(outlineProperty, value);
		return value;
	}
	public Brush getOutline()
	{
		return (Brush)this.getValue(outlineProperty);
	}
	public static final String StartValuePropertyName = "StartValue";
	/**
	 * Defaults to Double.NaN, so until it is set getStartValue returns NaN. Any comparison with
	 * NaN is false, so code that orders or compares range values needs Double.isNaN checks.
	 */
	public static DependencyProperty startValueProperty = DependencyProperty.register(StartValuePropertyName, Double.class, XamLinearGraphRangeImplementation.class, new PropertyMetadata(Double.NaN, new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			XamLinearGraphRangeImplementation expl = (XamLinearGraphRangeImplementation)d ;
			expl.onPropertyChanged(StartValuePropertyName, e.getOldValue(), e.getNewValue());
		}
	})
	);
	public double setStartValue(double value)
	{
		this.setValue(startValueProperty, value);
		return value;
	}
	public double getStartValue()
	{
		// The stored value is a boxed Double that this cast unboxes. Through this class's
		// primitive setter and NaN default it is never null.
		return (double)this.getValue(startValueProperty);
	}
	public static final String EndValuePropertyName = "EndValue";
	public static DependencyProperty endValueProperty = DependencyProperty.register(EndValuePropertyName, Double.class, XamLinearGraphRangeImplementation.class, new PropertyMetadata(Double.NaN, new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			XamLinearGraphRangeImplementation expl = (XamLinearGraphRangeImplementation)d ;
			expl.onPropertyChanged(EndValuePropertyName, e.getOldValue(), e.getNewValue());
		}
	})
	);
	public double setEndValue(double value)
	{
		this.setValue(endValueProperty, value);
		return value;
	}
	public double getEndValue()
	{
		return (double)this.getValue(endValueProperty);
	}
	public static final String InnerStartExtentPropertyName = "InnerStartExtent";
	/**
	 * The inner and outer start and end extents all follow the same pattern as the start and end
	 * values, with a NaN default and a notification on change.
	 */
	public static DependencyProperty innerStartExtentProperty = DependencyProperty.register(InnerStartExtentPropertyName, Double.class, XamLinearGraphRangeImplementation.class, new PropertyMetadata(Double.NaN, new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			XamLinearGraphRangeImplementation expl = (XamLinearGraphRangeImplementation)d ;
			expl.onPropertyChanged(InnerStartExtentPropertyName, e.getOldValue(), e.getNewValue());
		}
	})
	);
	public double setInnerStartExtent(double value)
	{
		this.setValue(innerStartExtentProperty, value);
		return value;
	}
	public double getInnerStartExtent()
	{
		return (double)this.getValue(innerStartExtentProperty);
	}
	public static final String InnerEndExtentPropertyName = "InnerEndExtent";
	public static DependencyProperty innerEndExtentProperty = DependencyProperty.register(InnerEndExtentPropertyName, Double.class, XamLinearGraphRangeImplementation.class, new PropertyMetadata(Double.NaN, new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			XamLinearGraphRangeImplementation expl = (XamLinearGraphRangeImplementation)d ;
			expl.onPropertyChanged(InnerEndExtentPropertyName, e.getOldValue(), e.getNewValue());
		}
	})
	);
	public double setInnerEndExtent(double value)
	{
		this.setValue(innerEndExtentProperty, value);
		return value;
	}
	public double getInnerEndExtent()
	{
		return (double)this.getValue(innerEndExtentProperty);
	}
	public static final String OuterStartExtentPropertyName = "OuterStartExtent";
	public static DependencyProperty outerStartExtentProperty = DependencyProperty.register(OuterStartExtentPropertyName, Double.class, XamLinearGraphRangeImplementation.class, new PropertyMetadata(Double.NaN, new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			XamLinearGraphRangeImplementation expl = (XamLinearGraphRangeImplementation)d ;
			expl.onPropertyChanged(OuterStartExtentPropertyName, e.getOldValue(), e.getNewValue());
		}
	})
	);
	public double setOuterStartExtent(double value)
	{
		this.setValue(outerStartExtentProperty, value);
		return value;
	}
	public double getOuterStartExtent()
	{
		return (double)this.getValue(outerStartExtentProperty);
	}
	public static final String OuterEndExtentPropertyName = "OuterEndExtent";
	public static DependencyProperty outerEndExtentProperty = DependencyProperty.register(OuterEndExtentPropertyName, Double.class, XamLinearGraphRangeImplementation.class, new PropertyMetadata(Double.NaN, new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			XamLinearGraphRangeImplementation expl = (XamLinearGraphRangeImplementation)d ;
			expl.onPropertyChanged(OuterEndExtentPropertyName, e.getOldValue(), e.getNewValue());
		}
	})
	);
	public double setOuterEndExtent(double value)
	{
		this.setValue(outerEndExtentProperty, value);
		return value;
	}
	public double getOuterEndExtent()
	{
		return (double)this.getValue(outerEndExtentProperty);
	}
	public static final String StrokeThicknessPropertyName = "StrokeThickness";
	/**
	 * The default is 1.0 converted by DeviceUtils.toPixelUnits. Because it is a static initializer
	 * it is evaluated once, when the class is first initialized, and is shared by every instance.
	 */
	public static DependencyProperty strokeThicknessProperty = DependencyProperty.register(StrokeThicknessPropertyName, Double.class, XamLinearGraphRangeImplementation.class, new PropertyMetadata(DeviceUtils.toPixelUnits(1.0), new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			XamLinearGraphRangeImplementation expl = (XamLinearGraphRangeImplementation)d ;
			expl.onPropertyChanged(StrokeThicknessPropertyName, e.getOldValue(), e.getNewValue());
		}
	})
	);
	public double setStrokeThickness(double value)
	{
		this.setValue(strokeThicknessProperty, value);
		return value;
	}
	public double getStrokeThickness()
	{
		return (double)this.getValue(strokeThicknessProperty);
	}
}
