/*
 * Turns Android touch input on a container view into the EventProxy's mouse, contact, drag, pinch,
 * double-tap and hold events. The constructor installs a touch listener that sends each
 * MotionEvent to HandleTouch. HandleTouch raises the raw down, move and up events itself, then
 * passes the same event to a ScaleGestureDetector and a GestureDetector, whose listeners raise the
 * pinch, double-tap and hold events. The scale listener sets the shared _isScaling flag through
 * setIsScaling, and while it is set HandleTouch suppresses single-finger moves and mouse-up. After
 * destroy, the listener stops calling HandleTouch.
 */
package com.lorvotor.controls;

import android.view.MotionEvent;

class DroidEventProxy extends EventProxy
{
    private double _startX, _startY;
    private InteractionState _mode = InteractionState.NONE;
    /**
     * True from onScaleBegin to onScaleEnd of the scale listener; while true, HandleTouch skips
     * move events and the mouse-over and mouse-up of ACTION_UP.
     */
    private boolean _isScaling = false;
    /**
     * Once set by destroy, the touch listener returns false without handling, so Android treats
     * the touch as not consumed.
     */
    private boolean _destroyed = false;
    private android.view.View _container;
    private android.view.ScaleGestureDetector _scaleDetector;
    private android.view.GestureDetector _gestureDetector;


