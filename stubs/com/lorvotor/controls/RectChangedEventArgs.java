// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RectChangedEventArgs extends EventArgs
{
	private Rect _newRect;
	private Rect _oldRect;
	public Rect getOldRect() { return _oldRect; }
	public Rect getNewRect() { return _newRect; }
}
