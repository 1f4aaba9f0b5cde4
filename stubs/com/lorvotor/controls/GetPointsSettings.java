// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class GetPointsSettings
{
	private boolean _ignoreFigureStartPoint;

	public boolean setIgnoreFigureStartPoint(boolean value)
	{
		_ignoreFigureStartPoint = value;
		return value;
	}

	public boolean getIgnoreFigureStartPoint()
	{
		return _ignoreFigureStartPoint;
	}
}
