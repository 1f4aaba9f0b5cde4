/*
 * Models a range column series that draws one rounded rectangle per category bucket, spanning the
 * two values stored in that bucket. RadiusX and RadiusY are dependency properties that default to
 * 2.0, and their changes are raised again as property-changed notifications. createView supplies a
 * RangeColumnSeriesView. renderFrame reads the frame's buckets and sizes and positions a pooled
 * rectangle for each one. It then sets the pool's count to the bucket count, and clearRendering
 * empties that pool when the model is cleared.
 */
package com.lorvotor.controls;

class RangeColumnSeriesImplementation
  extends HorizontalRangeCategorySeriesImplementation
{
  public static final String RadiusXPropertyName = "RadiusX";
  /**
   * Registered with a default of 2.0. The callback casts the changed object back to this class and
   * forwards the old and new values under the RadiusX name.
   */
  public static DependencyProperty radiusXProperty = DependencyProperty.register("RadiusX", Double.class, RangeColumnSeriesImplementation.class, new PropertyMetadata(Double.valueOf(2.0D), new PropertyChangedCallback()
  {
    public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
    {
      RangeColumnSeriesImplementation senderT = (RangeColumnSeriesImplementation)Caster.dynamicCast(d, RangeColumnSeriesImplementation.class);
      senderT.raisePropertyChanged("RadiusX", e.getOldValue(), e.getNewValue());
    }
  }));
  public static final String RadiusYPropertyName = "RadiusY";
  public static DependencyProperty radiusYProperty = DependencyProperty.register("RadiusY", Double.class, RangeColumnSeriesImplementation.class, new PropertyMetadata(Double.valueOf(2.0D), new PropertyChangedCallback()
  {
    public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
    {
      RangeColumnSeriesImplementation senderT = (RangeColumnSeriesImplementation)Caster.dynamicCast(d, RangeColumnSeriesImplementation.class);
      senderT.raisePropertyChanged("RadiusY", e.getOldValue(), e.getNewValue());
    }
  }));
  
  protected SeriesView createView()
  {
    return new RangeColumnSeriesView(this);
  }
  
  private RangeColumnSeriesView _rangeColumnView;
  
  public void onViewCreated(SeriesView result)
  {
    super.onViewCreated(result);
    setRangeColumnView((RangeColumnSeriesView)result);
  }
  
  public RangeColumnSeriesView setRangeColumnView(RangeColumnSeriesView value)
  {
    this._rangeColumnView = value;return value;
  }
  
  public RangeColumnSeriesView getRangeColumnView()
  {
    return this._rangeColumnView;
  }
  
  public double setRadiusX(double value)
  {
    setValue(radiusXProperty, Double.valueOf(value));
    return value;
  }
  
  public double getRadiusX()
  {
    return ((Double)getValue(radiusXProperty)).doubleValue();
  }
  
  public double setRadiusY(double value)
  {
    setValue(radiusYProperty, Double.valueOf(value));
    return value;
  }
  
  public double getRadiusY()
  {
    return ((Double)getValue(radiusYProperty)).doubleValue();
  }
  
  public RangeColumnSeriesImplementation()
  {
    setDefaultStyleKey(RangeColumnSeriesImplementation.class);
  }
  
  /**
   * The axis argument is ignored, so this series always asks for MODE2.
   */
  public CategoryMode preferredCategoryMode(CategoryAxisBaseImplementation xAxis) {
    return CategoryMode.MODE2;
  }
  
  /**
   * The base class is cleared first. The column pool is emptied only when the model is being
   * cleared and a pool exists.
   */
  public void clearRendering(boolean clearModel, SeriesView view)
  {
    super.clearRendering(clearModel, view);
    
    RangeColumnSeriesView rangeColumnView = (RangeColumnSeriesView)view;
    if ((clearModel) && (rangeColumnView.getColumns() != null)) {
      rangeColumnView.getColumns().setCount(0);
    }
  }
  
  public void renderFrame(CategoryFrame currentFrame, CategorySeriesView view)
  {
    super.renderFrame(currentFrame, view);
    

    RangeColumnSeriesView rangeView = (RangeColumnSeriesView)Caster.dynamicCast(view, RangeColumnSeriesView.class);
    List__1<float[]> bucketsT = currentFrame.buckets;
    Rect windowRect = view.getWindowRect();
    Rect viewportRect = view.getViewport();
    
    double bucketSize = getXAxis().getGroupSize(windowRect, viewportRect);
    
    // A NaN or infinite width leaves nothing to draw. Every column is released, and the method
    // returns before the render manager is set up or the frame version is updated.
    if ((Double.isNaN(bucketSize)) || (Double.isInfinite(bucketSize)))
    {
      rangeView.getColumns().setCount(0);
      return;
    }
    

    CategoryRenderManager renderManager = this.renderManager;
    renderManager.initCategoryRenderSettings(this, shouldOverrideCategoryStyle(), getXAxis(), new GetCategoryItemsHandler() {
      public Object[] invoke(int first, int count) {
        return RangeColumnSeriesImplementation.this.getCategoryItems(first, count);
      }
      
    }, getBucketSize(view), getFirstBucket(view));
    



    // Initial and actual radii both start from the properties. The actual values are read back
    // only after the override and appearance calls in the loop, so each rectangle gets whatever
    // those calls leave in the render manager.
    renderManager.initialRenderRadiusX = getRadiusX();
    renderManager.initialRenderRadiusY = getRadiusY();
    
    renderManager.actualRenderRadiusX = getRadiusX();
    renderManager.actualRenderRadiusY = getRadiusY();
    
    boolean hasCategoryOverride = renderManager.getCategoryOverrideArgs() != null;
    getXAxis().getIsSorting();
    
    int v0 = getLowColumn().getCount();
    
    CategoryAxisBaseImplementation xAxis = getXAxis();
    // Built once per frame and shared by every style-override call in the loop.
    ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewportRect, getXAxis().getIsInverted());
    

    for (int i = 0; i < bucketsT.getCount(); i++)
    {
      int vCount = 1;
      

      double b0 = ((float[][])bucketsT.inner)[i][0];
      double xc = b0;
      // Columns are centred on the bucket's x value: with xc 100 and bucketSize 20, x0 is 90 and
      // the column spans 90 to 110.
      double x0 = xc - bucketSize * 0.5D;
      

      // maxValue takes the smaller of the two bucket values and becomes the rectangle's top. With
      // values 120 and 40, maxValue is 40, minValue is 120 and the height is 80.
      double maxValue = Math.min(((float[][])bucketsT.inner)[i][vCount], ((float[][])bucketsT.inner)[i][(vCount + 1)]);
      double minValue = Math.max(((float[][])bucketsT.inner)[i][vCount], ((float[][])bucketsT.inner)[i][(vCount + 1)]);
      
      Rectangle item = (Rectangle)rangeView.getColumns().getItem(i);
      item.setWidth(bucketSize);
      item.setHeight(Math.abs(minValue - maxValue));
      

      if (hasCategoryOverride) {
        performCategoryStyleOverride(bucketsT, i, v0, xAxis, scalerParams, view.getIsThumbnailView());
      }
      


      renderManager.setCategoryShapeAppearance(item, false, false, false, false);
      


      item.setRadiusX(renderManager.actualRenderRadiusX);
      item.setRadiusY(renderManager.actualRenderRadiusY);
      
      rangeView.positionRectangle(item, x0, maxValue);
    }
    


    // Matches the pool's count to the number of buckets drawn in this frame, once every rectangle
    // has been positioned.
    rangeView.getColumns().setCount(bucketsT.getCount());
    view.updateFrameVersion(currentFrame);
  }
  
  /**
   * Each bucket is drawn as its own rectangle.
   */
  protected boolean getHasIndividualElements()
  {
    return true;
  }
}
