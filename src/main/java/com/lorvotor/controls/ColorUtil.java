/*
 * Static helpers that convert Color channels to and from HSV and HSL, blend and lighten colors,
 * hand out random colors and pack a color into an int. getAHSV and getAHSL produce four-element
 * arrays [alpha, hue, saturation, value or lightness], with 0..1 scales and hue in degrees, or -1
 * for gray. fromAHSV and fromAHSL turn such values back into a Color through Color.fromArgb. The
 * interpolation and lightening methods use this round trip, and both array methods share
 * computeHue. The random helpers share one generator and a lazily built 100-color palette.
 */
package com.lorvotor.controls;

class ColorUtil
{

    // Generates a random color
    public static Color randomColor(byte alpha)
    {
		// Alpha passes through unchanged. Each color channel comes from the shared generator r,
		// called with bounds 0 and 255 and then cast to byte.
		return Color.fromArgb(alpha, (byte)r.next(0, 255), (byte)r.next(0, 255), (byte)r.next(0, 255));
    }

    /**
     * One generator is shared by randomColor, randomHue and the palette fill below.
     */
    private static Random r = new Random();

    public static Color randomHue(Color color)
    {
        // Keeps alpha, saturation and value and replaces only the hue. A gray input has saturation
        // 0, so it comes back the same gray, because fromAHSV ignores hue in that case.
        double[] ahsv = ColorUtil.getAHSV(color);
        return ColorUtil.fromAHSV(ahsv[0], (double)(r.next(0, 359)), ahsv[2], ahsv[3]);
    }

    public static Color getInterpolation(Color start, double t, Color end, InterpolationMode interpolationMode)
    {
        double hue1, hue2;
        double h, s, v, a;
        double[] ahsv1, ahsv2;

        switch (interpolationMode)
        {
            case HSV:
                ahsv1 = ColorUtil.getAHSV(start);
                ahsv2 = ColorUtil.getAHSV(end);

                // A hue of -1 marks a gray endpoint. Borrowing the other endpoint's hue stops the
                // gray from pulling the blend toward -1. If both endpoints are gray, both hues
                // stay -1, and saturation 0 on both sides makes fromAHSV produce gray.
                if (ahsv1[1] >= 0.0D)
                {
                    hue1 = ahsv1[1];
                }
                else
                {
                    hue1 = ahsv2[1];
                }

                if (ahsv2[1] >= 0.0D)
                {
                    hue2 = ahsv2[1];
                }
                else
                {
                    hue2 = ahsv1[1];
                }

                if (hue1 >= 0.0D && hue2 >= 0.0D)
                {
                    // When the hues are more than 180 degrees apart, the smaller one gets 360
                    // added so the blend takes the short way round. For example, 350 and 10 become
                    // 350 and 370; t = 0.5 gives 360, which fromAHSV reduces to 0.
                    if (Math.abs(hue1 - hue2) > 180.0D)
                    {
                        if (hue2 > hue1)
                        {
                            hue1 = hue1 + 360.0D;
                        }
                        else
                        {
                            hue2 = hue2 + 360.0D;
                        }
                    }

                }

                // Clamp interpolation value
                t = Math.max(0.0D, Math.min(1.0D, t));
                // The indexes follow getAHSV's layout, so s carries the blended hue, v the
                // saturation and h the value, matching fromAHSV's (a, h, s, b) parameter order.
                a = ahsv1[0] + (ahsv2[0] - ahsv1[0]) * t;
                s = hue1 + (hue2 - hue1) * t;
                v = ahsv1[2] + (ahsv2[2] - ahsv1[2]) * t;
                h = ahsv1[3] + (ahsv2[3] - ahsv1[3]) * t;

                return ColorUtil.fromAHSV(a, s, v, h);

            case RGB:

			// A straight blend of each channel on 0..255, truncated to byte: red from 0 to 255 at
			// t = 0.5 gives 127. Unlike the HSV branch, this branch does not clamp t.
			return Color.fromArgb(
                    (byte)((start.getA() & 0xff) + (double)((end.getA() & 0xff) - (start.getA() & 0xff)) * t),
                    (byte)((start.getR() & 0xff) + (double)((end.getR() & 0xff) - (start.getR() & 0xff)) * t),
                    (byte)((start.getG() & 0xff) + (double)((end.getG() & 0xff) - (start.getG() & 0xff)) * t),
                    (byte)((start.getB() & 0xff) + (double)((end.getB() & 0xff) - (start.getB() & 0xff)) * t)
                    );
            // Any other mode returns the start object itself, not a copy.
            default:
                return start;
        }
    }

