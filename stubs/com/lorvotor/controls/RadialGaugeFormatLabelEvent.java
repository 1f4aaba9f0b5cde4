// Stand-in for a part of the bundled chart library that the first commit lacks: the linear graph's
// format label event, with the angles of a radial scale.
package com.lorvotor.controls;

public class RadialGaugeFormatLabelEvent extends LinearGraphFormatLabelEvent
{
	private double _startAngle;
	public double getStartAngle()
	{
		return this._startAngle;
	}
	public double setStartAngle(double value)
	{
		this._startAngle = value;
		return value;
	}

	private double _endAngle;
	public double getEndAngle()
	{
		return this._endAngle;
	}
	public double setEndAngle(double value)
	{
		this._endAngle = value;
		return value;
	}

	private double _angle;
	public double getAngle()
	{
		return this._angle;
	}
	public double setAngle(double value)
	{
		this._angle = value;
		return value;
	}

}
