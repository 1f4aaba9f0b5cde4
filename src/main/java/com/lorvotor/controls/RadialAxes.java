/*
 * Converts between polar pairs (angle, value) and viewport points around a window-space center at
 * (0.5, 0.5). It uses the angle axis and the radius axis to scale values on the way in and unscale
 * them on the way out. Forward projection places a point at center + value·(cos, sin) of the angle
 * and maps it from the window rect to the viewport. The inverse recovers the distance and an angle
 * in [0, 2π).
 */
package com.lorvotor.controls;

class RadialAxes
{
	private CategoryAngleAxisImplementation _angleAxis;
	public CategoryAngleAxisImplementation setAngleAxis( CategoryAngleAxisImplementation value)
	{
		return _angleAxis = value;
	}
	public CategoryAngleAxisImplementation getAngleAxis()
	{
		return _angleAxis;
	}
	
	public NumericRadiusAxisImplementation setRadiusAxis( NumericRadiusAxisImplementation value)
	{
		return _radiusAxis = value;
	}
	public NumericRadiusAxisImplementation getRadiusAxis()
	{
		return _radiusAxis;
	}
	
	private NumericRadiusAxisImplementation _radiusAxis;
	
    public RadialAxes(  NumericRadiusAxisImplementation radiusAxis, CategoryAngleAxisImplementation angleAxis)
	{
		setRadiusAxis(radiusAxis);
		setAngleAxis(angleAxis);
	}

    
	/**
	 * The instance initializer sets the center before the constructor body runs.
	 */
	private Point center;
	{
		center = new Point(0.5, 0.5);
	}

	/**
	 * The value must already be scaled, and the angle is in radians. For example, angle 0 and
	 * value 0.25 give window x 0.75 before mapping to the viewport.
	 */
	public double getXValue( double angle, double value, Rect windowRect, Rect viewport)
	{
		double windowX = this.center.getX() + value * Math.cos(angle);
		return ViewportUtils.transformXToViewport(windowX, windowRect, viewport);
	}

	/**
	 * Projects the angle/value pairs into viewport points. The points are appended to result,
	 * or replace its items when it already holds one point per pair.
	 * xCoef and yCoef map an index and scaled angle to the factor the scaled value is multiplied by.
	 */
	public void getScaledPoints( IList__1<Point> result, IList__1<Double> angles, IList__1<Double> values, Rect windowRect, Rect viewport, Func__3<Integer, Double, Double> xCoef, Func__3<Integer, Double, Double> yCoef)
	{
		// Only as many pairs as the shorter list are projected, and a null list counts as empty.
		// When result already holds exactly that many points they are overwritten in place;
		// otherwise new points are appended.
		int count = Math.min((angles != null ? angles.getCount() : 0), (values != null ? values.getCount() : 0));
		boolean shouldReplace = result.getCount() == count;
		double centerX = this.center.getX();
		double centerY = this.center.getY();
		for (int i = 0; i < count; i++)
		{
			double scaledAngle = this.getAngleAxis().getScaledAngle(angles.getItem(i));
			double scaledValue = this.getRadiusAxis().getScaledValue(values.getItem(i));
			double x = xCoef.invoke(i, scaledAngle) * scaledValue + centerX;
			double y = yCoef.invoke(i, scaledAngle) * scaledValue + centerY;
			// Window coordinates are mapped to the viewport linearly, scaling the offset from the
			// window's left or top edge by the ratio of viewport size to window size.
			double xResult = viewport._left + viewport._width * (x - windowRect._left) / windowRect._width;
			double yResult = viewport._top + viewport._height * (y - windowRect._top) / windowRect._height;
			if (!shouldReplace)
			{
				result.add(new Point(xResult, yResult));
			}
			else
			{
				result.setItem(i, new Point(xResult, yResult));
			}
		}
	}

	public void getUnscaledValues( double xView, double yView, Rect wndRect, Rect viewport, ByRefParam<Double> angle, ByRefParam<Double> value)
	{
		// The point is mapped back into window space. Its distance from the center is the radius,
		// and acos of dx/radius gives an angle in [0, π], mirrored to 2π - angle when the point
		// lies above the center (dy < 0). For example, (0.5, 0.25) gives radius 0.25 and angle
		// 3π/2. At the center itself the radius is 0, so the angle is NaN.
		double realX = ViewportUtils.transformXFromViewport(xView, wndRect, viewport);
		double realY = ViewportUtils.transformYFromViewport(yView, wndRect, viewport);
		double val = (double)Math.sqrt((double)(Math.pow(realX - center.getX(), 2) + Math.pow(realY - center.getY(), 2)));
		double ang = (double)Math.acos((double)((realX - center.getX()) / val));

		if ((realY - center.getY()) < 0)
		{
			ang = (double)(2 * Math.PI - ang);
		}

		angle.value = getAngleAxis().getUnscaledAngle(ang);
		value.value = getRadiusAxis().getUnscaledValue(val);
	}

	public double getYValue( double angle, double value, Rect windowRect, Rect viewport)
	{
		double windowY = this.center.getY() + value * Math.sin(angle);
		return ViewportUtils.transformYToViewport(windowY, windowRect, viewport);
	}
	/**
	 * Uses the same angle rule as getUnscaledValues but returns the raw window-space angle without
	 * unscaling it through the axis.
	 */
	public double getAngleTo( Point point)
	{
		double val = (double)Math.sqrt((double)(Math.pow(point.getX() - center.getX(), 2) + Math.pow(point.getY() - center.getY(), 2)));
		double ang = (double)Math.acos((double)((point.getX() - center.getX()) / val));

		if ((point.getY() - center.getY()) < 0)
		{
			ang = (double)(2 * Math.PI - ang);
		}

		return ang;
	}
}
