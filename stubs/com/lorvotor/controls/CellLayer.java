// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The cell models of one drawing layer, by path. Removed slots stay in the lists, flagged, and
 * are reused by later adds.
 */
class CellLayer
{
	private Dictionary__2<IGCellPath, Integer> _indexes = new Dictionary__2<IGCellPath, Integer>(new TypeInfo(IGCellPath.class), new TypeInfo(Integer.class));
	private List__1<CellModel> _valueList = new List__1<CellModel>(new TypeInfo(CellModel.class));
	private List__1<Boolean> _removedList = new List__1<Boolean>(new TypeInfo(Boolean.class));

	public List__1<CellModel> getValueList() { return _valueList; }
	public List__1<Boolean> getRemovedList() { return _removedList; }

	public boolean containsPath(IGCellPath path)
	{
		return _indexes.containsKey(path);
	}

	public CellModel getModel(IGCellPath path)
	{
		if (!_indexes.containsKey(path))
			return null;
		return _valueList.inner[_indexes.getItem(path)];
	}

	public void add(CellModel model)
	{
		add(model.getPath(), model);
	}

	public void add(IGCellPath path, CellModel model)
	{
		for (int i = 0; i < _removedList.getCount(); i++)
		{
			if (_removedList.inner[i])
			{
				_valueList.inner[i] = model;
				_removedList.inner[i] = false;
				_indexes.add(path, i);
				return;
			}
		}
		_valueList.add(model);
		_removedList.add(false);
		_indexes.add(path, _valueList.getCount() - 1);
	}

	public void remove(IGCellPath path)
	{
		if (!_indexes.containsKey(path))
			return;
		int index = _indexes.getItem(path);
		_valueList.inner[index] = null;
		_removedList.inner[index] = true;
		_indexes.removeKey(path);
	}

	public IEnumerable__1<IGCellPath> getKeys()
	{
		return _indexes.getKeys();
	}

	public IEnumerable__1<CellModel> getValues()
	{
		List__1<CellModel> values = new List__1<CellModel>(new TypeInfo(CellModel.class));
		for (int i = 0; i < _valueList.getCount(); i++)
		{
			if (!_removedList.inner[i])
				values.add(_valueList.inner[i]);
		}
		return values;
	}

	public void clear()
	{
		_indexes.clear();
		_valueList.clear();
		_removedList.clear();
	}

	public boolean containsKey(IGCellPath path)
	{
		return containsPath(path);
	}

	public CellModel getItem(IGCellPath path)
	{
		return getModel(path);
	}
}
