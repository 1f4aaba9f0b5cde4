/*
 * Holds a series' error bar settings as dependency properties and redraws the attached series when
 * any of them changes. Each property's change callback raises a property-changed notification
 * under its name, and the constructor hooks a handler onto PropertyUpdated that switches on those
 * names. The calculator property also moves a change subscription from the old calculator to the
 * new one, so changes inside the calculator trigger a redraw too. The series is set from outside;
 * while it is null, updates only adjust the stored values and subscriptions.
 */
package com.lorvotor.controls;

/**
 * Defines error bar properties for a series
 */
class CategoryErrorBarSettings extends ErrorBarSettingsBase
{
	/**
	 * These names are both the registered property names and the switch labels in the update
	 * handler, so they must stay compile-time constants and match each other.
	 */
	private static final String CalculatorPropertyName = "Calculator";
	private static final String EnableErrorBarsPropertyName = "EnableErrorBars";
	private static final String ErrorBarCapLengthPropertyName = "ErrorBarCapLength";
	public static final String ErrorBarStylePropertyName = "ErrorBarStyle";
	private static final String StrokePropertyName = "Stroke";
	private static final String StrokeThicknessPropertyName = "StrokeThickness";

	/**
	 * This is the backing dependency property for EnableErrorBars property.
	 */
	public static DependencyProperty enableErrorBarsProperty = DependencyProperty.register(
		EnableErrorBarsPropertyName,
		EnableErrorBars.class,
		CategoryErrorBarSettings.class,
		new PropertyMetadata(EnableErrorBars.NONE,
			new PropertyChangedCallback()
			{
				// Forwards the change under the property name with its old and new values, which
				// the update handler matches on.
				public void invoke(DependencyObject source, DependencyPropertyChangedEventArgs e)
				{
					((CategoryErrorBarSettings)Caster.dynamicCast(source, CategoryErrorBarSettings.class)).raisePropertyChanged(EnableErrorBarsPropertyName, e.getOldValue(), e.getNewValue());
				}
			}
		)
	);
	/**
	 * This is the backing dependency property for ErrorBarCapLength property.
	 */
	public static DependencyProperty errorBarCapLengthProperty = DependencyProperty.register(
		ErrorBarCapLengthPropertyName,
		Integer.class,
		CategoryErrorBarSettings.class,
		new PropertyMetadata(6,
			new PropertyChangedCallback()
			{
				// Changes are forwarded the same way as for the other properties; the default cap
				// length is 6.
				public void invoke(DependencyObject source, DependencyPropertyChangedEventArgs e)
				{
					((CategoryErrorBarSettings)Caster.dynamicCast(source, CategoryErrorBarSettings.class)).raisePropertyChanged(ErrorBarCapLengthPropertyName, e.getOldValue(), e.getNewValue());
				}
			}
		)
	);
	/**
	 * This is the backing dependency property for Calculator property.
	 */
	public static DependencyProperty calculatorProperty = DependencyProperty.register(
		CalculatorPropertyName,
		IErrorBarCalculator.class,
		CategoryErrorBarSettings.class,
		new PropertyMetadata(null,
			new PropertyChangedCallback()
			{
				public void invoke(DependencyObject source, DependencyPropertyChangedEventArgs e)
				{
					((CategoryErrorBarSettings)Caster.dynamicCast(source, CategoryErrorBarSettings.class)).raisePropertyChanged(CalculatorPropertyName, e.getOldValue(), e.getNewValue());
				}
			}
		)
	);
	/**
	 * This is the backing dependency property for Stroke property.
	 */
	public static DependencyProperty strokeProperty = DependencyProperty.register(
		StrokePropertyName,
		Brush.class,
		CategoryErrorBarSettings.class,
		new PropertyMetadata(null,
			new PropertyChangedCallback()
			{
				public void invoke(DependencyObject source, DependencyPropertyChangedEventArgs e)
				{
					((CategoryErrorBarSettings)Caster.dynamicCast(source, CategoryErrorBarSettings.class)).raisePropertyChanged(StrokePropertyName, e.getOldValue(), e.getNewValue());
				}
			}
		)
	);
	/**
	 * This is the backing dependency property for StrokeThickness property.
	 */
	public static DependencyProperty strokeThicknessProperty = DependencyProperty.register(
		StrokeThicknessPropertyName,
		Double.class,
		CategoryErrorBarSettings.class,
		new PropertyMetadata(1.0,
			new PropertyChangedCallback()
			{
				// The default 1.0 is boxed as a Double to match the registered type, since
				// getStrokeThickness unboxes the stored value as Double.
				public void invoke(DependencyObject source, DependencyPropertyChangedEventArgs e)
				{
					((CategoryErrorBarSettings)Caster.dynamicCast(source, CategoryErrorBarSettings.class)).raisePropertyChanged(StrokeThicknessPropertyName, e.getOldValue(), e.getNewValue());
				}
			}
		)
	);
	/**
	 * This is the backing dependency property for ErrorBarStyle property.
	 */
	public static DependencyProperty errorBarStyleProperty = DependencyProperty.register(
		ErrorBarStylePropertyName,
		Style.class,
		CategoryErrorBarSettings.class,
		new PropertyMetadata(null,
			new PropertyChangedCallback()
			{
				public void invoke(DependencyObject source, DependencyPropertyChangedEventArgs e)
				{
					((CategoryErrorBarSettings)Caster.dynamicCast(source, CategoryErrorBarSettings.class)).raisePropertyChanged(ErrorBarStylePropertyName, e.getOldValue(), e.getNewValue());
				}
			}
		)
	);