    // ------------------------------------------------------------------------
    // Interpolates the color with the given AHSV start and end points and specified normalized interpolation (t)
    // factor, in HSV
    public static Color getAHSVInterpolation(double[] ahsv1, double t, double[] ahsv2)
    {
        // Same steps as the HSV branch of getInterpolation, but it takes arrays already in getAHSV
        // layout [alpha, hue, saturation, value], so no conversion from Color is needed.
        double hue1, hue2;
        double h, s, v, a;


        if (ahsv1[1] >= 0.0D)
        {
            hue1 = ahsv1[1];
        }
        else
        {
            hue1 = ahsv2[1];
        }

        if (ahsv2[1] >= 0.0D)
        {
            hue2 = ahsv2[1];
        }
        else
        {
            hue2 = ahsv1[1];
        }

        if (hue1 >= 0.0D && hue2 >= 0.0D)
        {
            if (Math.abs(hue1 - hue2) > 180.0D)
            {
                if (hue2 > hue1)
                {
                    hue1 = hue1 + 360.0D;
                }
                else
                {
                    hue2 = hue2 + 360.0D;
                }
            }
        }

        // Clamp interpolation value
        t = Math.max(0.0D, Math.min(1.0D, t));
        a = ahsv1[0] + (ahsv2[0] - ahsv1[0]) * t;
        h = hue1 + (hue2 - hue1) * t;
        s = ahsv1[2] + (ahsv2[2] - ahsv1[2]) * t;
        v = ahsv1[3] + (ahsv2[3] - ahsv1[3]) * t;

        return ColorUtil.fromAHSV(a, h, s, v);
    }

    public static Color getLightened(Color color, double value)
    {
        // Works in HSL so that only lightness changes. A negative value scales lightness toward 0;
        // a positive one moves it toward 1 by that fraction of the remaining gap. Both amounts go
        // through MathUtil.clamp with bounds 0 and 1.
        double[] ahsl = ColorUtil.getAHSL(color);

        if (value < 0.0D)
        {
            // For example, lightness 0.6 with value -0.5 becomes 0.6 * 0.5 = 0.3.
            return ColorUtil.fromAHSL(ahsl[0], ahsl[1], ahsl[2], ahsl[3] * (1.0D - MathUtil.clamp(-value, 0.0D, 1.0D)));
        }
        else
        {
            // For example, lightness 0.6 with value 0.5 becomes 0.6 + 0.5 * 0.4 = 0.8.
            return ColorUtil.fromAHSL(ahsl[0], ahsl[1], ahsl[2], ahsl[3] + MathUtil.clamp(value, 0.0D, 1.0D) * (1.0D - ahsl[3]));
        }
    }

    public static double[] getAHSL(Color color)
    {
        // Returns [alpha, hue, saturation, lightness], with alpha and channels scaled to 0..1. For
        // pure red, max is 1 and min is 0, so lightness is 0.5, saturation is 1 / (2 - 1) = 1, and
        // hue is 0.
        double rd = (double)(color.getR() & 0xff) / 255.0D;
        double gd = (double)(color.getG() & 0xff) / 255.0D;
        double bd = (double)(color.getB() & 0xff) / 255.0D;

        // find min and max RGB values
        double min = Math.min(Math.min(rd, gd), bd);
        double max = Math.max(Math.max(rd, gd), bd);
        double c = max - min; 
        double diff = c;
        double[] hsl = new double[4];

        hsl[0] = (double)(color.getA() & 0xff) / 255.0D;

        // lightness
        hsl[3] = (max + min) / 2.0D;

        // Equal channels mean there is no hue: -1 flags this for the interpolation code, and
        // saturation is 0.
        if (diff == 0.0D)
        {
            // achromatic
            hsl[1] = -1.0D;
            hsl[2] = 0.0D;
        }
        else
        {
            // chromatic
            hsl[1] = ColorUtil.computeHue(max, diff, rd, gd, bd);

            // saturation
            hsl[2] = hsl[3] < 0.5D ? c / (max + min) : c / (2.0D - max - min);
        }

        return hsl;
    }

