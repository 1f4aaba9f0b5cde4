/*
 * Fragment of a stacked series: it draws one layer above its parent series' category axis. It gets
 * its data through the logical series link and its axes through the parent series. prepareFrame
 * runs only when the value column, parent and link exist and both low and high values are
 * non-empty. terminatePolygon closes each fragment's fill shape against the fragment below it in
 * the same positive or negative stack, or against the zero line. validateSeries and
 * getWorldZeroValue support that step.
 */
package com.lorvotor.controls;

abstract class FragmentBaseImplementation extends HorizontalAnchoredCategorySeriesImplementation
{



	/**
	 * The logical fragment series whose low/high values and positive flag drive this visual.
	 */
	private StackedFragmentSeriesImplementation _logicalSeriesLink;
	public StackedFragmentSeriesImplementation setLogicalSeriesLink(StackedFragmentSeriesImplementation value)
	{
			_logicalSeriesLink = value;
			return value;
	}
	public StackedFragmentSeriesImplementation getLogicalSeriesLink()
	{
			return _logicalSeriesLink;
	}

	private StackedSeriesBaseImplementation _parentSeries = null;
	public StackedSeriesBaseImplementation setParentSeries(StackedSeriesBaseImplementation value)
	{
			_parentSeries = value;
			return value;
	}
	public StackedSeriesBaseImplementation getParentSeries()
	{
			return _parentSeries;
	}




	/**
	 * Returns null until a parent is assigned. A parent X axis that is not a category axis fails
	 * the cast.
	 */
	protected CategoryAxisBaseImplementation getCategoryAxis()
	{
		if (this.getParentSeries() == null)
		{
			return null;
		}

		return (CategoryAxisBaseImplementation)(this.getParentSeries().fetchXAxis());
	}



	/**
	 * Records a marker only for finite points whose 11x11 box, starting 5 units left of and above
	 * the point, does not collide with a box already added. The template is updated only for
	 * accepted markers.
	 */
	public boolean prepareMarker( ISupportsMarkers series, CategoryFrame frame, float[] itemValues, IDetectsCollisions collisionDetector, double yVal, int index, int x, int y)
	{
		//-- See if it is possible to show an indicator for this item.

		double logicalTargetX = itemValues[0];
		double logicalTargetY = itemValues[1];

		//-- Calculate spot for the indicator on the screen, centered at the value point.

		Rect rectOfPossibleMarker = new Rect(logicalTargetX - 5.0, logicalTargetY - 5.0, 11.0, 11.0);

		//-- Only allow showing indicators on valid points.

		if (!((Double.isNaN(logicalTargetX)) || (Double.isNaN(logicalTargetY)) || (Double.isInfinite(logicalTargetX)) || (Double.isInfinite(logicalTargetY))))
		{
			//-- Check to see if the indicator will collide with any previously rendered indicators.
			//-- No reason to show indicators that overlap each other.

			if (collisionDetector.tryAdd(rectOfPossibleMarker))
			{
				frame.markers.add(new Point(logicalTargetX, logicalTargetY));

				series.updateMarkerTemplate(x, index, y);

				return true;
			}
		}

		return false;
	}

	public void prepareFrame(CategoryFrame frame, CategorySeriesView view)
	{
		// Clearing first means every early return leaves an empty frame rather than stale points.
		frame.clearFrame();

		if (getValueColumn() == null || this.getParentSeries() == null || getLogicalSeriesLink() == null)
		{
			return;
		}

		if (getLogicalSeriesLink().getLowValues().getCount() == 0 || getLogicalSeriesLink().getHighValues().getCount() == 0)
		{
			return;
		}



		getFramePreparer(view).prepareFrame(frame, view);

	}

