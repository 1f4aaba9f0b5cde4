// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class CustomRenderTemplatePassInfo
{
	private DataTemplatePassInfo _inner;

	void setInner(DataTemplatePassInfo value)
	{
		_inner = value;
	}

	CustomRenderTemplatePassInfo(DataTemplatePassInfo inner)
	{
		_inner = inner;
	}
}
