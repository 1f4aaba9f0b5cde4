// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A pointer event: where it happened and what it came from. A new one carries no position
 * (the origin) and no source.
 */
class MouseEventArgs extends EventArgs
{
	private Point _position = new Point(0, 0);
	private Object _originalSource;

	public Point getPosition(UIElement relativeTo)
	{
		return _position;
	}

	public Object getOriginalSource()
	{
		return _originalSource;
	}
}
