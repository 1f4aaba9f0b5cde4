// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PieChartBaseViewManager
{
	private CreateCustomRenderingContainerHandler _createCustomRenderingContainer;
	private CreateCustomRenderingContainerHandler _createLegendBadgeContainer;
	private PieChartBaseView _view;

	public PieChartBaseViewManager(PieChartBaseView view)
	{
		_view = view;
	}

	public PieChartBaseView getView() { return _view; }
	public CreateCustomRenderingContainerHandler setCreateCustomRenderingContainer(CreateCustomRenderingContainerHandler value) { _createCustomRenderingContainer = value; return value; }
	public CreateCustomRenderingContainerHandler setCreateLegendBadgeContainer(CreateCustomRenderingContainerHandler value) { _createLegendBadgeContainer = value; return value; }
}
