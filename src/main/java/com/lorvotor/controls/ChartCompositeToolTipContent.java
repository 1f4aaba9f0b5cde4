package com.lorvotor.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Android Custom Content for tool tips and plot part tool tips, it renders a bordered layout with specified Android View and positions it in screen space.
 */
class ChartCompositeToolTipContent extends CompositeCustomContent
{
	/**
	 * Returns the adapter associated with the composite tooltip.
	 * @return ToolTipContainerAdapter Adapter associated with the composite tooltip.
	 */
	private ChartToolTipContainerAdapter _adapter;
	public ChartToolTipContainerAdapter getAdapter()
	{
		 return _adapter;
	}
	
	// The context of the platform.
	private Context _context = null;

	private WindowManager _wm;
	private WindowManager.LayoutParams _params;
	private Point _screenSize;
	
	// The relative layout parameters.
	private FrameLayout.LayoutParams _relativeParams = null;

	// The root view.
	private ViewGroup _view;

	// Cached list of content.
	List<BaseCustomContent> _content = new ArrayList<BaseCustomContent>();

	// Cached background drawable.
	private GradientDrawable _shape;

	/**
	 * The window setup is shared with the context-only constructor; updateContentView asks the
	 * adapter for the root view before falling back to a plain layout.
	 */
	public ChartCompositeToolTipContent(ChartToolTipContainerAdapter adapter, Context context) 
	{
		this(context);
		_adapter = adapter;
	}
	
	/**
	 * Initializes a new instance of the ChartCompositeToolTipContent class.
	 * @param Context context The context of the platform.
	 */
	public ChartCompositeToolTipContent(Context context) 
	{
		_context = context;
		
		// Create the background shape.
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.WHITE);
		shape.setStroke(1, Color.BLACK);
		_shape = shape;
		
		// The tooltip is shown as its own window through the window manager, not inside the
		// chart's view tree; the same manager supplies the display size.
		_wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		_params = new WindowManager.LayoutParams();
		// WRAP_CONTENT lets the window size itself to the measured content.
		_params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		_params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		_params.type = WindowManager.LayoutParams.TYPE_TOAST;
		
		_params.windowAnimations = android.R.style.Animation_Translucent;

		_params.format = 1;
		_params.setTitle("ToolTip");

		// Not focusable, not touchable, hardware accelerated.
		_params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | 
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | 
				1 << 24;

