/*
 * Holds and draws the rectangles of a waterfall series. A Pool__1 creates, activates, deactivates
 * and destroys the rectangles, and its callbacks keep the _visibleColumns list in step. A created
 * rectangle is added to the list collapsed, shown on activation, collapsed on deactivation and
 * removed on destruction. renderOverride draws every rectangle in that list, hit testing and item
 * lookup index into it, and exportViewShapes exports the active rectangles ordered left to right.
 */
package com.lorvotor.controls;

class WaterfallSeriesView extends AnchoredCategorySeriesView
{
    
    private Pool__1<Rectangle> _columns;
    private List__1<Rectangle> _visibleColumns;
    
    @Override
    public void onInit()
    {
        // onInit must run before the pool creates its first rectangle, because columnCreate adds
        // to the list made here.
        super.onInit();
        setVisibleColumns(new List__1<>(new TypeInfo(Rectangle.class)));
        // Thumbnail views skip the resolution, negative brush and legend badge defaults set below.
        if (!this.getIsThumbnailView())
        {
            this.getModel().setResolution(DeviceUtils.toPixelUnits(4.0));
            
            // Sets the model's NegativeBrush, whose registered default is null.
            this.getWaterfallModel().setNegativeBrush(new Object() {public Brush invoke(){
            Brush b = new Brush();
            b.setFill("#415460");
            return b;
        }}.invoke());
            
            this.getModel().setLegendItemBadgeTemplate(new Object() {public DataTemplate invoke(){
            DataTemplate t = new DataTemplate();
            t.setRender(new DataTemplateRenderHandler() {
                public void invoke(DataTemplateRenderInfo arg) {
                    LegendTemplates.positiveNegativeBadgeTemplate(arg);
                }
            });
            t.setMeasure(new DataTemplateMeasureHandler() {
                public void invoke(DataTemplateMeasureInfo args) {
                    LegendTemplates.legendItemBadgeMeasure(args);
                }
            });
            return t;
        }}.invoke());
            
            
            
        }

    }
    
    
    
    
    //region _waterfallModel:WaterfallSeriesImplementation

    private WaterfallSeriesImplementation _waterfallModel;
    protected WaterfallSeriesImplementation setWaterfallModel(final WaterfallSeriesImplementation value)
    {
        _waterfallModel = value;
        return value;
    }
    
    protected WaterfallSeriesImplementation getWaterfallModel()
    {
        return _waterfallModel;
    }
    
    //endregion
    
    public WaterfallSeriesView(WaterfallSeriesImplementation model)
    {
        super(model);
        this.setWaterfallModel(model);
        // Wires the pool's lifecycle to the column methods below, so pooled rectangles enter and
        // leave the list that renderOverride draws.
        this.setColumns(new Object() {Pool__1<Rectangle> invoke(){
            Pool__1<Rectangle> p = new Pool__1<Rectangle>(new TypeInfo(Rectangle.class));
            p.setCreate(new Func__1<Rectangle>() {
                @Override public Rectangle invoke() {
                    return columnCreate();
                }
            });
            p.setActivate(new Action__1<Rectangle>() {
                @Override public void invoke(Rectangle value) {
                    columnActivate(value);
                }
            });
            p.setDisactivate(new Action__1<Rectangle>() {
                @Override public void invoke(Rectangle value) {
                    columnDisactivate(value);
                }
            });
            p.setDestroy(new Action__1<Rectangle>() {
                @Override public void invoke(Rectangle value) {
                    columnDestroy(value);
                }
            });
            return p;
        }}.invoke());
    }
    
    /**
     * A new rectangle starts collapsed. The pool's activate callback makes it visible when it is
     * used.
     */
    public Rectangle columnCreate()
    {
        Rectangle r = new Rectangle();
        this.getVisibleColumns().add(r);
        r.setVisibility(Visibility.COLLAPSED);
        return r;
    }
    
    protected  List__1<Rectangle> setVisibleColumns(List__1<Rectangle> value)    {
        _visibleColumns = value;
        return value;
    }
    
