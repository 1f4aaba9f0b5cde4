// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Pointer and gesture events of a chart's surface. A platform subclass raises them; each raise
 * calls the handler attached for that event, if any. Points are in the viewport's coordinates.
 */
abstract class EventProxy
{
	private Rect _viewport;
	private ModifierKeys _currentModifiers = ModifierKeys.NONE;

	public MouseOverHandler onMouseOver;
	public MouseHandler onMouseDown;
	public MouseHandler onMouseUp;
	public ContactHandler onContactStarted;
	public ContactHandler onContactMoved;
	public ContactHandler onContactCompleted;
	public TouchHandler onDragStarted;
	public TouchHandler onDragDelta;
	public TouchHandler onDragCompleted;
	public GestureHandler onPinchStarted;
	public GestureHandler onPinchDelta;
	public GestureHandler onGestureCompleted;
	public TouchHandler onDoubleTap;
	public TouchHandler onHold;

	public Rect getViewport()
	{
		return _viewport;
	}

	public Rect setViewport(Rect value)
	{
		_viewport = value;
		return value;
	}

	public ModifierKeys getCurrentModifiers()
	{
		return _currentModifiers;
	}

	public ModifierKeys setCurrentModifiers(ModifierKeys value)
	{
		_currentModifiers = value;
		return value;
	}

	public abstract Point getSourceOffsets();

	public abstract EventProxy clone();

	public abstract void bindToSource(Object source, String name);

	public abstract void unbindFromSource(Object source, String name);

	public abstract void destroy();

	public void raiseOnMouseOver(Point point, boolean onMouseMove, boolean isFinger)
	{
		if (onMouseOver != null)
			onMouseOver.invoke(point, onMouseMove, isFinger);
	}

	public void raiseOnMouseDown(Point point)
	{
		if (onMouseDown != null)
			onMouseDown.invoke(point);
	}

	public void raiseOnMouseUp(Point point)
	{
		if (onMouseUp != null)
			onMouseUp.invoke(point);
	}

	public void raiseOnContactStarted(Point point, boolean isFinger)
	{
		if (onContactStarted != null)
			onContactStarted.invoke(point, isFinger);
	}

	public void raiseOnContactMoved(Point point, boolean isFinger)
	{
		if (onContactMoved != null)
			onContactMoved.invoke(point, isFinger);
	}

	public void raiseOnContactCompleted(Point point, boolean isFinger)
	{
		if (onContactCompleted != null)
			onContactCompleted.invoke(point, isFinger);
	}

	public void raiseOnDragStarted(Point point)
	{
		if (onDragStarted != null)
			onDragStarted.invoke(point);
	}

	public void raiseOnDragDelta(Point point)
	{
		if (onDragDelta != null)
			onDragDelta.invoke(point);
	}

	public void raiseOnDragCompleted(Point point)
	{
		if (onDragCompleted != null)
			onDragCompleted.invoke(point);
	}

	public void raiseOnPinchStarted(Point center, double scale)
	{
		if (onPinchStarted != null)
			onPinchStarted.invoke(center, scale);
	}

	public void raiseOnPinchDelta(Point center, double scale)
	{
		if (onPinchDelta != null)
			onPinchDelta.invoke(center, scale);
	}

	public void raiseOnGestureCompleted(Point center, double scale)
	{
		if (onGestureCompleted != null)
			onGestureCompleted.invoke(center, scale);
	}

	public void raiseOnDoubleTap(Point point)
	{
		if (onDoubleTap != null)
			onDoubleTap.invoke(point);
	}

	public void raiseOnHold(Point point)
	{
		if (onHold != null)
			onHold.invoke(point);
	}
}
