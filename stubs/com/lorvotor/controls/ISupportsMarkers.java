// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface ISupportsMarkers
{
	public void updateMarkerTemplate(int markerCount, int itemIndex, int bucketIndex);
}
