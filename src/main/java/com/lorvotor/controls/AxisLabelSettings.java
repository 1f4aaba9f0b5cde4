/*
 * Holds the options that control how one axis's labels look and are placed, and reports each
 * change through two handlers: one carries just the property name, the other also carries the old
 * and new values. Every setter stores its field and then calls raisePropertyChanged. The
 * constructor routes the second handler back into propertyUpdatedOverride. That method copies
 * Location into ActualLocation. Once an axis with a chart is registered, it also marks the axis
 * labels invalid and re-renders the axis, and for layout properties it also invalidates the series
 * viewer's panels. Setters return the value passed, so calls can be chained, as setMargin does.
 */
package com.lorvotor.controls;

class AxisLabelSettings implements INotifyPropertyChanged
{

	public AxisLabelSettings()
	{
		// Attaching this handler is what ties every setter's update event to
		// propertyUpdatedOverride; without it ActualLocation and axis redraws would not follow
		// changes.
		this.setPropertyUpdated(FunctionDelegate.combine(this.getPropertyUpdated(), new PropertyUpdatedEventHandler()
		{
			@Override
			public void invoke(Object sender, PropertyUpdatedEventArgs args)
			{
				propertyUpdatedOverride(sender, args.getPropertyName(), args.getOldValue(), args.getNewValue());
			}
		}));
		// Runs after the handler is attached, so the four margin events pass through
		// propertyUpdatedOverride, but with no axis yet they stop at its axis check and only
		// overwrite the 2.0 field defaults.
		this.setMargin(APIHelpers.toPixelUnits(1, 5.0));
	}
	private String _textStyle;
	
	/**
	 * Gets or sets text style, using which axis labels are created. Default is null.
	 * 
	 */
	public String setTextStyle(String value)
	{
		// The old value is captured before the write so update listeners get both values; the
		// event fires on every call, even when the new value equals the old one.
		String old = this._textStyle;
		this._textStyle = value;
		raisePropertyChanged(AxisLabelSettings.TextStylePropertyName, old, value);
		return value;
	}
	public String getTextStyle()
	{
		
		return this._textStyle;
	}
	
	
	private Brush _textColor = null;
	
	/**
	 * Gets or sets text color, using which axis labels are rendered. Default value is null.
	 * 
	 */
	public Brush setTextColor(Brush value)
	{
		Brush old = this._textColor;
		this._textColor = value;
		// TextColor is the one property that re-renders the axis without marking its labels
		// invalid.
		raisePropertyChanged(AxisLabelSettings.TextColorPropertyName, old, value);
		return value;
	}
	public Brush getTextColor()
	{
		
		return this._textColor;
	}
	
	
	/**
	 * ActualLocation does not start from this default; it stays null until setLocation runs or it
	 * is set directly.
	 */
	private AxisLabelsLocation _location = AxisLabelsLocation.OUTSIDEBOTTOM;
	/**
	 * Gets or sets the Axis  Labels location.
	 */
	public AxisLabelsLocation setLocation(AxisLabelsLocation value)
	{
		
		AxisLabelsLocation old = this._location;
		this._location = value;
		raisePropertyChanged(AxisLabelSettings.LocationPropertyName, old, value);
		return value;
	}
	public AxisLabelsLocation getLocation()
	{
		
		return this._location;
	}
	
	
	private Visibility _visibility = Visibility.VISIBLE;
	/**
	 * Gets or sets the visibility for Axis  Labels(s).
	 */
	public Visibility setVisibility(Visibility value)
	{
		
		Visibility old = this._visibility;
		this._visibility = value;
		raisePropertyChanged(AxisLabelSettings.VisibilityPropertyName, old, value);
		return value;
	}
	public Visibility getVisibility()
	{
		
		return this._visibility;
	}
	
	
	private boolean _showFirstLabel = true;
	
	/**
	 * Gets or sets the Boolean property that appoints whether the first value of the Axis labels  will be displayed.
	 * 
	 */
	public boolean setShowFirstLabel(boolean value)
	{
		boolean old = this._showFirstLabel;
		this._showFirstLabel = value;
		raisePropertyChanged(AxisLabelSettings.ShowFirstLabelPropertyName, old, value);
		return value;
	}
	public boolean getShowFirstLabel()
	{
		
		return this._showFirstLabel;
	}
	
	
	private AxisLabelsLocation _actualLocation;
	/**
	 * Gets the actual location of the AxisType Labels.
	 */
	public AxisLabelsLocation setActualLocation(AxisLabelsLocation value)
	{
		
		// Raises no event, unlike the public option setters, so writing it never triggers a
		// redraw.
		this._actualLocation = value;
		return value;
	}
	public AxisLabelsLocation getActualLocation()
	{
		
		return this._actualLocation;
	}
	
	
	/**
	 * While this is null, or its chart is null, changes only update fields and raise events;
	 * nothing is redrawn.
	 */
	private AxisImplementation _axis;
	public AxisImplementation setAxis(AxisImplementation value)
	{
		
		this._axis = value;
		return value;
	}
	
