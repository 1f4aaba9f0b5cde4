/*
 * Keeps the viewer's visible area covered by a grid of 512-unit square tiles, at a zoom level
 * chosen from how far the window is zoomed in, and reuses tile content through a cache. The
 * constructor subscribes to the viewer's window and grid-area change events. A grid-area change
 * recomputes the viewport-derived sizes and drops all tiles before handling the window; a window
 * change alone only refreshes tiles. While running, each window change picks the visible tile
 * coordinates, sorts them against the previous pass into new, persistent and dropped tiles, then
 * positions the tiles and hands them to the view. Very elongated windows get a power-of-three
 * corrective skew that stretches the viewport used for the math and is divided back out of tile
 * positions.
 */
package com.lorvotor.controls;

class TileZoomManager {

	/**
	 * Aspect ratio, width over height or the reverse, above which updateCorrectiveSkew applies a
	 * correction; a ratio of exactly 3 counts as not skewed.
	 */
	private static final double MaxAllowedSkew = 3.0d;

	protected SeriesViewerImplementation setViewer(SeriesViewerImplementation value)
	{
		_viewer = value;
		return value;
	}
	private SeriesViewerImplementation _viewer;
	protected SeriesViewerImplementation getViewer()
	{
		return this._viewer;
	}

	protected Rect setViewport(Rect value)
	{
		_viewport = value;
		return value;
	}
	private Rect _viewport;
	protected Rect getViewport()
	{
		return this._viewport;
	}

	private Rect setWindow(Rect value)
	{
		_window = value;
		return value;
	}
	private Rect _window;
	public Rect getWindow()
	{
		return this._window;
	}

	private Rect setTileViewport(Rect value)
	{
		_tileViewport = value;
		return value;
	}
	private Rect _tileViewport;
	public Rect getTileViewport()
	{
		return this._tileViewport;
	}

	protected boolean setRunning(boolean value)
	{
		_running = value;
		return value;
	}
	private boolean _running;
	protected boolean getRunning()
	{
		return this._running;
	}

	protected double setMinZoomLevel(double value)
	{
		_minZoomLevel = value;
		return value;
	}
	private double _minZoomLevel;
	protected double getMinZoomLevel()
	{
		return this._minZoomLevel;
	}

	protected Dictionary__2<TileZoomTile, TileZoomTile> setExistingTiles(Dictionary__2<TileZoomTile, TileZoomTile> value)
	{
		_existingTiles = value;
		return value;
	}
	/**
	 * Used as a set, with each tile mapped to itself. readyVisibleTiles fills it with the previous
	 * pass's tiles, and whatever remains after the pass is no longer visible.
	 */
	private Dictionary__2<TileZoomTile, TileZoomTile> _existingTiles;
	protected Dictionary__2<TileZoomTile, TileZoomTile> getExistingTiles()
	{
		return this._existingTiles;
	}

	protected Dictionary__2<TileZoomTile, TileZoomTile> setPersistentTiles(Dictionary__2<TileZoomTile, TileZoomTile> value)
	{
		_persistentTiles = value;
		return value;
	}
	/**
	 * Tiles visible both in the previous pass and now; displayVisibleTiles rekeys them by their
	 * content for the view.
	 */
	private Dictionary__2<TileZoomTile, TileZoomTile> _persistentTiles;
	protected Dictionary__2<TileZoomTile, TileZoomTile> getPersistentTiles()
	{
		return this._persistentTiles;
	}

	protected List__1<TileZoomTile> setNewTiles(List__1<TileZoomTile> value)
	{
		_newTiles = value;
		return value;
	}
	/**
	 * Tiles that became visible in the latest pass and were not shown in the one before.
	 */
	private List__1<TileZoomTile> _newTiles;
	protected List__1<TileZoomTile> getNewTiles()
	{
		return this._newTiles;
	}

