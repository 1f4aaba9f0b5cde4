/*
 * A view paired with a RadialAxisLabelPanel that keeps a typed model reference and arranges labels
 * again after its extent changes; its rotation hooks do nothing.
 */
package com.lorvotor.controls;

class RadialAxisLabelPanelView extends HorizontalAxisLabelPanelBaseView  {
	private RadialAxisLabelPanel _radialModel;
	protected RadialAxisLabelPanel setRadialModel(RadialAxisLabelPanel value)
	{
		this._radialModel = value;
		return value;
	}
	protected RadialAxisLabelPanel getRadialModel()
	{
		return this._radialModel;
	}


	/** 
	 Creates and returns a new instance of the <b>RadialAxisLabelPanelView</b> class.
	 */
	public RadialAxisLabelPanelView(RadialAxisLabelPanel model)
	{
		super(model);
		this.setRadialModel(model);
	}

	protected void onExtentChangedAfterArrange()
	{
		super.onExtentChangedAfterArrange();
		// Arranges again using the current label viewport's width and height once the base
		// handling is done.
		this.getModel().arrangeLabels(new Size(this.getModel().getLabelViewport()._width, this.getModel().getLabelViewport()._height));
	}

	public void applyPanelRotation(Size size)
	{
	}

	public void clearPanelRotation()
	{
	}

	public void setLabelRotationalTransform(FrameworkElement txtBlock, double degrees, double initialSin)
	{
	}



}
