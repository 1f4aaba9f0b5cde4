// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Gauge state behind the public view: every property keeps the value last set, and the view it
 * creates draws from them. The stand-in lays nothing out; an arrange only asks the view to redraw.
 */
class XamBulletGraphImplementation
{
	public XamBulletGraphImplementation()
	{
		this.setRanges(new List__1<XamLinearGraphRangeImplementation>(new TypeInfo(XamLinearGraphRangeImplementation.class)));
		XamBulletGraphView view = new XamBulletGraphView(this);
		this.setView(view);
		view.onInit();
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

	public void arrangeGauge()
	{
		this.getView().arrangeComplete();
	}

	private XamBulletGraphView _view;
	public XamBulletGraphView getView()
	{
		return this._view;
	}
	public XamBulletGraphView setView(XamBulletGraphView value)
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

	private Brush _valueBrush;
	public Brush getValueBrush()
	{
		return this._valueBrush;
	}
	public Brush setValueBrush(Brush value)
	{
		this._valueBrush = value;
		return value;
	}

	private Brush _valueOutline;
	public Brush getValueOutline()
	{
		return this._valueOutline;
	}
	public Brush setValueOutline(Brush value)
	{
		this._valueOutline = value;
		return value;
	}

	private Brush _targetValueBrush;
	public Brush getTargetValueBrush()
	{
		return this._targetValueBrush;
	}
	public Brush setTargetValueBrush(Brush value)
	{
		this._targetValueBrush = value;
		return value;
	}

	private Brush _targetValueOutline;
	public Brush getTargetValueOutline()
	{
		return this._targetValueOutline;
	}
	public Brush setTargetValueOutline(Brush value)
	{
		this._targetValueOutline = value;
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

	private String _valueName;
	public String getValueName()
	{
		return this._valueName;
	}
	public String setValueName(String value)
	{
		this._valueName = value;
		return value;
	}

	private double _valueStrokeThickness;
	public double getValueStrokeThickness()
	{
		return this._valueStrokeThickness;
	}
	public double setValueStrokeThickness(double value)
	{
		this._valueStrokeThickness = value;
		return value;
	}

	private double _targetValue;
	public double getTargetValue()
	{
		return this._targetValue;
	}
	public double setTargetValue(double value)
	{
		this._targetValue = value;
		return value;
	}

	private String _targetValueName;
	public String getTargetValueName()
	{
		return this._targetValueName;
	}
	public String setTargetValueName(String value)
	{
		this._targetValueName = value;
		return value;
	}

	private double _targetValueStrokeThickness;
	public double getTargetValueStrokeThickness()
	{
		return this._targetValueStrokeThickness;
	}
	public double setTargetValueStrokeThickness(double value)
	{
		this._targetValueStrokeThickness = value;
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

}
