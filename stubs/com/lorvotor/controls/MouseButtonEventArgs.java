// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A pointer button event, which a handler can mark handled.
 */
class MouseButtonEventArgs extends MouseEventArgs
{
	private boolean _handled;

	public boolean getHandled()
	{
		return _handled;
	}

	public void setHandled(boolean value)
	{
		_handled = value;
	}
}
