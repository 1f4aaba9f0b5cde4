/*
 * The view half of a barcode control holds the container and rendering context, merges arrange
 * requests into one pass, and paints the backing rectangle. The owning XamBarcodeImplementation
 * forwards property changes here. scheduleArrange sets a flag and queues a pending action on the
 * container. arrange, flush or a container invalidation clears that flag and calls back into the
 * barcode's arrangeBarcode. onContainerProvided must run first, because getContext and
 * getContainer return null until then and render, label sizing and resizing all use them.
 */
package com.lorvotor.controls;

class XamBarcodeView {
	
	TextBlock _errorTextBlock = new TextBlock();

	private static final double TEXT_MARGIN = 0.0;

	private String[] _brushNames = new String[] { "backing", "bar", "label" };
	/**
	 * While true, onBrushChanged ignores changes, so the barcode properties written by
	 * updateBrushes are not recorded as user brushes.
	 */
	private boolean _ignoreBrushChanged = false;
	/**
	 * True from scheduleArrange until arrange runs, so at most one pending arrange action is
	 * queued at a time.
	 */
	boolean _scheduled = false;
	/**
	 * A non-null user brush means the user set that property, and updateBrush leaves that property
	 * unchanged.
	 */
	private Brush _userBackingBrush;
	private Brush _userBackingOutline;
	private Brush _userBarBrush;

	private Brush _labelBrush = createDefaultLabelBrush();
	
	private Dictionary__2<String, Dictionary__2<String, Brush>> _actualBrushes;

	private static Brush createDefaultLabelBrush() {
		Brush brush = new Brush();
		brush.setFill("black");
		return brush;
	}

	public XamBarcodeView(XamBarcodeImplementation barcode) {
		setBarcode(barcode);
		// Outer keys are brush names from _brushNames; updateBrush reads the inner maps by the
		// keys "fill" and "outline".
		_actualBrushes = new Dictionary__2<String, Dictionary__2<String, Brush>>(new TypeInfo(String.class), new TypeInfo(Dictionary__2.class, new TypeInfo[0]));
	}
	
    protected XamBarcodeImplementation setBarcode(XamBarcodeImplementation b) {
        _barcode = b;
        return b;
    }

    protected XamBarcodeImplementation getBarcode() {
        return _barcode;
    }
    private XamBarcodeImplementation _barcode;
    
    public TextBlock getErrorTextBlock() {
        return _errorTextBlock;
    }
	
	/**
	 * Returns 0 for anything that is not a TextBlock or has null text; otherwise the width is
	 * measured with the context's current font, which getLabelSize sets first.
	 */
	public double getDesiredWidth(Object o) {
		TextBlock tb = (TextBlock)Caster.dynamicCast(o, TextBlock.class);
		if (tb != null && tb.getText() != null) {
			return getContext().measureTextWidth(tb.getText()) + (TEXT_MARGIN);
		} else {
			return 0;
		}
	}

	private void updateBrushes() {
		_ignoreBrushChanged = true;
		int length = _brushNames.length;
		// Names with no entry in _actualBrushes are skipped, so those barcode properties keep
		// their current values.
		for (int i = 0; i < length; i++) {
			String brushName = _brushNames[i];

			if (_actualBrushes.containsKey(brushName)) {
				updateBrush(brushName, _actualBrushes.getItem(brushName));
			}
		}

		_ignoreBrushChanged = false;
	}

	private void updateBrush(String brushName, Dictionary__2<String, Brush> colorPropertiesDictionary) {
		Brush fillBrush = (Brush)colorPropertiesDictionary.getItem("fill");
		Brush outlineBrush = (Brush)colorPropertiesDictionary.getItem("outline");
		switch (brushName) {
			case "backing":
                if (_userBackingBrush == null) {
                    getBarcode().setBackingBrush(fillBrush);
                }
                if (_userBackingOutline == null) {
                    getBarcode().setBackingOutline(outlineBrush);
                }
				break;
			case "bar":
                if (_userBarBrush == null) {
                    getBarcode().setBarBrush(fillBrush);
                }
				break;
			// Only the fill is used for the label; an outline entry for "label" is read but
			// ignored.
			case "label":
				_labelBrush = fillBrush;
				break;
		}
	}

	public void onInit() {
		_ignoreBrushChanged = true;		
		_ignoreBrushChanged = false;
	}

	public void scheduleArrange() {
		// The flag is set even when no container exists yet, so until flush or an invalidation
		// calls arrange, later calls queue nothing.
		if (!_scheduled) {
			_scheduled = true;
			if (getContainer() != null) {
    			getContainer().makePending(new Action() {
    				public void invoke() {
    					arrange();
    				}
    			});
			}
		}
	}
	
	public void arrange() {
		if (this._scheduled) {
			// The flag is cleared before arrangeBarcode, so a scheduleArrange made during that
			// call queues a fresh pass instead of being dropped.
			this._scheduled = false;
            
			getBarcode().arrangeBarcode();
		}
	}
	
	public void flush() {
		if (_scheduled) {
			arrange();
		}
	}
    	
	public void positionLabel(TextBlock t, double x, double y) {
        t.setCanvasLeft(x);
        t.setCanvasTop(y);
	}
	
	protected RenderingContext setContext(RenderingContext renderingContext) {
		_context = renderingContext;
		return renderingContext;
	}

	protected RenderingContext getContext() {
		return _context;
	}

	private RenderingContext _context;
	
