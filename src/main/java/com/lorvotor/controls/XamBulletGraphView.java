/*
 * Draws a bullet graph on a container's rendering context and keeps the theme brushes apart from
 * brushes the user sets. The backing implementation lays out the Path and TextBlock objects owned
 * here, and this class paints them. The constructor creates the four gauge paths and the element
 * lists, and onInit applies default brushes. onContainerProvided then hooks the container's size
 * and invalidation events, sizes the viewports, applies the style and paints once. Layout is
 * deferred: scheduleArrange sets _scheduled and queues arrange, and invalidation, flush or the
 * queued action runs it once before the next render. The create, activate, deactivate and destroy
 * methods keep the lists that render and exportViewShapes walk.
 */
package com.lorvotor.controls;

class XamBulletGraphView
{
    /**
     * Added to every measured label width and returned alone for a label with no text; at 0,
     * getDesiredWidth returns exactly the measured width, or 0.
     */
    private static final double TEXT_MARGIN = 0; 
    
    /**
     * Receives the brushes and viewports set here, and its arrangeGauge fills the paths and labels
     * this class paints.
     */
    private XamBulletGraphImplementation __bulletGraph;
    /**
     * Filled by rangePathCreate. render and exportViewShapes read ranges from _rangesInOrder
     * instead, so a range path is drawn only once it appears in that list.
     */
    private List__1<Path> _activeRangePaths;
    /**
     * Filled by pathCreate. render hands every entry to the context, and exportViewShapes keeps
     * only the visible ones and reports them as tick marks.
     */
    private List__1<Path> _activePaths;
    /**
     * Scale labels from labelCreate, painted by render and exported by exportViewShapes when
     * visible.
     */
    private List__1<TextBlock> _activeLabels;
    /**
     * Titles are created and destroyed through this list, but render and exportViewShapes do not
     * read it.
     */
    private List__1<TextBlock> _activeTitles;
    private RenderingContext _context;
    private ComponentContainer _container;
    private static BrushCollection rangeBrushes = null;
    private static BrushCollection rangeOutlines = null;
    
    private static Dictionary__2<String, Brush> gradientBrushes = new Dictionary__2<String, Brush>(new TypeInfo(String.class), new TypeInfo(Brush.class));
    
    /**
     * Default range brushes: restored on the graph when the user clears the range brushes, and
     * picked by index for a tooltip when a range has no brush of its own.
     */
    BrushCollection _rangeBrushes;
    BrushCollection _rangeOutlines;
	
    /**
     * Label height cached by updateStyle for the current font; getLabelSize uses it as every
     * label's height.
     */
    private double _currentFontHeight;
    /**
     * The user fields below hold brushes set from outside, recorded by onBrushChanged. updateBrush
     * applies a theme brush only while the matching field is null, so user choices survive a
     * restyle.
     */
    private BrushCollection _userRangeBrushes = null;
    private Brush _userValueBrush;
    private Brush _userNeedleBrush;
    private Brush _userBackingBrush;
    private Brush _userValueOutline;
    private Brush _userNeedleOutline;
    private Brush _userBackingOutline;
    private Brush _userScaleBrush;
    private Brush _userTickBrush;
    private Brush _userMinorTickBrush;
    private BrushCollection _userRangeOutlines = null;
    /**
     * True while this class sets brushes on the graph itself, so the change notifications this
     * causes are not recorded as user choices.
     */
    private boolean _ignoreBrushChanged = false;
    /**
     * Keys looked up in _actualBrushes by updateBrushes, and the case labels in updateBrush.
     */
    private String[] _brushNames = new String[]{"value", "targetvalue", "backing", "scale", "tick", "minortick", "label"};
    private String _tooltipType = null;
    /**
     * Starts at -1 and is passed unchanged to getToolTipInfo.
     */
    private int _tooltipIndex = -1;
    private CustomContent _tooltip;
    private int _hideTooltipTimeoutId;
    private boolean _toolTipShowPending;
    private int _showTooltipTimeoutId;
    private Point _tooltipPoint;
    private boolean _toolTipVisible;
    private LinearGraphTooltipDataContext _toolTipContext;
	private int _showTooltipTimeout;
    /**
     * Fill for labels given no brush of their own; black until updateBrush receives a "label"
     * entry.
     */
    private Brush _labelBrush;
    {
        // The instance initializer runs before the constructor body, so the label brush exists
        // from construction on.
        this._labelBrush = new Brush();
        this._labelBrush.setFill("black");
    }
    private Brush _fontBrush;
    private String _font = null;
	

