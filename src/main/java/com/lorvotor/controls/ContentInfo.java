/*
 * Tracks per-content refresh state: a viewport, range and general dirty flags, an animation flag,
 * a refresh callback and the content object. doRefresh settles pending axis ranges, both this
 * content's and its crossing axis's, before it refreshes. It then runs the refresh callback only
 * when the content is dirty, passing the animation flag and resetting it afterward.
 */
package com.lorvotor.controls;

class ContentInfo
{
	private Rect _viewport;
	public Rect setViewport(Rect value)
	{
		return _viewport = value;
	}
	public Rect getViewport()
	{
		return _viewport;
	}
	public boolean getIsViewportValid()
	{
		// getViewport must not be null here; a viewport that is empty or zero by zero counts as
		// invalid.
		if (getViewport().getIsEmpty())
		{
			return false;
		}
		if (getViewport().getWidth() == 0 &&
			getViewport().getHeight() == 0)
		{
			return false;
		}
		return true;
	}
	private boolean _rangeDirty;
	public boolean setRangeDirty(boolean value)
	{
		return _rangeDirty = value;
	}
	public boolean getRangeDirty()
	{
		return _rangeDirty;
	}
	public void undirtyRange()
	{
		if (getRangeDirty())
		{
			if (Caster.dynamicCast(getContent(), AxisImplementation.class) != null)
			{
				setRangeDirty(false);
				boolean dirty = this.getIsDirty();
				// Dirty is forced true while the range updates; if updateRange returns false, the
				// earlier flag is restored, so only a range update that returns true leaves the
				// content dirty for refresh.
				this.setIsDirty(true);
				if (!((AxisImplementation)Caster.dynamicCast(getContent(), AxisImplementation.class)).updateRange(true))
				{
					this.setIsDirty(dirty);
				}
			}
		}
	}
	public void doRefresh()
	{
		undirtyRange();
		if (Caster.dynamicCast(getContent(), AxisImplementation.class) != null)
		{
			AxisImplementation asi2 = (AxisImplementation)Caster.dynamicCast(getContent(), AxisImplementation.class);
			if (asi2.getCrossingAxis() != null)
			{
				AxisImplementation asi = asi2.getCrossingAxis();
				if (asi.getContentInfo() != null)
				{
					if (asi.getContentInfo().getRangeDirty())
					{
						// The crossing axis's range is settled too, so both axes are current
						// before this content refreshes.
						asi.getContentInfo().undirtyRange();
					}
				}
			}
		}
		if (this.getIsDirty())
		{
			// The flag is cleared before the callback, so a refresh that marks the content dirty
			// again stays dirty for the next call.
			this.setIsDirty(false);
			this.getRefresh().invoke(this.getDoAnimation());
			this.setDoAnimation(false);
		}
	}
	private boolean _doAnimation;
	public boolean setDoAnimation(boolean value)
	{
		return _doAnimation = value;
	}
	public boolean getDoAnimation()
	{
		return _doAnimation;
	}
	private boolean _isDirty;
	public boolean setIsDirty(boolean value)
	{
		return _isDirty = value;
	}
	public boolean getIsDirty()
	{
		return _isDirty;
	}
	private Action__1<Boolean> _refresh;
	public Action__1<Boolean> setRefresh(Action__1<Boolean> value)
	{
		return _refresh = value;
	}
	public Action__1<Boolean> getRefresh()
	{
		return _refresh;
	}

	private DependencyObject _content;

	public DependencyObject setContent(DependencyObject value)
	{
		return _content = value;
	}

	public DependencyObject getContent()
	{
		return _content;
	}
}
