// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class DataChangedEventArgs extends EventArgs
{
	private String _newData;

	public DataChangedEventArgs(String newData)
	{
		this._newData = newData;
	}
}
