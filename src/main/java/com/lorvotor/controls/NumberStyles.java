/*
 * Number-style bit flags: each single flag is one power of two, and composites such as INTEGER
 * (1|2|4 = 7) OR several flags together, so membership is tested with (getValue() &
 * flag.getValue()) != 0.
 */
package com.lorvotor.controls;

/**
 * Describes what styles can be present in number.
 * 
 * 
 */
public enum NumberStyles
{
	
	NONE(0),
	
	ALLOWLEADINGWHITE(1),
	
	ALLOWTRAILINGWHITE(2),
	
	ALLOWLEADINGSIGN(4),
	
	INTEGER(1 | 2 | 4),
	
	ALLOWTRAILINGSIGN(8),
	
	ALOWPARENTHESES(16),
	
	ALLOWDECIMALPOINT(32),
	
	ALLOWTHOUSANDS(64),
	
	NUMBER(1 | 2 | 4 | 8 | 32 | 64),
	
	ALLOWEXPONENT(128),
	
	FLOAT(1 | 2 | 4 | 32 | 128),
	
	ALLOWCURRENCYSYMBOL(256),
	
	CURRENCY(1 | 2 | 4 | 8 | 16 | 32 | 64 | 256),
	
	ANY(1 | 2 | 4 | 8 | 16 | 32 | 64 | 128 | 256),
	
	ALLOWHEXSPECIFIER(512),
	
	HEXNUMBER(1 | 2 | 512);

	private int _value;
	private NumberStyles(int value)
	{
		_value = value;
	}

	public int getValue()
	{
		return _value;
	}

}
