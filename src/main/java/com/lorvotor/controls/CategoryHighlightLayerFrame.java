/*
 * Holds one animation frame of category highlight rectangles, keyed by a Long timestamp, and can
 * blend two other frames into itself. The constructor builds a dictionary interpolator and hands
 * it four callbacks: interpolateRect to blend one pair of rects, a key function that reads each
 * rect's timestamp, a predicate that returns true for every rect, and a factory for blank rects.
 * interpolate passes this frame's dictionary as the target, together with the dictionaries of the
 * two source frames and the frames themselves.
 */
package com.lorvotor.controls;

class CategoryHighlightLayerFrame extends Frame
{
	/**
	 * Rects of this frame, keyed by timestamp; the layer implementation sets each timestamp to the
	 * hash code of the axis that produced the rect.
	 */
	private Dictionary__2<Long, CategoryHighlightFrameRect> _rects;

	public CategoryHighlightLayerFrame()
	{
		this.setRects(new Dictionary__2<Long, CategoryHighlightFrameRect>(new TypeInfo(Long.class), new TypeInfo(CategoryHighlightFrameRect.class)));
		// Built once in the constructor and reused by every interpolate call, so the callbacks
		// below are bound to this frame instance.
		_interpolator = new DictInterpolator__3<Long, CategoryHighlightFrameRect, CategoryHighlightLayerFrame>(
		new TypeInfo(Long.class), 
		new TypeInfo(CategoryHighlightFrameRect.class), 
		new TypeInfo(CategoryHighlightLayerFrame.class), 
		new Action__6<CategoryHighlightFrameRect, Float, CategoryHighlightFrameRect, CategoryHighlightFrameRect, CategoryHighlightLayerFrame, CategoryHighlightLayerFrame>()
	{
		@Override
		public void invoke(CategoryHighlightFrameRect t1, Float t2, CategoryHighlightFrameRect t3, CategoryHighlightFrameRect t4, CategoryHighlightLayerFrame t5, CategoryHighlightLayerFrame t6)
		{
											CategoryHighlightLayerFrame.this.interpolateRect(t1, t2, t3, t4, t5, t6);
		}
	}, 
					 new Func__2<CategoryHighlightFrameRect, Long>()
	{
		@Override
		public Long invoke(CategoryHighlightFrameRect val)
		{
                                    return val.getTimeStamp();
		}
	},
					 new Func__2<CategoryHighlightFrameRect, Boolean>()
	{
		@Override
		public Boolean invoke(CategoryHighlightFrameRect val)
		{
											return true;
		}
	},
					 new Func__1<CategoryHighlightFrameRect>()
	{
		@Override
		public CategoryHighlightFrameRect invoke()
		{
											return new CategoryHighlightFrameRect();
		}
	});
	}

	public Dictionary__2<Long, CategoryHighlightFrameRect> setRects(Dictionary__2<Long, CategoryHighlightFrameRect> value)
	{
		_rects = value;
		return value;
	}

	public Dictionary__2<Long, CategoryHighlightFrameRect> getRects()
	{
		return _rects;
	}

