/*
 * Holds one slice's visual output: label text, label bounds, three appearance objects and the
 * slice path. scaleByViewport can express these relative to a viewport, and serialize writes them
 * out as brace-delimited text. The constructor sets the bounds to Rect.getEmpty(), because both
 * methods read the bounds without a null check.
 */
package com.lorvotor.controls;

class PieSliceVisualData
{ 
	public PieSliceVisualData ()
	{
		setLabelBounds( Rect.getEmpty() );
	}

	private String _label;
	public String setLabel(String value)
	{
	    return (_label = value);
	}
	public String getLabel()
	{
	    return _label;
	}

	private Rect _labelBounds;
	public Rect setLabelBounds(Rect value)
	{
	    return (_labelBounds = value);
	}
	public Rect getLabelBounds()
	{
	    return _labelBounds;
	}

	private PrimitiveAppearanceData _appearance;
	public PrimitiveAppearanceData setAppearance(PrimitiveAppearanceData value)
	{
	    return (_appearance = value);
	}
	public PrimitiveAppearanceData getAppearance()
	{
	    return _appearance;
	}
	private LabelAppearanceData _labelAppearance;
	public LabelAppearanceData setLabelAppearance(LabelAppearanceData value)
	{
	    return (_labelAppearance = value);
	}
	public LabelAppearanceData getLabelAppearance()
	{
	    return _labelAppearance;
	}
	private PrimitiveAppearanceData _leaderLineAppearance;
	public PrimitiveAppearanceData setLeaderLineAppearance(PrimitiveAppearanceData value)
	{
	    return (_leaderLineAppearance = value);
	}
	public PrimitiveAppearanceData getLeaderLineAppearance()
	{
	    return _leaderLineAppearance;
	}
	private PathVisualData _slicePath;
	public PathVisualData setSlicePath(PathVisualData value)
	{
	    return (_slicePath = value);
	}
	public PathVisualData getSlicePath()
	{
	    return _slicePath;
	}

	/**
	 * Converts the label bounds into fractions of the viewport by subtracting the viewport origin
	 * from each edge and dividing by the viewport size. For example, a viewport with left 100 and
	 * width 400 maps label edges 200 and 300 to 0.25 and 0.5, a width of 0.25. Since these are
	 * doubles, a zero-size viewport yields Infinity or NaN rather than an exception.
	 */
	public void scaleByViewport(Rect viewport)
	{
	    // The slice path is scaled only when one is present.
	    if (this.getSlicePath() != null)
	    {
	        this.getSlicePath().scaleByViewport( viewport );
	    }
		double left = (this.getLabelBounds()._left - viewport._left) / viewport._width;
		double top = (this.getLabelBounds()._top - viewport._top) / viewport._height;
		double right = (this.getLabelBounds()._right - viewport._left) / viewport._width;
		double bottom = (this.getLabelBounds()._bottom - viewport._top) / viewport._height;
		this.setLabelBounds( new Rect( left, top, right - left, bottom - top) );
	}

	/**
	 * Writes one line for each non-null part, in field order. The label bounds are always written
	 * last, before the closing brace.
	 */
	public String serialize()
	{
		IGStringBuilder builder = new IGStringBuilder();
		builder.appendLine("{");
	    if (this.getLabel() != null)
	    {
			builder.appendLine("label: " + this.getLabel()+ ", ");
	    }
	    if (this.getAppearance() != null)
	    {
			builder.appendLine(" : " + this.getAppearance().serialize() + ", ");
	    }
	    if (this.getLabelAppearance() != null)
	    {
			builder.appendLine(" : " + this.getLabelAppearance().serialize() + ", ");
	    }
	    if (this.getLeaderLineAppearance() != null)
	    {
			builder.appendLine(" : " + this.getLeaderLineAppearance().serialize() + ", ");
	    }
	    if (this.getSlicePath() != null)
	    {
			builder.appendLine(" : " + this.getSlicePath().serialize());
	    }
		builder.appendLine("labelBounds: { left: " + this.getLabelBounds()._left + ", top: " + this.getLabelBounds()._top + ", width: " + this.getLabelBounds()._width + ", height: " + this.getLabelBounds()._height + "}");
		builder.appendLine("}");
	    return builder.toString();
	}
}
