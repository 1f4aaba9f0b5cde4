package com.lorvotor.controls;

/**
 * This public layer forwards every tooltip setting to its ItemToolTipLayerImplementation.
 */
public class ItemToolTipLayer extends AnnotationLayer
{

	/***************************************Internal*************************************************/
	private ItemToolTipLayerImplementation _implementation;
	@Override
	ItemToolTipLayerImplementation getImplementation() { return _implementation; }
	/*****************************************Internal************************************************/

	public ItemToolTipLayer()
	{
		// The default constructor creates its own implementation.
		this(new ItemToolTipLayerImplementation());
	}
	ItemToolTipLayer(ItemToolTipLayerImplementation implementation)
	{
		super(implementation);
		// The base class and this field hold the same instance. Keeping the concrete type here
		// lets getImplementation return it without a cast.
		_implementation = implementation;
	}

	@Override
	public boolean getIsDefaultTooltipBehaviorDisabled()
	{
		return _implementation.getIsDefaultTooltipBehaviorDisabled();
	}

	/**
	* Gets or sets the targeted item series for the ItemToolTipLayer
	*/
	public SeriesImplementation getTargetSeries()
	{
		return _implementation.getTargetSeries();
	}
	/**
	 * The value is passed through unchanged. Validation, if any, happens in the implementation.
	 */
	public void setTargetSeries(SeriesImplementation value)
	{
		_implementation.setTargetSeries(value);
	}

	/**
	* Gets or sets a value indicating whether in CategoryMode the point at index n - the approximate location to the last tooltip will be chosen
	*/
	public boolean getUseInterpolation()
	{
		return _implementation.getUseInterpolation();
	}
	public void setUseInterpolation(boolean value)
	{
		_implementation.setUseInterpolation(value);
	}

	/**
	* Gets or sets a value indicating whether to skip a tooltip snapping point at which either the item data or the format is invalid.
	*/
	public boolean getSkipUnknownValues()
	{
		return _implementation.getSkipUnknownValues();
	}
	public void setSkipUnknownValues(boolean value)
	{
		_implementation.setSkipUnknownValues(value);
	}
}
