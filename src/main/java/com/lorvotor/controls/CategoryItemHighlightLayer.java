package com.lorvotor.controls;

/** Annotation layer that highlights a data item of a target series.
 *  The TargetSeries property chooses the series to be annotated, and the HighlightType property determines whether the data item is annotated by a marker or band type annotation.
 */
public class CategoryItemHighlightLayer 
	extends AnnotationLayer
{
	
	
	
	/**
	 * Typed reference to the same object passed to the base constructor, so the accessors below
	 * reach layer-specific members without a cast.
	 */
	private CategoryItemHighlightLayerImplementation __CategoryItemHighlightLayerImplementation;
	@Override
	CategoryItemHighlightLayerImplementation getImplementation()
	{
        return this.__CategoryItemHighlightLayerImplementation;
	}
	
	
	
	/** Initializes a new instance of the <see cref="CategoryItemHighlightLayer"/> class.
	 */
	public CategoryItemHighlightLayer()
	{
		// The public constructor always builds a fresh implementation and hands it to the
		// package-level constructor.
		this(new com.lorvotor.controls.CategoryItemHighlightLayerImplementation());
		
	}

	CategoryItemHighlightLayer(CategoryItemHighlightLayerImplementation implementation)
	{
		super(implementation);
		// This is assigned only after super returns, so getImplementation() yields null if it is
		// called while the base constructor runs.
		__CategoryItemHighlightLayerImplementation = implementation;
	}
	
	/** Returns or sets the Series to be highlighted.
	 */
	public SeriesImplementation getTargetSeries()
	{
		// The wrapper stores no property values; every accessor reads or writes the implementation
		// directly.
		return this.__CategoryItemHighlightLayerImplementation.getTargetSeries();
	}

	public void setTargetSeries(SeriesImplementation value)
	{
		this.__CategoryItemHighlightLayerImplementation.setTargetSeries(value);
	}
	/** Returns a boolean value determining whether to use interpolated positions for the highlighted item.
	 */
	public boolean getUseInterpolation()
	{
		return this.__CategoryItemHighlightLayerImplementation.getUseInterpolation();
	}
	/** Sets a boolean value determining whether to use interpolated positions for the highlighted item.
	 */
	public void setUseInterpolation(boolean value)
	{
		this.__CategoryItemHighlightLayerImplementation.setUseInterpolation(value);
	}
	/** Returns or sets the type of highlighting to annotate a specific data item.
	 */
	public CategoryItemHighlightType getHighlightType()
	{
		return this.__CategoryItemHighlightLayerImplementation.getHighlightType();
	}

	public void setHighlightType(CategoryItemHighlightType value)
	{
		this.__CategoryItemHighlightLayerImplementation.setHighlightType(value);
	}
	
	/** 
	* Returns or sets the MarkerTemplate Template to be used for this layer.
	*/
	public CustomRenderTemplate getMarkerTemplate()
	{
		// Templates are converted through DVAPIConverters in both directions, so the value read
		// back may not be the same object that was set.
		return DVAPIConverters.convertDataTemplate(this.__CategoryItemHighlightLayerImplementation.getMarkerTemplate());
	}

	public void setMarkerTemplate(CustomRenderTemplate value)
	{
		this.__CategoryItemHighlightLayerImplementation.setMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
	}
	/** Returns or sets the width of the band to highlight.
	 */
	public double getBandHighlightWidth()
	{
		return this.__CategoryItemHighlightLayerImplementation.getBandHighlightWidth();
	}

	public void setBandHighlightWidth(double value)
	{
		this.__CategoryItemHighlightLayerImplementation.setBandHighlightWidth(value);
	}
	/** Returns or sets a boolean value determining whether unknown data values are skipped.
	 */
	public boolean getSkipUnknownValues()
	{
		return this.__CategoryItemHighlightLayerImplementation.getSkipUnknownValues();
	}

	public void setSkipUnknownValues(boolean value)
	{
		this.__CategoryItemHighlightLayerImplementation.setSkipUnknownValues(value);
	}
	
}
