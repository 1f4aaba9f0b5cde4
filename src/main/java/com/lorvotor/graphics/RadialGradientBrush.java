/*
 * Describes a radial gradient as a center, horizontal and vertical radii, and an ordered list of
 * gradient stops. The no-argument constructor sets the center to (0.5, 0.5) and both radii to 0.5,
 * and sets the absolute and custom direction flags to false. The varargs constructor applies those
 * defaults and then appends the given stops. Setters return the value they stored.
 */
package com.lorvotor.graphics;

import java.util.ArrayList;
import java.util.List;

public class RadialGradientBrush extends Brush
{
	@Override
	public BrushType getBrushType()
	{
		return BrushType.RADIAL_GRADIENT;
	}

	public RadialGradientBrush()
	{
		_useCustomDirection = false;
		setUseCustomDirection(_useCustomDirection);
		_centerX = .5;
		_centerY = .5;
		_radiusX = .5;
		_radiusY = .5;
		_isAbsolute = false;
	}

	/**
	 * Calling this() first applies the defaults; the stops are then appended in argument order,
	 * and a call with no stops leaves the list empty.
	 */
	public RadialGradientBrush(GradientStop...stops)
	{
		this();
		for (int i = 0; i < stops.length; i++)
		{
			GradientStop gradientStop = stops[i];
			_gradientStops.add(gradientStop);
		}
	}
	
	private boolean _useCustomDirection = false;

	public boolean getUseCustomDirection()
	{
		return _useCustomDirection;
	}

	public boolean setUseCustomDirection(boolean value)
	{
		_useCustomDirection = value;
		return value;
	}

	private double _centerX;

	public double getCenterX()
	{
		return _centerX;
	}

	public double setCenterX(double value)
	{
		_centerX = value;
		return value;
	}

	private double _centerY;

	public double getCenterY()
	{
		return _centerY;
	}

	public double setCenterY(double value)
	{
		_centerY = value;
		return value;
	}

	private double _radiusX;

	public double getRadiusX()
	{
		return _radiusX;
	}

	public double setRadiusX(double value)
	{
		_radiusX = value;
		return value;
	}

	private double _radiusY;

	public double getRadiusY()
	{
		return _radiusY;
	}

	public double setRadiusY(double value)
	{
		_radiusY = value;
		return value;
	}

	private boolean _isAbsolute;

	public boolean getIsAbsolute()
	{
		return _isAbsolute;
	}

	public boolean setIsAbsolute(boolean value)
	{
		_isAbsolute = value;
		return value;
	}

	private List<GradientStop> _gradientStops = new ArrayList<GradientStop>();

	/**
	 * Returns the live list, so stops added or removed through it change this brush.
	 */
	public List<GradientStop> getGradientStops()
	{
		return _gradientStops;
	}
}
