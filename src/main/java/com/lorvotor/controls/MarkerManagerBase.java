/*
 * Provides the shared steps that subclasses use to thin a series' markers, with active items given
 * precedence. The constructor stores five strategies, and subclasses implement render and
 * winnowMarkers. The protected helpers form a pipeline. getVisibleItems keeps the point indexes
 * inside the item bounds. getBuckets files those indexes into grid cells of markerSize, treating
 * active indexes as priority items. selectMarkerItems then draws one index per bucket in rounds,
 * using activeFirstKeys to put buckets with priority items first.
 */
package com.lorvotor.controls;

abstract class MarkerManagerBase
{
	private Func__1<Point []> _getItemLocationsStrategy;
	
	public Func__1<Point []> setGetItemLocationsStrategy(Func__1<Point []> value)
	{
		return _getItemLocationsStrategy = value;
	}
	
	public Func__1<Point []> getGetItemLocationsStrategy()
	{
		return _getItemLocationsStrategy;
	}
	
	private Func__2<Object, Marker> _provideMarkerStrategy;
	
	public Func__2<Object, Marker> setProvideMarkerStrategy(Func__2<Object, Marker> value)
	{
		return _provideMarkerStrategy = value;
	}
	
	public Func__2<Object, Marker> getProvideMarkerStrategy()
	{
		return _provideMarkerStrategy;
	}

	private Action__1<IDictionary__2<Object, OwnedPoint>> _removeUnusedMarkers;
	
	public Action__1<IDictionary__2<Object, OwnedPoint>> setRemoveUnusedMarkers(Action__1<IDictionary__2<Object, OwnedPoint>> value)
	{
		return _removeUnusedMarkers = value;
	}
	
	public Action__1<IDictionary__2<Object, OwnedPoint>> getRemoveUnusedMarkers()
	{
		return _removeUnusedMarkers;
	}

	private Func__2<Integer, Object> _provideItemStrategy;

	public Func__2<Integer, Object> setProvideItemStrategy(Func__2<Integer, Object> value)
	{
		return _provideItemStrategy = value;
	}
	
	public Func__2<Integer, Object> getProvideItemStrategy()
	{
		return _provideItemStrategy;
	}
	
	private Func__1<IList__1<Integer>> _activeMarkerIndexesStrategy;
	
	public Func__1<IList__1<Integer>> setActiveMarkerIndexesStrategy(Func__1<IList__1<Integer>> value)
	{
		return _activeMarkerIndexesStrategy = value;
	}
	
	public Func__1<IList__1<Integer>> getActiveMarkerIndexesStrategy()
	{
		return _activeMarkerIndexesStrategy;
	}
	
	/**
	 * Static, so every manager shares it; when true, selectMarkerItems skips the shuffle so the
	 * same buckets always yield the same picks.
	 */
	private static boolean _useDeterministicSelection;
	
	public static boolean setUseDeterministicSelection(boolean value)
	{
		return _useDeterministicSelection = value;
	}
	
	public static boolean getUseDeterministicSelection()
	{
		return _useDeterministicSelection;
	}
	
	/**
	 * Stores each strategy through its setter; getBuckets invokes the active-indexes strategy, so
	 * that one must be set before bucketing runs.
	 */
	protected MarkerManagerBase(Func__2<Object, Marker> provideMarker, Func__2<Integer, Object> provideItem, Action__1<IDictionary__2<Object, OwnedPoint>> removeUnusedMarkers, Func__1<Point []> getItemLocations, Func__1<IList__1<Integer>> activeMarkerIndexes)
	{
		setProvideMarkerStrategy(provideMarker);
		setProvideItemStrategy(provideItem);
		setRemoveUnusedMarkers(removeUnusedMarkers);
		setGetItemLocationsStrategy(getItemLocations);
		setActiveMarkerIndexesStrategy(activeMarkerIndexes);
	}
	
