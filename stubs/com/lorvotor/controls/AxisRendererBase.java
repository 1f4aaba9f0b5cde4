// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AxisRendererBase
{
	private AxisLabelManager _axisLabels;
	private GetLabelForItemHandler _getLabelForItem;
	private GetGroupCenterHandler _getGroupCenter;
	private ScaleValueHandler _scaling;
	private RenderLineHandler _line;

	public AxisRendererBase()
	{
	}

	public AxisRendererBase(AxisLabelManager axisLabels)
	{
		_axisLabels = axisLabels;
	}

	protected Object getLabel(AxisRenderingParametersBase parameters, double logicalMinimum, int index, double skipStep) { return null; }
	public GetLabelForItemHandler getGetLabelForItem() { return _getLabelForItem; }
	public GetGroupCenterHandler getGetGroupCenter() { return _getGroupCenter; }
	public ScaleValueHandler getScaling() { return _scaling; }
	public RenderLineHandler getLine() { return _line; }
}
