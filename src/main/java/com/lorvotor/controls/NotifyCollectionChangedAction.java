package com.lorvotor.controls;

/**
 * Collection change kinds with fixed integer codes. valueOf(int) maps a code back to its constant,
 * and an unused code such as 3 yields null.
 */
public enum NotifyCollectionChangedAction
{
	ADD(0),
	REMOVE(1),
	REPLACE(2),
	RESET(4);
	
	private NotifyCollectionChangedAction(int value)
	{
		_value = value;
	}
	
	public int getValue()
	{
		return _value;
	}
	
	private int _value;
	
	public static NotifyCollectionChangedAction valueOf(int value)
    {
        switch (value)
        {
            case 0:
                return ADD;
            case 1:
                return REMOVE;
            case 2:
                return REPLACE;
            case 4:
                return RESET;
            default:
                return null;
        }
    }
}
