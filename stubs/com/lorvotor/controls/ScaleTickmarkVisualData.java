// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ScaleTickmarkVisualData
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

}
