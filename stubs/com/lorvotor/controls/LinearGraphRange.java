// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class LinearGraphRange
{
	private XamLinearGraphRangeImplementation _implementation = new XamLinearGraphRangeImplementation();
	public XamLinearGraphRangeImplementation getImplementation()
	{
		return this._implementation;
	}
}
