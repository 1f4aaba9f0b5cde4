// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class RadialGaugeRange
{
	private XamRadialGaugeRangeImplementation _implementation = new XamRadialGaugeRangeImplementation();
	public XamRadialGaugeRangeImplementation getImplementation()
	{
		return this._implementation;
	}
}
