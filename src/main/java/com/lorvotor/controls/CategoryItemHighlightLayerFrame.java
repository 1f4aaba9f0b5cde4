/*
 * One animation frame of the item highlight layer: a map of highlight rects keyed by time stamp,
 * plus an interpolator that fills this frame's map by blending the maps of two other frames.
 * interpolate casts both frames and passes the three maps to the dictionary interpolator, which is
 * built with interpolateRect as its per-rect blending action. Numeric fields are blended linearly,
 * brushes are blended in RGB, and the template and data item come from the end rect.
 */
package com.lorvotor.controls;

class CategoryItemHighlightLayerFrame extends Frame
{
	/**
	 * Built once per frame in the constructor; reused by every interpolate call on this frame.
	 */
	private DictInterpolator__3<Long, ItemHighlightFrameRect, CategoryItemHighlightLayerFrame> _interpolator;
	private Dictionary__2<Long, ItemHighlightFrameRect> _rects;
		public CategoryItemHighlightLayerFrame()
		{
			// The map is created before anything can read it, so getRects returns a map, not null,
			// right after construction.
			this.setRects(new Dictionary__2<Long, ItemHighlightFrameRect>(new TypeInfo(Long.class), 
				new TypeInfo(ItemHighlightFrameRect.class)));
			_interpolator = new DictInterpolator__3<Long, ItemHighlightFrameRect, CategoryItemHighlightLayerFrame>(new TypeInfo(Long.class),new TypeInfo(ItemHighlightFrameRect.class),new TypeInfo(CategoryItemHighlightLayerFrame.class),new Action__6<ItemHighlightFrameRect, Float, ItemHighlightFrameRect, ItemHighlightFrameRect, CategoryItemHighlightLayerFrame, CategoryItemHighlightLayerFrame>()
				{
					public void invoke(ItemHighlightFrameRect target,Float fraction,ItemHighlightFrameRect start,ItemHighlightFrameRect end,CategoryItemHighlightLayerFrame startFrame,CategoryItemHighlightLayerFrame endFrame)
					{
						// The boxed Float fraction is unboxed here before it reaches
						// interpolateRect.
						CategoryItemHighlightLayerFrame.this.interpolateRect(target,(float)fraction,start,end,startFrame,endFrame);
					}
				},new Func__2<ItemHighlightFrameRect, Long>()
				{
					public Long invoke(ItemHighlightFrameRect rect)
					{
						// Each rect's time stamp is the Long it is keyed by, matching the key type
						// of the rects map.
						return rect.getTimeStamp();
					}
				},new Func__2<ItemHighlightFrameRect, Boolean>()
				{
					public Boolean invoke(ItemHighlightFrameRect rect)
					{
						// Returns true for every rect, whatever its contents.
						return true;
					}
				},new Func__1<ItemHighlightFrameRect>()
				{
					public ItemHighlightFrameRect invoke()
					{
						// Supplies a new, empty rect whenever the interpolator asks for one.
						return new ItemHighlightFrameRect();
					}
				});
			
		}
		
		
		/**
		 * Returns the value it stores, so the call can be used inside an expression.
		 */
		public Dictionary__2<Long, ItemHighlightFrameRect> setRects(Dictionary__2<Long, ItemHighlightFrameRect> value)
		{
			_rects = value;
			return value;
		}
		/** A map of&lt;Time stamp, Auxiliary info about the time stamp&gt; pairs.
			*/
			public Dictionary__2<Long, ItemHighlightFrameRect> getRects()
			{
				return _rects;
			}
		
