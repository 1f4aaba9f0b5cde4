/*
 * Maintains one pointer tooltip whose content is a composite holding one custom-content child per
 * series. getContainer lazily builds the tooltip and its composite from the series viewer's view
 * manager, and configureTooltip uses that composite, so getContainer must run first.
 * _previousContent and _currentContent carry series-to-content pairs between calls:
 * configureTooltip fills the current map, getTooltipSize prunes stale children and copies current
 * into previous, and clearTooltipContent empties current for the next round. moveTooltip,
 * hideContainer, renderOverride and exportViewShapes then place, hide, draw or export the same
 * cached tooltip.
 */
package com.lorvotor.controls;

class CategoryToolTipLayerView extends AnnotationLayerView
{
	private CategoryToolTipLayerImplementation _categoryToolTipModel;
	private PointerTooltip _container = null;
	private CompositeCustomContent _tooltips = null;
	private boolean _attachToContainer = false;

	/**
	 * One update-info object is shared by every updateContent call this view makes.
	 */
	CustomContentUpdateInfo _updateInfo = new CustomContentUpdateInfo( );
	/**
	 * Series-to-content pairs from the last getTooltipSize call; configureTooltip looks here to
	 * reuse a series' existing child instead of inserting a new one.
	 */
	private Dictionary__2 < SeriesImplementation, CustomContent > _previousContent = new Dictionary__2 < SeriesImplementation, CustomContent >( new TypeInfo( SeriesImplementation.class ), new TypeInfo( CustomContent.class ) );
	/**
	 * Pairs recorded since the last clearTooltipContent; its count is the child index the next
	 * configured series belongs at.
	 */
	private Dictionary__2 < SeriesImplementation, CustomContent > _currentContent = new Dictionary__2 < SeriesImplementation, CustomContent >( new TypeInfo( SeriesImplementation.class ), new TypeInfo( CustomContent.class ) );

	public CategoryToolTipLayerView( CategoryToolTipLayerImplementation model )
	{
		super( model );
		setCategoryToolTipModel( model );
	}

	protected CategoryToolTipLayerImplementation setCategoryToolTipModel( CategoryToolTipLayerImplementation value )
	{
		_categoryToolTipModel = value;
		return _categoryToolTipModel;
	}

	protected CategoryToolTipLayerImplementation getCategoryToolTipModel( )
	{
		return _categoryToolTipModel;
	}

	/**
	 * Built once and then returned unchanged; it stays collapsed while its rendering factories,
	 * event sink and composite content are attached, then is made visible.
	 */
	public Object getContainer( )
	{
		if ( _container == null ) 
		{
			_container = new PointerTooltip( );
			_container.getView( ).setCreateCustomRenderingContainer( getModel( ).getSeriesViewer( ).getView( ).getViewManager( ).getCreateCustomRenderingContainer( ) );
			_container.getView( ).setCreateRelativeToolTipContainer( getModel( ).getSeriesViewer( ).getView( ).getViewManager( ).getCreateRelativeToolTipContainer( ) );
			
			_container.setVisibility( Visibility.COLLAPSED );

			_container.setEventSink( getModel( ).getSeriesViewer( ).getView( ).getEventProxy( ) );
			_tooltips = getModel( ).getSeriesViewer( ).getView( ).getViewManager( ).getCreateCompositeToolTipContent( ).invoke( );
			_container.setContent( _tooltips );
			_container.setVisibility( Visibility.VISIBLE );
		}
		return (Object)_container;
	}

	/**
	 * Before the first getContainer call there is no container, so only the base initialisation
	 * runs.
	 */
	public void onInit( )
	{
		super.onInit( );
		if ( _container != null )
		{
			_container.setVisibility( Visibility.COLLAPSED );
		}
	}

	/**
	 * Clearing the field makes a later getContainer build a fresh container and composite.
	 */
	public void destroy( )
	{
		super.destroy( );
		if ( _container != null )
		{
		    _container.destroy( );
		    _container = null;
		}
	}

	/**
	 * Children before index i belong to series already configured in this round. The loop removes
	 * children at i until it meets this series' previous content; removal shifts later children
	 * down, so i stays fixed. Example: children [A,B,C], one series configured, previous content
	 * C: i=1, B is removed, then C sits at 1 and is reused. With no previous content, every child
	 * from i onward is removed. The method always returns true.
	 */
	public boolean configureTooltip( SeriesImplementation s, Object visual, DataContext dataContext )
	{
		CustomContent cc = null;
		int i = _currentContent.getCount( );

		CustomContent prevContent = null;

		if ( _previousContent.containsKey( s ) )
		{
		    prevContent = _previousContent.getItem( s );
		}
		while ( i < _tooltips.getChildContentCount( ) )
		{
			// find the previous version if it matches with this series 
			// leave it there
		    CustomContent sameSeriesContent = (CustomContent)_tooltips.getChildContentAtIndex( i );
			if ( sameSeriesContent == prevContent )
			{
			    cc = sameSeriesContent;
				break;
			}

			// otherwise remove the old content as its outdated.
			_tooltips.removeChildContentAtIndex( i );
		}

		// Reused content keeps its place and only receives the new external data context.
		if ( cc != null && cc == prevContent )
		{
			// change the external data context and call update content
			cc.updateContent( dataContext.toExternalContext( ), _updateInfo );
		}
		else
		{
			// otherwise lets setup this new data content that came in
			// update the content and insert it at i which should be the
			// correct location in the custom content series
		    cc = (CustomContent)visual;
			// New content is updated before it is inserted at i, keeping children in the order
			// series are configured.
			cc.updateContent( dataContext.toExternalContext( ), _updateInfo );
			_tooltips.insertChildContentAtIndex( cc, i );
		}
		_currentContent.add( s, cc );
		return true;
	}

