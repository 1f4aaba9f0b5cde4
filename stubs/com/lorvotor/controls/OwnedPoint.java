// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class OwnedPoint
{
	private Object _ownerItem;

	public Object setOwnerItem(Object value)
	{
		_ownerItem = value;
		return value;
	}

	public Object getOwnerItem()
	{
		return _ownerItem;
	}

	private Point _point;

	public Point setPoint(Point value)
	{
		_point = value;
		return value;
	}

	public Point getPoint()
	{
		return _point;
	}

	private Point _columnValues;

	public Point setColumnValues(Point value)
	{
		_columnValues = value;
		return value;
	}

	public Point getColumnValues()
	{
		return _columnValues;
	}
}
