/*
 * Appearance data for a linear gradient brush: the four coordinates of the gradient line and a
 * list of stop appearance data. These are serialized as one text fragment, and the brush reports
 * the type name "linear".
 */
package com.lorvotor.controls;

class LinearGradientBrushAppearanceData extends BrushAppearanceData
{
	// Endpoints of the gradient line.
	private double _startX;
	public double setStartX(double value)
	{
		this._startX = value;
		return value;
	}
	public double getStartX()
	{
		return this._startX;
	}
	private double _startY;
	public double setStartY(double value)
	{
		this._startY = value;
		return value;
	}
	public double getStartY()
	{
		return this._startY;
	}

	private double _endX;
	public double setEndX(double value)
	{
		this._endX = value;
		return value;
	}
	public double getEndX()
	{
		return this._endX;
	}
	private double _endY;
	public double setEndY(double value)
	{
		this._endY = value;
		return value;
	}
	public double getEndY()
	{
		return this._endY;
	}	
	
	/** The stops in the gradient. */
	private List__1<GradientStopAppearanceData> _stops;
	public List__1<GradientStopAppearanceData> setStops(List__1<GradientStopAppearanceData> value)
	{
		this._stops = value;
		return value;
	}
	public List__1<GradientStopAppearanceData> getStops()
	{
		return this._stops;
	}	
	
	public LinearGradientBrushAppearanceData()
	{
		// The stops list is created here, so getStops returns a list rather than null until it is
		// replaced, and serializeOverride can loop over it directly.
		this.setStops((List__1<GradientStopAppearanceData>)new List__1<GradientStopAppearanceData>((TypeInfo) new TypeInfo(GradientStopAppearanceData.class)));
	}
	@Override
    protected String serializeOverride()
	{
		IGStringBuilder result = new IGStringBuilder();
		
        // Emits the coordinates in the order startX, endX, startY, endY. For example, it writes
        // "startX: 0.0, endX: 0.0, startY: 0.0, endY: 1.0".
        result.append("startX: " + getStartX() + ", endX: " + getEndX() + ", startY: " + getStartY() + ", endY: " + getEndY());

        result.append(", stops: [");
        for (int i = 0; i < this.getStops().getCount(); i++)
        {
            if (i > 0)
            {
                result.append(", ");
            }

            // Reads the stops through the list's backing array but only up to getCount,
            // serializing each stop in order inside the brackets.
            result.append(((GradientStopAppearanceData[]) this.getStops().inner)[i].serialize());
        }

        result.append("]");
		return result.toString();
	}	
	
	@Override
	public String getType()
	{
        return "linear";
	}
}
