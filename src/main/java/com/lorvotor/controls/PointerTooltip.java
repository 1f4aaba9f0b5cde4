/*
 * Positions a content box and a pointer shape relative to a pointer position, and exposes the
 * results as properties and point lists. Input properties (position, inset, width, visibility,
 * location) report changes through raisePropertyChanged. The constructor routes propertyUpdated
 * into propertyUpdatedOverride, which sets the measure-invalid flag. render runs measureCore with
 * an unbounded size only while that flag is set, then hands drawing to the view. measureCore
 * resolves the pointer side, shifts the box when the tip lies above or left of it, and caches the
 * size deltas for reuse. bind and unbind attach an event sink to the view's container.
 */
package com.lorvotor.controls;

/**
 * Every dependency property below follows one pattern: a static registration whose change callback
 * casts the owner back to PointerTooltip and forwards the property name with its old and new
 * values to raisePropertyChanged. Each getter and setter pair just reads or writes that registered
 * slot, and each setter returns its argument.
 */
class PointerTooltip extends ContentControl implements INotifyPropertyChanged
{
    /**
     * Created once at the end of the constructor, so it is null until then. measureCore asks it
     * for the content size, render and exportVisualData delegate to it, and bind and unbind use
     * its container.
     */
    private PointerTooltipView _view;
    public PointerTooltipView setView(PointerTooltipView value)
    {
        _view = value;
        return value;
    }
    public PointerTooltipView getView()
    {
        return _view;
    }

