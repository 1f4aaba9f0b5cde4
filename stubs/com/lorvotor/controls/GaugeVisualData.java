// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class GaugeVisualData
{
	private PrimitiveVisualData _scalePath;
	public PrimitiveVisualData getScalePath()
	{
		return this._scalePath;
	}
	public PrimitiveVisualData setScalePath(PrimitiveVisualData value)
	{
		this._scalePath = value;
		return value;
	}

	private PrimitiveVisualData _needlePath;
	public PrimitiveVisualData getNeedlePath()
	{
		return this._needlePath;
	}
	public PrimitiveVisualData setNeedlePath(PrimitiveVisualData value)
	{
		this._needlePath = value;
		return value;
	}

	private PrimitiveVisualData _backingPath;
	public PrimitiveVisualData getBackingPath()
	{
		return this._backingPath;
	}
	public PrimitiveVisualData setBackingPath(PrimitiveVisualData value)
	{
		this._backingPath = value;
		return value;
	}

	private PrimitiveVisualData _overlayPath;
	public PrimitiveVisualData getOverlayPath()
	{
		return this._overlayPath;
	}
	public PrimitiveVisualData setOverlayPath(PrimitiveVisualData value)
	{
		this._overlayPath = value;
		return value;
	}

	private PrimitiveVisualData _underlayPath;
	public PrimitiveVisualData getUnderlayPath()
	{
		return this._underlayPath;
	}
	public PrimitiveVisualData setUnderlayPath(PrimitiveVisualData value)
	{
		this._underlayPath = value;
		return value;
	}

	private NeedleVisualData _needle = new NeedleVisualData();
	public NeedleVisualData getNeedle()
	{
		return this._needle;
	}
	public NeedleVisualData setNeedle(NeedleVisualData value)
	{
		this._needle = value;
		return value;
	}

	private List__1<ScaleLabelVisualData> _scaleLabels = new List__1<ScaleLabelVisualData>(new TypeInfo(ScaleLabelVisualData.class));
	public List__1<ScaleLabelVisualData> getScaleLabels()
	{
		return this._scaleLabels;
	}
	public List__1<ScaleLabelVisualData> setScaleLabels(List__1<ScaleLabelVisualData> value)
	{
		this._scaleLabels = value;
		return value;
	}

	private List__1<ScaleTickmarkVisualData> _scaleTickmarks = new List__1<ScaleTickmarkVisualData>(new TypeInfo(ScaleTickmarkVisualData.class));
	public List__1<ScaleTickmarkVisualData> getScaleTickmarks()
	{
		return this._scaleTickmarks;
	}
	public List__1<ScaleTickmarkVisualData> setScaleTickmarks(List__1<ScaleTickmarkVisualData> value)
	{
		this._scaleTickmarks = value;
		return value;
	}

	private List__1<RangeVisualData> _ranges = new List__1<RangeVisualData>(new TypeInfo(RangeVisualData.class));
	public List__1<RangeVisualData> getRanges()
	{
		return this._ranges;
	}
	public List__1<RangeVisualData> setRanges(List__1<RangeVisualData> value)
	{
		this._ranges = value;
		return value;
	}

}