	/**
	 * Example: if this fragment is third in its stack (index 2) and fragment 1 has no flattened
	 * points, fragment 0 is tried next. If it also fails validation, the loop reaches 0 and adds
	 * two zero-line points under the last and first x.
	 */
	public void terminatePolygon(PointCollection points, List__1<float[]> flattenedPointsData, CategorySeriesView view)
	{
		double zeroValue = this.getWorldZeroValue(view);

		int index;

		ObservableCollection__1<AnchoredCategorySeriesImplementation> seriesToIterate;

		// Positive and negative fragments stack separately, so the neighbor below is searched only
		// in the matching list.
		if (getLogicalSeriesLink().getPositive())
		{
			seriesToIterate = this.getParentSeries().getStackedSeriesManager().getPositiveSeries();
		}
		else
		{
			seriesToIterate = this.getParentSeries().getStackedSeriesManager().getNegativeSeries();
		}

		index = seriesToIterate.indexOf(this);



		if (points.getCount() == 0)
		{
			return;
		}

		// A fragment not registered in its stack list has nothing below it to close against.
		if (index == -1)
		{
			return;
		}


		int currentIndex = index;

		boolean foundBottomPoints = false;

		while (currentIndex >= 0 && !foundBottomPoints)
		{
			if (currentIndex == 0)
			{
				//-- If we are there, we reached the base axis line.

				points.add(new Point(Enumerable.last(new TypeInfo(Point.class), points).getX(), zeroValue));

				//-- Put a final point under the first, at the zero border.

				points.add(new Point(Enumerable.first(new TypeInfo(Point.class), points).getX(), zeroValue));

				foundBottomPoints = true;
			}
			else
			{
				currentIndex--;

				// Entries that are not fragments, or that have no rasterized line, are skipped and
				// the search continues lower.
				FragmentBaseImplementation previousSeries = (FragmentBaseImplementation)Caster.dynamicCast(((AnchoredCategorySeriesImplementation[])seriesToIterate.inner)[currentIndex], FragmentBaseImplementation.class);

				if (previousSeries != null && previousSeries.getLineRasterizer() != null)
				{
					if (previousSeries.getLineRasterizer().getFlattenedLinePoints().getCount() > 0)
					{
						if (this.getView() != null && previousSeries.validateSeries(this.getView().getViewport(), this.getView().getWindowRect(), this.getView()))
						{
							//-- Append the flattened points in reverse order, i.e. from the end to the beginning.

							for (int j = previousSeries.getLineRasterizer().getFlattenedLinePoints().getCount() - 1; j >= 0; j--)
							{
								points.add(previousSeries.getLineRasterizer().getFlattenedLinePoints().inner[j]);
							}

							foundBottomPoints = true;
						}
					}
				}
			}
		}
	}

	/**
	 * Missing value data always fails. Otherwise the base result is kept unless an axis, items
	 * source, viewer or parent is missing, or the column's minimum and maximum are both infinite
	 * or both NaN.
	 */
	public boolean validateSeries(Rect viewportRect, Rect windowRect, SeriesView view)
	{
		boolean baseValidation = super.validateSeries(viewportRect, windowRect, view);

		CategoryAxisBaseImplementation catAxis = this.getParentSeries() == null ? null : (CategoryAxisBaseImplementation)Caster.dynamicCast(this.getParentSeries().fetchXAxis(), CategoryAxisBaseImplementation.class);

		AxisImplementation valueAxis = this.getParentSeries() == null ? null : this.getParentSeries().fetchYAxis();

		if (this.getParentSeries() == null || catAxis == null || catAxis.getItemsSource() == null || valueAxis == null ||
			this.getParentSeries().getFastItemsSource() == null || catAxis.getSeriesViewer() == null || valueAxis.getSeriesViewer() == null)
		{
			baseValidation = false;
		}



		if (this.getValueColumn() == null)
		{
			return false;
		}

		if ((Double.isInfinite(((Double)this.getValueColumn().getMinimum()).doubleValue())) &&
			(Double.isInfinite(((Double)this.getValueColumn().getMaximum()).doubleValue())))
		{
			baseValidation = false;
		}

		if ((Double.isNaN(((Double)this.getValueColumn().getMinimum()).doubleValue())) &&
			(Double.isNaN(((Double)this.getValueColumn().getMaximum()).doubleValue())))
		{
			baseValidation = false;
		}

		return baseValidation;
	}

