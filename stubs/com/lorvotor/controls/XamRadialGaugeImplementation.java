// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Gauge state behind the public view: every property keeps the value last set, and the view it
 * creates draws from them. The stand-in lays nothing out; an arrange only asks the view to redraw.
 */
class XamRadialGaugeImplementation
{
	public XamRadialGaugeImplementation()
	{
		this.setRanges(new List__1<XamRadialGaugeRangeImplementation>(new TypeInfo(XamRadialGaugeRangeImplementation.class)));
		XamRadialGaugeView view = new XamRadialGaugeView(this);
		this.setView(view);
		view.onInit();
	}

	public void provideContainer(Object container)
	{
		this.getView().onContainerProvided(container);
	}

	public void containerResized()
	{
		this.getView().onContainerResized();
	}

	public void flush()
	{
		this.getView().flush();
	}

	public void styleUpdated()
	{
		this.getView().styleUpdated();
	}

	public void arrangeGauge()
	{
		this.getView().arrangeComplete();
	}

	public GaugeVisualData exportVisualData()
	{
		GaugeVisualData visualData = new GaugeVisualData();
		this.getView().exportViewShapes(visualData);
		return visualData;
	}

	/**
	 * The stand-in draws no needle, so no point lies within it.
	 */
	public boolean needleContainsPoint(Point point)
	{
		return false;
	}

	/**
	 * The stand-in keeps no scale geometry to map a point back to a value.
	 */
	public double getValueForPoint(Point point)
	{
		return Double.NaN;
	}

	public double getActualMinimumValue()
	{
		return this.getMinimumValue();
	}

	public double getActualMaximumValue()
	{
		return this.getMaximumValue();
	}

	/**
	 * Maps a value between the minimum and maximum onto the angle between the scale's start and end angles.
	 */
	public double scaleValue(double value)
	{
		double range = this.getMaximumValue() - this.getMinimumValue();
		return this.getScaleStartAngle() + (value - this.getMinimumValue()) / range * (this.getScaleEndAngle() - this.getScaleStartAngle());
	}

	public double unscaleValue(double value)
	{
		double sweep = this.getScaleEndAngle() - this.getScaleStartAngle();
		return this.getMinimumValue() + (value - this.getScaleStartAngle()) / sweep * (this.getMaximumValue() - this.getMinimumValue());
	}

	private XamRadialGaugeView _view;
	public XamRadialGaugeView getView()
	{
		return this._view;
	}
	public XamRadialGaugeView setView(XamRadialGaugeView value)
	{
		this._view = value;
		return value;
	}

	private List__1<XamRadialGaugeRangeImplementation> _ranges;
	public List__1<XamRadialGaugeRangeImplementation> getRanges()
	{
		return this._ranges;
	}
	public List__1<XamRadialGaugeRangeImplementation> setRanges(List__1<XamRadialGaugeRangeImplementation> value)
	{
		this._ranges = value;
		return value;
	}

	private FormatRadialGaugeLabelHandler _formatLabel;
	public FormatRadialGaugeLabelHandler getFormatLabel()
	{
		return this._formatLabel;
	}
	public FormatRadialGaugeLabelHandler setFormatLabel(FormatRadialGaugeLabelHandler value)
	{
		this._formatLabel = value;
		return value;
	}

	private AlignRadialGaugeLabelHangler _alignLabel;
	public AlignRadialGaugeLabelHangler getAlignLabel()
	{
		return this._alignLabel;
	}
	public AlignRadialGaugeLabelHangler setAlignLabel(AlignRadialGaugeLabelHangler value)
	{
		this._alignLabel = value;
		return value;
	}

	private boolean _animating;
	public boolean getAnimating()
	{
		return this._animating;
	}
	public boolean setAnimating(boolean value)
	{
		this._animating = value;
		return value;
	}

	private Rect _viewport;
	public Rect getViewport()
	{
		return this._viewport;
	}
	public Rect setViewport(Rect value)
	{
		this._viewport = value;
		return value;
	}

	private String _font;
	public String getFont()
	{
		return this._font;
	}
	public String setFont(String value)
	{
		this._font = value;
		return value;
	}

	private Brush _fontBrush;
	public Brush getFontBrush()
	{
		return this._fontBrush;
	}
	public Brush setFontBrush(Brush value)
	{
		this._fontBrush = value;
		return value;
	}