	public TileZoomManager(SeriesViewerImplementation viewer, boolean roundDown, int cacheSize)
	{
		this.setViewer(viewer);
		getViewer().setActualWindowRectChanged(FunctionDelegate.combine(getViewer().getActualWindowRectChanged(), new RectChangedEventHandler() {
			public void invoke(Object sender, RectChangedEventArgs args)
			{
				viewer_ActualWindowRectChanged(sender, args);
			}
		}));
		getViewer().setGridAreaRectChanged(FunctionDelegate.combine(getViewer().getGridAreaRectChanged(), new RectChangedEventHandler() {
			public void invoke(Object sender, RectChangedEventArgs args)
			{
				viewer_GridAreaRectChanged(sender, args);
			}
		}));
		this.setTileCache(new TileZoomTileCache(cacheSize, this));
		this.setVisibleTiles(new List__1<TileZoomTileInfo>(new TypeInfo(TileZoomTileInfo.class)));
		this.setCurrentTiles(new List__1<TileZoomTile>(new TypeInfo(TileZoomTile.class)));
		this.setExistingTiles(new Dictionary__2<TileZoomTile, TileZoomTile>(new TypeInfo(TileZoomTile.class), new TypeInfo(TileZoomTile.class)));
		this.setPersistentTiles(new Dictionary__2<TileZoomTile, TileZoomTile>(new TypeInfo(TileZoomTile.class), new TypeInfo(TileZoomTile.class)));
		this.setNewTiles(new List__1<TileZoomTile>(new TypeInfo(TileZoomTile.class)));
		this.setRoundDown(roundDown);
		// The cache and every list must exist before this call, because it clears them. The cache
		// itself is left untouched here because _hasContent starts false.
		onViewportChanged();
	}

	/**
	 * Recomputes the viewport-derived sizes and drops all tiles. Example: an actual viewport of
	 * 1300 by 700 gives a tile viewport of 1536 by 1536 and a minimum zoom level of
	 * log2(1536/512), about 1.58.
	 */
	private void onViewportChanged()
	{
		this.setViewport(getViewer().getViewportRect());
		// The skew must be applied first, because getDimension reads the actual viewport.
		this.setActualViewport(applySkew(getViewport()));
		double tilesPerEdge = this.getDimension();
		this.clearVisible();
		// Content is destroyed only if tiles were produced since the last clear, so content cached
		// for an old viewport size is not reused.
		this.clearTileCache();
		_lastDimension = tilesPerEdge;
		this.setMinZoomLevel(getMinZoomLevel(tilesPerEdge));
		this.setTileViewport(new Rect(0, 0, tilesPerEdge, tilesPerEdge));
		
	}

	protected Rect setActualViewport(Rect value)
	{
		_actualViewport = value;
		return value;
	}
	private Rect _actualViewport;
	protected Rect getActualViewport()
	{
		return this._actualViewport;
	}

	/**
	 * Only the size is stretched, width by the horizontal skew and height by the vertical skew;
	 * the origin stays where it is.
	 */
	private Rect applySkew(Rect viewport)
	{
		return new Rect(viewport._left, viewport._top, viewport._width * _horizontalCorrectiveSkew, viewport._height * _verticalCorrectiveSkew);
	}

	/**
	 * The result can be fractional: 0 when the tile viewport is one tile across, about 1.58 for
	 * three tiles. getZoomLevel adds it to the level derived from the window.
	 */
	private double getMinZoomLevel(double tilesPerEdge)
	{
		return MathHelpers.logBase(tilesPerEdge / TileZoomManager.TileSize, 2);
	}

	/**
	 * Returns the smallest whole multiple of TileSize that is at least the longer actual-viewport
	 * edge, and never less than one tile. Edge 1300 steps through 512, 1024 and 1536 and returns
	 * 1536; it grows by one tile per step, not by doubling.
	 */
	private double getDimension()
	{
		double stageEdge = Math.max(this.getActualViewport()._width, this.getActualViewport()._height);
		double tilesPerEdge = TileZoomManager.TileSize;
		int i = 1;
		double tilesPerEdgeBase = (double)(i);
		while (tilesPerEdge < stageEdge)
		{
			i++;
			tilesPerEdgeBase = (double)(i);
			tilesPerEdge = tilesPerEdgeBase * TileZoomManager.TileSize;
		}
		return tilesPerEdge;
	}

	private double _lastDimension = -1;

	/**
	 * The viewport is recomputed before the window so that the tile math in onWindowChanged uses
	 * the new sizes.
	 */
	void viewer_GridAreaRectChanged(Object sender, RectChangedEventArgs e)
	{
		this.onViewportChanged();
		this.onWindowChanged();
	}

