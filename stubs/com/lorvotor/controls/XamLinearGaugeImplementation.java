// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Gauge state behind the public view: every property keeps the value last set, and the view it
 * creates draws from them. The stand-in lays nothing out; an arrange only asks the view to redraw.
 */
class XamLinearGaugeImplementation
{
	public XamLinearGaugeImplementation()
	{
		this.setRanges(new List__1<XamLinearGraphRangeImplementation>(new TypeInfo(XamLinearGraphRangeImplementation.class)));
		XamLinearGaugeView view = new XamLinearGaugeView(this);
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

	public LinearGaugeVisualData exportVisualData()
	{
		LinearGaugeVisualData visualData = new LinearGaugeVisualData();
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

	/**
	 * The brush at the given index of the collection, starting over at its end; null for an empty
	 * or missing collection.
	 */
	public Brush getBrushByIndex(int index, BrushCollection brushes)
	{
		if (brushes == null || brushes.getCount() == 0)
		{
			return null;
		}
		return brushes.inner[index % brushes.getCount()];
	}

	public double getActualMinimumValue()
	{
		return this.getMinimumValue();
	}

	public double getActualMaximumValue()
	{
		return this.getMaximumValue();
	}

	private XamLinearGaugeView _view;
	public XamLinearGaugeView getView()
	{
		return this._view;
	}
	public XamLinearGaugeView setView(XamLinearGaugeView value)
	{
		this._view = value;
		return value;
	}

	private List__1<XamLinearGraphRangeImplementation> _ranges;
	public List__1<XamLinearGraphRangeImplementation> getRanges()
	{
		return this._ranges;
	}
	public List__1<XamLinearGraphRangeImplementation> setRanges(List__1<XamLinearGraphRangeImplementation> value)
	{
		this._ranges = value;
		return value;
	}

	private FormatLinearGraphLabelHandler _formatLabel;
	public FormatLinearGraphLabelHandler getFormatLabel()
	{
		return this._formatLabel;
	}
	public FormatLinearGraphLabelHandler setFormatLabel(FormatLinearGraphLabelHandler value)
	{
		this._formatLabel = value;
		return value;
	}

	private AlignLinearGraphLabelHandler _alignLabel;
	public AlignLinearGraphLabelHandler getAlignLabel()
	{
		return this._alignLabel;
	}
	public AlignLinearGraphLabelHandler setAlignLabel(AlignLinearGraphLabelHandler value)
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

	private Rect _backingViewport;
	public Rect getBackingViewport()
	{
		return this._backingViewport;
	}
	public Rect setBackingViewport(Rect value)
	{
		this._backingViewport = value;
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

	private Brush _scaleOutline;
	public Brush getScaleOutline()
	{
		return this._scaleOutline;
	}
	public Brush setScaleOutline(Brush value)
	{
		this._scaleOutline = value;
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

	private boolean _isScaleInverted;
	public boolean getIsScaleInverted()
	{
		return this._isScaleInverted;
	}
	public boolean setIsScaleInverted(boolean value)
	{
		this._isScaleInverted = value;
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

	private double _labelsPostInitial;
	public double getLabelsPostInitial()
	{
		return this._labelsPostInitial;
	}
	public double setLabelsPostInitial(double value)
	{
		this._labelsPostInitial = value;
		return value;
	}

	private double _labelsPreTerminal;
	public double getLabelsPreTerminal()
	{
		return this._labelsPreTerminal;
	}
	public double setLabelsPreTerminal(double value)
	{
		this._labelsPreTerminal = value;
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

	private double _needleBreadth;
	public double getNeedleBreadth()
	{
		return this._needleBreadth;
	}
	public double setNeedleBreadth(double value)
	{
		this._needleBreadth = value;
		return value;
	}

	private double _needleInnerBaseWidth;
	public double getNeedleInnerBaseWidth()
	{
		return this._needleInnerBaseWidth;
	}
	public double setNeedleInnerBaseWidth(double value)
	{
		this._needleInnerBaseWidth = value;
		return value;
	}

	private double _needleInnerExtent;
	public double getNeedleInnerExtent()
	{
		return this._needleInnerExtent;
	}
	public double setNeedleInnerExtent(double value)
	{
		this._needleInnerExtent = value;
		return value;
	}

	private double _needleInnerPointExtent;
	public double getNeedleInnerPointExtent()
	{
		return this._needleInnerPointExtent;
	}
	public double setNeedleInnerPointExtent(double value)
	{
		this._needleInnerPointExtent = value;
		return value;
	}

	private double _needleInnerPointWidth;
	public double getNeedleInnerPointWidth()
	{
		return this._needleInnerPointWidth;
	}
	public double setNeedleInnerPointWidth(double value)
	{
		this._needleInnerPointWidth = value;
		return value;
	}

	private String _needleName;
	public String getNeedleName()
	{
		return this._needleName;
	}
	public String setNeedleName(String value)
	{
		this._needleName = value;
		return value;
	}

	private double _needleOuterBaseWidth;
	public double getNeedleOuterBaseWidth()
	{
		return this._needleOuterBaseWidth;
	}
	public double setNeedleOuterBaseWidth(double value)
	{
		this._needleOuterBaseWidth = value;
		return value;
	}

	private double _needleOuterExtent;
	public double getNeedleOuterExtent()
	{
		return this._needleOuterExtent;
	}
	public double setNeedleOuterExtent(double value)
	{
		this._needleOuterExtent = value;
		return value;
	}

	private double _needleOuterPointExtent;
	public double getNeedleOuterPointExtent()
	{
		return this._needleOuterPointExtent;
	}
	public double setNeedleOuterPointExtent(double value)
	{
		this._needleOuterPointExtent = value;
		return value;
	}

	private double _needleOuterPointWidth;
	public double getNeedleOuterPointWidth()
	{
		return this._needleOuterPointWidth;
	}
	public double setNeedleOuterPointWidth(double value)
	{
		this._needleOuterPointWidth = value;
		return value;
	}

	private LinearGraphNeedleShape _needleShape;
	public LinearGraphNeedleShape getNeedleShape()
	{
		return this._needleShape;
	}
	public LinearGraphNeedleShape setNeedleShape(LinearGraphNeedleShape value)
	{
		this._needleShape = value;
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

	private LinearScaleOrientation _orientation = LinearScaleOrientation.HORIZONTAL;
	public LinearScaleOrientation getOrientation()
	{
		return this._orientation;
	}
	public LinearScaleOrientation setOrientation(LinearScaleOrientation value)
	{
		this._orientation = value;
		return value;
	}

	private double _rangeInnerExtent;
	public double getRangeInnerExtent()
	{
		return this._rangeInnerExtent;
	}
	public double setRangeInnerExtent(double value)
	{
		this._rangeInnerExtent = value;
		return value;
	}

	private double _rangeOuterExtent;
	public double getRangeOuterExtent()
	{
		return this._rangeOuterExtent;
	}
	public double setRangeOuterExtent(double value)
	{
		this._rangeOuterExtent = value;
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

	private double _scaleInnerExtent;
	public double getScaleInnerExtent()
	{
		return this._scaleInnerExtent;
	}
	public double setScaleInnerExtent(double value)
	{
		this._scaleInnerExtent = value;
		return value;
	}

	private double _scaleOuterExtent;
	public double getScaleOuterExtent()
	{
		return this._scaleOuterExtent;
	}
	public double setScaleOuterExtent(double value)
	{
		this._scaleOuterExtent = value;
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

	private double _scaleStrokeThickness;
	public double getScaleStrokeThickness()
	{
		return this._scaleStrokeThickness;
	}
	public double setScaleStrokeThickness(double value)
	{
		this._scaleStrokeThickness = value;
		return value;
	}

	private boolean _showToolTip;
	public boolean getShowToolTip()
	{
		return this._showToolTip;
	}
	public boolean setShowToolTip(boolean value)
	{
		this._showToolTip = value;
		return value;
	}

	private int _showToolTipTimeout;
	public int getShowToolTipTimeout()
	{
		return this._showToolTipTimeout;
	}
	public int setShowToolTipTimeout(int value)
	{
		this._showToolTipTimeout = value;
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

	private double _ticksPostInitial;
	public double getTicksPostInitial()
	{
		return this._ticksPostInitial;
	}
	public double setTicksPostInitial(double value)
	{
		this._ticksPostInitial = value;
		return value;
	}

	private double _ticksPreTerminal;
	public double getTicksPreTerminal()
	{
		return this._ticksPreTerminal;
	}
	public double setTicksPreTerminal(double value)
	{
		this._ticksPreTerminal = value;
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