	private Brush _backingBrush;
	public Brush getBackingBrush()
	{
		return this._backingBrush;
	}
	public Brush setBackingBrush(Brush value)
	{
		this._backingBrush = value;
		return value;
	}

	private Brush _backingOutline;
	public Brush getBackingOutline()
	{
		return this._backingOutline;
	}
	public Brush setBackingOutline(Brush value)
	{
		this._backingOutline = value;
		return value;
	}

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

	private Brush _needlePivotBrush;
	public Brush getNeedlePivotBrush()
	{
		return this._needlePivotBrush;
	}
	public Brush setNeedlePivotBrush(Brush value)
	{
		this._needlePivotBrush = value;
		return value;
	}

	private Brush _needlePivotOutline;
	public Brush getNeedlePivotOutline()
	{
		return this._needlePivotOutline;
	}
	public Brush setNeedlePivotOutline(Brush value)
	{
		this._needlePivotOutline = value;
		return value;
	}

	private Brush _scaleBrush;
	public Brush getScaleBrush()
	{
		return this._scaleBrush;
	}
	public Brush setScaleBrush(Brush value)
	{
		this._scaleBrush = value;
		return value;
	}

	private Brush _tickBrush;
	public Brush getTickBrush()
	{
		return this._tickBrush;
	}
	public Brush setTickBrush(Brush value)
	{
		this._tickBrush = value;
		return value;
	}

	private Brush _minorTickBrush;
	public Brush getMinorTickBrush()
	{
		return this._minorTickBrush;
	}
	public Brush setMinorTickBrush(Brush value)
	{
		this._minorTickBrush = value;
		return value;
	}

	private BrushCollection _rangeBrushes;
	public BrushCollection getRangeBrushes()
	{
		return this._rangeBrushes;
	}
	public BrushCollection setRangeBrushes(BrushCollection value)
	{
		this._rangeBrushes = value;
		return value;
	}

	private BrushCollection _rangeOutlines;
	public BrushCollection getRangeOutlines()
	{
		return this._rangeOutlines;
	}
	public BrushCollection setRangeOutlines(BrushCollection value)
	{
		this._rangeOutlines = value;
		return value;
	}

	private double _backingCornerRadius;
	public double getBackingCornerRadius()
	{
		return this._backingCornerRadius;
	}
	public double setBackingCornerRadius(double value)
	{
		this._backingCornerRadius = value;
		return value;
	}

	private double _backingInnerExtent;
	public double getBackingInnerExtent()
	{
		return this._backingInnerExtent;
	}
	public double setBackingInnerExtent(double value)
	{
		this._backingInnerExtent = value;
		return value;
	}

	private double _backingOuterExtent;
	public double getBackingOuterExtent()
	{
		return this._backingOuterExtent;
	}
	public double setBackingOuterExtent(double value)
	{
		this._backingOuterExtent = value;
		return value;
	}

	private double _backingOversweep;
	public double getBackingOversweep()
	{
		return this._backingOversweep;
	}
	public double setBackingOversweep(double value)
	{
		this._backingOversweep = value;
		return value;
	}

	private RadialGaugeBackingShape _backingShape;
	public RadialGaugeBackingShape getBackingShape()
	{
		return this._backingShape;
	}
	public RadialGaugeBackingShape setBackingShape(RadialGaugeBackingShape value)
	{
		this._backingShape = value;
		return value;
	}

	private double _backingStrokeThickness;
	public double getBackingStrokeThickness()
	{
		return this._backingStrokeThickness;
	}
	public double setBackingStrokeThickness(double value)
	{
		this._backingStrokeThickness = value;
		return value;
	}

	private double _centerX;
	public double getCenterX()
	{
		return this._centerX;
	}
	public double setCenterX(double value)
	{
		this._centerX = value;
		return value;
	}

	private double _centerY;
	public double getCenterY()
	{
		return this._centerY;
	}
	public double setCenterY(double value)
	{
		this._centerY = value;
		return value;
	}

	private RadialGaugeDuplicateLabelOmissionStrategy _duplicateLabelOmissionStrategy;
	public RadialGaugeDuplicateLabelOmissionStrategy getDuplicateLabelOmissionStrategy()
	{
		return this._duplicateLabelOmissionStrategy;
	}
	public RadialGaugeDuplicateLabelOmissionStrategy setDuplicateLabelOmissionStrategy(RadialGaugeDuplicateLabelOmissionStrategy value)
	{
		this._duplicateLabelOmissionStrategy = value;
		return value;
	}