    protected  List__1<Rectangle> getVisibleColumns()    {
        return _visibleColumns;
    }
    public void columnActivate(Rectangle r)
    {
        r.setVisibility(Visibility.VISIBLE);
    }
    public void columnDisactivate(Rectangle r)
    {
        r.setVisibility(Visibility.COLLAPSED);
    }
    /**
     * Removes the rectangle from the drawn list. A rectangle that is only deactivated stays listed
     * but collapsed.
     */
    public void columnDestroy(Rectangle r)
    {
        this.getVisibleColumns().remove(r);
    }
    /**
     * Updates the canvas position only when it changes and calls makeDirty at most once, so a
     * column that has not moved requests no redraw.
     */
    public void positionRectangle(Rectangle r, double x, double y)
    {
        boolean dirty = false;
        if (r.getCanvasTop() != y)
        {
            r.setCanvasTop(y);
            dirty = true;
        }
        if (r.getCanvasLeft() != x)
        {
            r.setCanvasLeft(x);
            dirty = true;
        }
        if (dirty)
            makeDirty();
    }

    private Rectangle _hitItem = new Rectangle();
    /**
     * Returns the same shared rectangle on every call and overwrites it each time with the
     * geometry of the column at vi. Its stroke is 3 units thicker than the series thickness, which
     * widens the area that registers a hit.
     */
    protected Object getHitItem(int vi)
    {
        Rectangle tl = this.getVisibleColumns().inner[vi];
        _hitItem.setVisibility( tl.getVisibility());
        _hitItem.setCanvasLeft( tl.getCanvasLeft());
        _hitItem.setCanvasTop( tl.getCanvasTop());
        _hitItem.setWidth( tl.getWidth());
        _hitItem.setHeight( tl.getHeight());
        Brush b = this.getHitBrush(vi);
        _hitItem.setFill( b);
        _hitItem.setStroke( b);
        _hitItem.setStrokeThickness( this.getModel().getThickness() + 3.0);
        return _hitItem;
    }
    protected Object getItem(int vi)
    {
        return this.getVisibleColumns().inner[vi];
    }
    /**
     * Draws every listed rectangle, collapsed ones included. Each one passes through
     * getCurrentItem and setupItemAppearance before it is drawn.
     */
    protected void renderOverride(RenderingContext context,boolean final_)
    {
        super.renderOverride(context, final_);
        if (context.getShouldRender())
        {
            for (int i = 0; i < this.getVisibleColumns().getCount(); i++)
            {
                Rectangle r = (Rectangle)this.getCurrentItem(i, final_);
                this.setupItemAppearance(r, i, final_);
                context.renderRectangle(r);
            }
        }
    }
    
    private Pool__1<Rectangle> setColumns(Pool__1<Rectangle> value)    {
        _columns = value;
        return value;
    }
    public Pool__1<Rectangle> getColumns()    {
        return _columns;
    }
    
    /**
     * Only active pool rectangles are exported. Names follow the sorted order, so column0 is the
     * leftmost, and equal left edges compare as 0.
     */
    public void exportViewShapes(SeriesVisualData data)
        {
        super.exportViewShapes(data);
        int i = 0;
        
        List__1 columns = new List__1<>(new TypeInfo(Rectangle.class));
        
        IEnumerator__1<Rectangle> ieColumns = this.getColumns().getActive().getEnumerator();
        while (ieColumns.moveNext())
        {
            columns.add(ieColumns.getCurrent());
        }
        
        columns.sort(new Func__3<Rectangle,Rectangle,Integer>()
        {
            @Override
            public Integer invoke (Rectangle s1, Rectangle s2)
            {
                if (s1.getCanvasLeft()< s2.getCanvasLeft()) return -1;
                else if (s1.getCanvasLeft() > s2.getCanvasLeft()) return 1;
                else return 0;
            }
        });
        
        IEnumerator__1 ie = columns.getEnumerator();
        while (ie.moveNext())
        {
            Rectangle column = (Rectangle) ie.getCurrent();
            RectangleVisualData v = new RectangleVisualData("column" + i, column);
            v.getTags().add("Main");
            data.getShapes().add(v);
            // Reference comparison: a column is tagged Positive only if its fill is the very
            // object returned by getActualBrush. Any other fill is tagged Negative.
            if (column.getFill() == this.getModel().getActualBrush()) {
                v.getTags().add("Positive");
            } else {
                v.getTags().add("Negative");
            }
            i++;
        }
    }
}
