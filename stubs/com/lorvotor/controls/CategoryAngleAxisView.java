// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategoryAngleAxisView extends CategoryAxisBaseView
{
	public CategoryAngleAxisView(CategoryAngleAxisImplementation model)
	{
		super(model);
	}
}
