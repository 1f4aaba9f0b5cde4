/*
 * Scrolls its first child in both directions by scrolling this FrameLayout itself, with
 * rubber-band overscroll, direction locking and flings. onInterceptTouchEvent feeds early events
 * to processMove, which uses the touch slop to turn a gesture into a drag, and onTouchEvent then
 * carries the drag and, on release, starts an OverScroller fling or a scroll to an endpoint chosen
 * by a callback. computeScroll polls the scroller and posts updateScrollPosition, the step that
 * clamps a target, updates _currentViewport and calls scrollTo. _currentViewport (scroll position
 * plus view size) and _contentFrame (content size from onMeasure) are the state every pass reads.
 * The scroll position is kept across instance-state saves through SavedState.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.core.widget.EdgeEffectCompat;

public class IGScrollView extends FrameLayout
{
    /**
     * Runs both flings and fixed-duration scrolls; computeScroll reads its current position each
     * frame.
     */
    OverScroller _scroller;
    /**
     * Recycled and set to null at the end of each gesture and obtained again on the next event, so
     * every use must check for null first.
     */
    VelocityTracker _velTracker;
    /**
     * Finger position at gesture start, reset again when a drag begins; processMove measures its
     * deltas from here.
     */
    float _initXPos;
    float _initYPos;
    EdgeEffectCompat _topEdgeEffect;
    EdgeEffectCompat _bottomEdgeEffect;
    EdgeEffectCompat _rightEdgeEffect;
    EdgeEffectCompat _leftEdgeEffect;
    boolean _useEffects;
    
    /**
     * left/top follow the scroll position, and width/height follow this view's size as set in
     * onSizeChanged.
     */
    Rect _currentViewport;
    /**
     * Always has its origin at 0,0; its size is the child's measured size, but never smaller than
     * this view's measure spec.
     */
    Rect _contentFrame;
    
    IScrollViewDraggingEndChanging _scrollViewWillEndDragging;
    IScrollViewportChanged _viewportChangedCallBack;
    
    /**
     * Becomes true once a move passes the touch slop on a scrollable axis, and false again on up
     * or cancel.
     */
    boolean _isDragging;
    float _maxVelocity;
    int _activePointerID;
    int _touchSlop;
    /**
     * 0 locks to horizontal, 1 to vertical, -1 allows both; it keeps the last drag's value until
     * the next drag sets it, and the release fling uses it too.
     */
    int _directionLock;
    
    /**
     * Scroll position at the moment the drag baseline was taken; the drag target is this minus the
     * finger delta.
     */
    float _originalScrollX;
    float _originalScrollY;
    /**
     * Duration in milliseconds of the scroll to the endpoint returned by the end-dragging
     * callback.
     */
    public int customEndpointDuration;
    
    /**
     * Sets whether a drag is locked to a single direction
     */
    public boolean directionLockEnabled;
    
    /**
     * Sets whether the view always rubberbands horizontally
     */
    public boolean alwaysBounceHorizontal;
    
    /**
     * Sets whether the view always rubberbands vertically
     */
    public boolean alwaysBounceVertical;
    
    /**
     * Whether or not the view may rubberband horizontally
     */
    public boolean allowHorizontalBounce;
    
    public IGScrollView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs, defStyle);
        setup();
    }
    
    public IGScrollView(Context context,AttributeSet attrs){
        super(context, attrs);
        setup();
    }
    
    public IGScrollView(Context context){
        super(context);
        setup();
    }

    private void setup()
    {
        customEndpointDuration = 500;
        directionLockEnabled = true;
        allowHorizontalBounce = false;
        alwaysBounceVertical = true;
        alwaysBounceHorizontal = true;
        _useEffects = false;
        
        Context context = this.getContext();
        
        //Used only to initialize our scrollbars from the ScrollView styling
        new ScrollView(context){
            protected void initializeScrollbars(TypedArray a) {
                IGScrollView.this.initializeScrollbars(a);
            }
        };
        
        this.setHorizontalScrollBarEnabled(true);
        this.setVerticalScrollBarEnabled(true);
        // ViewGroups skip their own drawing by default; without this, draw might not run and the
        // edge effects and scrollbars would not appear.
        this.setWillNotDraw(false);
        
        _topEdgeEffect = new EdgeEffectCompat(context);
        _bottomEdgeEffect = new EdgeEffectCompat(context);
        _rightEdgeEffect = new EdgeEffectCompat(context);
        _leftEdgeEffect = new EdgeEffectCompat(context);
        
        _currentViewport = new Rect();
        _contentFrame = new Rect();
        _velTracker = VelocityTracker.obtain();
        _scroller = new OverScroller(getContext(), new AccelerateDecelerateInterpolator());
        
        ViewConfiguration vc = ViewConfiguration.get(context);
        _maxVelocity = (float)vc.getScaledMaximumFlingVelocity();
        // Slop distance in pixels that a finger must move before the gesture counts as a drag
        // rather than a tap.
        _touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
    }
    
    public Rect getViewport(){
        // Returns the live Rect rather than a copy, so a caller that changes it changes the scroll
        // state seen by every method here.
        return _currentViewport;
    }
    
    public Rect getContentSize(){
        return _contentFrame;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    	
    	// Only the first child counts; with no child, _contentFrame keeps its previous size, which
    	// starts out empty.
    	if(this.getChildCount() > 0){
    		View c = this.getChildAt(0);
    		int w = c.getMeasuredWidth();
            int h = c.getMeasuredHeight();
            
            // For example, a child 300 tall in an exact 500 height spec gives a content height of
            // 500, so the view is not vertically scrollable.
            h = Math.max(h, View.MeasureSpec.getSize(heightMeasureSpec));
            w = Math.max(w, View.MeasureSpec.getSize(widthMeasureSpec));
            
            _contentFrame.set(0, 0, w, h);
    	}
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh){
    	super.onSizeChanged(w, h, oldw, oldh);
    	// Keeps the scroll offset in left/top and resizes the rect to the new view size.
    	this._currentViewport.set(this._currentViewport.left, this._currentViewport.top, this._currentViewport.left + w, _currentViewport.top + h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        // Masking removes the pointer index bits so that multi-pointer actions compare as their
        // plain action.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        boolean stopScrolling = false;
        boolean returnTouch = false;
        
        // End of gesture: never intercept, and clear the drag state and tracker so the next
        // gesture starts fresh.
        if(action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP){
            _isDragging = false;
            _activePointerID = MotionEvent.INVALID_POINTER_ID;
            
            if(_velTracker != null){
                _velTracker.recycle();
                _velTracker = null;
            }
            
            returnTouch = false;
        }
        else if(action == MotionEvent.ACTION_DOWN || !_isDragging){
            switch(action){
            
            case MotionEvent.ACTION_DOWN:
                // A DOWN that arrives while a fling is still running is intercepted, so the touch
                // stops the fling instead of reaching a child.
                stopScrolling = !_scroller.isFinished();
                processDown(ev);
                break;
                
            case MotionEvent.ACTION_MOVE:
                processMove(ev);
                break;
            }
            
            if(_velTracker == null){
                _velTracker = VelocityTracker.obtain();
            }
            
            _velTracker.addMovement(ev);
            // Once processMove has made this a drag, returning true sends the rest of the gesture
            // to onTouchEvent.
            returnTouch = _isDragging || stopScrolling;
        }
        else
        {
            returnTouch = true;
        }
        
    	return returnTouch;
    }
    
    private void processDown(MotionEvent ev){
        // Stops any running fling where it is, then takes new drag baselines from this touch.
        _scroller.abortAnimation();
        resetActivePointer(ev);
    }
    
    private void resetActivePointer(MotionEvent ev){
        // Always takes the pointer at index 0 as the active one, and resets both the finger origin
        // and the scroll origin, so later deltas start again from zero.
        _activePointerID = MotionEventCompat.getPointerId(ev, 0);
        final int index = MotionEventCompat.findPointerIndex(ev, _activePointerID);
        
        _initXPos = MotionEventCompat.getX(ev, index);
        _initYPos = MotionEventCompat.getY(ev, index);
        _originalScrollX = this.getScrollX();
        _originalScrollY = this.getScrollY();
    }
    
    private void processMove(MotionEvent ev){
        int pointerIndex = MotionEventCompat.findPointerIndex(ev, _activePointerID);
        
        // If the active pointer is no longer in the event, index 0 is adopted and the baselines
        // are reset, so the first delta after the switch is zero.
        if(pointerIndex < 0){
            resetActivePointer(ev);
            pointerIndex = MotionEventCompat.findPointerIndex(ev, _activePointerID);
        }
        
        //Extract our pointer location
        final float xPos = MotionEventCompat.getX(ev, pointerIndex);
        final float yPos = MotionEventCompat.getY(ev, pointerIndex);
        float xDiff = xPos - this._initXPos;
        float yDiff = yPos - this._initYPos;
        
        if(!_isDragging){
            xDiff = Math.abs(xDiff);
            yDiff = Math.abs(yDiff);
            
            //Check whether the view is scrollable
            boolean horizontalScrollable = _contentFrame.width() > _currentViewport.width();
            boolean verticalScrollable = _contentFrame.height() > _currentViewport.height();
            
            // Only an axis whose content is larger than the viewport can start a drag, so a move
            // along an axis that cannot scroll is still treated as a tap.
            if((xDiff > this._touchSlop && horizontalScrollable) || (yDiff > this._touchSlop && verticalScrollable)){
                //This is a drag, not a tap
                _isDragging = true;
                requestParentDisallowInterceptTouchEvent(true);
                // Resetting the baseline when the drag begins keeps the content from jumping by
                // the slop distance; the deltas are then zeroed, so this first dragging step
                // leaves the position as it is.
                this.resetActivePointer(ev);
                
                //Lock it in
                if(directionLockEnabled){
                    // An exact tie in distance leaves both axes free.
                    if(xDiff == yDiff){
                        
                        //Unlock everything
                        _directionLock = -1;
                    }else{
                        
                        //Lock it to whatever direction is scrollable
                        if(!horizontalScrollable){
                            _directionLock = 1;
                        }else if(!verticalScrollable){
                            _directionLock = 0;
                        }else{
                            
                            //If both directions are scrollable, use the larger of the two
                            _directionLock = xDiff > yDiff ? 0 : 1;
                        }
                    }
                }else{
                    
                    //Unlock if direction locking isn't allowed
                    _directionLock = -1;
                }
                
                xDiff = yDiff = 0;
            }
        }
        
        //If get to this point and we're dragging, we can begin scrolling the view
        if(_isDragging){
            
            //Lock it based on the direction lock value
            if(_directionLock == 0){
                yDiff = 0;
            }else if(_directionLock == 1){
                xDiff = 0;
            }
            
            // A finger moving right gives a positive delta and a smaller scroll X, so the content
            // follows the finger.
            float newDestX = _originalScrollX - xDiff;
            float newDestY = _originalScrollY - yDiff;
            final float maxXScroll = _contentFrame.width() - _currentViewport.width();
            
            //Bouncing effect
            if(allowHorizontalBounce && (newDestX < 0 || newDestX > maxXScroll)){
                float val = newDestX < 0 ? Math.abs(newDestX) : (newDestX - maxXScroll);
                final float xPerc = 1f - (float)val / (float)(this._currentViewport.width() * 1.5f);
                
                //We should only scroll a percentage of the drag distance as we continue to drag
                newDestX = _originalScrollX - xDiff * xPerc;
            }
            
            final float maxYScroll = this._contentFrame.height() - _currentViewport.height();
            // The vertical rubber band has no flag; updateScrollPosition later decides whether the
            // overshoot is kept or clamped.
            if(newDestY < 0 || newDestY > maxYScroll){
            	float val = newDestY < 0 ? Math.abs(newDestY) : (newDestY - maxYScroll);
                final float yPerc = 1f - (float)val / (float)(this._currentViewport.height() * 1.5f);
                
                //We should only scroll a percentage of the drag distance as we continue to drag
                newDestY = _originalScrollY - yDiff * yPerc;
            }
            
            //If we get to here, we can directly set our viewport value
            updateScrollPosition((int)newDestX, (int)newDestY);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev){
        //If this is a touch down event and the edge flag is set, return FALSE
        if(ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0){
            return false;
        }
        
        if(_velTracker == null){
            _velTracker = VelocityTracker.obtain();
        }
        
        boolean needToAnimate = false;
        _velTracker.addMovement(ev);
        
        final int action = ev.getAction();
        
        switch(action & MotionEvent.ACTION_MASK){
        case MotionEvent.ACTION_DOWN:
            processDown(ev);
            break;
        case MotionEvent.ACTION_MOVE:
            processMove(ev);
            break;
        case MotionEvent.ACTION_UP:
            VelocityTracker tracker = _velTracker;
            // Units of 1000 give pixels per second, capped at the scaled maximum fling velocity.
            tracker.computeCurrentVelocity(1000, _maxVelocity);

            final int startX = this.getScrollX();
            final int startY = this.getScrollY();
            // The velocities are negated because the scroll moves opposite to the finger: a swipe
            // to the left gives a positive scroll velocity.
            int velX = (int)-tracker.getXVelocity();
            int velY = (int)-tracker.getYVelocity();
            
            //Calculate our max scroll position
            int maxXScroll = this._contentFrame.width() - this._currentViewport.width();
            int maxYScroll = this._contentFrame.height() - this._currentViewport.height();
            
            int minXScroll = 0;
            int minYScroll = 0;
            
            //Calculate the distance we have to drag and the time at which we should hit the edge
            final int xDistanceToEdge = velX > 0 ? (maxXScroll - startX) : startX;
            final int yDistanceToEdge = velY > 0 ? (maxYScroll - startY) : startY;
            
            final float timeToYEdge = (float)yDistanceToEdge / Math.abs(velY);
            final float timeToXEdge = (float)xDistanceToEdge / Math.abs(velX);
            
            //Determine how much OverScrollX and OverScrollY we should have
            int overScrollX =  (int)((this._currentViewport.width() / 4) / timeToXEdge);
            int overScrollY = (int)((this._currentViewport.height() / 4) / timeToYEdge);
            
            // Released while pulled past the left edge: both bounds become 0, and a positive
            // velocity in proportion to the overshoot sends the content back; an overshoot of 100
            // on a width of 400 uses 25% of the maximum velocity.
            if(startX < 0){
                minXScroll = 0;
                maxXScroll = 0;
                overScrollX = 0;
                final float percentOfDeaccel = (float)Math.abs(startX) / this._currentViewport.width();
                velX = (int)(_maxVelocity * percentOfDeaccel);
            }else if(startX > maxXScroll){
                minXScroll = maxXScroll;
                overScrollX = 0;
                final float percentOfDeaccel = (float)(startX - maxXScroll) / this._currentViewport.width();
                velX = (int)-(_maxVelocity * percentOfDeaccel);
            }
            
            // The vertical case follows the same rules, with height in place of width.
            if(startY < 0){
                minYScroll = 0;
                maxYScroll = 0;
                overScrollY = 0;
                final float percentOfDeaccel = (float)Math.abs(startY) / this._currentViewport.height();
                velY = (int)(_maxVelocity * percentOfDeaccel);
            }else if (startY > maxYScroll){
                minYScroll = maxYScroll;
                overScrollY = 0;
                final float percentOfDeaccel = (float)(startY - maxYScroll) / this._currentViewport.height();
                velY = (int)-(_maxVelocity * percentOfDeaccel);
            }
            
            //Lock it based on the direction lock value
            if(this._directionLock == 0){
                velY = 0;
            }else if(this._directionLock == 1){
                velX = 0;
            }
            if (_scrollViewWillEndDragging != null) {
            	
            	// This trial fling only finds where a natural fling would land; the callback turns
            	// that into a final point, and the fling is then replaced by a scroll to that
            	// point lasting customEndpointDuration. The returned Point is dereferenced, so the
            	// callback has to return one.
            	_scroller.fling(startX, startY, velX, velY, minXScroll, maxXScroll, minYScroll, maxYScroll, overScrollX, overScrollY);
            	Point endPoint = _scrollViewWillEndDragging.scrollViewWillEndDragging(startX, startY, _scroller.getFinalX(), _scroller.getFinalY(), velX, velY);
            	_scroller.abortAnimation();
            	_scroller.startScroll(startX, startY, endPoint.x - startX, endPoint.y - startY, customEndpointDuration);
            } else {
            	// Without a callback, a fling starts only if there is some velocity and either
            	// this gesture was a drag or the two axes do not both have overscroll room.
            	if (( velX != 0 || velY != 0) && (_isDragging || !(overScrollX != 0 && overScrollY != 0))) {
            		this._scroller.fling(startX, startY, velX, velY, minXScroll, maxXScroll, minYScroll, maxYScroll, overScrollX, overScrollY);
            	}
            }
            
            // Called after the tracker has been read, because endDrag recycles it.
            endDrag();
            
            // An animation frame is requested on every release, so computeScroll gets to run.
            needToAnimate = true;
            break;
        case MotionEvent.ACTION_CANCEL:
            if(this._isDragging){
                this.endDrag();
            }
            break;
        }
    	
        if(needToAnimate){
            ViewCompat.postInvalidateOnAnimation(this);
        }
        
    	// Every event except a refused edge DOWN is consumed.
    	return true;
    }
    
    private void requestParentDisallowInterceptTouchEvent(boolean disallowIntercept){
        final ViewParent p = getParent();
        if(p != null){
            p.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }
    
    private void endDrag(){
        // -1 has the same value as MotionEvent.INVALID_POINTER_ID, the value set in
        // onInterceptTouchEvent.
        _activePointerID = -1;
        _isDragging = false;
        if(_velTracker != null){
            _velTracker.recycle();
            _velTracker = null;
        }
    }
    
    
    @Override
    public void draw(Canvas c){
    	
    	// The children are drawn first, then the edge glows, then the scrollbars on top.
    	super.draw(c);
    	drawEdgeEffects(c);
    	onDrawScrollBars(c);
    }
    
    private void drawEdgeEffects(Canvas c){
        
    	boolean res = drawEdge(this._topEdgeEffect, c, 0);
        // |= rather than || so that every edge is drawn each frame, even after an earlier one
        // reports that it is still animating.
        res |= drawEdge(this._leftEdgeEffect, c, 1);
        res |= drawEdge(this._bottomEdgeEffect, c, 2);
        res |= drawEdge(this._rightEdgeEffect, c, 3);
        
        if(res){
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
    
    /**
     * From the call sites, orientation 0 is top, 1 left, 2 bottom and 3 right; it returns true
     * while the effect needs more frames, and finished effects draw nothing.
     */
    private boolean drawEdge(EdgeEffectCompat edge, Canvas c, int orientation){
        boolean m_Return = false;
        if(!edge.isFinished()){
        	android.graphics.Rect curView = this._currentViewport;
        	
        	// Save and restoreToCount keep this edge's translation and rotation from affecting
        	// later edges and the scrollbars.
        	int count = c.save();
        	//Translate and rotate our canvas
            if(orientation == 0){
                c.translate(curView.left, curView.top);
                edge.setSize(curView.width(), curView.height());
            }else if(orientation == 1){
                c.translate(curView.left, curView.bottom);
                c.rotate(-90, 0, 0);
                edge.setSize(this.getHeight(), this.getWidth());
            }else if(orientation == 2){
                c.translate(2 * curView.left - curView.right, curView.bottom);
                c.rotate(180, curView.width(), 0);
                edge.setSize(curView.width(), curView.height());
            }else if(orientation == 3){
                c.translate(curView.right, curView.top);
                c.rotate(90, 0, 0);
                edge.setSize(curView.height(), curView.width());
            }
            
            m_Return = edge.draw(c);
            c.restoreToCount(count);
        }
        return m_Return;
    }
    
    @Override
    public void computeScroll(){
        super.computeScroll();
        //Calculate our new scroll position
        if(_scroller.computeScrollOffset()){
            
            final int currX = _scroller.getCurrX();
            final int currY = _scroller.getCurrY();
            
            //Call our actual update method on the next loop
            new Handler(Looper.getMainLooper()).post(new Runnable(){
                @Override
                public void run() {
                    updateScrollPosition(currX, currY);
                }
            });
        }
    }
    
    /* (non-Javadoc)
     * @see android.view.View#computeHorizontalScrollRange()
     */
    @Override
    protected int computeHorizontalScrollRange(){
        // The scrollbar range is the content size; the thumb extent and offset come from View's
        // defaults, the view size and the scroll position.
        return this._contentFrame.width();
    }
    
    /* (non-Javadoc)
     * @see android.view.View#computeVerticalScrollRange()
     */
    @Override
    protected int computeVerticalScrollRange(){
        return this._contentFrame.height();
    }
    
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt){
        super.onScrollChanged(l, t, oldl, oldt);
        if(this._viewportChangedCallBack == null)
            return;
        
        //Call the viewport changed callback
        _viewportChangedCallBack.onScrollViewportChanged(l, t, this.getWidth() + l, this.getHeight() + t);
    }
    
    public void setViewportChangedCallBack(IScrollViewportChanged callBack){
        _viewportChangedCallBack = callBack;
    }
    
    public void setScrollViewWillEndDragging(IScrollViewDraggingEndChanging callBack){
        _scrollViewWillEndDragging = callBack;
    }
    
    public void smoothScrollTo(int x, int y){
        final int startX = this.getScrollX();
        final int startY = this.getScrollY();
        
        // Uses the scroller's default duration and applies no clamping here; updateScrollPosition
        // clamps each frame as the scroll runs.
        _scroller.startScroll(startX, startY, x - startX, y - startY);
        ViewCompat.postInvalidateOnAnimation(this);
    }
    
    /**
     * Scrolling in this class goes only through this method: it applies the edge and bounce rules
     * to a target, then moves the view.
     */
    private void updateScrollPosition(int x, int y){
        //Calculate the far edges of the viewport at the new position
        final int finishX = x + this._currentViewport.width();
        final int finishY = y + this._currentViewport.height();
        
        boolean shouldAnimate = false;
        
        // Only when _useEffects is true do overshoots pull an edge glow and snap back to the
        // nearest in-range position.
        if(this._useEffects){
            //Change our view properties based on where we are scrolled to
            if(x < 0 && allowHorizontalBounce){
                //Scrolling to the left
                _leftEdgeEffect.onPull(x);
                x = 0;
                shouldAnimate = true;
            }
            
            if(y < 0){
                //Scrolling to the top
                _topEdgeEffect.onPull(y);
                y = 0;
                shouldAnimate = true;
            }
            
            if(finishX > this._contentFrame.width() && allowHorizontalBounce){
                //Scrolling to the right
                _rightEdgeEffect.onPull(finishX - this._contentFrame.width());
                x = this._contentFrame.width() - this._currentViewport.width();
                shouldAnimate = true;
            }
            
            if(finishY > this._contentFrame.height()){
                //Scrolling to the bottom
                _bottomEdgeEffect.onPull(finishY - this._contentFrame.height());
                y = this._contentFrame.height() - this._currentViewport.height();
                shouldAnimate = true;
            }
        }
        
        // Horizontal overshoot is kept only when horizontal bounce is allowed and either bouncing
        // is forced or the content is wider than the viewport; otherwise, with content 1000 wide
        // and a viewport 400, an x of 700 is clamped to 600.
        if(allowHorizontalBounce && 
                (this.alwaysBounceHorizontal || this._contentFrame.width() > this._currentViewport.width())){
            //No offset necessary, we support horizontal bounce
        }else{
            //We don't support horizontal bounce, make sure we don't scroll beyond the content width
            if(x < 0){
                x = 0;
            }else if(finishX > this._contentFrame.width()){
                x = this._contentFrame.width() - this._currentViewport.width();
            }
        }
        
        // Vertical overshoot is kept when alwaysBounceVertical is set (its default is true) or the
        // content is taller than the viewport.
        if(this.alwaysBounceVertical || this._contentFrame.height() > this._currentViewport.height()){
            //No offset necessary, we support vertical bounce
        }else{
            //We don't support vertical bounce, make sure we don't scroll beyond the content height
            if(y < 0){
                y = 0;
            }else if (finishY > this._contentFrame.height()){
                y = this._contentFrame.height() - this._currentViewport.height();
            }
        }
        
        // awakenScrollBars shows the scrollbars; a redraw is posted if it asks for one or if an
        // edge glow was pulled.
        boolean shouldInvalidate = awakenScrollBars();
        shouldInvalidate |= shouldAnimate;
        
        //Scroll the view to the correct location if we must
        if(this.getScrollX() != x || this.getScrollY() != y){
            //Update the current viewport
            this._currentViewport.set(x, y, x + this._currentViewport.width(), y + this._currentViewport.height());
            this.scrollTo(x, y);
            
            if(shouldInvalidate){
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }
    
    /**
     * Stores the scroll offset after the superclass state; the Parcel constructor must read the
     * values in the order writeToParcel writes them.
     */
    static class SavedState extends BaseSavedState
    {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

		public SavedState(Parcelable state){
			super(state);
		}
        
        public SavedState(Parcel in){
        	super(in);
        	scrollX = in.readInt();
        	scrollY = in.readInt();
        }
        
        public int scrollX;
        public int scrollY;
        
        @Override
        public void writeToParcel(Parcel out, int flags){
        	super.writeToParcel(out, flags);
        	out.writeInt(scrollX);
        	out.writeInt(scrollY);
        }
    }
    
    @Override
    protected void onRestoreInstanceState(Parcelable state){
    	// The cast expects the state built by onSaveInstanceState in this class.
    	SavedState ss = (SavedState)state;
    	super.onRestoreInstanceState(ss.getSuperState());
    	
    	// Restoring through updateScrollPosition applies the usual clamping, using whatever
    	// content and viewport sizes are set at that point.
    	this.updateScrollPosition(ss.scrollX, ss.scrollY);
    	
    	//Request the layout, we may have changed sizes
    	requestLayout();
    }
    
    @Override
    protected Parcelable onSaveInstanceState(){
    	Parcelable sup = super.onSaveInstanceState();
        SavedState out = new SavedState(sup);
        
        out.scrollX = this.getScrollX();
        out.scrollY = this.getScrollY();
        
        return out;
    }
    
}