	/**
	 * Initializes a new instance of the CategoryErrorBarSettings class.
	 */
	public CategoryErrorBarSettings()
	{
		// The handler is combined with any existing PropertyUpdated handlers rather than replacing
		// them.
		this.setPropertyUpdated(
			FunctionDelegate.combine(this.getPropertyUpdated(),
				new PropertyUpdatedEventHandler()
				{
					public void invoke(Object sender, PropertyUpdatedEventArgs e)
					{
						categoryErrorBarSettings_PropertyUpdated(sender, e);
	
					}
				})
			);
	}

	/**
	 * Gets or sets which type of error bars are shown.
	 */
	public EnableErrorBars setEnableErrorBars(EnableErrorBars value)
	{
		// Setters store through the dependency property, which sends changes through the
		// registered callback; each setter returns the value passed in.
		this.setValue(enableErrorBarsProperty, EnableErrorBars.class.cast(value));
		return value;
	}
	public EnableErrorBars getEnableErrorBars()
	{
		return (EnableErrorBars)getValue(enableErrorBarsProperty);
	}

	/**
	 * Gets or sets the length of error bar caps.
	 */
	public int setErrorBarCapLength(int value)
	{
		this.setValue(errorBarCapLengthProperty, Integer.class.cast(value));
		return value;
	}
	public int getErrorBarCapLength()
	{
		// Unboxes the stored Integer, whose registered default is 6.
		return (Integer)getValue(errorBarCapLengthProperty);
	}

	/**
	 * Gets or sets the error bar calculator.
	 */
	public IErrorBarCalculator setCalculator(IErrorBarCalculator value)
	{
		this.setValue(calculatorProperty, IErrorBarCalculator.class.cast(value));
		return value;
	}
	public IErrorBarCalculator getCalculator()
	{
		return (IErrorBarCalculator)getValue(calculatorProperty);
	}

	/**
	 * Gets or sets the brush used for error bars.
	 */
	public Brush setStroke(Brush value)
	{
		this.setValue(strokeProperty, Brush.class.cast(value));
		return value;
	}
	public Brush getStroke()
	{
		return (Brush)getValue(strokeProperty);
	}

