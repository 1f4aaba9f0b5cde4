package com.lorvotor.controls;

/// <summary>
/// Represents the base class for Polar Series.
/// </summary>
public abstract class PolarBase extends MarkerSeries {
	/**
	 * Constructor
	 * @param implementation
	 */
	PolarBase(PolarBaseImplementation implementation) {
		// Kept with its full type so the polar members below can call it without casts; the base
		// class receives the same object.
		super(implementation);
		_implementation = implementation;
	}
	
	private PolarBaseImplementation _implementation;

	/**
	 * Get/set the angle axis for the series.
	 */
	public NumericAngleAxis getAngleAxis() {
		return _angleAxis; 
	}

	/**
	 * The wrapper is stored here and only its implementation is forwarded, so getAngleAxis returns
	 * whatever was last passed in. An axis set directly on the implementation is not reflected.
	 * Null clears both sides.
	 */
	public void setAngleAxis(NumericAngleAxis value) {
		_angleAxis = value; 
		if (value == null) _implementation.setAngleAxis(null); 
		else _implementation.setAngleAxis(value.getImplementation()); 
	}

	private NumericAngleAxis _angleAxis;

	/**
	 * Get/set the radius axis for the series.
	 */
	public NumericRadiusAxis getRadiusAxis() {
		return _radiusAxis; 
	}

	/**
	 * This works like the angle axis: the wrapper is cached, and its implementation (or null) is
	 * forwarded.
	 */
	public void setRadiusAxis(NumericRadiusAxis value) {
		_radiusAxis = value; 
		if (value == null) _implementation.setRadiusAxis(null); 
		else _implementation.setRadiusAxis(value.getImplementation()); 
	}

	private NumericRadiusAxis _radiusAxis;

	/**
	 * Get or set the thickness for paths.
	 */
	public double getTrendLineThickness() {
		return _implementation.getTrendLineThickness();
	}
	
	public void setTrendLineThickness(double value) {
		// Defaults to unit type 1 and goes through the same pixel conversion as the two-argument
		// overload.
		setTrendLineThickness(1, value);
	}
	
	public void setTrendLineThickness(int unitType, double value) {
        // The implementation stores only the converted pixel value, so getTrendLineThickness
        // returns pixels, not the value and unit passed in.
        double pixels = APIHelpers.toMarginPixelUnits(unitType, value);
		_implementation.setTrendLineThickness(pixels);
	}
	
	
	/**
     * Returns true if the series is polar, false otherwise.
     */
    @Override
    public boolean getIsPolar() 
    { 
        return _implementation.getIsPolar();
    }
    
    
    /**
     * Get or set the path that provides the input values to the angle axis.
     */
    public String getAngleMemberPath() 
    { 
        return _implementation.getAngleMemberPath();
    }

    public void setAngleMemberPath(String value)
    { 
        _implementation.setAngleMemberPath(value);
    }
    
    
    /**
     * Get or set the path that provides the input values to the radius axis.
     */
    public String getRadiusMemberPath()
    { 
        return _implementation.getRadiusMemberPath();
    }

    public void setRadiusMemberPath(String value)
    { 
        _implementation.setRadiusMemberPath(value);
    }

    /**
     * Determines whether to use Cartesian or polar interpolation.
     */
    public boolean getUseCartesianInterpolation()
    { 
        return _implementation.getUseCartesianInterpolation();			
    }

    public void setUseCartesianInterpolation(boolean value)
    { 
        _implementation.setUseCartesianInterpolation(value);
    }
    
    /**
     * Maximum markers to show.
     */
    public int getMaximumMarkers()
    { 
        return _implementation.getMaximumMarkers();			
    }  
    
    public void setMaximumMarkers(int value)
    { 
        _implementation.setMaximumMarkers(value);
    }

    /**
     * Trendline type to display for the series.
     */
    public TrendLineType getTrendLineType()
    { 
        return _implementation.getTrendLineType();			
    }  
    
    public void setTrendLineType(TrendLineType value)
    { 
        _implementation.setTrendLineType(value);
    }

    /**
     * Trend line brush.
     */
    public com.lorvotor.graphics.Brush getTrendLineBrush()
    { 
        // Brushes are converted at the API boundary in both directions; the implementation
        // receives and returns its own brush type.
        return APIConverters.convertBrush(_implementation.getTrendLineBrush());			
    }  

    public void setTrendLineBrush(com.lorvotor.graphics.Brush value)
    { 
        _implementation.setTrendLineBrush(APIConverters.convertBrush(value));			
    }  

    /**
     * The trend line brush actually in use.
     */
    public com.lorvotor.graphics.Brush getActualTrendLineBrush()
    { 
        // There is no setter here. The view sets this to the trend line brush when one is given
        // and to the series' actual brush otherwise.
        return APIConverters.convertBrush(_implementation.getActualTrendLineBrush());			
    }  

    /**
     * Trend line period for moving average.
     */
    public int getTrendLinePeriod()
    { 
        return _implementation.getTrendLinePeriod();			
    }  

    public void setTrendLinePeriod(int value)
    { 
        _implementation.setTrendLinePeriod(value);			
    }  

    /**
     * Render order property.
     */
    public int getTrendLineZIndex()
    { 
        return _implementation.getTrendLineZIndex();			
    }  

    public void setTrendLineZIndex(int value)
    { 
        _implementation.setTrendLineZIndex(value);			
    }  
    
    /**
     * Indicates whether to clip parts of the line/area the fall outside of the axis bounds.
     */
    public boolean getClipSeriesToBounds()
    { 
        return _implementation.getClipSeriesToBounds();			
    }    

    public void setClipSeriesToBounds(boolean value)
    { 
        _implementation.setClipSeriesToBounds(value);			
    } 
    
    /**
     * <para>ScrollIntoView is used to bring any element(item) to  the view port</para>
     * @param item The item which needs to be brought into the view port
     */	
    @Override
    public boolean scrollIntoView(Object item)
    {
        return _implementation.scrollIntoView(item);
    }
    
    /**
     * <para>getItem returns an item at given location</para>
     * @param point The item  at this location 
     * @return The item at the given point
     */
    @Override
    public Object getItem(com.lorvotor.graphics.Point point)
    {
        // The public point type is converted before hit-testing; getItemIndex below does the same.
        return _implementation.getItem(APIConverters.convertPoint(point));
    }

    /**
     * <para>getItemIndex returns an item index at a given location</para>
     * @param point The item at this location which will be returned
     * @return the item index at a given location
     */
    @Override
    public int getItemIndex(com.lorvotor.graphics.Point point)
    {
        return _implementation.getItemIndex(APIConverters.convertPoint(point));
    }
}
