/*
 * Holds the legend orientation flag, which is false until it is set.
 */
package com.lorvotor.controls;

/** Class LegendSettings.  */
public class LegendSettings
{
	private boolean _isHorizontal;

	public LegendSettings()
	{
	}

	public boolean getIsHorizontal()
	{
		return _isHorizontal;
	}

	public void setIsHorizontal(boolean value)
	{
		_isHorizontal = value;
	}

}
