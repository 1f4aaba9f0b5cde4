// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The tags of a shape in exported visual data.
 */
class ShapeTags extends List__1<String>
{
	public ShapeTags()
	{
		super(new TypeInfo(String.class));
	}
}