	/**
	 * Screen coordinate of value 0 on the Y axis, honoring axis inversion. It is 0.0 when the
	 * window or viewport is empty or there is no Y axis.
	 */
	public double getWorldZeroValue(CategorySeriesView view)
	{
		Rect effectiveWindowRect = view.getWindowRect();
		Rect viewport = view.getViewport();

		ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(effectiveWindowRect, viewport, this.getYAxis() != null && this.getYAxis().getIsInverted());

		double worldZeroPoint;



		if (effectiveWindowRect.getIsEmpty() || viewport.getIsEmpty() || this.getYAxis() == null)
		{
			worldZeroPoint = 0.0;
		}
		else
		{
			worldZeroPoint = this.getYAxis().getScaledValue(0, scalerParams);
		}

		return worldZeroPoint;
	}

	/**
	 * Starts from the parent's legend index and adds one for each earlier sibling that is visible
	 * with a visible legend item, counted only if the parent has a legend. Example: parent index
	 * 3, one visible sibling before this fragment, result 4. Returns -1 if there is no parent or
	 * no sibling links to this fragment.
	 */
	public int getLegendItemIndex()
	{
		if (this.getParentSeries() == null)
		{
			return -1;
		}

		int legendItemIndex = this.getParentSeries().getIndex();

		PointCollection stubCollection = new PointCollection();
		IEnumerable__1 actualPositiveSeries = Enumerable.reverse(new TypeInfo(Point.class), stubCollection);

		actualPositiveSeries = this.getParentSeries().getActualSeries();

		// With reversed legend order the siblings are walked from last to first, which changes
		// which siblings count as earlier.
		if (this.getParentSeries().getReverseLegendOrder())
		{
			//-- In this case, reverse the order of lower series, i.e. their legend items.

			actualPositiveSeries = Enumerable.reverse(new TypeInfo(StackedFragmentSeriesImplementation.class), this.getParentSeries().getActualSeries());
		}

		IEnumerator__1<StackedFragmentSeriesImplementation> ie = actualPositiveSeries.getEnumerator();

		while (ie.moveNext())
		{
			StackedFragmentSeriesImplementation currentSeries = ie.getCurrent();

			if (currentSeries.getVisualSeriesLink() == this)
			{
				return legendItemIndex;
			}

			if (this.getParentSeries().getActualLegend() != null && currentSeries.getActualVisibility() == Visibility.VISIBLE &&
				currentSeries.getActualLegendItemVisibility() == Visibility.VISIBLE)
			{
				legendItemIndex++;
			}
		}

		return -1;
	}

	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);

		if (this.getParentSeries() == null)
		{
			return;
		}

		NumericAxisBaseImplementation yAxis = (NumericAxisBaseImplementation)Caster.dynamicCast(this.getParentSeries().fetchYAxis(), NumericAxisBaseImplementation.class);

		if (yAxis == null)
		{
			return;
		}

		// A null name is mapped to "" because switching on a null String throws.
		switch (propertyName == null ? "" : propertyName)
		{
			case "ValueColumn":
				this.getAnchoredView().getTrendLineManager().reset();

				// Buckets are recalculated and the series rerendered only when updateRange returns
				// false.
				if (yAxis != null && !yAxis.updateRange())
				{
					this.getParentSeries().getSeriesView().getBucketCalculator().calculateBuckets(this.getResolution());
					this.renderSeries(false);
				}

				break;
		}
	}

	public void renderThumbnail(Rect availableSize, RenderSurface renderSurface)
	{
		super.renderThumbnail(availableSize, renderSurface);
	}

	/**
	 * Fragments opt out of drop shadows and highlighting.
	 */
	public boolean getIsDropShadowSupported()
	{
		return false;
	}

	protected boolean getIsHighlightingSupported()
	{
		return false;
	}

	public void updateLegend(LegendBaseImplementation legend)
	{
	}


	/**
	 * A fragment supplies no axis range of its own.
	 */
	public AxisRange getRange(AxisImplementation axis)
	{
		return null;
	}



}
