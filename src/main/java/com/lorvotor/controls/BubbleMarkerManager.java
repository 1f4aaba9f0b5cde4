/*
 * Picks which bubble markers to show and places them. winnowMarkers reads item locations from a
 * strategy, keeps the items inside the window and viewport, and thins them through buckets when
 * there are more than totalWindowWidth. For each chosen item, it fetches a marker and binds it to
 * its data item. It records owner item to point in the container, and the marker and radius in two
 * lists that run side by side; the container and both lists are cleared on each call. render then
 * places each marker from that container, sets its z-index from the key order, and finally passes
 * the displayed set to the removeUnusedMarkers strategy.
 */
package com.lorvotor.controls;

class BubbleMarkerManager extends MarkerManagerBase
{
	public BubbleMarkerManager(Func__2<Object, Marker> provideMarkerStrategy, Func__2<Integer, Object> provideItemStrategy, Action__1<IDictionary__2<Object, OwnedPoint>> removeUnusedMarkers, Func__1<Point[]> getItemLocationsStrategy, Func__1<IList__1<Integer>> visibleIndicesStrategy)
	{
		super(provideMarkerStrategy, provideItemStrategy, removeUnusedMarkers, getItemLocationsStrategy,
			visibleIndicesStrategy);
		// Both lists are created up front because winnowMarkers clears them before filling them.
		setActualRadiusColumn(new DoubleList());
		setActualMarkers(new List__1<Marker>(new TypeInfo(Marker.class)));
	}

	private IFastItemColumn__1<Double> _radiusColumn;

	public IFastItemColumn__1<Double> setRadiusColumn(IFastItemColumn__1<Double> value)
	{
		_radiusColumn = value;
		return value;
	}

	public IFastItemColumn__1<Double> getRadiusColumn()
	{
		return _radiusColumn;
	}

	private DoubleList _actualRadiusColumn;

	public DoubleList setActualRadiusColumn(DoubleList value)
	{
		_actualRadiusColumn = value;
		return value;
	}

	public DoubleList getActualRadiusColumn()
	{
		return _actualRadiusColumn;
	}

	private List__1<Marker> _actualMarkers;

	public List__1<Marker> setActualMarkers(List__1<Marker> value)
	{
		_actualMarkers = value;
		return value;
	}

	public List__1<Marker> getActualMarkers()
	{
		return _actualMarkers;
	}

	public void winnowMarkers(IDictionary__2<Object, OwnedPoint> winnowedContainer,
		int totalWindowWidth, Rect winnowWindowRect, Rect viewport, double effectiveBucketSize)
	{
		// Locations are indexed by item index, the same index used for visible indices, the radius
		// column and provideItemStrategy.
		final Point[] locations = (Point[])getGetItemLocationsStrategy().invoke();
		winnowedContainer.clear();
		getActualRadiusColumn().clear();
		getActualMarkers().clear();

		// Starting index (useful if occlusion culling)
		int start = 0;

		// Ensure total window width is nonnegative
		totalWindowWidth = Math.max(0, totalWindowWidth);

		IntList visibleIndices = new IntList();
		getVisibleItems(winnowWindowRect, viewport, ListCaster.<Point>toIList(locations),visibleIndices);

		IntList theIndices;
		// totalWindowWidth caps the number of markers. With 50 visible items and a width of 20,
		// bucketing picks which items survive; with a width of 50 or more, every visible item is
		// kept.
		if (totalWindowWidth >= visibleIndices.getCount())
		{
			theIndices = visibleIndices;
		}
		else
		{
			// If the totalWindowWidth is less than the number of visible items, winnow items down to the totalWindowWidth
			theIndices = new IntList();
			// The bucket size never drops below 8, however small effectiveBucketSize is.
			Dictionary__2<Integer, MarkerManagerBucket> buckets = getBuckets(winnowWindowRect, visibleIndices, Math.max(8, effectiveBucketSize),
				ListCaster.<Point>toIList(locations));
			IntList keys = new IntList(buckets.getKeys());

			// Sorting the bucket keys makes the selection order repeatable instead of following
			// the dictionary's key order.
			if (this.getUseDeterministicSelection())
			{
				keys.sort();
			}

			selectMarkerItems(totalWindowWidth, buckets, keys, theIndices);
		}

		// Now create markers for the actual points
		for (int i = start; i < theIndices.getCount(); i++)
		{
			double x = locations[theIndices.inner[i]].getX();
			double y = locations[theIndices.inner[i]].getY();
			// Reads the radius at the same item index, so setRadiusColumn must be called before
			// winnowing.
			double r = ((Double)getRadiusColumn().getItem(theIndices.inner[i])).doubleValue();

			// The item is fetched twice from provideItemStrategy: once to get the marker and once
			// to set it as the data item on the marker's content.
			Marker marker = (Marker)getProvideMarkerStrategy().invoke(getProvideItemStrategy().invoke(theIndices.inner[i]));
			((DataContext)Caster.<DataContext>dynamicCast((marker.getContent()), DataContext.class)).setItem(
				getProvideItemStrategy().invoke(theIndices.inner[i]));
			OwnedPoint point = new OwnedPoint();
			point.setOwnerItem(((DataContext)Caster.<DataContext>dynamicCast((marker.getContent()),
				DataContext.class)).getItem());
			point.setPoint(new Point(x, y));
			// Entries are keyed by owner item, so an item reaches the container, the marker list
			// and the radius list only once.
			if (!winnowedContainer.containsKey(point.getOwnerItem()))
			{
				winnowedContainer.add(point.getOwnerItem(), point);
				getActualMarkers().add(marker);
				// The marker and radius are appended together, so position k in actualMarkers and
				// actualRadiusColumn describes the same item.
				getActualRadiusColumn().add(r);
			}
		}
	}

	public void render(final IDictionary__2<Object, OwnedPoint> displayedSet, boolean isAnimated)
	{
		// Now we have the winnowed set, lets render the markers
		List__1<Object> keys = new List__1<Object>(new TypeInfo(Object.class), displayedSet.getKeys());
		if (getUseDeterministicSelection())
		{
			// distance from origin
			keys.sort(new Func__3<Object, Object, Integer>()
			{
				public Integer invoke(Object a, Object b)
				{
					OwnedPoint pa, pb;
					pa = displayedSet.getItem(a);
					pb = displayedSet.getItem(b);
					double da, db;
					// Squared distance gives the same order as true distance without a square
					// root; for example, (3,4) scores 25 and comes before (6,0), which scores 36.
					da = Math.pow(pa.getPoint().getX(), 2) + Math.pow(pa.getPoint().getY(), 2);
					db = Math.pow(pb.getPoint().getX(), 2) + Math.pow(pb.getPoint().getY(), 2);
					return Compare.compare(da, db);
				}
			});
		}

		IEnumerator__1<Object> keysEnumerator = keys.getEnumerator();
		while (keysEnumerator.moveNext())
		{
			Object key = keysEnumerator.getCurrent();
			OwnedPoint proj = displayedSet.getItem(key);
			Marker marker = (Marker)getProvideMarkerStrategy().invoke(proj.getOwnerItem());
			// The z-index is the key's position in the list, so when the keys are sorted, markers
			// farther from the origin get higher values.
			marker.setCanvasZIndex(keys.indexOfObject(key));
			marker.setCanvasLeft(proj.getPoint().getX());
			marker.setCanvasTop(proj.getPoint().getY());
		}
		getRemoveUnusedMarkers().invoke(displayedSet);
	}
}
