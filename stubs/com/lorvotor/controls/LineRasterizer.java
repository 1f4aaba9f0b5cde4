// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LineRasterizer
{
	private PointCollection _flattenedLinePoints = new PointCollection();

	public PointCollection getFlattenedLinePoints() { return _flattenedLinePoints; }
	private boolean _isSortingAxis;
	public boolean setIsSortingAxis(boolean value) { _isSortingAxis = value; return value; }
	public void rasterizePolylinePaths(Path polyline0, Path polygon01, Path polyline1, int count, List__1<float[]> buckets, boolean fillEnabled, UnknownValuePlotting unknownValuePlotting, Clipper clipper, int bucketSize, double resolution) { }
	/**
	 * Fills the four paths of an area from its projected buckets. The stand-in draws nothing.
	 */
	public void rasterizePolygonPaths(Path polygon0, Path polyline0, Path polygon1, Path polyline1, int bucketCount, List__1<float[]> preProjData, boolean unknownValuePlotsEnabled, int bucketSize, double resolution, Action__5<PointCollection, PointCollection, PointCollection, PointCollection, Boolean> postProcess, UnknownValuePlotting unknownValuePlotting) { }
}
