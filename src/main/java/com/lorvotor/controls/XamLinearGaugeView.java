/*
 * Serves as the view side of a linear gauge. It owns the needle, scale and backing paths and the
 * pooled tick, range, label and title elements that the gauge implementation creates, activates
 * and destroys, and paints them onto a container's rendering context. After onContainerProvided
 * hooks the container's size-changed and invalidated events, a resize pushes a new viewport to the
 * gauge, and an invalidation runs any pending arrange before render draws everything in a fixed
 * order. Default brushes are written while _ignoreBrushChanged is set, so onBrushChanged records
 * only other assignments as user brushes, and updateBrushes never overwrites those.
 * scheduleArrange and arrange share _scheduled, so repeated requests collapse into one
 * arrangeGauge call.
 */
package com.lorvotor.controls;

class XamLinearGaugeView
{
	private XamLinearGaugeImplementation _linearGauge;
	/**
	 * Added to every width measured in getDesiredWidth, so at 0.0 a label's width is exactly the
	 * measured text width.
	 */
	private static final double TEXT_MARGIN = 0.0;
	private static Dictionary__2<String, Brush> gradientBrushes = new Dictionary__2<String, Brush>(new TypeInfo(String.class), new TypeInfo(Brush.class));
	private static BrushCollection rangeBrushes;
	private static BrushCollection rangeOutlines;
	/**
	 * Fallback collection that is handed back to the gauge when the user clears RangeBrushes, and
	 * indexed for a range tooltip when the range has no brush of its own.
	 */
	private BrushCollection _rangeBrushes;
	private BrushCollection _rangeOutlines;
	/**
	 * Null means the user has not assigned this collection, and onRangeBrushesChanged then
	 * restores the view's own collection.
	 */
	private BrushCollection _userRangeBrushes = null;
	private BrushCollection _userRangeOutlines = null;
	/**
	 * Each non-null _user field marks a brush the user assigned, and updateBrush then leaves that
	 * gauge property alone.
	 */
	private Brush _userBackingBrush;
	private Brush _userBackingOutline;
	private Brush _userScaleBrush;
	private Brush _userScaleOutline;
	private Brush _userNeedleBrush;
	private Brush _userNeedleOutline;
	private Brush _userTickBrush;
	private Brush _userMinorTickBrush;
	private Brush _fontBrush;
	/**
	 * While true, onBrushChanged and the range handlers ignore notifications, so brushes the view
	 * writes itself are not mistaken for user choices.
	 */
	private boolean _ignoreBrushChanged = false;

	/**
	 * Walked in this order by updateBrushes, and each entry must match both a key in
	 * _actualBrushes and a case in updateBrush to have any effect.
	 */
	private String[] _brushNames = new String[] { "needle", "backing", "scale", "tick", "minortick", "label" };
	private List__1<Path> _activeRangePaths;
	private List__1<Path> _activePaths;
	private List__1<TextBlock> _activeLabels;
	private List__1<TextBlock> _activeTitles;
	private String _tooltipType = null;
	/**
	 * Tooltip state copied into getToolTipInfo, where an index of -1 stands for no item.
	 */
	private int _tooltipIndex = -1;
	private Point _tooltipPoint;
	/**
	 * Default label fill, black, used by setTextBrush when no brush is given and replaced through
	 * the "label" case of updateBrush.
	 */
	private Brush _labelBrush = (new Object(){public Brush invoke() {
			Brush brush = new Brush();
		brush.setFill("black");
		return brush;

		}}).invoke();
	/**
	 * Font string that updateStyle replaces with the gauge's font or the container's font.
	 */
	private String _font = "Verdana;12";
	/**
	 * True while an arrange is pending; arrange clears it.
	 */
	boolean _scheduled = false;
	private Number _canvasHeight;
	private Number _canvasWidth;
	/**
	 * Cached label height; getLabelSize recomputes it from the container when it is NaN.
	 */
	private double _currentFontHeight;
	private LinearGraphTooltipDataContext _toolTipContext;
	private CustomContent _tooltip;
	private boolean _toolTipVisible;
	private boolean _toolTipShowPending;
	private int _showTooltipTimeoutId;
	private int _hideTooltipTimeoutId;
	private int _showTooltipTimeout;
	/**
	 * Maps a brush name from _brushNames to an inner map whose "fill" and "outline" entries
	 * updateBrush reads.
	 */
	private Dictionary__2<String, Dictionary__2<String, Brush>> _actualBrushes;
	private ComponentContainer _container;
	private RenderingContext _context;
	/**
	 * Null until setRangeRenderOrder is called, and render and exportViewShapes skip ranges while
	 * it is null.
	 */
	private List__1<Path> _rangesInOrder;
	/**
	 * Created once in the constructor and returned by the getters, so the gauge fills in their
	 * geometry and render draws the same objects.
	 */
	Path _needlePath;
	Path _scalePath;
	Path _backingPath;

