/*
 * Wraps the path data for one scale tick mark and serializes it as a tickPath object, which
 * requires the path to be set.
 */
package com.lorvotor.controls;

class LinearGraphScaleTickmarkVisualData
{
	private PrimitiveVisualData _tickPath;
	public PrimitiveVisualData getTickPath()
	{
		return this._tickPath;
	}
	public PrimitiveVisualData setTickPath(PrimitiveVisualData value)
	{
		this._tickPath = value;
		return value;
	}

	public String serialize()
	{
		return "{ tickPath: " + this.getTickPath().serialize() + "}";
	}
}
