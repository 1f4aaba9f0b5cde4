// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A series plotted against a category axis, which it names.
 */
interface IHasCategoryAxis
{
	CategoryAxisBaseImplementation getAssociatedCategoryAxis();
}
