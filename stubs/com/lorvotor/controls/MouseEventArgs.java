// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class MouseEventArgs extends EventArgs
{
	private Object _originalSource;
	public Point getPosition(UIElement arg0) { return null; }
	public Object getOriginalSource() { return _originalSource; }
}
