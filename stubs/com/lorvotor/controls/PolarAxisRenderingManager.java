// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PolarAxisRenderingManager
{
	public double getClosestRadiusValue(Rect windowRect)
	{
		return 0.0;
	}

	public double getFurthestRadiusValue(Rect windowRect)
	{
		return 1.0;
	}

	public void getMinMaxAngle(Rect windowRect, ByRefParam<Double> minAngle, ByRefParam<Double> maxAngle)
	{
		minAngle.value = 0.0;
		maxAngle.value = 2.0 * Math.PI;
	}

	public void determineView(Rect windowRect, RadialAxisRenderingParameters renderingParams, double minAngle, int count, boolean isInverted, Func__2<Double, Double> getUnscaledAngle, double circumference)
	{
		renderingParams.setMinAngle(minAngle);
		renderingParams.setMaxAngle(minAngle + 2.0 * Math.PI);
		RangeInfo rangeInfo = new RangeInfo();
		rangeInfo.setVisibleMinimum(0);
		rangeInfo.setVisibleMaximum(count);
		rangeInfo.setResolution(circumference);
		renderingParams.getRangeInfos().add(rangeInfo);
		renderingParams.setCurrentRangeInfo(rangeInfo);
	}

	public void radialLine(GeometryCollection geometry, double angle, Rect viewportRect, Rect windowRect, double minLength, double maxLength, Point center)
	{
	}

	public void radialStrip(GeometryCollection geometry, double startAngle, double endAngle, Rect viewportRect, Rect windowRect, double minLength, double maxLength, Point center)
	{
	}

	public void concentricLine(GeometryCollection geometry, double radius, Rect viewportRect, Rect windowRect, Point center, double minAngle, double maxAngle)
	{
	}
}