	void viewer_ActualWindowRectChanged(Object sender, RectChangedEventArgs e)
	{
		this.onWindowChanged();
	}

	private void onWindowChanged()
	{
		{
			// Marks that the next clearTileCache must really destroy content; this is set even
			// while stopped.
			_hasContent = true;
			this.setWindow(getViewer().getActualWindowRect());
			// While stopped, only the window is recorded. After start, tiles appear only on the
			// next window change.
			if (this.getRunning())
			{
				if (updateCorrectiveSkew(this.getWindow()))
				{
					Debug.writeLine("skew change: " + _horizontalCorrectiveSkew + ", " + _verticalCorrectiveSkew);
					// A skew change invalidates the actual viewport and tile viewport, so both are
					// rebuilt and every cached tile is discarded before tiles are recomputed.
					onViewportChanged();
				}
				// These steps run in this order: compute visible coordinates, then sort tiles into
				// current, new and persistent, then lay out the current tiles.
				this.determineVisibleTiles();
				this.readyVisibleTiles();
				this.displayVisibleTiles();
			}
		}
	}

	/**
	 * Returns whether either skew changed. Both skews are reset to 1 whenever the window is within
	 * MaxAllowedSkew.
	 */
	private boolean updateCorrectiveSkew(Rect windowRect)
	{
		boolean needsSkew = isTooSkewed(windowRect);

		double verticalSkew = 1.0d, horizontalSkew = 1.0d;

		if (needsSkew)
		{
			if (windowRect._width > windowRect._height)
			{
				double skewWidth = (windowRect._height != 0) ? (windowRect._width / windowRect._height) : 1.0d;
				int skew = 0;
				// Counts powers of three until 3^skew reaches the ratio, so 3^(skew-1) is the
				// largest power of three strictly below it. Ratio 5 ends with skew 2 and a
				// vertical skew of 3; ratio 9 also gives 3; ratio 10 gives 9.
				for (int currentSkew = 1; currentSkew < skewWidth; currentSkew = (int)Math.pow(3.0d, skew))
					++skew;
				double skewHeight = (int)Math.pow(3.0d, skew - 1.0d);
				// A zero height makes isTooSkewed see an infinite ratio, but here it sets the
				// ratio to 1. The loop then does not run, skew stays 0 and (int) 3^-1 is 0, which
				// is reset to 1.
				if (skewHeight == 0 || Double.isInfinite(skewHeight) || Double.isNaN(skewHeight))
					skewHeight = 1.0d;

				verticalSkew = skewHeight;
			}
			else
			{
				double skewHeight = (windowRect._width != 0) ? (windowRect._height / windowRect._width) : 1.0d;
				int skew = 0;
				// The same power-of-three search for tall windows, with the correction going to
				// the horizontal skew.
				for (int currentSkew = 1; currentSkew < skewHeight; currentSkew = (int)Math.pow(3.0d, skew))
					++skew;
				double skewWidth = (int)Math.pow(3.0d, skew - 1.0d);
				if (Double.isInfinite(skewWidth) || Double.isNaN(skewWidth))
					skewWidth = 1.0d;

				horizontalSkew = skewWidth;
			}
		}

		// Compared against the previous values before they are overwritten below.
		boolean changed = (verticalSkew != _verticalCorrectiveSkew || horizontalSkew != _horizontalCorrectiveSkew);

		_horizontalCorrectiveSkew = horizontalSkew;
		_verticalCorrectiveSkew = verticalSkew;

		return changed;
	}

	private boolean isTooSkewed(Rect windowRect)
	{
		// A zero height or width gives an infinite ratio and counts as too skewed; a zero-by-zero
		// window gives NaN ratios and does not.
		return ((windowRect._width / windowRect._height) > TileZoomManager.MaxAllowedSkew ||
				(windowRect._height / windowRect._width) > TileZoomManager.MaxAllowedSkew);
	}

