/*
 * Models one band of a radial gauge as bindable state: fill and outline brushes, start and end
 * values, inner and outer extents at each end, and stroke thickness. Each of these is registered
 * once per class as a dependency property whose change callback casts the owner back to this type
 * and calls onPropertyChanged. That method runs the overridable propertyUpdateOverride hook first
 * and then raises the PropertyChanged event with the property's name. Setters write through
 * setValue and return their argument, and getters cast the stored value back to its type.
 */
package com.lorvotor.controls;

class XamRadialGaugeRangeImplementation extends DependencyObject implements
		INotifyPropertyChanged {

	public XamRadialGaugeRangeImplementation() {
	}

	/**
	 * Plain field outside the dependency-property system, so changing it runs no callback, calls
	 * no hook and raises no PropertyChanged event.
	 */
	private Object _externalObject;

	/**
	 * Returns the same reference it stored, so a call can be used inside a larger expression.
	 */
	public Object setExternalObject(Object value) {
		_externalObject = value;
		return value;
	}

	public Object getExternalObject() {
		return _externalObject;
	}

	/**
	 * Empty by default; a subclass overrides it to react to any of the registered properties,
	 * receiving the boxed old and new values before outside listeners hear of the change.
	 */
	protected void propertyUpdateOverride(String propertyName, Object oldValue,
			Object newValue) {
	}

	/**
	 * Single funnel for every property callback in this class; the hook runs before the event so
	 * subclass state is already updated when a listener reacts.
	 */
	private void onPropertyChanged(String propertyName, Object oldValue,
			Object newValue) {
		propertyUpdateOverride(propertyName, oldValue, newValue);

		// With no handler assigned nothing is raised, and the event carries only the name, so a
		// listener must call the matching getter to read the new value.
		if (getPropertyChanged() != null)
			getPropertyChanged().invoke(this,
					new PropertyChangedEventArgs(propertyName));
	}

	/**
	 * Holds one handler, not a list; setPropertyChanged replaces any earlier handler instead of
	 * adding to it.
	 */
	public PropertyChangedEventHandler propertyChanged = null;

	public void setPropertyChanged(PropertyChangedEventHandler value) {
		propertyChanged = value;
	}

	public PropertyChangedEventHandler getPropertyChanged() {
		return propertyChanged;
	}

	// Brush
	public static final String BrushPropertyName = "Brush";

	/**
	 * Default metadata value is null, so getBrush returns null until a brush is assigned.
	 */
	public static DependencyProperty brushProperty = DependencyProperty.register(
			BrushPropertyName, Brush.class,
			XamRadialGaugeRangeImplementation.class, new PropertyMetadata(null,
					new PropertyChangedCallback() {
						// The cast holds because the property is registered with this class as
						// owner; the name constant is passed so listeners see "Brush".
						public void invoke(DependencyObject d,
								DependencyPropertyChangedEventArgs e) {
							((XamRadialGaugeRangeImplementation) d)
									.onPropertyChanged(BrushPropertyName,
											e.getOldValue(), e.getNewValue());
						}
					}));

	public Brush setBrush(Brush value) {
		setValue(brushProperty, value);
		return value;
	}

	public Brush getBrush() {
		return (Brush) getValue(brushProperty);
	}

	// Outline
	public static final String OutlinePropertyName = "Outline";

	/**
	 * Same pattern as the brush property, also defaulting to null, but reported to listeners under
	 * "Outline".
	 */
	public static DependencyProperty outlineProperty = DependencyProperty.register(
			OutlinePropertyName, Brush.class,
			XamRadialGaugeRangeImplementation.class, new PropertyMetadata(null,
					new PropertyChangedCallback() {
						public void invoke(DependencyObject d,
								DependencyPropertyChangedEventArgs e) {
							((XamRadialGaugeRangeImplementation) d)
									.onPropertyChanged(OutlinePropertyName,
											e.getOldValue(), e.getNewValue());
						}
					}));

	public Brush setOutline(Brush value) {
		setValue(outlineProperty, value);
		return value;
	}

	public Brush getOutline() {
		return (Brush) getValue(outlineProperty);
	}

	// StartValue
	public static final String StartValuePropertyName = "StartValue";

	/**
	 * Defaults to NaN, so getStartValue returns NaN until set; since NaN == NaN is false, test it
	 * with Double.isNaN.
	 */
	public static DependencyProperty startValueProperty = DependencyProperty
			.register(StartValuePropertyName, Double.class,
					XamRadialGaugeRangeImplementation.class,
					new PropertyMetadata(new Double(Double.NaN),
							new PropertyChangedCallback() {
								public void invoke(DependencyObject d,
										DependencyPropertyChangedEventArgs e) {
									((XamRadialGaugeRangeImplementation) d)
											.onPropertyChanged(
													StartValuePropertyName,
													e.getOldValue(),
													e.getNewValue());
								}
							}));

	/**
	 * The cast boxes the primitive into a Double, matching the Double type the property was
	 * registered with.
	 */
	public double setStartValue(double value) {
		setValue(startValueProperty, (Object) value);
		return value;
	}

	public double getStartValue() {
		// Unboxes the stored Double, so an unset value comes back as NaN rather than zero.
		return (Double) getValue(startValueProperty);
	}

	// EndValue
	public static final String EndValuePropertyName = "EndValue";

	/**
	 * Also defaults to NaN; nothing here orders it against the start value, so an end below the
	 * start is stored unchanged.
	 */
	public static DependencyProperty endValueProperty = DependencyProperty.register(
			EndValuePropertyName, Double.class,
			XamRadialGaugeRangeImplementation.class, new PropertyMetadata(
					new Double(Double.NaN), new PropertyChangedCallback() {
						public void invoke(DependencyObject d,
								DependencyPropertyChangedEventArgs e) {
							((XamRadialGaugeRangeImplementation) d)
									.onPropertyChanged(EndValuePropertyName,
											e.getOldValue(), e.getNewValue());
						}
					}));

	public double setEndValue(double value) {
		setValue(endValueProperty, (Object) value);
		return value;
	}

	public double getEndValue() {
		return (Double) getValue(endValueProperty);
	}

	// InnerStartExtent
	public static final String InnerStartExtentPropertyName = "InnerStartExtent";

	/**
	 * Extent defaults are NaN like the value properties, so getInnerStartExtent returns NaN until
	 * a number is assigned.
	 */
	public static DependencyProperty innerStartExtentProperty = DependencyProperty
			.register(InnerStartExtentPropertyName, Double.class,
					XamRadialGaugeRangeImplementation.class,
					new PropertyMetadata(new Double(Double.NaN),
							new PropertyChangedCallback() {
								public void invoke(DependencyObject d,
										DependencyPropertyChangedEventArgs e) {
									((XamRadialGaugeRangeImplementation) d)
											.onPropertyChanged(
													InnerStartExtentPropertyName,
													e.getOldValue(),
													e.getNewValue());
								}
							}));

	public double setInnerStartExtent(double value) {
		setValue(innerStartExtentProperty, (Object) value);
		return value;
	}

	public double getInnerStartExtent() {
		return (Double) getValue(innerStartExtentProperty);
	}

	// InnerEndExtent
	public static final String InnerEndExtentPropertyName = "InnerEndExtent";

	/**
	 * Pairs with the inner start extent; the two can differ, and both default to NaN
	 * independently.
	 */
	public static DependencyProperty innerEndExtentProperty = DependencyProperty
			.register(InnerEndExtentPropertyName, Double.class,
					XamRadialGaugeRangeImplementation.class,
					new PropertyMetadata(new Double(Double.NaN),
							new PropertyChangedCallback() {
								public void invoke(DependencyObject d,
										DependencyPropertyChangedEventArgs e) {
									((XamRadialGaugeRangeImplementation) d)
											.onPropertyChanged(
													InnerEndExtentPropertyName,
													e.getOldValue(),
													e.getNewValue());
								}
							}));

	public double setInnerEndExtent(double value) {
		setValue(innerEndExtentProperty, (Object) value);
		return value;
	}

	public double getInnerEndExtent() {
		return (Double) getValue(innerEndExtentProperty);
	}

	// OuterStartExtent
	public static final String OuterStartExtentPropertyName = "OuterStartExtent";

	/**
	 * Outer counterpart of the inner start extent, with the same NaN default and the same change
	 * callback pattern.
	 */
	public static DependencyProperty outerStartExtentProperty = DependencyProperty
			.register(OuterStartExtentPropertyName, Double.class,
					XamRadialGaugeRangeImplementation.class,
					new PropertyMetadata(new Double(Double.NaN),
							new PropertyChangedCallback() {
								public void invoke(DependencyObject d,
										DependencyPropertyChangedEventArgs e) {
									((XamRadialGaugeRangeImplementation) d)
											.onPropertyChanged(
													OuterStartExtentPropertyName,
													e.getOldValue(),
													e.getNewValue());
								}
							}));

	public double setOuterStartExtent(double value) {
		setValue(outerStartExtentProperty, (Object) value);
		return value;
	}

	public double getOuterStartExtent() {
		return (Double) getValue(outerStartExtentProperty);
	}

	// OuterEndExtent
	public static final String OuterEndExtentPropertyName = "OuterEndExtent";

	/**
	 * Each of the four extent properties has its own name constant, so a listener can tell which
	 * end and which edge changed.
	 */
	public static DependencyProperty outerEndExtentProperty = DependencyProperty
			.register(OuterEndExtentPropertyName, Double.class,
					XamRadialGaugeRangeImplementation.class,
					new PropertyMetadata(new Double(Double.NaN),
							new PropertyChangedCallback() {
								public void invoke(DependencyObject d,
										DependencyPropertyChangedEventArgs e) {
									((XamRadialGaugeRangeImplementation) d)
											.onPropertyChanged(
													OuterEndExtentPropertyName,
													e.getOldValue(),
													e.getNewValue());
								}
							}));

	public double setOuterEndExtent(double value) {
		setValue(outerEndExtentProperty, (Object) value);
		return value;
	}

	public double getOuterEndExtent() {
		return (Double) getValue(outerEndExtentProperty);
	}
	
	// StrokeThickness
	public static final String StrokeThicknessPropertyName = "StrokeThickness";

	/**
	 * The default is computed once when the class is initialized, by converting 1.0 through
	 * DeviceUtils.toPixelUnits, and every instance shares that value.
	 */
	public static DependencyProperty strokeThicknessProperty = DependencyProperty
			.register(StrokeThicknessPropertyName, Double.class,
					XamRadialGaugeRangeImplementation.class,
					new PropertyMetadata(Double.valueOf(DeviceUtils.toPixelUnits(1.0)),
							new PropertyChangedCallback() {
								public void invoke(DependencyObject d,
										DependencyPropertyChangedEventArgs e) {
									((XamRadialGaugeRangeImplementation) d)
											.onPropertyChanged(
													StrokeThicknessPropertyName,
													e.getOldValue(),
													e.getNewValue());
								}
							}));

	/**
	 * Like the other numeric setters it boxes the value and returns it, so an assignment reports
	 * its name "StrokeThickness" through onPropertyChanged.
	 */
	public double setStrokeThickness(double value) {
		setValue(strokeThicknessProperty, (Object) value);
		return value;
	}

	public double getStrokeThickness() {
		return (Double) getValue(strokeThicknessProperty);
	}

}
