// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class MouseButtonEventArgs extends MouseEventArgs
{
	private boolean _handled;
	private Object _originalSource;
	public boolean setHandled(boolean value) { _handled = value; return value; }
	public boolean getHandled() { return _handled; }
}
