/*
 * Carries data for one pie slice: the Slice, its percent value and the IsOthersSlice flag. Each
 * setter returns the value it stores.
 */
package com.lorvotor.controls;

class PieSliceDataContext extends DataContext
{
	private Slice _slice;
	public Slice setSlice(Slice value)
	{
		return (_slice = value);
	}
	public Slice getSlice()
	{
		return _slice;
	}

	private double _percentValue;
	public double setPercentValue(double value)
	{
		return (_percentValue = value);
	}
	public double getPercentValue()
	{
		return _percentValue;
	}

	private boolean _isOthersSlice;
	public boolean setIsOthersSlice(boolean value)
	{
		return (_isOthersSlice = value);
	}
	public boolean getIsOthersSlice()
	{
		return _isOthersSlice;
	}
}
