/*
 * Draws a range column series as rectangles taken from a pool. The pool's create, activate,
 * deactivate and destroy callbacks keep each rectangle's visibility and the visibleColumns list in
 * step. The model places rectangles through positionRectangle, which also marks the view dirty,
 * and renderOverride then draws every listed rectangle. onInit must run before the pool creates
 * any rectangle, because columnCreate adds to the list that onInit creates. Hit testing reuses one
 * shared rectangle, and exportViewShapes emits the active rectangles ordered by left edge.
 */
package com.lorvotor.controls;

class RangeColumnSeriesView extends RangeCategorySeriesView
{
  private RangeColumnSeriesImplementation _rangeColumnModel;
  protected RangeColumnSeriesImplementation setRangeColumnModel(RangeColumnSeriesImplementation value)
  {
    this._rangeColumnModel = value;return value;
  }
  
  protected RangeColumnSeriesImplementation getRangeColumnModel()
  {
    return this._rangeColumnModel;
  }
  
  public RangeColumnSeriesView(RangeColumnSeriesImplementation model)
  {
    super(model);
    
    setRangeColumnModel(model);
    Pool__1<Rectangle> pcolumns = new Pool__1<Rectangle>(new TypeInfo(Rectangle.class));
    pcolumns.setCreate(new Func__1<Rectangle>()
    {
      public Rectangle invoke() {
        return RangeColumnSeriesView.this.columnCreate();
      }
    });
    pcolumns.setActivate(new Action__1<Rectangle>() {
      public void invoke(Rectangle item) {
        RangeColumnSeriesView.this.columnActivate(item);
      }
    });
    pcolumns.setDisactivate(new Action__1<Rectangle>() {
      public void invoke(Rectangle item) {
        RangeColumnSeriesView.this.columnDisactivate(item);
      }
    });
    pcolumns.setDestroy(new Action__1<Rectangle>()
    {
      public void invoke(Rectangle item) {
        RangeColumnSeriesView.this.columnDestroy(item);
      }
      
    });
    setColumns(pcolumns);
  }
  
  private Pool__1<Rectangle> _columns;
  public Pool__1<Rectangle> setColumns(Pool__1<Rectangle> value)
  {
    this._columns = value;return value;
  }
  
  public Pool__1<Rectangle> getColumns()
  {
    return this._columns;
  }
  
  public void onInit()
  {
    super.onInit();
    
    setVisibleColumns(new List__1<Rectangle>(new TypeInfo(Rectangle.class)));
    
    // Thumbnail views skip this block. Other views get a resolution of 4 units converted to pixels
    // and a rectangle badge for the legend.
    if (!getIsThumbnailView())
    {
      getModel().setResolution(DeviceUtils.toPixelUnits(4.0D));
      


      DataTemplate rectBadgeTemplate = new DataTemplate();
      rectBadgeTemplate.setRender(new DataTemplateRenderHandler() {
        public void invoke(DataTemplateRenderInfo r) {
          LegendTemplates.rectBadgeTemplate(r);
        }
      });
      rectBadgeTemplate.setMeasure(new DataTemplateMeasureHandler() {
        public void invoke(DataTemplateMeasureInfo m) {
          LegendTemplates.legendItemBadgeMeasure(m);
        }
        
      });
      getModel().setLegendItemBadgeTemplate(rectBadgeTemplate);
    }
  }
  
  private List__1<Rectangle> _visibleColumns;
  protected List__1<Rectangle> setVisibleColumns(List__1<Rectangle> value)
  {
    this._visibleColumns = value;return value;
  }
  
  protected List__1<Rectangle> getVisibleColumns()
  {
    return this._visibleColumns;
  }
  
  /**
   * New rectangles join visibleColumns collapsed and show only once the pool activates them. The
   * list therefore holds every created rectangle that has not been destroyed, hidden ones
   * included.
   */
  public Rectangle columnCreate()
  {
    Rectangle column = new Rectangle();
    getVisibleColumns().add(column);
    
    column.setVisibility(Visibility.COLLAPSED);
    
    return column;
  }
  