    /**
     * @hidden 
     * @internal
     */
    public XamBulletGraphView(XamBulletGraphImplementation gauge)
    {
        this.setBulletGraph(gauge);
        // Starts empty, so until entries are added, updateBrushes looks up null for each name and
        // updateBrush does nothing.
        this._actualBrushes = new Dictionary__2<String, Dictionary__2<String, Brush>>(new TypeInfo(String.class), new TypeInfo(Dictionary__2.class, new TypeInfo[] {}));
        // The four gauge paths exist from construction, so their getters, render and
        // exportViewShapes never see null.
        this._targetValuePath = new Path();
        this._valuePath = new Path();
        this._scalePath = new Path();
        this._backingPath = new Path();
        this.setActiveRangePaths(new List__1<Path>(new TypeInfo(Path.class)));
        this.setActivePaths(new List__1<Path>(new TypeInfo(Path.class)));
        this.setActiveLabels(new List__1<TextBlock>(new TypeInfo(TextBlock.class)));
        this.setActiveTitles(new List__1<TextBlock>(new TypeInfo(TextBlock.class)));
    }

    protected XamBulletGraphImplementation setBulletGraph(XamBulletGraphImplementation value)
	{
	    this.__bulletGraph = value;
	    return value;
	}

    protected XamBulletGraphImplementation getBulletGraph()
	{
	    return this.__bulletGraph;
	}

	List__1<Path> setActiveRangePaths(List__1<Path> value)
	{
	    this._activeRangePaths = value;
	    return value;
	}

	List__1<Path> getActiveRangePaths()
	{
	    return this._activeRangePaths;
	}

	List__1<Path> setActivePaths(List__1<Path> value)
	{
	    this._activePaths = value;
	    return value;
	}

	List__1<Path> getActivePaths()
	{
	    return this._activePaths;
	}

	List__1<TextBlock> setActiveLabels(List__1<TextBlock> value)
	{
	    this._activeLabels = value;
	    return value;
	}

	List__1<TextBlock> getActiveLabels()
	{
	    return this._activeLabels;
	}

	List__1<TextBlock> setActiveTitles(List__1<TextBlock> value)
	{
	    this._activeTitles = value;
	    return value;
	}

	List__1<TextBlock> getActiveTitles()
	{
	    return this._activeTitles;
	}




    /**
     * @hidden 
     * @internal
     */
    public void onInit()
    {
        // Once this runs, getToolTipInfo returns a result instead of null.
        this.setToolTipContext(new LinearGraphTooltipDataContext());
        this._showTooltipTimeout = this.getBulletGraph().getShowToolTipTimeout();
        // Suppresses change tracking so the defaults below are not stored as user brushes; the
        // flag must be reset at the end, or later user changes would be ignored.
        this._ignoreBrushChanged = true;

        Brush b = new Brush();
        b.setFill("#778899");
        this.getBulletGraph().setValueBrush(b);
        b = new Brush();
        b.setFill("#CED3D8");
        this.getBulletGraph().setTargetValueBrush(b);
        b = new Brush();
        b.setFill("#B2B9C0");
        this.getBulletGraph().setTargetValueOutline(b);

        b = new Brush();
        b.setFill("#617583");
        this.getBulletGraph().setTickBrush(b);
        b = new Brush();
        b.setFill("rgba(100,107,114,.74)");
        this.getBulletGraph().setMinorTickBrush(b);

        this._ignoreBrushChanged = false;
    }

