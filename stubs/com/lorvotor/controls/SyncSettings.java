// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Whether a chart follows the zoom and pan of the charts it is synchronized with, per direction.
 */
class SyncSettings
{
	private boolean _synchronizeHorizontally = true;
	private boolean _synchronizeVertically = true;

	public boolean getSynchronizeHorizontally()
	{
		return _synchronizeHorizontally;
	}

	public void setSynchronizeHorizontally(boolean value)
	{
		_synchronizeHorizontally = value;
	}

	public boolean getSynchronizeVertically()
	{
		return _synchronizeVertically;
	}

	public void setSynchronizeVertically(boolean value)
	{
		_synchronizeVertically = value;
	}
}