	/**
	 * Gets or sets the thickness of the lines and curves used in the error bars.
	 */
	public double setStrokeThickness(double value)
	{
		this.setValue(strokeThicknessProperty, Double.class.cast(value));
		return value;
	}
	public double getStrokeThickness()
	{
		return (Double)getValue(strokeThicknessProperty);
	}

	/**
	 * Gets or sets the style of error bars.
	 */
	public Style setErrorBarStyle(Style value)
	{
		this.setValue(errorBarStyleProperty, Style.class.cast(value));
		return value;
	}
	public Style getErrorBarStyle()
	{
		return (Style)getValue(errorBarStyleProperty);
	}

	/**
	 * The series redrawn on setting changes, null until it is set.
	 */
	SeriesImplementation _series;
	public SeriesImplementation setSeries(SeriesImplementation value)
	{
		return _series = value;
	}
	public SeriesImplementation getSeries()
	{
		return _series;
	}

	private void categoryErrorBarSettings_PropertyUpdated(Object sender, PropertyUpdatedEventArgs e)
	{
		String s = e.getPropertyName();
		// a missing property name matches no case
		switch (s == null ? "" : s)
		{
			case ErrorBarStylePropertyName:
			case StrokePropertyName:
			case StrokeThicknessPropertyName:
			case EnableErrorBarsPropertyName:
			case ErrorBarCapLengthPropertyName:
	
				// The thumbnail notice only goes out when the series belongs to a viewer.
				if (this.getSeries() != null)
				{
					this.getSeries().renderSeries(false);
					if (this.getSeries().getSeriesViewer() != null)
						this.getSeries().notifyThumbnailAppearanceChanged();
				}
				break;
			case CalculatorPropertyName:
	
				// The old calculator loses the handler before the redraw, so it no longer triggers
				// redraws for this settings object.
				IErrorBarCalculator oldCalculator = (IErrorBarCalculator)Caster.dynamicCast(e.getOldValue(), IErrorBarCalculator.class);
	
				if (oldCalculator != null)
				{
					oldCalculator.setChanged(FunctionDelegate.remove(oldCalculator.getChanged(),
							_calculatorChangedHandler));
				}
	
				if (this.getSeries() != null)
				{
					this.getSeries().renderSeries(false);
					if (this.getSeries().getSeriesViewer() != null)
						this.getSeries().notifyThumbnailAppearanceChanged();
				}
	
				IErrorBarCalculator newCalculator = (IErrorBarCalculator)Caster.dynamicCast(e.getNewValue(), IErrorBarCalculator.class);
	
				// The new calculator is subscribed after the redraw; a null calculator leaves
				// nothing subscribed.
				if (newCalculator != null)
				{
					newCalculator.setChanged(FunctionDelegate.combine(newCalculator.getChanged(),
							_calculatorChangedHandler));
				}
				break;
		}
	}

	/**
	 * A single handler instance is kept, so the object removed from a calculator is the one that
	 * was combined in.
	 */
	private final EventHandler__1<EventArgs> _calculatorChangedHandler = new EventHandler__1<EventArgs>()
	{
		public void invoke(Object sender, EventArgs e)
		{
			calculator_Changed(sender, e);
		}
	};

	private void calculator_Changed(Object sender, EventArgs e)
	{
		IErrorBarCalculator calculator = (IErrorBarCalculator)Caster.dynamicCast(sender, IErrorBarCalculator.class);
		if (calculator != null)
		{
			// The handler is taken off during the redraw and put back afterwards, so a Changed
			// event raised while rendering does not call back in here. Unlike a settings change,
			// this path sends no thumbnail notice.
			calculator.setChanged(FunctionDelegate.remove(calculator.getChanged(),
					_calculatorChangedHandler));
	
			if (this.getSeries() != null)
				this.getSeries().renderSeries(false);
	
			calculator.setChanged(FunctionDelegate.combine(calculator.getChanged(),
					_calculatorChangedHandler));
		}
	}
}
