// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PointerTooltipView
{
	private PointerTooltip _model;
	private Size _contentSize = new Size(0, 0);

	public PointerTooltipView(PointerTooltip model)
	{
		_model = model;
	}

	public Object getContainer()
	{
		return null;
	}

	public boolean contentSizeChanged(Object content)
	{
		return false;
	}

	public Size getDesiredContentSize(Size availableSize)
	{
		return _contentSize;
	}

	public void render(double availableWidth, double availableHeight)
	{
	}

	public void destroy()
	{
	}

	public PointerTooltipVisualData exportVisualData()
	{
		return new PointerTooltipVisualData();
	}

	private CreateCustomRenderingContainerHandler _createCustomRenderingContainer;
	private CreateCompositeContentHandler _createRelativeToolTipContainer;

	public CreateCustomRenderingContainerHandler setCreateCustomRenderingContainer(CreateCustomRenderingContainerHandler value)
	{
		_createCustomRenderingContainer = value;
		return value;
	}

	public CreateCompositeContentHandler setCreateRelativeToolTipContainer(CreateCompositeContentHandler value)
	{
		_createRelativeToolTipContainer = value;
		return value;
	}
}
