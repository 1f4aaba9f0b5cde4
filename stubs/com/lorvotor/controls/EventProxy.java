// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Turns a surface's touches into the library's pointer and gesture events. The end of a
 * contact is reported to the contact-completed action; nothing in the
 * library listens to the others yet, so raising them does nothing.
 */
abstract class EventProxy
{
	private Rect _viewport;
	private ModifierKeys _currentModifiers;
	private Action__1<Point> _contactCompleted;

	public Action__1<Point> setContactCompleted(Action__1<Point> value) { _contactCompleted = value; return value; }

	public Rect setViewport(Rect value) { _viewport = value; return value; }
	public Rect getViewport() { return _viewport; }
	public ModifierKeys setCurrentModifiers(ModifierKeys value) { _currentModifiers = value; return value; }

	public abstract Point getSourceOffsets();
	public abstract EventProxy clone();
	public abstract void bindToSource(Object data, String name);
	public abstract void unbindFromSource(Object data, String name);
	public abstract void destroy();

	public void raiseOnMouseOver(Point point, boolean onMouseMove, boolean isFinger) { }
	public void raiseOnMouseDown(Point point) { }
	public void raiseOnMouseUp(Point point) { }
	public void raiseOnContactStarted(Point point, boolean isFinger) { }
	public void raiseOnContactMoved(Point point, boolean isFinger) { }
	public void raiseOnContactCompleted(Point point, boolean isFinger)
	{
		if (_contactCompleted != null)
			_contactCompleted.invoke(point);
	}
	public void raiseOnDragStarted(Point point) { }
	public void raiseOnDragDelta(Point point) { }
	public void raiseOnDragCompleted(Point point) { }
	public void raiseOnDoubleTap(Point point) { }
	public void raiseOnHold(Point point) { }
	public void raiseOnPinchStarted(Point point, double scale) { }
	public void raiseOnPinchDelta(Point point, double scale) { }
	public void raiseOnGestureCompleted(Point point, double scale) { }
}