    // Public API
    public Path getTargetValuePath()
    {
        return this._targetValuePath;
    }

    public Path getValuePath()
    {
        return this._valuePath;
    }

    public Path getScalePath()
    {
        return this._scalePath;
    }

    public Path getBackingPath()
    {
        return this._backingPath;
    }

    private void getDefaultColors()
    {
        this._ignoreBrushChanged = true;

        this._ignoreBrushChanged = false;
    }


    private Dictionary__2<String, Dictionary__2<String, Brush>> _actualBrushes;

    /**
     * Reapplies the fill and outline entries of each name in _brushNames through updateBrush,
     * under suppression so the brushes it sets do not land in the user fields.
     */
    private void updateBrushes()
    {
        this._ignoreBrushChanged = true;
        int len = this._brushNames.length;
        for (int i = 0; i < len; i++)
        {
            String bname = this._brushNames[i];
            this.updateBrush(bname, this._actualBrushes.getItem(bname));
        }

        this._ignoreBrushChanged = false;
    }

    private void updateBrush(String bname, Dictionary__2<String, Brush> colors)
    {
        // A name with no entry in _actualBrushes leaves the graph's current brushes untouched.
        if (colors == null)
        {
            return;
        }

        Brush fillBrush = colors.getItem("fill");
        Brush outlineBrush = colors.getItem("outline");
        // bname always comes from _brushNames here, so it is never null, which a string switch
        // would reject.
        switch (bname)
        {
            case "targetvalue":
                // Fill and outline are checked apart: a user who set only TargetValueBrush keeps
                // it, while the theme outline is still applied.
                if (this._userNeedleBrush == null)
                {
                    this.getBulletGraph().setTargetValueBrush(fillBrush);
                }
                if (this._userNeedleOutline == null)
                {
                    this.getBulletGraph().setTargetValueOutline(outlineBrush);
                }
                break;

            case "value":
                if (this._userValueBrush == null)
                {
                    this.getBulletGraph().setValueBrush(fillBrush);
                }
                if (this._userValueOutline == null)
                {
                    this.getBulletGraph().setValueOutline(outlineBrush);
                }
                break;

            case "backing":
                if (this._userBackingBrush == null)
                {
                    this.getBulletGraph().setBackingBrush(fillBrush);
                }
                if (this._userBackingOutline == null)
                {
                    this.getBulletGraph().setBackingOutline(outlineBrush);
                }
                break;

            case "tick":
                if (this._userTickBrush == null)
                {
                    this.getBulletGraph().setTickBrush(fillBrush);
                }
                break;

            case "minortick":
                if (this._userMinorTickBrush == null)
                {
                    this.getBulletGraph().setMinorTickBrush(fillBrush);
                }
                break;

            case "label":
                // The label brush has no user override and is replaced unconditionally.
                this._labelBrush = fillBrush;
                break;

        }
    }

