// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RadialTrendLineManager extends TrendLineManagerBase__1<Double>
{
	public RadialTrendLineManager()
	{
		super(new TypeInfo(Double.class));
	}
}
