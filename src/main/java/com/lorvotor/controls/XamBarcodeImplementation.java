package com.lorvotor.controls;

/***************************************************************************************************
This is the base class for all of our barcode implementations.
***************************************************************************************************/
abstract class XamBarcodeImplementation extends Control {
	
	private boolean layoutUpdated = false;
	private boolean isDataChanged = false;
	private static final String RootGridName = "RootGrid";

	private static final String ErrorTextBlockName = "ErrorTextBlock";

	private boolean _isDataFake;
	private boolean _suspendDataUpdates;
	private boolean _isValid;
	/**
	 * Holds a message from errorMessage when the view has no error block. arrangeBarcode reports
	 * it once and then resets it to empty.
	 */
	private String _propertyExceptionString;

	public XamBarcodeView createView() {
        return new XamBarcodeView(this);
	}      
	
	public void onViewCreated(XamBarcodeView view) {
		setView(view);
	}
	
	public XamBarcodeView setView(XamBarcodeView view) { 	_view = view; return view; }
	public XamBarcodeView getView() { return _view; }
	private XamBarcodeView _view;      		

	/**
	Initializes a new instance of the XamBarcodeImplementation class.
	*/
	protected XamBarcodeImplementation() {
		// The view is created and attached before any property is set, because property callbacks
		// such as onPropertyChanged and onDataChanged call getView() and need it in place.
		XamBarcodeView view = createView();
		onViewCreated(view);
		view.onInit();
		{
			// The default error text comes from the string resources. arrangeBarcode shows it when
			// validation fails and no more specific property message is stored.
			setErrorMessageText(SR.getString("ErrorMessageText"));
		}
	}
    
    private boolean setSuspendDataUpdates(boolean suspend) {
        _suspendDataUpdates = suspend;
        return suspend;
    }

    private boolean getSuspendDataUpdates() {
        return _suspendDataUpdates;
    }

    private boolean setIsDataFake(boolean isDataFake) {
        _isDataFake = isDataFake;
        return isDataFake;
    }

    private boolean getIsDataFake() {
        return _isDataFake;
    }

    public String setPropertyExceptionString(String exceptionString) {
        _propertyExceptionString = exceptionString;
        return exceptionString;
    }
    
    public String getPropertyExceptionString() {
        return _propertyExceptionString;
    }
    
    /**
     * Only stores the flag. No event or arrange follows a change in validity.
     */
    public boolean setIsValid(boolean isValid) {
        if (isValid != _isValid) {
            _isValid = isValid;
        }
        
        return isValid;
    }
    
    public boolean getIsValid() {
        return _isValid;
    }
		
	/**
	 * Starts as the empty rect, so the first real viewport from the container counts as a change
	 * and schedules an arrange.
	 */
	private Rect _viewport = Rect.getEmpty();
	/**
	 * The previous value is compared against the new one, so a viewport must not be null. An equal
	 * rect does not schedule another arrange.
	 */
	public Rect setViewport(Rect viewport)
	{
		Rect oldViewport = _viewport;
		_viewport = viewport;
		if (!oldViewport.equals(_viewport))			
			onViewportChanged(oldViewport, _viewport);
		return viewport;
	}			
	
	public Rect getViewport()
	{
		return _viewport;
	}			
	
	private void onViewportChanged(Rect oldViewport, Rect newViewport)
	{
		getView().scheduleArrange();
	}				
	
