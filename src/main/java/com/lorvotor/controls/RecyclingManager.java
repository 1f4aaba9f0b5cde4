/*
 * Pools reusable grid cells in one stack per style key: enqueue pushes onto its key's stack, and
 * dequeue pops the most recently returned cell or gives null.
 */
package com.lorvotor.controls;

class RecyclingManager
{
	private Dictionary__2<String, Stack__1<IGridViewCell>> _pools = new Dictionary__2<String, Stack__1<IGridViewCell>>(new TypeInfo(String.class), new TypeInfo(Stack__1.class, new TypeInfo[] {}));

	public RecyclingManager()
	{
	}

	public IGridViewCell dequeue(String styleKey)
	{
		Stack__1<IGridViewCell> queue = null;

		// An unknown key registers an empty stack and returns null.
		if (!_pools.containsKey(styleKey))
		{
			_pools.add(styleKey, new Stack__1<IGridViewCell>(new TypeInfo(IGridViewCell.class)));
			return null;
		}
		else
		{
			queue = _pools.getItem(styleKey);
		}

		if (queue.getCount() > 0)
		{
			IGridViewCell cell = queue.pop();
			// Only in-view cells become recycled; other states pass through.
			if (cell.getState() == CellStates.INVIEW)
			{
				cell.setState(CellStates.RECYCLED);
			}
			return cell;
		}
		else
		{
			return null;
		}
	}


	public void enqueue(IGridViewCell cell)
	{
		if (!_pools.containsKey(cell.getStyleKey()))
		{
			_pools.add(cell.getStyleKey(), new Stack__1<IGridViewCell>(new TypeInfo(IGridViewCell.class)));
		}
		_pools.getItem(cell.getStyleKey()).push(cell);
	}
}
