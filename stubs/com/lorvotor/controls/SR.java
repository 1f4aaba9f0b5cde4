// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SR
{
	/**
	 * The string resources are not part of the first commit; the key itself is returned.
	 */
	public static String getString(String key)
	{
		return key;
	}
}