	private void displayVisibleTiles()
	{
		TileZoomInfo zoomInfo = this.getZoomInfo();
		// Every current tile, persistent or new, is repositioned because the window may have
		// panned or zoomed.
		for(int i = 0; i < this.getCurrentTiles().getCount(); i++)
		{
			TileZoomTile tile = this.getCurrentTiles().getItem(i);
			assignTileLocation(zoomInfo, tile);
		}
		Dictionary__2<Object, TileZoomTile> contentToTileMap = new Dictionary__2<Object, TileZoomTile>(new TypeInfo(Object.class), new TypeInfo(TileZoomTile.class));
		for( IEnumerator__1<TileZoomTile> t_en2 = this.getPersistentTiles().getKeys().getEnumerator(); t_en2.moveNext(); )
		{
			TileZoomTile tileZoomTile = t_en2.getCurrent();
			contentToTileMap.add(this.getPersistentTiles().getItem(tileZoomTile).getContent(), this.getPersistentTiles().getItem(tileZoomTile));
		}
		getViewer().getView().displayZoomTiles(contentToTileMap, this.getNewTiles(), TileZoomManager.TileSize);
	}

	private void assignTileLocation(TileZoomInfo zoomInfo, TileZoomTile tile)
	{
		// Converts the tile's fraction-of-image rectangle into model units using the zoom info's
		// actual width and height, then makes it relative to the visible actual rect. Dividing by
		// the corrective skews undoes the stretch that applySkew put on the viewport.
		Rect tileWindow = getTileWindow(tile, zoomInfo);
		double left = tileWindow._left * zoomInfo.getActualWidth();
		double top = tileWindow._top * zoomInfo.getActualHeight();
		double right = tileWindow._right * zoomInfo.getActualWidth();
		double top2 = tileWindow._bottom * zoomInfo.getActualHeight();
		double x = (left - zoomInfo.getActualRect()._left);
		double y = (top - zoomInfo.getActualRect()._top);
		double width = (right - left);
		double height = (top2 - top);
		Debug.doAssert(width > 0);
		Debug.doAssert(height > 0);
		tile.setXPosition(x / _horizontalCorrectiveSkew);
		tile.setYPosition(y / _verticalCorrectiveSkew);
		tile.setWidth(width / _horizontalCorrectiveSkew);
		tile.setHeight(height / _verticalCorrectiveSkew);
	}

	private void readyVisibleTiles()
	{
		TileZoomInfo zoomInfo = this.getZoomInfo();

		// The previous pass's tiles move into existingTiles so that membership can tell whether a
		// tile was already shown.
		this.getExistingTiles().clear();
		for( int i = 0; i < this.getCurrentTiles().getCount(); i++) 
			this.getExistingTiles().add(this.getCurrentTiles().getItem(i), this.getCurrentTiles().getItem(i));
		this.getCurrentTiles().clear();
		this.getPersistentTiles().clear();
		this.getNewTiles().clear();
		for(int i = 0; i < this.getVisibleTiles().getCount(); i++)
		{
			TileZoomTileInfo visibleTile = this.getVisibleTiles().getItem(i);
			// get cached tile
			TileZoomTile tile = this.getTileCache().getTile(visibleTile);
			if (tile == null)
			{
				// create a tile with its content and cache it
				tile = this.acquireTile(visibleTile, zoomInfo);
				this.getTileCache().addTile(tile);
			}
			// A tile found here was shown last pass and moves to persistent. Removing it leaves
			// existingTiles holding only the tiles that dropped out.
			if (this.getExistingTiles().containsKey(tile))
			{
				this.getExistingTiles().removeKey(tile);
				this.getPersistentTiles().add(tile, tile);
			}
			else
			{
				this.activateTile(tile);
				this.getNewTiles().add(tile);
			}
			this.getCurrentTiles().add(tile);
		}
		// Tiles still in existingTiles are no longer visible.
		IEnumerator__1<TileZoomTile> t_en = this.getExistingTiles().getKeys().getEnumerator();
		while(t_en.moveNext())
		{
			TileZoomTile tile = t_en.getCurrent();
			this.deactivateTile(tile);
		}
	}

