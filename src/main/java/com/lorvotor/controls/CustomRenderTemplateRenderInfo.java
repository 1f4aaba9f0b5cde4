package com.lorvotor.controls;

import android.graphics.Canvas;

/**
* Provides information about the rendering pass of a template on a series.
*/
public class CustomRenderTemplateRenderInfo 
{
    private DataTemplateRenderInfo _inner;
    /**
     * Re-points this wrapper at another render info, so one wrapper object can be reused across
     * passes.
     */
    void setInner(DataTemplateRenderInfo value)
    {
        this._inner = value;
    }

    CustomRenderTemplateRenderInfo(DataTemplateRenderInfo inner)
    {
        _inner = inner;
    }

    /**
	 * Gets the graphics context to perform the rendering on.
	 */
    public Canvas getContext()
    {
        Object context = this._inner.context;
        // A RenderingContext is unwrapped to its underlying context. Any other value is cast
        // directly, so a context that is not a Canvas fails here.
        return (Canvas) (context instanceof RenderingContext ? ((RenderingContext) context).getUnderlyingContext() : context);
    }

    /**
	 * Gets the data associated with the current render pass, if any.
	 */
    public Object getData()
    {
        Object data = this._inner.data;
        // Externalizable data is handed out in its external form, and anything else is returned as
        // stored.
        return data instanceof IExternalizable ? ((IExternalizable) data).toExternalObject() : data;
    }

    private CustomRenderTemplatePassInfo _passWrapper = null;
    /**
	 * Gets information about the current render pass on the target element, if any.
	 */
    public CustomRenderTemplatePassInfo getPassInfo()
    {
        // A single wrapper is created once and re-pointed at the current pass info on each call,
        // so a held reference follows later passes.
        if (_passWrapper == null)
            _passWrapper = new CustomRenderTemplatePassInfo(this._inner.passInfo);
        else
            _passWrapper.setInner(this._inner.passInfo);

        return _passWrapper;
    }

    /**
	 * Gets the x-coordinate, relative to element space, to offset drawing.
	 */
    public double getRenderOffsetX()
    {
        return this._inner.renderOffsetX;
    }
    public void setRenderOffsetX(double value)
    {
        // Offset setters write through to the inner info. The position, available size and
        // hit-test values are read-only here.
        this._inner.renderOffsetX = value;
    }

    /**
	 * Gets the y-coordinate, relative to element space, to offset drawing.
	 */
    public double getRenderOffsetY()
    {
        return this._inner.renderOffsetY;
    }
    public void setRenderOffsetY(double value)
    {
        this._inner.renderOffsetY = value;
    }

    /**
	 * Gets the assigned x coordinate for rendering.
	 */
    public double getXPosition()
    {
        return this._inner.xPosition;
    }

    /**
	 * Gets the assigned y coordinate for rendering.
	 */
    public double getYPosition()
    {
        return this._inner.yPosition;
    }

    /**
	 * Gets the available width for rendering.
	 */
    public double getAvailableWidth()
    {
        return this._inner.availableWidth;
    }

    /**
	 * Gets the available height for rendering.
	 */
    public double getAvailableHeight()
    {
        return this._inner.availableHeight;
    }

    /**
	 * Gets whether the rendering is being performed to check for hit testing.
	 */
    public boolean isHitTestRender()
    {
        return this._inner.isHitTestRender;
    }
}