	/**
	 * Creates the three fixed paths and the four element lists up front, so the create and destroy
	 * handlers have a list to use before any container exists.
	 */
	public XamLinearGaugeView(XamLinearGaugeImplementation linearGauge)
	{

		setLinearGauge(linearGauge);
		// Starts empty, so updateBrushes changes nothing until entries are added.
		_actualBrushes = new Dictionary__2<String, Dictionary__2<String, Brush>>(new TypeInfo(String.class), (new TypeInfo(Dictionary__2.class,  new TypeInfo[]{})));
		_needlePath = new Path();
		_scalePath = new Path();
		_backingPath = new Path();
		setActiveRangePaths(new List__1<Path>(new TypeInfo(Path.class)));
		setActivePaths(new List__1<Path>(new TypeInfo(Path.class)));
		setActiveLabels(new List__1<TextBlock>(new TypeInfo(TextBlock.class)));
		setActiveTitles(new List__1<TextBlock>(new TypeInfo(TextBlock.class)));
	}

	protected XamLinearGaugeImplementation setLinearGauge(XamLinearGaugeImplementation value)
	{
		_linearGauge = value;
		return value;
	}

	protected XamLinearGaugeImplementation getLinearGauge()
	{
		return _linearGauge;
	}

	List__1<Path> setActiveRangePaths(List__1<Path> value)
	{
		_activeRangePaths = value;
		return value;
	}

	List__1<Path> getActiveRangePaths()
	{
		return _activeRangePaths;
	}

	List__1<Path> setActivePaths(List__1<Path> value)
	{
		_activePaths = value;
		return value;
	}

	List__1<Path> getActivePaths()
	{
		return _activePaths;
	}

	List__1<TextBlock> setActiveLabels(List__1<TextBlock> value)
	{
		_activeLabels = value;
		return value;
	}

	List__1<TextBlock> getActiveLabels()
	{
		return _activeLabels;
	}

	List__1<TextBlock> setActiveTitles(List__1<TextBlock> value)
	{
		_activeTitles = value;
		return value;
	}

	List__1<TextBlock> getActiveTitles()
	{
		return _activeTitles;
	}

	public void onInit()
	{
		// Initialize tooltip
		setToolTipContext(new LinearGraphTooltipDataContext());
		// Get actual timeout from linear gauge
		_showTooltipTimeout = getLinearGauge().getShowToolTipTimeout();
		// Set so that these defaults, written through the gauge's setters, are not recorded as
		// user brushes; it is cleared once all seven are written.
		_ignoreBrushChanged = true;
		getLinearGauge().setNeedleBrush((new Object(){public Brush invoke() {
				Brush brush = new Brush();
			brush.setFill("#CED3D8");
			return brush;
			}}).invoke());
		getLinearGauge().setNeedleOutline((new Object(){public Brush invoke() {
				Brush brush = new Brush();
			brush.setFill("#B2B9C0");
			return brush;

			}}).invoke());
		getLinearGauge().setTickBrush((new Object(){public Brush invoke() {
				Brush brush = new Brush();
			brush.setFill("#617583");
			return brush;

			}}).invoke());
		getLinearGauge().setScaleBrush((new Object(){public Brush invoke() {
				Brush brush = new Brush();
			brush.setFill("#FFC73C");
			return brush;

			}}).invoke());
		getLinearGauge().setBackingBrush((new Object(){public Brush invoke() {
				Brush brush = new Brush();
			brush.setFill("#EBEDEF");
			return brush;

			}}).invoke());
		getLinearGauge().setBackingOutline((new Object(){public Brush invoke() {
				Brush brush = new Brush();
			brush.setFill("#B2B9C0");
			return brush;

			}}).invoke());
		getLinearGauge().setMinorTickBrush((new Object(){public Brush invoke() {
				Brush brush = new Brush();
			brush.setFill("rgba(100,107,114,.74)");
			return brush;

			}}).invoke());
		_ignoreBrushChanged = false;
	}