    // Events
    public void onBrushChanged(String name, Object oldValue, Object newValue)
    {
        // Both values must be Brush or null; anything else fails the cast.
        Brush oldvalue = (Brush)oldValue;
        Brush newvalue = (Brush)newValue;

        // Changes made while this class sets brushes itself fall through here, leaving the user
        // fields as they were.
        if (this._ignoreBrushChanged != true)
        {

            // A null name becomes "" so the switch does not throw; names that match no case change
            // no user field.
            switch (name == null ? "" : name)
            {
                case "TargetValueBrush":
                    this._userNeedleBrush = newvalue;
                    break;

                case "TargetValueOutline":
                    this._userNeedleOutline = newvalue;
                    break;

                case "BackingBrush":
                    this._userBackingBrush = newvalue;
                    break;

                case "BackingOutline":
                    this._userBackingOutline = newvalue;
                    break;

                case "ValueBrush":
                    this._userValueBrush = newvalue;
                    break;

                case "ValueOutline":
                    this._userValueOutline = newvalue;
                    break;

                case "TickBrush":
                    this._userTickBrush = newvalue;
                    break;

                case "MinorTickBrush":
                    this._userMinorTickBrush = newvalue;
                    break;

            }

            // Clearing a brush lets the theme value return. For example, setting ValueBrush to
            // null clears _userValueBrush, and updateBrushes then sets the "value" fill from
            // _actualBrushes if that entry exists.
            if (newvalue == null)
            {
                this.updateBrushes();
            }

        }


    }
    /**
     * Keeps the user's range brushes; null means the user cleared them, so the default collection
     * is put back on the graph.
     */
    public void onRangeBrushesChanged(BrushCollection oldValue, BrushCollection newValue)
    {
        if (this._ignoreBrushChanged != true)
        {
            this._userRangeBrushes = newValue;
            if (this._userRangeBrushes == null)
            {
                this.getBulletGraph().setRangeBrushes(this._rangeBrushes);
            }

        }
    }
    /**
     * Same as onRangeBrushesChanged, for range outlines.
     */
    public void onRangeOutlinesChanged(BrushCollection oldValue, BrushCollection newValue)
    {
        if (this._ignoreBrushChanged != true)
        {
            this._userRangeOutlines = newValue;
            if (this._userRangeOutlines == null)
            {
                this.getBulletGraph().setRangeOutlines(this._rangeOutlines);
            }

        }
    }
    /**
     * Order matters: colors first, then font and font height, then a deferred layout so arrange
     * measures with the new font.
     */
    public void styleUpdated()
    {
        this.getDefaultColors();
        this.updateStyle();
        this.scheduleArrange();


    }


	
	protected boolean setToolTipVisible(boolean value) {
		_toolTipVisible = value;
	    return value;
	}
	
	protected boolean getToolTipVisible() {
	    return _toolTipVisible;
	}
	
	protected boolean setToolTipShowPending(boolean value) {
		_toolTipShowPending = value;
	    return value;
	}
	
	protected boolean getToolTipShowPending() {
	    return _toolTipShowPending;
	}
	
	protected LinearGraphTooltipDataContext setToolTipContext(LinearGraphTooltipDataContext value) {
		_toolTipContext = value;
	    return value;
	}
	
	protected LinearGraphTooltipDataContext getToolTipContext() {
	    return _toolTipContext;
	}

		
	// Calculate point relative to container object.
	public Point pointToClent(Point screenPoint) {
		// The offsets come as a Size, with width as the x offset and height as the y offset. For
		// example, screen (120,50) with offsets (20,10) gives (100,40).
		Size o = this.getContainer().getOffsets();
		return new Point(screenPoint.getX() - o.getWidth(), screenPoint.getY() - o.getHeight());
	}
	
