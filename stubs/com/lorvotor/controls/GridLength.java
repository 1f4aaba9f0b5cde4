// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class GridLength
{
	private double _value;
	private GridUnitType _gridUnitType;

	public GridLength(double value, GridUnitType gridUnitType)
	{
		this._value = value;
		this._gridUnitType = gridUnitType;
	}

	public double getValue()
	{
		return this._value;
	}

	public boolean getIsStar()
	{
		return this._gridUnitType == GridUnitType.STAR;
	}
}
