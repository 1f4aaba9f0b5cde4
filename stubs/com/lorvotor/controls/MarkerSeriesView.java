// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class MarkerSeriesView extends SeriesView
{
	private MarkerSeriesImplementation _markerModel;
	private List__1<Marker> _visibleMarkers = new List__1<Marker>(new TypeInfo(Marker.class));

	public MarkerSeriesView(MarkerSeriesImplementation model)
	{
		super(model);
		_markerModel = model;
	}

	public MarkerSeriesImplementation getMarkerModel()
	{
		return _markerModel;
	}

	protected void initMarkers(HashPool__2<Object, Marker> markers)
	{
	}

	protected List__1<Marker> getVisibleMarkers()
	{
		return _visibleMarkers;
	}

	public void doToAllMarkers(Action__1<Marker> action)
	{
	}
}
