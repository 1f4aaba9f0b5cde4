// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class GeometryData implements IVisualData
{
	public abstract String getType();

	public abstract void scaleByViewport(Rect viewport);

	public abstract void getPointsOverride(List__1<List__1<Point>> pointSets, GetPointsSettings settings);

	protected String serializeOverride()
	{
		return "";
	}

	public String serialize()
	{
		return "{ type: \"" + getType() + "\", " + serializeOverride() + " }";
	}
}
