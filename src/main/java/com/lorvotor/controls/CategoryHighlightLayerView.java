/*
 * Provides the visual side of the category highlight layer: a pool of Rectangles that the
 * implementation fills on each frame, a brush helper for fallback colours, and the drawing and
 * export of those Rectangles. The pool's create and destroy callbacks add Rectangles to
 * visibleRects and remove them, while activate and deactivate only switch visibility, so
 * visibleRects holds every live pooled Rectangle, whether shown or collapsed. renderOverride draws
 * only the visible ones, while exportViewShapes exports them all. The pool is only set up in
 * onInit, so renderFrame in the implementation depends on onInit having run.
 */
package com.lorvotor.controls;

class CategoryHighlightLayerView extends AnnotationLayerView
{
	public CategoryHighlightLayerView(CategoryHighlightLayerImplementation model)
	{
		super(model);
		this.setHighlightModel(model);
		this.setVisibleRects(new List__1<Rectangle>(new TypeInfo(Rectangle.class)));
	}

	private CategoryHighlightLayerImplementation _highlightModel;

	protected CategoryHighlightLayerImplementation setHighlightModel(CategoryHighlightLayerImplementation value)
	{
		_highlightModel = value;
		return value;
	}

	protected CategoryHighlightLayerImplementation getHighlightModel()
	{
		return _highlightModel;
	}

	private Pool__1<Rectangle> _rectPool;

	public Pool__1<Rectangle> setRectPool(Pool__1<Rectangle> value)
	{
		_rectPool = value;
		return value;
	}

	public Pool__1<Rectangle> getRectPool()
	{
		return _rectPool;
	}

	@Override
	public void onInit()
	{
		super.onInit();
		// Until onInit runs, getRectPool returns null.
		Pool__1<Rectangle> rp = new Pool__1<Rectangle>(new TypeInfo(Rectangle.class));
		rp.setCreate(new Func__1<Rectangle>()
		{
							@Override
		public Rectangle invoke()
		{
											return CategoryHighlightLayerView.this.rectCreate();
		}
	});
		rp.setActivate(new Action__1<Rectangle>()
		{
							@Override
		public void invoke(Rectangle r)
		{
											CategoryHighlightLayerView.this.rectActivate(r);
		}
	});
		rp.setDisactivate(new Action__1<Rectangle>()
		{
							@Override
		public void invoke(Rectangle r)
		{
											CategoryHighlightLayerView.this.rectDisactivate(r);
		}
	});
		rp.setDestroy(new Action__1<Rectangle>()
		{
							@Override
		public void invoke(Rectangle r)
		{
											CategoryHighlightLayerView.this.rectDestroy(r);
		}
	});
		this.setRectPool(rp);
	}

	private List__1<Rectangle> _visibleRects;

	protected List__1<Rectangle> setVisibleRects(List__1<Rectangle> value)
	{
		_visibleRects = value;
		return value;
	}

	protected List__1<Rectangle> getVisibleRects()
	{
		return _visibleRects;
	}

	private Rectangle rectCreate()
	{
		Rectangle r = new Rectangle();
		// Not hit-testable, so the highlight does not catch pointer input.
		r.setIsHitTestVisible(false);
		this.getVisibleRects().add(r);
		return r;
	}

	private void rectActivate(Rectangle r)
	{
		r.setVisibility(Visibility.VISIBLE);
	}

	private void rectDisactivate(Rectangle r)
	{
		r.setVisibility(Visibility.COLLAPSED);
	}

	private void rectDestroy(Rectangle r)
	{
		this.getVisibleRects().remove(r);
	}

	public Brush getLightenedBrush(Brush brush)
	{
		if (brush == null)
		{
			return brush;
		}

		// Lightens by 0.1; the null check above returns a null brush unchanged.
		double x = (double)0.1;
		return BrushUtil.getLightened(brush, x);
	}

	public Brush getLightenedTranslucentBrush(Brush b)
	{
		if (b != null)
		{

			// Lightens by 0.3 and then scales alpha by 0.2, so an opaque alpha of 255 becomes
			// round(51.0) = 51; the & 0xff reads the signed byte as 0 to 255 before scaling.
			double x = (double)0.3;
			b = BrushUtil.getLightened(b, x);
			// For a gradient the alpha change goes onto every stop, and the cast expects the
			// gradient to be a LinearGradientBrush.
			if (b.isGradient)
			{
				LinearGradientBrush lgb = (LinearGradientBrush)b;
				if (lgb.gradientStops != null)
				{
					for (int i = 0; i < lgb.gradientStops.length; i++)
					{
						GradientStop gs = lgb.gradientStops[i];
						gs.setColor(Color.fromArgb((byte)Math.round((gs.getColor().getA() & 0xff) * 0.2), gs.getColor().getR(
							), gs.getColor().getG(), gs.getColor().getB()));
						gs.setColor(gs.getColor());
					}
				}
			}
			else
			{
				b.setColor(Color.fromArgb((byte)Math.round((b.getColor().getA() & 0xff) * 0.2), b.getColor().getR(), b.getColor
					().getG(), b.getColor().getB()));
				b.setColor(b.getColor());
			}
			return b;
		}
		else
		{
			return null;
		}
	}

	public void positionRectangle(Rectangle rect, double left, double top, double width, double height)
	{
		rect.setVisibility(Visibility.VISIBLE);
		rect.setCanvasLeft(left);
		rect.setCanvasTop(top);
		rect.setWidth(width);
		rect.setHeight(height);
	}

	@Override
	protected void renderOverride(RenderingContext context, boolean isPending)
	{
		super.renderOverride(context, isPending);

		// Nothing is drawn on pending passes or when the context says not to render, and collapsed
		// pool members are skipped.
		if (context.getShouldRender() && !isPending)
		{
			Rectangle r;
			for (int i = 0; i < this.getVisibleRects().getCount(); i++)
			{
				// Reads the list's backing array directly, with the loop bounded by getCount.
				r = ((Rectangle[])this.getVisibleRects().inner)[i];
				if (r.getVisibility() == Visibility.VISIBLE)
				{
					context.renderRectangle(r);
				}
			}
		}
	}

	@Override
	public void exportViewShapes(SeriesVisualData data)
	{
		super.exportViewShapes(data);
		// Every Rectangle in the list is exported, collapsed ones included, and each is tagged
		// Main and CategoryItem.
		for (int i = 0; i < this.getVisibleRects().getCount(); i++)
		{
			Rectangle r = ((Rectangle[])this.getVisibleRects().inner)[i];
			RectangleVisualData line = new RectangleVisualData("catItemRect", r);
			line.getTags().add("Main");
			line.getTags().add("CategoryItem");
			data.getShapes().add(line);
		}
	}
}
