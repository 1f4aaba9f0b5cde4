/*
 * Hosts several child contents in a FrameLayout wrapped by a LinearLayout, and shows that wrapper
 * as its own window through the WindowManager. Each child change goes to both the _content list
 * and the frame, so list and view indexes stay aligned. Showing adds the wrapper window and then
 * places it, either with window coordinates or, in relative mode, with frame margins. Hiding posts
 * the window removal to a later UI pass, and a show that comes first cancels it through
 * _hidePending; destroying hides.
 */
package com.lorvotor.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

class ChartRelativeToolTipContainer extends CompositeCustomContent
{
	private LinearLayout _view;
	private FrameLayout _frame;
	private WindowManager _wm;
	private WindowManager.LayoutParams _params;
	private Context _context = null;
	private FrameLayout.LayoutParams _relativeParams = null;
	private boolean _hidePending = false;
	/**
	 * Mirrors the frame's children in the same order, so removing or reading by index in the list
	 * and in the frame refers to the same child, as long as children change only through these
	 * methods.
	 */
	List<BaseCustomContent> _content = new ArrayList<BaseCustomContent>();
	/**
	 * Display size in pixels, refreshed each time the desired size is measured.
	 */
	android.graphics.Point _screenSize;

	public ChartRelativeToolTipContainer(Context context)
	{
		_context = context;
		_view = new LinearLayout(_context);
		_frame = new FrameLayout(_context);
		_view.addView(_frame);
		_view.setBackgroundColor(Color.TRANSPARENT);
		
		_wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
	    _params = new WindowManager.LayoutParams();

		this._params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		this._params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		this._params.type = WindowManager.LayoutParams.TYPE_TOAST;
		this._params.windowAnimations = android.R.style.Animation_Translucent;
		this._params.format = PixelFormat.RGBA_8888;
		this._params.setTitle("ToolTip");
		// These flags keep the tooltip from taking focus or touches, so input still reaches the
		// chart below, and FLAG_LAYOUT_NO_LIMITS lets the window be placed partly off screen.
		this._params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE|WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS|WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
		
		_screenSize = new android.graphics.Point();
		
		// Display.getSize exists from API 13; older versions read the width and height separately.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
			_wm.getDefaultDisplay().getSize(_screenSize);
		}
		else{
			_screenSize.x = _wm.getDefaultDisplay().getWidth();
			_screenSize.y = _wm.getDefaultDisplay().getHeight();
		}
	}

	@Override
	protected void addChildContentCore(BaseCustomContent content)
	{
		// Duplicates are ignored, so a content's view is never added to the frame twice.
		if (!_content.contains(content))
		{
			_content.add(content);
			_frame.addView((View)content.getNativeContent());
		}
	}

	@Override
	protected void destroyCore()
	{
		ensureHidden();
	}

	@Override
	public Object getNativeContent()
	{
		return _view;
	}

	@Override
	@SuppressLint("NewApi")
	public Size getDesiredSize()
	{
		View content = (View)this.getNativeContent();
		
		if (content != null)
		{
			// Measuring needs layout params on the view; when it has none, the window params are
			// used.
			if (content.getLayoutParams() == null)
				content.setLayoutParams(_params);

			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
				_wm.getDefaultDisplay().getSize(_screenSize);
			}
			else{
				_screenSize.x = _wm.getDefaultDisplay().getWidth();
				_screenSize.y = _wm.getDefaultDisplay().getHeight();
			}
			// AT_MOST caps the measured size at the display size; on a 1080x1920 display, for
			// example, the content wraps to its own size but never beyond 1080 by 1920.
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
	protected void ensureHiddenCore()
	{
		final View view = (View)_view;
		if (_view != null && _view.getParent() != null)
		{
			// The removal is posted rather than done at once; if ensureShownCore runs before the
			// task, it clears this flag and the queued removal does nothing.
			_hidePending = true;
			_view.post(new Runnable() 
			{
				public void run() 
				{
					// The parent is checked again because the window may already have been removed
					// between posting and running.
					if (_hidePending && view != null && view.getParent() != null)
						try
					{
						_wm.removeView(view);
					}
					catch (Exception ex)
					{
					}
				}
			});	
		}
	}

	@Override
	protected void ensureShownCore()
	{
		// Cancels any hide that is still queued from ensureHiddenCore.
		_hidePending = false;
		if (_view != null && _view.getParent() == null)
		{
			try
			{
				_wm.addView(_view, _params);
			}
			catch (Exception ex)
			{
			}

			// Once the window is added, it is moved to the stored current position, with frame
			// margins in relative mode and window coordinates otherwise.
			if (this.getIsPositionRelative())
			{
				this.updateRelativePosition(this.getCurrentPosition().getX(), this.getCurrentPosition().getY());
			}
			else
				this.updatePosition(this.getCurrentPosition().getX(), this.getCurrentPosition().getY());
		}
	}

	@Override
	protected void removeChildContentCore(BaseCustomContent content)
	{
		_content.remove(content);
		_frame.removeView((View)content.getNativeContent());
	}

	@Override
	protected void removeChildContentAtIndexCore(int index)
	{
		_content.remove(index);
		_frame.removeViewAt(index);
	}

	@Override
	protected void insertChildContentAtIndexCore(BaseCustomContent content, int index)
	{
		_content.add(index, content);
		_frame.addView((View)content.getNativeContent(), index);
	}

	@Override
	protected BaseCustomContent getChildContentAtIndexCore(int index)
	{
		return _content.get(index);
	}

	@Override
	protected int getChildContentCountCore()
	{
		return _content.size();
	}

	@Override
	protected void updatePositionCore(double x, double y)
	{
		// With TOP|LEFT gravity, x and y are offsets from the top-left of the display, truncated
		// to whole pixels. The params are stored even while hidden, but the window layout is only
		// updated while attached.
		this._params.gravity = Gravity.TOP | Gravity.LEFT;
		this._params.x = (int) x;
		this._params.y = (int) y;

		if (_view != null && _view.getParent() != null)
			_wm.updateViewLayout(_view, this._params);
	}

	@Override
	protected void updateRelativePositionCore(double x, double y)
	{
		// The relative params are created once and reused; each call only changes the margins, so
		// x = 12.7 gives leftMargin 12.
		if (_relativeParams == null)
		{
			_relativeParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, 
					FrameLayout.LayoutParams.WRAP_CONTENT);
		}

		_relativeParams.leftMargin = (int)x;
		_relativeParams.topMargin = (int)y;
		
		// Applied only while the wrapper is in a window; otherwise the margins wait until
		// ensureShownCore places it.
		if (_view != null && _view.getParent() != null)
			_view.setLayoutParams(_relativeParams);
	}
}
