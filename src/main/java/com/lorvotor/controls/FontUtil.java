/*
 * Works with font strings of the form "family;size", splitting them to get a family and a numeric
 * size, and falls back to Verdana at 12 sp converted to pixels. Other helpers build on getFontInfo
 * to read sizes, measure text with an Android Paint, or swap in a new size.
 */
package com.lorvotor.controls;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

class FontUtil
{
	/**
	 * Converts sp to pixels using the system display metrics rather than any particular view's
	 * metrics.
	 */
	public static double getPixelFontSize(double sizeInSp)
	{
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float)sizeInSp, metrics);
	}

	/**
	 * For example, "Arial;14" gives 14. A string without a semicolon gives the default size from
	 * getFontSize.
	 */
	public static double getCurrentFontHeight(Object element, String font)
	{
		 double size = getFontSize(font);

		 String family = "Verdana";
		 if(font.contains(";"))
		 {
			 String[] fontAndSize = StringHelper.split(font, ';');
			 family = fontAndSize[0];
			 size = Double.parseDouble(fontAndSize[1]);
		 }

		 // The result is rounded through float before it is returned as a double.
		 return (float)size;
	}

	public static Rect measureString(String txt, String font)
	{
		FontInfo fontInfo = getFontInfo(null, font);
		float size = (float)fontInfo.getFontSize();
		String family = fontInfo.getFontFamily();
		Rect rect = Rect.getEmpty();
		if(font.contains(";"))
		{
			String[] fontAndSize = StringHelper.split(font, ';');
			family = fontAndSize[0];
			size = (float)Double.parseDouble(fontAndSize[1]);
		}

		Paint paint = new Paint();
		 paint.setTypeface(Typeface.create(family, Typeface.NORMAL));
		 paint.setTextSize(size);

		 android.graphics.Rect bounds = new android.graphics.Rect();
		 paint.getTextBounds(txt, 0, txt.length(), bounds);

		 // The bounds are relative to a baseline at the origin, so top is usually negative. Width
		 // and height are stored rather than the right and bottom edges.
		 rect = new Rect(bounds.left, bounds.top, bounds.width(), bounds.height());

		 return rect;
	}

    public static String getFont(Object element)
    {
         // Any element that is not a ComponentContainer throws ClassCastException.
         ComponentContainer container = (ComponentContainer)element;

         return container.getCurrentFont();
    }

    public static FontInfo getFontInfo(FrameworkElement element, Object font)
    {
        FontInfo ret = new FontInfo();

        double fontSize = getPixelFontSize(12);

        String family = (String) font;
        // A null font becomes the default family at 12 sp converted to pixels.
        if (family == null) family = "Verdana;" + fontSize;

        if(family.contains(";"))
        {
            String[] fontAndSize = StringHelper.split(family, ';');
            // A size part that is not numeric throws NumberFormatException. A string without a
            // semicolon is taken whole as the family and keeps the default size.
            fontSize = (float)Double.parseDouble(fontAndSize[1]);
            family = fontAndSize[0];
        }

        ret.setFontFamily(family);
        ret.setFontSize(fontSize);
        ret.setFontWeight("Normal");
        ret.setFontStyle("Normal");

        return ret;
    }

    public static String getDefaultFont()
    {
    	return "Verdana" + ";" + getPixelFontSize(12);
    }

    public static double getFontSize(String font)
    {
        FontInfo fontInfo = getFontInfo(null, font);
        return fontInfo.getFontSize();
    }

    public static String getFontWithNewFontSize(String font, double fontSize)
    {
		FontInfo fontInfo = getFontInfo(null, font);
		String fontFamily = fontInfo.getFontFamily();

		// For example, "Arial;14" with 18 gives "Arial;18.0", since the double is appended with
		// its decimal part.
		return fontFamily + ";" + fontSize;
    }
}
