/*
 * Batches redraws of registered targets. schedule() asks the container to run refresh later and
 * queues at most one pending action until refresh runs. refresh flushes the schedulers this one
 * depends on, re-sorts the targets by index if the set changed, then undirties every target and
 * calls postRender on each. flush runs a pending refresh at once. The _scheduled flag is the
 * shared state that gates both flush and refresh.
 */
package com.lorvotor.controls;

class CanvasRenderScheduler
{
	private ComponentContainer _container;
	public ComponentContainer setContainer(ComponentContainer value)
	{
		_container = value;
		return value;
	}
	public ComponentContainer getContainer()
	{
		return _container;
	}
	
	private List__1<ISchedulableRender> _targets;
	protected List__1<ISchedulableRender> setTargets(List__1<ISchedulableRender> value)
	{
		_targets = value;
		return value;
	}
	protected List__1<ISchedulableRender> getTargets()
	{
		return _targets;
	}
	
	private List__1<CanvasRenderScheduler> _dependsOn;
	public List__1<CanvasRenderScheduler> setDependsOn(List__1<CanvasRenderScheduler> value)
	{
		_dependsOn = value;
		return value;
	}
	public List__1<CanvasRenderScheduler> getDependsOn()
	{
		return _dependsOn;
	}

	/**
	 * Starts true so the first refresh sorts; register, unRegister and sortDirty set it again.
	 */
	private boolean _sortDirty = true;
	private boolean _scheduled = false;
	private int _scheduledId = -1;

	public CanvasRenderScheduler()
	{
		setTargets(new List__1<ISchedulableRender>(new TypeInfo(ISchedulableRender.class)));
		setDependsOn(new List__1<CanvasRenderScheduler>(new TypeInfo(CanvasRenderScheduler.class)));
	}

	public void register(ISchedulableRender target)
	{
		_sortDirty = true;

		getTargets().add(target);
	}

	public void unRegister(ISchedulableRender target)
	{
		_sortDirty = true;

		getTargets().remove(target);
	}

	public void schedule()
	{
		// Repeated calls before the refresh runs collapse into one pending action.
		if (!_scheduled)
		{
			_scheduled = true;

			// With no container, the flag is reset so a later call can schedule once a container
			// is set.
			if (getContainer() == null)
			{
				_scheduled = false;
				return;
			}

			getContainer().makePending(new Action()
			{
				@Override
				public void invoke()
				{
					refresh();
				}
			});
		}
	}

	/**
	 * The rendering contexts are ignored; this overload only schedules.
	 */
	public void schedule(RenderingContext pass1, RenderingContext pass2)
	{
		schedule();
	}

	public void flush()
	{
		if (_scheduledId != -1)
		{
			_scheduledId = -1;
		}

		if (_scheduled)
		{
			refresh();
		}
	}

	///<summary>This must be called by a parent object. It should only be called if scheduled to be called!
	///Otherwise it will unnecessarily start rendering.
	///</summary>
	public void refresh()
	{
		_scheduledId = -1; // well we are doing a refresh now, and if we call schedule, we want this to get in again
		// Does nothing unless a refresh is pending, so a flush after the refresh has already run
		// does no work.
		if (_scheduled)
		{
			// Cleared before rendering so that a schedule call made during rendering queues
			// another refresh.
			_scheduled = false; // need to be able to schedule if we re-enter

			// Process dependencies first
			if (getDependsOn().getCount() > 0)
			{
				// Dependencies are flushed first so their pending renders finish before these
				// targets render.
				for (int i = 0; i < getDependsOn().getCount(); i++)
				{
					((CanvasRenderScheduler[])getDependsOn().inner)[i].flush();
				}
			}

			if (_sortDirty)
			{
				sortTargets();
			}

			renderTargets();
		}
	}

	private void renderTargets()
	{
		// A disabled scheduler still clears its flag and sorts, but renders nothing.
		if (getIsDisabled())
		{
			return;
		}

		// UnDirty Every target
		boolean pass1 = true;
		// pass1 is true only for the first target: i=0 gets true, and the increment clause sets it
		// to false for i=1 onward.
		for (int i = 0; i < getTargets().getCount(); i++, pass1 = false)
		{
			((ISchedulableRender[])getTargets().inner)[i].undirty(pass1);
		}

		// postRender runs only after every target has been undirtied.
		for (int i = 0; i < getTargets().getCount(); i++)
		{
			((ISchedulableRender[])getTargets().inner)[i].postRender();
		}
	}
	class SortTargetsState
	{
		public ISchedulableRender t1;
		public ISchedulableRender t2;
	}

	private void sortTargets()
	{
		final SortTargetsState state = new SortTargetsState();
		// Orders targets by ascending getIndex(); equal indexes compare as 0.
		getTargets().sort(new Func__3<ISchedulableRender, ISchedulableRender, Integer>()
		{
			public Integer invoke(ISchedulableRender element1Cannot, ISchedulableRender element2Cannot)
			{
				state.t1 = element1Cannot;
				state.t2 = element2Cannot;
				if (state.t1.getIndex() < state.t2.getIndex()) { return -1; }
				else if (state.t1.getIndex() > state.t2.getIndex()) { return 1; }
				return 0; 
			}
		});

		_sortDirty = false;
	}

	public void sortDirty()
	{
		_sortDirty = true;
	}

	private boolean _isDisabled;
	public boolean setIsDisabled(boolean value)
	{
		_isDisabled = value;
		return value;
	}
	public boolean getIsDisabled()
	{
		return _isDisabled;
	}
}
