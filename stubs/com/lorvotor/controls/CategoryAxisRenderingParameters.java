// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategoryAxisRenderingParameters extends AxisRenderingParametersBase
{
	private CategoryMode _categoryMode = CategoryMode.MODE0;
	private int _count;
	private int _mode2GroupCount;
	private boolean _wrapAround;
	private boolean _isInverted;

	public CategoryMode setCategoryMode(CategoryMode value)
	{
		_categoryMode = value;
		return value;
	}

	public CategoryMode getCategoryMode()
	{
		return _categoryMode;
	}

	public int setCount(int value)
	{
		_count = value;
		return value;
	}

	public int getCount()
	{
		return _count;
	}

	public int setMode2GroupCount(int value)
	{
		_mode2GroupCount = value;
		return value;
	}

	public int getMode2GroupCount()
	{
		return _mode2GroupCount;
	}

	public boolean setWrapAround(boolean value)
	{
		_wrapAround = value;
		return value;
	}

	public boolean getWrapAround()
	{
		return _wrapAround;
	}

	public boolean setIsInverted(boolean value)
	{
		_isInverted = value;
		return value;
	}

	public boolean getIsInverted()
	{
		return _isInverted;
	}

	private boolean _hasUserMax;
	private boolean _hasUserInterval;
	private Object _label;
	private TickmarkValues _tickmarkValues;
	private boolean _shouldRenderMinorLines;

	public boolean setHasUserMax(boolean value)
	{
		_hasUserMax = value;
		return value;
	}

	public boolean setHasUserInterval(boolean value)
	{
		_hasUserInterval = value;
		return value;
	}

	public Object setLabel(Object value)
	{
		_label = value;
		return value;
	}

	public TickmarkValues setTickmarkValues(TickmarkValues value)
	{
		_tickmarkValues = value;
		return value;
	}

	public boolean setShouldRenderMinorLines(boolean value)
	{
		_shouldRenderMinorLines = value;
		return value;
	}
}
