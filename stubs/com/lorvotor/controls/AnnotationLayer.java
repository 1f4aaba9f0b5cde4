// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public abstract class AnnotationLayer extends Series
{
	AnnotationLayer(AnnotationLayerImplementation implementation)
	{
		super(implementation);
	}

	public void setCursorPosition(com.lorvotor.graphics.Point value)
	{
		((AnnotationLayerImplementation)getImplementation()).setCursorPosition(APIConverters.convertPoint(value));
	}
}