	/**
	 * Blends one pair of rects into target, with progress 0 meaning from and 1 meaning to; either
	 * side may be null.
	 */
	protected void interpolateRect(CategoryHighlightFrameRect target, float progress, CategoryHighlightFrameRect from, CategoryHighlightFrameRect to, CategoryHighlightLayerFrame fromParent, CategoryHighlightLayerFrame toParent)
	{
		// The timestamp is not blended: it comes from to, else from, else 0.
		if (to != null)
		{
			target.setTimeStamp(to.getTimeStamp());
		}
		else if (from != null)
		{
			target.setTimeStamp(from.getTimeStamp());
		}
		else
		{
			target.setTimeStamp(0);
		}

		// Top
		if (from != null && Double.isNaN(from.getTop()) == false)
		{
			// The same three cases are applied in turn to Top, Left, Right, Bottom and
			// StrokeThickness.
			if (to != null && Double.isNaN(to.getTop()) == false)
			{
				// Linear blend, for example from top 10, to top 30 and progress 0.25 give 10 +
				// 0.25 * 20 = 15.
				target.setTop(from.getTop() + (double)progress * (to.getTop() - from.getTop()));
			}
			else
			{
				// A valid start with no valid end gives NaN rather than keeping the start value,
				// and renderRect hides any rect that has a NaN bound.
				target.setTop(Double.NaN);
			}
		}
		else
		{
			// With no valid start the end value is taken as it is, so a rect that only exists in
			// the end frame gets its final bounds at once; if both sides are missing the result is
			// NaN.
			target.setTop((to != null ? to.getTop() : Double.NaN));
		}

		// Left
		if (from != null && Double.isNaN(from.getLeft()) == false)
		{
			if (to != null && Double.isNaN(to.getLeft()) == false)
			{
				target.setLeft(from.getLeft() + (double)progress * (to.getLeft() - from.getLeft()));
			}
			else
			{
				target.setLeft(Double.NaN);
			}
		}
		else
		{
			target.setLeft((to != null ? to.getLeft() : Double.NaN));
		}

		// Right
		if (from != null && Double.isNaN(from.getRight()) == false)
		{
			if (to != null && Double.isNaN(to.getRight()) == false)
			{
				target.setRight(from.getRight() + (double)progress * (to.getRight() - from.getRight()));
			}
			else
			{
				target.setRight(Double.NaN);
			}
		}
		else
		{
			target.setRight((to != null ? to.getRight() : Double.NaN));
		}

		// Bottom
		if (from != null && Double.isNaN(from.getBottom()) == false)
		{
			if (to != null && Double.isNaN(to.getBottom()) == false)
			{
				target.setBottom(from.getBottom() + (double)progress * (to.getBottom() - from.getBottom()));
			}
			else
			{
				target.setBottom(Double.NaN);
			}
		}
		else
		{
			target.setBottom((to != null ? to.getBottom() : Double.NaN));
		}

		// StrokeThickness
		if (from != null && Double.isNaN(from.getStrokeThickness()) == false)
		{
			if (to != null && Double.isNaN(to.getStrokeThickness()) == false)
			{
				target.setStrokeThickness(from.getStrokeThickness() + (double)progress * (to.getStrokeThickness() - from.getStrokeThickness()));
			}
			else
			{
				target.setStrokeThickness(Double.NaN);
			}
		}
		else
		{
			target.setStrokeThickness((to != null ? to.getStrokeThickness() : Double.NaN));
		}

		// Brush
		if (from != null && from.getBrush() != null)
		{
			if (to != null && to.getBrush() != null)
			{
				// Brushes follow the same pattern, with null in place of NaN; two present brushes
				// are blended in RGB mode by BrushUtil.
				target.setBrush(BrushUtil.getInterpolation(from.getBrush(), progress, to.getBrush(), InterpolationMode.RGB));
			}
			else
			{
				target.setBrush(null);
			}
		}
		else
		{
			target.setBrush((to != null ? to.getBrush() : null));
		}

		// Outline
		if (from != null && from.getOutline() != null)
		{
			if (to != null && to.getOutline() != null)
			{
				target.setOutline(BrushUtil.getInterpolation(from.getOutline(), progress, to.getOutline(), InterpolationMode.RGB));
			}
			else
			{
				target.setOutline(null);
			}
		}
		else
		{
			target.setOutline((to != null ? to.getOutline() : null));
		}
	}
	private DictInterpolator__3<Long, CategoryHighlightFrameRect, CategoryHighlightLayerFrame> _interpolator;

	@Override
	public void interpolate(float progress, Frame from, Frame to)
	{
		CategoryHighlightLayerFrame fromLHLF = (CategoryHighlightLayerFrame)from;
		CategoryHighlightLayerFrame toLHLF = (CategoryHighlightLayerFrame)to;

		// The casts throw ClassCastException if either frame is some other Frame type; the results
		// are written into this frame's own dictionary.
		_interpolator.interpolate(this.getRects(), progress, fromLHLF.getRects(), toLHLF.getRects(), fromLHLF, toLHLF);
	}
}
