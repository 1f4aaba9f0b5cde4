// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Holds the container a series viewer draws into and the handlers that make its tooltip, rendering
 * and legend badge containers.
 */
class SeriesViewerViewManager
{
	private SeriesViewerView _view;
	private Object _container;
	private CreateCompositeContentHandler _createCompositeToolTipContent;
	private CreateCompositeContentHandler _createRelativeToolTipContainer;
	private CreateCustomRenderingContainerHandler _createCustomRenderingContainer;
	private CreateCustomRenderingContainerHandler _createLegendBadgeContainer;

	public SeriesViewerViewManager(SeriesViewerView view)
	{
		_view = view;
	}

	public SeriesViewerView getView()
	{
		return _view;
	}

	public void onContainerProvided(Object container)
	{
		_container = container;
	}

	public Object getContainer()
	{
		return _container;
	}

	public CreateCompositeContentHandler setCreateCompositeToolTipContent(CreateCompositeContentHandler value)
	{
		_createCompositeToolTipContent = value;
		return value;
	}

	public CreateCompositeContentHandler getCreateCompositeToolTipContent()
	{
		return _createCompositeToolTipContent;
	}

	public CreateCompositeContentHandler setCreateRelativeToolTipContainer(CreateCompositeContentHandler value)
	{
		_createRelativeToolTipContainer = value;
		return value;
	}

	public CreateCompositeContentHandler getCreateRelativeToolTipContainer()
	{
		return _createRelativeToolTipContainer;
	}

	public CreateCustomRenderingContainerHandler setCreateCustomRenderingContainer(CreateCustomRenderingContainerHandler value)
	{
		_createCustomRenderingContainer = value;
		return value;
	}

	public CreateCustomRenderingContainerHandler getCreateCustomRenderingContainer()
	{
		return _createCustomRenderingContainer;
	}

	public CreateCustomRenderingContainerHandler setCreateLegendBadgeContainer(CreateCustomRenderingContainerHandler value)
	{
		_createLegendBadgeContainer = value;
		return value;
	}

	public CreateCustomRenderingContainerHandler getCreateLegendBadgeContainer()
	{
		return _createLegendBadgeContainer;
	}

	/**
	 * Where the container sits on the screen; nothing before there is a container.
	 */
	public Size getContainerOffsets()
	{
		if (_container instanceof ComponentContainer)
			return ((ComponentContainer)_container).getOffsets();
		return new Size(0, 0);
	}
}