	public AxisImplementation getAxis()
	{
		
		return this._axis;
	}
	
	public void registerAxis(AxisImplementation axis)
	{
		this.setAxis(axis);
	}
	
	public void unregisterAxis(AxisImplementation axis)
	{
		// Clears the axis whatever argument is passed.
		this.setAxis(null);
	}
	
	
	public static final String AnglePropertyName = "Angle";
	/**
	 * Zero means no user angle, since hasUserAngle compares against exactly 0.0.
	 */
	private double _angle = 0;
	/**
	 * Gets or sets the angle of the label text.
	 */
	public double setAngle(double value)
	{
		
		double old = this._angle;
		this._angle = value;
		raisePropertyChanged(AxisLabelSettings.AnglePropertyName, old, value);
		return value;
	}
	public double getAngle()
	{
		
		return this._angle;
	}
	
	
	public static final String HorizontalAlignmentPropertyName = "HorizontalAlignment";
	private HorizontalAlignment _horizontalAlignment = HorizontalAlignment.LEFT;
	
	/**
	 * Gets or sets the HorizontalAlignment for the label.
	 * 
	 */
	public HorizontalAlignment setHorizontalAlignment(HorizontalAlignment value)
	{
		
		HorizontalAlignment old = this._horizontalAlignment;
		this._horizontalAlignment = value;
		raisePropertyChanged(AxisLabelSettings.HorizontalAlignmentPropertyName, old, value);
		return value;
	}
	public HorizontalAlignment getHorizontalAlignment()
	{
		
		return this._horizontalAlignment;
	}
	
	
	public static final double ExtentPropertyDefault = 50;
	public static final String ExtentPropertyName = "Extent";
	/**
	 * NaN marks an extent the user has not set; hasUserExtent relies on this, so setting NaN again
	 * counts as clearing it.
	 */
	private double _extent = Double.NaN;
	/**
	 * Gets or sets the extent of the text box container.<br />The default value of this is Double.NaN.
	 */
	public double setExtent(double value)
	{
		
		double old = this._extent;
		this._extent = value;
		raisePropertyChanged(AxisLabelSettings.ExtentPropertyName, old, value);
		return value;
	}
	public double getExtent()
	{
		
		return this._extent;
	}
	
	
	public static final String MarginPropertyName = "Margin";
	public static final String LeftMarginPropertyName = "LeftMargin";
	public static final String RightMarginPropertyName = "RightMargin";
	private double _leftMargin = 2.0;
	/**
	 * Gets or sets the left Margin for the label.
	 */
	public double setLeftMargin(double value)
	{
		
		double old = this._leftMargin;
		this._leftMargin = value;
		raisePropertyChanged(AxisLabelSettings.LeftMarginPropertyName, old, value);
		return value;
	}
	public double getLeftMargin()
	{
		
		return this._leftMargin;
	}
	
	
	private double _rightMargin = 2.0;
	/**
	 * Gets or sets the right Margin for the label.
	 */
	public double setRightMargin(double value)
	{
		
		double old = this._rightMargin;
		this._rightMargin = value;
		raisePropertyChanged(AxisLabelSettings.RightMarginPropertyName, old, value);
		return value;
	}
	public double getRightMargin()
	{
		
		return this._rightMargin;
	}
	
	
	public double setMargin(double value)
	{
		
		// Applied innermost first: left, bottom, right, then top. Each raises its own event, so
		// listeners see four updates and none named Margin. Each setter returns its argument, so
		// setMargin(3.0) leaves every side at 3.0.
		this.setTopMargin(this.setRightMargin(this.setBottomMargin(this.setLeftMargin(value))));
		return value;
	}
	
	private double _topMargin = 2.0;
	
	/**
	 * Gets or sets the top Margin for the label.
	 * 
	 */
	public double setTopMargin(double value)
	{
		
		double old = this._topMargin;
		this._topMargin = value;
		raisePropertyChanged(AxisLabelSettings.TopMarginPropertyName, old, value);
		return value;
	}
	public double getTopMargin()
	{
		
		return this._topMargin;
	}
	
	
	public static final String BottomMarginPropertyName = "BottomMargin";
	private double _bottomMargin = 2.0;
	/**
	 * Gets or sets the bottom Margin for the label.
	 */
	public double setBottomMargin(double value)
	{
		
		double old = this._bottomMargin;
		this._bottomMargin = value;
		raisePropertyChanged(AxisLabelSettings.BottomMarginPropertyName, old, value);
		return value;
	}
	public double getBottomMargin()
	{
		
		return this._bottomMargin;
	}
	
	
	public static final String VerticalAlignmentPropertyName = "VerticalAlignment";
	private VerticalAlignment _verticalAlignment = VerticalAlignment.CENTER;
	
