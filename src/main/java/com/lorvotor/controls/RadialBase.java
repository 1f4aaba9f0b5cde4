/*
 * An abstract series base for radial charts that holds a category angle axis and a numeric radius
 * axis and passes its work to the RadialBaseImplementation given at construction. Each axis setter
 * stores the axis and passes that axis's implementation, or null, to the implementation object so
 * both stay in step. The hit-testing methods convert the graphics Point to the internal point type
 * through APIConverters before delegating.
 */
package com.lorvotor.controls;

public abstract class RadialBase extends MarkerSeries  {
	private CategoryAngleAxis _angleAxis;
	private NumericRadiusAxis _valueAxis;
	private RadialBaseImplementation _radialBaseImplementation;


	public CategoryAngleAxis getAngleAxis()
	{
		return this._angleAxis;
	}

	public void setAngleAxis(CategoryAngleAxis value)
	{
		this._angleAxis = value;
		// This relies on the implementation set in the constructor; a null axis clears the
		// implementation's axis as well.
		RadialBaseImplementation implementation = this._radialBaseImplementation;
		if (value == null)
		{
			implementation.setAngleAxis(null);
		}
		else
		{
			implementation.setAngleAxis(value.getImplementation());
		}

	}


	public NumericRadiusAxis getValueAxis()
	{
		return this._valueAxis;
	}

	public void setValueAxis(NumericRadiusAxis value)
	{
		this._valueAxis = value;
		RadialBaseImplementation implementation = this._radialBaseImplementation;
		if (value == null)
		{
			implementation.setValueAxis(null);
		}
		else
		{
			implementation.setValueAxis(value.getImplementation());
		}

	}


	public boolean getIsRadial()
	{
		return this._radialBaseImplementation.getIsRadial();
	}


	public boolean getClipSeriesToBounds()
	{
		return this._radialBaseImplementation.getClipSeriesToBounds();
	}

	public void setClipSeriesToBounds(boolean value)
	{
		this._radialBaseImplementation.setClipSeriesToBounds(value);
	}

	public Object getItem(com.lorvotor.graphics.Point event)
	{
		// The point is converted before delegating, and the implementation's result is returned
		// unchanged.
		return this._radialBaseImplementation.getItem(APIConverters.convertPoint(event));
	}

	public double getAngleFromWorld(com.lorvotor.graphics.Point pt)
	{
		return this._radialBaseImplementation.getAngleFromWorld(APIConverters.convertPoint(pt));
	}

	public double getExactItemIndex(com.lorvotor.graphics.Point event)
	{
		return this._radialBaseImplementation.getExactItemIndex(APIConverters.convertPoint(event));
	}

	public int getItemIndex(com.lorvotor.graphics.Point event)
	{
		return this._radialBaseImplementation.getItemIndex(APIConverters.convertPoint(event));
	}

	public boolean scrollIntoView(Object item)
	{
		return this._radialBaseImplementation.scrollIntoView(item);
	}



	/** 
	 Core constructor
	 
	 */
	RadialBase(RadialBaseImplementation implementation)
	{
		// The same implementation goes to MarkerSeries and is kept here with its radial type for
		// the radial-specific calls.
		super(implementation);
		this._radialBaseImplementation = implementation;
	}
}
