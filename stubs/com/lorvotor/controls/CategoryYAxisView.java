// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The view of a vertical category axis.
 */
class CategoryYAxisView extends CategoryAxisBaseView
{
	public CategoryYAxisView(CategoryYAxisImplementation model)
	{
		super(model);
	}
}
