package com.lorvotor.controls;

/** Defines the behavior which will occur after the viewport end is changed successfully and there is a
 *  transition already in progress.
 */
public enum CancelBehavior
{
	/** Prevents interrupting the current transition and preserves its current value when there is a transition
	 *  already in progress and the end is changed successfully.
	 */
	KEEPCURRENT(0),
	/** Starts a new transition process from the current value to the new requested end when there is a transition
	 *  already in progress and the end is changed successfully.
	 */
	TOEND(1),
	/** Starts a new transition process from the original value to the new requested end when there is a transition
	 *  already in progress and the end is changed successfully.
	 */
	TOBEGINNING(2);
	
	/**
	 * Numeric code of each constant, which valueOf(int) maps back.
	 */
	private int _value;
	private CancelBehavior(int value)
	{
		_value = value;
	}	
	
	public int getValue()
	{
		return _value;
	}
	
    /**
     * Returns null for any code outside 0 to 2, so callers must handle null. Enum's
     * valueOf(String) is still available alongside this one.
     */
    public static CancelBehavior valueOf(int value)
    {
        switch ( value )
        {
            case 0: return KEEPCURRENT;
            case 1: return TOEND;
            case 2: return TOBEGINNING;
            default: return null;
        }
    }
}
