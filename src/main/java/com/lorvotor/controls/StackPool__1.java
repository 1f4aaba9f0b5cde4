/*
 * Pools instances of T across an active set, a limbo stack for instances returned while
 * deactivation is deferred, and an inactive stack of deactivated spares. Callers supply create,
 * activate, deactivate and destroy callbacks, which pop, push and setDeferDisactivate invoke as
 * instances move between these collections. The number of spares kept is capped by roundUp of the
 * active count.
 */
package com.lorvotor.controls;

class StackPool__1<T> implements IHasTypeParameters
{
	Dictionary__2<T, Object> active = new Dictionary__2<T, Object>(this.__t, new TypeInfo(Object.class));
	Stack__1<T> limbo = new Stack__1<T>(this.__t);
	Stack__1<T> inactive = new Stack__1<T>(this.__t);

	public StackPool__1(TypeInfo t)
	{
		this.__t = t;

	}

	public T pop()
	{
		T instance;
		// instances waiting in limbo were never deactivated, so they need no activation
		if (this.limbo.getCount() != 0)
			instance = this.limbo.pop();
		else
		{
			if (this.inactive.getCount() != 0)
				instance = this.inactive.pop();
			else
				instance = this.getCreate().invoke();
			// Reused spares and new instances are both activated here; create runs only when limbo
			// and inactive are both empty.
			this.getActivate().invoke(instance);
		}
		this.active.add(instance, null);
		return instance;
	}

	public void push(T instance)
	{
		this.active.removeKey(instance);
		// While deferred, the instance skips deactivation and waits in limbo, so the next pop can
		// hand it straight back.
		if (this.getDeferDisactivate())
			this.limbo.push(instance);
		else
		{
			this.getDeactivate().invoke(instance);
			// With 5 active, roundUp gives 8, so once 8 spares are held the returned instance is
			// destroyed instead of kept.
			int max = roundUp(this.active.getCount());
			if (this.inactive.getCount() >= max)
			{
				this.getDestroy().invoke(instance);
			}

			else
				this.inactive.push(instance);
		}

	}

	private boolean deferDisactivate = false;
	public boolean setDeferDisactivate(boolean value)
	{
		if (this.deferDisactivate != value)
		{
			this.deferDisactivate = value;
			if (!this.deferDisactivate)
			{
				int max = roundUp(this.active.getCount());

				// The <= test can leave max + 1 spares, which the last loop trims: with max 2, one
				// spare and 3 in limbo, two move over, the third is deactivated and destroyed,
				// then one spare is destroyed.
				while (this.limbo.getCount() > 0 && this.inactive.getCount() <= max)
				{
					T instance = this.limbo.pop();
					this.getDeactivate().invoke(instance);

					this.inactive.push(instance);
				}

				while (this.limbo.getCount() > 0)
				{
					T instance = this.limbo.pop();
					this.getDeactivate().invoke(instance);

					this.getDestroy().invoke(instance);
				}

				while (this.inactive.getCount() > max)
				{
					// Spares were deactivated when stored, so trimming only destroys them.
					T instance = this.inactive.pop();
					this.getDestroy().invoke(instance);
				}
			}
		}
		return value;
	}
	public boolean getDeferDisactivate()
	{
		return this.deferDisactivate;
	}

	public int getActiveCount()
	{
		return this.active.getCount();
	}

	public int getInactiveCount()
	{
		return this.inactive.getCount();
	}

	private Func__1<T> _create;
	public Func__1<T> setCreate(Func__1<T> value)
	{
		this._create = value;
		return value;
	}
	public Func__1<T> getCreate()
	{
		return this._create;
	}

	private Action__1<T> _deactivate;
	public Action__1<T> setDeactivate(Action__1<T> value)
	{
		this._deactivate = value;
		return value;
	}
	public Action__1<T> getDeactivate()
	{
		return this._deactivate;
	}

	private Action__1<T> _activate;
	public Action__1<T> setActivate(Action__1<T> value)
	{
		this._activate = value;
		return value;
	}
	public Action__1<T> getActivate()
	{
		return this._activate;
	}

	private Action__1<T> _destroy;
	public Action__1<T> setDestroy(Action__1<T> value)
	{
		this._destroy = value;
		return value;
	}
	public Action__1<T> getDestroy()
	{
		return this._destroy;
	}

	// smallest power of two, at least 2, that is not below x
	private static int roundUp(int x)
	{
		int p = 2;
		while (x > p)
		{
			p <<= 1;
		}
		return p;
	}

	protected TypeInfo __t;
	@Override
	public TypeInfo getTypeInfo()
	{
		TypeInfo ti = new TypeInfo(StackPool__1.class);
		ti.typeParameters = new TypeInfo[] { this.__t };
		
		return ti;
	}
}
