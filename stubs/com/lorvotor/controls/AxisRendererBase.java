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

	private Action _clear;
	private ShouldRenderHandler _shouldRender;
	private CreateRenderingParamsHandler _createRenderingParams;
	private Action _onRendering;
	private RenderStripHandler _strip;
	private ShouldRenderLinesHandler _shouldRenderLines;
	private RenderAxisLineHandler _axisLine;
	private DetermineCrossingValueHandler _determineCrossingValue;
	private ShouldRenderLabelHandler _shouldRenderLabel;
	private AdjustMajorValueHandler _adjustMajorValue;
	private GetUnscaledGroupCenterHandler _getUnscaledGroupCenter;
	public AxisLabelManager getLabelManager() { return _axisLabels; }
	public Action setClear(Action value) { _clear = value; return value; }
	public ShouldRenderHandler setShouldRender(ShouldRenderHandler value) { _shouldRender = value; return value; }
	public CreateRenderingParamsHandler setCreateRenderingParams(CreateRenderingParamsHandler value) { _createRenderingParams = value; return value; }
	public Action setOnRendering(Action value) { _onRendering = value; return value; }
	public GetLabelForItemHandler setGetLabelForItem(GetLabelForItemHandler value) { _getLabelForItem = value; return value; }
	public RenderLineHandler setLine(RenderLineHandler value) { _line = value; return value; }
	public RenderStripHandler setStrip(RenderStripHandler value) { _strip = value; return value; }
	public ScaleValueHandler setScaling(ScaleValueHandler value) { _scaling = value; return value; }
	public ShouldRenderLinesHandler setShouldRenderLines(ShouldRenderLinesHandler value) { _shouldRenderLines = value; return value; }
	public RenderAxisLineHandler setAxisLine(RenderAxisLineHandler value) { _axisLine = value; return value; }
	public DetermineCrossingValueHandler setDetermineCrossingValue(DetermineCrossingValueHandler value) { _determineCrossingValue = value; return value; }
	public ShouldRenderLabelHandler setShouldRenderLabel(ShouldRenderLabelHandler value) { _shouldRenderLabel = value; return value; }
	public AdjustMajorValueHandler setAdjustMajorValue(AdjustMajorValueHandler value) { _adjustMajorValue = value; return value; }
	public GetGroupCenterHandler setGetGroupCenter(GetGroupCenterHandler value) { _getGroupCenter = value; return value; }
	public GetUnscaledGroupCenterHandler setGetUnscaledGroupCenter(GetUnscaledGroupCenterHandler value) { _getUnscaledGroupCenter = value; return value; }
	public void render(boolean clear, Rect viewportRect, Rect windowRect) {}
}
