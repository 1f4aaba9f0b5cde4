/*
 * Renders one line fragment of a stacked series. It creates a LineFragmentView and caches it once
 * created, and it clears the view's three paths when rendering is cleared. On each frame the line
 * rasterizer fills those paths from the frame's buckets, with unknown values interpolated
 * linearly. The bucket values come from the view's bucket calculator, which stacks them onto the
 * parent series.
 */
package com.lorvotor.controls;

/** Class LineFragmentImplementation.  */
class LineFragmentImplementation extends FragmentBaseImplementation 
{
	public LineFragmentImplementation()
	{
		super();
		// The class object serves as the style key for looking up the default appearance.
		this.setDefaultStyleKey(LineFragmentImplementation.class);
	}

	@Override
    protected SeriesView createView()
	{
		return new LineFragmentView(this);
	}
	
    private LineFragmentView _lineFragmentView;

	public LineFragmentView setLineFragmentView(LineFragmentView value)
	{
		this._lineFragmentView = value;
		return value;
	}

	public LineFragmentView getLineFragmentView()
	{
		return this._lineFragmentView;
	}

    @Override
    public void onViewCreated(SeriesView view){
       super.onViewCreated( view);
       // The base handling runs first, then the view is cached under its concrete type.
       setLineFragmentView(((LineFragmentView)(view)));
    }
    

	@Override
	public CategoryMode preferredCategoryMode(CategoryAxisBaseImplementation yAxis)
	{
		// MODE0 is returned whatever axis is passed.
		return CategoryMode.MODE0;
	}
	
	@Override
	public void clearRendering(boolean viewChanged, SeriesView view)
	{
		super.clearRendering(viewChanged, view);

		((LineFragmentView) view).clearLine();
	}

	@Override
	public void renderFrame(final CategoryFrame frame, CategorySeriesView view)
	{
		super.renderFrame(frame, view);

		Func__2<Integer, Double> getXMin = new Func__2<Integer, Double>() { public Double invoke(Integer item)
		{
			return (double) frame.buckets.inner[item][0];
		}};

		Func__2<Integer, Double> getXMax = new Func__2<Integer, Double>(){ public Double invoke(Integer item)
		{
			return (double) frame.buckets.inner[item][1];
		}};

		Func__2<Integer, Double> getYMin = new Func__2<Integer, Double>(){ public Double invoke(Integer item)
		{
			return (double) frame.buckets.inner[item][0];
		}};

		Func__2<Integer, Double> getYMax = new Func__2<Integer, Double>(){public Double invoke(Integer item)
		{
			return (double) frame.buckets.inner[item][2];
		}};


		// The sorting-axis flag is set again on every frame, so a change of X axis type takes
		// effect on the next render.
		getLineRasterizer().setIsSortingAxis(Caster.dynamicCast(getXAxis(), ISortingAxis.class) != null);

        int bucketSize = view.getBucketCalculator().bucketSize;

        LineFragmentView lineSeriesView = (LineFragmentView)Caster.dynamicCast(view, LineFragmentView.class);

        // The view's three paths are filled in place; the clipper spans bucket indices 0 to
        // count-1 within the view's viewport and window.
        getLineRasterizer().rasterizePolylinePaths(lineSeriesView.polyline0, lineSeriesView.polygon01, lineSeriesView.polyline1,
            frame.buckets.getCount(), frame.buckets, true, UnknownValuePlotting.LINEARINTERPOLATE,
            getLineClipper(frame.buckets, frame.buckets.getCount() - 1, view.getViewport(), view.getWindowRect()), bucketSize, getResolution());
	}
}
