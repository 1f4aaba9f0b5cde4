package com.lorvotor.controls;

/** Defines property set of class CategoryAxisBase
 */
public abstract class CategoryAxisBase extends Axis
{
	/**
	 * Holds the same object as the base Axis, typed so category members can be forwarded without
	 * casts.
	 */
	private CategoryAxisBaseImplementation __CategoryAxisBaseImplementation;

	@Override
	CategoryAxisBaseImplementation getImplementation()
	{
		return __CategoryAxisBaseImplementation;
	}

	/**
	 * Constructor that is used to create class CategoryAxisBase
	 */
	CategoryAxisBase(CategoryAxisBaseImplementation witnessedObject)
	{
		super(witnessedObject);
		// This is assigned after super returns. Until then, getImplementation() returns null.
		__CategoryAxisBaseImplementation = witnessedObject;
	}

	/**
	 * Gets value for element DataSource
	 */
	public Object getDataSource()
	{
		// Returns the original object given to setDataSource, not its wrapper. It throws
		// ClassCastException if the items source is not a CollectionWrapper.
		if (__CategoryAxisBaseImplementation.getItemsSource() == null)
			return null;

		return ((CollectionWrapper)__CategoryAxisBaseImplementation.getItemsSource()).getInner();
	}

	/**
	 * Sets value for element DataSource
	 */
	public void setDataSource(Object value)
	{
		// Null clears the items source. Any other value is wrapped in a new CollectionWrapper on
		// every call, even if it is the same object.
		if (value == null)
		{
			__CategoryAxisBaseImplementation.setItemsSource(null);
		}
		else
		{
			CollectionWrapper wrappedCollection = new CollectionWrapper(value);

			__CategoryAxisBaseImplementation.setItemsSource(wrappedCollection);
		}
	}

	/** This is an internal override. Not to be used by developers.*/
	@Override
    public boolean getIsCategory()
	{
		return __CategoryAxisBaseImplementation.getIsCategory();
	}

	/** Gets the number of items in the data source. 
	 */
	public int getItemsCount()
	{
		// The count comes from the implementation's items source.
		return __CategoryAxisBaseImplementation.getItemsCount();
	}

    /** Returns or sets the gap expressed as a percentage of the width of data points between the rectangles drawn by consecutive groups of category-based series. 
	 */
	public double getGap()
	{
		return __CategoryAxisBaseImplementation.getGap();
	}

	public void setGap(double value)
	{
		__CategoryAxisBaseImplementation.setGap(value);
	}

    /** Returns or sets the width between consecutive stacks that represent different categories.
	 */
	public double getOverlap()
	{
		return __CategoryAxisBaseImplementation.getOverlap();
	}

	public void setOverlap(double value)
	{
		__CategoryAxisBaseImplementation.setOverlap(value);
	}

    /** Determines whether the position and width of consecutive categories is calculated based on the number of categories.
	 */
	public boolean getUseClusteringMode()
	{
		return __CategoryAxisBaseImplementation.getUseClusteringMode();
	}

	public void setUseClusteringMode(boolean value)
	{
		__CategoryAxisBaseImplementation.setUseClusteringMode(value);
	}

	
	public com.lorvotor.graphics.Rect getCategoryBoundingBox(com.lorvotor.graphics.Point scale, boolean isHorizontal, double transitionProgress)
	{
		// Converts between the public graphics Point and Rect types and the internal ones at this
		// boundary.
		return APIConverters.convertRect(__CategoryAxisBaseImplementation.getCategoryBoundingBox(APIConverters.convertPoint(scale), isHorizontal, transitionProgress));
	}

	
	/** This is an internal method. Not to be used by developers.
	 */
	public com.lorvotor.graphics.Rect getCategoryBoundingBoxHelper(com.lorvotor.graphics.Point scale, boolean isHorizontal, double transitionProgress, boolean scale3D)
	{
		// Same conversion as above, with scale3D passed through.
		return APIConverters.convertRect(__CategoryAxisBaseImplementation.getCategoryBoundingBoxHelper(APIConverters.convertPoint(scale), isHorizontal, transitionProgress, scale3D));
	}

	
	/**
	 * The value and sp are forwarded unchanged. unscaleValue below takes no scaler parameters.
	 */
	public double getUnscaledValue(double value, ScalerParamsImplementation sp)
	{
		return __CategoryAxisBaseImplementation.getUnscaledValue(value, sp);
	}

	public double unscaleValue(double value)
	{
		return __CategoryAxisBaseImplementation.unscaleValue(value);
	}

	/** This is an internal override. Not to be used by developers.*/
	@Override
    public boolean registerSeries(SeriesImplementation series)
	{
		// Returns the implementation's result for registering the series.
		return __CategoryAxisBaseImplementation.registerSeries(series);
	}

	/** This is an internal override. Not to be used by developers.*/
	@Override
    public boolean deregisterSeries(SeriesImplementation series)
	{
		return __CategoryAxisBaseImplementation.deregisterSeries(series);
	}

	/** This is an internal method. Not to be used by developers.*/
	public void handleCollectionChanged(NotifyCollectionChangedEventArgs args)
	{
		// This and the notify methods below forward data source change notifications unchanged to
		// the implementation.
		__CategoryAxisBaseImplementation.handleCollectionChanged(args);
	}

	/** This is an internal method. Not to be used by developers.*/
	public void notifySetItem(int index, Object oldItem, Object newItem)
	{
		// index, oldItem and newItem go to the implementation as given.
		__CategoryAxisBaseImplementation.notifySetItem(index, oldItem, newItem);
	}

	/** This is an internal method. Not to be used by developers.*/
	public void notifyClearItems()
	{
		__CategoryAxisBaseImplementation.notifyClearItems();
	}

	/** This is an internal method. Not to be used by developers.*/
	public void notifyInsertItem(int index, Object newItem)
	{
		__CategoryAxisBaseImplementation.notifyInsertItem(index, newItem);
	}

	/** This is an internal method. Not to be used by developers.*/
	public void notifyRemoveItem(int index, Object oldItem)
	{
		__CategoryAxisBaseImplementation.notifyRemoveItem(index, oldItem);
	}
}
