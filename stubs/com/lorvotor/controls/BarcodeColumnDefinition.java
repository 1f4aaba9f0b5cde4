// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class BarcodeColumnDefinition
{
	private GridLength _width;
	public GridLength getWidth()
	{
		return this._width;
	}
	public GridLength setWidth(GridLength value)
	{
		this._width = value;
		return value;
	}

}
