// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Something drawn on a chart surface: its visibility, opacity, position on the canvas and
 * transform.
 */
class UIElement extends DependencyObject
{
	private Visibility _visibility = Visibility.VISIBLE;
	private double _opacity = 1.0;
	private double _canvasLeft;
	private double _canvasTop;
	private Transform _renderTransform;

	public Visibility setVisibility(Visibility value) { _visibility = value; return value; }
	public Visibility getVisibility() { return _visibility; }
	public double setOpacity(double value) { _opacity = value; return value; }
	public double getOpacity() { return _opacity; }
	public double setCanvasLeft(double value) { _canvasLeft = value; return value; }
	public double getCanvasLeft() { return _canvasLeft; }
	public double setCanvasTop(double value) { _canvasTop = value; return value; }
	public double getCanvasTop() { return _canvasTop; }
	public Transform setRenderTransform(Transform value) { _renderTransform = value; return value; }
	public Transform getRenderTransform() { return _renderTransform; }
	private boolean _isHitTestVisible = true;
	public boolean setIsHitTestVisible(boolean value) { _isHitTestVisible = value; return value; }
	public boolean getIsHitTestVisible() { return _isHitTestVisible; }
}