    /**
    The actual brush used behind the barcode.    
    */
	public static final String BackingBrushPropertyName = "BackingBrush";        
    public static DependencyProperty backingBrushProperty = DependencyProperty.register(BackingBrushPropertyName, Brush.class, XamBarcodeImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {
        @Override
        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
            ((XamBarcodeImplementation)d).onPropertyChanged(BackingBrushPropertyName, e.getOldValue(), e.getNewValue());
        }
    }));
    public Brush setBackingBrush(Brush brush) { setValue(backingBrushProperty, brush); return brush; }
    public Brush getBackingBrush() { return (Brush)getValue(backingBrushProperty); }            
        
    /**
    The actual brush used for the outline of the backing.    
    */
	public static final String BackingOutlinePropertyName = "BackingOutline";
    public static DependencyProperty backingOutlineProperty = DependencyProperty.register(BackingOutlinePropertyName, Brush.class, XamBarcodeImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {
        @Override
        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
            ((XamBarcodeImplementation)d).onPropertyChanged(BackingOutlinePropertyName, e.getOldValue(), e.getNewValue());
        }
    }));
    public Brush setBackingOutline(Brush brush) { setValue(backingOutlineProperty, brush); return brush; }
    public Brush getBackingOutline() { return (Brush)getValue(backingOutlineProperty); }            
        
    /**
    The actual stroke thickness used for the outline of the backing.    
    */
	public static final String BackingStrokeThicknessPropertyName = "BackingStrokeThickness";        
    public static DependencyProperty backingStrokeThicknessProperty = DependencyProperty.register(BackingStrokeThicknessPropertyName, Double.class, XamBarcodeImplementation.class, new PropertyMetadata(0d, new PropertyChangedCallback() {
        @Override
        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
            ((XamBarcodeImplementation)d).onPropertyChanged(BackingStrokeThicknessPropertyName, e.getOldValue(), e.getNewValue());
        }
    }));
    public double setBackingStrokeThickness(double thickness) { setValue(backingStrokeThicknessProperty, thickness); return thickness; }
    public double getBackingStrokeThickness() { return (double)getValue(backingStrokeThicknessProperty); }            
        
    /**
    The brush that is used for the bars on the barcode.    
    */
	public static final String BarBrushPropertyName = "BarBrush";        
    public static DependencyProperty barBrushProperty = DependencyProperty.register(BarBrushPropertyName, Brush.class, XamBarcodeImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {
        @Override
        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
            ((XamBarcodeImplementation)d).onPropertyChanged(BarBrushPropertyName, e.getOldValue(), e.getNewValue());
        }
    }));
    public Brush setBarBrush(Brush brush) { setValue(barBrushProperty, brush); return brush; }
    public Brush getBarBrush() { return (Brush)getValue(barBrushProperty); }            
        
    /**
    The fill color of the text to be drawn under the barcode.    
    */
	public static final String FontBrushPropertyName = "FontBrush";        
    public static DependencyProperty fontBrushProperty = DependencyProperty.register(FontBrushPropertyName, Brush.class, XamBarcodeImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {
        @Override
        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
            ((XamBarcodeImplementation)d).onPropertyChanged(FontBrushPropertyName, e.getOldValue(), e.getNewValue());
        }
    }));
    public Brush setFontBrush(Brush brush) { setValue(fontBrushProperty, brush); return brush; }
    public Brush getFontBrush() { return (Brush)getValue(fontBrushProperty); }            
        
    /**
    The font used for the text that goes under the barcode.    
    */
	public static final String FontPropertyName = "Font";        
    public static DependencyProperty fontProperty = DependencyProperty.register(FontPropertyName, String.class, XamBarcodeImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {
        @Override
        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
            ((XamBarcodeImplementation)d).onPropertyChanged(FontPropertyName, e.getOldValue(), e.getNewValue());
        }
    }));
    public String setFont(String font) { setValue(fontProperty, font); return font; }
    public String getFont() { return (String)getValue(fontProperty); }            
    

    /**
     * Brush properties pass through both switches: the view first records or refills its brushes,
     * then an arrange is scheduled. Font and FontBrush update the style before arranging.
     * Properties not listed here cause no work.
     */
    private void onPropertyChanged(String propertyName, Object oldValue, Object newValue) {
        switch (propertyName) {
            case XamBarcodeImplementation.BackingBrushPropertyName: 
            case XamBarcodeImplementation.BarBrushPropertyName: 
            case XamBarcodeImplementation.BackingOutlinePropertyName:
                getView().onBrushChanged(propertyName, oldValue, newValue);
                break;
        }

        switch (propertyName) {
            case XamBarcodeImplementation.FontPropertyName:
            case XamBarcodeImplementation.FontBrushPropertyName:
                getView().updateStyle();
                getView().scheduleArrange();
                break;
            case XamBarcodeImplementation.BackingBrushPropertyName:
            case XamBarcodeImplementation.BackingOutlinePropertyName:
            case XamBarcodeImplementation.BackingStrokeThicknessPropertyName:
            case XamBarcodeImplementation.BarBrushPropertyName:
                getView().scheduleArrange();
                break;
        }
    }
    
    /// <summary>
    /// Gets or sets the value to display.
    /// </summary>
    public static DependencyProperty dataProperty =
            DependencyProperty.register("Data", String.class, XamBarcodeImplementation.class, new PropertyMetadata("", new PropertyChangedCallback() {
                public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
                    XamBarcodeImplementation.onDataChanged(d, e);
                }
            }));

    /// <summary>
    /// Gets or sets the value to display.
    /// </summary>
    public String setData(String data) { setValue(dataProperty, data); return data; }
    public String getData() { return (String)getValue(dataProperty); }            
    
    private static void onDataChanged(DependencyObject d, DependencyPropertyChangedEventArgs e) {
        ((XamBarcodeImplementation)d).onDataChanged((String)e.getOldValue(), (String)e.getNewValue());
    }

    /// <summary>
    /// Occurs when the data is changed.
    /// </summary>
    /// <param name="oldData">The old value of the data.</param>
    /// <param name="newData">The new value of the data.</param>
    private void onDataChanged(String oldData, String newData) {
        if (!StringHelper.isNullOrEmpty(newData)) {
            setIsDataFake(false);
        }

        // While updates are suspended, no arrange is scheduled, no DataChanged event fires and
        // isDataChanged is not set.
        if (getSuspendDataUpdates()) {
            return;
        }

        getView().scheduleArrange();

        if (getDataChanged() != null) {
            // Handlers receive only the new value, not the old one.
            getDataChanged().invoke(this, new DataChangedEventArgs(newData));
        }

        // Set after the handler returns, so a handler that throws leaves it unset.
        isDataChanged = true;
    }
	
    public static DependencyProperty errorMessageTextProperty =
            DependencyProperty.register("ErrorMessageText", String.class, XamBarcodeImplementation.class, new PropertyMetadata("", new PropertyChangedCallback() {
                public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs newValue) {
                    XamBarcodeImplementation.onErrorMessageTextChanged(d, newValue);
                }
            }));
	
    /// <summary>
    /// Gets or sets the error message.
    /// </summary>
    public String setErrorMessageText(String text) { setValue(errorMessageTextProperty, text); return text; }
    public String getErrorMessageText() { return (String)getValue(errorMessageTextProperty); }            		
   
    private static void onErrorMessageTextChanged(DependencyObject d, DependencyPropertyChangedEventArgs e) {
        ((XamBarcodeImplementation)d).onErrorMessageTextChanged((String)e.getOldValue(), (String)e.getNewValue());
    }

    private void onErrorMessageTextChanged(String oldMessage, String newMessage) { }    
    
    /// <summary>
    /// Dependency property identifier for the stretch property.
    /// </summary>
    public static DependencyProperty stretchProperty =
            DependencyProperty.register("Stretch", Stretch.class, XamBarcodeImplementation.class,
                    new PropertyMetadata(Stretch.UNIFORM, new PropertyChangedCallback() {
                        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs newValue) {
                            XamBarcodeImplementation.onStretchChanged(d, newValue);
                        }
                    }));
	
    /// <summary>
    /// Gets or sets the degree to which the barcode stretches or shrinks.
    /// </summary>
    public Stretch setStretch(Stretch stretch) { setValue(stretchProperty, stretch); return stretch; }
    public Stretch getStretch() { return (Stretch)getValue(stretchProperty); }            
    
    private static void onStretchChanged(DependencyObject d, DependencyPropertyChangedEventArgs e) {
        ((XamBarcodeImplementation)d).onStretchChanged((Stretch)e.getOldValue(), (Stretch)e.getNewValue());
    }
    
    /// <summary>
    /// Called when the stretch has changed.
    /// </summary>
    /// <param name="oldStretch">The old value of the stretch.</param>
    /// <param name="newStretch">The new value of the stretch.</param>    
    protected void onStretchChanged(Stretch oldStretch, Stretch newStretch) {
        getView().scheduleArrange();
    }
    
    /// <summary>
    /// Validates the parameters and shows or clears the error message.
    /// </summary>
    public void arrangeBarcode() {        
        if (!validateParameters()) {
            RuntimeException exc;
            if (StringHelper.isNullOrEmpty(getPropertyExceptionString())) {
                exc = new RuntimeException(getErrorMessageText());
            } else {
                exc = new ArgumentException(getPropertyExceptionString());
                // Reset so the same property message is reported once, not again on every later
                // failed arrange.
                setPropertyExceptionString("");
            }

            errorMessage(exc);
            
        } else {
            clearWarnings();            
        }
    }
    
    /// <summary>
    /// Handles displaying an error message of a given string.
    /// </summary>
    /// <param name="message">The message to display.</param>
    public void errorMessage(String message) {
        TextBlock errorTextBox;

        // The barcode is marked invalid whether or not an error block exists to show the text.
        setIsValid(false);                

        errorTextBox = getView().getErrorTextBlock();

        if (errorTextBox != null) {
            errorTextBox.setText(message);
            errorTextBox.setVisibility(Visibility.VISIBLE);
        } else {
            // Without an error block, the message is kept as the property exception string. The
            // next failing arrangeBarcode raises it as an ArgumentException and then clears it.
            setPropertyExceptionString(message);
        }
    }

    /// <summary>
    /// Clears the warning message.
    /// </summary>
    public void clearWarnings() {
        setIsValid(true);
        // The view's error block is hidden only when the view supplies one.
        TextBlock errorTextBox = getView().getErrorTextBlock();
        if (errorTextBox != null) {
            errorTextBox.setVisibility(Visibility.COLLAPSED);
        }
    }

    /// <summary>
    /// Validates the data.
    /// </summary>
    /// <param name="data">The data to validate.</param>
    /// <returns>Whether the data is valid.</returns>
    protected boolean validateData(String data) {                
        // Null and empty data both fail. Subclasses override this to add their own format rules.
        return !StringHelper.isNullOrEmpty(data);
    }

    /// <summary>
    /// Checks whether the current data is valid.
    /// </summary>
    protected boolean validateParameters() {
        // Subclasses override this to check more than the data string.
        return validateData(getData());
    }

    public EventHandler__1<ErrorMessageDisplayingEventArgs> errorMessageDisplaying = null;
    public void setErrorMessageDisplaying(EventHandler__1<ErrorMessageDisplayingEventArgs> errorMessageDisplaying1) { errorMessageDisplaying = errorMessageDisplaying1; }
    public EventHandler__1<ErrorMessageDisplayingEventArgs> getErrorMessageDisplaying() { return errorMessageDisplaying; }
    
    /// <summary>
    /// Called when the error message is displaying.
    /// </summary>
    /// <param name="e">The event arguments.</param>
    protected void onErrorMessageDisplaying(ErrorMessageDisplayingEventArgs e)
    {
        if (getErrorMessageDisplaying() != null)
            getErrorMessageDisplaying().invoke(this, e);
    }
        
    public void exportVisualDataInternal(BarcodeVisualData visualData)
    {
        // Copies the current viewport into the exported visual data.
        visualData.setViewport(getViewport());
    }
    
    /// <summary>
    /// Displays an error message based on an exception.
    /// </summary>
    /// <param name="e">The exception to use when displaying the message.</param>
    public void errorMessage(RuntimeException e) {
        // The shown text is the resource warning prefix followed directly by the exception
        // message. No separator is added between them.
        String warning = SR.getString("WarningString");
        String displayMessage = warning + e.getMessage();

        ErrorMessageDisplayingEventArgs args = new ErrorMessageDisplayingEventArgs(displayMessage);
        // Handlers run before the message reaches the error block.
        onErrorMessageDisplaying(args);

        // The text is read back from the args after the handlers ran, not taken from
        // displayMessage, so the handlers' version of the text is what gets shown.
        errorMessage(args.getErrorMessage());
    }

    /// <summary>
    /// Calculates a @(link Point) offset between the given size and the desired size.
    /// </summary>
    /// <param name="given">The given size.</param>
    /// <param name="desired">The desired size.</param>
    /// <returns>A @(link Point) that is used as an offset point.</returns>
    public Point calculateOffset(Size given, Size desired) {
        Point offset = new Point(0, 0);

        offset.setX((given.getWidth() - desired.getWidth()) / 2);
        offset.setY((given.getHeight() - desired.getHeight()) / 2);

        offset.setX(Math.round(offset.getX() - .5));
        offset.setY(Math.round(offset.getY() - .5));

        return offset;
    }

    /// <summary>
    /// Provides a container in which the barcode can be displayed.
    /// </summary>
    /// <param name="resourceContainer">The container in which the barcode should be displayed.</param>
    public void provideContainer(Object resourceContainer) {
        // The container must be a ComponentContainer. The view casts it and hooks its size and
        // invalidation events.
        getView().onContainerProvided(resourceContainer);
    }

    /// <summary>
    /// Provides the barcode control with the new size when its container is resized.
    /// </summary>
    public void containerResized() {
        getView().onContainerResized();
    }
    
    /// <summary>
    /// Runs any pending arrange of the barcode.
    /// </summary>
    public void flush() {
        // Does nothing when no arrange is pending.
        getView().flush();
    }    
    
    
    /**
     * Fired from onDataChanged only when updates are not suspended.
     */
    public EventHandler__1<DataChangedEventArgs> dataChanged = null;
    public void setDataChanged(EventHandler__1<DataChangedEventArgs> dataChanged1) { dataChanged = dataChanged1; }
    public EventHandler__1<DataChangedEventArgs> getDataChanged() { return dataChanged; }
}
