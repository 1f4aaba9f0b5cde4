/*
 * Splits child-content management into public entry points that each forward directly to a
 * protected abstract Core method. Subclasses decide how children are stored, indexed and counted,
 * while callers use only the public methods, so any checks or side effects must live in the Core
 * implementations.
 */
package com.lorvotor.controls;

abstract class CompositeCustomContent extends BaseCustomContent
{
	public void addChildContent(BaseCustomContent item)
	{
		this.addChildContentCore(item);
	}

    protected abstract void addChildContentCore(BaseCustomContent value);

    public void removeChildContent(BaseCustomContent item)
	{
		this.removeChildContentCore(item);
	}

    protected abstract void removeChildContentCore(BaseCustomContent value);

    public void removeChildContentAtIndex(int index)
	{
		this.removeChildContentAtIndexCore(index);
	}

    protected abstract void removeChildContentAtIndexCore(int value);

    public void insertChildContentAtIndex(BaseCustomContent item, int index)
	{
		this.insertChildContentAtIndexCore(item, index);
	}

    protected abstract void insertChildContentAtIndexCore(BaseCustomContent arg0, int arg1);

    public BaseCustomContent getChildContentAtIndex(int index)
	{
		return getChildContentAtIndexCore(index);
	}

    protected abstract BaseCustomContent getChildContentAtIndexCore(int value);

    public int getChildContentCount()
	{
		return getChildContentCountCore();
	}

    protected abstract int getChildContentCountCore();
}
