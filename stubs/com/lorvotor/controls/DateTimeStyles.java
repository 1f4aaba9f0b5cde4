// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Options for parsing dates; DateHelpers.tryParseDate takes one but parses the same way for each.
 */
public enum DateTimeStyles
{
	NONE
}
