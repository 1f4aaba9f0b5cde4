/*
 * Shows a single tooltip view as its own window through the WindowManager, with the view supplied
 * by an optional adapter. Content updates cast the data context to ChartDataContext and ask the
 * adapter for a view, passing the old one for reuse. Showing adds the current view as a window and
 * then positions it; moves either change the window params or, in relative mode, set frame margins
 * on the view. Hiding removes the view from the WindowManager at once, and destroying hides.
 */
package com.lorvotor.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

class ChartToolTipContent extends CustomContent
{
	private WindowManager _wm;
	private WindowManager.LayoutParams _params;

	private Context _context = null;
	private ChartToolTipAdapter _adapter = null;
	private FrameLayout.LayoutParams _relativeParams = null;
	/**
	 * Display size in pixels, refreshed in getDesiredSize before it bounds measuring.
	 */
	private android.graphics.Point _screenSize = new android.graphics.Point();

	@SuppressLint("NewApi")
	public ChartToolTipContent(Context context)
	{
		_context = context;
		_wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
	    _params = new WindowManager.LayoutParams();
		this._params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		this._params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		this._params.type = WindowManager.LayoutParams.TYPE_TOAST;
		this._params.setTitle("ToolTip");
		this._params.format = PixelFormat.RGBA_8888;
		this._params.windowAnimations = android.R.style.Animation_Translucent;
		// The flags keep the tooltip from taking focus or touches. Unlike the container,
		// FLAG_LAYOUT_NO_LIMITS is not set here.
		this._params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE|WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
		android.graphics.Point size = new android.graphics.Point();
		
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
			_wm.getDefaultDisplay().getSize(_screenSize);
		}
		else{
			_screenSize.x = _wm.getDefaultDisplay().getWidth();
			_screenSize.y = _wm.getDefaultDisplay().getHeight();
		}
	}

	/**
	 * The adapter supplies the content views; without one, content updates return the old view
	 * unchanged.
	 */
	public ChartToolTipContent(ChartToolTipAdapter adapter,Context context)
	{
		this(context);
		_adapter = adapter;
	}

	public ChartToolTipAdapter getAdapter()
	{
		return _adapter;
	}
	
	@Override
	protected void updatePositionCore(double x, double y)
	{
		View content = (View)this.getCurrentContent();
		// Only an attached view is moved; ensureShownCore calls updatePosition right after adding
		// the window, so a position set while hidden is applied then.
		if (content != null && content.getParent() != null)
		{
			// In relative mode the given x and y are not used; the stored current position becomes
			// the frame margins instead.
			if (this.getIsPositionRelative()){
				this.updateRelativePosition(this.getCurrentPosition().getX(), this.getCurrentPosition().getY());
			}
			else
			{
				this._params.gravity = Gravity.TOP | Gravity.LEFT;
				this._params.x = (int) x;
				this._params.y = (int) y;
				
				try{
					_wm.updateViewLayout(content, this._params);
				}
				catch(Exception e)
				{
				}
			}
		}
	}

	@Override
	protected Object updateContentCore(Object dataContext, Object oldContent, CustomContentUpdateInfo updateInfo)
	{
		// The data context must be a ChartDataContext and the old content a View, or these casts
		// throw ClassCastException.
		return this.updateContentView((ChartDataContext)dataContext, (View)oldContent, updateInfo);
	}

	public View updateContentView(ChartDataContext dataContext, View oldContent, CustomContentUpdateInfo updateInfo)
	{
		if (_adapter != null)
			return _adapter.getView(dataContext, oldContent, updateInfo);

		return oldContent;
	}

	@Override
	protected void ensureHiddenCore()
	{	
		View content = (View)this.getCurrentContent();
		// Removes the view at once, unlike the container, which posts its removal.
		if (content != null && content.getParent() != null)
		{
			try
			{
				_wm.removeView(content);
			}
			catch (Exception ex)
			{
			}
		}
	}

	@Override
	protected void ensureShownCore()
	{
		View content = (View)this.getCurrentContent();
		// A null parent means the view is not yet in a window, so this check keeps the same view
		// from being added twice.
		if (content != null && content.getParent() == null)
		{
			try
			{
				_wm.addView(content, _params);
			}
			catch (Exception ex)
			{
			}

			this.updatePosition(this.getCurrentPosition().getX(), this.getCurrentPosition().getY());
		}
	}

	@Override
	protected void destroyCore()
	{
		this.ensureHidden();
	}

	@SuppressLint("NewApi")
	@Override
	public Size getDesiredSize()
	{
		View content = (View)this.getCurrentContent();
		
		if (content != null)
		{
			// Measuring needs layout params; a view without any gets the window params.
			if (content.getLayoutParams() == null)
				content.setLayoutParams(_params);

			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
				_wm.getDefaultDisplay().getSize(_screenSize);
			}
			else{
				_screenSize.x = _wm.getDefaultDisplay().getWidth();
				_screenSize.y = _wm.getDefaultDisplay().getHeight();
			}
			
			// AT_MOST lets the view wrap its content but caps it at the display size in each
			// dimension.
			int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(_screenSize.x, View.MeasureSpec.AT_MOST);
			int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(_screenSize.y, View.MeasureSpec.AT_MOST);
			content.measure(widthMeasureSpec, heightMeasureSpec);

			int width = content.getMeasuredWidth();
			int height = content.getMeasuredHeight();
			return new Size(width, height);
		}
		return new Size(0,0);			
	}

	@Override
	protected void updateRelativePositionCore(double x, double y)
	{
		// Created once and reused, so each call only changes the margins; x = 8.9 gives leftMargin
		// 8.
		if (_relativeParams == null)
		{
			_relativeParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, 
					FrameLayout.LayoutParams.WRAP_CONTENT);
		}
		
		_relativeParams.leftMargin = (int)x;
		_relativeParams.topMargin = (int)y;
	    
		View content = (View)this.getCurrentContent();
		// Margins are applied only while the view is attached; otherwise they wait for the next
		// show.
		if (content != null && content.getParent() != null)
			content.setLayoutParams(_relativeParams);
	}
}
