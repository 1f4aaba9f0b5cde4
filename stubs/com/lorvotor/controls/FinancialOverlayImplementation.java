// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A financial series drawn over the price series, recalculated when it is marked invalid.
 */
abstract class FinancialOverlayImplementation extends FinancialSeriesImplementation
{
	private boolean _overlayValid;
	public boolean setOverlayValid(boolean value)
	{
		_overlayValid = value;
		return value;
	}
	public boolean getOverlayValid()
	{
		return _overlayValid;
	}

	private int _ignoreFirst;
	public int setIgnoreFirst(int value)
	{
		_ignoreFirst = value;
		return value;
	}
	public int getIgnoreFirst()
	{
		return _ignoreFirst;
	}

	protected abstract boolean validateOverlay();
}
