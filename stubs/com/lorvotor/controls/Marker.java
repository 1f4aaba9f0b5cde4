// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class Marker extends ContentControl
{
	private int _markerBucket;

	public int setMarkerBucket(int value)
	{
		_markerBucket = value;
		return value;
	}
}