	public Path getNeedlePath()
	{
		return _needlePath;
	}

	public Path getScalePath()
	{
		return _scalePath;
	}

	public Path getBackingPath()
	{
		return _backingPath;
	}

	private void getDefaultColors()
	{
		_ignoreBrushChanged = true;

		_ignoreBrushChanged = false;
	}

	/**
	 * Reapplies the default brushes from _actualBrushes while the ignore flag is set. For example,
	 * if only "needle" has an entry, only the needle brush and outline are considered, and each is
	 * written only if the user has not set it.
	 */
	private void updateBrushes()
	{
		this._ignoreBrushChanged = true;
		int l = this._brushNames.length;

		for (int i = 0; i < l; i++)
		{
			String name = this._brushNames[i];

			// Names without an entry in _actualBrushes are skipped.
			if (this._actualBrushes.containsKey(name))
			{
				updateBrush(name, this._actualBrushes.getItem(name));
			}
		}

		this._ignoreBrushChanged = false;
	}

	/**
	 * Writes the dictionary's "fill" and "outline" into the named gauge slots that have no user
	 * brush. Outline is ignored for tick, minortick and label, and an unknown name does nothing.
	 * For example, "scale" with _userScaleBrush set and _userScaleOutline null replaces only the
	 * scale outline.
	 */
	private void updateBrush(String name, Dictionary__2<String, Brush> dict)
	{
		Brush fill = dict.getItem("fill");
		Brush outline = dict.getItem("outline");

		switch (name)
		{
			case "needle":
				if (this._userNeedleBrush == null)
				{
					this.getLinearGauge().setNeedleBrush(fill);
				}

				if (this._userNeedleOutline == null)
				{
					this.getLinearGauge().setNeedleOutline(outline);
				}

				break;
			case "scale":
				if (this._userScaleBrush == null)
				{
					this.getLinearGauge().setScaleBrush(fill);
				}

				if (this._userScaleOutline == null)
				{
					this.getLinearGauge().setScaleOutline(outline);
				}

				break;
			case "backing":
				if (this._userBackingBrush == null)
				{
					this.getLinearGauge().setBackingBrush(fill);
				}

				if (this._userBackingOutline == null)
				{
					this.getLinearGauge().setBackingOutline(outline);
				}

				break;
			case "tick":
				if (this._userTickBrush == null)
				{
					this.getLinearGauge().setTickBrush(fill);
				}

				break;
			case "minortick":
				if (this._userMinorTickBrush == null)
				{
					this.getLinearGauge().setMinorTickBrush(fill);
				}

				break;
			case "label":
				this._labelBrush = fill;
				break;
		}
	}

	/**
	 * Both values are cast to Brush, so another type throws ClassCastException. A null property
	 * name maps to "" and matches no case.
	 */
	public void onBrushChanged(String propertyName, Object oldValue, Object newValue)
	{
		Brush oldBrush = (Brush)oldValue;
		Brush newBrush = (Brush)newValue;

		if (!this._ignoreBrushChanged)
		{
			switch (propertyName == null ? "" : propertyName)
			{
				case "NeedleBrush":
					this._userNeedleBrush = newBrush;
					break;
				case "NeedleOutline":
					this._userNeedleOutline = newBrush;
					break;
				case "BackingBrush":
					this._userBackingBrush = newBrush;
					break;
				case "BackingOutline":
					this._userBackingOutline = newBrush;
					break;
				case "ScaleBrush":
					this._userScaleBrush = newBrush;
					break;
				case "ScaleOutline":
					this._userScaleOutline = newBrush;
					break;
				case "TickBrush":
					this._userTickBrush = newBrush;
					break;
				case "MinorTickBrush":
					this._userMinorTickBrush = newBrush;
					break;
			}

			// Fall back to the default brushes
			if (newBrush == null)
			{
				this.updateBrushes();
			}
		}
	}

	/**
	 * Records the user's range brushes; clearing them puts the view's own collection back on the
	 * gauge.
	 */
	public void onRangeBrushesChanged(BrushCollection oldValue, BrushCollection newValue)
	{
		if (!this._ignoreBrushChanged)
		{
			this._userRangeBrushes = newValue;

			if (this._userRangeBrushes == null)
			{
				this.getLinearGauge().setRangeBrushes(this._rangeBrushes);
			}
		}
	}