    // ------------------------------------------------------------------------
    public static double[] getAHSV(Color color)
    {
        // Returns [alpha, hue, saturation, value] on the same scales as getAHSL, with value equal
        // to the largest channel. For (255, 128, 0), hue is (0.502 - 0) / 1 * 60, about 30.1,
        // saturation is 1 and value is 1.
        double rd = ((double)(color.getR() & 0xff)) / 255.0D;
        double gd = ((double)(color.getG() & 0xff)) / 255.0D;
        double bd = ((double)(color.getB() & 0xff)) / 255.0D;

        // find min and max RGB values
        double min = Math.min(rd, Math.min(gd, bd));
        double max = Math.max(rd, Math.max(gd, bd));
        double diff = max - min;
        double[] hsv = new double[4];

        hsv[0] = (double)(color.getA() & 0xff) / 255.0D;

        // value
        hsv[3] = max;

        // A diff above zero implies max above zero, so the diff / max below never divides by zero.
        if (diff == 0.0D)
        {
            // achromatic
            hsv[1] = -1.0D;
            hsv[2] = 0.0D;
        }
        else
        {
            // chromatic
            hsv[1] = ColorUtil.computeHue(max, diff, rd, gd, bd);

            // saturation
            hsv[2] = diff / max;
        }

        return hsv;
    }

    // ------------------------------------------------------------------------
    private static double hueToChannel(double m1, double m2, double h)
    {
        // h is a fraction of a turn. One wrap is enough because fromAHSL passes hue/360 offset by
        // at most a third, which stays within -1/3 to 4/3 for hues in [0, 360).
        if (h < 0.0D)
            h += 1.0D;
        else if (h > 1.0D)
            h -= 1.0D;

        // A piecewise ramp: it rises from m1 to m2 over the first sixth, holds at m2 up to one
        // half, falls back to m1 by two thirds, then stays at m1.
        if (h < 1.0D / 6.0D)
        {
            return m1 + (m2 - m1) * 6.0D * h;
        }
        else if (h < 1.0D / 2.0D)
        {
            return m2;
        }
        else if (h < 2.0D / 3.0D)
        {
            return m1 + (m2 - m1) * 6.0D * (2.0D / 3.0D - h);
        }
        else
        {
            return m1;
        }
    }

    // ------------------------------------------------------------------------
    private static double computeHue(double max, double diff, double red, double grn, double blu)
    {
        // The sector depends on which channel is the maximum, with red winning ties over green and
        // green over blue; each sector spans 2 units, or 120 degrees. Blue at max with red and
        // green at 0 gives 4, which is 240 degrees. Negative results from the red sector are
        // raised by 360, so the result lies in [0, 360).
        double h = red == max ? (grn - blu) / diff : (grn == max ? 2.0D + (blu - red) / diff : 4.0D + (red - grn) / diff);

        h = h * 60.0D;

        if (h < 0.0D)
        {
            h += 360.0D;
        }

        return h;
    }

    // ------------------------------------------------------------------------
    public static Color fromAHSL(double a, double h, double s, double l)
    {
        double r, g, b, m1, m2;

        // Zero saturation makes all channels equal to the lightness, so a hue of -1 from getAHSL
        // does no harm here.
        if (s == 0.0D) // achromatic
        {
            b = g = r = l;
        }
        else
        {
            /*
             * Compute r, g, b from a, h, s, l [HSL to RGB]
             */
            if (l < 0.5D)
            {
                // m2 is the upper channel bound and m1 the lower one for this lightness and
                // saturation.
                m2 = l * (s + 1);
            }
            else
            {
                m2 = (l + s) - (l * s);
            }

            m1 = (2 * l) - m2;

            // The three channels sample the same ramp a third of a turn apart, with red ahead of
            // green and blue behind it.
            r = ColorUtil.hueToChannel(m1, m2, h / 360.0D + 1.0D / 3.0D);
            g = ColorUtil.hueToChannel(m1, m2, h / 360.0D);
            b = ColorUtil.hueToChannel(m1, m2, h / 360.0D - 1.0D / 3.0D);
        }

        // Each 0..1 value is multiplied by 255 and truncated, so 1.0 becomes 255 (stored as byte
        // -1) and 0.5 becomes 127.
        return Color.fromArgb((byte)(a * 255.0D), (byte)(r * 255.0D), (byte)(g * 255.0D), (byte)(b * 255.0D));
    }

