// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class BaseCustomContent
{
	private Object _nativeContent;
	private Point _currentPosition;
	private boolean _isPositionRelative;
	public Object getNativeContent() { return _nativeContent; }
	public void ensureHidden() {}
	public boolean getIsPositionRelative() { return _isPositionRelative; }
	public Point getCurrentPosition() { return _currentPosition; }
	public void updateRelativePosition(double arg0, double arg1) {}
	public void updatePosition(double arg0, double arg1) {}
	public Size getDesiredSize() { return null; }
	protected void destroyCore() {}
	protected void ensureHiddenCore() {}
	protected void ensureShownCore() {}
	protected void updatePositionCore(double x, double y) {}
	protected void updateRelativePositionCore(double x, double y) {}
}