	/**
	 * Requests content for the tile's rectangle relative to the effective window. With an
	 * effective window of (0,0,1,1) both scale factors are 1, and the relative rectangle equals
	 * the tile window.
	 */
	private TileZoomTile acquireTile(TileZoomTileInfo visibleTile, TileZoomInfo zoomInfo)
	{
		TileZoomTile tile = this.createTile(visibleTile);
		Rect relativeWindowTile = this.getTileWindow(tile, zoomInfo);
		Rect actualWindowTile = this.getEffectiveWindow();
		double windowScalelWidth = 1.0d / actualWindowTile._width;
		double windowScalelHeight = actualWindowTile._height;
		// When the effective window is wider than tall, the factors are its width and the
		// reciprocal of its height. Otherwise they are the reciprocal of its width and its height.
		if (actualWindowTile._width > actualWindowTile._height)
		{
			windowScalelWidth = actualWindowTile._width;
			windowScalelHeight = 1.0d / actualWindowTile._height;
		}
		double tileScaleLeft = ((relativeWindowTile._left - actualWindowTile._left) * windowScalelWidth);
		double tileScaleTop = ((relativeWindowTile._top - actualWindowTile._top) * windowScalelHeight);
		double tileScaleRight = ((relativeWindowTile._right - actualWindowTile._left) * windowScalelWidth);
		double tileScaleBottom = ((relativeWindowTile._bottom - actualWindowTile._top) * windowScalelHeight);
		Rect relativeWindow = new Rect(tileScaleLeft, tileScaleTop, tileScaleRight - tileScaleLeft, tileScaleBottom - tileScaleTop);
		// TileSize is passed as the integer 512.
		Object content = getViewer().getView().acquireTileContent(relativeWindow, tile, (int)TileZoomManager.TileSize);
		tile.setContent(content);
		return tile;
	}

	/**
	 * Expresses the viewer's effective viewport as fractions of its viewport rect. For example,
	 * viewport (0,0,800,600) with effective (80,60,400,300) gives (0.1,0.1,0.5,0.5). An empty
	 * effective viewport yields the unit rect.
	 */
	private Rect getEffectiveWindow()
	{
		Rect defaultView = getViewer().getViewportRect();
		Rect currentView = getViewer().getEffectiveViewport();
		if (currentView.getIsEmpty())
		{
			return new Rect(0, 0, 1, 1);
		}
		double wLeft = (currentView._left - defaultView._left) / defaultView._width;
		double wTop = (currentView._top - defaultView._top) / defaultView._height;
		double wRight = (currentView._right - defaultView._left) / defaultView._width;
		double wBottom = (currentView._bottom - defaultView._top) / defaultView._height;
		return new Rect(wLeft, wTop, wRight - wLeft, wBottom - wTop);
	}

	/**
	 * Gives the tile's rectangle as a fraction of the full zoomed image. Column 2 with a zoom
	 * width of 4096 gives left 1024/4096 = 0.25 and width 0.125.
	 */
	private Rect getTileWindow(TileZoomTile tile, TileZoomInfo zoomInfo)
	{
		double left = (double) tile.getInfo().getXPosition() * TileZoomManager.TileSize / zoomInfo.getZoomWidth();
		double top = (double) tile.getInfo().getYPosition() * TileZoomManager.TileSize / zoomInfo.getZoomHeight();
		double width = TileZoomManager.TileSize / zoomInfo.getZoomWidth();
		double height = TileZoomManager.TileSize / zoomInfo.getZoomHeight();
		return new Rect(left, top, width, height);
	}

	/**
	 * A per-manager counter that only createTile advances; clearing the cache does not reset it.
	 */
	private int tileID = 0;
	private TileZoomTile createTile(TileZoomTileInfo visibleTile)
	{
		int id = this.tileID++;
		TileZoomTile tile = new TileZoomTile();
		tile.setInfo(visibleTile);
		tile.setID(id);
		return tile;
	}

	protected List__1<TileZoomTileInfo> setVisibleTiles(List__1<TileZoomTileInfo> value)
	{
		_visibleTiles = value;
		return value;
	}
	private List__1<TileZoomTileInfo> _visibleTiles;
	protected List__1<TileZoomTileInfo> getVisibleTiles()
	{
		return this._visibleTiles;
	}

	protected List__1<TileZoomTile> setCurrentTiles(List__1<TileZoomTile> value)
	{
		_currentTiles = value;
		return value;
	}
	private List__1<TileZoomTile> _currentTiles;
	protected List__1<TileZoomTile> getCurrentTiles()
	{
		return this._currentTiles;
	}

