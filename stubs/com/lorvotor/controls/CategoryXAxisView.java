// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The view of a horizontal category axis.
 */
class CategoryXAxisView extends CategoryAxisBaseView
{
	public CategoryXAxisView(CategoryXAxisImplementation model)
	{
		super(model);
	}
}
