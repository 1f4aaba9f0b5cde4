/*
 * Lets several range-change callbacks act as one. combineCore and removeCore each build a fresh
 * handler whose invoke calls every entry of its delegate list in list order, passing the same
 * sender and arguments.
 */
package com.lorvotor.controls;

abstract class AxisRangeChangedEventHandler extends FunctionDelegate
{
	public abstract void invoke(Object sender, AxisRangeChangedEventArgs e);
	
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		// Both casts throw ClassCastException if either delegate is another handler type.
		final AxisRangeChangedEventHandler da = (AxisRangeChangedEventHandler)a;
		final AxisRangeChangedEventHandler db = (AxisRangeChangedEventHandler)b;
		AxisRangeChangedEventHandler c = new AxisRangeChangedEventHandler()
		{
			@Override
			public void invoke(Object sender, AxisRangeChangedEventArgs e)
			{
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((AxisRangeChangedEventHandler)this.getDelegateList().get(i)).invoke(sender, e);
				}
			}
		};
		combineLists(c, da, db);
		return c;
	}
	
	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final AxisRangeChangedEventHandler da = (AxisRangeChangedEventHandler)a;
		final AxisRangeChangedEventHandler db = (AxisRangeChangedEventHandler)b;
		AxisRangeChangedEventHandler c = new AxisRangeChangedEventHandler()
		{
			@Override
			public void invoke(Object sender, AxisRangeChangedEventArgs e)
			{
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((AxisRangeChangedEventHandler)this.getDelegateList().get(i)).invoke(sender, e);
				}
			}
		};
		removeLists(c, da, db);
		// Returns null when da's delegate list is empty after removeLists runs; otherwise it
		// returns c.
		if (da.getDelegateList().size() < 1)
		{
			return null;
		}
		return c;
	}
	
}
