// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Where a template draws: the canvas (context), its data, the position and the space it has.
 */
class DataTemplateRenderInfo
{
	public Object context;
	public Object renderContext;
	public Object data;
	public double xPosition;
	public double yPosition;
	public double availableWidth;
	public double availableHeight;
	public boolean isHitTestRender;
	public double renderOffsetX;
	public double renderOffsetY;
	public DataTemplatePassInfo passInfo;
}
