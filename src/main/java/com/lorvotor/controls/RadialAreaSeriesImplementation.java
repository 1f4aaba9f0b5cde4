/*
 * Draws a radial area series from bucketed frame data. The view is created and cached, then each
 * bucket's angle and two values are projected to two viewport points. The view rasterizes these
 * points into fill and outline paths, and terminatePolygon closes them through a callback. An
 * UnknownValuePlotting dependency property controls gaps; a change to it re-renders the series and
 * refreshes the thumbnail.
 */
package com.lorvotor.controls;

class RadialAreaSeriesImplementation extends AnchoredRadialSeriesImplementation
{
	/**
	 * The same string registers the property, is raised on change, and is matched in
	 * propertyUpdatedOverride, so all three must stay identical.
	 */
	private static final String UnknownValuePlottingPropertyName = "UnknownValuePlotting";
	
	@Override
	protected SeriesView createView()
	{
		return new RadialAreaSeriesView(this);
	}
	@Override
	public void onViewCreated( SeriesView view)
	{
		super.onViewCreated(view);
		// The typed view reference is needed later by renderFrame to get the bucket size, so the
		// view must be created before any frame is rendered.
		setRadialAreaView((RadialAreaSeriesView)view);
	}
	public RadialAreaSeriesView setRadialAreaView(RadialAreaSeriesView value)
	{
		return _radialAreaView = value;
	}

	public RadialAreaSeriesView getRadialAreaView()
	{
		return _radialAreaView;
	}

	private RadialAreaSeriesView _radialAreaView;
	
	public RadialAreaSeriesImplementation()
	{
		this.setDefaultStyleKey(RadialAreaSeriesImplementation.class);
	}
	
	@Override
	public CategoryMode preferredCategoryMode( CategoryAxisBaseImplementation axis)
	{
		return CategoryMode.MODE0;
	}
	@Override
	public void clearRendering( boolean initErrorDisplay, SeriesView view)
	{
		// The base series state is cleared first, then the view's four area paths are emptied.
		super.clearRendering(initErrorDisplay, view);
		((RadialAreaSeriesView)view).clearRadialArea();
	}
	@Override
	public void renderFrame( RadialFrame frame, RadialBaseView view)
	{
		super.renderFrame(frame, view);
		Rect windowRect = view.getWindowRect();
		Rect viewport = view.getViewport();
		RadialAreaSeriesView areaSeriesView = (RadialAreaSeriesView)view;
		// Drawing is skipped unless there is a surface, a non-empty window and viewport, and both
		// axes.
		if (view.hasSurface() && !windowRect.getIsEmpty() && !viewport.getIsEmpty() && this.getAngleAxis() != null && this.getValueAxis() != null)
		{
			// Each bucket row holds an angle at index 0 and two values at 1 and 2. Each row
			// becomes a float[4] holding the x and y for value 1, then the x and y for value 2.
			int count = frame.buckets.getCount();
			List__1<float[]> list = new List__1<float[]>(new TypeInfo(float[].class), count);
			double num = 0.0;
			
			for (int i = 0; i < count; i++)
			{
				float[] array = new float[4];
				list.add(array);
				array[0] = (float)_axes.getXValue(frame.buckets.inner[i][0], frame.buckets.inner[i][1], windowRect, viewport);
				array[1] = (float)_axes.getYValue(frame.buckets.inner[i][0], frame.buckets.inner[i][1], windowRect, viewport);
				array[2] = (float)_axes.getXValue(frame.buckets.inner[i][0], frame.buckets.inner[i][2], windowRect, viewport);
				array[3] = (float)_axes.getYValue(frame.buckets.inner[i][0], frame.buckets.inner[i][2], windowRect, viewport);
				if (frame.buckets.inner[i][2] > num)
				{
					num = frame.buckets.inner[i][2];
				}
			}
			
			// The window center (0.5, 0.5) projected to the viewport becomes the termination point
			// that terminatePolygon uses when closing the shapes.
			double x = ViewportUtils.transformXToViewport(0.5, windowRect, viewport);
			double y = ViewportUtils.transformYToViewport(0.5, windowRect, viewport);
			this.terminationPoint = new Point(x, y);
			areaSeriesView.rasterizeArea(frame.buckets.getCount(), list, false, this.getRadialAreaView().getBucketCalculator().getBucketSize(), this.getResolution(), new Action__5<PointCollection, PointCollection, PointCollection, PointCollection, Boolean>()
            {
                @Override
                public void invoke( PointCollection points0, PointCollection points1, PointCollection points2, PointCollection points3, Boolean unknownValuePlotsEnabled)
				{
					RadialAreaSeriesImplementation.this.terminatePolygon(points0, points1, points2, points3, unknownValuePlotsEnabled);
				}
            }, this.getUnknownValuePlotting());
			// The second polygon is drawn at half the area fill opacity, the same ratio
			// setupAppearanceOverride uses in the view.
			areaSeriesView.polygon0.setOpacity(this.getActualAreaFillOpacity());
			areaSeriesView.polygon1.setOpacity(this.getActualAreaFillOpacity() * 0.5);
		}
	}

	/**
	 * The default is DONTPLOT. The callback re-raises the change under the property's name, which
	 * routes it to propertyUpdatedOverride.
	 */
	public static DependencyProperty unknownValuePlottingProperty = DependencyProperty.register(UnknownValuePlottingPropertyName, UnknownValuePlotting.class, 
		RadialAreaSeriesImplementation.class, new PropertyMetadata(UnknownValuePlotting.DONTPLOT, new PropertyChangedCallback()
    {
        @Override
        public void invoke( DependencyObject o, DependencyPropertyChangedEventArgs e)
		{
			((RadialAreaSeriesImplementation)Caster.<RadialAreaSeriesImplementation>dynamicCast(o, RadialAreaSeriesImplementation.class)).raisePropertyChanged(UnknownValuePlottingPropertyName, e.getOldValue(), e.getNewValue());
		}
    }));

	public UnknownValuePlotting setUnknownValuePlotting( UnknownValuePlotting value)
	{
		this.setValue(RadialAreaSeriesImplementation.unknownValuePlottingProperty, value);
		return value;
	}

	public UnknownValuePlotting getUnknownValuePlotting()
	{
		return (UnknownValuePlotting)this.getValue(RadialAreaSeriesImplementation.unknownValuePlottingProperty);
	}
	@Override
	protected void propertyUpdatedOverride( Object sender, String propertyName, Object oldValue, Object newValue)
	{
		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
		if (UnknownValuePlottingPropertyName.equals(propertyName))
		{
			// The series is re-rendered and the thumbnail notified, so the new gap handling takes
			// effect.
			this.renderSeries(false);
			this.notifyThumbnailAppearanceChanged();
		}
	}
	@Override
	protected boolean getIsClosed()
	{
		return true;
	}
}
