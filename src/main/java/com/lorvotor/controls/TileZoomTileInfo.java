/*
 * Identifies one tile by zoom level, grid column and grid row. toString joins them with
 * underscores, so level 2, column 3, row 1 gives 2_3_1.
 */
package com.lorvotor.controls;

class TileZoomTileInfo 
{
	public int setZoomLevel(int value)
	{
		_zoomLevel = value;
		return value;
	}
	private int _zoomLevel;
	public int getZoomLevel()
	{
		return this._zoomLevel;
	}

	public int setXPosition(int value)
	{
		_xPosition = value;
		return value;
	}
	private int _xPosition;
	public int getXPosition()
	{
		return this._xPosition;
	}

	public int setYPosition(int value)
	{
		_yPosition = value;
		return value;
	}
	private int _yPosition;
	public int getYPosition()
	{
		return this._yPosition;
	}

	@Override
	public String toString()
	{
		return getZoomLevel() + "_" + getXPosition() + "_" + getYPosition();
	}
}
