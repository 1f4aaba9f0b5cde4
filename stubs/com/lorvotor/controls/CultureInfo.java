// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CultureInfo
{
	private java.util.Locale _locale;

	public CultureInfo(java.util.Locale locale)
	{
		_locale = locale;
	}

	public java.util.Locale getLocale() { return _locale; }
}