  public void columnActivate(Rectangle item) {
    item.setVisibility(Visibility.VISIBLE);
  }
  
  public void columnDisactivate(Rectangle item) {
    item.setVisibility(Visibility.COLLAPSED);
  }
  
  public void columnDestroy(Rectangle item) {
    getVisibleColumns().remove(item);
  }
  
  public void positionRectangle(Rectangle item, double x, double y)
  {
    // Marks the view dirty once; later calls skip makeDirty while the view stays dirty.
    if (!getIsDirty()) {
      makeDirty();
    }
    item.setCanvasTop(y);
    item.setCanvasLeft(x);
  }
  
  protected Object getItem(int i)
  {
    // Reads the list's backing array directly, so i must be below the list's count.
    return ((Rectangle[])getVisibleColumns().inner)[i];
  }
  
  /**
   * One rectangle is reused by every getHitItem call. Each call overwrites it, so a caller must
   * finish with it before asking again.
   */
  private Rectangle _hitItem = new Rectangle();
  
  protected Object getHitItem(int i)
  {
    Rectangle bar = ((Rectangle[])getVisibleColumns().inner)[i];
    
    this._hitItem.setVisibility(bar.getVisibility());
    this._hitItem.setCanvasLeft(bar.getCanvasLeft());
    this._hitItem.setCanvasTop(bar.getCanvasTop());
    
    this._hitItem.setWidth(bar.getWidth());
    this._hitItem.setHeight(bar.getHeight());
    
    Brush mb = getHitBrush(i);
    
    this._hitItem.setFill(mb);
    this._hitItem.setStroke(mb);
    double hitThickness = 3.0D;
    // The hit shape copies the column's geometry but strokes 3 units wider than the series
    // thickness. For example, thickness 1 gives 4, which widens the hit area around the edges.
    this._hitItem.setStrokeThickness(getModel().getThickness() + hitThickness);
    
    return this._hitItem;
  }
  
  protected void renderOverride(RenderingContext context, boolean scatter)
  {
    super.renderOverride(context, scatter);
    
    if (context.getShouldRender())
    {
      // Walks the whole list, collapsed rectangles included.
      for (int i = 0; i < getVisibleColumns().getCount(); i++)
      {
        Rectangle columnVar = (Rectangle)getCurrentItem(i, scatter);
        setupItemAppearance(columnVar, i, scatter);
        context.renderRectangle(columnVar);
      }
    }
  }
  

  public void exportViewShapes(SeriesVisualData svd)
  {
    super.exportViewShapes(svd);
    
    // Active rectangles are copied into a new list so that sorting does not reorder the pool.
    List__1<Rectangle> sortedList = new List__1<Rectangle>(new TypeInfo(Rectangle.class));
    
    IEnumerator__1 enumerator = getColumns().getActive().getEnumerator();
    while (enumerator.moveNext()) { Rectangle item = (Rectangle)enumerator.getCurrent();
      sortedList.add(item);
    }
    
    // Sorts ascending by canvas left and treats ties as equal: lefts 50, 10 and 30 export as
    // column0 at 10, column1 at 30 and column2 at 50.
    sortedList.sort(new Func__3<Rectangle, Rectangle, Integer>()
    {
      public Integer invoke(Rectangle x, Rectangle y) {
        if (x.getCanvasLeft() < y.getCanvasLeft()) {
          return Integer.valueOf(-1);
        }
        if (x.getCanvasLeft() > y.getCanvasLeft()) {
          return Integer.valueOf(1);
        }
        
        return Integer.valueOf(0);
      }
    });
    


    int index = 0;
    enumerator = sortedList.getEnumerator();
    while (enumerator.moveNext())
    {
      Rectangle pathData = (Rectangle)enumerator.getCurrent();
      Rectangle pXData = pathData;
      RectangleVisualData xData = new RectangleVisualData("column" + index, pXData);
      

      xData.getTags().add("Main");
      xData.getTags().add("Fill");
      svd.getShapes().add(xData);
      index++;
    }
  }
}
