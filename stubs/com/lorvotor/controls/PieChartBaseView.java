// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PieChartBaseView
{
	private PieChartBaseImplementation _model;
	private PieChartBaseViewManager _viewManager;

	public PieChartBaseView(PieChartBaseImplementation model)
	{
		_model = model;
		_viewManager = new PieChartBaseViewManager(this);
	}

	public PieChartBaseImplementation getModel() { return _model; }
	public PieChartBaseViewManager getViewManager() { return _viewManager; }
	public Rect getLabelBounds(PieLabel label) { return Rect.getEmpty(); }
	public Rect getViewport() { return Rect.getEmpty(); }
	public double getDesiredWidth(Object label) { return 0; }
}