		_screenSize = new Point();
		// Display.getSize exists from API 13; older releases only have the getWidth/getHeight
		// pair.
		if (Build.VERSION.SDK_INT >= 13)
		{
			_wm.getDefaultDisplay().getSize(_screenSize);
		}
		else
		{
			_screenSize.x = _wm.getDefaultDisplay().getWidth();
			_screenSize.y = _wm.getDefaultDisplay().getHeight();
		}
	}

	/**
	 * A cached Android View implementation of the component (if non-Android based).
	 * @param DataContext dataContext The data context.
	 * @param View parentView The parent view.
	 * @param CustomContentUpdateInfo info The update information.
	 */
	@SuppressLint("NewApi")
	public View updateContentView(DataContext dataContext, View parentView, CustomContentUpdateInfo info)
	{
	    // Starts from the view passed in, which the adapter may replace.
	    View result = parentView;

	    if (_adapter != null)
	    {
	        result = _adapter.getView(new ChartDataContext(dataContext), parentView, info); 

	        // Only a ViewGroup is accepted, because ensureView casts the result to ViewGroup and
	        // child content is added to it with addView.
	        if (!(result instanceof ViewGroup))
	        {
	            result = null;
	        }
	    }
	    
	    // Without an adapter view, a vertical LinearLayout is used so child contents stack top to
	    // bottom.
	    if (result == null)
	    {
	        LinearLayout parent = new LinearLayout(_context);
	        parent.setBackgroundColor(Color.WHITE);
			parent.setOrientation(LinearLayout.VERTICAL);
	        result = parent;
	    }

	    if (result != null)
	    {
	        // setBackground exists from API 16. On either path the bordered shape replaces the
	        // plain white color set just above.
	        if (Build.VERSION.SDK_INT >= 16)
	    	{
	    		result.setBackground(_shape);
	    	}
	    	else
	    	{
	    		result.setBackgroundDrawable(_shape);
	    	}
	    }

	    return result;
	}

	// Method that ensures that the visual representation of the content is lazily initialized.
	private void ensureView() 
	{
	    // If the content is not set, initialize the view.
		if (_view == null)
	    {
	        // Both the data context and the previous view are null on this first build, so only
	        // the adapter or the fallback layout can supply the root.
	        CustomContentUpdateInfo info = new CustomContentUpdateInfo();
	        _view = (ViewGroup)updateContentView(null, _view, info);
	    }
	}

	/**
	 * Gets the desired size of the content.
	 * @return Size Desired size of the content.
	 */
	@SuppressLint("NewApi")
	@Override public Size getDesiredSize() 
	{
		// Get the view.
		View v = (View)getNativeContent();

		// If the view is valid, measure it.
		if (v != null) 
		{
	        // The window params are attached only if the view has none; the same object is later
	        // handed to addView.
	        if (v.getLayoutParams() == null)
	        {
	        	v.setLayoutParams(_params);
	        }
			
			// The display size is read again on each measure because it can change after
			// construction, for example on rotation.
			if (Build.VERSION.SDK_INT >= 13)
			{
				_wm.getDefaultDisplay().getSize(_screenSize);
			}
			else
			{
				_screenSize.x = _wm.getDefaultDisplay().getWidth();
				_screenSize.y = _wm.getDefaultDisplay().getHeight();
			}
			
			// AT_MOST lets the content be smaller than the screen but never larger. On a 1080x1920
			// display, content wanting 1200 px of width measures at 1080.
			v.measure(
					View.MeasureSpec.makeMeasureSpec(_screenSize.x, View.MeasureSpec.AT_MOST),
					View.MeasureSpec.makeMeasureSpec(_screenSize.y, View.MeasureSpec.AT_MOST));

			// Use measured dimensions.
			int w = v.getMeasuredWidth();
			int h = v.getMeasuredHeight();
			return new Size(w, h);
		}
		else
		{
			// Otherwise, return no size.
			return new Size(0, 0);
		}
	}

	/**
	 * Adds a new child to the content. 
	 * @param CustomContent childContent Content
	 */
	@Override protected void addChildContentCore(BaseCustomContent childContent) 
	{
	    // Ensure the view exists.
	    ensureView();

	    // Check if the object is already in the list.
	    if (!_content.contains(childContent))
	    {
	        // Add the object.
	        _content.add(childContent);

	        // Get the native version of the view.
	        View nativeView = (View)childContent.getNativeContent();

	        // Add it to the current view.
	        _view.addView(nativeView);
	    }
	}

	/**
	 * Called when this component is destroyed. 
	 */
	@Override protected void destroyCore() 
	{
		// Hide the popup.
		ensureHidden();
	}

	/**
	 * An Android View representation of the visual content if the underlying representation is not an Android View.
	 * @return Object Android View representation of the content.
	 */
	@Override public Object getNativeContent() 
	{
		// Ensure there is a view.
		ensureView();
		
		// Return the view.
		return _view;
	}

	/**
	 * Called when the component must hide itself.
	 */
	@Override protected void ensureHiddenCore() 
	{
	    // Ensure the view exists.
	    ensureView();

	    // Make sure it is valid.
	    if (_view != null && _view.getParent() != null)
	    {
			// Remove the view from the window manager.
			_wm.removeView(_view);
	    }
	}

	/**
	 * Called when the component must show itself.
	 */
	@Override protected void ensureShownCore() 
	{
	    // Ensure the view exists.
	    ensureView();

	    // Check to make sure it is valid and not already shown .
	    if (_view != null && _view.getParent() == null)
	    {
	        // If addView throws, the view stays without a parent, so the next show call tries
	        // again.
	        try
	        {
	            _wm.addView(_view, _params);
	        }
	        catch (Exception e)
	        {
	            // Failures to add the view are ignored.
	        }
	        
	        // The stored position is re-applied once the view has been added.
	        if (getIsPositionRelative())
            {
                updateRelativePosition(getCurrentPosition().getX(), getCurrentPosition().getY());
            }
            else
            {
                updatePosition(getCurrentPosition().getX(), getCurrentPosition().getY());
            }
	    }
	}

	/**
	 * Called when a child needs to be removed from this content. 
	 * @param CustomContent childContent The content to remove.
	 */
	@Override protected void removeChildContentCore(BaseCustomContent childContent) 
	{
	    // Ensure the view exists.
	    ensureView();

	    // Remove the object from our list.
	    _content.remove(childContent);

	    // Get the native version of the view.
	    View nativeView = (View)childContent.getNativeContent();

	    // Remove it from the current view.
	    _view.removeView(nativeView);
	}

	/**
	 * Called when a child needs to be removed from this content at a specific index position.
	 * @param int index The index at which the conetnt is located.
	 */
	@Override protected void removeChildContentAtIndexCore(int index) 
	{
	    // Ensure the view exists.
	    ensureView();

	    // Remove the object from the list.
	    _content.remove(index);

	    // Remove the view from the current view.
	    _view.removeViewAt(index);
	}

	/**
	 * Called when a child needs to be inserted into this content.
	 * @param BaseCustomContent childContent The content to be inserted.
	 * @param int index The index at which the content is inserted.
	 */
	@Override protected void insertChildContentAtIndexCore(BaseCustomContent childContent, int index) 
	{
	    // Ensure the view exists.
	    ensureView();

	    // Add the object to the list.
	    _content.add(index, childContent);

	    // Get the native version of the view.
	    View nativeView = (View)childContent.getNativeContent();

	    // Add the view to the current view.
	    _view.addView(nativeView, index);
	}

	/**
	 * A method that can be implemented and used to get a child at a specified index. 
	 * @param int index The index at which the content is located.
	 * @return BaseCustomContent Content of the child component at the specified location.
	 */
	@Override protected BaseCustomContent getChildContentAtIndexCore(int index) 
	{
	    // Ensure the view exists.
	    ensureView();

	    // Return the custom content.
	    return _content.get(index);
	}

	/**
	 * A method that can be implemented and used to get a count of children in this composite. 
	 * @return int Number of children in this composite.
	 */
	@Override protected int getChildContentCountCore() 
	{
	    // Return the content count.
	    return _content.size();
	}

	/**
	 * Called when the position of this component is updated. 
	 * @param double x The x location at which to place the base point of this component.
	 * @param double y The y location at which to place the base point of this component.
	 */
	@Override protected void updatePositionCore(double x, double y) 
	{
	    // Ensure the view exists.
	    ensureView();

	    // TOP|LEFT makes x and y offsets from the top-left corner. Fractions are truncated, so
	    // 10.7 becomes 10.
	    _params.gravity = Gravity.TOP | Gravity.LEFT;
	    _params.x = (int)x;
	    _params.y = (int)y;

	    // If this has been added to the form, update the layout.
	    if (_view != null && _view.getParent() != null)
	    {
	            // Only an attached view can be updated through the window manager. Otherwise the
	            // new x and y wait in _params for the next addView.
	            _wm.updateViewLayout(_view, _params);
	    }
	}

	/**
	 * Called when the relative position of this component is updated.
	 * @param double left The position from the left.
	 * @param double top The position from the top.
	 */
	@Override protected void updateRelativePositionCore(double left, double top) 
	{
	    // Ensure the view exists.
	    ensureView();

	    // The params are created once; the margins are updated on every call.
	    if (_relativeParams == null)
	    {
	    	// This is the same WRAP_CONTENT value as ViewGroup.LayoutParams, which
	    	// WindowManager.LayoutParams inherits.
	    	_relativeParams = new FrameLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
	    }
	    _relativeParams.leftMargin = (int)left;
	    _relativeParams.topMargin = (int)top;

	    // The params are applied to the view only while it has a parent.
	    if (_view != null && _view.getParent() != null)
	    {
	    	_view.setLayoutParams(_relativeParams);
	    }
	}
}
