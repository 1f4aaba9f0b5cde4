/*
 * View for the column fragment, keeping a pool of Rectangle shapes. The pool callbacks keep a list
 * of created rectangles in step with the pool: creation adds a collapsed rectangle, activation
 * shows it, deactivation collapses it and destruction removes it from the list. Rendering walks
 * that list, styles each rectangle from the model's brush, outline, thickness, dash and corner
 * radii (or a per-index hit brush during hit testing) and draws it. The view also installs a
 * legend badge template for non-thumbnail views, exports active columns ordered left to right, and
 * builds an HTML tooltip template from the axes and member paths.
 */
package com.lorvotor.controls;

class ColumnFragmentView extends AnchoredCategorySeriesView
{
    /**
     * Typed reference to the model so the radius getters and fragment axes are reachable without
     * casting getModel().
     */
    private ColumnFragmentImplementation setColumnFragmentModel(ColumnFragmentImplementation value) { _columnFragmentModel = value; return value; }
    private ColumnFragmentImplementation _columnFragmentModel;
    public ColumnFragmentImplementation getColumnFragmentModel() { return _columnFragmentModel; }

    /**
     * Holds every rectangle the pool has created and not yet destroyed, whether collapsed or
     * visible; renderOverride draws from this list.
     */
    protected List__1<Rectangle> setVisibleColumns(List__1<Rectangle> value) { _visibleColumns = value; return value; }
    private List__1<Rectangle> _visibleColumns;
    protected List__1<Rectangle> getVisibleColumns() { return _visibleColumns; }

    /**
     * The pool's count is reset to zero by the fragment's clearRendering when data structures are
     * cleared.
     */
    public Pool__1<Rectangle> setColumns(Pool__1<Rectangle> value) { _columns = value; return value; }
    private Pool__1<Rectangle> _columns;
    public Pool__1<Rectangle> getColumns() { return _columns; }

    // Collection to hold high values of the Rectangle
    public DoubleList setHigh(DoubleList value) { _high = value; return value; }
    private DoubleList _high;
    public DoubleList getHigh() { return _high; }

    // Collection to hold low values of the Rectangle
    public DoubleList setLow(DoubleList value) { _low = value; return value; }
    private DoubleList _low;
    public DoubleList getLow() { return _low; }

    
    @Override
    public void onInit()
    {
        super.onInit();
    	// Thumbnail views skip the legend badge template.
    	if(!this.getIsThumbnailView())
        {
    		DataTemplate template = new DataTemplate();
            template.setRender(new DataTemplateRenderHandler() {
				@Override
				public void invoke(DataTemplateRenderInfo args) {
					LegendTemplates.rectBadgeTemplate(args);
				}
            	
            });
            template.setMeasure(new DataTemplateMeasureHandler() {
				@Override
				public void invoke(DataTemplateMeasureInfo args) {
					LegendTemplates.legendItemBadgeMeasure(args);
				}
            	
            });
            this.getModel().setLegendItemBadgeTemplate(template);
        }
    }

    public ColumnFragmentView(ColumnFragmentImplementation model)
    {
        super(model);
        setColumnFragmentModel(model);
        this.setHigh(new DoubleList());
        this.setLow(new DoubleList());
        // Each callback routes to a private method below, which keeps the visible-columns list and
        // each rectangle's visibility in step with the pool.
        Pool__1<Rectangle> pool = new Pool__1<Rectangle>(new TypeInfo(Rectangle.class));
        pool.setCreate(new Func__1<Rectangle>()
					            {
					                @Override
					                public Rectangle invoke()
					                {
					                    return columnCreate();
					                }
					            });

        pool.setActivate(new Action__1<Rectangle>()
					            {
					                @Override
					                public void invoke(Rectangle e)
					                {
					                    // The conditional cast passes null for anything that is
					                    // not a Rectangle.
					                    columnActivate((Rectangle)(e instanceof Rectangle ? e : null));
					                }
					            });

        pool.setDisactivate(new Action__1<Rectangle>()
					            {
					                @Override
					                public void invoke(Rectangle e)
					                {
					                    columnDisactivate((Rectangle)(e instanceof Rectangle ? e : null));
					                }
					            });

        pool.setDestroy(new Action__1<Rectangle>()
					            {
					                @Override
					                public void invoke(Rectangle e)
					                {
					                    columnDestroy((Rectangle)(e instanceof Rectangle ? e : null));
					                }
					            });

        setColumns(pool);
        setVisibleColumns(new List__1<Rectangle>(new TypeInfo(Rectangle.class)));
    }

    private Rectangle columnCreate()
    {
        Rectangle col = new Rectangle();
        DataContext dc = new DataContext();
        // The DataContext names this series, and ColumnFragmentImplementation.item reads the item
        // back from it when a rectangle is hit.
        dc.setSeries(ColumnFragmentView.this.getModel());
        col.setDataContext(dc);
        getVisibleColumns().add(col);
        // New rectangles start collapsed and are shown only when the pool activates them.
        col.setVisibility(Visibility.COLLAPSED);
        return col;
    }

    private void columnActivate(Rectangle ele)
    {
        ele.setVisibility(Visibility.VISIBLE);
    }

    private void columnDisactivate(Rectangle ele)
    {
        ele.setVisibility(Visibility.COLLAPSED);
    }

    private void columnDestroy(Rectangle ele)
    {
        // Removing on destroy keeps the list limited to rectangles the pool still owns.
        getVisibleColumns().remove(ele);
    }