	/**
	 * Gets or sets the VerticalAlignment for the label.
	 * 
	 */
	public VerticalAlignment setVerticalAlignment(VerticalAlignment value)
	{
		
		VerticalAlignment old = this._verticalAlignment;
		this._verticalAlignment = value;
		raisePropertyChanged(AxisLabelSettings.VerticalAlignmentPropertyName, old, value);
		return value;
	}
	public VerticalAlignment getVerticalAlignment()
	{
		
		return this._verticalAlignment;
	}
	
	
	public PropertyChangedEventHandler propertyChanged = null;
	public void setPropertyChanged(PropertyChangedEventHandler value)
	{
		this.propertyChanged = value;
	}
	public PropertyChangedEventHandler getPropertyChanged()
	{
		return this.propertyChanged;
	}
	
	public PropertyUpdatedEventHandler propertyUpdated = null;
	/**
	 * Replaces the whole handler chain, including the internal handler the constructor added.
	 */
	public void setPropertyUpdated(PropertyUpdatedEventHandler value)
	{
		this.propertyUpdated = value;
	}
	public PropertyUpdatedEventHandler getPropertyUpdated()
	{
		return this.propertyUpdated;
	}
	
	public void raisePropertyChanged(String propertyName, Object oldValue, Object newValue)
	{
		// The name-only event is raised before the update event, so its listeners run before
		// propertyUpdatedOverride reacts.
		if (this.getPropertyChanged() != null)
		{
			this.getPropertyChanged().invoke(this, new PropertyChangedEventArgs(propertyName));
		}
		if (this.getPropertyUpdated() != null)
		{
			this.getPropertyUpdated().invoke(this, new PropertyUpdatedEventArgs(propertyName, oldValue, newValue));
		}
	}
	
	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		// a null property name matches no case
		switch (propertyName == null ? "" : propertyName)
		{
			// Runs before the axis check, so ActualLocation tracks Location even when no axis is
			// registered.
			case AxisLabelSettings.LocationPropertyName:
				this.setActualLocation(this.getLocation());
				break;
		}
		// Everything below needs both an axis and its chart.
		if (this.getAxis() == null || this.getAxis().getChart() == null)
		{
			return;
		}
		switch (propertyName == null ? "" : propertyName)
		{
			// Angle changes invalidate labels and re-render, but unlike the group below they leave
			// the series viewer's panels alone.
			case AxisLabelSettings.AnglePropertyName:
				this.getAxis().setMustInvalidateLabels(true);
				this.getAxis().renderAxis();
				break;
	
			case AxisLabelSettings.LocationPropertyName:
			case AxisLabelSettings.ExtentPropertyName:
			case AxisLabelSettings.VisibilityPropertyName:
			case AxisLabelSettings.TextStylePropertyName:
			case AxisLabelSettings.HorizontalAlignmentPropertyName:
			case AxisLabelSettings.VerticalAlignmentPropertyName:
			case AxisLabelSettings.TopMarginPropertyName:
			case AxisLabelSettings.RightMarginPropertyName:
			case AxisLabelSettings.BottomMarginPropertyName:
			case AxisLabelSettings.LeftMarginPropertyName:
			case AxisLabelSettings.ShowFirstLabelPropertyName:
				this.getAxis().setMustInvalidateLabels(true);
				// With no series viewer, the panel step is skipped but the axis still re-renders.
				if (this.getAxis().getSeriesViewer() != null)
				{
					this.getAxis().getSeriesViewer().invalidatePanels();
				}
				this.getAxis().renderAxis();
				break;
	
			// Names not listed in this switch, such as Margin, cause no action.
			case AxisLabelSettings.TextColorPropertyName:
				this.getAxis().renderAxis();
				break;
		}
	}
	
	/**
	 * True for any nonzero angle, for example 45 or -90.
	 */
	public boolean hasUserAngle()
	{
		return this._angle != 0.0;
	}
	
	/**
	 * False only for NaN; any number, even 0, counts as a user extent.
	 */
	public boolean hasUserExtent()
	{
		return !Double.isNaN(this._extent);
	}

	public static final String LocationPropertyName = "Location";
	public static final String ShowFirstLabelPropertyName = "ShowFirstLabel";
	public static final String TextColorPropertyName = "TextColor";
	public static final String TextStylePropertyName = "TextStyle";
	public static final String TopMarginPropertyName = "TopMargin";
	public static final String VisibilityPropertyName = "Visibility";
}
