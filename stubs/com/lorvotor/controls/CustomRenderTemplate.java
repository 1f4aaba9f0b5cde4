// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A caller's drawing for chart content (a series marker, a legend badge): measure gives its size,
 * render draws it on the canvas that the render info holds.
 */
public abstract class CustomRenderTemplate
{
	public abstract void measure(CustomRenderTemplateMeasureInfo measureInfo);

	public abstract void render(CustomRenderTemplateRenderInfo renderInfo);
}
