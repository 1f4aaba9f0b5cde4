/*
 * Bridges an Android View to a ComponentProxy: draw and size-change callbacks are forwarded to the
 * proxy, and the proxy's invalidation requests become View.invalidate, so a later onDraw hands the
 * canvas back to the proxy.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * @exclude
 */

class CustomRenderingView extends View {
    private Context _context;
    private ComponentProxy _proxy;

    public CustomRenderingView(Context context) {
        super(context);
        _context = context;
        _proxy = new ComponentProxy(this);
        // No layout has happened inside the constructor, so these sizes are normally zero;
        // onSizeChanged delivers the real size afterwards.
        _proxy.setWidth(this.getWidth());
        _proxy.setHeight(this.getHeight());
        _proxy.NeedsInvalidate = new NeedsInvalidateEventHandler() {
            @Override
            public void invoke() {
                CustomRenderingView.this.invalidate();
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        _proxy.doInvalidate(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        _proxy.doSizeChanged(w, h);
    }

    /**
     * Pushes a size to the proxy without waiting for a layout pass.
     */
    public void forceSizeChanged(int w, int h) {
        _proxy.doSizeChanged(w, h);
    }

    protected void onDestroy() {
        _proxy.destroy();
    }

    public void destroy() {
        _proxy.destroy();
    }

    public RenderingContext getRenderingContext() {
        return _proxy.getRenderingContext(false);
    }
}
