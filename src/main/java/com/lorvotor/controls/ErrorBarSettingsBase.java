/*
 * Base for error bar settings that keeps one Style in a registered dependency property and reports
 * its changes to listeners. A change to the property runs the registered callback, which casts the
 * owner back to this type and calls raisePropertyChanged with the old and new values. That method
 * passes only the name to the single PropertyChanged handler, and the name plus both values to the
 * single PropertyUpdated handler.
 */
package com.lorvotor.controls;

/** @exclude */ 
abstract class ErrorBarSettingsBase extends DependencyObject implements INotifyPropertyChanged
{
	public static final String DefaultErrorBarStylePropertyName = "DefaultErrorBarStyle";
	/** 
	 *  Identifies the DefaultErrorBarStyle dependency property.
	 * 
	 *  <p>See Also: getDefaultErrorBarStyle()</p>
	 *  <p>See Also: setDefaultErrorBarStyle(Style value)</p>
	 */ 
	public static DependencyProperty defaultErrorBarStyleProperty = DependencyProperty.register(DefaultErrorBarStylePropertyName, Style.class, ErrorBarSettingsBase.class, new PropertyMetadata(null, new PropertyChangedCallback() {
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
			((ErrorBarSettingsBase)Caster.dynamicCast(d, ErrorBarSettingsBase.class)).raisePropertyChanged(DefaultErrorBarStylePropertyName, e.getOldValue(), e.getNewValue());
		}
	}
	));

	public ErrorBarSettingsBase()
	{
		// Each instance starts with its own new Style instead of the null default from the
		// metadata.
		Style s = new Style();
		this.setDefaultErrorBarStyle(s);
	}

	/** 
	 *  Gets or sets the style to use for the error bar.
	 * 
	 *  <p>See Also: getDefaultErrorBarStyle()</p>
	 */ 
	public Style setDefaultErrorBarStyle(Style value)
	{
		setValue(ErrorBarSettingsBase.defaultErrorBarStyleProperty, value);
// Returns the argument it was given, not the value read back from the property.
return value;
	}
	public Style getDefaultErrorBarStyle()
	{
		return (Style)getValue(ErrorBarSettingsBase.defaultErrorBarStyleProperty);
	}

	public PropertyChangedEventHandler propertyChanged = null;
	/**
	 * Setting a handler replaces any earlier one; there is no list of subscribers.
	 */
	public void setPropertyChanged(PropertyChangedEventHandler value)
	{
		this.propertyChanged = value;
	}
	public PropertyChangedEventHandler getPropertyChanged()
	{
		return this.propertyChanged;
	}
	public PropertyUpdatedEventHandler propertyUpdated = null;
	public void setPropertyUpdated(PropertyUpdatedEventHandler value)
	{
		this.propertyUpdated = value;
	}
	public PropertyUpdatedEventHandler getPropertyUpdated()
	{
		return this.propertyUpdated;
	}
	protected void raisePropertyChanged(String property, Object oldValue, Object newValue)
	{
		if (this.getPropertyChanged() != null)
			this.getPropertyChanged().invoke(this, new PropertyChangedEventArgs(property));
		if (this.getPropertyUpdated() != null)
			this.getPropertyUpdated().invoke(this, new PropertyUpdatedEventArgs(property, oldValue, newValue));
	}
}
