// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class ToolTipItemVisualData
{
	public abstract String serialize();

	public abstract String getType();
}
