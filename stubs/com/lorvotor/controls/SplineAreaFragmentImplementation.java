// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SplineAreaFragmentImplementation extends SplineFragmentBaseImplementation
{
	private double _areaFillOpacity;
	public double setAreaFillOpacity(double value) { _areaFillOpacity = value; return value; }
}
