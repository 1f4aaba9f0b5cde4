// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SyncSettings
{
	private boolean _synchronizeHorizontally;
	private boolean _synchronizeVertically;
	public boolean getSynchronizeVertically() { return _synchronizeVertically; }
	public boolean getSynchronizeHorizontally() { return _synchronizeHorizontally; }
	public boolean setSynchronizeHorizontally(boolean value) { _synchronizeHorizontally = value; return value; }
	public boolean setSynchronizeVertically(boolean value) { _synchronizeVertically = value; return value; }
}
