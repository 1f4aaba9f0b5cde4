// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Panel extends FrameworkElement
{
	private List__1<UIElement> _children = new List__1<UIElement>(new TypeInfo(UIElement.class));
	public List__1<UIElement> getChildren()
	{
		return this._children;
	}
}
