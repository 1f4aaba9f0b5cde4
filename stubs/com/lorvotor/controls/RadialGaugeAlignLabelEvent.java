// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class RadialGaugeAlignLabelEvent extends RadialGaugeFormatLabelEvent
{
	private double _width;
	public double getWidth()
	{
		return this._width;
	}
	public double setWidth(double value)
	{
		this._width = value;
		return value;
	}

	private double _height;
	public double getHeight()
	{
		return this._height;
	}
	public double setHeight(double value)
	{
		this._height = value;
		return value;
	}

	private double _offsetX;
	public double getOffsetX()
	{
		return this._offsetX;
	}
	public double setOffsetX(double value)
	{
		this._offsetX = value;
		return value;
	}

	private double _offsetY;
	public double getOffsetY()
	{
		return this._offsetY;
	}
	public double setOffsetY(double value)
	{
		this._offsetY = value;
		return value;
	}

}