    public static final String PointerPositionPropertyName = "PointerPosition";
    /**
     * Defaults to the origin and is given in the box's own coordinates, where the unshifted box
     * spans from (0, 0) to (content width, content height). Negative coordinates make measureCore
     * shift the box and grow the full size.
     */
    public static DependencyProperty pointerPositionProperty = DependencyProperty.register(PointerPositionPropertyName, Point.class, PointerTooltip.class, new PropertyMetadata(new Point(0, 0), new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(PointerPositionPropertyName, e.getOldValue(), e.getNewValue()); } }));

    public Point setPointerPosition(Point value)
    {
        this.setValue(PointerTooltip.pointerPositionProperty, value);
        return value;
    }
    public Point getPointerPosition()
    {
        return (Point)this.getValue(PointerTooltip.pointerPositionProperty);
    }
    public static final String PointerInsetPropertyName = "PointerInset";
    /**
     * Defaults to 7.5. It is the distance from the box corner to the first base point of the
     * pointer, measured along the edge. Only the six corner placements use it; the four middle
     * placements center the pointer and ignore it.
     */
    public static DependencyProperty pointerInsetProperty = DependencyProperty.register(PointerInsetPropertyName, Double.class, PointerTooltip.class, new PropertyMetadata( 7.5, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(PointerInsetPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public double setPointerInset(double value)
    {
        this.setValue(PointerTooltip.pointerInsetProperty, value);
        return value;
    }
    public double getPointerInset()
    {
        return (Double)this.getValue(PointerTooltip.pointerInsetProperty);
    }
    public static final String PointerWidthPropertyName = "PointerWidth";
    /**
     * Defaults to 5.0. It is the spacing between the two base points of the pointer along the box
     * edge. For example, TOPLEFT with the default inset puts them at x 7.5 and 12.5.
     */
    public static DependencyProperty pointerWidthProperty = DependencyProperty.register(PointerWidthPropertyName, Double.class, PointerTooltip.class, new PropertyMetadata( 5.0, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(PointerWidthPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public double setPointerWidth(double value)
    {
        this.setValue(PointerTooltip.pointerWidthProperty, value);
        return value;
    }
    public double getPointerWidth()
    {
        return (Double)this.getValue(PointerTooltip.pointerWidthProperty);
    }
    public static final String PointerVisibilityPropertyName = "PointerVisibility";
    /**
     * Defaults to VISIBLE. The pointer geometry is computed whatever this value is; it only
     * decides whether measureCore reports the content size alone or the size that includes the
     * pointer overflow.
     */
    public static DependencyProperty pointerVisibilityProperty = DependencyProperty.register(PointerVisibilityPropertyName, Visibility.class, PointerTooltip.class, new PropertyMetadata(Visibility.VISIBLE, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(PointerVisibilityPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public Visibility setPointerVisibility(Visibility value)
    {
        this.setValue(PointerTooltip.pointerVisibilityProperty, value);
        return value;
    }
    public Visibility getPointerVisibility()
    {
        return (Visibility)this.getValue(PointerTooltip.pointerVisibilityProperty);
    }
    public static final String PointerLocationPropertyName = "PointerLocation";
    /**
     * Defaults to AUTO. measureCore resolves AUTO into a concrete side in a local variable on each
     * full measure, so this property keeps reading AUTO after layout.
     */
    public static DependencyProperty pointerLocationProperty = DependencyProperty.register(PointerLocationPropertyName, PointerTooltipPointerLocation.class, PointerTooltip.class, new PropertyMetadata(PointerTooltipPointerLocation.AUTO, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(PointerLocationPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public PointerTooltipPointerLocation setPointerLocation(PointerTooltipPointerLocation value)
    {
        this.setValue(PointerTooltip.pointerLocationProperty, value);
        return value;
    }
    public PointerTooltipPointerLocation getPointerLocation()
    {
        return (PointerTooltipPointerLocation)this.getValue(PointerTooltip.pointerLocationProperty);
    }
    public static final String ActualPointerStartPositionPropertyName = "ActualPointerStartPosition";
    /**
     * Written by measureCore as the pointer tip after any shift, so it never has a negative
     * coordinate once a full measure has run.
     */
    public static DependencyProperty actualPointerStartPositionProperty = DependencyProperty.register(ActualPointerStartPositionPropertyName, Point.class, PointerTooltip.class, new PropertyMetadata(new Point(0, 0), new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualPointerStartPositionPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public Point setActualPointerStartPosition(Point value)
    {
        this.setValue(PointerTooltip.actualPointerStartPositionProperty, value);
        return value;
    }
    public Point getActualPointerStartPosition()
    {
        return (Point)this.getValue(PointerTooltip.actualPointerStartPositionProperty);
    }

    public static final String ActualPointerFirstPositionPropertyName = "ActualPointerFirstPosition";
    /**
     * Outer base point of the pointer on the box edge. It is the one nearer the corner for corner
     * placements and the lower-coordinate one for middle placements; measureCore writes it.
     */
    public static DependencyProperty actualPointerFirstPositionProperty = DependencyProperty.register(ActualPointerFirstPositionPropertyName, Point.class, PointerTooltip.class, new PropertyMetadata(new Point(0, 0), new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualPointerFirstPositionPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public Point setActualPointerFirstPosition(Point value)
    {
        this.setValue(PointerTooltip.actualPointerFirstPositionProperty, value);
        return value;
    }
    public Point getActualPointerFirstPosition()
    {
        return (Point)this.getValue(PointerTooltip.actualPointerFirstPositionProperty);
    }
    public static final String ActualPointerSecondPositionPropertyName = "ActualPointerSecondPosition";
    /**
     * Second outer base point, pointerWidth further along the same edge than the first, or on its
     * other side of center for middle placements.
     */
    public static DependencyProperty actualPointerSecondPositionProperty = DependencyProperty.register(ActualPointerSecondPositionPropertyName, Point.class, PointerTooltip.class, new PropertyMetadata(new Point(0, 0), new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualPointerSecondPositionPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public Point setActualPointerSecondPosition(Point value)
    {
        this.setValue(PointerTooltip.actualPointerSecondPositionProperty, value);
        return value;
    }
    public Point getActualPointerSecondPosition()
    {
        return (Point)this.getValue(PointerTooltip.actualPointerSecondPositionProperty);
    }

    public static final String ActualBoxTopLeftPositionPropertyName = "ActualBoxTopLeftPosition";
    /**
     * Corner of the box after the shift that keeps the pointer tip at non-negative coordinates.
     * For example, a tip at y -10 puts this corner at y 10.
     */
    public static DependencyProperty actualBoxTopLeftPositionProperty = DependencyProperty.register(ActualBoxTopLeftPositionPropertyName, Point.class, PointerTooltip.class, new PropertyMetadata(new Point(0, 0), new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualBoxTopLeftPositionPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public Point setActualBoxTopLeftPosition(Point value)
    {
        this.setValue(PointerTooltip.actualBoxTopLeftPositionProperty, value);
        return value;
    }
    public Point getActualBoxTopLeftPosition()
    {
        return (Point)this.getValue(PointerTooltip.actualBoxTopLeftPositionProperty);
    }
    public static final String ActualBoxTopRightPositionPropertyName = "ActualBoxTopRightPosition";
    public static DependencyProperty actualBoxTopRightPositionProperty = DependencyProperty.register(ActualBoxTopRightPositionPropertyName, Point.class, PointerTooltip.class, new PropertyMetadata(new Point(0, 0), new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualBoxTopRightPositionPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public Point setActualBoxTopRightPosition(Point value)
    {
        this.setValue(PointerTooltip.actualBoxTopRightPositionProperty, value);
        return value;
    }
    public Point getActualBoxTopRightPosition()
    {
        return (Point)this.getValue(PointerTooltip.actualBoxTopRightPositionProperty);
    }
    public static final String ActualBoxBottomLeftPositionPropertyName = "ActualBoxBottomLeftPosition";
    public static DependencyProperty actualBoxBottomLeftPositionProperty = DependencyProperty.register(ActualBoxBottomLeftPositionPropertyName, Point.class, PointerTooltip.class, new PropertyMetadata(new Point(0, 0), new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualBoxBottomLeftPositionPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public Point setActualBoxBottomLeftPosition(Point value)
    {
        this.setValue(PointerTooltip.actualBoxBottomLeftPositionProperty, value);
        return value;
    }
    public Point getActualBoxBottomLeftPosition()
    {
        return (Point)this.getValue(PointerTooltip.actualBoxBottomLeftPositionProperty);
    }
    public static final String ActualBoxBottomRightPositionPropertyName = "ActualBoxBottomRightPosition";
    public static DependencyProperty actualBoxBottomRightPositionProperty = DependencyProperty.register(ActualBoxBottomRightPositionPropertyName, Point.class, PointerTooltip.class, new PropertyMetadata(new Point(0, 0), new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualBoxBottomRightPositionPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public Point setActualBoxBottomRightPosition(Point value)
    {
        this.setValue(PointerTooltip.actualBoxBottomRightPositionProperty, value);
        return value;
    }
    public Point getActualBoxBottomRightPosition()
    {
        return (Point)this.getValue(PointerTooltip.actualBoxBottomRightPositionProperty);
    }
    public static final String ActualBoxWidthPropertyName = "ActualBoxWidth";
    /**
     * Holds the content width, not counting the pointer. The cache check in measureCore compares
     * it against the newly measured content width.
     */
    public static DependencyProperty actualBoxWidthProperty = DependencyProperty.register(ActualBoxWidthPropertyName, Double.class, PointerTooltip.class, new PropertyMetadata(  0.0, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualBoxWidthPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public double setActualBoxWidth(double value)
    {
        this.setValue(PointerTooltip.actualBoxWidthProperty, value);
        return value;
    }
    public double getActualBoxWidth()
    {
        return (Double)this.getValue(PointerTooltip.actualBoxWidthProperty);
    }
    public static final String ActualBoxHeightPropertyName = "ActualBoxHeight";
    public static DependencyProperty actualBoxHeightProperty = DependencyProperty.register(ActualBoxHeightPropertyName, Double.class, PointerTooltip.class, new PropertyMetadata(  0.0, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualBoxHeightPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public double setActualBoxHeight(double value)
    {
        this.setValue(PointerTooltip.actualBoxHeightProperty, value);
        return value;
    }
    public double getActualBoxHeight()
    {
        return (Double)this.getValue(PointerTooltip.actualBoxHeightProperty);
    }
    public static final String ActualBoxFullHeightPropertyName = "ActualBoxFullHeight";
    /**
     * Holds the content height plus any overflow needed to reach the pointer tip. For example,
     * content 40 high with a tip at y -10 gives 50.
     */
    public static DependencyProperty actualBoxFullHeightProperty = DependencyProperty.register(ActualBoxFullHeightPropertyName, Double.class, PointerTooltip.class, new PropertyMetadata(  0.0, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualBoxFullHeightPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public double setActualBoxFullHeight(double value)
    {
        this.setValue(PointerTooltip.actualBoxFullHeightProperty, value);
        return value;
    }
    public double getActualBoxFullHeight()
    {
        return (Double)this.getValue(PointerTooltip.actualBoxFullHeightProperty);
    }
    public static final String ActualBoxFullWidthPropertyName = "ActualBoxFullWidth";
    public static DependencyProperty actualBoxFullWidthProperty = DependencyProperty.register(ActualBoxFullWidthPropertyName, Double.class, PointerTooltip.class, new PropertyMetadata(  0.0, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(ActualBoxFullWidthPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public double setActualBoxFullWidth(double value)
    {
        this.setValue(PointerTooltip.actualBoxFullWidthProperty, value);
        return value;
    }
    public double getActualBoxFullWidth()
    {
        return (Double)this.getValue(PointerTooltip.actualBoxFullWidthProperty);
    }
    public static final String PointerPointsPropertyName = "PointerPoints";
    /**
     * Null until the first full measure. After that it holds the five-point pointer polygon that
     * is also pushed into the pointer shape.
     */
    public static DependencyProperty pointerPointsProperty = DependencyProperty.register(PointerPointsPropertyName, PointCollection.class, PointerTooltip.class, new PropertyMetadata( null, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(PointerPointsPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public PointCollection setPointerPoints(PointCollection value)
    {
        this.setValue(PointerTooltip.pointerPointsProperty, value);
        return value;
    }
    public PointCollection getPointerPoints()
    {
        return (PointCollection)this.getValue(PointerTooltip.pointerPointsProperty);
    }
    public static final String PointerOutlinePointsPropertyName = "PointerOutlinePoints";
    /**
     * Null until the first full measure. After that it holds the three-point open outline: second
     * outer base, tip, first outer base.
     */
    public static DependencyProperty pointerOutlinePointsProperty = DependencyProperty.register(PointerOutlinePointsPropertyName, PointCollection.class, PointerTooltip.class, new PropertyMetadata( null, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((PointerTooltip)d).raisePropertyChanged(PointerOutlinePointsPropertyName, e.getOldValue(), e.getNewValue()); } }));
    public PointCollection setPointerOutlinePoints(PointCollection value)
    {
        this.setValue(PointerTooltip.pointerOutlinePointsProperty, value);
        return value;
    }
    public PointCollection getPointerOutlinePoints()
    {
        return (PointCollection)this.getValue(PointerTooltip.pointerOutlinePointsProperty);
    }

    /**
     * Every registered change callback ends here, including those for the output properties
     * measureCore writes. propertyChanged receives only the name, while propertyUpdated also
     * receives the old and new values. Because propertyUpdatedOverride has no case for output
     * names, writing outputs during measure does not set the invalid flag again.
     */
    protected void raisePropertyChanged(String propertyName, Object oldValue, Object newValue)
    {
        if (this.getPropertyChanged() != null)
            this.getPropertyChanged().invoke(this, new PropertyChangedEventArgs(propertyName));

        if (this.getPropertyUpdated() != null)
            this.getPropertyUpdated().invoke(this, new PropertyUpdatedEventArgs(propertyName, oldValue, newValue));
    }

    /**
     * Public and also reached through the interface accessors. Replacing it with
     * setPropertyChanged drops any earlier handler, because the setter assigns rather than
     * combines.
     */
    public PropertyChangedEventHandler propertyChanged = null;

    @Override
    public void setPropertyChanged(PropertyChangedEventHandler value)
    {
        this.propertyChanged = value;
    }
    @Override
    public PropertyChangedEventHandler getPropertyChanged()
    {
        return this.propertyChanged;
    }
    /**
     * Starts null and is combined with the internal override handler in the constructor. A later
     * plain setPropertyUpdated call replaces that combination, which would stop property changes
     * from invalidating the measure.
     */
    public PropertyUpdatedEventHandler propertyUpdated = null;

    @Override
    public void setPropertyUpdated(PropertyUpdatedEventHandler value)
    {
        this.propertyUpdated = value;
    }

    @Override
    public PropertyUpdatedEventHandler getPropertyUpdated()
    {
        return this.propertyUpdated;
    }

    /**
     * Position, visibility, location, inset and width changes mark the measure invalid. Inset and
     * width changes also clear the last position, so the next measure takes the full path. A null
     * name is ignored.
     */
    protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
    {
        if (propertyName == null)
            return;

        switch (propertyName)
        {
            case PointerPositionPropertyName:
                this.measureInvalid();
                break;
            case PointerVisibilityPropertyName:
                this.measureInvalid();
                break;
            case PointerLocationPropertyName:
                this.measureInvalid();
                break;
            case PointerInsetPropertyName:
            case PointerWidthPropertyName:
                // NaN never passes closeEnough, so the cache check in measureCore fails and the
                // geometry is rebuilt with the new inset or width.
                this._lastPosition = new Point(Double.NaN, Double.NaN);
                this.measureInvalid();
                break;
        }
    }

    public PointerTooltip()
    {
        // The style key is set before the handler and the view are wired up. Any property change
        // raised during this call therefore reaches neither propertyUpdatedOverride nor a view.
        this.setDefaultStyleKey(PointerTooltip.class);

        // Field initializers run before this body, so getPropertyUpdated is still null here; the
        // internal handler is combined onto it rather than assigned, so handlers set up later with
        // combine can coexist with it.
        this.setPropertyUpdated(FunctionDelegate.combine(this.getPropertyUpdated(), new PropertyUpdatedEventHandler() {
            @Override
            public void invoke(Object sender, PropertyUpdatedEventArgs args) {
                PointerTooltip.this.propertyUpdatedOverride(sender, args.getPropertyName(), args.getOldValue(), args.getNewValue());
            } } ) );

        // The view is constructed last and receives this control, so the control's property slots
        // and handlers already exist when the view is built.
        this.setView(new PointerTooltipView(this));
    }

    private ContentControl _contentControl;
    public ContentControl setContentControl(ContentControl value)
    {
        this._contentControl = value;
        return value;
    }
    public ContentControl getContentControl()
    {
        return this._contentControl;
    }

    /**
     * Assigned from outside; while it is null measureCore still computes pointerPoints but pushes
     * them nowhere.
     */
    private Polygon _pointerShape;
    public Polygon setPointerShape(Polygon value)
    {
        this._pointerShape = value;
        return value;
    }
    public Polygon getPointerShape()
    {
        return this._pointerShape;
    }


    /**
     * Optional like the pointer shape. When it is set, measureCore gives it the three-point
     * outline on each full measure.
     */
    private Polyline _pointerOutlineShape;
    public Polyline setPointerOutlineShape(Polyline value)
    {
        this._pointerOutlineShape = value;
        return value;
    }
    public Polyline getPointerOutlineShape()
    {
        return this._pointerOutlineShape;
    }



    /**
     * Starts false, so render measures only after something has called measureInvalid, for example
     * a change to an input property or checkContentSize. measureCore clears it on entry.
     */
    private boolean _isMeasureInvalid;
    protected boolean setIsMeasureInvalid(boolean value)
    {
        this._isMeasureInvalid = value;
        return value;
    }
    protected boolean getIsMeasureInvalid()
    {
        return this._isMeasureInvalid;
    }

    /**
     * The view decides whether the content's size differs from what it last saw. Only then is the
     * flag set, leaving the cost of the measure to the next render.
     */
    public void checkContentSize()
    {
        if (this.getView().contentSizeChanged(this.getContent()))
            this.measureInvalid();
    }
    public void measureInvalid()
    {
        this.setIsMeasureInvalid(true);
    }

    /**
     * Absolute tolerance of 0.00001. Any NaN operand makes the comparison false, which the cache
     * check relies on: the NaN start value of the last position forces the first measure down the
     * full path.
     */
    private boolean closeEnough(double a, double b)
    {
        return Math.abs(a - b) < 0.00001;
    }

    /**
     * Starts as NaN so the first measure cannot match it. Inset and width changes reset it to NaN
     * for the same reason.
     */
    Point _lastPosition = new Point(Double.NaN, Double.NaN);
    /**
     * Stores the requested location, which may be AUTO, not the resolved side. The cache check
     * compares it against the property, not against the resolved value.
     */
    PointerTooltipPointerLocation _lastLocation = PointerTooltipPointerLocation.AUTO;
    double _lastWidthDelta = 0.0;
    double _lastHeightDelta = 0.0;
    /**
     * Gets the content size from the view, then either reuses cached deltas or rebuilds all
     * pointer and box geometry. It writes the output properties and point lists and returns the
     * content size with or without the pointer overflow. The available size is passed straight to
     * the view.
     */
    public Size measureCore(Size availableSize)
    {
        // The flag is cleared before any work, so a property change raised while measuring could
        // set it again for the next render.
        this.setIsMeasureInvalid(false);

        Size size = this.getView().getDesiredContentSize(availableSize);
        double width = size.getWidth();
        double height = size.getHeight();

        // Pointer and box size unchanged since the last measure: reuse the previous deltas.
        if (_lastLocation == this.getPointerLocation() && closeEnough(_lastPosition.getX(), this.getPointerPosition().getX())  && closeEnough(_lastPosition.getY(), this.getPointerPosition().getY())
                && closeEnough(this.getActualBoxWidth(), width) && closeEnough(this.getActualBoxHeight(), height))
        {
            // Both values pass the tolerance test, so rewriting them keeps them within 0.00001 of
            // the earlier stored values.
            this.setActualBoxWidth(width);
            this.setActualBoxHeight(height);

            // Only VISIBLE adds the cached overflow. For any other visibility the content size is
            // returned, and the full-size properties keep the values from the earlier measure.
            if (this.getPointerVisibility() == Visibility.VISIBLE)
            {
                // Deltas from the last full measure. For example, content 100 by 40 with a tip at
                // (-20, -10) cached deltas of 20 and 10, so 120 by 50 is returned.
                width += _lastWidthDelta;
                height += _lastHeightDelta;

                this.setActualBoxFullWidth(this.getActualBoxWidth() + _lastWidthDelta);
                this.setActualBoxFullHeight(this.getActualBoxHeight() + _lastHeightDelta);
            }

            return new Size(width, height);
        }

        // The eight anchors of the unshifted box: four corners and four edge midpoints. For a 100
        // by 40 box, for instance, leftMiddle is (0, 20) and bottomMiddle is (50, 40).
        Point topLeft = new Point(0, 0);
        Point topMiddle = new Point(0.5 * width, 0);
        Point topRight = new Point(width, 0);
        Point bottomRight = new Point(width, height);
        Point bottomMiddle = new Point(0.5 * width, height);
        Point bottomLeft = new Point(0, height);
        Point leftMiddle = new Point(0, 0.5 * height);
        Point rightMiddle = new Point(width, 0.5 * height);

        // These start at the origin and keep that value if no placement case below matches.
        Point pointerFirstOuter = new Point(0, 0);
        Point pointerSecondOuter = new Point(0, 0);

        Point pointerFirstInner = new Point(0, 0);
        Point pointerSecondInner = new Point(0, 0);

        double pointerInset = this.getPointerInset();
        double pointerWidth = this.getPointerWidth();
        PointerTooltipPointerLocation pointerLocation = this.getPointerLocation();
        Point pointerPosition = this.getPointerPosition();

        // Squared distances are enough to find the nearest anchor, so no square root is taken.
        // closest ends as the smallest of the eight values, unless a NaN coordinate in the pointer
        // position makes it NaN.
        double closest = Double.MAX_VALUE;

        // Example with a 100 by 40 box and the pointer at (-20, 10): distTopLeft is 400 + 100 =
        // 500, and distLeftMiddle is also 400 + 100 = 500.
        double distTopLeft = Math.pow(topLeft.getX() - pointerPosition.getX(), 2) + Math.pow(topLeft.getY() - pointerPosition.getY(), 2);
        double distTopMiddle = Math.pow(topMiddle.getX() - pointerPosition.getX(), 2) + Math.pow(topMiddle.getY() - pointerPosition.getY(), 2);
        double distTopRight = Math.pow(topRight.getX() - pointerPosition.getX(), 2) + Math.pow(topRight.getY() - pointerPosition.getY(), 2);
        double distRightMiddle = Math.pow(rightMiddle.getX() - pointerPosition.getX(), 2) + Math.pow(rightMiddle.getY() - pointerPosition.getY(), 2);
        double distBottomRight = Math.pow(bottomRight.getX() - pointerPosition.getX(), 2) + Math.pow(bottomRight.getY() - pointerPosition.getY(), 2);
        double distBottomMiddle = Math.pow(bottomMiddle.getX() - pointerPosition.getX(), 2) + Math.pow(bottomMiddle.getY() - pointerPosition.getY(), 2);
        double distBottomLeft = Math.pow(bottomLeft.getX() - pointerPosition.getX(), 2) + Math.pow(bottomLeft.getY() - pointerPosition.getY(), 2);
        double distLeftMiddle = Math.pow(leftMiddle.getX() - pointerPosition.getX(), 2) + Math.pow(leftMiddle.getY() - pointerPosition.getY(), 2);

        closest = Math.min(closest, distTopLeft);
        closest = Math.min(closest, distTopMiddle);
        closest = Math.min(closest, distTopRight);
        closest = Math.min(closest, distRightMiddle);
        closest = Math.min(closest, distBottomRight);
        closest = Math.min(closest, distBottomMiddle);
        closest = Math.min(closest, distBottomLeft);
        closest = Math.min(closest, distLeftMiddle);

        // In auto mode the pointer goes to the box anchor nearest the pointer position.
        if (pointerLocation == PointerTooltipPointerLocation.AUTO)
        {
            // The checks run in a fixed order and a later match overwrites an earlier one, so ties
            // go to the last matching anchor. With the 500 and 500 tie above, LEFTTOP is replaced
            // by LEFTMIDDLE. If the box has zero size, all eight distances are equal and
            // BOTTOMMIDDLE wins.
            if (closest == distTopLeft)
            {
                pointerLocation = PointerTooltipPointerLocation.LEFTTOP;

                // Which edge of the nearest corner to use is decided by x alone. For example, a
                // pointer at (5, -30) gives TOPLEFT, while a pointer at (-30, -5) gives LEFTTOP.
                if (pointerPosition.getX() >= topLeft.getX())
                    pointerLocation = PointerTooltipPointerLocation.TOPLEFT;
            }

            if (closest == distLeftMiddle)
                pointerLocation = PointerTooltipPointerLocation.LEFTMIDDLE;

            if (closest == distBottomLeft)
            {
                pointerLocation = PointerTooltipPointerLocation.LEFTBOTTOM;

                if (pointerPosition.getX() >= bottomLeft.getX())
                    pointerLocation = PointerTooltipPointerLocation.BOTTOMLEFT;
            }

            if (closest == distTopRight)
            {
                pointerLocation = PointerTooltipPointerLocation.RIGHTTOP;

                // The mirrored test for the right side: a pointer at x beyond the right edge picks
                // the right edge, otherwise the top edge.
                if (pointerPosition.getX() <= topRight.getX())
                    pointerLocation = PointerTooltipPointerLocation.TOPRIGHT;
            }

            if (closest == distRightMiddle)
                pointerLocation = PointerTooltipPointerLocation.RIGHTMIDDLE;

            if (closest == distBottomRight)
            {
                pointerLocation = PointerTooltipPointerLocation.RIGHTBOTTOM;

                if (pointerPosition.getX() <= bottomRight.getX())
                    pointerLocation = PointerTooltipPointerLocation.BOTTOMRIGHT;
            }

            // The two middle anchors are checked last, so they take precedence over any corner or
            // side anchor at the same distance.
            pointerLocation = closest == distTopMiddle ? PointerTooltipPointerLocation.TOPMIDDLE : pointerLocation;
            if (closest == distBottomMiddle)
                pointerLocation = PointerTooltipPointerLocation.BOTTOMMIDDLE;
        }

        // If the location is still AUTO here, because a NaN position matched no anchor, no case
        // applies and all four base points stay at the origin.
        switch (pointerLocation)
        {
            case TOPRIGHT:
                // Each corner case places the outer points on the box edge, pointerInset and
                // pointerInset plus pointerWidth from the corner, and the inner points 3 units
                // further into the box. For example, a box 100 wide with the defaults gives outer
                // x values of 92.5 and 87.5.
                pointerFirstOuter = new Point(topRight.getX() - pointerInset, topLeft.getY());
                pointerSecondOuter = new Point(topRight.getX() - pointerInset - pointerWidth, topLeft.getY());

                pointerFirstInner = new Point(topRight.getX() - pointerInset, topLeft.getY() + 3);
                pointerSecondInner = new Point(topRight.getX() - pointerInset - pointerWidth, topLeft.getY() + 3);
                break;
            case TOPLEFT:
                pointerFirstOuter = new Point(topLeft.getX() + pointerInset, topLeft.getY());
                pointerSecondOuter = new Point(topLeft.getX() + pointerInset + pointerWidth, topLeft.getY());

                pointerFirstInner = new Point(topLeft.getX() + pointerInset, topLeft.getY() + 3);
                pointerSecondInner = new Point(topLeft.getX() + pointerInset + pointerWidth, topLeft.getY() + 3);
                break;
            case TOPMIDDLE:
                // Middle cases center the pair on the edge midpoint. For example, a 100 wide box
                // with pointerWidth 5 gives outer x values of 47.5 and 52.5 at y 0, and inner
                // points at y 3.
                pointerFirstOuter = new Point(((topLeft.getX() + topRight.getX()) / 2.0) - (pointerWidth / 2.0), topLeft.getY());
                pointerSecondOuter = new Point(((topLeft.getX() + topRight.getX()) / 2.0) + (pointerWidth / 2.0), topLeft.getY());

                pointerFirstInner = new Point(((topLeft.getX() + topRight.getX()) / 2.0) - (pointerWidth / 2.0), topLeft.getY() + 3);
                pointerSecondInner = new Point(((topLeft.getX() + topRight.getX()) / 2.0) + (pointerWidth / 2.0), topLeft.getY() + 3);
                break;

            case RIGHTTOP:
                // Side placements swap axes: the outer points sit on x equal to the box's right
                // edge, and the inner points sit 3 units to the left of it.
                pointerFirstOuter = new Point(topRight.getX(), topRight.getY() + pointerInset);
                pointerSecondOuter = new Point(topRight.getX(), topRight.getY() + pointerInset + pointerWidth);

                pointerFirstInner = new Point(topRight.getX() - 3, topRight.getY() + pointerInset);
                pointerSecondInner = new Point(topRight.getX() - 3, topRight.getY() + pointerInset + pointerWidth);
                break;
            case RIGHTMIDDLE:
                pointerFirstOuter = new Point(topRight.getX(), ((topRight.getY() + bottomRight.getY()) / 2.0) - (pointerWidth / 2.0));
                pointerSecondOuter = new Point(topRight.getX(), ((topRight.getY() + bottomRight.getY()) / 2.0) + (pointerWidth / 2.0));

                pointerFirstInner = new Point(topRight.getX() - 3, ((topRight.getY() + bottomRight.getY()) / 2.0) - (pointerWidth / 2.0));
                pointerSecondInner = new Point(topRight.getX() - 3, ((topRight.getY() + bottomRight.getY()) / 2.0) + (pointerWidth / 2.0));
                break;
            case RIGHTBOTTOM:
                pointerFirstOuter = new Point(bottomRight.getX(), bottomRight.getY() - pointerInset);
                pointerSecondOuter = new Point(bottomRight.getX(), bottomRight.getY() - pointerInset - pointerWidth);

                pointerFirstInner = new Point(bottomRight.getX() - 3, bottomRight.getY() - pointerInset);
                pointerSecondInner = new Point(bottomRight.getX() - 3, bottomRight.getY() - pointerInset - pointerWidth);
                break;
            case BOTTOMRIGHT:
                pointerFirstOuter = new Point(bottomRight.getX() - pointerInset, bottomRight.getY());
                pointerSecondOuter = new Point(bottomRight.getX() - pointerInset - pointerWidth, bottomRight.getY());

                pointerFirstInner = new Point(bottomRight.getX() - pointerInset, bottomRight.getY() - 3);
                pointerSecondInner = new Point(bottomRight.getX() - pointerInset - pointerWidth, bottomRight.getY() - 3);
                break;
            case BOTTOMMIDDLE:
                pointerFirstOuter = new Point(((bottomLeft.getX() + bottomRight.getX()) / 2.0) - (pointerWidth / 2.0), bottomRight.getY());
                pointerSecondOuter = new Point(((bottomLeft.getX() + bottomRight.getX()) / 2.0) + (pointerWidth / 2.0), bottomRight.getY());

                pointerFirstInner = new Point(((bottomLeft.getX() + bottomRight.getX()) / 2.0) - (pointerWidth / 2.0), bottomRight.getY() - 3);
                pointerSecondInner = new Point(((bottomLeft.getX() + bottomRight.getX()) / 2.0) + (pointerWidth / 2.0), bottomRight.getY() - 3);
                break;
            case BOTTOMLEFT:
                pointerFirstOuter = new Point(bottomLeft.getX() + pointerInset, bottomLeft.getY());
                pointerSecondOuter = new Point(bottomLeft.getX() + pointerInset + pointerWidth, bottomLeft.getY());

                pointerFirstInner = new Point(bottomLeft.getX() + pointerInset, bottomLeft.getY() - 3);
                pointerSecondInner = new Point(bottomLeft.getX() + pointerInset + pointerWidth, bottomLeft.getY() - 3);
                break;
            case LEFTBOTTOM:
                pointerFirstOuter = new Point(topLeft.getX(), bottomLeft.getY() - pointerInset);
                pointerSecondOuter = new Point(topLeft.getX(), bottomLeft.getY() - pointerInset - pointerWidth);

                pointerFirstInner = new Point(topLeft.getX() + 3, bottomLeft.getY() - pointerInset);
                pointerSecondInner = new Point(topLeft.getX() + 3, bottomLeft.getY() - pointerInset - pointerWidth);
                break;
            case LEFTMIDDLE:
                pointerFirstOuter = new Point(topLeft.getX(), ((topLeft.getY() + bottomLeft.getY()) / 2.0) - (pointerWidth / 2.0));
                pointerSecondOuter = new Point(topLeft.getX(), ((topLeft.getY() + bottomLeft.getY()) / 2.0) + (pointerWidth / 2.0));

                pointerFirstInner = new Point(topLeft.getX() + 3, ((topLeft.getY() + bottomLeft.getY()) / 2.0) - (pointerWidth / 2.0));
                pointerSecondInner = new Point(topLeft.getX() + 3, ((topLeft.getY() + bottomLeft.getY()) / 2.0) + (pointerWidth / 2.0));
                break;
            case LEFTTOP:
                pointerFirstOuter = new Point(topLeft.getX(), topLeft.getY() + pointerInset);
                pointerSecondOuter = new Point(topLeft.getX(), topLeft.getY() + pointerInset + pointerWidth);

                pointerFirstInner = new Point(topLeft.getX() + 3, topLeft.getY() + pointerInset);
                pointerSecondInner = new Point(topLeft.getX() + 3, topLeft.getY() + pointerInset + pointerWidth);
                break;
        }

        // These hold the corners after shifting. The unshifted corners stay in use below as the
        // zero reference for both tests.
        Point newTopLeft = topLeft;
        Point newTopRight = topRight;
        Point newBottomLeft = bottomLeft;
        Point newBottomRight = bottomRight;

        // A copy, so clamping the tip does not change the pointerPosition read from the property.
        Point pointerTip = new Point(pointerPosition.getX(), pointerPosition.getY());

        double actualHeight;
        double actualWidth;

        // A pointer tip above or left of the box shifts the box so the tip stays at zero.
        if (pointerTip.getY() < topLeft.getY())
        {
            // Example: a tip at y -10 gives diff 10. The tip moves to y 0, the box and base points
            // move down by 10, and the full height becomes content height plus 10.
            double diff = topLeft.getY() - pointerTip.getY();

            pointerTip = new Point(pointerTip.getX(), 0);

            newTopLeft = new Point(topLeft.getX(), topLeft.getY() + diff);
            newTopRight = new Point(topRight.getX(), topRight.getY() + diff);
            newBottomLeft = new Point(bottomLeft.getX(), bottomLeft.getY() + diff);
            newBottomRight = new Point(bottomRight.getX(), bottomRight.getY() + diff);

            pointerFirstOuter = new Point(pointerFirstOuter.getX(), pointerFirstOuter.getY() + diff);
            pointerSecondOuter = new Point(pointerSecondOuter.getX(), pointerSecondOuter.getY() + diff);

            pointerFirstInner = new Point(pointerFirstInner.getX(), pointerFirstInner.getY() + diff);
            pointerSecondInner = new Point(pointerSecondInner.getX(), pointerSecondInner.getY() + diff);

            // This is the only branch that changes the box's vertical position. The else branch
            // only grows the height when the tip is below the box, for example a tip at y 60 with
            // content 40 high gives 60.
            actualHeight = height + diff;
        }
        else
            actualHeight = Math.max(pointerTip.getY(), height);

        // Works like the vertical case but on x. It applies to the already vertically shifted
        // corners, so a tip above and left of the box shifts the box on both axes.
        if (pointerTip.getX() < topLeft.getX())
        {
            double diff = topLeft.getX() - pointerTip.getX();

            pointerTip = new Point(0, pointerTip.getY());

            // Example: a box 100 wide with the tip at x -20 gives a full width of 120, with the
            // box spanning x 20 to 120.
            actualWidth = width + diff;

            newTopLeft = new Point(newTopLeft.getX() + diff, newTopLeft.getY());
            newTopRight = new Point(newTopRight.getX() + diff, newTopRight.getY());
            newBottomLeft = new Point(newBottomLeft.getX() + diff, newBottomLeft.getY());
            newBottomRight = new Point(newBottomRight.getX() + diff, newBottomRight.getY());

            pointerFirstOuter = new Point(pointerFirstOuter.getX() + diff, pointerFirstOuter.getY());
            pointerSecondOuter = new Point(pointerSecondOuter.getX() + diff, pointerSecondOuter.getY());

            pointerFirstInner = new Point(pointerFirstInner.getX() + diff, pointerFirstInner.getY());
            pointerSecondInner = new Point(pointerSecondInner.getX() + diff, pointerSecondInner.getY());
        }
        else
            actualWidth = Math.max(pointerTip.getX(), width);

        // From here on the corner names refer to the shifted box; they feed the corner output
        // properties below.
        topLeft = newTopLeft;
        topRight = newTopRight;
        bottomLeft = newBottomLeft;
        bottomRight = newBottomRight;

        // These are zero when the tip lies inside the box's span on an axis. They are cached for
        // the fast path, which adds them back to the content size.
        double heightDelta = actualHeight - height;
        double widthDelta = actualWidth - width;

        // Cached with the requested location and position, and the box size stored below, so an
        // unchanged pointer and box can skip this computation on the next measure.
        this._lastWidthDelta = widthDelta;
        this._lastHeightDelta = heightDelta;
        this._lastLocation = this.getPointerLocation();
        this._lastPosition = this.getPointerPosition();

        // The tip, both outer points and the box size are written before the point lists are
        // built, because the lists below read the tip and outer points back through their getters.
        this.setActualPointerStartPosition(pointerTip);

        this.setActualPointerFirstPosition(pointerFirstOuter);
        this.setActualPointerSecondPosition(pointerSecondOuter);

        this.setActualBoxWidth(width);
        this.setActualBoxHeight(height);
        this.setActualBoxFullWidth(actualWidth);
        this.setActualBoxFullHeight(actualHeight);

        this.setActualBoxTopLeftPosition(topLeft);
        this.setActualBoxTopRightPosition(topRight);
        this.setActualBoxBottomRightPosition(bottomRight);
        this.setActualBoxBottomLeftPosition(bottomLeft);

        // Five points in drawing order: second inner, second outer, tip, first outer, first inner.
        // Closing the polygon runs from the first inner point back to the second, 3 units inside
        // the box.
        PointCollection collection1 = new PointCollection();

        collection1.add(pointerSecondInner);
        collection1.add(this.getActualPointerSecondPosition());
        collection1.add(this.getActualPointerStartPosition());
        collection1.add(this.getActualPointerFirstPosition());
        collection1.add(pointerFirstInner);

        this.setPointerPoints(collection1);

        // Each full measure creates a new collection and gives it to both the property and the
        // shape, so the shape and the property refer to the same instance.
        if (this.getPointerShape() != null)
            this.getPointerShape().setPoints(collection1);

        // Three points that leave out the inner segment, so the outline covers only the two sides
        // running to the tip.
        PointCollection collection2 = new PointCollection();
        collection2.add(this.getActualPointerSecondPosition());
        collection2.add(this.getActualPointerStartPosition());
        collection2.add(this.getActualPointerFirstPosition());

        this.setPointerOutlinePoints(collection2);

        if (this.getPointerOutlineShape() != null)
            this.getPointerOutlineShape().setPoints(collection2);

        // Only COLLAPSED drops the overflow here, while the cached path adds it only for VISIBLE;
        // any other visibility value is handled differently by the two paths.
        if (this.getPointerVisibility() == Visibility.COLLAPSED)
            return new Size(width, height);
        else
            return new Size(actualWidth, actualHeight);
    }

    /**
     * unbind reads the view's container, so it runs before the view is torn down.
     */
    public void destroy()
    {
        this.unbind();
        this.getView().destroy();
    }

    /**
     * The content is measured with an unbounded size, separately from the width and height given
     * to render, which only the view receives. Geometry is rebuilt only while the invalid flag is
     * set.
     */
    public void render(double availableWidth, double availableHeight)
    {
        if (this.getIsMeasureInvalid())
            measureCore(new Size(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY));

        this.getView().render(availableWidth, availableHeight);
    }

    private EventProxy _eventSink;
    public EventProxy setEventSink(EventProxy value)
    {
        this._eventSink = value;
        return value;
    }
    public EventProxy getEventSink()
    {
        return this._eventSink;
    }

    private boolean _bound = false;
    /**
     * Binding requires an event sink and a view container, and happens at most once until unbind
     * clears the flag.
     */
    public void bind()
    {
        if (!_bound && this.getEventSink() != null && this.getView().getContainer() != null)
        {
            _bound = true;
            // The source key joins a fixed prefix with the hash code; unbind builds the same
            // string, so both must stay in step for unbinding to match.
            this.getEventSink().bindToSource(this.getView().getContainer(), "pointerTooltip" + hashCode());
        }
    }
    /**
     * Does nothing unless bound. When bound, the sink is dropped in every case, so binding again
     * requires a new sink through setEventSink.
     */
    public void unbind()
    {
        if (_bound)
        {
            if (this.getEventSink() != null && this.getView().getContainer() != null)
            {
                // The flag is cleared only when the sink and container are both present to undo
                // the binding.
                _bound = false;
                this.getEventSink().unbindFromSource(this.getView().getContainer(), "pointerTooltip" + hashCode());
            }

            this.setEventSink(null);
        }
    }

    private PointerTooltipStyle _pointerTooltipStyle;
    public PointerTooltipStyle setPointerTooltipStyle(PointerTooltipStyle value)
    {
        this._pointerTooltipStyle = value;
        return value;
    }
    public PointerTooltipStyle getPointerTooltipStyle()
    {
        return this._pointerTooltipStyle;
    }

    /**
     * Pure delegation to the view; it does not trigger a measure, so the data reflects the last
     * render or measure.
     */
    public PointerTooltipVisualData exportVisualData()
    {
        return this.getView().exportVisualData();
    }

}
