/*
 * Static helpers that build new brushes from existing ones, either lightened or interpolated
 * between two brushes at a ratio. getInterpolation sorts each end into a solid brush or a linear
 * gradient and replaces a missing end with a fully transparent solid. It then picks the
 * solid-solid, solid-gradient or gradient-gradient blend. When only the min end is a gradient, it
 * swaps the ends and inverts the ratio, so one solid-gradient routine covers both orders. Every
 * color is blended through ColorUtil.getInterpolation with the caller's mode.
 */
package com.lorvotor.controls;

class BrushUtil
{
	public static Brush getLightened(Brush brush, double factor)
	{
		Brush result;

		if (brush == null)
		{
			return brush;
		}

		// Brushes flagged isGradient are treated as LinearGradientBrush: a clone is taken, and
		// each of its stops is given a lightened color.
		if (brush.isGradient)
		{
			result = (LinearGradientBrush)((LinearGradientBrush)brush).clone();
			for (int i = 0; i < ((LinearGradientBrush)result).gradientStops.length; i++)
			{
				GradientStop stop = ((LinearGradientBrush)result).gradientStops[i];
				stop.setColor(ColorUtil.getLightened(stop.getColor(), factor));
			}
		}
		else
		{
			// A non-gradient brush yields a fresh Brush that carries only the lightened color.
			Color color = ColorUtil.getLightened(brush.getColor(), factor);
			result = new Brush();
			result.setColor(color);
		}

		return result;
	}

	public static Brush getInterpolation(Brush minBrush, double ratio, Brush maxBrush, InterpolationMode mode)
	{
		Brush result = new Brush();
		LinearGradientBrush minGrad = null, maxGrad = null;
		Brush minSolidColor = null, maxSolidColor = null;

		// With neither end given, the result is a transparent fill.
		if (minBrush == null && maxBrush == null)
		{
			result.setFill("transparent");
			return result;
		}

		if (minBrush == null)
		{
			// A missing min end becomes a solid with alpha 0. It is white when the other end is a
			// gradient, and otherwise takes the other end's RGB, so that only opacity fades. For
			// example, max (255,0,0) gives min A=0, RGB (255,0,0).
			Color minColor = new Color();
			if (maxBrush.isGradient)
			{
				minColor.setA((byte)0);
				minColor.setR((byte)255);
				minColor.setG((byte)255);
				minColor.setB((byte)255);
			}
			else
			{
				minColor.setA((byte)0);
				minColor.setR(maxBrush.getColor().getR());
				minColor.setG(maxBrush.getColor().getG());
				minColor.setB(maxBrush.getColor().getB());
			}

			minSolidColor = new Brush();
			minSolidColor.setColor(minColor);
		}
		else
		{
			if (minBrush.isGradient)
			{
				minGrad = (LinearGradientBrush)minBrush;
			}
			else
			{
				minSolidColor = minBrush;
			}
		}

		if (maxBrush == null)
		{
			Color maxColor = new Color();
			// minBrush is non-null here because the both-null case already returned; this mirrors
			// the missing-min case using the min end's color.
			if (minBrush.isGradient)
			{
				maxColor.setA((byte)0);
				maxColor.setR((byte)255);
				maxColor.setG((byte)255);
				maxColor.setB((byte)255);
			}
			else
			{
				maxColor.setA((byte)0);
				maxColor.setR(minBrush.getColor().getR());
				maxColor.setG(minBrush.getColor().getG());
				maxColor.setB(minBrush.getColor().getB());
			}

			maxSolidColor = new Brush();
			maxSolidColor.setColor(maxColor);
		}
		else
		{
			if (maxBrush.isGradient)
			{
				maxGrad = (LinearGradientBrush)maxBrush;
			}
			else
			{
				maxSolidColor = maxBrush;
			}
		}

		if (minSolidColor != null && maxSolidColor != null)
		{
			return solidSolid(minSolidColor, ratio, maxSolidColor, mode);
		}
		else if (minSolidColor != null && maxGrad != null)
		{
			return solidLinear(minSolidColor, ratio, maxGrad, mode);
		}
		else if (minGrad != null && maxSolidColor != null)
		{
			// The ends are swapped so that the gradient sits on solidLinear's max side, and the
			// ratio is measured from the solid end instead: 0.25 toward max becomes 0.75 toward
			// min.
			return solidLinear(maxSolidColor, 1 - ratio, minGrad, mode);
		}
		else if (minGrad != null && maxGrad != null)
		{
			return linearLinear(minGrad, ratio, maxGrad, mode);
		}
		else
		{
			return result;
		}
	}