	/**
	 * Builds a new context on each call from the graph's current state; an unknown or null type
	 * returns an empty context.
	 */
	private LinearGraphTooltipDataContext resolveTooltipContext(String type, int index) {
		LinearGraphTooltipDataContext context = new LinearGraphTooltipDataContext();
		switch (type == null ? "" : type) {
			case "range":
                // index must be a valid range position; it is read directly from the list's
                // backing array.
                XamLinearGraphRangeImplementation range = this.getBulletGraph().getRanges().inner[index];
                context.setItem(range);
                context.setItemName(range.getName());
                // The label is the range name, a colon, then the start and end values joined by a
                // hyphen.
                context.setLabel(range.getName() + ": " + NumberUtil.doubleToString(range.getStartValue())  +"-"+ NumberUtil.doubleToString(range.getEndValue()));
                Brush rangeBrush = range.getBrush(), rangeOutline = range.getOutline();
                // A range without its own brush or outline takes the default collection's entry
                // for its index, so the tooltip matches what was drawn.
                context.setBrush(rangeBrush == null ? this.getBulletGraph().getBrushByIndex(index, _rangeBrushes) : rangeBrush);
                context.setOutline(rangeOutline == null ? this.getBulletGraph().getBrushByIndex(index, _rangeOutlines) : rangeOutline);
                context.setThickness(range.getStrokeThickness());
				break;

			case "value": 
                context.setItem(this.getBulletGraph().getValue());
                context.setItemName(this.getBulletGraph().getValueName());
                // Without a value name, the label is just the formatted number.
                context.setLabel(this.getBulletGraph().getValueName() != null ? this.getBulletGraph().getValueName() + ": "+ NumberUtil.doubleToString(this.getBulletGraph().getValue()) :  NumberUtil.doubleToString(this.getBulletGraph().getValue()));
                context.setBrush(this.getBulletGraph().getValueBrush());
                context.setOutline(this.getBulletGraph().getValueOutline());
                context.setThickness(this.getBulletGraph().getValueStrokeThickness());
                break;

            case "targetvalue":
                context.setItem(this.getBulletGraph().getTargetValue());
                context.setItemName(this.getBulletGraph().getTargetValueName());
                context.setLabel(this.getBulletGraph().getTargetValueName() != null ? this.getBulletGraph().getTargetValueName() + ": "+ NumberUtil.doubleToString(this.getBulletGraph().getTargetValue()) :  NumberUtil.doubleToString(this.getBulletGraph().getTargetValue()));
                context.setBrush(this.getBulletGraph().getTargetValueBrush());
                context.setOutline(this.getBulletGraph().getTargetValueOutline());
                context.setThickness(this.getBulletGraph().getTargetValueStrokeThickness());
                break;

            default: 
            	break;			
		}
		
		return context;
	}

    protected ComponentContainer getContainer() {
        return _container;
    }

    protected RenderingContext getContext() {
        return _context;
    }
    
    /**
     * @hidden 
     * @internal
     */
    public void onContainerProvided(Object containerObject )
    {
    	// Steps run in order: keep the container, get its context, subscribe to events, size the
    	// viewports, apply the style, set the font, then paint.
    	final ComponentContainer container = (ComponentContainer)containerObject;
        this._container = container;
        this._context = this._container.getRenderingContext(false);
        
        // combine keeps any handlers already on the container, so earlier subscribers still run.
        container.setSizeChanged(FunctionDelegate.combine(container.getSizeChanged(), new ContainerSizeChangedEventHandler() {			
			public void invoke(double height, double width) {
				handleSizeChanged(height,width);				
			}
		}));
        
        container.setInvalidated(FunctionDelegate.combine(container.getInvalidated(), new ContainerInvalidatedEventHandler() {			
			public void invoke(IRenderer renderer) {
				handleInvalidated(renderer);				
			}
		}));
        
        // The viewport must be set before render, which clears exactly the viewport rectangle.
        this.onContainerResized();
        // Runs only after _container is set, because updateStyle may read the font from the
        // container and scheduleArrange queues work on it.
        this.styleUpdated();
        this.getContext().setFont(this._font);
        this.render();
    }

    private void handleInvalidated(IRenderer renderer) {			
		// run a pending arrange before repainting
		if (true == this._scheduled) this.arrange();
		// Painting after the pending arrange makes the frame show the latest layout.
		this.render();   				
	}

	private void handleSizeChanged(double height, double width) {			
		this.onContainerResized();						
	}	
	

    /**
     * @hidden 
     * @internal
     */
    public void onContainerResized()
    {
    	// Rounded to whole pixels, so a 300.6 by 99.4 container gives a 301 by 99 viewport.
    	double w = Math.round(this.getContainer().getWidth());
    	double h = Math.round(this.getContainer().getHeight());
    	
        // The main and backing viewports get the same rectangle at the origin.
        this.getBulletGraph().setViewport(new Rect(0, 0, w, h ));
        this.getBulletGraph().setBackingViewport(new Rect(0, 0, w, h));

        
    }

