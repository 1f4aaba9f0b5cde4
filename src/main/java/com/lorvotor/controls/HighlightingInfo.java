/*
 * Mutable state of one highlight: its index range, series, marker flag, animation state and
 * progress, which HighlightingManager updates on every tick. Each setter returns the value it
 * stored.
 */
package com.lorvotor.controls;

class HighlightingInfo
{
	/**
	 * New instances start faded out at progress 0, not a marker, with no series and both indices
	 * 0.
	 */
	public HighlightingInfo()
	{
		setState(HighlightingState.OUT);
		setProgress(0);
		setIsMarker(false);
	}

	private int _startIndex;

	public int setStartIndex(int value)
	{
		_startIndex = value;
		return value;
	}

	public int getStartIndex()
	{
		return _startIndex;
	}

	private int _endIndex;

	public int setEndIndex(int value)
	{
		_endIndex = value;
		return value;
	}

	public int getEndIndex()
	{
		return _endIndex;
	}

	private HighlightingState _state;

	public HighlightingState setState(HighlightingState value)
	{
		_state = value;
		return value;
	}

	public HighlightingState getState()
	{
		return _state;
	}

	private double _progress;

	public double setProgress(double value)
	{
		_progress = value;
		return value;
	}

	public double getProgress()
	{
		return _progress;
	}

	private boolean _isMarker;

	public boolean setIsMarker(boolean value)
	{
		_isMarker = value;
		return value;
	}

	public boolean getIsMarker()
	{
		return _isMarker;
	}

	private SeriesImplementation _series;

	public SeriesImplementation setSeries(SeriesImplementation value)
	{
		_series = value;
		return value;
	}

	public SeriesImplementation getSeries()
	{
		return _series;
	}
}