    public DroidEventProxy(android.view.View container)
    {
        _container = container;

        // Both detectors get the container's context and a listener holding a back-reference to
        // this proxy, which they use to raise events.
        _scaleDetector = new android.view.ScaleGestureDetector(_container.getContext(), new DroidScaleGestureListener(this));
        _gestureDetector = new android.view.GestureDetector(_container.getContext(), new DroidGestureListener(this));

        _container.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                // Short-circuits: after destroy, HandleTouch is never reached for later touches.
                return !_destroyed && HandleTouch(v, event);
            }
        });
    }


    public void setIsScaling(boolean value)
    {
        _isScaling = value;
    }


    @Override
    public Point getSourceOffsets()
    {
        return new Point(0, 0);
    }


    /**
     * Raises double-tap and hold at the touch position minus the viewport's left and top.
     */
    public class DroidGestureListener extends android.view.GestureDetector.SimpleOnGestureListener
    {
        DroidEventProxy _proxy;

        public DroidGestureListener(DroidEventProxy proxy)
        {
            _proxy = proxy;
        }

        @Override
        public boolean onDoubleTap(android.view.MotionEvent e)
        {
            // Example: a double tap at (150, 80) with viewport left 50 and top 20 is raised at
            // (100, 60).
            _proxy.raiseOnDoubleTap(new Point(e.getX() - _proxy.getViewport().getLeft(), e.getY() - _proxy.getViewport().getTop()));
            return super.onDoubleTap(e);
        }

        @Override
        public void onLongPress(android.view.MotionEvent e)
        {
            _proxy.raiseOnHold(new Point(e.getX() - _proxy.getViewport().getLeft(), e.getY() - _proxy.getViewport().getTop()));
            super.onLongPress(e);
        }

        @Override
        public boolean onDown(android.view.MotionEvent e) {
            return false;
        }

        // scroll events are ignored
        public boolean OnScroll(android.view.MotionEvent e1, android.view.MotionEvent e2, float distanceX, float distanceY)
        {
            return false;
        }
    }


    /**
     * Turns ScaleGestureDetector callbacks into pinch events, and turns focus-point movement into
     * drag events, all relative to the viewport.
     */
    public class DroidScaleGestureListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
    {
        DroidEventProxy _proxy;
        /**
         * Focus position from the previous scale callback, used to detect movement of the focus
         * between callbacks.
         */
        private double _scaleLastX = 0, _scaleLastY = 0;
        /**
         * Whether a drag has been started during the current pinch; cleared in onScaleEnd so the
         * next pinch starts its own drag.
         */
        private boolean _isTranslating = false;
        /**
         * Scale factor seen at the previous onScale, so each pinch delta is the ratio of
         * consecutive factors.
         */
        private double _previousScale = 1;

        public DroidScaleGestureListener(DroidEventProxy proxy)
        {
            _proxy = proxy;
        }


        @Override
        public boolean onScaleBegin(android.view.ScaleGestureDetector detector)
        {
            double x = detector.getFocusX() - _proxy.getViewport().getLeft();
            double y = detector.getFocusY() - _proxy.getViewport().getTop();
            // Reset so that the first onScale of this pinch is measured against 1.
            _previousScale = 1;
            _scaleLastX = x;
            _scaleLastY = y;
            _proxy.raiseOnPinchStarted(new Point(x, y), detector.getScaleFactor());
            _proxy.setIsScaling(true);
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(android.view.ScaleGestureDetector detector)
        {
            double x = detector.getFocusX() - _proxy.getViewport().getLeft();
            double y = detector.getFocusY() - _proxy.getViewport().getTop();
            _proxy.raiseOnGestureCompleted(new Point(x, y), detector.getScaleFactor());
            _isTranslating = false;
            _proxy.setIsScaling(false);

            super.onScaleEnd(detector);
        }

        @Override
        public boolean onScale(android.view.ScaleGestureDetector detector)
        {
            double x = detector.getFocusX() - _proxy.getViewport().getLeft();
            double y = detector.getFocusY() - _proxy.getViewport().getTop();
            
            double scale = detector.getScaleFactor();
            // Example: factors 1.1 then 1.21 give deltas 1.1/1 = 1.1 and then 1.21/1.1 = 1.1.
            double deltaScale = scale / _previousScale;
            _previousScale = scale;
            _proxy.raiseOnPinchDelta(new Point(x, y), deltaScale );

            // Example: focus moving from (100, 100) to (104, 97) gives (4, -3). This starts a drag
            // on the first move, then raises contact-moved and drag-delta with the new focus point
            // itself rather than the delta.
            double deltaX = x - _scaleLastX;
            double deltaY =  y - _scaleLastY;

            _scaleLastX = x;
            _scaleLastY = y;

            // a moving focus point during the pinch is treated as a drag
            if (deltaX != 0 || deltaY != 0) {
                if (!_isTranslating) {
                    _isTranslating = true;
                    _proxy.raiseOnDragStarted(new Point(x, y));
                }
                _proxy.raiseOnContactMoved(new Point(x, y), true);
                _proxy.raiseOnDragDelta(new Point(x, y));
            }

            return super.onScale(detector);
        }

    }

    @Override
	public EventProxy clone() {
		return null;
	}


    @Override
    public void bindToSource(Object data, String name) {
    }

    @Override
    public void unbindFromSource(Object data, String name) {
    }

    /**
     * Only sets the flag; the touch listener and both detectors stay attached to the container.
     */
    @Override
    public void destroy() {
        _destroyed = true;
    }

    /**
     * Raises events for the masked action, then always feeds the event to both detectors and
     * returns true, so the view keeps getting the rest of the gesture.
     */
    boolean HandleTouch(Object sender, android.view.MotionEvent e
            ) {
        double x = e.getX();
        double y = e.getY();

        // Mouse events below use raw view coordinates, while contact and drag events use these
        // viewport-relative ones.
        double xInViewport = x - getViewport().getLeft();
        double yInViewport = y - getViewport().getTop();	
        // Masking drops the pointer-index bits, so ACTION_POINTER_UP matches whichever finger
        // lifted.
        switch (e.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:

                _startX = xInViewport;
                _startY = yInViewport;


                raiseOnMouseOver(new Point(x,y), false, true);
                raiseOnMouseDown(new Point(x,y));
                //fire contact event
                raiseOnContactStarted(new Point(xInViewport, yInViewport), true);
                //fire dragStarted for Drag and BeginDrag()
                raiseOnDragStarted(new Point(xInViewport, yInViewport));

                break;

            case MotionEvent.ACTION_MOVE:

                // During a pinch, the scale listener raises moves from the focus point instead.
                if(!_isScaling) { 
                	raiseOnContactMoved(new Point(xInViewport, yInViewport), true);
                    raiseOnDragDelta(new Point(xInViewport, yInViewport));
                }
                break;

            case MotionEvent.ACTION_UP:
                // Contact and drag completion are raised even while scaling; only mouse-over and
                // mouse-up are skipped.
                if (!_isScaling)
                {
                   raiseOnMouseOver(new Point(x, y), false, true);
                    raiseOnMouseUp(new Point(x, y));
                }

                //bubble up event to control
                raiseOnContactCompleted(new Point(xInViewport, yInViewport), true);
                //raise dragCompleted
                raiseOnDragCompleted(new Point(xInViewport, yInViewport));

                break;
            // Ends only the lifted pointer's contact, using that pointer's own coordinates from
            // getActionIndex rather than the primary pointer's.
            case MotionEvent.ACTION_POINTER_UP:
                //bubble up event to control.
                int upIndex = e.getActionIndex();
                raiseOnContactCompleted(new Point(e.getX(upIndex) - getViewport().getLeft(), e.getY(upIndex) - getViewport().getTop()), true);

                break;
        }

        // The detectors run after the switch, so a change to _isScaling made by their callbacks
        // first affects the next event.
        _scaleDetector.onTouchEvent(e);
        _gestureDetector.onTouchEvent(e);

        return true;

    }

}
