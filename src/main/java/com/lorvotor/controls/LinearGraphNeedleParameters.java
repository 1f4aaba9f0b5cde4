/*
 * Holds the geometry inputs for a linear graph needle: inner and outer extents, base and point
 * widths and extents, a default width, the shape, and the scale orientation and inversion. Numeric
 * values start as NaN, meaning unset. Their setters, and the shape setter, raise a
 * property-changed event only when the value changes. Orientation and inversion are stored
 * silently. clone copies every value into a fresh instance that has no handler.
 */
package com.lorvotor.controls;

class LinearGraphNeedleParameters implements INotifyPropertyChanged
{
    /**
     * _minExtent backs the OuterExtent property and _maxExtent backs InnerExtent; the change
     * events use the Outer and Inner names.
     */
    private double _minExtent = Double.NaN;
    private double _maxExtent = Double.NaN;

    private double _innerBaseWidth = Double.NaN;
    private double _outerBaseWidth = Double.NaN;
    private double _innerPointWidth = Double.NaN;
    private double _outerPointWidth = Double.NaN;

    private double _innerPointExtent = Double.NaN;
    private double _outerPointExtent = Double.NaN;
    private double _defaultWidth = Double.NaN;
    /**
     * Defaults to false and raises no change event when set.
     */
    private boolean _isScaleInverted;

	private LinearGraphNeedleShape _needleShape = LinearGraphNeedleShape.NEEDLE;
	public LinearGraphNeedleShape setNeedleShape(LinearGraphNeedleShape value)
	{
		// Setting the shape it already has raises no event.
		if (this._needleShape != value)
		{
			this._needleShape = value;
			this.onPropertyChanged("NeedleShape");
		}
		return value;
	}
	public LinearGraphNeedleShape getNeedleShape()
	{
		return this._needleShape;
	}

	private LinearScaleOrientation _scaleOrientation;
	public LinearScaleOrientation setScaleOrientation(LinearScaleOrientation value)
	{
		// No change check and no event here, unlike the numeric setters.
		this._scaleOrientation = value;
		return value;
	}
	public LinearScaleOrientation getScaleOrientation()
	{
		return this._scaleOrientation;
	}

	public boolean setIsScaleInverted(boolean value)
	{
		this._isScaleInverted = value;
		return value;
	}
	public boolean getIsScaleInverted()
	{
		return this._isScaleInverted;
	}

	public double setOuterExtent(double value)
	{
		// A NaN value never compares equal under !=, so setting NaN while the field is already NaN
		// still raises "OuterExtent". Numeric setters elsewhere in this class behave the same way.
		if (this._minExtent != value)
		{
			this._minExtent = value;
			this.onPropertyChanged("OuterExtent");
		}
		return value;
	}
	public double getOuterExtent()
	{
		return this._minExtent;
	}

	public double setInnerExtent(double value)
	{
		if (this._maxExtent != value)
		{
			this._maxExtent = value;
			this.onPropertyChanged("InnerExtent");
		}
		return value;
	}
	public double getInnerExtent()
	{
		return this._maxExtent;
	}

	public double setInnerBaseWidth(double value)
	{
		if (this._innerBaseWidth != value)
		{
			this._innerBaseWidth = value;
			this.onPropertyChanged("InnerBaseWidth");
		}
		return value;
	}
	public double getInnerBaseWidth()
	{
		return this._innerBaseWidth;
	}

	public double setOuterBaseWidth(double value)
	{
		if (this._outerBaseWidth != value)
		{
			this._outerBaseWidth = value;
			this.onPropertyChanged("OuterBaseWidth");
		}
		return value;
	}
	public double getOuterBaseWidth()
	{
		return this._outerBaseWidth;
	}

	public double setInnerPointWidth(double value)
	{
		if (this._innerPointWidth != value)
		{
			this._innerPointWidth = value;
			this.onPropertyChanged("InnerPointWidth");
		}
		return value;
	}
	public double getInnerPointWidth()
	{
		return this._innerPointWidth;
	}

	public double setOuterPointWidth(double value)
	{
		if (this._outerPointWidth != value)
		{
			this._outerPointWidth = value;
			this.onPropertyChanged("OuterPointWidth");
		}
		return value;
	}
	public double getOuterPointWidth()
	{
		return this._outerPointWidth;
	}

	public double setInnerPointExtent(double value)
	{
		if (this._innerPointExtent != value)
		{
			this._innerPointExtent = value;
			this.onPropertyChanged("InnerPointExtent");
		}
		return value;
	}
	public double getInnerPointExtent()
	{
		return this._innerPointExtent;
	}

	public double setOuterPointExtent(double value)
	{
		if (this._outerPointExtent != value)
		{
			this._outerPointExtent = value;
			this.onPropertyChanged("OuterPointExtent");
		}
		return value;
	}
	public double getOuterPointExtent()
	{
		return this._outerPointExtent;
	}

	public double setDefaultWidth(double value)
	{
		if (this._defaultWidth != value)
		{
			this._defaultWidth = value;
			this.onPropertyChanged("DefaultWidth");
		}
		return value;
	}
	public double getDefaultWidth()
	{
		return this._defaultWidth;
	}
	
	@Override
	public LinearGraphNeedleParameters clone()
	{
		LinearGraphNeedleParameters clone = new LinearGraphNeedleParameters();

		// The new instance has no handler yet, so these setters raise no events. Unset values are
		// copied across as NaN.
		clone.setOuterExtent(this.getOuterExtent());
		clone.setInnerExtent(this.getInnerExtent());
		clone.setInnerBaseWidth(this.getInnerBaseWidth());
		clone.setOuterBaseWidth(this.getOuterBaseWidth());

		clone.setInnerPointExtent(this.getInnerPointExtent());
		clone.setOuterPointExtent(this.getOuterPointExtent());
		clone.setInnerPointWidth(this.getInnerPointWidth());
		clone.setOuterPointWidth(this.getOuterPointWidth());
		clone.setNeedleShape(this.getNeedleShape());
		clone.setDefaultWidth(this.getDefaultWidth());
		clone.setScaleOrientation(this.getScaleOrientation());
		clone.setIsScaleInverted(this.getIsScaleInverted());

		return clone;
	}
	/**
	 * Sends this object and the property name, e.g. "InnerBaseWidth", to the handler, and does
	 * nothing when no handler is set.
	 */
	private void onPropertyChanged(String propertyName)
	{
		if (this.getPropertyChanged() != null)
		{
			this.getPropertyChanged().invoke(this, (PropertyChangedEventArgs)new PropertyChangedEventArgs(propertyName));
		}
	}
	
	
	/**
	 * Only one handler is held; setting another replaces the previous one.
	 */
	public PropertyChangedEventHandler propertyChanged = null;
	public void setPropertyChanged(PropertyChangedEventHandler propertyChanged)
	{
		this.propertyChanged = propertyChanged;
	}
	public PropertyChangedEventHandler getPropertyChanged()
	{
		return this.propertyChanged;
	}	

}