	private double _interval;
	public double getInterval()
	{
		return this._interval;
	}
	public double setInterval(double value)
	{
		this._interval = value;
		return value;
	}

	private double _labelExtent;
	public double getLabelExtent()
	{
		return this._labelExtent;
	}
	public double setLabelExtent(double value)
	{
		this._labelExtent = value;
		return value;
	}

	private double _labelInterval;
	public double getLabelInterval()
	{
		return this._labelInterval;
	}
	public double setLabelInterval(double value)
	{
		this._labelInterval = value;
		return value;
	}

	private double _maximumValue;
	public double getMaximumValue()
	{
		return this._maximumValue;
	}
	public double setMaximumValue(double value)
	{
		this._maximumValue = value;
		return value;
	}

	private double _minimumValue;
	public double getMinimumValue()
	{
		return this._minimumValue;
	}
	public double setMinimumValue(double value)
	{
		this._minimumValue = value;
		return value;
	}

	private double _minorTickCount;
	public double getMinorTickCount()
	{
		return this._minorTickCount;
	}
	public double setMinorTickCount(double value)
	{
		this._minorTickCount = value;
		return value;
	}

	private double _minorTickEndExtent;
	public double getMinorTickEndExtent()
	{
		return this._minorTickEndExtent;
	}
	public double setMinorTickEndExtent(double value)
	{
		this._minorTickEndExtent = value;
		return value;
	}

	private double _minorTickStartExtent;
	public double getMinorTickStartExtent()
	{
		return this._minorTickStartExtent;
	}
	public double setMinorTickStartExtent(double value)
	{
		this._minorTickStartExtent = value;
		return value;
	}

	private double _minorTickStrokeThickness;
	public double getMinorTickStrokeThickness()
	{
		return this._minorTickStrokeThickness;
	}
	public double setMinorTickStrokeThickness(double value)
	{
		this._minorTickStrokeThickness = value;
		return value;
	}

	private double _needleBaseFeatureExtent;
	public double getNeedleBaseFeatureExtent()
	{
		return this._needleBaseFeatureExtent;
	}
	public double setNeedleBaseFeatureExtent(double value)
	{
		this._needleBaseFeatureExtent = value;
		return value;
	}

