// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategoryMarkerManager
{
	public static void rasterizeMarkers(SeriesImplementation series, List__1<Point> markerLocations, Pool__1<Marker> markers, boolean lightweight)
	{
	}
}
