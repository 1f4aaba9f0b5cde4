// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A frame of the category tooltip layer: where the tooltip box and its pointer are, and the box
 * size. Interpolation mixes each value linearly, taking the end value where either side is NaN.
 */
class CategoryToolTipLayerFrame extends Frame
{
	private double _tooltipXCoord = Double.NaN;
	private double _tooltipYCoord = Double.NaN;
	private double _pointerPositionXCoord = Double.NaN;
	private double _pointerPositionYCoord = Double.NaN;
	private double _tooltipWidth = Double.NaN;
	private double _tooltipHeight = Double.NaN;

	public double getTooltipXCoord() { return _tooltipXCoord; }
	public void setTooltipXCoord(double value) { _tooltipXCoord = value; }
	public double getTooltipYCoord() { return _tooltipYCoord; }
	public void setTooltipYCoord(double value) { _tooltipYCoord = value; }
	public double getPointerPositionXCoord() { return _pointerPositionXCoord; }
	public void setPointerPositionXCoord(double value) { _pointerPositionXCoord = value; }
	public double getPointerPositionYCoord() { return _pointerPositionYCoord; }
	public void setPointerPositionYCoord(double value) { _pointerPositionYCoord = value; }
	public double getTooltipWidth() { return _tooltipWidth; }
	public void setTooltipWidth(double value) { _tooltipWidth = value; }
	public double getTooltipHeight() { return _tooltipHeight; }
	public void setTooltipHeight(double value) { _tooltipHeight = value; }

	@Override
	public void interpolate(float easedProgress, Frame beginFrame, Frame endFrame)
	{
		CategoryToolTipLayerFrame b = (CategoryToolTipLayerFrame)beginFrame;
		CategoryToolTipLayerFrame e = (CategoryToolTipLayerFrame)endFrame;
		setTooltipXCoord(mix(b.getTooltipXCoord(), e.getTooltipXCoord(), easedProgress));
		setTooltipYCoord(mix(b.getTooltipYCoord(), e.getTooltipYCoord(), easedProgress));
		setPointerPositionXCoord(mix(b.getPointerPositionXCoord(), e.getPointerPositionXCoord(), easedProgress));
		setPointerPositionYCoord(mix(b.getPointerPositionYCoord(), e.getPointerPositionYCoord(), easedProgress));
		setTooltipWidth(mix(b.getTooltipWidth(), e.getTooltipWidth(), easedProgress));
		setTooltipHeight(mix(b.getTooltipHeight(), e.getTooltipHeight(), easedProgress));
	}

	private static double mix(double begin, double end, float p)
	{
		if (Double.isNaN(begin) || Double.isNaN(end))
			return end;
		return begin + p * (end - begin);
	}
}