	private double _needleBaseFeatureWidthRatio;
	public double getNeedleBaseFeatureWidthRatio()
	{
		return this._needleBaseFeatureWidthRatio;
	}
	public double setNeedleBaseFeatureWidthRatio(double value)
	{
		this._needleBaseFeatureWidthRatio = value;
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

	private double _needleEndWidthRatio;
	public double getNeedleEndWidthRatio()
	{
		return this._needleEndWidthRatio;
	}
	public double setNeedleEndWidthRatio(double value)
	{
		this._needleEndWidthRatio = value;
		return value;
	}

	private double _needlePivotInnerWidthRatio;
	public double getNeedlePivotInnerWidthRatio()
	{
		return this._needlePivotInnerWidthRatio;
	}
	public double setNeedlePivotInnerWidthRatio(double value)
	{
		this._needlePivotInnerWidthRatio = value;
		return value;
	}

	private RadialGaugePivotShape _needlePivotShape;
	public RadialGaugePivotShape getNeedlePivotShape()
	{
		return this._needlePivotShape;
	}
	public RadialGaugePivotShape setNeedlePivotShape(RadialGaugePivotShape value)
	{
		this._needlePivotShape = value;
		return value;
	}

	private double _needlePivotStrokeThickness;
	public double getNeedlePivotStrokeThickness()
	{
		return this._needlePivotStrokeThickness;
	}
	public double setNeedlePivotStrokeThickness(double value)
	{
		this._needlePivotStrokeThickness = value;
		return value;
	}

	private double _needlePivotWidthRatio;
	public double getNeedlePivotWidthRatio()
	{
		return this._needlePivotWidthRatio;
	}
	public double setNeedlePivotWidthRatio(double value)
	{
		this._needlePivotWidthRatio = value;
		return value;
	}

	private double _needlePointFeatureExtent;
	public double getNeedlePointFeatureExtent()
	{
		return this._needlePointFeatureExtent;
	}
	public double setNeedlePointFeatureExtent(double value)
	{
		this._needlePointFeatureExtent = value;
		return value;
	}

	private double _needlePointFeatureWidthRatio;
	public double getNeedlePointFeatureWidthRatio()
	{
		return this._needlePointFeatureWidthRatio;
	}
	public double setNeedlePointFeatureWidthRatio(double value)
	{
		this._needlePointFeatureWidthRatio = value;
		return value;
	}

	private RadialGaugeNeedleShape _needleShape;
	public RadialGaugeNeedleShape getNeedleShape()
	{
		return this._needleShape;
	}
	public RadialGaugeNeedleShape setNeedleShape(RadialGaugeNeedleShape value)
	{
		this._needleShape = value;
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

	private double _needleStartWidthRatio;
	public double getNeedleStartWidthRatio()
	{
		return this._needleStartWidthRatio;
	}
	public double setNeedleStartWidthRatio(double value)
	{
		this._needleStartWidthRatio = value;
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

	private double _radiusMultiplier;
	public double getRadiusMultiplier()
	{
		return this._radiusMultiplier;
	}
	public double setRadiusMultiplier(double value)
	{
		this._radiusMultiplier = value;
		return value;
	}

	private double _scaleEndAngle;
	public double getScaleEndAngle()
	{
		return this._scaleEndAngle;
	}
	public double setScaleEndAngle(double value)
	{
		this._scaleEndAngle = value;
		return value;
	}

	private double _scaleEndExtent;
	public double getScaleEndExtent()
	{
		return this._scaleEndExtent;
	}
	public double setScaleEndExtent(double value)
	{
		this._scaleEndExtent = value;
		return value;
	}

	private double _scaleOversweep;
	public double getScaleOversweep()
	{
		return this._scaleOversweep;
	}
	public double setScaleOversweep(double value)
	{
		this._scaleOversweep = value;
		return value;
	}

	private RadialGaugeScaleOversweepShape _scaleOversweepShape;
	public RadialGaugeScaleOversweepShape getScaleOversweepShape()
	{
		return this._scaleOversweepShape;
	}
	public RadialGaugeScaleOversweepShape setScaleOversweepShape(RadialGaugeScaleOversweepShape value)
	{
		this._scaleOversweepShape = value;
		return value;
	}

	private double _scaleStartAngle;
	public double getScaleStartAngle()
	{
		return this._scaleStartAngle;
	}
	public double setScaleStartAngle(double value)
	{
		this._scaleStartAngle = value;
		return value;
	}

	private double _scaleStartExtent;
	public double getScaleStartExtent()
	{
		return this._scaleStartExtent;
	}
	public double setScaleStartExtent(double value)
	{
		this._scaleStartExtent = value;
		return value;
	}

	private SweepDirection _scaleSweepDirection;
	public SweepDirection getScaleSweepDirection()
	{
		return this._scaleSweepDirection;
	}
	public SweepDirection setScaleSweepDirection(SweepDirection value)
	{
		this._scaleSweepDirection = value;
		return value;
	}

	private double _tickEndExtent;
	public double getTickEndExtent()
	{
		return this._tickEndExtent;
	}
	public double setTickEndExtent(double value)
	{
		this._tickEndExtent = value;
		return value;
	}

	private double _tickStartExtent;
	public double getTickStartExtent()
	{
		return this._tickStartExtent;
	}
	public double setTickStartExtent(double value)
	{
		this._tickStartExtent = value;
		return value;
	}

	private double _tickStrokeThickness;
	public double getTickStrokeThickness()
	{
		return this._tickStrokeThickness;
	}
	public double setTickStrokeThickness(double value)
	{
		this._tickStrokeThickness = value;
		return value;
	}

	private int _transitionDuration;
	public int getTransitionDuration()
	{
		return this._transitionDuration;
	}
	public int setTransitionDuration(int value)
	{
		this._transitionDuration = value;
		return value;
	}

	private EasingFunctionHandler _transitionEasingFunction;
	public EasingFunctionHandler getTransitionEasingFunction()
	{
		return this._transitionEasingFunction;
	}
	public EasingFunctionHandler setTransitionEasingFunction(EasingFunctionHandler value)
	{
		this._transitionEasingFunction = value;
		return value;
	}

	private double _transitionProgress;
	public double getTransitionProgress()
	{
		return this._transitionProgress;
	}
	public double setTransitionProgress(double value)
	{
		this._transitionProgress = value;
		return value;
	}

	private double _value;
	public double getValue()
	{
		return this._value;
	}
	public double setValue(double value)
	{
		this._value = value;
		return value;
	}

}
