/*
 * Draws a financial price series as either many per-item paths or two aggregate paths, one
 * positive and one negative. Per-item paths come from a pool whose callbacks add each new path to
 * the visible list collapsed, show it on activate, collapse it on deactivate and drop it from the
 * list on destroy. The aggregate paths each hold a geometry group that callers fill through the
 * group accessors. Appearance setup, the hit-test pass and the display type decide their brushes.
 * Rendering picks between the two modes with the separate-mode flag, and the trend line is drawn
 * before the base markers.
 */
package com.lorvotor.controls;

class FinancialPriceSeriesView extends FinancialSeriesView
{
	private FinancialPriceSeriesImplementation _financialPriceModel;
	protected FinancialPriceSeriesImplementation setFinancialPriceModel(FinancialPriceSeriesImplementation value) { return (_financialPriceModel = value); }
	protected FinancialPriceSeriesImplementation getFinancialPriceModel() { return _financialPriceModel; }
	
	/**
	 * When true, rendering walks the pooled per-item paths. Otherwise it draws only the positive
	 * and negative aggregate paths.
	 */
	private boolean _separateMode;
	public boolean setSeparateMode(boolean value) { return (_separateMode = value); }
	public boolean getSeparateMode() { return _separateMode; }

	private CategoryTrendLineManagerBase _trendLineManager;
	public CategoryTrendLineManagerBase setTrendLineManager(CategoryTrendLineManagerBase value) { return _trendLineManager = value; }
	public CategoryTrendLineManagerBase getTrendLineManager() { return _trendLineManager; }

	private Pool__1<Path> _shapes;
	public Pool__1<Path> setShapes(Pool__1<Path> value) { return (_shapes = value); }
	public Pool__1<Path> getShapes() { return _shapes; }

	/**
	 * Pool create callback: the new path joins the visible list at once but starts collapsed, so
	 * it stays unseen until the pool activates it.
	 */
	public Path shapeCreate()
	{
		Path p = new Path();
		this.getVisibleShapes().add(p);
		p.setVisibility(Visibility.COLLAPSED);
		return p;
	}

	/**
	 * Holds every path the pool has created and not destroyed. Collapsed paths stay in it, which
	 * is why rendering checks visibility.
	 */
	private List__1<Path> _visibleShapes;
	protected List__1<Path> setVisibleShapes(List__1<Path> value) { return (_visibleShapes = value); }
	protected List__1<Path> getVisibleShapes() { return _visibleShapes; }

	public void shapeActivate(Path shape)
	{

		shape.setVisibility(Visibility.VISIBLE);
	}

	public void shapeDisactivate(Path shape)
	{
		shape.setVisibility(Visibility.COLLAPSED);
	}

	/**
	 * Only removes the path from the visible list; its visibility is left as it was.
	 */
	public void shapeDestroy(Path shape)
	{
		this.getVisibleShapes().remove(shape);
	}

	public FinancialPriceSeriesView(FinancialPriceSeriesImplementation model)
	{
		super(model);
		this.setFinancialPriceModel(model);
		// The visible list must exist before the pool is built, since the create callback adds to
		// it.
		this.setVisibleShapes(new List__1<Path>(new TypeInfo(Path.class)));

		this.setTrendLineManager(new CategoryTrendLineManager());

		Pool__1<Path> ishapes = new Pool__1<Path>(new TypeInfo(Path.class));
		ishapes.setCreate(new Func__1<Path>()
		{
		public Path invoke() {
				return shapeCreate();
			}
		});
		ishapes.setActivate(new Action__1<Path>()
		{
		public void invoke(Path arg) {
				shapeActivate(arg);
			}
		});
		ishapes.setDisactivate(new Action__1<Path>()
		{
		public void invoke(Path arg) {
				shapeDisactivate(arg);
			}
		});
		ishapes.setDestroy(new Action__1<Path>()
		{
		public void invoke(Path arg) {
				shapeDestroy(arg);
			}
		});

		this.setShapes(ishapes);
	}

	/**
	 * Reads the list's backing array directly, so index must be below the list's count. An unused
	 * slot past the count may hold null.
	 */
	@Override
	protected Object getItem(int index)
	{
		Path[] vs = (Path[])getVisibleShapes().inner;
		Path s = vs[index];
		return s;

	}

	/**
	 * Aggregate paths used when separate mode is off: the instance initializer below gives each an
	 * empty geometry group, and the group accessors and reset rely on that.
	 */
	private Path positivePath = new Path();

	private Path negativePath = new Path();

	{
		positivePath.setData(new GeometryGroup());
		negativePath.setData(new GeometryGroup());
	}