	/**
	 * Builds a new list with keys whose bucket holds priority items first, then the rest, each
	 * group keeping its input order, so an earlier shuffle still randomizes within each group; for
	 * example keys [4, 7, 9] where only bucket 9 has priority items give [9, 4, 7]. Every key must
	 * be present in buckets.
	 */
	protected IntList activeFirstKeys(Dictionary__2<Integer, MarkerManagerBucket> buckets, IntList keys)
	{
		IntList activeKeys = new IntList();
		IntList lowPriorityKeys = new IntList();
		
		// in order to ensure that active items are sampled first, bucket keys are ordered accordingly
		IEnumerator__1<Integer> _i12 = (keys).getEnumerator();
		while (_i12.moveNext())
		{
			int key = _i12.getCurrent();
			if (buckets.getItem(key).getPriorityItems().getCount() > 0)
			{
				activeKeys.add(key);
			}
			else
			{
				lowPriorityKeys.add(key);
			}
		}
		
		IntList result = new IntList();
		result.addRange(ListCaster.toIEnumerableInt(activeKeys));
		result.addRange(ListCaster.toIEnumerableInt(lowPriorityKeys));
		return result;
	}
	
	/**
	 * Appends itemsToSelect indexes to selectedMarkers, at most one per bucket per round, dropping
	 * buckets from itemsSet as they empty. While at least as many are wanted as there are buckets,
	 * a full round takes one from each; the final partial round takes from the first buckets only.
	 * For example 5 wanted from 3 buckets: a full round picks 3, then a partial round picks 2. The
	 * loop ends only when the count reaches zero, so itemsToSelect must not exceed the indexes
	 * held in itemsSet.
	 */
	protected void selectMarkerItems(int itemsToSelect, Dictionary__2<Integer, MarkerManagerBucket> itemsSet, IntList bucketKeys, IntList selectedMarkers)
	{
		int remainingBucketsToSelect = itemsToSelect;
		while (remainingBucketsToSelect > 0)
		{
			if (remainingBucketsToSelect < bucketKeys.getCount())
			{
				// Randomize bucket order unless deterministic selection is requested.
				if (!getUseDeterministicSelection())
				{
					ArrayUtil.shuffle(new TypeInfo(Integer.class), ListCaster.toIListInt(bucketKeys));
				}
				
				// Ordering after the shuffle means buckets with active items are sampled first
				// while the order among them stays random.
				bucketKeys = activeFirstKeys(itemsSet, bucketKeys);
				// Fixed copy, since the counter drops inside the loop; because it is below the key
				// count, every i indexes a valid key, and this round finishes the selection.
				int bucketsToSelect = remainingBucketsToSelect;
				for (int i = 0; i < bucketsToSelect; i++)
				{
					MarkerManagerBucket item = itemsSet.getItem(bucketKeys.inner[i]);
					// only one item is picked per bucket, active items first
					boolean isActive = false;
					ByRefParam<Boolean> ref0 = new ByRefParam(isActive);
					int sampled = item.getItem(ref0);
					isActive = ref0.value;
					selectedMarkers.add(sampled);
					remainingBucketsToSelect--;
					if (item.getIsEmpty())
					{
						// Only itemsSet loses the key; bucketKeys keeps it, which is harmless
						// because this partial round is the last.
						itemsSet.removeKey(bucketKeys.inner[i]);
					}
				}
			}
			else
			{
				IEnumerator__1<Integer> _i13 = (bucketKeys).getEnumerator();
				while (_i13.moveNext())
				{
					int key = _i13.getCurrent();
					MarkerManagerBucket item = itemsSet.getItem(key);
					boolean isActive = false;
					ByRefParam<Boolean> ref1 = new ByRefParam(isActive);
					int sampled = item.getItem(ref1);
					isActive = ref1.value;
					selectedMarkers.add(sampled);
					remainingBucketsToSelect--;
					if (item.getIsEmpty())
					{
						itemsSet.removeKey(key);
					}
				}
				// Rebuilds the keys from the buckets still holding indexes, so buckets emptied in
				// this round are not visited again.
				bucketKeys = new IntList(itemsSet.getKeys());
			}
		}
	}
	
