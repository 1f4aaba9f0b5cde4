// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class BubbleSeriesImplementation extends ScatterBaseImplementation
{
	private String _radiusMemberPath;

	public String setRadiusMemberPath(String value)
	{
		_radiusMemberPath = value;
		return value;
	}

	public String getRadiusMemberPath()
	{
		return _radiusMemberPath;
	}

	private IFastItemColumn__1<Object> _labelColumn;

	public IFastItemColumn__1<Object> getLabelColumn()
	{
		return _labelColumn;
	}

	private List__1<UIElement> _legendItems = new List__1<UIElement>(new TypeInfo(UIElement.class));

	public List__1<UIElement> getLegendItems()
	{
		return _legendItems;
	}

	public static double getLinearSize(double min, double max, double smallSize, double largeSize, double value)
	{
		if (max == min)
		{
			return smallSize;
		}
		return smallSize + (largeSize - smallSize) * (value - min) / (max - min);
	}

	public void sizeBubbles(List__1<Marker> markers, DoubleList radiusColumn, Rect viewportRect, boolean isThumbnail)
	{
	}

	public void setMarkerColors(List__1<Marker> markers)
	{
	}
}