	public void onRangeOutlinesChanged(BrushCollection oldValue, BrushCollection newValue)
	{
		if (!this._ignoreBrushChanged)
		{
			this._userRangeOutlines = newValue;

			if (this._userRangeOutlines == null)
			{
				this.getLinearGauge().setRangeOutlines(this._rangeOutlines);
			}
		}
	}

	/**
	 * The style is refreshed before the arrange is scheduled, so the next layout uses the new font
	 * and its height.
	 */
	public void styleUpdated()
	{
		this.getDefaultColors();
		this.updateStyle();
		this.scheduleArrange();
	}

	protected boolean setToolTipVisible(boolean value)
	{
		_toolTipVisible = value;
		return value;
	}

	protected boolean getToolTipVisible()
	{
		return _toolTipVisible;
	}

	protected boolean setToolTipShowPending(boolean value)
	{
		_toolTipShowPending = value;
		return value;
	}

	protected boolean getToolTipShowPending()
	{
		return _toolTipShowPending;
	}

	protected LinearGraphTooltipDataContext setToolTipContext(LinearGraphTooltipDataContext value)
	{
		_toolTipContext = value;
		return value;
	}

	protected LinearGraphTooltipDataContext getToolTipContext()
	{
		return _toolTipContext;
	}

	/**
	 * Converts a point to container-relative coordinates by subtracting the container offsets. For
	 * example, (120, 50) with offsets 20 by 10 gives (100, 40).
	 */
	public Point pointToClent(Point point)
	{
		Size offsets = this.getContainer().getOffsets();

		return new Point(point.getX() - offsets.getWidth(), point.getY() - offsets.getHeight());
	}

	/**
	 * Always returns a new context; a type other than "range" or "needle" yields one with nothing
	 * set.
	 */
	private LinearGraphTooltipDataContext resolveTooltipContext(String type, int index)
	{
		LinearGraphTooltipDataContext context = new LinearGraphTooltipDataContext();

		switch (type == null ? "" : type)
		{
			case "range":
				// The index is read straight from the backing array, so it must be a valid range
				// index.
				XamLinearGraphRangeImplementation range = this.getLinearGauge().getRanges().inner[index];

				context.setItem(range);
				context.setItemName(range.getName());
				// The label reads as the range name, a colon, then start and end joined by a
				// hyphen.
				context.setLabel(range.getName() + ": " + NumberUtil.doubleToString(range.getStartValue()) + "-" + NumberUtil.doubleToString(range.getEndValue()));

				Brush rangeBrush = range.getBrush();
				Brush outlineBrush = range.getOutline();

				// Per-range brushes win, and otherwise the brush at this index in the view's
				// fallback collections is used.
				rangeBrush = rangeBrush == null ? this.getLinearGauge().getBrushByIndex(index, this._rangeBrushes) : rangeBrush;
				outlineBrush = outlineBrush == null ? this.getLinearGauge().getBrushByIndex(index, this._rangeOutlines) : outlineBrush;

				context.setBrush(rangeBrush);
				context.setOutline(outlineBrush);
				context.setThickness(range.getStrokeThickness());
				break;

			case "needle":
				context.setItem(this.getLinearGauge().getValue());
				context.setItemName(this.getLinearGauge().getNeedleName());
				// Prefixes the value with the needle name only when a name is set; otherwise the
				// label is just the value.
				context.setLabel(this.getLinearGauge().getNeedleName() != null ? this.getLinearGauge().getNeedleName() + ": " + NumberUtil.doubleToString(this.getLinearGauge().getValue()) : NumberUtil.doubleToString(this.getLinearGauge().getValue()));
				context.setBrush(this.getLinearGauge().getNeedleBrush());
				context.setOutline(this.getLinearGauge().getNeedleOutline());
				context.setThickness(this.getLinearGauge().getNeedleStrokeThickness());
				break;
		}

		return context;
	}

	protected ComponentContainer getContainer()
	{
		return this._container;
	}

	protected RenderingContext getContext()
	{
		return this._context;
	}