	/**
	 * Zoom width and height are the full image size at the chosen level, scaled by actual viewport
	 * over tile viewport. Actual width and height are the world size in model units, and the
	 * actual rect is the window in those units. Example: viewport and tile viewport both 1536 at
	 * level 2 give zoom width 2048; window width 0.5 gives actual width 3072, and window left 0.25
	 * gives actual rect left 768.
	 */
	private TileZoomInfo getZoomInfo()
	{
		Rect actualWindow = getActualWindow(this.getWindow());
		int maxZoom = this.getZoomLevel(actualWindow);
		double tilesPerEdge = Math.pow(2.0d, maxZoom) * TileZoomManager.TileSize;
		double componentWidth = (getActualViewport()._width / getTileViewport()._width) * tilesPerEdge;
		double componentHeight = (getActualViewport()._height / getTileViewport()._height) * tilesPerEdge;
		double modelWidth = (getActualViewport()._width / actualWindow._width);
		double modelHeight = (getActualViewport()._height / actualWindow._height);
		double actualRectLeft = (actualWindow._left * modelWidth);
		double actualRectTop = (actualWindow._top * modelHeight);
		double actualRectRight = (actualWindow._right * modelWidth);
		double actualRectBottom = (actualWindow._bottom * modelHeight);
		TileZoomInfo zoomInfo = new TileZoomInfo();
		zoomInfo.setActualRect(new Rect(actualRectLeft, actualRectTop, actualRectRight - actualRectLeft, actualRectBottom - actualRectTop));
		// The zoom rect is centred on the window, sized as window times model over component, then
		// scaled by the component size.
		Rect wAtM = this.getWindowAtZoom(this.getWindow(), zoomInfo.getActualRect(), maxZoom, modelWidth, modelHeight, componentWidth, componentHeight);
		double zoomRectLeft = (wAtM._left * componentWidth);
		double zoomRectTop = (wAtM._top * componentHeight);
		double zoomRectRight = (wAtM._right * componentWidth);
		double zoomRectBottom = (wAtM._bottom * componentHeight);
		zoomInfo.setZoomRect(new Rect(zoomRectLeft, zoomRectTop, zoomRectRight - zoomRectLeft, zoomRectBottom - zoomRectTop));
		zoomInfo.setCurrentZoomLevel(maxZoom);
		zoomInfo.setZoomWidth(componentWidth);
		zoomInfo.setZoomHeight(componentHeight);
		zoomInfo.setActualWidth(modelWidth);
		zoomInfo.setActualHeight(modelHeight);
		return zoomInfo;
	}

	private Rect getWindowAtZoom(Rect worldWin, Rect actualRect, int maxZoom, double modelW, double modelH, double componentW, double componentH)
	{
		double centerX = ((worldWin._left + worldWin._right) / 2.0d);
		double centerY = ((worldWin._top + worldWin._bottom) / 2.0d);
		double tw = worldWin._width;
		double th = worldWin._height;
		double scaleW = (tw * modelW / componentW);
		double scaleH = (th * modelH / componentH);
		return new Rect(centerX - scaleW / 2.0d, centerY - scaleH / 2.0d, scaleW, scaleH);
	}

	/**
	 * One tile spans actual width times TileSize over zoom width in model units. Indices run from
	 * the floor at the actual rect's left or top to the floor at its right or bottom, inclusive,
	 * so an edge exactly on a boundary adds a column or row. Example: tile width 256 and a rect
	 * from 300 to 900 gives columns 1 to 3.
	 */
	private void determineVisibleTiles()
	{
		int minX, minY, maxX, maxY;
		DetermineVisibleTilesState t_state = new DetermineVisibleTilesState();
		t_state.info = this.getZoomInfo();
		double w = (t_state.info.getActualWidth() * TileZoomManager.TileSize / t_state.info.getZoomWidth());
		double h = (t_state.info.getActualHeight() * TileZoomManager.TileSize / t_state.info.getZoomHeight());
		minX = (int)Math.floor(t_state.info.getActualRect()._left / w);
		minY = (int)Math.floor(t_state.info.getActualRect()._top / h);
		maxX = (int)Math.floor(t_state.info.getActualRect()._right / w);
		maxY = (int)Math.floor(t_state.info.getActualRect()._bottom / h);
		// The list is rebuilt in row-major order, rows outermost.
		this.getVisibleTiles().clear();
		t_state.y = minY;
		while (t_state.y <= maxY)
		{
			t_state.x = minX;
			while (t_state.x <= maxX)
			{
				TileZoomTileInfo tileInfo = new TileZoomTileInfo();
				tileInfo.setXPosition(t_state.x);
				tileInfo.setYPosition(t_state.y);
				tileInfo.setZoomLevel(t_state.info.getCurrentZoomLevel());
				this.getVisibleTiles().add(tileInfo);
				t_state.x++;
			}
			t_state.y++;
		}
	}

