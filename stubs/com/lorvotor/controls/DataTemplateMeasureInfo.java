// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * What a template is asked to measure, and the size it answers in width and height.
 */
class DataTemplateMeasureInfo
{
	public Object context;
	public Object data;
	public double width;
	public double height;
	public boolean isConstant;
	public double renderOffsetX;
	public double renderOffsetY;
	public DataTemplatePassInfo passInfo;
}