    public static Color fromAHSV(double a, double h, double s, double b)
    {
        // bring angle below 360
        while (h >= 360)
        {
            h -= 360;
        }

        double r, g, b2, f, p, q, t;
        int j;

        // b is the value (brightness), while b2 is the computed blue channel.
        if (s == 0)
        {
            // achromatic
            b2 = g = r = b; // grayscale
        }
        else
        {
            // chromatic
            h = h / 60.0D;

            // sector 0 to 5
            j = (int)Math.floor(h);

            // fractional part of h
            f = h - j;
            // With h = 30, s = 1 and b = 1: h becomes 0.5, j = 0, f = 0.5, p = 0, q = 0.5 and t =
            // 0.5. Sector 0 then yields r = 1, g = 0.5 and blue 0, which is (255, 127, 0).
            p = b * (1 - s);
            q = b * (1 - s * f);
            t = b * (1 - s * (1 - f));

            // Any j above 4 or below 0 falls to the default sector.
            switch (j)
            {
                case 0:
                    r = b;
                    g = t;
                    b2 = p;
                    break;

                case 1:
                    r = q;
                    g = b;
                    b2 = p;
                    break;

                case 2:
                    r = p;
                    g = b;
                    b2 = t;
                    break;

                case 3:
                    r = p;
                    g = q;
                    b2 = b;
                    break;

                case 4:
                    r = t;
                    g = p;
                    b2 = b;
                    break;

                default: // case 5
                    r = b;
                    g = p;
                    b2 = q;
                    break;
            }
        }

        return Color.fromArgb((byte)(a * 255.0D), (byte)(r * 255.0D), (byte)(g * 255.0D), (byte)(b2 * 255.0D));
    }

    /**
     * Palette cache, filled on first use and shared for the life of the class.
     */
    private static Color[] _randomColors = null;

    private static Color[] getRandomColors()
    {
        if (ColorUtil._randomColors == null)
        {
            // Entries 0 to 7 are fixed blues, and entries 8 to 99 are drawn once from r. They can
            // differ between runs but stay the same within one run.
            ColorUtil._randomColors = new Color[100];
            ColorUtil._randomColors[0] = Color.fromArgb((byte)0xFF, (byte)70, (byte)130, (byte)180); // steel blue
            ColorUtil._randomColors[1] = Color.fromArgb((byte)0xFF, (byte)65, (byte)105, (byte)225); // royal blue
            ColorUtil._randomColors[2] = Color.fromArgb((byte)0xFF, (byte)100, (byte)149, (byte)237); // corn flower blue
            ColorUtil._randomColors[3] = Color.fromArgb((byte)0xFF, (byte)176, (byte)196, (byte)222); // light steel blue
            ColorUtil._randomColors[4] = Color.fromArgb((byte)0xFF, (byte)123, (byte)104, (byte)238); // medium slate blue
            ColorUtil._randomColors[5] = Color.fromArgb((byte)0xFF, (byte)106, (byte)90, (byte)205); // slate blue
            ColorUtil._randomColors[6] = Color.fromArgb((byte)0xFF, (byte)72, (byte)61, (byte)139); // dark slate blue
            ColorUtil._randomColors[7] = Color.fromArgb((byte)0xFF, (byte)25, (byte)25, (byte)112);

            for (int i = 8; i < 100; i++)
            {
                ColorUtil._randomColors[i] = Color.fromArgb((byte)0xFF, (byte)r.next(255), (byte)r.next(255), (byte)r.next(255));

            }

        }

        return ColorUtil._randomColors;
    }

    /**
     * colorIndex % 100 maps 105 to 5, but in Java a negative index stays negative, so the array
     * access throws. The same Color object is returned for the same index, so any change a caller
     * makes to it shows up for every other caller.
     */
    public static Color getRandomColor(int colorIndex)
    {
        // the colors get re-used after the 100th one
        colorIndex = colorIndex % 100;
        Color[] rc = ColorUtil.getRandomColors();

        return rc[colorIndex];
    }

    public static int colorToInt(Color color)
    {
    	// Packs 0xAARRGGBB with the color channels premultiplied by alpha. For example, alpha 128
    	// with red 255 gives red 255 * 128 / 255 = 128, so (128, 255, 0, 0) packs to 0x80800000, a
    	// negative int.
    	return (int)( ( (color.getA() & 0xff) << 24 ) | ( (int)( (color.getR() & 0xff) * ( (color.getA() & 0xff) / 255D ) ) << 16 ) | ( (int)( (color.getG() & 0xff) * ( (color.getA() & 0xff) / 255D ) ) << 8 ) | (int)( (color.getB() & 0xff) * ( (color.getA() & 0xff) / 255D ) ) );
    }

    public static Color getColor(Brush brush)
    {
        return brush.getColor();
    }

    
}