	/**
	 * Children whose series was not configured since the last clear are removed, then the current
	 * pairs become the previous ones for the next round's reuse.
	 */
	public Size getTooltipSize( Object tooltipContainer )
	{
		IEnumerator__1<SeriesImplementation> previousKeys = _previousContent.getKeys( ).getEnumerator( );
		while ( previousKeys.moveNext( ) )
		{
			SeriesImplementation s = previousKeys.getCurrent( );
			// and if we find a previous content that doesn't match, we can remove that as it is outdated.
			if ( !_currentContent.containsKey( s ) )
				_tooltips.removeChildContent( _previousContent.getItem( s ) );
		}
		_previousContent.clear();
		IEnumerator__1<SeriesImplementation> currentKeys = _currentContent.getKeys( ).getEnumerator( );
		while ( currentKeys.moveNext( ) )
		{
			SeriesImplementation s = currentKeys.getCurrent( );
			_previousContent.add(s, _currentContent.getItem(s));
		}

		// The composite is reassigned so the measured container holds the pruned children.
		PointerTooltip container = (PointerTooltip)tooltipContainer;
		container.setContent( _tooltips );

		Size constraint = new Size( Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY );
        container.setPointerVisibility(Visibility.COLLAPSED);
        // The pointer is collapsed only while measuring and shown again afterwards, so the
        // returned size covers the content box without the pointer.
        Size szPrev = container.measureCore(new Size( // measure with the pointer hidden
                Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY ));
        container.setPointerVisibility(Visibility.VISIBLE);
        return szPrev;
	}

    /**
     * Adds the viewer's container offsets, or nothing when there is no viewer; offsets (10,20)
     * turn relative (5,5) into (15,25).
     */
    public Point relativeToAbsolute( Point relative )
    {
    	SeriesViewerImplementation viewer = getModel( ).getSeriesViewer( );

        double x = 0;
        double y = 0;
        if ( viewer != null )
        {
        	Size offsets = getModel( ).getSeriesViewer( ).getContainerOffsets( );
            x += offsets.getWidth( );
            y += offsets.getHeight( );
        }
        return new Point( x + relative.getX( ), y + relative.getY( ) );
    }

	/**
	 * The pointer aims at the absolute point while the box's top-left goes to tooltipX, tooltipY.
	 */
	public void moveTooltip( Object tooltipContainer, double tooltipX, double tooltipY, double absolutePositionX, double absolutePositionY )
	{
		PointerTooltip container = (PointerTooltip)tooltipContainer;
		container.setPointerPosition( new Point( absolutePositionX, absolutePositionY ) );
		container.setVisibility( Visibility.VISIBLE );
		container.setCanvasLeft( tooltipX );
		container.setCanvasTop( tooltipY );
	}

    public Size getValidAreaSize( )
    {
        return getModel( ).getSeriesViewer( ).getView( ).getViewManager( ).getContainer( ).getValidAreaSize( );
    }

	/**
	 * The cached container is hidden; the argument is not used.
	 */
	public void hideContainer( Object tooltipContainer )
	{
		_container.setVisibility( Visibility.COLLAPSED );
	}

	public void clearTooltipContent( )
	{
		_currentContent.clear( );
	}

    /**
     * Final passes return after the base render; other passes redraw the tooltip at its current
     * canvas position.
     */
    protected void renderOverride( RenderingContext renderContext, boolean isFinal )
    {
    	super.renderOverride( renderContext, isFinal );

    	if ( isFinal )
    	{
    		return;
    	}

    	SeriesViewerImplementation viewer = getModel( ).getSeriesViewer( );
        double x = 0;
        double y = 0;
        if ( viewer != null )
        {
        	Size offsets = viewer.getView( ).getViewManager( ).getContainerOffsets( );
            x += offsets.getWidth( );
            y += offsets.getHeight( );
        }

        if ( _container != null )
            _container.render( _container.getCanvasLeft( ), _container.getCanvasTop( ) );
    }

    /**
     * Offsets are exported relative to the viewer's container offsets: canvas left 110 with an
     * offset width of 10 exports 100. Category names are each child's toString, in child order.
     */
    public void exportViewShapes( SeriesVisualData vd )
    {
    	super.exportViewShapes( vd );

    	PointerTooltip container = _container;
    	if ( container == null )
    	{
    		return;
    	}

    	SeriesViewerImplementation viewer = getModel( ).getSeriesViewer( );
        double x = 0;
        double y = 0;
        if ( viewer != null )
        {
        	Size offsets = getModel( ).getSeriesViewer( ).getContainerOffsets( );
            x += offsets.getWidth( );
            y += offsets.getHeight( );
        }

        PointerTooltipVisualData tvsd = container.exportVisualData( );
        tvsd.setOffsetX( container.getCanvasLeft( ) - x );
        tvsd.setOffsetY( container.getCanvasTop( ) - y );
        tvsd.setCategoryNames( new List__1 <String>( new TypeInfo( String.class ) ) );
        int count = _tooltips.getChildContentCount( );
        for ( int i = 0;i < count;i++ )
        {
        	String num = NumberUtil.intToString( i );
            String cat = _tooltips.getChildContentAtIndex( i ).toString( );
            tvsd.getCategoryNames( ).add( cat );
        }
        
        vd.getPointerTooltips( ).add( tvsd );
    }
    public void onSeriesViewerChanged()
    {
    }
    

}
