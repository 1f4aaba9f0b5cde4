// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Provides information about the templating pass a measure or render call belongs to.
 */
public class CustomRenderTemplatePassInfo
{
	private DataTemplatePassInfo _inner;

	void setInner(DataTemplatePassInfo value)
	{
		this._inner = value;
	}

	CustomRenderTemplatePassInfo(DataTemplatePassInfo inner)
	{
		_inner = inner;
	}
}
