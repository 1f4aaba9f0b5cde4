// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LinearGraphNeedleFrame
{
	private double _needleStartExtent;
	public double getNeedleStartExtent()
	{
		return this._needleStartExtent;
	}
	public double setNeedleStartExtent(double value)
	{
		this._needleStartExtent = value;
		return value;
	}

	private double _needleEndExtent;
	public double getNeedleEndExtent()
	{
		return this._needleEndExtent;
	}
	public double setNeedleEndExtent(double value)
	{
		this._needleEndExtent = value;
		return value;
	}

	private double _needleWidth;
	public double getNeedleWidth()
	{
		return this._needleWidth;
	}
	public double setNeedleWidth(double value)
	{
		this._needleWidth = value;
		return value;
	}

	private MorphSegment _innerBase = new MorphSegment();
	public MorphSegment getInnerBase()
	{
		return this._innerBase;
	}

	private MorphSegment _innerPoint = new MorphSegment();
	public MorphSegment getInnerPoint()
	{
		return this._innerPoint;
	}

	private MorphSegment _feature = new MorphSegment();
	public MorphSegment getFeature()
	{
		return this._feature;
	}

	private MorphSegment _outerPoint = new MorphSegment();
	public MorphSegment getOuterPoint()
	{
		return this._outerPoint;
	}

	private MorphSegment _outerBase = new MorphSegment();
	public MorphSegment getOuterBase()
	{
		return this._outerBase;
	}

	private MorphSegment _outerPointUnderside = new MorphSegment();
	public MorphSegment getOuterPointUnderside()
	{
		return this._outerPointUnderside;
	}

	private MorphSegment _featureUnderside = new MorphSegment();
	public MorphSegment getFeatureUnderside()
	{
		return this._featureUnderside;
	}

	private MorphSegment _innerPointUnderside = new MorphSegment();
	public MorphSegment getInnerPointUnderside()
	{
		return this._innerPointUnderside;
	}

	private MorphSegment _cutout = new MorphSegment();
	public MorphSegment getCutout()
	{
		return this._cutout;
	}

	private MorphSegment _cutoutUnderside = new MorphSegment();
	public MorphSegment getCutoutUnderside()
	{
		return this._cutoutUnderside;
	}

	/**
	 * A new frame blended from first toward second by t: extents and width linearly, each segment
	 * through MorphSegment.interpolateSegment.
	 */
	public static LinearGraphNeedleFrame interpolate(double t, double remaining, LinearGraphNeedleFrame first, LinearGraphNeedleFrame second)
	{
		LinearGraphNeedleFrame result = new LinearGraphNeedleFrame();
		result.setNeedleStartExtent(first.getNeedleStartExtent() * remaining + second.getNeedleStartExtent() * t);
		result.setNeedleEndExtent(first.getNeedleEndExtent() * remaining + second.getNeedleEndExtent() * t);
		result.setNeedleWidth(first.getNeedleWidth() * remaining + second.getNeedleWidth() * t);
		result.getInnerBase().interpolateSegment(t, first.getInnerBase(), second.getInnerBase());
		result.getInnerPoint().interpolateSegment(t, first.getInnerPoint(), second.getInnerPoint());
		result.getFeature().interpolateSegment(t, first.getFeature(), second.getFeature());
		result.getOuterPoint().interpolateSegment(t, first.getOuterPoint(), second.getOuterPoint());
		result.getOuterBase().interpolateSegment(t, first.getOuterBase(), second.getOuterBase());
		result.getOuterPointUnderside().interpolateSegment(t, first.getOuterPointUnderside(), second.getOuterPointUnderside());
		result.getFeatureUnderside().interpolateSegment(t, first.getFeatureUnderside(), second.getFeatureUnderside());
		result.getInnerPointUnderside().interpolateSegment(t, first.getInnerPointUnderside(), second.getInnerPointUnderside());
		result.getCutout().interpolateSegment(t, first.getCutout(), second.getCutout());
		result.getCutoutUnderside().interpolateSegment(t, first.getCutoutUnderside(), second.getCutoutUnderside());
		return result;
	}
}
