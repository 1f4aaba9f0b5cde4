// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The implementation layer's list of brushes.
 */
class BrushCollection extends ObservableCollection__1<Brush>
{
	public BrushCollection()
	{
		super(new TypeInfo(Brush.class));
	}
}
