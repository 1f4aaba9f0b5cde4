// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Locale;

/**
 * The locale that numbers and dates are formatted and parsed with.
 */
public class CultureInfo
{
	private Locale _locale = Locale.getDefault();


	public Locale getLocale()
	{
		return _locale;
	}
}
