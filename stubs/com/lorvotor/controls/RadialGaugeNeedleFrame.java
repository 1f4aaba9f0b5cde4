// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RadialGaugeNeedleFrame
{
	private Brush _needleBrush;
	public Brush getNeedleBrush()
	{
		return this._needleBrush;
	}
	public Brush setNeedleBrush(Brush value)
	{
		this._needleBrush = value;
		return value;
	}

	private Brush _needleOutline;
	public Brush getNeedleOutline()
	{
		return this._needleOutline;
	}
	public Brush setNeedleOutline(Brush value)
	{
		this._needleOutline = value;
		return value;
	}

	private Brush _capBrush;
	public Brush getCapBrush()
	{
		return this._capBrush;
	}
	public Brush setCapBrush(Brush value)
	{
		this._capBrush = value;
		return value;
	}

	private Brush _capOutline;
	public Brush getCapOutline()
	{
		return this._capOutline;
	}
	public Brush setCapOutline(Brush value)
	{
		this._capOutline = value;
		return value;
	}

	private double _needleStrokeThickness;
	public double getNeedleStrokeThickness()
	{
		return this._needleStrokeThickness;
	}
	public double setNeedleStrokeThickness(double value)
	{
		this._needleStrokeThickness = value;
		return value;
	}

	private double _capStrokeThickness;
	public double getCapStrokeThickness()
	{
		return this._capStrokeThickness;
	}
	public double setCapStrokeThickness(double value)
	{
		this._capStrokeThickness = value;
		return value;
	}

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

	private MorphSegment _base = new MorphSegment();
	public MorphSegment getBase()
	{
		return this._base;
	}

	private MorphSegment _baseFeature = new MorphSegment();
	public MorphSegment getBaseFeature()
	{
		return this._baseFeature;
	}

	private MorphSegment _baseFeatureUnderside = new MorphSegment();
	public MorphSegment getBaseFeatureUnderside()
	{
		return this._baseFeatureUnderside;
	}

	private MorphSegment _baseToFeature = new MorphSegment();
	public MorphSegment getBaseToFeature()
	{
		return this._baseToFeature;
	}

	private MorphSegment _cap = new MorphSegment();
	public MorphSegment getCap()
	{
		return this._cap;
	}

	private MorphSegment _capToFeature = new MorphSegment();
	public MorphSegment getCapToFeature()
	{
		return this._capToFeature;
	}

	private MorphSegment _capToFeatureUnderside = new MorphSegment();
	public MorphSegment getCapToFeatureUnderside()
	{
		return this._capToFeatureUnderside;
	}

	private MorphSegment _capUnderside = new MorphSegment();
	public MorphSegment getCapUnderside()
	{
		return this._capUnderside;
	}

	private MorphSegment _circleOverlay = new MorphSegment();
	public MorphSegment getCircleOverlay()
	{
		return this._circleOverlay;
	}

	private MorphSegment _circleOverlayCutout = new MorphSegment();
	public MorphSegment getCircleOverlayCutout()
	{
		return this._circleOverlayCutout;
	}

	private MorphSegment _circleOverlayCutoutUnderside = new MorphSegment();
	public MorphSegment getCircleOverlayCutoutUnderside()
	{
		return this._circleOverlayCutoutUnderside;
	}

	private MorphSegment _circleOverlayUnderside = new MorphSegment();
	public MorphSegment getCircleOverlayUnderside()
	{
		return this._circleOverlayUnderside;
	}

	private MorphSegment _circleUnderlay = new MorphSegment();
	public MorphSegment getCircleUnderlay()
	{
		return this._circleUnderlay;
	}

	private MorphSegment _circleUnderlayCutout = new MorphSegment();
	public MorphSegment getCircleUnderlayCutout()
	{
		return this._circleUnderlayCutout;
	}

	private MorphSegment _circleUnderlayCutoutUnderside = new MorphSegment();
	public MorphSegment getCircleUnderlayCutoutUnderside()
	{
		return this._circleUnderlayCutoutUnderside;
	}

	private MorphSegment _circleUnderlayUnderside = new MorphSegment();
	public MorphSegment getCircleUnderlayUnderside()
	{
		return this._circleUnderlayUnderside;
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

	private MorphSegment _featureToBaseUnderside = new MorphSegment();
	public MorphSegment getFeatureToBaseUnderside()
	{
		return this._featureToBaseUnderside;
	}

	private MorphSegment _featureToCap = new MorphSegment();
	public MorphSegment getFeatureToCap()
	{
		return this._featureToCap;
	}

	private MorphSegment _featureToCapUnderside = new MorphSegment();
	public MorphSegment getFeatureToCapUnderside()
	{
		return this._featureToCapUnderside;
	}

	private MorphSegment _featureToPoint = new MorphSegment();
	public MorphSegment getFeatureToPoint()
	{
		return this._featureToPoint;
	}

	private MorphSegment _point = new MorphSegment();
	public MorphSegment getPoint()
	{
		return this._point;
	}

	private MorphSegment _pointFeature = new MorphSegment();
	public MorphSegment getPointFeature()
	{
		return this._pointFeature;
	}

	private MorphSegment _pointFeatureUnderside = new MorphSegment();
	public MorphSegment getPointFeatureUnderside()
	{
		return this._pointFeatureUnderside;
	}

	private MorphSegment _pointToFeatureUnderside = new MorphSegment();
	public MorphSegment getPointToFeatureUnderside()
	{
		return this._pointToFeatureUnderside;
	}

}