    /**
     * @hidden 
     * @internal
     */
    public void arrangeComplete()
    {
        // Invalidating the container leads to handleInvalidated and so to a repaint; before a
        // container is provided this does nothing.
        if (this._container != null)
            this._container.invalidate();
    }
    private List__1<Path> _rangesInOrder;
    /**
     * The list is used as given; render paints it in list order, so later ranges cover earlier
     * ones.
     */
    public void setRangeRenderOrder(List__1<Path> rangesInOrder)
    {
        this._rangesInOrder = rangesInOrder;
    }

    public boolean ready() {
		return true;
	}
    
    private void render() {
    	
    	// The viewport is cleared first, then layers are painted bottom to top: backing, ranges,
    	// labels, tick paths, value bar, and the target marker last so it stays on top.
    	this.getContext().clearRectangle(this.getBulletGraph().getViewport()._left, this.getBulletGraph().getViewport()._top, this.getBulletGraph().getViewport()._width, this.getBulletGraph().getViewport()._height);
        
        this.getContext().renderPath(this._backingPath);

        if (null != this._rangesInOrder) {
	        for (int i = 0; i < this._rangesInOrder.getCount(); i++)
	        {
	        	Path pth = this._rangesInOrder.inner[i];
	            this.getContext().renderPath(pth);
	        }
        }
        for (int i = 0; i < this.getActiveLabels().getCount(); i++)
        {
            // The font is set again before each label so every label uses this view's font.
            this.getContext().setFont(this._font);
            this.getContext().renderTextBlock(this.getActiveLabels().inner[i]);
        }
        
        for (int i = 0; i < this.getActivePaths().getCount(); i++)
        {
            this.getContext().renderPath(this.getActivePaths().inner[i]);
        }
        this.getContext().renderPath(this._valuePath);
        this.getContext().renderPath(this._targetValuePath);

        
    }

    /**
     * @hidden 
     * @internal
     */
    public void updateStyle()
    {
        // The graph's own font wins; otherwise the container's font is used.
        if (this.getBulletGraph().getFont() != null)
        {
            this._font = this.getBulletGraph().getFont();
        }
        else {
        	this._font = FontUtil.getFont(this.getContainer());
        }

        // The context is null until onContainerProvided runs, so the font is applied only once it
        // exists.
        if (this._context != null) {
        	if (this._font != null)
        		this._context.setFont(this._font);
        }


        // Cached here so getLabelSize does not measure the font for every label.
        this._currentFontHeight = this.getCurrentFontHeight(this._font);
        // A black font brush is created only when the graph has none, so a brush set by the user
        // is kept.
        if (this.getBulletGraph().getFontBrush() == null)
        {
            this._fontBrush = new Brush();
            this._fontBrush.setFill("black");
            this.getBulletGraph().setFontBrush(this._fontBrush);
        }
        if (this.getContext() != null) 
        		this.getContext().setFont(this._font);
        

    }

     /** 
     *  Returns the measured width of a label's text, or zero when there is no text.
     */
    public double getDesiredWidth(Object label )
    {
    	// The font is set on the context before measuring so the width matches the font labels are
    	// painted with.
    	final TextBlock textBlock = (TextBlock)Caster.dynamicCast(label, TextBlock.class);
        if (textBlock != null && textBlock.getText() != null)
        {
            this.getContext().setFont(this._font);
            return this.getContext().measureTextWidth(textBlock.getText()) + TEXT_MARGIN; // + horizontal margin
        }

        return TEXT_MARGIN;
    }

    public Size getLabelSize(TextBlock label )
    {
        // A NaN height is replaced by the container's default font height. For example, text
        // measured at 42 with a height of 14 gives Size(42, 14).
        if (Double.isNaN(this._currentFontHeight))
            this._currentFontHeight = this.getCurrentFontHeight(null);
        double tw = this.getDesiredWidth(label), th = this._currentFontHeight;

        return new Size(tw, th);
    }
    public void setTextBrush(TextBlock label, Brush brush )
    {
        // A null brush falls back to _labelBrush, the theme label color.
        if (brush != null)
            label.setFill(brush);
        else
            label.setFill(this._labelBrush);
    }
    public void positionLabel(TextBlock label, double x, double y )
    {
        // These canvas coordinates are what exportViewShapes reports as the label position.
        label.setCanvasLeft(x);
        label.setCanvasTop(y);
    }

