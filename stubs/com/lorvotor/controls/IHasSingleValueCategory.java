// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IHasSingleValueCategory
{
	public IFastItemColumn__1<Double> getCategoryValueColumn();
}
