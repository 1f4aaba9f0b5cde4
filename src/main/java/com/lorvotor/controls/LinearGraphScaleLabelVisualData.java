/*
 * Holds one scale label's value, size, position and appearance. scaleByViewport rewrites position
 * and size as fractions of a frame's bounds, and serialize emits all four as object-literal text.
 */
package com.lorvotor.controls;

class LinearGraphScaleLabelVisualData
{
	private Object _labelValue;
	public Object getLabelValue()
	{
		return this._labelValue;
	}
	public Object setLabelValue(Object value)
	{
		this._labelValue = value;
		return value;
	}

	private Size _labelSize;
	public Size getLabelSize()
	{
		return this._labelSize;
	}
	public Size setLabelSize(Size value)
	{
		this._labelSize = value;
		return value;
	}

	private Point _labelPosition;
	public Point getLabelPosition()
	{
		return this._labelPosition;
	}
	public Point setLabelPosition(Point value)
	{
		this._labelPosition = value;
		return value;
	}

	private LabelAppearanceData _appearance;
	public LabelAppearanceData getAppearance()
	{
		return this._appearance;
	}
	public LabelAppearanceData setAppearance(LabelAppearanceData value)
	{
		this._appearance = value;
		return value;
	}

	/**
	 * Position becomes (x - left) / width and (y - top) / height, and size is divided by width and
	 * height; for example, bounds left 100, top 50, 200 by 100 turn position (150, 100) into
	 * (0.25, 0.5) and size 40 by 20 into 0.2 by 0.2.
	 */
	public void scaleByViewport(Rect frameBounds)
	{
		this.setLabelPosition(new Point((this.getLabelPosition().getX() - frameBounds._left) / frameBounds._width, (this.getLabelPosition().getY() - frameBounds._top) / frameBounds._height));
		this.setLabelSize(new Size(this.getLabelSize().getWidth() / frameBounds._width, this.getLabelSize().getHeight() / frameBounds._height));
	}

	/**
	 * Position, size and appearance must all be set, since each is dereferenced here.
	 */
	public String serialize()
	{
		return "{ labelValue: '" + this.getLabelValue() + "', " + "labelSize: { width: " + this.getLabelSize().getWidth() + ", height: " + this.getLabelSize().getHeight() + "}, " + "labelPosition: { x: " + this.getLabelPosition().getX() + ", y: " + this.getLabelPosition().getY() + "}, " + "appearance: " + this.getAppearance().serialize() + "}";
	}
}
