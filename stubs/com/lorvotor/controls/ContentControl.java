// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Content drawn by a template at its canvas position.
 */
class ContentControl extends FrameworkElement
{
	private Object _content;
	private DataTemplate _contentTemplate;

	public Object setContent(Object value) { _content = value; return value; }
	public Object getContent() { return _content; }
	public DataTemplate getContentTemplate() { return _contentTemplate; }
	private PropertyUpdatedEventHandler _propertyUpdated;
	private Class<?> _defaultStyleKey;
	public void setPropertyUpdated(PropertyUpdatedEventHandler value) { _propertyUpdated = value; }
	public PropertyUpdatedEventHandler getPropertyUpdated() { return _propertyUpdated; }
	public Class<?> setDefaultStyleKey(Class<?> value) { _defaultStyleKey = value; return value; }
}