	private ComponentContainer setContainer(ComponentContainer c) {
		_container = c;
		return c;
	}
	private ComponentContainer getContainer() {
		return _container;
	}
	private ComponentContainer _container;
	
	public void onContainerProvided(Object resourceContainer)
	{		
		setContainer((ComponentContainer)resourceContainer);		
        setContext(getContainer().getRenderingContext(false));
		// Handlers are combined with any already registered, so other listeners on the container
		// keep firing.
		getContainer().setSizeChanged(FunctionDelegate.combine(getContainer().getSizeChanged(), new ContainerSizeChangedEventHandler() {
			
			@Override
			public void invoke(final double newWidth, final double newHeight)
			{
				XamBarcodeView.this.handleSizeChanged(newWidth, newHeight);
			}
		}));
		
		getContainer().setInvalidated(FunctionDelegate.combine(getContainer().getInvalidated(), new ContainerInvalidatedEventHandler() {
			
			@Override
			public void invoke(final IRenderer renderer)
			{
				XamBarcodeView.this.handleInvalidated(renderer);
			}
		}));
		
		// Sets the viewport from the container size; if it differs from the previous one,
		// setViewport on the barcode schedules an arrange, which the container can now queue.
		onContainerResized();
		updateStyle();
	}
	
	public void updateStyle() {
		
	}
		
	public boolean ready() {
		return true;
	}
	
	public void setTextBrush(TextBlock textBlock, Brush fillBrush) {
        if (fillBrush != null) {
            textBlock.setFill(fillBrush);
        } else {
            textBlock.setFill(this._labelBrush);
        }
	}
	
	void handleSizeChanged(double newWidth, double newHeight) {
		onContainerResized();		
	}
	
	void handleInvalidated(IRenderer renderer) {
		// A pending arrange runs first, so render draws with the viewport and brushes it leaves
		// behind.
		if (_scheduled)
			arrange();
		render();
		
    }	

	public void arrangeComplete() {
        render();
	}

	private int _canvasWidth = -1;
	private int _canvasHeight = -1;
	
	protected void render() {
        if (_canvasWidth != getBarcode().getViewport()._width || _canvasHeight != getBarcode().getViewport()._height) {
        }
        // The whole viewport is cleared before the backing is redrawn, so earlier frames do not
        // show through.
        getContext().clearRectangle(getBarcode().getViewport()._left, getBarcode().getViewport()._top, getBarcode().getViewport()._width, getBarcode().getViewport()._height);
        
        Path barcodeBacking = new Path();
        RectangleGeometry geo = new RectangleGeometry();
        geo.setRect(new Rect(getBarcode().getViewport()._left, getBarcode().getViewport()._top, getBarcode().getViewport()._width, getBarcode().getViewport()._height));
        barcodeBacking.setData(geo);  
        barcodeBacking.setFill(getBarcode().getBackingBrush());        
        barcodeBacking.setStroke(getBarcode().getBackingOutline());
        // The drawn stroke is twice the property value; for example, a thickness of 1.5 draws a
        // 3-unit stroke.
        barcodeBacking.setStrokeThickness(getBarcode().getBackingStrokeThickness() * 2);        
        getContext().renderPath(barcodeBacking);        
    }

	public void onContainerResized() {
		// Math.round rounds halves up, so a width of 100.4 gives 100 and 100.5 gives 101.
		double w = Math.round(getContainer().getWidth());
		double h = Math.round(getContainer().getHeight());

        getBarcode().setViewport(new Rect(0, 0, w, h));                
	}		
	
	public void onBrushChanged(String brushPropertyName, Object oldValue, Object value) {
        Brush storedBrush = (Brush)oldValue;
        Brush brush = (Brush)value;

        // A null new value means the user cleared that brush, and updateBrushes then fills any
        // unset roles from _actualBrushes.
        if (!_ignoreBrushChanged) {
            switch (brushPropertyName) {
                case XamBarcodeImplementation.BackingBrushPropertyName:
                    _userBackingBrush = brush;
                    break;
                case XamBarcodeImplementation.BarBrushPropertyName:
                    _userBarBrush = brush;
                    break;
                case XamBarcodeImplementation.BackingOutlinePropertyName:
                    _userBackingOutline = brush;
                    break;            
            }

            if (brush == null)
                updateBrushes();
        }		
	}
		
	public Size getLabelSize(TextBlock label) {
        getContext().setFont((String)getLabelFont());

        double width = getDesiredWidth(label);
        double height = FontUtil.getCurrentFontHeight(getContainer(), (String)getLabelFont());
        return new Size(width, height);
	}

	public Object getLabelFont() {
        String labelFont = getBarcode().getFont();
        String chartFont = getDefaultFont();

        // A null or empty Font property falls back to the default Verdana font string.
        if (StringHelper.isNullOrEmpty(labelFont)) {
            return chartFont;
        } else {
            return labelFont;
        }
	}
    
    /**
     * Stored as the family, a semicolon, then the size of 16 converted by
     * DeviceUtils.toPixelUnits.
     */
    private String _defaultChartTitleFont = "Verdana" + ";" + toFontPixelUnits(16);

	public String getDefaultFont() {
		return _defaultChartTitleFont;
	}
		
	public static double toPixelUnits(double zero) {
		return DeviceUtils.toPixelUnits(zero);
	}
	
	public static double toFontPixelUnits(double zero) {
		return DeviceUtils.toPixelUnits(zero);
	}
}
