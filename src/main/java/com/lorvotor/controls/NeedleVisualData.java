/*
 * Holds a needle angle and serializes it as "{ angle: <value>}" using NumberUtil.doubleToString.
 */
package com.lorvotor.controls;

class NeedleVisualData
{
	public NeedleVisualData()
	{
	}

	private double _angle;

	public double setAngle(double value)
        {
            _angle = value;
            return value;
        }

	public double getAngle()
        {
            return _angle;
        }

	public String serialize()
	{
		return "{ angle: " + NumberUtil.doubleToString(getAngle()) + "}";
	}

}
