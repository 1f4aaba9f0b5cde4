// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IHasHighLowValueCategory
{
	public IList__1<Double> getCategoryHighColumn();
	public IList__1<Double> getCategoryLowColumn();
}
