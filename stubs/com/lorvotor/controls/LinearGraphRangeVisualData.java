// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LinearGraphRangeVisualData
{
	public String serialize()
	{
		return "{ rangePath: " + this.getRangePath().serialize() + "}";
	}

	private PrimitiveVisualData _rangePath;
	public PrimitiveVisualData getRangePath()
	{
		return this._rangePath;
	}
	public PrimitiveVisualData setRangePath(PrimitiveVisualData value)
	{
		this._rangePath = value;
		return value;
	}

}
