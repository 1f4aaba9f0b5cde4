// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PointerTooltipVisualData
{
	public void scaleByViewport(Rect arg0) {}
	public String serialize() { return null; }
	public void scaleFromDevicePixels(VisualDataPixelScalingOptions arg0) {}
	private double _offsetX;
	private double _offsetY;
	private List__1<String> _categoryNames;
	public double setOffsetX(double value) { _offsetX = value; return value; }
	public double setOffsetY(double value) { _offsetY = value; return value; }
	public List__1<String> setCategoryNames(List__1<String> value) { _categoryNames = value; return value; }
	public List__1<String> getCategoryNames() { return _categoryNames; }
}
