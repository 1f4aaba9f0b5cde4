// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RadialGaugeNeedleParameters
{
	public RadialGaugeNeedleShape needleShape;
	public RadialGaugePivotShape capShape;
	public Brush needleBrush;
	public Brush needleOutline;
	public Brush capFill;
	public Brush capOutline;
	public double needleStrokeThickness;
	public double capStrokeThickness;
	public double minExtent;
	public double maxExtent;
	public double minWidth;
	public double maxWidth;
	public double baseFeatureExtent;
	public double baseFeatureWidth;
	public double pointFeatureExtent;
	public double pointFeatureWidth;
	public double capWidth;
	public double capInnerWidth;
	public double capPos;

	public RadialGaugeNeedleParameters clone()
	{
		RadialGaugeNeedleParameters copy = new RadialGaugeNeedleParameters();
		copy.needleShape = this.needleShape;
		copy.capShape = this.capShape;
		copy.needleBrush = this.needleBrush;
		copy.needleOutline = this.needleOutline;
		copy.capFill = this.capFill;
		copy.capOutline = this.capOutline;
		copy.needleStrokeThickness = this.needleStrokeThickness;
		copy.capStrokeThickness = this.capStrokeThickness;
		copy.minExtent = this.minExtent;
		copy.maxExtent = this.maxExtent;
		copy.minWidth = this.minWidth;
		copy.maxWidth = this.maxWidth;
		copy.baseFeatureExtent = this.baseFeatureExtent;
		copy.baseFeatureWidth = this.baseFeatureWidth;
		copy.pointFeatureExtent = this.pointFeatureExtent;
		copy.pointFeatureWidth = this.pointFeatureWidth;
		copy.capWidth = this.capWidth;
		copy.capInnerWidth = this.capInnerWidth;
		copy.capPos = this.capPos;
		return copy;
	}
}
