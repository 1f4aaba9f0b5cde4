/*
 * Hosts a chart legend as a FrameLayout, forwarding drawing, resizing and teardown to a
 * ComponentProxy, and forwarding orientation and style settings to the legend implementation and
 * its container. The constructor links the implementation to this view, registers a
 * LegendContainer as the container the view manager creates, and adds the resulting native content
 * as its only child. Replacing the custom container swaps that child for the container's new
 * content.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Class LegendViewBase.  */
public abstract  class LegendViewBase extends FrameLayout 
{
	@Override
	protected void onDraw(android.graphics.Canvas canvas)
	{
		super.onDraw(canvas);

		// Drawing is delegated after the FrameLayout's own pass, using the same canvas.
		_proxy.doInvalidate(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		_proxy.doSizeChanged(w, h);

	}

	protected void onDestroy() 
	{
		_proxy.destroy();
		
	}

	public void destroy()
	{
		_proxy.destroy();
		
	}

    private ComponentProxy _proxy;
    private LegendSettings _settings;
    private LegendContainer _container;
    private View _legendContent; 

    private CustomLegendContainer _customContainer;

	private LegendBaseImplementation _implementation;

	LegendBaseImplementation getImplementation()
	{
		return _implementation;
	}
	
	LegendViewBase(Context context, LegendBaseImplementation implementation)
	{
		super(context);
		
    	_settings = new LegendSettings();
    	_legendContent = null;
    	_customContainer = null;
    	
    	this._implementation = implementation;
    	// The implementation gets this view as its external object before the proxy and container
    	// exist.
    	implementation.setExternalObject(this);
    	_proxy = new ComponentProxy(this);
        
    	// Before layout the view's size is normally zero; onSizeChanged later passes the real size
    	// to the proxy.
    	_proxy.setWidth(this.getWidth());
        _proxy.setHeight(this.getHeight());
        // The proxy requests a redraw through this handler, which schedules onDraw.
        _proxy.NeedsInvalidate = new NeedsInvalidateEventHandler() {

			@Override
			public void invoke() {
				LegendViewBase.this.invalidate();
				
			}
        };
        
        _container = new LegendContainer(context);
        // The container receives the default settings, with horizontal off, before the view
        // manager can request it.
        _container.onSettingsUpdated(_settings);

        // The handler is set before provideContainer, since getContainer below is expected to
        // return the container this handler supplies.
        implementation.getView().getViewManager().setCreateLegendContainer(new CreateCompositeContentHandler() {
			
			@Override
			public CompositeCustomContent invoke() {
				return _container;
			}
		});
        
        implementation.provideContainer(_proxy);

        _legendContent = (View)implementation.getView().getViewManager().getContainer().getNativeContent();

        // The content gets wrap-content size, so the legend takes only the space its items need.
        _legendContent.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        this.addView(_legendContent);
	}
	
	public boolean getIsHorizontal()
	{
		return _settings.getIsHorizontal();
	}
	
	public void setIsHorizontal(boolean value)
	{
		_settings.setIsHorizontal(value);

        // The same settings object is passed to the container again after each change.
        _container.onSettingsUpdated(_settings);
	}

	public CustomLegendContainer getCustomContainer()
	{
		return _customContainer;
	}
	
	/** Replaces the displayed legend content with the content of the given custom container. */
	public void setCustomContainer(CustomLegendContainer value)
	{
		_customContainer = value;
        // The previous content is removed before the new content is added, so the view keeps a
        // single legend child.
        if(_legendContent != null)
        	this.removeView(_legendContent);
        _container.setCustomContainer(_customContainer);
        _legendContent = (View)_container.getNativeContent();
        
        this.addView(_legendContent);
	}

	public String getLegendItemsListStyle()
	{
		// Style values are not stored here; each getter and setter delegates to the
		// implementation.
		return _implementation.getLegendItemsListStyle();
	}

	public void setLegendItemsListStyle(String value)
	{
		_implementation.setLegendItemsListStyle(value);
	}

	public String getLegendItemStyle()
	{
		return _implementation.getLegendItemStyle();
	}

	public void setLegendItemStyle(String value)
	{
		_implementation.setLegendItemStyle(value);
	}

	public String getLegendItemBadgeStyle()
	{
		return _implementation.getLegendItemBadgeStyle();
	}

	public void setLegendItemBadgeStyle(String value)
	{
		_implementation.setLegendItemBadgeStyle(value);
	}

	public String getLegendItemTextStyle()
	{
		return _implementation.getLegendItemTextStyle();
	}

	public void setLegendItemTextStyle(String value)
	{
		_implementation.setLegendItemTextStyle(value);
	}

}