	/**
	 * Order matters here. The container and rendering context must be stored before the handlers
	 * run, and the viewport is set by onContainerResized before render clears it.
	 * FunctionDelegate.combine keeps any handlers already attached.
	 */
	public void onContainerProvided(Object container)
	{
		ComponentContainer component = (ComponentContainer)container;
		this._container = component;

		this._context = this._container.getRenderingContext(false);
		component.setSizeChanged(FunctionDelegate.combine(component.getSizeChanged(), new ContainerSizeChangedEventHandler()
{
	@Override
	public void invoke(double p1, double p2)
	{
		XamLinearGaugeView.this.handleSizeChanged(p1, p2);
	}
}
));
		component.setInvalidated(FunctionDelegate.combine(component.getInvalidated(), new ContainerInvalidatedEventHandler()
{
	@Override
	public void invoke(IRenderer p)
	{
		XamLinearGaugeView.this.handleInvalidated(p);
	}
}
));

		this.onContainerResized();

		this.styleUpdated();

		this.getContext().setFont(this._font);
		this.render();
	}

	/**
	 * A pending arrange runs first, so render draws geometry that reflects the latest layout.
	 */
	private void handleInvalidated(IRenderer context)
	{
		if (this._scheduled)
		{
			this.arrange();
		}

		this.render();
	}


	private void handleSizeChanged(double newWidth, double newHeight)
	{
		this.onContainerResized();
	}

	/**
	 * Rounds the container size to whole pixels and gives the gauge and its backing the same
	 * origin-based rect. For example, 300.6 by 80.4 becomes 301 by 80.
	 */
	public void onContainerResized()
	{
		double width = Math.round(this.getContainer().getWidth());
		double height = Math.round(this.getContainer().getHeight());

		this.getLinearGauge().setViewport(new Rect(0.0, 0.0, width, height));
		this.getLinearGauge().setBackingViewport(new Rect(0.0, 0.0, width, height));
	}

	/**
	 * Requests a repaint through the container, which reaches render through handleInvalidated;
	 * nothing happens before a container is provided.
	 */
	public void arrangeComplete()
	{
		if (_container != null)
		{
			_container.invalidate();
		}
	}

	public void setRangeRenderOrder(List__1<Path> rangePaths)
	{
		this._rangesInOrder = rangePaths;
	}

	/** 
	* GENERAL FUNCTIONS
	*/
	private void render()
	{
		// Clears the whole viewport first, because every later step draws over what came before.
		this.getContext().clearRectangle(this.getLinearGauge().getViewport()._left, this.getLinearGauge().getViewport()._top, this.getLinearGauge().getViewport()._width, this.getLinearGauge().getViewport()._height);

		// backing
		this.getContext().renderPath(this._backingPath);

		// scale
		this.getContext().renderPath(this._scalePath);

		// ranges
		if (this._rangesInOrder != null)
		{
			int i;

			// Ranges are drawn in the order given to setRangeRenderOrder, after the scale and
			// beneath labels, ticks and needle.
			for (i = 0; i < this._rangesInOrder.getCount(); i++)
			{
				this.getContext().renderPath(this._rangesInOrder.inner[i]);
			}
		}

		int l;

		// labels
		for (l = 0; l < this.getActiveLabels().getCount(); l++)
		{
			// Resets the font for every label so each is drawn with the current _font.
			this.getContext().setFont(this._font);
			this.getContext().renderTextBlock(this.getActiveLabels().inner[l]);
		}

		// tick marks
		for (l = 0; l < this.getActivePaths().getCount(); l++)
		{
			this.getContext().renderPath(this.getActivePaths().inner[l]);
		}

		// needle render
		this.getContext().renderPath(this._needlePath);
	}

	/**
	 * The gauge's font wins, and otherwise the container's font is used. The context is updated
	 * only if one exists, and a black font brush is assigned only when the gauge has none.
	 */
	public void updateStyle()
	{
		if (this.getLinearGauge().getFont() != null)
		{
			this._font = this.getLinearGauge().getFont();
		} else
		{

			this._font = FontUtil.getFont(this.getContainer());
		}

		if (this.getContext() != null)
		{
			this.getContext().setFont(this._font);
		}

		this._currentFontHeight = this.getCurrentFontHeight(this._font);

		if (this.getLinearGauge().getFontBrush() == null)
		{
			this._fontBrush = new Brush();
			this._fontBrush.setFill("black");
			this.getLinearGauge().setFontBrush(this._fontBrush);
		}
	}

	/** 
	* Gets the desired width of text block
	* @param tb The text block to measure
	*/