	private static Brush solidSolid(Brush minBrush, double ratio, Brush maxBrush, InterpolationMode mode)
	{
		Brush result = new Brush();
		result.setColor(ColorUtil.getInterpolation(minBrush.getColor(), ratio, maxBrush.getColor(), mode));
		return result;
	}

	private static Brush solidLinear(Brush minBrush, double ratio, LinearGradientBrush maxBrush, InterpolationMode mode)
	{
		LinearGradientBrush result = new LinearGradientBrush();
		// The result keeps the gradient's stop offsets, and each stop's color is blended from the
		// solid color toward that stop. The direction is copied only when the gradient uses a
		// custom one.
		result.gradientStops = gradientStops(minBrush.getColor(), ratio, maxBrush.gradientStops, mode);

		if (maxBrush.useCustomDirection)
		{
			result.useCustomDirection = true;
			result.startX = maxBrush.startX;
			result.startY = maxBrush.startY;
			result.endX = maxBrush.endX;
			result.endY = maxBrush.endY;
		}

		return result;
	}

	private static Brush linearLinear(LinearGradientBrush minBrush, double ratio, LinearGradientBrush maxBrush, InterpolationMode mode)
	{
		LinearGradientBrush result = new LinearGradientBrush();
		result.gradientStops = gradientStops(minBrush.gradientStops, ratio, maxBrush.gradientStops, mode);

		// A custom direction on either end gives the result one, with each coordinate blended
		// linearly. For example, startX 0 and 1 at ratio 0.25 give 0.25. Both formula forms here
		// compute the same value.
		if (minBrush.useCustomDirection || maxBrush.useCustomDirection)
		{
			result.useCustomDirection = true;
			result.startX = minBrush.startX + ((maxBrush.startX - minBrush.startX) * ratio);
			result.startY = minBrush.startY + ((maxBrush.startY - minBrush.startY) * ratio);
			result.endX = minBrush.endX * (1 - ratio) + maxBrush.endX * ratio;
			result.endY = minBrush.endY * (1 - ratio) + maxBrush.endY * ratio;

		}

		return result;
	}

	private static GradientStop[] gradientStops(Color minColor, double ratio, GradientStop[] maxGradStops, InterpolationMode mode)
	{
		GradientStop[] result = new GradientStop[maxGradStops.length];

		for (int i = 0; i < maxGradStops.length; i++)
		{
			GradientStop interpolatedStop = new GradientStop();
			interpolatedStop.offset = maxGradStops[i].offset;
			interpolatedStop.setColor(ColorUtil.getInterpolation(minColor, ratio, maxGradStops[i].getColor(), mode));
			result[i] = interpolatedStop;
		}

		return result;
	}

	private static GradientStop[] gradientStops(GradientStop[] minGradStops, double ratio, GradientStop[] maxGradStops, InterpolationMode mode)
	{
		// Stops are paired by index up to the shorter length. Each extra stop on the longer side
		// is paired with the last stop of the shorter side, and the result is as long as the
		// longer array. With 2 min stops and 3 max stops, max stop 2 blends with min stop 1.
		int minCount = Math.min(minGradStops.length, maxGradStops.length);

		GradientStop[] result = new GradientStop[Math.max(minGradStops.length, maxGradStops.length)];

		int i = 0;
		while (i < minCount)
		{
			GradientStop interpolatedStop = new GradientStop();
			interpolatedStop.offset = minGradStops[i].offset * (1 - ratio) + maxGradStops[i].offset * ratio;
			interpolatedStop.setColor(ColorUtil.getInterpolation(minGradStops[i].getColor(), ratio, maxGradStops[i].getColor(), mode));
			result[i] = interpolatedStop;
			i++;
		}

		while (i < minGradStops.length)
		{
			GradientStop interpolatedStop = new GradientStop();
			interpolatedStop.offset = minGradStops[i].offset * (1 - ratio) + maxGradStops[maxGradStops.length - 1].offset * ratio;
			interpolatedStop.setColor(ColorUtil.getInterpolation(minGradStops[i].getColor(), ratio, maxGradStops[maxGradStops.length - 1].getColor(), mode));
			result[i] = interpolatedStop;
			i++;
		}

		while (i < maxGradStops.length)
		{
			GradientStop interpolatedStop = new GradientStop();
			interpolatedStop.offset = minGradStops[minGradStops.length - 1].offset * (1 - ratio) + maxGradStops[i].offset * ratio;
			interpolatedStop.setColor(ColorUtil.getInterpolation(minGradStops[minGradStops.length - 1].getColor(), ratio, maxGradStops[i].getColor(), mode));
			result[i] = interpolatedStop;
			i++;
		}

		return result;
	}
}
