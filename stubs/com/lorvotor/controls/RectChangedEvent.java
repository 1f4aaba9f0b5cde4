// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class RectChangedEvent
{
	private com.lorvotor.graphics.Rect _oldRect;
	private com.lorvotor.graphics.Rect _newRect;

	public com.lorvotor.graphics.Rect setOldRect(com.lorvotor.graphics.Rect value)
	{
		_oldRect = value;
		return value;
	}

	public com.lorvotor.graphics.Rect getOldRect()
	{
		return _oldRect;
	}

	public com.lorvotor.graphics.Rect setNewRect(com.lorvotor.graphics.Rect value)
	{
		_newRect = value;
		return value;
	}

	public com.lorvotor.graphics.Rect getNewRect()
	{
		return _newRect;
	}
}
