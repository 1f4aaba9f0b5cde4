// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LineRasterizer
{
	private PointCollection _flattenedLinePoints = new PointCollection();

	public PointCollection getFlattenedLinePoints() { return _flattenedLinePoints; }
	private boolean _isSortingAxis;
	public boolean setIsSortingAxis(boolean value) { _isSortingAxis = value; return value; }
	public boolean getIsSortingAxis() { return _isSortingAxis; }
	public void rasterizePolylinePaths(Path polyline0, Path polygon01, Path polyline1, int count, List__1<float[]> buckets, boolean fillEnabled, UnknownValuePlotting unknownValuePlotting, Clipper clipper, int bucketSize, double resolution) { }
}