	/**
	 * One shared path reused for every hit-test item, so each call overwrites what the previous
	 * call returned.
	 */
	private Path _hitItem = new Path();

	@Override
	protected Object getHitItem(int index)
	{
		// The hit copy takes the real shape's geometry and visibility but paints fill and stroke
		// with the per-index hit brush. It adds 3 to the thickness to widen the hit target, e.g.
		// thickness 1 becomes 4.
		Path vs = ((Path[])this.getVisibleShapes().inner)[index];
		_hitItem.setVisibility(vs.getVisibility());
		_hitItem.setData(vs.getData());
		Brush hitBrush = getHitBrush(index);
		_hitItem.setFill(hitBrush);
		_hitItem.setStroke(hitBrush);
		_hitItem.setStrokeThickness(getModel().getThickness() + 3d);

		return _hitItem;
	}

	@Override
	public void onInit()
	{
		super.onInit();
		// Thumbnail views keep the model's brushes and sizes. Full views get a negative brush,
		// outline, and device-scaled resolution and thickness.
		if (!getIsThumbnailView())
		{
			{
				{
					Brush tempVar = new Brush();
					tempVar.setFill("#415460");
					getFinancialModel().setNegativeBrush(tempVar);
				}
				getFinancialModel().setResolution(DeviceUtils.toPixelUnits(2d));
				getFinancialModel().setThickness(DeviceUtils.toPixelUnits(1d));
				{
					Brush tempVar = new Brush();
					tempVar.setFill("#222222");
					getFinancialModel().setOutline(tempVar);
				}
			}
		}
	}

	@Override
	protected FinancialBucketCalculator createBucketCalculator()
	{

		return new FinancialPriceBucketCalculator(this);
	}

	public void updatePathBrushes()
	{

		// OHLC strokes each path with its own brush, positive with the actual brush and negative
		// with the negative brush. Other display types stroke both with the outline. Fills are not
		// touched here and are set only in appearance setup.
		if (getFinancialPriceModel().getDisplayType() == PriceDisplayType.OHLC)
		{
			this.positivePath.setStroke(getModel().getActualBrush());
		}
		else
		{
			this.positivePath.setStroke(getModel().getActualOutline()); 

		}

		if (getFinancialPriceModel().getDisplayType() == PriceDisplayType.OHLC)
		{
			this.negativePath.setStroke(getFinancialModel().getNegativeBrush());
		}
		else
		{
			this.negativePath.setStroke(getModel().getActualOutline());
		}

	}

	/**
	 * Marks dirty, sets the shape pool count to zero, then empties both aggregate groups, which
	 * clears both render modes.
	 */
	public void clearPriceSymbols()
	{
		this.makeDirty();
		this.getShapes().setCount(0);
		clearGroupedPriceSymbols();
	}

	public void clearGroupedPriceSymbols()
	{
		GeometryGroup posGroup = (GeometryGroup)Caster.dynamicCast(this.positivePath.getData(), GeometryGroup.class);
		GeometryGroup negGroup = (GeometryGroup)Caster.dynamicCast(this.negativePath.getData(), GeometryGroup.class);


		Extensions.reset(posGroup);
		Extensions.reset(negGroup);

	}

	/**
	 * Marks the view dirty before handing out the group, so geometry added through it is picked up
	 * on the next render.
	 */
	public GeometryGroup getPositiveGroup()
	{
		this.makeDirty();
		return (GeometryGroup)Caster.dynamicCast(this.positivePath.getData(), GeometryGroup.class);
	}

	public GeometryGroup getNegativeGroup()
	{
		this.makeDirty();
		return (GeometryGroup)Caster.dynamicCast(this.negativePath.getData(), GeometryGroup.class);
	}

	public void updateTrendlineBrush()
	{
		// An explicit trend line brush wins; otherwise the series' actual brush is used. The
		// initial null is always overwritten by one of the branches.
		getFinancialPriceModel().setActualTrendLineBrush(null);

		if (getFinancialPriceModel().getTrendLineBrush() != null)
		{
			getFinancialPriceModel().setActualTrendLineBrush(getFinancialPriceModel().getTrendLineBrush());
		}
		else
		{
			getFinancialPriceModel().setActualTrendLineBrush(getFinancialPriceModel().getActualBrush());
		}

	}

	public void frameRendered()
	{
		this.makeDirty();
	}

