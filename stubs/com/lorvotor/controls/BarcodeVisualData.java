// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class BarcodeVisualData
{
	private Rect _viewport;
	public Rect getViewport()
	{
		return this._viewport;
	}
	public Rect setViewport(Rect value)
	{
		this._viewport = value;
		return value;
	}

}