    @Override
    protected void setupItemAppearanceOverride(Object el, int index)
    {
        super.setupItemAppearanceOverride(el, index);
        Rectangle column = (Rectangle)el;
        // Appearance is reapplied from the model each time, so brush, outline and radius changes
        // show on the next render.
        column.setFill(this.getModel().getActualBrush());
        column.setStroke(this.getModel().getActualOutline());
        column.setStrokeThickness(this.getModel().getThickness());
        column.setStrokeDashArray(this.getModel().getDashArray());
        column.setStrokeDashCap(this.getModel().getDashCap().getValue());
        column.setRadiusX(this.getColumnFragmentModel().getRadiusX());
        column.setRadiusY(this.getColumnFragmentModel().getRadiusY());
    }

    public void positionRectangle(Rectangle column, double left, double top)
    {
        boolean isDirty = false;

        // Exact double comparison, so the view is marked dirty only when a coordinate really
        // changes.
        if (column.getCanvasTop() != top)
        {
            column.setCanvasTop(top);
            isDirty = true;
        }

        if (column.getCanvasLeft() != left)
        {
            column.setCanvasLeft(left);
            isDirty = true;
        }

        if (isDirty)
        {
            this.makeDirty();
        }
    }

    @Override
    protected void setupItemHitAppearanceOverride(Object column, int index)
    {
        super.setupItemHitAppearanceOverride(column, index);
        Rectangle rect = (Rectangle)column;
        // The hit render fills and strokes with the per-index hit brush and widens the stroke by
        // 3, e.g. thickness 1 becomes 4, to enlarge the hit area.
        Brush hitBrush = this.getHitBrush(index);
        rect.setFill(hitBrush);
        rect.setStroke(hitBrush);
        rect.setStrokeThickness(this.getModel().getThickness() + 3.0);
    }

    @Override
    protected void renderOverride(RenderingContext rc, boolean hitTestRender)
    {
        super.renderOverride(rc, hitTestRender);
        if (rc.getShouldRender())
        {
            // The loop index is the item index passed to setupItemAppearance, so rectangle i gets
            // hit brush i.
            for (int i = 0; i < this.getVisibleColumns().getCount(); i++)
            {
                Rectangle rect = this.getVisibleColumns().getItem(i);
                this.setupItemAppearance(rect, i, hitTestRender);
                rc.renderRectangle(rect);
            }
        }
    }

    @Override
    public int getIndex()
    {
        // Reports the stacked view's index of the parent series, so a parent series must be
        // attached.
        return this.getColumnFragmentModel().getParentSeries().getStackedView().getIndex();
    }

    @Override
    public void exportViewShapes(SeriesVisualData data)
    {
        super.exportViewShapes(data);

        // Active rectangles are copied and sorted by canvas left, so export order follows screen
        // position; equal lefts compare as 0.
        List__1<Rectangle> ordered = new List__1<Rectangle>(new TypeInfo(Rectangle.class));
        IEnumerator__1<Rectangle> activeEnumerator = this.getColumns().getActive().getEnumerator();
        while (activeEnumerator.moveNext())
        {
            Rectangle active = (Rectangle)activeEnumerator.getCurrent();
            ordered.add(active);
        }

        ordered.sort(new Func__3<Rectangle, Rectangle, Integer>()
			         {
			             @Override
			             public Integer invoke(Rectangle p1, Rectangle p2)
			             {
			                 if (p1.getCanvasLeft() < p2.getCanvasLeft())
			                 {
			                     return -1;
			                 }
			                 else
			                 {
			                     if (p1.getCanvasLeft() > p2.getCanvasLeft())
			                     {
			                         return 1;
			                     }
			                     else
			                     {
			                         return 0;
			                     }
			                 }
			             }
			         });

        IEnumerator__1<Rectangle> enumerator = ordered.getEnumerator();
        int i = 0;
        while (enumerator.moveNext())
        {
            Rectangle active = (Rectangle)enumerator.getCurrent();
            // Each exported column is named by its position in the ordered list.
            RectangleVisualData rectData = new RectangleVisualData("column" + i, active);
            // Every exported column gets the "Main" tag.
            rectData.getTags().add("Main");
            data.getShapes().add(rectData);
            i++;
        }
    }

    @Override
    public String getDefaultTooltipTemplate()
    {
        String template = "<div class='ui-chart-default-tooltip-content'>";

        // Uses the X axis if it is a category axis, otherwise the Y axis if it is one, otherwise
        // null.
        AxisImplementation axis = getColumnFragmentModel().getFragmentXAxis().getIsCategory() ? (AxisImplementation)getColumnFragmentModel().getFragmentXAxis() : getColumnFragmentModel().getFragmentYAxis().getIsCategory() ? (AxisImplementation)getColumnFragmentModel().getFragmentYAxis() : null;
        if (Caster.dynamicCast(axis, CategoryDateTimeXAxisImplementation.class) != null)
        {
            // A date-time category axis replaces the opening with one that already contains a span
            // for the date member path.
            template = "<div class='ui-chart-default-tooltip-content'><span>${item." + ((CategoryDateTimeXAxisImplementation)Caster.dynamicCast(axis, CategoryDateTimeXAxisImplementation.class)).getDateTimeMemberPath() + "}</span><br/>";
        }

        // A category axis with a label adds a second line bound to that label path.
        if (axis != null && axis.getLabel() != null)
        {
            template += "<span>${item." + axis.getLabel() + "}</span><br/>";
        }

        template += "<span";

        if (getModel().getActualOutline() != null && getModel().getActualOutline().getColor() != null)
        {
            template += " style='color:" + getModel().getActualOutline().getFill() + "'";
        }

        // Closes with the fragment's title and a placeholder bound to the value member path.
        template += ">" + getColumnFragmentModel().getTitle() + ": </span><span class='ui-priority-primary'>${item." + getColumnFragmentModel().getValueMemberPath() + "}</span></div>";

        return template;
    }

}