	/**
	 * Bundles the zoom info with the loop counters for determineVisibleTiles.
	 */
	class DetermineVisibleTilesState
	{
		public TileZoomInfo info;
		public int x;
		public int y;
	}

	/**
	 * The level on each axis is log2 of how many windows fit across the world, rounded according
	 * to roundDown. The smaller axis wins, the min zoom level is added, and the sum is truncated.
	 * Example: width 0.3 rounded up gives 2, height 0.5 gives 1, and 1 + 1.58 truncates to 2.
	 */
	private int getZoomLevel(Rect worldWindowRect)
	{
		double zoomLevelH = 1.0d / (worldWindowRect._width);
		double zoomLevelV = 1.0d / (worldWindowRect._height);
		if (this.getRoundDown())
		{
			zoomLevelH = Math.floor(MathHelpers.logBase(zoomLevelH, 2));
			zoomLevelV = Math.floor(MathHelpers.logBase(zoomLevelV, 2));
		}
		else
		{
			zoomLevelH = Math.ceil(MathHelpers.logBase(zoomLevelH, 2));
			zoomLevelV = Math.ceil(MathHelpers.logBase(zoomLevelV, 2));
		}
		double maxLevel = Math.min(zoomLevelH, zoomLevelV);
		return (int) (maxLevel + this.getMinZoomLevel());
	}

	protected TileZoomTileCache setTileCache(TileZoomTileCache value)
	{
		this._tileCache = value;
		return value;
	}
	private TileZoomTileCache _tileCache;
	protected TileZoomTileCache getTileCache()
	{
		return this._tileCache;
	}

	private boolean _hasContent = false;

	/**
	 * Does nothing unless content was produced since the last clear; otherwise all view tile
	 * content is destroyed before the cache is emptied.
	 */
	public void clearTileCache()
	{
		if (_hasContent == false)
		{
			return;
		}

		_hasContent = false;
		getViewer().getView().destroyAllTileContent();
		this.getTileCache().clear();
	}

	// Starts the tile manager running.
	public void start()
	{
		this.setRunning(true);
	}

	// Stops the tile manager and hides the tiles.
	public void end()
	{
		this.setRunning(false);
		getViewer().getView().hideZoomTiles();
	}

	public boolean setRoundDown(boolean value)
	{
		this._roundDown = value;
		return value;
	}
	private boolean _roundDown;
	public boolean getRoundDown()
	{
		return this._roundDown;
	}

	/**
	 * Destroys one tile's content in the view; the cache receives this manager when it is
	 * constructed.
	 */
	public void destroyTile(TileZoomTile tile)
	{
		getViewer().getView().destroyTileContent(tile);
	}

	/**
	 * Persistent and new tiles are kept here; readyVisibleTiles clears them at the start of each
	 * pass.
	 */
	public void clearVisible()
	{
		this.getCurrentTiles().clear();
		this.getVisibleTiles().clear();
		this.getExistingTiles().clear();
	}

	private void activateTile(TileZoomTile tile)
	{
	}

	private void deactivateTile(TileZoomTile tile)
	{
	}

	private Rect getActualWindow(Rect actualWindowRect) { return actualWindowRect; }

	/**
	 * Both factors start at 1, meaning no correction. The viewport size is multiplied by them, and
	 * tile positions and sizes are divided by them.
	 */
	private double _horizontalCorrectiveSkew = 1.0d, _verticalCorrectiveSkew = 1;
	/**
	 * Edge length of one tile in viewport units, and also the unit of the tile viewport and the
	 * tile grid.
	 */
	public static final double TileSize = 512.0d;
}