	public double getDesiredWidth(Object tb)
	{
		// A null cast result, or a null text, gives a width of 0. The font is set before measuring
		// so the width matches the font render uses.
		TextBlock textblock = Caster.dynamicCast(tb, TextBlock.class);

		if (textblock != null && textblock.getText() != null)
		{
			this.getContext().setFont(this._font);

			return this.getContext().measureTextWidth(textblock.getText()) + TEXT_MARGIN;
		} else
		{
			return 0;
		}
	}

	/** 
	* Gets the size of the given label
	* @param label The label textblock element
	*/

	public Size getLabelSize(TextBlock label)
	{
		// The height falls back to the container's own font height when no value has been cached.
		if (Double.isNaN(this._currentFontHeight))
		{
			this._currentFontHeight = this.getCurrentFontHeight(null);
		}

		return new Size(this.getDesiredWidth(label), this._currentFontHeight);
	}

	/** 
	* Sets the color of the given label.
	* @param label The label textblock element
	* @param brush The brush to use, or null for the default label brush
	*/

	public void setTextBrush(TextBlock label, Brush brush)
	{
		// set the brushes if they exist
		if (brush != null)
		{
			label.setFill(brush);
		} else
		{
			label.setFill(this._labelBrush);
		}
	}

	/** 
	* Moves the label textblock.
	* @param label The label textblock element
	* @param left The left position on the canvas
	* @param top The top position on the canvas
	*/

	public void positionLabel(TextBlock label, double left, double top)
	{
		label.setCanvasLeft(left);
		label.setCanvasTop(top);
	}

	/** 
	* Gets the height of the given font
	* @param font The font, or null for the container's font
	*/

	public double getCurrentFontHeight(String font)
	{
		// Needs a provided container in both branches.
		if (font == null)
		{
			return this._container.getCurrentFontHeight();
		} else
		{
			return FontUtil.getCurrentFontHeight(this._container, font);
		}
	}

	/** 
	* Re-arranges the gauge on the next UI cycle.
	*/

	public void scheduleArrange()
	{
		// Repeated calls while an arrange is pending do nothing. Without a container the flag is
		// still set, so the arrange waits until handleInvalidated or a direct arrange call.
		if (!this._scheduled)
		{
			this._scheduled = true;

			if (this._container != null)
			{
				this._container.makePending(new Action()
				{
					@Override
					public void invoke()
					{
						XamLinearGaugeView.this.arrange();
					}
				});
			}
		}
	}

	/** 
	* Arranges the gauge if an arrange is pending.
	*/

	public void arrange()
	{
		if (this._scheduled)
		{
			// The flag is cleared before arrangeGauge, so a scheduleArrange made during that call
			// queues a new pass.
			this._scheduled = false;
			this.getLinearGauge().arrangeGauge();
		}
	}

	/**
	 * Needs a provided container.
	 */
	public void flush()
	{
		this._container.forceInvalidate();
	}

	/**
	 * Exports only elements whose visibility is VISIBLE, so deactivated pooled elements are left
	 * out. Labels and ticks are exported even when no range order has been set, because that check
	 * returns only after them.
	 */
	public void exportViewShapes(LinearGaugeVisualData visualData)
	{
		visualData.setScalePath(new PathVisualData("Scale", this._scalePath));
		visualData.setNeedlePath(new PathVisualData("Needle", this._needlePath));
		visualData.setBackingPath(new PathVisualData("Backing", this._backingPath));

		String font;

		font = this._font;

		IEnumerator__1<TextBlock> labels = this.getActiveLabels().getEnumerator();
		while (labels.moveNext())
		{
			TextBlock label = labels.getCurrent();
			if (label.getVisibility() == Visibility.VISIBLE)
			{
				FontInfo info = FontUtil.getFontInfo(label, font);
				LinearGraphScaleLabelVisualData labelData = new LinearGraphScaleLabelVisualData();

				labelData.setLabelValue(label.getText());
				labelData.setLabelPosition(new Point(label.getCanvasLeft(), label.getCanvasTop()));
				// Reuses getLabelSize, so the exported height is the cached font height, not a
				// per-label measurement.
				labelData.setLabelSize(this.getLabelSize(label));
				labelData.setAppearance(AppearanceHelper.fromTextElement(label, info));

				visualData.getScaleLabels().add(labelData);
			}
		}

		IEnumerator__1<Path> ticks = this.getActivePaths().getEnumerator();
		while (ticks.moveNext())
		{
			Path tick = ticks.getCurrent();
			if (tick.getVisibility() == Visibility.VISIBLE)
			{
				LinearGraphScaleTickmarkVisualData tickData = new LinearGraphScaleTickmarkVisualData();

				tickData.setTickPath(new PathVisualData("tickmarks", tick));

				visualData.getScaleTickmarks().add(tickData);
			}
		}

		if (this._rangesInOrder == null)
		{
			return;
		}

		// Ranges are exported in render order.
		IEnumerator__1<Path> rangePaths = this._rangesInOrder.getEnumerator();
		while (rangePaths.moveNext())
		{
			Path rangePath = rangePaths.getCurrent();
			if (rangePath.getVisibility() == Visibility.VISIBLE)
			{
				LinearGraphRangeVisualData rangeData = new LinearGraphRangeVisualData();

				rangeData.setRangePath(new PathVisualData("range", rangePath));

				visualData.getRanges().add(rangeData);
			}
		}
	}

