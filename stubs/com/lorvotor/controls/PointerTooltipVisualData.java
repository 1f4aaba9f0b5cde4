// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * What a pointer tooltip showed, for visual data export: its offset in the chart and the names of
 * its entries.
 */
class PointerTooltipVisualData implements IVisualData
{
	private double _offsetX;
	private double _offsetY;
	private List__1<String> _categoryNames = new List__1<String>(new TypeInfo(String.class));

	public double getOffsetX() { return _offsetX; }
	public void setOffsetX(double value) { _offsetX = value; }
	public double getOffsetY() { return _offsetY; }
	public void setOffsetY(double value) { _offsetY = value; }
	public List__1<String> getCategoryNames() { return _categoryNames; }
	public void setCategoryNames(List__1<String> value) { _categoryNames = value; }

	/**
	 * Makes the offset relative to the viewport, 0 to 1 across it.
	 */
	public void scaleByViewport(Rect viewport)
	{
		_offsetX = (_offsetX - viewport._left) / viewport._width;
		_offsetY = (_offsetY - viewport._top) / viewport._height;
	}

	/**
	 * The offsets are left in the units they were exported in.
	 */
	public void scaleFromDevicePixels(VisualDataPixelScalingOptions options)
	{
	}

	public String serialize()
	{
		IGStringBuilder sb = new IGStringBuilder();
		sb.appendLine("{");
		sb.appendLine("offsetX: " + _offsetX + ", ");
		sb.appendLine("offsetY: " + _offsetY + ", ");
		sb.append("categoryNames: [");
		for (int i = 0; i < _categoryNames.getCount(); i++)
		{
			if (i > 0)
				sb.append(", ");
			sb.append("\"" + _categoryNames.inner[i] + "\"");
		}
		sb.appendLine("]");
		sb.appendLine("}");
		return sb.toString();
	}
}
