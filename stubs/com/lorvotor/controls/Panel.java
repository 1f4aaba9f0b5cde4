// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Panel extends FrameworkElement
{
	private ObservableCollection__1<UIElement> _children = new ObservableCollection__1<UIElement>(new TypeInfo(UIElement.class));
	public ObservableCollection__1<UIElement> getChildren() { return _children; }
}
