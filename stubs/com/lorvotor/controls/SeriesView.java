// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SeriesView
{
	private Object _alternateViewIdentifier;
	private Pool__1<Marker> _markers;
	private boolean _isAlternateView;
	private boolean _surface;
	private SeriesImplementation _model;

	public SeriesView(SeriesImplementation model)
	{
		_model = model;
	}

	public SeriesImplementation getModel()
	{
		return _model;
	}
	public boolean getIsAlternateView() { return _isAlternateView; }
	public Object getAlternateViewIdentifier() { return _alternateViewIdentifier; }
	public boolean hasSurface() { return _surface; }
	public void prepAltSurface(RenderSurface arg0) {}
	public Pool__1<Marker> getMarkers() { return _markers; }
}
