package com.lorvotor.controls;

/** 
 * Base class for series that support markers.
 * 
 */
public class MarkerSeries extends Series
{
//#region Members

	private MarkerSeriesImplementation _markerSeriesImplementation;
	
//#endregion

//#region Properties

	@Override
	MarkerSeriesImplementation getImplementation()
	{
		// Returns the object given to the constructor. Every member below forwards to it and
		// converts brushes and templates between the public and internal types.
		return _markerSeriesImplementation;
	}
	
//#endregion

//#region Constructor

	MarkerSeries(MarkerSeriesImplementation implementation)
	{
		super(implementation);
		// Same object as passed to super, kept under its specific type for the forwarding calls in
		// this class.
		this._markerSeriesImplementation = implementation;
	}

//#endregion

//#region Methods

//#region HasMarkers


	/** 
	 * This property depends on the value of other properties that can vary depending on the type of
	 * <el>XamDataChart</el> series.
	 * 
	 */
	@Override
	public boolean getHasMarkers()
	{
		return this._markerSeriesImplementation.getHasMarkers();
	}

//#endregion


//#region MarkerType


	/** 
	 * Gets the value that sets the <el>MarkerType</el> property for every marker within this <el>Series</el>.
	 * 
	 */
	public MarkerType getMarkerType()
	{
		return this._markerSeriesImplementation.getMarkerType();
	}

	/**
	 * Sets the value that sets the <el>MarkerType</el> property for every marker within this <el>Series</el>.
	 *
	 * @param value
	 */
	public void setMarkerType(MarkerType value)
	{
		this._markerSeriesImplementation.setMarkerType(value);
	}
//#endregion


//#region MarkerTemplate


	/** 
	 * Gets the value that sets the <el>ItemMarkerTemplate</el> property for every marker within this <el>Series</el>.
	 * 
	 */
	public CustomRenderTemplate getMarkerTemplate()
	{
		// Converted on the way out here and on the way in by setMarkerTemplate, so callers only
		// handle CustomRenderTemplate.
		return DVAPIConverters.convertDataTemplate(this._markerSeriesImplementation.getMarkerTemplate());
	}

	/** 
	 * Sets the value that sets the <el>ItemMarkerTemplate</el> property for every marker within this <el>Series</el>.
	 * 
	 * @param value
	 */
	public void setMarkerTemplate(CustomRenderTemplate value)
	{
		this._markerSeriesImplementation.setMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
	}
//#endregion


//#region NullMarkerTemplate


	/** 
	 * Gets the value that sets the <el>ItemMarkerTemplate</el> property for every marker
	 * within this <el>Series</el> with a <b>Null</b> item.
	 * 
	 */
	public CustomRenderTemplate getNullMarkerTemplate()
	{
		// Reads a static value on MarkerSeriesImplementation, so the result is the same for every
		// series.
		return DVAPIConverters.convertDataTemplate(MarkerSeriesImplementation.getNullMarkerTemplate());
	}
//#endregion


//#region MarkerBrush


	/** 
	 * Gets the <el>Brush</el> used to paint markers.  If this is unspecified, the <el>ActualMarkerBrush</el> will be used.
	 * 
	 */
	public com.lorvotor.graphics.Brush getMarkerBrush()
	{
		return APIConverters.convertBrush(this._markerSeriesImplementation.getMarkerBrush());
	}

	/** 
	 * Sets the <el>Brush</el> used to paint markers.  If this is unspecified, the <el>ActualMarkerBrush</el> will be used.
	 * 
	 * @param value
	 */
	public void setMarkerBrush(com.lorvotor.graphics.Brush value)
	{
		// Converted on the way in here and back again by getMarkerBrush, so callers only handle
		// the public Brush type.
		this._markerSeriesImplementation.setMarkerBrush(APIConverters.convertBrush(value));
	}
//#endregion


//#region ActualMarkerBrush


	/** 
	 * Gets the value of the actual marker brush. Returns
	 * <b>MarkerBrush</b> if non-null;
	 * otherwise, returns a default fill brush.
	 * 
	 */
	@Override
	public com.lorvotor.graphics.Brush getActualMarkerBrush()
	{
		return APIConverters.convertBrush(this._markerSeriesImplementation.getActualMarkerBrush());
	}
//#endregion


//#region MarkerOutline


	/** 
	 * Gets the <el>Brush</el> used to draw outlines for markers.  If this is unspecified, the <el>ActualMarkerOutline</el> will be used.
	 * 
	 */
	public com.lorvotor.graphics.Brush getMarkerOutline()
	{
		return APIConverters.convertBrush(this._markerSeriesImplementation.getMarkerOutline());
	}

	/** 
	 * Sets the <el>Brush</el> used to draw outlines for markers.  If this is unspecified, the <el>ActualMarkerOutline</el> will be used.
	 * 
	 * @param value
	 */
	public void setMarkerOutline(com.lorvotor.graphics.Brush value)
	{
		this._markerSeriesImplementation.setMarkerOutline(APIConverters.convertBrush(value));
	}
//#endregion


//#region ActualMarkerOutline


	/** 
	 * Gets the value of the actual marker outline. Returns
	 * <b>MarkerOutline</b> if non-null;
	 * otherwise, returns a default fill brush.
	 * 
	 */
	public com.lorvotor.graphics.Brush getActualMarkerOutline()
	{
		return APIConverters.convertBrush(this._markerSeriesImplementation.getActualMarkerOutline());
	}
//#endregion


//#region fetchActualMarkerBrush


	/** 
	 * Fetches the actual marker fill brush.
	 * 
	 */
	public com.lorvotor.graphics.Brush fetchActualMarkerBrush()
	{
		return APIConverters.convertBrush(this._markerSeriesImplementation.fetchActualMarkerBrush());
	}
//#endregion


//#region fetchActualMarkerOutlineBrush


	/** 
	 * Fetches the actual marker outline brush.
	 * 
	 */
	public com.lorvotor.graphics.Brush fetchActualMarkerOutlineBrush()
	{
		return APIConverters.convertBrush(this._markerSeriesImplementation.fetchActualMarkerOutlineBrush());
	}
//#endregion


//#region getMarkerTemplatePropertyName


	/** 
	 * Gets the name of the template property for the given marker type.
	 * 
	 * @param value
	 */
	public String getMarkerTemplatePropertyName(MarkerType value)
	{
		// Static lookup that does not depend on the state of this series.
		return MarkerSeriesImplementation.getMarkerTemplatePropertyName(value);
	}
//#endregion


//#region resolveMarkerType


	/** 
	 * Resolves the MarkerType to use for the given series.
	 * 
	 * @param forSeries The series for which markers will be rendered.
	 * @param markerType MarkerType specified on a series
	 */
	public MarkerType resolveMarkerType(SeriesImplementation forSeries, MarkerType markerType)
	{
		// Also static: the series resolved for is forSeries, not this one.
		return MarkerSeriesImplementation.resolveMarkerType(forSeries, markerType);
	}
//#endregion

//#endregion
}
