// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The view of an annotation layer.
 */
class AnnotationLayerView extends SeriesView
{
	public AnnotationLayerView(AnnotationLayerImplementation model)
	{
		super(model);
	}
}
