// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The grid's drawing layers, back to front: content cells and row separators, fixed-column
 * cells, column headers, fixed-column headers.
 */
class CellLayers
{
	public static final int CONTENT = 0;
	public static final int FIXED_CONTENT = 1;
	public static final int HEADER = 2;
	public static final int FIXED_HEADER = 3;

	private CellLayer[] _layers = new CellLayer[] { new CellLayer(), new CellLayer(), new CellLayer(), new CellLayer() };

	public CellLayer[] getLayers()
	{
		return _layers;
	}

	public boolean containsPath(IGCellPath path)
	{
		return getModel(path) != null;
	}

	public CellModel getModel(IGCellPath path)
	{
		for (CellLayer layer : _layers)
		{
			CellModel model = layer.getModel(path);
			if (model != null)
				return model;
		}
		return null;
	}

	public IEnumerable__1<IGCellPath> getKeys()
	{
		List__1<IGCellPath> keys = new List__1<IGCellPath>(new TypeInfo(IGCellPath.class));
		for (CellLayer layer : _layers)
			keys.addRange(layer.getKeys());
		return keys;
	}

	public void clear()
	{
		for (CellLayer layer : _layers)
			layer.clear();
	}
}
