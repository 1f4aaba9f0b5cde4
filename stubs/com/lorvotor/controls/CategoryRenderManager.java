// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategoryRenderManager
{
	public double initialRenderRadiusX;
	public double initialRenderRadiusY;
	public double actualRenderRadiusX;
	public double actualRenderRadiusY;
	public Brush initialRenderFill;
	public Brush actualRenderFill;
	public DoubleCollection initialRenderDashArray;
	public DoubleCollection actualRenderDashArray;
	public double actualRenderOpacity = 1.0;
	public boolean actualNegativeShape;
	private AssigningCategoryStyleEventArgs _categoryOverrideArgs;

	public void initCategoryRenderSettings(SeriesImplementation series, boolean shouldOverrideCategoryStyle, AxisImplementation xAxis, GetCategoryItemsHandler getCategoryItems, double bucketSize, int firstBucket)
	{
		_categoryOverrideArgs = null;
	}

	public AssigningCategoryStyleEventArgs getCategoryOverrideArgs()
	{
		return _categoryOverrideArgs;
	}

	public void setCategoryShapeAppearance(Shape shape, boolean isStroke, boolean isFill, boolean isMarker, boolean isNegative)
	{
	}
}
