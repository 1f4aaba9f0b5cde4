// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RectChangedEventArgs extends EventArgs
{
	private Rect _oldRect;
	private Rect _newRect;

	public RectChangedEventArgs(Rect oldRect, Rect newRect)
	{
		_oldRect = oldRect;
		_newRect = newRect;
	}

	public Rect getOldRect()
	{
		return _oldRect;
	}

	public Rect getNewRect()
	{
		return _newRect;
	}
}
