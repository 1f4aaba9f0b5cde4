/*
 * Holds six values (label, item, item name, brush, outline and thickness) as dependency properties
 * and reports every change to one property-changed handler. A setter stores its value with
 * setValue on the registered property, and that property's change callback casts the sender back
 * to this class and calls raisePropertyChanged with the property's name. Getters read the stored
 * value with getValue and cast it. Only one handler is kept, so setPropertyChanged replaces any
 * earlier one, and nothing is reported while it is null.
 */
package com.lorvotor.controls;

class LinearGraphTooltipDataContext extends DependencyObject implements INotifyPropertyChanged
{
	/**
	 * Equals the name outlineProperty is registered under and the name its change notification
	 * carries; ThicknessPropertyName does the same for thicknessProperty.
	 */
	public static final String OutlinePropertyName = "Outline";
	public static final String ThicknessPropertyName = "Thickness";
	/**
	 * Default is null. On change the callback reports "Label", and the five registrations below
	 * follow the same pattern with their own name and default.
	 */
	public static DependencyProperty labelProperty = DependencyProperty.register("Label", String.class, LinearGraphTooltipDataContext.class, new PropertyMetadata((Object)(null), 
		new PropertyChangedCallback() 
		{
			@Override
	public void invoke(DependencyObject s, DependencyPropertyChangedEventArgs e)
			{
				// dynamicCast turns the generic DependencyObject back into this class so the
				// protected raisePropertyChanged can be reached.
				LinearGraphTooltipDataContext sender = (LinearGraphTooltipDataContext)Caster.dynamicCast(s, LinearGraphTooltipDataContext.class);
				sender.raisePropertyChanged("Label", e.getOldValue(), e.getNewValue());
			}
		}));
	public static DependencyProperty itemProperty = DependencyProperty.register("Item", Object.class, LinearGraphTooltipDataContext.class, new PropertyMetadata((Object)(null), 
		new PropertyChangedCallback() 
		{
			@Override
	public void invoke(DependencyObject s, DependencyPropertyChangedEventArgs e)
			{
				LinearGraphTooltipDataContext sender = (LinearGraphTooltipDataContext)Caster.dynamicCast(s, LinearGraphTooltipDataContext.class);
				sender.raisePropertyChanged("Item", e.getOldValue(), e.getNewValue());
			}
		}));
	public static DependencyProperty itemNameProperty = DependencyProperty.register("ItemName", Object.class, LinearGraphTooltipDataContext.class, new PropertyMetadata((Object)(null), 
		new PropertyChangedCallback() 
		{
			@Override
	public void invoke(DependencyObject s, DependencyPropertyChangedEventArgs e)
			{
				LinearGraphTooltipDataContext sender = (LinearGraphTooltipDataContext)Caster.dynamicCast(s, LinearGraphTooltipDataContext.class);
				sender.raisePropertyChanged("ItemName", e.getOldValue(), e.getNewValue());
			}
		}));
	/**
	 * Backs setBrush and getBrush, so a brush change is reported as "ItemBrush", not "Brush".
	 */
	public static DependencyProperty itemBrushProperty = DependencyProperty.register("ItemBrush", Brush.class, LinearGraphTooltipDataContext.class, new PropertyMetadata((Object)(null), 
		new PropertyChangedCallback() 
		{
			@Override
	public void invoke(DependencyObject s, DependencyPropertyChangedEventArgs e)
			{
				LinearGraphTooltipDataContext sender = (LinearGraphTooltipDataContext)Caster.dynamicCast(s, LinearGraphTooltipDataContext.class);
				sender.raisePropertyChanged("ItemBrush", e.getOldValue(), e.getNewValue());
			}
		}));
	/**
	 * Default is 0.0 rather than null because getThickness unboxes the stored value with a
	 * primitive cast, which a null would fail.
	 */
	public static DependencyProperty thicknessProperty = DependencyProperty.register("Thickness", Double.class, LinearGraphTooltipDataContext.class, new PropertyMetadata((Object)(0.0), 
		new PropertyChangedCallback() 
		{
			@Override
	public void invoke(DependencyObject s, DependencyPropertyChangedEventArgs e)
			{
				LinearGraphTooltipDataContext sender = (LinearGraphTooltipDataContext)Caster.dynamicCast(s, LinearGraphTooltipDataContext.class);
				sender.raisePropertyChanged("Thickness", e.getOldValue(), e.getNewValue());
			}
		}));
	public static DependencyProperty outlineProperty = DependencyProperty.register("Outline", Brush.class, LinearGraphTooltipDataContext.class, new PropertyMetadata((Object)(null), 
		new PropertyChangedCallback() 
		{
			@Override
	public void invoke(DependencyObject s, DependencyPropertyChangedEventArgs e)
			{
				LinearGraphTooltipDataContext sender = (LinearGraphTooltipDataContext)Caster.dynamicCast(s, LinearGraphTooltipDataContext.class);
				sender.raisePropertyChanged("Outline", e.getOldValue(), e.getNewValue());
			}
		}));
	
	public LinearGraphTooltipDataContext()
	{
	}
	
	/**
	 * Returns its argument, not a value read back, as does every setter here.
	 */
	public Object setItem(Object value)
	{
		setValue(itemProperty, value);
		return value;
	}

	public Object getItem()
	{
		return (Object)getValue(itemProperty);
	}

	public String setItemName(String value)
	{
		setValue(itemNameProperty, value);
		return value;
	}

	public String getItemName()
	{
		return (String)getValue(itemNameProperty);
	}

	public Brush setOutline(Brush value)
	{
		setValue(outlineProperty, value);
		return value;
	}

	public Brush getOutline()
	{
		return (Brush)getValue(outlineProperty);
	}

	public Brush setBrush(Brush value)
	{
		setValue(itemBrushProperty, value);
		return value;
	}

	public Brush getBrush()
	{
		return (Brush)getValue(itemBrushProperty);
	}

	public double setThickness(double value)
	{
		setValue(thicknessProperty, value);
		return value;
	}

	public double getThickness()
	{
		return (double)getValue(thicknessProperty);
	}

	public String setLabel(String value)
	{
		setValue(labelProperty, value);
		return value;
	}

	public String getLabel()
	{
		return (String)getValue(labelProperty);
	}

	/**
	 * oldValue and newValue are not forwarded; the event args carry only the name, so a handler
	 * must call the getter to see the new value.
	 */
	protected void raisePropertyChanged(String propertyName, Object oldValue, Object newValue)
	{
		if (getPropertyChanged() != null)
		{
			getPropertyChanged().invoke(this, new PropertyChangedEventArgs(propertyName));
		}
	}

	/**
	 * A single handler slot, not a list of subscribers.
	 */
	public PropertyChangedEventHandler propertyChanged = null;
	public void setPropertyChanged(PropertyChangedEventHandler value)
	{
		propertyChanged = value;
	}

	public PropertyChangedEventHandler getPropertyChanged()
	{
		return propertyChanged;
	}
}
