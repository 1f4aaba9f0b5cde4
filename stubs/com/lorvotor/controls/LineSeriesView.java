// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LineSeriesView extends AnchoredCategorySeriesView
{
	private Path _line0 = new Path();
	private Path _line1 = new Path();
	private Path _fillArea = new Path();

	public LineSeriesView(LineSeriesImplementation model)
	{
		super(model);
	}

	public Path getLine0()
	{
		return _line0;
	}

	public Path getLine1()
	{
		return _line1;
	}

	public Path getFillArea()
	{
		return _fillArea;
	}

	public void clearLine()
	{
		_line0.setData(null);
		_line1.setData(null);
		_fillArea.setData(null);
		makeDirty();
	}

	public void rasterizeLine(int count, List__1<float[]> buckets, boolean fillEnabled, UnknownValuePlotting unknownValuePlotting, Clipper clipper, int bucketSize, double resolution)
	{
		getAnchoredModel().getLineRasterizer().rasterizePolylinePaths(_line0, _fillArea, _line1, count, buckets, fillEnabled, unknownValuePlotting, clipper, bucketSize, resolution);
		makeDirty();
	}
}
