// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategoryMarkerManager
{
	public static void rasterizeMarkers(CategorySeriesImplementation arg0, List__1<Point> arg1, Pool__1<Marker> arg2, boolean arg3) {}
}
