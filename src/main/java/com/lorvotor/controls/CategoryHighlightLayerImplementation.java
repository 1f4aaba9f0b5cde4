/*
 * Drives an annotation layer that draws a highlight box over the category under the current
 * position, either on the target axis or, when none is set, on every valid category axis of the
 * chart. prepareFrame maps the current position into viewport pixels, asks each axis for its
 * category bounding box and stores one CategoryHighlightFrameRect per axis in the frame, keyed by
 * the axis hash code. renderFrame then copies each stored rect onto a pooled Rectangle from the
 * view. The previous, current and transition frames are created in the constructor and handed to
 * the base layer, and changes to the target axis or the interpolation flag ask for a pending
 * re-render.
 */
package com.lorvotor.controls;

class CategoryHighlightLayerImplementation extends AnnotationLayerImplementation
{
	public CategoryHighlightLayerImplementation()
	{
		CategoryHighlightLayerFrame p = new CategoryHighlightLayerFrame();
		CategoryHighlightLayerFrame c = new CategoryHighlightLayerFrame();
		CategoryHighlightLayerFrame t = new CategoryHighlightLayerFrame();

		this.getTransitionDuration();
		this.setPreviousFrame(p);
		this.setCurrentFrame(c);
		this.setTransitionFrame(t);
		this.setDefaultStyleKey(CategoryHighlightLayerImplementation.class);
	}

	@Override
	protected SeriesView createView()
	{
		return new CategoryHighlightLayerView(this);
	}

	@Override
	public void onViewCreated(SeriesView view)
	{
		super.onViewCreated(view);
		// Keeps the typed view so prepareRect and renderFrame can reach its brush helper,
		// rectangle pool and positioning; both need onViewCreated to have run first.
		this.setHighlightView((CategoryHighlightLayerView)view);
	}
	private CategoryHighlightLayerView _highlightView;
	protected CategoryHighlightLayerView setHighlightView(CategoryHighlightLayerView value)
	{
		_highlightView = value;
		return value;
	}

	protected CategoryHighlightLayerView getHighlightView()
	{
		return _highlightView;
	}

	public final static String TargetAxisPropertyName = "TargetAxis";
	public final static String UseInterpolationPropertyName = "UseInterpolation";
	public final static String BandHighlightWidthPropertyName = "BAndHighlightWidth";

	public boolean setUseInterpolation(boolean value)
	{
		setValue(useInterpolationProperty, value);
		return value;
	}

	public boolean getUseInterpolation()
	{
		return (boolean)getValue(useInterpolationProperty);
	}

