/*
 * Multicast delegate for callbacks that take a zoom center point and a zoom factor. combineCore
 * and removeCore each build a new anonymous GestureHandler whose invoke passes its arguments to
 * each handler in its own delegate list, in list order. Filling that list is left to combineLists
 * or removeLists from FunctionDelegate.
 */
package com.lorvotor.controls;

/** @hidden  */
abstract class GestureHandler extends FunctionDelegate
{

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final GestureHandler d1 = (GestureHandler)a;
		final GestureHandler d2 = (GestureHandler)b;
		GestureHandler newD = new GestureHandler()
				{

					@Override
					public void invoke(Point zoomCenter, double zoomFactor)
					{
						GestureHandler handler;
						for (int i = 0; i < getDelegateList().size(); i++)
						{
							handler = (GestureHandler)getDelegateList().get(i);
							handler.invoke(zoomCenter, zoomFactor);
						}
					}};
					combineLists(newD, d1, d2);
					return newD;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final GestureHandler d1 = (GestureHandler)a;
		final GestureHandler d2 = (GestureHandler)b;
		GestureHandler newD = new GestureHandler()
				{
					@Override
					public void invoke(Point zoomCenter, double zoomFactor)
					{
						GestureHandler handler;
						for (int i = 0; i < getDelegateList().size(); i++)
						{
							handler = (GestureHandler)getDelegateList().get(i);
							handler.invoke(zoomCenter, zoomFactor);
						}
					}};
					removeLists(newD, d1, d2);
					// Whether null comes back depends on d1's list as it stands after removeLists,
					// not on newD's list.
					if (d1.getDelegateList().size() < 1)
					{
						return null;
					}
					else
					{
						return newD;
					}

	}
	
	public abstract void invoke(Point zoomCenter, double zoomFactor);
}