	@Override
	protected void setupAppearanceOverride()
	{
		super.setupAppearanceOverride();

		// Thickness, dash array and dash cap come from the model for both paths. Only the stroke
		// and fill choice depends on the display type: OHLC sets no fill, while other types fill
		// positive with the actual brush and negative with the negative brush.
		this.positivePath.setStrokeThickness(getModel().getThickness());
		this.positivePath.setStrokeDashArray(getModel().getDashArray());
		this.positivePath.setStrokeDashCap(getModel().getDashCap().getValue());

		if (getFinancialPriceModel().getDisplayType() == PriceDisplayType.OHLC)
		{
			this.positivePath.setStroke(getModel().getActualBrush());
		}
		else
		{
			this.positivePath.setStroke(getModel().getActualOutline()); 
			this.positivePath.setFill(getModel().getActualBrush());
		}

		this.negativePath.setStrokeThickness(getModel().getThickness());
		this.negativePath.setStrokeDashArray(getModel().getDashArray());
		this.negativePath.setStrokeDashCap(getModel().getDashCap().getValue());

		if (getFinancialPriceModel().getDisplayType() == PriceDisplayType.OHLC)
		{
			this.negativePath.setStroke(getFinancialModel().getNegativeBrush());
		}
		else
		{
			this.negativePath.setStroke(getModel().getActualOutline()); 
			this.negativePath.setFill(getFinancialModel().getNegativeBrush());
		}
	}

	@Override
	protected void setupHitAppearanceOverride()
	{
		super.setupHitAppearanceOverride();
		// Hit pass: both paths use the single hit brush and thickness plus 3. Fill is set only for
		// non-OHLC types, matching the normal setup.
		Brush hb = this.getHitBrush();
		this.positivePath.setStrokeThickness(getModel().getThickness() + 3d);

		if (getFinancialPriceModel().getDisplayType() == PriceDisplayType.OHLC)
		{
			this.positivePath.setStroke(hb);
		}
		else
		{
			this.positivePath.setStroke(hb); 
			this.positivePath.setFill(hb);
		}

		this.negativePath.setStrokeThickness(getModel().getThickness() + 3d);

		if (getFinancialPriceModel().getDisplayType() == PriceDisplayType.OHLC)
		{
			this.negativePath.setStroke(hb);
		}
		else
		{
			this.negativePath.setStroke(hb); 
			this.negativePath.setFill(hb);
		}

	}

	public void selectTrendlineManager()
	{
		this.setTrendLineManager(CategoryTrendLineManagerBase.selectManager(this.getTrendLineManager(), this.getFinancialModel().getXAxis(), this.getModel().getRootCanvas(), this.getFinancialModel()));

	}

	@Override
	protected void renderMarkersOverride(RenderingContext context, boolean hit)
	{
		if (context.getShouldRender())
		{
			// The trend line is skipped during hit rendering, so it is never hit-testable, and it
			// is skipped when the type is NONE. Base markers render afterwards in every case.
			if (this.getFinancialPriceModel().getTrendLineType() != TrendLineType.NONE && !hit)
			{
				Polyline p = this.getTrendLineManager().getTrendPolyline();

				p.setStrokeThickness(this.getFinancialPriceModel().getTrendLineThickness());
				p.setStroke(this.getFinancialPriceModel().getActualTrendLineBrush());
				p.setStrokeDashArray(this.getFinancialPriceModel().getTrendLineDashArray());
				p.setStrokeDashCap(this.getFinancialPriceModel().getTrendLineDashCap().getValue());
				context.renderPolyline(p);

			}
		}
		super.renderMarkersOverride(context, hit);
	}

	@Override
	protected void renderOverride(RenderingContext context, boolean hit)
	{
		super.renderOverride(context, hit);


		if (context.getShouldRender())
		{
			if (this.getSeparateMode())
			{
				// Separate mode renders each visible pooled path, fetched through getCurrentItem
				// with the hit flag. Collapsed ones are skipped.
				for (int i = 0; i < this.getVisibleShapes().getCount(); i++)
				{
					Path p = (Path)this.getCurrentItem(i, hit);
					if (p.getVisibility() == Visibility.VISIBLE)
					{
						context.renderPath(p);
					}
				}
			}
			else
			{
				context.renderPath(this.positivePath);
				context.renderPath(this.negativePath);
			}
		}
	}

	@Override
	public void exportViewShapes(SeriesVisualData data)
	{
		super.exportViewShapes(data);

		// Only the positive path is also tagged "Main".
		PathVisualData li = new PathVisualData("positivePathShape", this.positivePath);
		li.getTags().add("Positive");
		li.getTags().add("Main");
		PathVisualData li2 = new PathVisualData("negativePathShape", this.negativePath);
		li2.getTags().add("Negative");
		data.getShapes().add(li);
		data.getShapes().add(li2);
	}
}
