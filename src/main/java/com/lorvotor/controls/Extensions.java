/*
 * Static helpers for chart drawing: emptying path geometries and geometry groups, removing an
 * element from its parent, moving UIElement children between panels, and testing whether a point
 * or rectangle has only finite, non-NaN coordinates.
 */
package com.lorvotor.controls;

class Extensions
{
	/** Resets a PathGeometry by clearing it out of all its figures */
	public static void reset(PathGeometry pathgeometry)
	{
		pathgeometry.getFigures().clear();
		// After the clear, this add and the removeAt(0) below leave the figure collection empty
		// again.
		pathgeometry.getFigures().add(new PathFigure());
		pathgeometry.getFigures().removeAt(0);
	}

	/** Resets a GeometryGroup by clearing out all its children */
	public static void reset(GeometryGroup geometrygroup)
	{
		geometrygroup.getChildren().clear();
		geometrygroup.getChildren().add(new PathGeometry());
		geometrygroup.getChildren().removeAt(0);
	}

	/** Detaches a framework element from its container. Only works if the container is a panel or a ContentControl */
	public static void detach(FrameworkElement fe)
	{
		if (fe == null)
		{
			return;
		}

		// The parent is tried as a Panel first, then as a ContentControl, and the first match ends
		// the method.
		Panel p = (Panel)Caster.dynamicCast(fe.getParent(), Panel.class);
		if (p != null)
		{
			p.getChildren().remove(fe);
			return;
		}

		ContentControl cc = (ContentControl)Caster.dynamicCast(fe.getParent(), ContentControl.class);
		if (cc != null)
		{
			cc.setContent(null);
			return;
		}
	}

	public static void transferChildrenTo(Panel oldparent, Panel newparent)
	{
		// Children are copied to a separate list first, so removing them from oldparent does not
		// change the collection being enumerated; only UIElement children move, in their original
		// order.
		List__1 tempList = new List__1<>(new TypeInfo(UIElement.class));
		IEnumerator__1 childEnumerator = Enumerable.ofType(new TypeInfo(UIElement.class), oldparent.getChildren()).getEnumerator();
		while (childEnumerator.moveNext())
		{
			tempList.add((UIElement)childEnumerator.getCurrent());
		}

		IEnumerator__1 tempEnumerator = tempList.getEnumerator();
		while (tempEnumerator.moveNext())
		{
			UIElement o = (UIElement)tempEnumerator.getCurrent();
			oldparent.getChildren().remove(o);
			newparent.getChildren().add(o);
		}
	}

	public static boolean isPlottable(Point p)
	{
		// Example: (3, NaN) and (Infinity, 0) give false, while (3, 4) gives true.
		return !Double.isNaN(p.getX()) && !Double.isNaN(p.getY()) && !Double.isInfinite(p.getX()) && !Double.isInfinite(p.getY());
	}

	public static boolean isPlottable(Rect r)
	{
		return !Double.isNaN(r._left) && !Double.isNaN(r._right) && !Double.isNaN(r._top) && !Double.isNaN(r._bottom) && !Double.isInfinite(r._left) && !Double.isInfinite(r._right) && !Double.isInfinite(r._top) && !Double.isInfinite(r._bottom);
	}
}
