// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class TransformGroup extends Transform
{
	private TransformCollection _children = new TransformCollection();

	public TransformCollection getChildren() { return _children; }
}
