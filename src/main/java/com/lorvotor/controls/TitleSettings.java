/*
 * Axis title settings that default to centred horizontal alignment, NaN margins and an AUTO
 * position. Setting the position raises a property-change notification carrying the old and new
 * values. When that change reaches propertyUpdatedOverride on an axis attached to a series viewer,
 * the labels are invalidated and the axis is re-rendered.
 */
package com.lorvotor.controls;

class TitleSettings extends AxisLabelSettings 
{
	public TitleSettings()
	{
		// setting this to be the default.
		setHorizontalAlignment(HorizontalAlignment.CENTER);
		setLeftMargin(Double.NaN);
		setRightMargin(Double.NaN);
		setTopMargin(Double.NaN);
		setBottomMargin(Double.NaN);
	}

	public static final String AxisTitlePositionPropertyName = "AxisTitlePosition";
	/// <summary>
	/// Provides access to the position of the axis title.
	/// </summary>
	public AxisTitlePosition setPosition(AxisTitlePosition value)
	{
		AxisTitlePosition previousValue = this._titlePosition;
		this._titlePosition = value;
		raisePropertyChanged(TitleSettings.AxisTitlePositionPropertyName, previousValue, value);
		return value;
	}
	AxisTitlePosition _titlePosition = AxisTitlePosition.AUTO;
	public AxisTitlePosition getPosition()
	{
		return this._titlePosition;
	}

	/// <summary>
	/// Overrides the property update.
	/// </summary>
	@Override
	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
		
		// Settings not attached to an axis, or attached to an axis without a viewer, get only the
		// base handling.
		if (getAxis() == null || getAxis().getSeriesViewer() == null)
		{
			return;
		}

		if (TitleSettings.AxisTitlePositionPropertyName.equals(propertyName))
		{
			getAxis().setMustInvalidateLabels(true);
			getAxis().renderAxis();
		}
	}

}