	/**
	 * Defaults to false and is passed on to getCategoryBoundingBox; a change raises a property
	 * change, which propertyUpdatedOverride turns into a pending re-render.
	 */
	public static DependencyProperty useInterpolationProperty = DependencyProperty.register("UseInterpolation", Boolean.class, CategoryHighlightLayerImplementation.class, new PropertyMetadata(false, new PropertyChangedCallback()
	{
		@Override
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			((CategoryHighlightLayerImplementation)d).raisePropertyChanged(UseInterpolationPropertyName, e.getOldValue(), e.getNewValue());
		}
	}));

	public double setBandHighlightWidth(double value)
	{
		setValue(bandHighlightWidthProperty, value);
		return value;
	}

	public double getBandHighlightWidth()
	{
		return (double)getValue(bandHighlightWidthProperty);
	}

	/**
	 * Defaults to 10.0 and is passed as the last argument of getCategoryBoundingBox.
	 */
	public static DependencyProperty bandHighlightWidthProperty = DependencyProperty.register(BandHighlightWidthPropertyName, Double.class, CategoryHighlightLayerImplementation.class, new PropertyMetadata(10.0, new PropertyChangedCallback()
	{
		@Override
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			((CategoryHighlightLayerImplementation)d).raisePropertyChanged(BandHighlightWidthPropertyName, e.getOldValue(), e.getNewValue());
		}
	}));

	/**
	 * Null by default, which makes prepareFrame highlight every valid category axis of the chart
	 * instead of a single one.
	 */
	public static DependencyProperty targetAxisProperty = DependencyProperty.register("TargetAxis", CategoryAxisBaseImplementation.class, CategoryHighlightLayerImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback()
	{
		@Override
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			((CategoryHighlightLayerImplementation)d).raisePropertyChanged(TargetAxisPropertyName, e.getOldValue(), e.getNewValue());
		}
	}));

	public CategoryAxisBaseImplementation setTargetAxis(CategoryAxisBaseImplementation value)
	{
		setValue(targetAxisProperty, value);
		return value;
	}

	public CategoryAxisBaseImplementation getTargetAxis()
	{
		return (CategoryAxisBaseImplementation)getValue(targetAxisProperty);
	}

	@Override
	protected void onDependentAxisRender(AxisImplementation axis, boolean isPending)
	{
		// Re-renders only for the axis this layer follows (any axis when no target is set), and
		// only while the content info is not dirty.
		if ((this.getTargetAxis() == null || this.getTargetAxis() == axis) && !this.getContentInfo().getIsDirty())
		{
			renderSeries(isPending);
		}
	}

	private boolean isAxisValid(CategoryAxisBaseImplementation axis)
	{
		return (axis != null && axis.isValid());
	}

	@Override
	protected void prepareFrame(Frame f, SeriesView view)
	{
		super.prepareFrame(f, view);
		CategoryHighlightLayerFrame frame = (CategoryHighlightLayerFrame)f;
		// Clearing first means a frame never keeps rects from an earlier pass, even when the
		// method returns early below.
		frame.getRects().clear();
		boolean ui = this.getUseInterpolation();

		// if no current position provided - show nothing.
		if (Double.isNaN(this.currentPosition.getX()) && Double.isNaN(this.currentPosition.getY()))
		{
			return;
		}

		// without a target axis, highlight on every valid category axis of the chart
		if (this.getTargetAxis() != null)
		{
			if (this.isAxisValid(this.getTargetAxis()))
			{
				this.prepareSeries(this.getTargetAxis(), frame, ui);
			}
		}
		else if (Caster.dynamicCast(this.getSeriesViewer(), XamDataChartImplementation.class) != null)
		{
			XamDataChartImplementation xdc = (XamDataChartImplementation)this.getSeriesViewer();
			IEnumerator__1<AxisImplementation> en = xdc.getAxes().getEnumerator();
			AxisImplementation ai;
			while (en.moveNext())
			{
				ai = en.getCurrent();
				// Axes that are not category axes are skipped, and each remaining valid axis adds
				// its own rect.
				if (Caster.dynamicCast(ai, CategoryAxisBaseImplementation.class) != null)
				{
					CategoryAxisBaseImplementation cat = (CategoryAxisBaseImplementation)ai;
					if (this.isAxisValid(cat))
					{
						this.prepareSeries(cat, frame, ui);
					}
				}
			}
		}
	}

	private void prepareSeries(CategoryAxisBaseImplementation a, CategoryHighlightLayerFrame frame, boolean ui)
	{
		// No rect is produced until the view exists and both its window rect and its viewport are
		// non-empty.
		if (this.getView() == null || this.getView().getWindowRect().getIsEmpty() || this.getView().getViewport().
			getIsEmpty())
		{
			return;
		}

		double cp = this.currentPosition.getX();
		// For a vertical axis a missing X becomes 0, and for a horizontal axis a missing Y becomes
		// 0; prepareFrame has already returned if both are NaN.
		cp = a.getIsVertical() && Double.isNaN(cp) ? 0 : cp;
		// Maps the window-relative X into viewport pixels: viewport left 0 and width 800, window
		// left 0.25 and width 0.5, and position 0.5 give 0 + 800 * (0.5 - 0.25) / 0.5 = 400.
		double cpx = this.getView().getViewport()._left + this.getView().getViewport()._width * (cp - this.getView().
			getWindowRect()._left) / this.getView().getWindowRect()._width;

		double cpy = this.currentPosition.getY();
		cpy = !a.getIsVertical() && Double.isNaN(cpy) ? 0 : cpy;
		// Y maps the same way, through the viewport top and height and the window top and height.
		cpy = this.getView().getViewport()._top + this.getView().getViewport()._height * (cpy - this.getView().
			getWindowRect()._top) / this.getView().getWindowRect()._height;

		Rect rect = a.getCategoryBoundingBox(new Point(cpx, cpy), ui, this.getBandHighlightWidth());

		this.prepareRect(rect, frame, a);
	}

	public void prepareRect(Rect rect, CategoryHighlightLayerFrame frame, AxisImplementation axis)
	{
		// create new visual rectangle
		CategoryHighlightFrameRect r = new CategoryHighlightFrameRect();

		// store rectangle bounds
		r.setLeft(rect._left);
		r.setTop(rect._top);
		r.setRight(rect._right);
		r.setBottom(rect._bottom);

		// initialize style
		r.setBrush(this.getCurrentBrush());
		r.setOutline(this.getCurrentOutline());

		// fall back to a lightened, translucent axis stroke where no brush is set
		if (r.getBrush() == null)
		{
			r.setBrush(this.getHighlightView().getLightenedTranslucentBrush(axis.getActualStroke()));
		}
		if (r.getOutline() == null)
		{
			r.setOutline(this.getHighlightView().getLightenedTranslucentBrush(axis.getActualStroke()));
		}
		// The axis hash code becomes both the timestamp and the dictionary key, so each axis's
		// rect is stored under the same key in every frame.
		r.setStrokeThickness(this.getThickness());
		r.setTimeStamp(axis.hashCode());

		// store the rectangle for the later use
		if (!rect.getIsEmpty())
		{
			// An empty bounding box is not stored, so that axis draws nothing in this frame.
			frame.getRects().add(r.getTimeStamp(), r);
		}
	}

	@Override
	protected void renderFrame(Frame frame, SeriesView view)
	{
		super.renderFrame(frame, view);
		// Pool items are reused by index: the i-th rect in dictionary order fills the i-th pooled
		// Rectangle, and setCount afterwards sets the pool count to the number used.
		Pool__1<Rectangle> rp = this.getHighlightView().getRectPool();
		CategoryHighlightLayerFrame lhlf = (CategoryHighlightLayerFrame)frame;
		IEnumerator__1<CategoryHighlightFrameRect> en = lhlf.getRects().getValues().getEnumerator();
		int i = 0;
		while (en.moveNext())
		{
			CategoryHighlightFrameRect frameRect = en.getCurrent();
			this.renderRect(frameRect, rp.getItem(i));
			i++;
		}
		rp.setCount(i);
	}

	public void renderRect(CategoryHighlightFrameRect frameRect, Rectangle rect)
	{
		// A NaN bound or stroke thickness, which interpolateRect produces when a rect has a valid
		// start but no valid end, hides the Rectangle instead of drawing it.
		if (Double.isNaN(frameRect.getLeft()) || Double.isNaN(frameRect.getTop()) || Double.isNaN(frameRect.getBottom
			()) || Double.isNaN(frameRect.getRight()) || Double.isNaN(frameRect.getStrokeThickness()))
		{
			rect.setVisibility(Visibility.COLLAPSED);
			return;
		}

		// positionRectangle also makes the Rectangle visible again; width and height are taken as
		// right minus left and bottom minus top.
		this.getHighlightView().positionRectangle(rect, frameRect.getLeft(), frameRect.getTop(), frameRect.getRight
			() - frameRect.getLeft(), frameRect.getBottom() - frameRect.getTop());

		rect.setFill(frameRect.getBrush());
		rect.setStroke(frameRect.getOutline());
		rect.setStrokeThickness(frameRect.getStrokeThickness());
		// The dash array is set back to null when none is configured, so a reused pooled Rectangle
		// does not keep an earlier pattern.
		if (this.getDashArray() != null)
		{
			rect.setStrokeDashArray(this.getDashArray());
		}
		else
		{
			rect.setStrokeDashArray(null);
		}

		rect.setStrokeDashCap(this.getDashCap().getValue());
	}

	@Override
	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);

		// A null property name is matched as an empty string, because a Java switch on a null
		// String throws NullPointerException.
		switch (propertyName != null ? propertyName : "")
		{
		case "TargetAxis":
			// Target axis and interpolation changes both ask for a pending render.
			this.renderSeries(true);
			break;
		case "UseInterpolation":
			this.renderSeries(true);
			break;
		}
	}
}
