// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class BubbleSeriesImplementation extends ScatterBaseImplementation
{
	private IFastItemColumn__1<Object> _labelColumn;
	public IFastItemColumn__1<Object> getLabelColumn() { return _labelColumn; }
	private List__1<UIElement> _legendItems;
	public List__1<UIElement> getLegendItems() { return _legendItems; }
	private String _radiusMemberPath;
	public String getRadiusMemberPath() { return _radiusMemberPath; }
	public void sizeBubbles(List__1<Marker> markers, DoubleList radiusColumn, Rect viewport, boolean isThumbnail) { }
	public void setMarkerColors(List__1<Marker> markers) { }

	public static double getLinearSize(double minimumValue, double maximumValue, double minimumSize, double maximumSize, double value)
	{
		if (maximumValue == minimumValue)
		{
			return minimumSize;
		}
		return minimumSize + (value - minimumValue) / (maximumValue - minimumValue) * (maximumSize - minimumSize);
	}
}
