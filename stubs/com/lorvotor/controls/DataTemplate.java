// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class DataTemplate
{
	private DataTemplateRenderHandler _render;

	public DataTemplateRenderHandler setRender(DataTemplateRenderHandler value)
	{
		_render = value;
		return value;
	}

	public DataTemplateRenderHandler getRender()
	{
		return _render;
	}

	private DataTemplateMeasureHandler _measure;

	public DataTemplateMeasureHandler setMeasure(DataTemplateMeasureHandler value)
	{
		_measure = value;
		return value;
	}

	public DataTemplateMeasureHandler getMeasure()
	{
		return _measure;
	}
}