    public void positionDrawingCanvas(double leftOffset, double topOffset )
    {}

    public void positionTitlesCanvas(double leftOffset, double topOffset )
    {}

    /**
     * @hidden 
     * @internal
     */
    public double getCurrentFontHeight(String font )
    {
        // Needs _container to be set; a null font asks the container for the height of its own
        // font.
        if (font == null)
        {
            return this._container.getCurrentFontHeight();
        }
        else
        	return FontUtil.getCurrentFontHeight( this._container, font);
    }
     
    /**
     * @hidden 
     * @internal
     */
    public void hideTooltip()
    {
    }
    private void resetTooltip()
    {
    }
    private void updateTooltip()
    {
    }
     /**
     * @hidden 
     * @internal
     */
    public void showTooltip(Point point, Object eventSource, int index, String type)
    {
    }
     
    /**
     * Coalesces requests: the first call sets _scheduled and queues one arrange, and later calls
     * do nothing until arrange clears the flag.
     */
    public void scheduleArrange()
    {
        if (false == this._scheduled)
        {
            this._scheduled = true;

            // Without a container the flag is still set, so the arrange waits for flush or the
            // next invalidation.
            if (_container != null) {
                 this._container.makePending(new Action() 
                 { public void invoke() {XamBulletGraphView.this.arrange();} }      
                 );
            } 
      }
    }
    
    boolean _scheduled = false;

    public void arrange()
    {
        if (this._scheduled)
        {
            // The flag is cleared before arrangeGauge, so a scheduleArrange made during layout can
            // queue again; a queued action that runs after flush finds the flag false and does
            // nothing.
            this._scheduled = false;
            this.getBulletGraph().arrangeGauge();
        }
    }
    
    public void flush() {
    	// Runs a pending arrange at once, so a caller can read up-to-date paths without waiting
    	// for the queued action.
    	if (this._scheduled) {
    		this.arrange();
    	}
    }
   
    /**
     * @hidden 
     * @internal
     */
    public void exportViewShapes(BulletGraphVisualData target )
    {
        // export gauge visuals
        target.setScalePath(new PathVisualData("Scale", this._scalePath));
        // The gauge paths are exported whatever their visibility, each under a fixed name.
        target.setTargetValuePath(new PathVisualData("TargetValue", this._targetValuePath));
        target.setValuePath(new PathVisualData("Value", this._valuePath));
        target.setBackingPath(new PathVisualData("Backing", this._backingPath));


        // export label visuals and label positions
        IEnumerator__1<TextBlock> labels = this.getActiveLabels().getEnumerator();
        while (labels.moveNext())
        {
            TextBlock label = labels.getCurrent();
            // Collapsed labels are skipped; each visible one is exported with its text, canvas
            // position, measured size and font appearance.
            if (label.getVisibility() == Visibility.VISIBLE)
            {
                FontInfo fi = FontUtil.getFontInfo(label, this._font);
                LinearGraphScaleLabelVisualData sl = new LinearGraphScaleLabelVisualData();
                sl.setLabelValue(label.getText());
                sl.setLabelPosition(new Point(label.getCanvasLeft(), label.getCanvasTop()));
                sl.setLabelSize(this.getLabelSize(label));
                sl.setAppearance(AppearanceHelper.fromTextElement(label, fi));
                target.getScaleLabels().add(sl);
            }
        }

        // export tick marks
        IEnumerator__1<Path> tickPaths = this.getActivePaths().getEnumerator();
        while (tickPaths.moveNext())
        {
            Path tickPath = tickPaths.getCurrent();
            // Only visible tick paths are exported, so deactivated ones stay out.
            if (tickPath.getVisibility() == Visibility.VISIBLE)
            {
                LinearGraphScaleTickmarkVisualData tickmark = new LinearGraphScaleTickmarkVisualData();
                tickmark.setTickPath(new PathVisualData("tickmarks", tickPath));
                target.getScaleTickmarks().add(tickmark);
            }
        }

        // Ranges are exported only once setRangeRenderOrder has supplied a list.
        if (this._rangesInOrder == null)
        {
            return;
        }

        // Range paths are exported in the same order render paints them.
        IEnumerator__1<Path> rangePaths = this._rangesInOrder.getEnumerator();
        while (rangePaths.moveNext())
        {
            Path rangePath = rangePaths.getCurrent();
            if (rangePath.getVisibility() == Visibility.VISIBLE)
            {
                LinearGraphRangeVisualData range = new LinearGraphRangeVisualData();
                range.setRangePath(new PathVisualData("range", rangePath));
                target.getRanges().add(range);
            }
        }

	
    }

