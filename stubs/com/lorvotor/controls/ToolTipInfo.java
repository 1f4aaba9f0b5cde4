// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ToolTipInfo
{
	private LinearGraphTooltipDataContext _dataContext;
	public LinearGraphTooltipDataContext getDataContext()
	{
		return this._dataContext;
	}
	public LinearGraphTooltipDataContext setDataContext(LinearGraphTooltipDataContext value)
	{
		this._dataContext = value;
		return value;
	}

	private int _index;
	public int getIndex()
	{
		return this._index;
	}
	public int setIndex(int value)
	{
		this._index = value;
		return value;
	}

	private Point _point;
	public Point getPoint()
	{
		return this._point;
	}
	public Point setPoint(Point value)
	{
		this._point = value;
		return value;
	}

	private String _type;
	public String getType()
	{
		return this._type;
	}
	public String setType(String value)
	{
		this._type = value;
		return value;
	}

}
