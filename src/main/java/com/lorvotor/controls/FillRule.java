package com.lorvotor.controls;

/**
 * Specifies the fill rule to use when shapes such as Polygon and Path overlap themselves.
 */
public enum FillRule {

    /**
     * When overlapping, the repeatedly alternates which side the fill gets applied to (e.g. with figure 8, it will fill the center top and bottom quadrant but not the left and right)
     */
    EVENODD(0),

    /**
     * When overlapping, it will fill the shape completely (e.g. with figure 8, the entire shape will be filled during the overlap like an onion skin)
     */
    NONZERO(1);

    /**
     * The codes 0 and 1 must stay in step with valueOf(int).
     */
    private int _value;

    /**
     * Constructor
     * @param value <int> the unique integer value associated with this enumeration's member 
     */
    FillRule(int value)
    {
    	this._value = value;
    }

    /**
     * Returns the integer value associated with this enumeration's member.
     */
    public int getValue()
    {
    	return this._value;
    }

    /**
     * Converts from an integer value to the related member
     * @param value <int> the integer value to map
     */
    public static FillRule valueOf(int value) {
    	// Any code other than 0 or 1 returns null rather than throwing, so callers must check the
    	// result.
    	switch(value){
    		case 0:
    			return FillRule.EVENODD;
    		case 1:
    			return FillRule.NONZERO;
    		default:
    			return null;
    	}
      }
}
