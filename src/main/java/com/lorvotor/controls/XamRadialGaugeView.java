/*
 * Draws a radial gauge onto a container's rendering context. It also keeps lists of labels, tick
 * paths and range paths that are created, shown, hidden and destroyed through the
 * create/activate/deactivate/destroy methods. After onContainerProvided hooks the container's size
 * and invalidation events, a resize pushes a new viewport to the gauge, scheduleArrange defers
 * arrangeGauge through the container's pending queue, and each invalidation runs any pending
 * arrange and then render. Brushes come from defaults in onInit, styled entries applied by
 * updateBrushes and user choices recorded by onBrushChanged, with _ignoreBrushChanged raised while
 * the view writes brushes itself so they are not recorded as user choices. exportViewShapes copies
 * the paths, needle angle and visible labels, ticks and ranges into a GaugeVisualData.
 */
package com.lorvotor.controls;

class XamRadialGaugeView
{
	private static final double TEXT_MARGIN = 0d;
	/**
	 * Set only in onContainerProvided; flush, onContainerResized and getCurrentFontHeight
	 * dereference it, so they need that call first.
	 */
	ComponentContainer _container;
	/**
	 * Taken from the container in onContainerProvided; getDesiredWidth returns 0 while it is null,
	 * and render needs it.
	 */
	RenderingContext _context;
	private XamRadialGaugeImplementation _gauge;
	protected XamRadialGaugeImplementation getGauge()
	{
		return this._gauge;
	}
	protected XamRadialGaugeImplementation setGauge(XamRadialGaugeImplementation value)
	{
		this._gauge = value;
		return value;
	}
	public XamRadialGaugeView(XamRadialGaugeImplementation gauge)
	{
		this.setGauge(gauge);
		// Maps a brush name from _brushNames to a map of style properties; starts empty, so
		// updateBrushes applies nothing until entries with those names exist.
		this._actualBrushes = new Dictionary__2<String, Dictionary__2<String, String>>(new TypeInfo(String.class), new TypeInfo(Dictionary__2.class, new TypeInfo[0]));
		this.setActiveLabels(new List__1<TextBlock>(new TypeInfo(TextBlock.class)));
		this.setActivePaths(new List__1<Path>(new TypeInfo(Path.class)));
		this.setActiveRangePaths(new List__1<Path>(new TypeInfo(Path.class)));
	}
	public void labelActivate(TextBlock label)
	{
		label.setVisibility(Visibility.VISIBLE);
	}
	/**
	 * Collapsing keeps the label in the active list; exportViewShapes skips it because it exports
	 * only VISIBLE labels.
	 */
	public void labelDeactivate(TextBlock label)
	{
		label.setVisibility(Visibility.COLLAPSED);
	}
	/**
	 * Removal from the active list is what stops render and exportViewShapes from reaching the
	 * label.
	 */
	public void labelDestroy(TextBlock label)
	{
		this.getActiveLabels().remove(label);
	}
	/**
	 * The label is registered as soon as it is made, so the next render draws it without another
	 * call.
	 */
	public TextBlock labelCreate()
	{
		TextBlock l = new TextBlock();
		this.getActiveLabels().add(l);
		return l;
	}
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
	/**
	 * Tick paths live in their own list and render draws them after the labels, so they sit on
	 * top.
	 */
	public Path pathCreate()
	{
		Path l = new Path();
		this.getActivePaths().add(l);
		return l;
	}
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
	/**
	 * Range paths are exported from this list, but render draws ranges from _rangesInOrder given
	 * to setRangeRenderOrder.
	 */
	public Path rangePathCreate()
	{
		Path l = new Path();
		this.getActiveRangePaths().add(l);
		return l;
	}
	private List__1<Path> _activeRangePaths;
	List__1<Path> setActiveRangePaths(List__1<Path> value)
	{
		this._activeRangePaths = value;
		return value;
	}
	List__1<Path> getActiveRangePaths()
	{
		return this._activeRangePaths;
	}
	private List__1<Path> _activePaths;
	List__1<Path> setActivePaths(List__1<Path> value)
	{
		this._activePaths = value;
		return value;
	}
	List__1<Path> getActivePaths()
	{
		return this._activePaths;
	}
	private List__1<TextBlock> _activeLabels;
	List__1<TextBlock> setActiveLabels(List__1<TextBlock> value)
	{
		this._activeLabels = value;
		return value;
	}
	List__1<TextBlock> getActiveLabels()
	{
		return this._activeLabels;
	}
	/**
	 * render draws these in the order backing, scale, ranges, then underlay, needle and overlay
	 * under the needle's transform.
	 */
	Path _needlePath = new Path();
	Path _scalePath = new Path();
	Path _backingPath = new Path();
	Path _overlayPath = new Path();
	Path _underlayPath = new Path();
	public Path getNeedlePath()
	{
		return this._needlePath;
	}
	public Path getScalePath()
	{
		return this._scalePath;
	}
	/**
	 * Order in which updateBrushes applies styled entries; each name matches a case in
	 * updateBrush.
	 */
	private String[] _brushNames = new String[] { "needle", "needlePivot", "backing", "scale", "tick", "minorTick", "label" };
	/**
	 * Returns 0 for an item that is not a TextBlock, a null text or before the context exists. The
	 * font is set first so the measurement does not use whatever font the shared context last
	 * held.
	 */
	public double getDesiredWidth(Object item)
	{
		TextBlock l = (TextBlock) Caster.dynamicCast(item, TextBlock.class);
		if (l != null && l.getText() != null && _context != null)
		{
			_context.setFont(_font);
			return _context.measureTextWidth(l.getText());
		}
		return 0d;
	}
	/**
	 * Height is the container's font height, cached on first use with NaN as the unset marker, and
	 * updateStyle does not reset it. A text 42 wide with a cached height of 16 gives Size(42, 16).
	 */
	public Size getLabelSize(TextBlock textBlock)
	{
		if (Util.isNaN(_currentFontHeight))
		{
			_currentFontHeight = this.getCurrentFontHeight(null);
		}
		double w = this.getDesiredWidth(textBlock);
		double h = _currentFontHeight;
		Size s = new Size(w, h);
		return s;
	}
	private void getDefaultColors()
	{
		_ignoreBrushChanged = true;
		_ignoreBrushChanged = false;
	}
	private Dictionary__2<String, Dictionary__2<String, String>> _actualBrushes;
	private boolean _ignoreBrushChanged = false;
	/**
	 * The flag is raised for the whole loop so that the gauge setters called by updateBrush are
	 * not recorded as user brushes.
	 */
	private void updateBrushes()
	{
		_ignoreBrushChanged = true;
		int i7 = 0;
		int tempVar3 = _brushNames.length;
		while (i7 < tempVar3)
		{
			String bn = _brushNames[i7];
			if (_actualBrushes.containsKey(bn))
			{
				this.updateBrush(bn, _actualBrushes.getItem(bn));
			}
			i7 = i7 + 1;
		}
		_ignoreBrushChanged = false;
	}
	/**
	 * Only "background-color" becomes the fill and only "border-color" becomes the stroke; other
	 * keys are ignored. A missing key leaves null, so a "needle" map with just a background color
	 * sets the needle outline to null unless the user set one.
	 */
	private void updateBrush(String brush, Dictionary__2<String, String> rawBrush)
	{
		int count = rawBrush.getCount();
		Brush fill = null;
		Brush stroke = null;
		IEnumerator__1<String> i = rawBrush.getKeys().getEnumerator();
		while (i.moveNext())
		{
			String k = i.getCurrent();
			switch (k)
			{
				case "background-color":
					fill = new Brush();
					if (rawBrush.getItem(k) != null)
					{
						fill.setFill(rawBrush.getItem(k));
					}
					break;
				case "border-color":
					stroke = new Brush();
					if (rawBrush.getItem(k) != null)
					{
						stroke.setFill(rawBrush.getItem(k));
					}
					break;
			}
		}
		// User-set brushes take precedence over the styled ones
		switch (brush)
		{
			case "needle":
				if (this._userNeedleBrush == null)
				{
					this.getGauge().setNeedleBrush(fill);
				}
				if (this._userNeedleOutline == null)
				{
					this.getGauge().setNeedleOutline(stroke);
				}
				break;
			case "needlePivot":
				if (this._userNeedlePivotBrush == null)
				{
					this.getGauge().setNeedlePivotBrush(fill);
				}
				if (this._userNeedlePivotOutline == null)
				{
					this.getGauge().setNeedlePivotOutline(stroke);
				}
				break;
			case "backing":
				if (this._userBackingBrush == null)
				{
					this.getGauge().setBackingBrush(fill);
				}
				if (this._userBackingOutline == null)
				{
					this.getGauge().setBackingOutline(stroke);
				}
				break;
			case "scale":
				if (this._userScaleBrush == null)
				{
					this.getGauge().setScaleBrush(fill);
				}
				break;
			case "tick":
				if (this._userTickBrush == null)
				{
					this.getGauge().setTickBrush(fill);
				}
				break;
			case "minorTick":
				if (this._userMinorTickBrush == null)
				{
					this.getGauge().setMinorTickBrush(fill);
				}
				break;
			// The label entry ignores user brushes and the stroke; its fill is kept only as the
			// fallback used by setTextBrush.
			case "label":
				this._labelBrush = fill;
				break;
		}
	} //updateBrush
	/**
	 * Defaults are written with the flag raised, so they count as non-user brushes, and a later
	 * styled entry for the same element replaces them.
	 */
	public void onInit()
	{
		_ignoreBrushChanged = true;
		this.getGauge().setNeedleBrush(new Object() {
			public Brush invoke()
			{
				Brush b = new Brush();
				b.setFill("#CED3D8");
				return b;
			}
		}.invoke());
		this.getGauge().setNeedleOutline(new Object() {
			public Brush invoke()
			{
				Brush b = new Brush();
				b.setFill("#B2B9C0");
				return b;
			}
		}.invoke());
		this.getGauge().setTickBrush(new Object() {
			public Brush invoke()
			{
				Brush b = new Brush();
				b.setFill("#617583");
				return b;
			}
		}.invoke());
		this.getGauge().setScaleBrush(new Object() {
			public Brush invoke()
			{
				Brush b = new Brush();
				b.setFill("#FFC73C");
				return b;
			}
		}.invoke());
		this.getGauge().setBackingBrush(new Object() {
			public Brush invoke()
			{
				Brush b = new Brush();
				b.setFill("#EBEDEF");
				return b;
			}
		}.invoke());
		this.getGauge().setBackingOutline(new Object() {
			public Brush invoke()
			{
				Brush b = new Brush();
				b.setFill("#B2B9C0");
				return b;
			}
		}.invoke());
		this.getGauge().setNeedlePivotBrush(new Object() {
			public Brush invoke()
			{
				Brush b = new Brush();
				b.setFill("#CED3D8");
				return b;
			}
		}.invoke());
		this.getGauge().setNeedlePivotOutline(new Object() {
			public Brush invoke()
			{
				Brush b = new Brush();
				b.setFill("#B2B9C0");
				return b;
			}
		}.invoke());
		this.getGauge().setMinorTickBrush(new Object() {
			public Brush invoke()
			{
				Brush b = new Brush();
				b.setFill("rgba(100,107,114,.74)");
				return b;
			}
		}.invoke());
		_ignoreBrushChanged = false;
	}
	/**
	 * Merges repeated requests into one pending arrange until arrange clears it.
	 */
	boolean _scheduled = false;
	/**
	 * Without a container the flag is still set and nothing is queued, so the first
	 * handleInvalidated performs the arrange.
	 */
	public void scheduleArrange()
	{
		if (!_scheduled)
		{
			_scheduled = true;
			if (_container != null)
			{
				_container.makePending(new Action() {
					public void invoke()
					{
						XamRadialGaugeView.this.arrange();
					}
				});
			}
		}
	}
	/**
	 * arrangeGauge runs only when a request is pending, so the queued action and handleInvalidated
	 * can both call this without arranging twice.
	 */
	public void arrange()
	{
		if (_scheduled)
		{
			_scheduled = false;
			this.getGauge().arrangeGauge();
		}
	}
	public void flush()
	{
		_container.forceInvalidate();
	}
	public void positionLabel(TextBlock label, double x, double y)
	{
		label.setCanvasLeft(x);
		label.setCanvasTop(y);
	}
	/**
	 * Container and context are stored before onContainerResized and styleUpdated because both use
	 * them. combine adds these handlers to any already on the container.
	 */
	public void onContainerProvided(Object sender)
	{
		ComponentContainer sender2 = (ComponentContainer) sender;
		_container = sender2;
		_context = _container.getRenderingContext(false);
		sender2.setSizeChanged(FunctionDelegate.<ContainerSizeChangedEventHandler>combine(sender2.getSizeChanged(), new ContainerSizeChangedEventHandler() {
			public void invoke(double arg1, double arg2)
			{
				XamRadialGaugeView.this.handleSizeChanged(arg1, arg2);
			}
		}));
		sender2.setInvalidated(FunctionDelegate.<ContainerInvalidatedEventHandler>combine(sender2.getInvalidated(), new ContainerInvalidatedEventHandler() {
			public void invoke(IRenderer arg)
			{
				XamRadialGaugeView.this.handleInvalidated(arg);
			}
		}));
		this.onContainerResized();
		this.styleUpdated();
	}
	void handleSizeChanged(double x, double y)
	{
		this.onContainerResized();
	}
	void handleInvalidated(IRenderer renderer)
	{
		// Arranging first makes the frame reflect the latest layout.
		if (_scheduled)
		{
			this.arrange();
		}
		this.render();
	}
	Brush _fontBrush = new Brush();
	/**
	 * Fallback label brush until a styled "label" entry replaces it in updateBrush.
	 */
	private Brush _labelBrush = new Object() {
		public Brush invoke()
		{
			Brush b = new Brush();
			b.setFill("black");
			return b;
		}
	}.invoke();
	/**
	 * A per-label brush wins; null falls back to _labelBrush.
	 */
	public void setTextBrush(TextBlock labelElement, Brush labelBrush)
	{
		if (labelBrush != null)
		{
			labelElement.setFill(labelBrush);
		}
		else
		{
			labelElement.setFill(this._labelBrush);
		}
	}
	/**
	 * The style is refreshed before the arrange is scheduled, so the layout uses the current font.
	 */
	public void styleUpdated()
	{
		this.getDefaultColors();
		this.updateStyle();
		this.scheduleArrange();
	}
	String _font = null;
	/**
	 * The gauge's own font takes precedence over the container's font; the context is updated only
	 * when both the context and a font exist.
	 */
	public void updateStyle()
	{
		if (this.getGauge().getFont() != null)
		{
			this._font = this.getGauge().getFont();
		}
		else
		{
			this._font = FontUtil.getFont(this._container);
		}
		if (this._context != null && this._font != null)
		{
			this._context.setFont(this._font);
		}
	}
	public void arrangeComplete()
	{
		// Does nothing before a container is provided.
		if (this._container != null)
		{
			this._container.invalidate();
		}
	}
	private double _currentFontHeight = Double.NaN;
	private void render()
	{
		// Clears the viewport, then paints in order, so each later path covers the earlier ones.
		this._context.clearRectangle(this.getGauge().getViewport()._left, this.getGauge().getViewport()._top, this.getGauge().getViewport()._width, this.getGauge().getViewport()._height);
		this._context.renderPath(this._backingPath);
		this._context.renderPath(this._scalePath);
		if (this._rangesInOrder != null)
		{
			for (int i5 = 0; i5 < this._rangesInOrder.getCount(); i5++)
			{
				this._context.renderPath(this._rangesInOrder.inner[i5]);
			}
		}
		// Needle layers share the needle's rotation
		this._context.save();
		// save/restore limit the needle transform to these three paths, so the labels and ticks
		// drawn after them are not rotated.
		this._context.applyTransform(this._needlePath.getRenderTransform());
		this._context.renderPath(this._underlayPath);
		this._context.renderPath(this._needlePath);
		this._context.renderPath(this._overlayPath);
		this._context.restore();
		for (int i8 = 0; i8 < this.getActiveLabels().getCount(); i8++)
		{
			// The font is set again for each label because other code can leave a different font
			// on the context.
			this._context.setFont(this._font);
			TextBlock label = this.getActiveLabels().inner[i8];
			this._context.renderTextBlock(this.getActiveLabels().inner[i8]);
		}
		for (int i9 = 0; i9 < this.getActivePaths().getCount(); i9++)
		{
			this._context.renderPath(this.getActivePaths().inner[i9]);
		}
	}
	public double getCurrentFontHeight(String font)
	{
		// A null font means the container's default font.
		if (font == null)
		{
			return this._container.getCurrentFontHeight();
		}
		else
		{
			return FontUtil.getCurrentFontHeight(this._container, font);
		}
	}
	private List__1<Path> _rangesInOrder;
	/**
	 * Ranges are drawn in this list's order; null means render draws no ranges.
	 */
	public void setRangeRenderOrder(List__1<Path> rangesInOrder)
	{
		this._rangesInOrder = rangesInOrder;
	}
	public Path getBackingPath()
	{
		return this._backingPath;
	}
	public Path getUnderlayPath()
	{
		return this._underlayPath;
	}
	public Path getOverlayPath()
	{
		return this._overlayPath;
	}
	private int _canvasWidth = -1;
	private int _canvasHeight = -1;
	/**
	 * The viewport always starts at the origin; a 300 by 200 container gives Rect(0, 0, 300, 200).
	 */
	public void onContainerResized()
	{
		double width = this._container.getWidth();
		double height = this._container.getHeight();
		this.getGauge().setViewport(new Rect(0d, 0d, width, height));
	}
	public void exportViewShapes(GaugeVisualData gaugeData)
	{
		gaugeData.setScalePath(new PathVisualData("Scale", this._scalePath));
		gaugeData.setNeedlePath(new PathVisualData("Needle", this._needlePath));
		// The needle's render transform must be a TransformGroup whose first child is a
		// RotateTransform, or these casts throw; the exported angle comes from that rotation.
		TransformGroup g = (TransformGroup) this._needlePath.getRenderTransform();
		RotateTransform g2 = (RotateTransform) g.getChildren().inner[0];
		double needleAngle = g2.getAngle();
		gaugeData.getNeedle().setAngle(needleAngle);
		gaugeData.setBackingPath(new PathVisualData("Backing", this._backingPath));
		gaugeData.setOverlayPath(new PathVisualData("Overlay", this._overlayPath));
		gaugeData.setUnderlayPath(new PathVisualData("Underlay", this._underlayPath));
		String fontFamily = null;
		if (this._font != null)
		{
			String[] sizeSplit = StringHelper.split(this._font, ';');
			if (sizeSplit.length > 0)
			{
				fontFamily = sizeSplit[0];
			}
		}
		IEnumerator__1<TextBlock> i14 = this.getActiveLabels().getEnumerator();
		while (i14.moveNext())
		{
			TextBlock text = i14.getCurrent();
			// Only visible elements are exported, so labels, ticks and ranges hidden by the
			// deactivate methods are left out.
			if (text.getVisibility() == Visibility.VISIBLE)
			{
				FontInfo fontInfo = FontUtil.getFontInfo(text, this._font);
				ScaleLabelVisualData scaleLabel = new ScaleLabelVisualData();
				scaleLabel.setLabelValue(text.getText());
				scaleLabel.setLabelPosition(new Point(text.getCanvasLeft(), text.getCanvasTop()));
				// The size comes from getLabelSize, so its height is the cached font height and
				// not a per-label measurement.
				scaleLabel.setLabelSize(this.getLabelSize(text));
				scaleLabel.setAppearance(AppearanceHelper.fromTextElement(text, fontInfo));
				gaugeData.getScaleLabels().add(scaleLabel);
			}
		}
		IEnumerator__1<Path> i15 = this.getActivePaths().getEnumerator();
		while (i15.moveNext())
		{
			Path tickmark = i15.getCurrent();
			if (tickmark.getVisibility() == Visibility.VISIBLE)
			{
				ScaleTickmarkVisualData scaleTickmark = new ScaleTickmarkVisualData();
				scaleTickmark.setTickPath(new PathVisualData("tickmarks", tickmark));
				gaugeData.getScaleTickmarks().add(scaleTickmark);
			}
		}
		IEnumerator__1<Path> i16 = this.getActiveRangePaths().getEnumerator();
		while (i16.moveNext())
		{
			Path rangePath = i16.getCurrent();
			if (rangePath.getVisibility() == Visibility.VISIBLE)
			{
				RangeVisualData ranges = new RangeVisualData();
				ranges.setRangePath(new PathVisualData("range", rangePath));
				gaugeData.getRanges().add(ranges);
			}
		}
	}
	public boolean ready()
	{
		return true;
	}
	private Brush _userBackingBrush;
	private Brush _userBackingOutline;
	private Brush _userNeedleBrush;
	private Brush _userNeedleOutline;
	private Brush _userNeedlePivotBrush;
	private Brush _userNeedlePivotOutline;
	private Brush _userScaleBrush;
	private Brush _userTickBrush, _userMinorTickBrush;
	public void onBrushChanged(String prop, Object oldValue, Object newValue)
	{
		// Both values are cast to Brush, so every property routed here must hold a Brush or null.
		Brush oldBrush = (Brush) oldValue, newBrush = (Brush) newValue;
		if (!_ignoreBrushChanged)
		{
			// Property names outside these cases are not recorded, but a null value for them still
			// triggers updateBrushes.
			switch (prop)
			{
				case "NeedleBrush":
					this._userNeedleBrush = newBrush;
					break;
				case "NeedleOutline":
					this._userNeedleOutline = newBrush;
					break;
				case "NeedlePivotBrush":
					this._userNeedlePivotBrush = newBrush;
					break;
				case "NeedlePivotOutline":
					this._userNeedlePivotOutline = newBrush;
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
				case "TickBrush":
					this._userTickBrush = newBrush;
					break;
				case "MinorTickBrush":
					this._userMinorTickBrush = newBrush;
					break;
			}
			// A non-null brush is only remembered; because updateBrush checks these fields, later
			// styled updates leave it in place.
			if (newBrush == null)
			{
				// A cleared brush falls back to the styled brushes
				this.updateBrushes();
			}
		}
	}
	BrushCollection _rangeBrushes;
	BrushCollection _rangeOutlines;
	private BrushCollection _userRangeBrushes = null;
	private BrushCollection _userRangeOutlines = null;
	/**
	 * A null collection from outside the view restores _rangeBrushes on the gauge; a non-null one
	 * is only remembered.
	 */
	public void onRangeBrushesChanged(BrushCollection oldValue, BrushCollection newValue)
	{
		if (!_ignoreBrushChanged)
		{
			_userRangeBrushes = newValue;
			if (_userRangeBrushes == null)
			{
				this.getGauge().setRangeBrushes(_rangeBrushes);
			}
		}
	}
	public void onRangeOutlinesChanged(BrushCollection oldValue, BrushCollection newValue)
	{
		// Same rule as onRangeBrushesChanged, applied to outlines with _rangeOutlines as the
		// fallback.
		if (!_ignoreBrushChanged)
		{
			_userRangeOutlines = newValue;
			if (_userRangeOutlines == null)
			{
				this.getGauge().setRangeOutlines(_rangeOutlines);
			}
		}
	}
}
