// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class TickmarkValuesInitializationParameters
{
	private double _visibleMinimum;
	public double getVisibleMinimum()
	{
		return this._visibleMinimum;
	}
	public double setVisibleMinimum(double value)
	{
		this._visibleMinimum = value;
		return value;
	}

	private double _visibleMaximum;
	public double getVisibleMaximum()
	{
		return this._visibleMaximum;
	}
	public double setVisibleMaximum(double value)
	{
		this._visibleMaximum = value;
		return value;
	}

	private double _actualMinimum;
	public double getActualMinimum()
	{
		return this._actualMinimum;
	}
	public double setActualMinimum(double value)
	{
		this._actualMinimum = value;
		return value;
	}

	private double _resolution;
	public double getResolution()
	{
		return this._resolution;
	}
	public double setResolution(double value)
	{
		this._resolution = value;
		return value;
	}

	private boolean _hasUserInterval;
	public boolean getHasUserInterval()
	{
		return this._hasUserInterval;
	}
	public boolean setHasUserInterval(boolean value)
	{
		this._hasUserInterval = value;
		return value;
	}

	private double _userInterval;
	public double getUserInterval()
	{
		return this._userInterval;
	}
	public double setUserInterval(double value)
	{
		this._userInterval = value;
		return value;
	}

	private double _intervalOverride = -1;
	public double getIntervalOverride()
	{
		return this._intervalOverride;
	}
	public double setIntervalOverride(double value)
	{
		this._intervalOverride = value;
		return value;
	}

	private int _minorCountOverride = -1;
	public int getMinorCountOverride()
	{
		return this._minorCountOverride;
	}
	public int setMinorCountOverride(int value)
	{
		this._minorCountOverride = value;
		return value;
	}

	private CategoryMode _mode;
	public CategoryMode getMode()
	{
		return this._mode;
	}
	public CategoryMode setMode(CategoryMode value)
	{
		this._mode = value;
		return value;
	}

	private int _mode2GroupCount;
	public int getMode2GroupCount()
	{
		return this._mode2GroupCount;
	}
	public int setMode2GroupCount(int value)
	{
		this._mode2GroupCount = value;
		return value;
	}

	private boolean _isInverted;
	public boolean getIsInverted()
	{
		return this._isInverted;
	}
	public boolean setIsInverted(boolean value)
	{
		this._isInverted = value;
		return value;
	}

	private Rect _viewport;
	public Rect getViewport()
	{
		return this._viewport;
	}
	public Rect setViewport(Rect value)
	{
		this._viewport = value;
		return value;
	}

	private Rect _window;
	public Rect getWindow()
	{
		return this._window;
	}
	public Rect setWindow(Rect value)
	{
		this._window = value;
		return value;
	}

	private GetUnscaledGroupCenterHandler _getUnscaledGroupCenter;
	public GetUnscaledGroupCenterHandler getGetUnscaledGroupCenter()
	{
		return this._getUnscaledGroupCenter;
	}
	public GetUnscaledGroupCenterHandler setGetUnscaledGroupCenter(GetUnscaledGroupCenterHandler value)
	{
		this._getUnscaledGroupCenter = value;
		return value;
	}

}
