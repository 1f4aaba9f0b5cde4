// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SeriesViewerViewManager
{
	private CreateCompositeContentHandler _createCompositeToolTipContent;
	private CreateCompositeContentHandler _createRelativeToolTipContainer;
	private CreateCustomRenderingContainerHandler _createCustomRenderingContainer;
	private CreateCustomRenderingContainerHandler _createLegendBadgeContainer;
	private ComponentContainer _container;
	private SeriesViewerView _view;

	public SeriesViewerViewManager(SeriesViewerView view)
	{
		_view = view;
	}

	public SeriesViewerView getView() { return _view; }
	public CreateCompositeContentHandler setCreateCompositeToolTipContent(CreateCompositeContentHandler value) { _createCompositeToolTipContent = value; return value; }
	public CreateCompositeContentHandler setCreateRelativeToolTipContainer(CreateCompositeContentHandler value) { _createRelativeToolTipContainer = value; return value; }
	public CreateCustomRenderingContainerHandler setCreateCustomRenderingContainer(CreateCustomRenderingContainerHandler value) { _createCustomRenderingContainer = value; return value; }
	public CreateCustomRenderingContainerHandler setCreateLegendBadgeContainer(CreateCustomRenderingContainerHandler value) { _createLegendBadgeContainer = value; return value; }
	public ComponentContainer getContainer() { return _container; }
	public void getDefaultPalette(ByRefParam<BrushCollection> arg0, ByRefParam<BrushCollection> arg1, ByRefParam<Brush> arg2, ByRefParam<String> arg3, ByRefParam<Brush> arg4) {}
	public void getChartSpecificDefaults(ByRefParam<Double> arg0, ByRefParam<double[]> arg1, ByRefParam<Brush> arg2, ByRefParam<Brush> arg3, ByRefParam<Double> arg4, ByRefParam<Boolean> arg5) {}
	public CreateCompositeContentHandler getCreateCompositeToolTipContent() { return _createCompositeToolTipContent; }
	public CreateCompositeContentHandler getCreateRelativeToolTipContainer() { return _createRelativeToolTipContainer; }
	public CreateCustomRenderingContainerHandler getCreateCustomRenderingContainer() { return _createCustomRenderingContainer; }
	public Size getContainerOffsets() { return _view.getModel().getContainerOffsets(); }
}