	/**
	 * Appends the index of each point lying inside itemBounds, edges included, so with right bound
	 * 100 a point at x 100 is kept and x 100.1 is not. Points with a NaN coordinate are skipped.
	 * viewportRect only serves the emptiness check.
	 */
	protected void getVisibleItems(Rect viewportRect, Rect itemBounds, IList__1<Point> markerPoints, IntList visibleItems)
	{
		// collect indexes of points that lie within itemBounds
		double leftBound = itemBounds._left;
		double rightBound = itemBounds._right;
		double topBound = itemBounds._top;
		double bottomBound = itemBounds._bottom;
		
		if (viewportRect.getIsEmpty() || itemBounds.getIsEmpty())
		{
			return;
		}
		
		for (int i = 0; i < markerPoints.getCount(); i++)
		{
			double realX = markerPoints.getItem(i).getX();
			if (Double.isNaN(realX))
			{
				continue;
			}
			double realY = markerPoints.getItem(i).getY();
			if (Double.isNaN(realY))
			{
				continue;
			}
			
			if (realX < leftBound || realX > rightBound)
			{
				continue;
			}
			
			if (realY < topBound || realY > bottomBound)
			{
				continue;
			}
			
			visibleItems.add(i);
		}
	}
	
	/**
	 * Marks active indexes from the strategy, ignoring -1, then files each index in markerIndexes
	 * into the bucket for its grid cell, active ones as priority items. Active indexes must be
	 * below the point count.
	 */
	protected Dictionary__2<Integer, MarkerManagerBucket> getBuckets(Rect padding, IntList markerIndexes, double markerSize, IList__1<Point> markerPoints)
	{
		boolean[] isActive = new boolean[markerPoints.getCount()];
		IEnumerator__1 _i14 = ((IList__1)(getActiveMarkerIndexesStrategy().invoke())).getEnumerator();
		while (_i14.moveNext())
		{
			int index = (Integer)_i14.getCurrent();
			if (index != -1)
			{
				isActive[index] = true;
			}
		}
		
		// In current coordinate system P.x will correspond to horizontal grid column based on markerSize = k
		// P.x / k => column
		// example:
		// marker size:    17
		// point.x:    184.26
		// column = 10.84
		// *
		// *
		// Coordinate system will be separated in buckets per 17 x 17 square
		int sizeX = (int)(Math.floor(padding._width / markerSize));
		Dictionary__2<Integer, MarkerManagerBucket> buckets = new Dictionary__2<Integer, MarkerManagerBucket>(new TypeInfo(Integer.class), new TypeInfo(MarkerManagerBucket.class));
		// P0.x / k => column
		// P1.x / k => column
		// when P.x0 / k collides with P.x1 / k => possible overlap
		// same applies to y value:
		// P0.y / k => row
		// P1.y / k => row
		// when P.y0 / k collides with P.y1 / k => possible overlap
		// two overlaps => collision
		// this way we look for possible collisions without computing every P[i] against P[j]
		IEnumerator__1<Integer> _i15 = (markerIndexes).getEnumerator();
		while (_i15.moveNext())
		{
			int i = _i15.getCurrent();
			double x = markerPoints.getItem(i).getX();
			double y = markerPoints.getItem(i).getY();
			int column = (int)(Math.floor(x / markerSize));
			int row = (int)(Math.floor(y / markerSize));
			
			// Row-major key: with padding width 340 and markerSize 17, sizeX is 20, and a point at
			// (184.26, 40) gets column 10, row 2, key 50.
			int key = row * sizeX + column;
			MarkerManagerBucket bucket = null;
			ByRefParam<MarkerManagerBucket> ref2 = new ByRefParam(bucket);
			boolean exists = buckets.tryGetValue(key, ref2);
			bucket = ref2.value;
			if (!exists)
			{
				bucket = new MarkerManagerBucket();
				buckets.add(key, bucket);
			}
			
			if (isActive[i])
			{
				bucket.getPriorityItems().add(i);
			}
			else
			{
				bucket.getItems().add(i);
			}
		}
		return buckets;
	}
	
	public abstract void render(IDictionary__2<Object, OwnedPoint> ownedPoints, boolean recycleIfInacessible);
	public abstract void winnowMarkers(IDictionary__2<Object, OwnedPoint> ownedPoints, int markersMax, Rect viewportRect, Rect itemsBounds, double markerSize);
}
