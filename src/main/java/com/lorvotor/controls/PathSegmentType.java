package com.lorvotor.controls;

/**
 * Enumerates types available for {@link PathFigure} segments.
 * 
 * @hide
 */
public enum PathSegmentType
{
	/**
	 * Line
	 */
	LINE(0),
	/**
	 * This option is not meant for public use
	 */
	BEZIER(1),
	/**
	 * This option is not meant for public use
	 */
	POLYBEZIER(2),
	/**
	 * Poly-line
	 */
	POLYLINE(3),
	/**
	 * Arc
	 */
	ARC(4);
	/**
	 * Each constant carries a fixed number, independent of its ordinal. The valueOf(int) method
	 * maps the number back.
	 */
	private int _value;
	private PathSegmentType(int value)  
	{   
	   _value = value;
	}
	public int getValue()  
	{
	   return _value;
	}

	/**
	 * This overloads the enum's valueOf(String). Unknown numbers return null instead of throwing.
	 */
	public static PathSegmentType valueOf(int value)  
	{
	   switch (value)
	   {
	       case 0: 
	          return LINE;
	       case 1: 
	          return BEZIER;
	       case 2: 
	          return POLYBEZIER;
	       case 3: 
	          return POLYLINE;
	       case 4: 
	          return ARC;
	       default: 
	          return null;
	   }
	}

}