	/* Range paths handlers */

	public void rangePathActivate(Path path)
	{
		path.setVisibility(Visibility.VISIBLE);
	}

	public void rangePathDeactivate(Path path)
	{
		path.setVisibility(Visibility.COLLAPSED);
	}

	public void rangePathDestroy(Path path)
	{
		this.getActiveRangePaths().remove(path);
	}

	public Path rangePathCreate()
	{
		Path path = new Path();

		this.getActiveRangePaths().add(path);

		return path;
	}

	/* titles handlers */
	public void titleActivate(TextBlock label)
	{
		label.setVisibility(Visibility.VISIBLE);
	}

	public void titleDeactivate(TextBlock label)
	{
		label.setVisibility(Visibility.COLLAPSED);
	}

	public void titleDestroy(TextBlock label)
	{
		this.getActiveTitles().remove(label);
	}

	/**
	 * Titles are tracked here, but render does not draw the title list.
	 */
	public TextBlock titleCreate()
	{
		TextBlock title = new TextBlock();

		this.getActiveTitles().add(title);

		return title;
	}

	/* paths handlers */

	public void pathActivate(Path path)
	{
		path.setVisibility(Visibility.VISIBLE);
	}

	public void pathDeactivate(Path path)
	{
		path.setVisibility(Visibility.COLLAPSED);
	}

	public void pathDestroy(Path path)
	{
		this.getActivePaths().remove(path);
	}

	public Path pathCreate()
	{
		Path path = new Path();

		this.getActivePaths().add(path);

		return path;
	}

	/* labels handlers */

	public void labelActivate(TextBlock label)
	{
		label.setVisibility(Visibility.VISIBLE);
	}

	public void labelDeactivate(TextBlock label)
	{
		label.setVisibility(Visibility.COLLAPSED);
	}

	public void labelDestroy(TextBlock label)
	{
		this.getActiveLabels().remove(label);
	}

	public TextBlock labelCreate()
	{
		TextBlock label = new TextBlock();

		this.getActiveLabels().add(label);

		return label;
	}

	/**
	 * Returns null until onInit has created a context; otherwise it returns a new snapshot of the
	 * current tooltip fields.
	 */
	public ToolTipInfo getToolTipInfo()
	{
		if (this.getToolTipContext() == null)
		{
			return null;
		}

		return (new Object(){public ToolTipInfo invoke() {
				ToolTipInfo info = new ToolTipInfo();
			info.setIndex(XamLinearGaugeView.this._tooltipIndex);
			info.setPoint(XamLinearGaugeView.this._tooltipPoint);
			info.setType(XamLinearGaugeView.this._tooltipType);
			info.setDataContext(XamLinearGaugeView.this.getToolTipContext());
			return info;

			}}).invoke();
	}

	private void resetTooltip()
	{

	}

	private void updateTooltip()
	{

	}

	public void showTooltip(Point location, Object dataContext, int tooltipIndex, String tooltipType)
	{

	}

	public void hideTooltip()
	{

	}

	public void positionDrawingCanvas(double x, double y)
	{

	}

	public void positionTitlesCanvas(double x, double y)
	{

	}

	/**
	 * Reports the view as ready every time it is asked.
	 */
	public boolean ready()
	{
		return true;
	}

}
