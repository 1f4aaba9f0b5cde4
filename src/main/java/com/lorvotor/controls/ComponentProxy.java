/*
 * Backs a drawing component with an Android View by giving each rendering context its own ARGB
 * bitmap and canvas, then compositing those bitmaps onto the view's canvas in doInvalidate. A pass
 * runs the invalidated handlers first, then any actions queued by makePending, then draws each
 * displayed bitmap, scaling it down when the pixel scaling ratio is not 1. Bitmaps are sized from
 * the logical size times that ratio, are at least 32 pixels per side, and are reallocated only
 * when the needed size exceeds the recorded allocation. The class also supplies Handler-based
 * timeouts, screen offsets, display size and a default font string.
 */
package com.lorvotor.controls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class ComponentProxy extends ComponentContainer
{
	/**
	 * Renderer passed to the invalidated handlers; doInvalidate points it at the view's canvas on
	 * every pass, so these handlers draw straight onto the view and not into a context bitmap.
	 */
	private DroidCanvasRenderer _renderer = new DroidCanvasRenderer();
	public ComponentProxy (View container) 
	{

		// set default tick provider for animations
		if (DoubleAnimator.getTickProvider() == null)
			DoubleAnimator.setTickProvider(new AndroidTickProvider());

		_container = container;
	}
	
	@Override
	public Size getOffsets()
	{
		android.graphics.Rect rect = new android.graphics.Rect();		
		int y = 0;
		
		// First get the status bar height
		if (_container.getContext() instanceof Activity) {
			((Activity) _container.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
			y = rect.top;
		}
	  		
		int points[] = new int[2];
		_container.getLocationOnScreen(points);

		// x is the view's screen x; y is measured from below the status bar.
		return new Size(points[0], points[1] - y);
	}	

    @Override
    public String getCurrentFont()
    {
        // Font strings take the form name;size, which getCurrentFontHeight splits on the
        // semicolon.
        return "Verdana;" + Double.toString(APIHelpers.toPixelUnits(2, 12d));
    }

    public void destroy() {
    	destroy(true);
    }
    
    public void destroy(boolean create)
    {
    	// Every bitmap is recycled and all surfaces and renderers are dropped, but the contexts
    	// are kept and only lose their bitmaps, so resizeBitmaps can give them new ones.
    	Log.i("ComponentProxy", "destroying");

        for (Bitmap b : _bitmaps) {
        	b.recycle();
        }

        _bitmaps.clear();

        for (DroidCanvasRenderer r : _renderers) {
            r.setBitmap(null);
        }
        _renderers.clear();

        for (Canvas c : _surfaces) {
        }
        _surfaces.clear();

        for (RenderingContext cont : _contexts)
        {
            cont.setBitmap(null);
        }
        // Resetting the record to -1 makes the next size check reallocate.
        _actualBitmapWidth = -1;
        _actualBitmapHeight = -1;

    }
    
    // size: width, Height;
    public boolean potentiallyDestroy(boolean create, double width, double height) {
    	// These calls can lower the recorded size as a side effect. Reallocation happens only when
    	// the wanted size exceeds the record: with 400 recorded, a need of 450 gives 450 > 400 and
    	// destroys, while a need of 300 returns 400 and keeps the bitmaps.
    	int w = getActualBitmapWidth();
    	int h = getActualBitmapHeight();
    	
    	if (w > _actualBitmapWidth || h > _actualBitmapHeight) {
    		Log.i("ComponentProxy", "going to destroy. needed: " + width + ", " + height + " actual: " + _actualBitmapWidth + ", " + _actualBitmapHeight);
    		
    		destroy(create);
    		
    		return true;
    	}
    	
    	return false;
    }

    public void doSizeChanged(double width, double height) {
    	if (width == getWidth() && height == getHeight()) {
    		return;
    	}
    	setWidth(width);
    	setHeight(height);

        // The viewport is set only the first time, and only once an event proxy exists.
        if (_ep != null && _ep.getViewport() == null)
            _ep.setViewport(new Rect(0, 0, width, height));
    	
    	// Bitmaps are resized before the event is raised, so handlers draw into surfaces of the
    	// new size.
    	resizeBitmaps();
    	
    	raiseSizeChanged(width, height);
    }
    
    
    private void resizeBitmaps()
    {
    	double width = getBitmapWidth();
    	double height = getBitmapHeight();

      	// When nothing is reallocated, the existing bitmaps are kept. doSizeChanged raises
      	// size-changed with the logical size.
      	if(!potentiallyDestroy(false, width, height)){
        	return;
        }

        // One bitmap per context, appended in context order, so index i of _bitmaps matches index
        // i of _contexts, which doInvalidate relies on.
        for (RenderingContext cont : _contexts) {
        	int w = getActualBitmapWidth();
    		int h = getActualBitmapHeight();
    		_actualBitmapHeight = h;
        	_actualBitmapWidth = w;        
        	Bitmap b = Bitmap.createBitmap(w, h, Config.ARGB_8888);
        	Canvas c = new Canvas(b);
        	DroidCanvasRenderer r = new DroidCanvasRenderer();
        	r.setBitmap(b);
        	r.setData(c);
        	_renderers.add(r);
	    		        	
        	_surfaces.add(c);
        	_bitmaps.add(b);
        	cont.setBitmap(b);	    		        	
        	cont.updateRenderer(r);
       	}  
    }
    
    private int getBitmapWidth() {
    	// Example: a width of 100.4 at ratio 2 gives 200.8, rounded to 201.
    	return (int)Math.round((double)getWidth() * getPixelScalingRatio());
    }
    
    private int getBitmapHeight() {
    	return (int)Math.round((double)getHeight() * getPixelScalingRatio());
    }
    
    /**
     * Size of the current allocation; -1 means nothing has been allocated yet.
     */
    private int _actualBitmapWidth = -1;
    private int _actualBitmapHeight = -1;
    
    private int getActualBitmapWidth() {
    	int w = getBitmapWidth();
    	// When the need falls to half the record or less, the record drops to it, with 1 as the
    	// floor. With 400 recorded, a need of 150 records and returns 150, and a need of 10
    	// returns 32. With the initial -1 the test is false for any non-negative width.
    	if (w <= _actualBitmapWidth / 2.0d) {
    		_actualBitmapWidth = Math.max(w, 1);
    	}
    	
    	return Math.max(Math.max(w, _actualBitmapWidth), 32);
    }
    
    private int getActualBitmapHeight() {
    	int h = getBitmapHeight();
    	// Same rule as for the width.
    	if (h <= _actualBitmapHeight / 2.0d) {
    		_actualBitmapHeight = Math.max(h, 1);
    	}
    	
    	return Math.max(Math.max(h, _actualBitmapHeight), 32);
    }
    
    
    @Override
    protected void onPixelScalingRatioChanged()
    {
    	// The bitmap size depends on the ratio, so a new ratio may require new bitmaps.
    	resizeBitmaps();
    }
    
    
	@SuppressLint("NewApi")
	public void doInvalidate(Canvas ca)
	{
		if (_bitmaps.size() < 1) {
			// doSizeChanged returns early when the size has not changed, so the second check
			// forces allocation directly.
			doSizeChanged(getWidth(), getHeight());
			if (_bitmaps.size() < 1) {
				resizeBitmaps();
			}
		}

		_renderer.setData(ca);
		// This flag is true only while the invalidated handlers run.
		_duringInvalidate = true;
		this.raiseInvalidated(_renderer);
		_duringInvalidate = false;

		// The queue is copied and cleared before it runs, so actions that queue more work through
		// makePending land in the next pass.
		List<Action> l = new ArrayList<Action>(_toContinue);
		_toContinue.clear();

		for (Action a : l) {
			a.invoke();
		}

		int width = getBitmapWidth();
    	int height = getBitmapHeight();

    	// src covers the scaled part of the bitmap and dst the logical size: at ratio 2, a 100x50
    	// view draws a 200x100 source into 100x50.
    	android.graphics.Rect src = new android.graphics.Rect();
    	src.left = 0;
    	src.top = 0;
    	src.right = width;
    	src.bottom = height;
    	
    	boolean drawScaled = getPixelScalingRatio() != 1.0d;

    	android.graphics.Rect dst = new android.graphics.Rect();
    	dst.left = 0;
    	dst.top = 0;
    	dst.right = (int) getWidth();
    	dst.bottom = (int) getHeight();
    	
		// paint
		for (int i = 0; i < _bitmaps.size(); i++)
		{
			// _contexts and _bitmaps share indices; bitmaps of contexts that are not displayed are
			// skipped.
			if (!_contexts.get(i).getDisplayed()) {
				continue;
			}

			if (drawScaled) {
				ca.drawBitmap(_bitmaps.get(i), src, dst, null);
			} else {
				// At ratio 1 the bitmap is drawn unscaled at the origin.
				ca.drawBitmap(_bitmaps.get(i), 0, 0, null);
			}
		}
		
		raiseAfterInvalidated(_renderer);

	}
	
	@Override
	public void invalidate() {
		super.invalidate();

		if (NeedsInvalidate != null) {
			NeedsInvalidate.invoke();
		}
	}
	
	///<summary>
    ///Gets the current font's height.
    ///</summary>
    @Override
    public double getCurrentFontHeight()
    {
        double fontHeight;
        APIHelpers.toPixelUnits(2, 12d);
        // With no context yet, the default size is used.
        if (_contexts.size() < 1) {
            fontHeight = APIHelpers.toPixelUnits(2, 12d);
        }
        else
        {
            Paint temp = new Paint();

            String f = _contexts.get(0).getFont();
            // The first context's font is read as name;size, so "Verdana;16" gives 16. A font with
            // no size part gets the default, and a null font gives NaN.
            if (f == null) {
                return Double.NaN;
            }
            String[] f2 = f.split(";");
            fontHeight = APIHelpers.toPixelUnits(2, 12d);

            if (f2.length > 1)
            {
                fontHeight = Double.parseDouble(f2[1]);
            }
        }

        return fontHeight;
    }

    @Override
    public void makePending(Action action) {
		super.makePending(action);
		// Queued first and then invalidated, so the action runs during the next doInvalidate,
		// after the handlers.
		_toContinue.add(action);
		
		invalidate();
		
	}


	private EventProxy _ep = null;
    @Override
    public EventProxy getEventProxy()
    {
        // The event proxy is created lazily on first request, with no modifier keys set.
        if (_ep == null)
        {
            _ep = new DroidEventProxy(_container);
            _ep.setCurrentModifiers(ModifierKeys.NONE);
        }

        return _ep;
    }
    
    /**
     * Parallel lists that one context adds to together and that share indices.
     */
    List<RenderingContext> _contexts = new ArrayList<RenderingContext>();
    List<Bitmap> _bitmaps = new ArrayList<Bitmap>();
    List<Canvas> _surfaces = new ArrayList<Canvas>();
    List<DroidCanvasRenderer> _renderers = new ArrayList<DroidCanvasRenderer>();

    @Override
    public RenderingContext getRenderingContext(boolean offscreen)
    {
        RenderingContext rc;

        // Allocates at the current recorded size, at least 32 per side, and records that size.
        int w = getActualBitmapWidth();
		int h = getActualBitmapHeight();
		_actualBitmapHeight = h;
    	_actualBitmapWidth = w;
		
    	Bitmap b = Bitmap.createBitmap(_actualBitmapWidth, _actualBitmapHeight, Config.ARGB_8888);
    	Canvas c = new Canvas(b);

    	DroidCanvasRenderer r = new DroidCanvasRenderer();
    	r.setBitmap(b);
    	_renderers.add(r);

        rc = new RenderingContext(r, c);
        rc.setContainer(this);
        // New contexts start displayed.
        rc.setDisplayed(true);
            	
    	rc.setBitmap(b);
    	
        _contexts.add(rc);       	
    	
    	_surfaces.add(c);
    	_bitmaps.add(b);

        return rc;
    }

    private int _nextHandlerID = 0;
    
    private HashMap<Integer, Handler> _timeouts = new HashMap<Integer, Handler>();

    @Override
    public int setTimeout(final Action action, int time)
    {
        // Each timeout gets its own Handler, bound to the calling thread's looper.
        final Handler h = new Handler();
        final int next = _nextHandlerID++;
        // track the handler so clearTimeout can cancel it
        _timeouts.put(next, h);
    	h.postDelayed(new Runnable() {
			public void run() {
				// The entry is removed before the action runs, so clearTimeout on an id that has
				// fired does nothing.
				_timeouts.remove((Integer)next);
				action.invoke();
			}
		}, time);
    	
        return next;
    }

    @Override
    public void clearTimeout(final int id)
    {
    	// Unknown or fired ids are ignored; removeCallbacksAndMessages(null) clears everything on
    	// the handler, which holds only this timeout's runnable.
    	if (_timeouts.containsKey(id)) {
    		_timeouts.get(id).removeCallbacksAndMessages(null);
    		_timeouts.remove((Integer)id);
    	}
    }
    
    private View _container;
    private WindowManager _manager = null;

    @Override
    public Size getValidAreaSize() {
    	DisplayMetrics dm = new DisplayMetrics();
    	if (_manager == null) {
    		_manager = (WindowManager)_container.getContext().getSystemService(Context.WINDOW_SERVICE);
    	}
    	
    	// Returns the full display metrics in pixels, not the view's size.
    	_manager.getDefaultDisplay().getMetrics(dm);
    	
        return new Size(dm.widthPixels, dm.heightPixels);
    }

    private boolean _duringInvalidate = false;
	private List<Action> _toContinue = new ArrayList<Action>();

	/**
	 * Invoked by invalidate when set.
	 */
	public NeedsInvalidateEventHandler NeedsInvalidate;

}
