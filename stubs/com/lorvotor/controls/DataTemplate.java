// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Draws a piece of content: measure gives its size, render draws it.
 */
class DataTemplate
{
	private DataTemplateMeasureHandler _measure;
	private DataTemplateRenderHandler _render;

	public DataTemplateMeasureHandler setMeasure(DataTemplateMeasureHandler value) { _measure = value; return value; }
	public DataTemplateMeasureHandler getMeasure() { return _measure; }
	public DataTemplateRenderHandler setRender(DataTemplateRenderHandler value) { _render = value; return value; }
	public DataTemplateRenderHandler getRender() { return _render; }
}
