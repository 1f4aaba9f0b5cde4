// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The surface a component draws on: its size and pixel ratio, its rendering contexts, and the
 * events raised when it is resized and when it is drawn.
 */
abstract class ComponentContainer
{
	private double _width;
	private double _height;
	private double _pixelScalingRatio = 1.0;
	private ContainerSizeChangedEventHandler _sizeChanged;
	private ContainerInvalidatedEventHandler _invalidated;
	private ContainerInvalidatedEventHandler _afterInvalidated;

	public double setWidth(double value) { _width = value; return value; }
	public double getWidth() { return _width; }
	public double setHeight(double value) { _height = value; return value; }
	public double getHeight() { return _height; }

	public double setPixelScalingRatio(double value)
	{
		if (value != _pixelScalingRatio)
		{
			_pixelScalingRatio = value;
			onPixelScalingRatioChanged();
		}
		return value;
	}

	public double getPixelScalingRatio() { return _pixelScalingRatio; }

	protected void onPixelScalingRatioChanged()
	{
	}

	public ContainerSizeChangedEventHandler setSizeChanged(ContainerSizeChangedEventHandler value) { _sizeChanged = value; return value; }
	public ContainerSizeChangedEventHandler getSizeChanged() { return _sizeChanged; }
	public ContainerInvalidatedEventHandler setInvalidated(ContainerInvalidatedEventHandler value) { _invalidated = value; return value; }
	public ContainerInvalidatedEventHandler getInvalidated() { return _invalidated; }

	protected void raiseSizeChanged(double width, double height)
	{
		if (_sizeChanged != null)
			_sizeChanged.invoke(width, height);
	}

	protected void raiseInvalidated(IRenderer renderer)
	{
		if (_invalidated != null)
			_invalidated.invoke(renderer);
	}

	protected void raiseAfterInvalidated(IRenderer renderer)
	{
		if (_afterInvalidated != null)
			_afterInvalidated.invoke(renderer);
	}

	public void invalidate()
	{
	}

	public void forceInvalidate()
	{
		invalidate();
	}

	public void makePending(Action action)
	{
	}

	public abstract Size getOffsets();
	public abstract String getCurrentFont();
	public abstract double getCurrentFontHeight();
	public abstract EventProxy getEventProxy();
	public abstract RenderingContext getRenderingContext(boolean offscreen);
	public abstract int setTimeout(Action action, int time);
	public abstract void clearTimeout(int id);
	public abstract Size getValidAreaSize();
}