			/**
			 * Writes the blend of start and end into target; either side may be null. The time
			 * stamp comes from end, else start, else 0. For each numeric field, when both sides
			 * hold a non-NaN value the result is start + fraction * (end - start): Top 10 to 30 at
			 * fraction 0.25 gives 10 + 0.25 * 20 = 15. A valid start with no usable end gives NaN,
			 * and a missing or NaN start takes end's value, or NaN without an end.
			 */
			protected void interpolateRect(ItemHighlightFrameRect target,float fraction,ItemHighlightFrameRect start,ItemHighlightFrameRect end,CategoryItemHighlightLayerFrame startFrame,CategoryItemHighlightLayerFrame endFrame)
			{
				if (end != null)
				{
					target.setTimeStamp(end.getTimeStamp());
				}
				else				if (start != null)
				{
					target.setTimeStamp(start.getTimeStamp());
				}
				else
				{
					target.setTimeStamp(0);
				}
				// Top property;
				if (start != null && !Double.isNaN(start.getTop()))
				{
					if (end != null && !Double.isNaN(end.getTop()))
					{
						target.setTop(start.getTop() + fraction * (end.getTop() - start.getTop()));
					}
					else					{
						target.setTop(Double.NaN);
					}
				}
				else				{
					target.setTop((end != null ? end.getTop() : Double.NaN));
				}
				// Left property;
				if (start != null && !Double.isNaN(start.getLeft()))
				{
					if (end != null && !Double.isNaN(end.getLeft()))
					{
						target.setLeft(start.getLeft() + fraction * (end.getLeft() - start.getLeft()));
					}
					else					{
						target.setLeft(Double.NaN);
					}
				}
				else				{
					target.setLeft((end != null ? end.getLeft() : Double.NaN));
				}
				// Right property;
				if (start != null && !Double.isNaN(start.getRight()))
				{
					if (end != null && !Double.isNaN(end.getRight()))
					{
						target.setRight(start.getRight() + fraction * (end.getRight() - start.getRight()));
					}
					else					{
						target.setRight(Double.NaN);
					}
				}
				else				{
					target.setRight((end != null ? end.getRight() : Double.NaN));
				}
				// Bottom property;
				if (start != null && !Double.isNaN(start.getBottom()))
				{
					if (end != null && !Double.isNaN(end.getBottom()))
					{
						target.setBottom(start.getBottom() + fraction * (end.getBottom() - start.getBottom()));
					}
					else					{
						target.setBottom(Double.NaN);
					}
				}
				else				{
					target.setBottom((end != null ? end.getBottom() : Double.NaN));
				}
				// StrokeThickness property;
				if (start != null && !Double.isNaN(start.getStrokeThickness()))
				{
					if (end != null && !Double.isNaN(end.getStrokeThickness()))
					{
						target.setStrokeThickness(start.getStrokeThickness() + fraction * (end.getStrokeThickness() - start.getStrokeThickness()));
					}
					else					{
						target.setStrokeThickness(Double.NaN);
					}
				}
				else				{
					target.setStrokeThickness((end != null ? end.getStrokeThickness() : Double.NaN));
				}
				// Brush property;
				if (start != null && start.getBrush() != null)
				{
					if (end != null && end.getBrush() != null)
					{
						target.setBrush(BrushUtil.getInterpolation(start.getBrush(),fraction,end.getBrush(),InterpolationMode.RGB));
					}
					else					{
						target.setBrush(null);
					}
				}
				else				{
					target.setBrush((end != null ? end.getBrush() : null));
				}
				// Outline property;
				if (start != null && start.getOutline() != null)
				{
					if (end != null && end.getOutline() != null)
					{
						target.setOutline(BrushUtil.getInterpolation(start.getOutline(),fraction,end.getOutline(),InterpolationMode.RGB));
					}
					else					{
						target.setOutline(null);
					}
				}
				else				{
					target.setOutline((end != null ? end.getOutline() : null));
				}
				// MarkerTemplate property;
				if (start != null && start.getMarkerTemplate() != null)
				{
					if (end != null && end.getMarkerTemplate() != null)
					{
						target.setMarkerTemplate(end.getMarkerTemplate());
					}
					else					{
						target.setMarkerTemplate(null);
					}
				}
				else				{
					target.setMarkerTemplate((end != null ? end.getMarkerTemplate() : null));
				}
				// DataItem property;
				if (start != null && start.getDataItem() != null)
				{
					if (end != null && end.getDataItem() != null)
					{
						target.setDataItem(end.getDataItem());
					}
					else					{
						target.setDataItem(null);
					}
				}
				else				{
					target.setDataItem((end != null ? end.getDataItem() : null));
				}
			}
			/** 
			* Interpolates between two intermediate frames
			*/
			@Override
			public  void interpolate(float fraction,Frame from,Frame to)
			{
				// Both frames must be CategoryItemHighlightLayerFrame instances; any other Frame
				// type makes these casts throw ClassCastException.
				CategoryItemHighlightLayerFrame fromFrame = (CategoryItemHighlightLayerFrame)from;
				CategoryItemHighlightLayerFrame toFrame = (CategoryItemHighlightLayerFrame)to;
				// This frame's own map is the target; the source frames are passed along so the
				// per-rect action receives them.
				_interpolator.interpolate(this.getRects(),fraction,fromFrame.getRects(),toFrame.getRects(),fromFrame,toFrame);
			}
	
}
