package com.lorvotor.controls;

class CollisionAvoider implements IDetectsCollisions
{

	/**
	 * Kept sorted in ascending order of _right. tryAdd's early exit relies on this order.
	 */
	private List__1<Rect> rects = new List__1<Rect>(new TypeInfo(Rect.class));

	/**
	 * Tries to add a <see cref="Rect"/> to the <see cref="CollisionAvoider"/>.
	 * <p>If the <see cref="Rect"/> does not intersect with another member, then it will be added to the <see cref="CollisionAvoider"/>
	 *  and this method will return true. If it does intersect, then it will not be added, and this method will return false.</p>
	 */
	public boolean tryAdd(final Rect rect)
	{
		// Scanning from the largest right edge, the scan can stop once rect starts past a stored
		// right edge. Every earlier rect ends even further left.
		for (int i = rects.getCount() - 1; 0 <= i; i--)
		{
			if (rect._left > rects.inner[i]._right)
				break;
			else if (rects.inner[i].intersectsWith(rect))
				return false;
		}

		// Appending keeps the order only if the new right edge is the largest. Otherwise the list
		// is re-sorted.
		if (rects.getCount() == 0 || rect._right >= rects.inner[rects.getCount() - 1]._right)
		{
			rects.add(rect);
		}
		else
		{
			rects.add(rect);
			rects.sort(new Func__3<Rect, Rect, Integer>()
			{
				@Override
				public Integer invoke(Rect a, Rect b)
				{
					double d = a._right - b._right;
					// signum of the difference gives -1, 0 or 1 and avoids truncating small
					// fractional differences to 0.
					return (int)Math.signum(d);
				}
			}
			);
		}

		return true;
	}

	/**
	 * Removes all elements in the <see cref="CollisionAvoider"/>.
	 */
	public void clear()
	{
		rects.clear();
	}
}


//******************* End Of File *******************
