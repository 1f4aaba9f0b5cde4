// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class NumericAxisRenderer extends AxisRendererBase
{
	private AxisLabelManager _labelManager = new AxisLabelManager();
	private DetermineCrossingValueHandler _determineCrossingValue;
	private RenderAxisLineHandler _axisLine;
	private RenderLineHandler _line;
	private RenderStripHandler _strip;
	private ScaleValueHandler _scaling;
	private ShouldRenderLabelHandler _shouldRenderLabel;
	private ShouldRenderLinesHandler _shouldRenderLines;
	public AxisLabelManager getLabelManager() { return _labelManager; }
	public RenderLineHandler setLine(RenderLineHandler value) { _line = value; return value; }
	public RenderStripHandler setStrip(RenderStripHandler value) { _strip = value; return value; }
	public ScaleValueHandler setScaling(ScaleValueHandler value) { _scaling = value; return value; }
	public ShouldRenderLinesHandler setShouldRenderLines(ShouldRenderLinesHandler value) { _shouldRenderLines = value; return value; }
	public RenderAxisLineHandler setAxisLine(RenderAxisLineHandler value) { _axisLine = value; return value; }
	public DetermineCrossingValueHandler setDetermineCrossingValue(DetermineCrossingValueHandler value) { _determineCrossingValue = value; return value; }
	public ShouldRenderLabelHandler setShouldRenderLabel(ShouldRenderLabelHandler value) { _shouldRenderLabel = value; return value; }
	public void render(boolean arg0, Rect arg1, Rect arg2) {}
}
