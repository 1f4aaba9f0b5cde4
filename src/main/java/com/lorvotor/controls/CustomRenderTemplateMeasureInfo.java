package com.lorvotor.controls;

import android.graphics.Canvas;

/**
* Provides information about the measure pass of a template on a series.
*/
public class CustomRenderTemplateMeasureInfo 
{
    private DataTemplateMeasureInfo _inner;
    /**
     * Re-points this wrapper at another measure info, so one wrapper object can be reused across
     * passes.
     */
    void setInner(DataTemplateMeasureInfo value)
    {
        this._inner = value;
    }

    CustomRenderTemplateMeasureInfo(DataTemplateMeasureInfo inner)
    {
        _inner = inner;
    }

    /**
	 * Gets the graphics context to perform the measurement on.
	 */
    public Canvas getContext()
    {
        Object context = this._inner.context;
        // A RenderingContext is unwrapped to its underlying context. Any other value is cast
        // directly, so a context that is not a Canvas fails here.
        return (Canvas) (context instanceof RenderingContext ? ((RenderingContext) context).getUnderlyingContext() : context);
    }

    /**
	 * Gets the available width for measuring.
	 */
    public double getWidth()
    {
        return this._inner.width;
    }
    public void setWidth(double value)
    {
        // Setters write straight through to the inner info, so the measure pass sees the change.
        this._inner.width = value;
    }

    /**
	 * Gets the available height for measuring.
	 */
    public double getHeight()
    {
        return this._inner.height;
    }
    public void setHeight(double value)
    {
        this._inner.height = value;
    }

    /**
	 * Gets whether the measurement is constant.
	 */
    public boolean getIsConstant()
    {
        return this._inner.isConstant;
    }
    public void setIsConstant(boolean value)
    {
        this._inner.isConstant = value;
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
        // A single wrapper is created once and then re-pointed at the current pass info on every
        // call. Any earlier returned reference therefore reflects the latest pass.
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
}