    public void rangePathActivate(Path path )
    {
        // Activation only changes visibility; the path stays in its list either way.
        path.setVisibility(Visibility.VISIBLE);
    }
    public void rangePathDeactivate(Path path )
    {
        path.setVisibility(Visibility.COLLAPSED);
    }
    public void rangePathDestroy(Path path )
    {

        // Destroying removes the path from the list but does not collapse it, so a caller that
        // still holds it decides what happens next.
        this.getActiveRangePaths().remove(path);
    }
    public Path rangePathCreate()
    {
        Path rangePath = new Path();
        // New range paths are tracked here only; setRangeRenderOrder must include them before they
        // are painted or exported.
        this.getActiveRangePaths().add(rangePath);

        return rangePath;
    }
    public void titleActivate(TextBlock title )
    {
        title.setVisibility(Visibility.VISIBLE);
    }
    public void titleDeactivate(TextBlock title )
    {
        title.setVisibility(Visibility.COLLAPSED);
    }
    public void titleDestroy(TextBlock title )
    {
        this.getActiveTitles().remove(title);
    }
    public TextBlock titleCreate()
    {
        // Titles are tracked but neither painted nor exported by this class.
        TextBlock title = new TextBlock();
        this.getActiveTitles().add(title);

        return title;
    }
    
    public void pathActivate(Path path )
    {
        path.setVisibility(Visibility.VISIBLE);
    }
    public void pathDeactivate(Path path )
    {
        path.setVisibility(Visibility.COLLAPSED);
    }
    public void pathDestroy(Path path )
    {
        // Once removed, the path is no longer painted by render or exported as a tick mark.
        this.getActivePaths().remove(path);
    }
    public Path pathCreate()
    {
        Path path = new Path();
        // Every path created here is painted by render in creation order, above the labels and
        // below the value bar.
        this.getActivePaths().add(path);

        return path;
    }
    
    public void labelActivate(TextBlock label )
    {
        label.setVisibility(Visibility.VISIBLE);
    }
    public void labelDeactivate(TextBlock label )
    {
        label.setVisibility(Visibility.COLLAPSED);
    }
    public void labelDestroy(TextBlock label )
    {
        // A destroyed label is no longer painted or exported.
        this.getActiveLabels().remove(label);
    }
    public TextBlock labelCreate()
    {
        TextBlock label = new TextBlock();
        // New labels are painted from their next render and get their position from positionLabel.
        this.getActiveLabels().add(label);

        return label;
    }
		

	/**
	 * Returns information about the current tooltip, or null when there is no tooltip context.
	 */
	public ToolTipInfo getToolTipInfo() {
		// Null until onInit creates the tooltip context; afterwards it carries the stored index,
		// point and type.
		ToolTipInfo result = null;
		if (this.getToolTipContext() != null) {
			result = new ToolTipInfo();
			result.setIndex(this._tooltipIndex);
			result.setPoint(this._tooltipPoint);
			result.setType(this._tooltipType);
			result.setDataContext(this.getToolTipContext());
		}
		
		return result;
	}

	
	// Gauge
	Path _targetValuePath, _valuePath, _scalePath, _backingPath;

}
