// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class BarcodeRowDefinition
{
	private GridLength _height;
	public GridLength getHeight()
	{
		return this._height;
	}
	public GridLength setHeight(GridLength value)
	{
		this._height = value;
		return value;
	}

}
