/*
 * Draws a QR code onto the grid-based barcode surface inherited from XamGridBarcodeImplementation.
 * A static block sets the algorithm's default X dimension and registers seven dependency
 * properties. Their change handlers schedule a new arrange on the view, except that an
 * out-of-range ECI number or an invalid application indicator is reported through the grid view's
 * error message instead, and the ECI handlers react only to real changes. When drawing, the
 * QRCodeEncoder built in the constructor returns a bit matrix that transformBitsIntoBars turns
 * into star-sized rows, columns and filled cells inside a four-unit quiet zone. validateData caps
 * the data length per encoding mode and error correction level, and validateParameters checks the
 * FNC1 application indicator and the ECI range.
 */
package com.lorvotor.controls;

/**
*  Represents a QR barcode.
*/
class XamQRCodeBarcodeImplementation extends XamGridBarcodeImplementation
{
	// static constructor
	static
	{
		// BarcodeAlgorithm.defaultXDimension is static, so setting it here changes the shared
		// default for every reader once this class is loaded.
		BarcodeAlgorithm.defaultXDimension = 0.7;
		errorCorrectionLevelProperty = DependencyProperty.register("ErrorCorrectionLevel", QRCodeErrorCorrectionLevel.class, XamQRCodeBarcodeImplementation.class, new PropertyMetadata(QRCodeErrorCorrectionLevel.MEDIUM, new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
			{
				onErrorCorrectionLevelChanged(d, e);
			}
		}));
		sizeVersionProperty = DependencyProperty.register("SizeVersion", SizeVersion.class, XamQRCodeBarcodeImplementation.class, new PropertyMetadata(SizeVersion.UNDEFINED, new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
			{
				onSizeVersionChanged(d, e);
			}
		}));
		encodingModeProperty = DependencyProperty.register("EncodingMode", EncodingMode.class, XamQRCodeBarcodeImplementation.class, new PropertyMetadata(EncodingMode.UNDEFINED, new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
			{
				onEncodingModeChanged(d, e);
			}
		}));
		// The ECI number defaults to 3, which onEciNumberChanged and validateParameters check
		// through QRCodeEncoder.isEciInRange.
		eciNumberProperty = DependencyProperty.register("EciNumber", Integer.class, XamQRCodeBarcodeImplementation.class, new PropertyMetadata(3, new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
			{
				onEciNumberChanged(d, e);
			}
		}));
		eciHeaderDisplayModeProperty = DependencyProperty.register("EciHeaderDisplayMode", HeaderDisplayMode.class, XamQRCodeBarcodeImplementation.class, new PropertyMetadata(HeaderDisplayMode.HIDE, new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
			{
				onEciHeaderDisplayModeChanged(d, e);
			}
		}));
		fnc1ModeProperty = DependencyProperty.register("Fnc1Mode", Fnc1Mode.class, XamQRCodeBarcodeImplementation.class, new PropertyMetadata(Fnc1Mode.NONE, new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
			{
				onFnc1ModeChanged(d, e);
			}
		}));
		// The empty-string default counts as unset: onApplicationIndicatorChanged skips validation
		// for null or empty text.
		applicationIndicatorProperty = DependencyProperty.register("ApplicationIndicator", String.class, XamQRCodeBarcodeImplementation.class, new PropertyMetadata("", new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
			{
				onApplicationIndicatorChanged(d, e);
			}
		}));
	}
	private QRCodeEncoder _encoder;
	private QRCodeEncoder setEncoder(QRCodeEncoder value)
	{
		this._encoder = value;
		return value;
	}
	private QRCodeEncoder getEncoder()
	{
		return this._encoder;
	}
	/**
	*  Initializes a new instance of this class.
	*/
	public XamQRCodeBarcodeImplementation()
	{
		this.setDefaultStyleKey(XamQRCodeBarcodeImplementation.class);
		// The encoder is given a reference to this control. drawBarcode does nothing until this
		// assignment has run.
		this.setEncoder(new QRCodeEncoder(this));
	}
	/**
	*  Checks the data value to ensure it is compatible with this barcode.
	*/
	protected boolean validateData(String data)
	{
		boolean result = super.validateData(data);
		if (result)
		{
			// verify that the data is not exceeding the maximum length
			int maxCharacters = 0;
			// The limit is looked up only for a defined mode, from a table indexed first by the
			// encoding mode's value and then by the error correction level's value. With UNDEFINED
			// the length is not limited here.
			if (this.getEncodingMode() != EncodingMode.UNDEFINED)
			{
				maxCharacters = QRCodeAlgorithm.maxDataLength[this.getEncodingMode().getValue()][this.getErrorCorrectionLevel().getValue()];
			}
			if (this.getEncodingMode() != EncodingMode.UNDEFINED && data.length() > maxCharacters)
			{
				result = false;
			}
		}
		return result;
	}
	/**
	*  Checks the parameters and properties to ensure compatibility.
	*/
	protected boolean validateParameters()
	{
		boolean result = super.validateParameters();
		// The application indicator is checked only in INDUSTRY FNC1 mode and only if the base
		// checks already passed.
		if (this.getFnc1Mode() == Fnc1Mode.INDUSTRY && result)
		{
			result = QRCodeEncoder.isApplicationIndicatorValid(this.getApplicationIndicator());
		}
		// Check ECI Number
		if (result)
		{
			// The ECI check runs only while the result is still true, so the first failure decides
			// the outcome.
			result = QRCodeEncoder.isEciInRange(this.getEciNumber());
		}
		return result;
	}
	/**
	*  Draws the barcode visual.
	*/
	protected void drawBarcode()
	{
		if (this.getEncoder() == null)
		{
			return;
		}

		// Draw quiet zone
		this.addVerticalQuietZone(4);
		this.addHorizontalQuietZone(4);
		
		// Encode Data and Draw Barcode
		int[][] bits;
		try
		{
			bits = this.getEncoder().encodeData();
			this.transformBitsIntoBars(bits);
		}
		catch (ArgumentException e)
		{

			// On an encoding failure the error is shown and the grid is cleared. The early return
			// also skips the trailing quiet zone, so no partial frame remains.
			this.errorMessage(e);
			this.clearBarcodeGrid();
			return;


		}

		// Draw quiet zone
		this.addHorizontalQuietZone(4);
		this.addVerticalQuietZone(4);
	}
	/**
	*  Computes the default size.
	*/
	public Size calculateDefaultSize(double availableWidth)
	{
		// check validity
		if (!this.getIsValid())
		{
			// An invalid barcode falls back to the base size, because the grid counts below would
			// not describe a drawn code.
			return super.calculateDefaultSize(availableWidth);
		}

		// compute size from count and XDimension
		double width = this.getBarcodeGrid().getColumnsDefinition().getCount();
		// The width is the column count times the X dimension in pixels, rounded down. For
		// example, 29 columns at 3.5 pixels gives 101.5, which becomes 101.
		width = Math.floor(width * MeasureHelper.getXPixels(this.getXDimension()));
		double height = this.getBarcodeGrid().getRowsDefinition().getCount();
		height = Math.floor(height * MeasureHelper.getYPixels(this.getXDimension()));
		return new Size(width, height);
	}
	/**
	*  Transforms the integer array into rows, columns, and bars
	*/
	private void transformBitsIntoBars(int[][] bits)
	{
		// add rows and columns
		boolean isFirstRow = true;
		for (int row = 0; row < bits.length; row++)
		{
			this.addRow(1.0, GridUnitType.STAR);
			if (isFirstRow)
			{
				for (int column = 0; column < bits.length; column++)
				{
					this.addColumns(1.0);
				}
				isFirstRow = false;
			}
		}

		// add bars
		for (int row = 0; row < bits.length; row++)
		{
			for (int column = 0; column < bits.length; column++)
			{
				// The outer index is the column, bits[column][row]. For example, a nonzero
				// bits[2][5] fills grid column 6 and row 9 after the quiet-zone offset of 4.
				if (bits[column][row] != 0)
				{
					this.fillCell(column + 4, 1, row + 4, 1, true);
				}
			}
		}
	}
	/**
	*  Specifies the error correction level that is used when encoding the data.
	*/
	public static DependencyProperty errorCorrectionLevelProperty;
	public QRCodeErrorCorrectionLevel setErrorCorrectionLevel(QRCodeErrorCorrectionLevel value)
	{
		this.setValue(errorCorrectionLevelProperty, value);
		return value;
	}
	public QRCodeErrorCorrectionLevel getErrorCorrectionLevel()
	{
		return (QRCodeErrorCorrectionLevel)this.getValue(errorCorrectionLevelProperty);
	}
	private static void onErrorCorrectionLevelChanged(DependencyObject d, DependencyPropertyChangedEventArgs e)
	{
		XamQRCodeBarcodeImplementation instance = (XamQRCodeBarcodeImplementation)d ;
		instance.onErrorCorrectionLevelChanged((QRCodeErrorCorrectionLevel)e.getOldValue(), (QRCodeErrorCorrectionLevel)e.getNewValue());
	}
	private void onErrorCorrectionLevelChanged(QRCodeErrorCorrectionLevel oldValue, QRCodeErrorCorrectionLevel newValue)
	{
		// Schedules an arrange on every callback, without the equality check used by the ECI
		// handlers.
		this.getView().scheduleArrange();
	}
	/**
	*  Specifies either the size of the barcode, or the version.
	*/
	public static DependencyProperty sizeVersionProperty;
	public SizeVersion setSizeVersion(SizeVersion value)
	{
		this.setValue(sizeVersionProperty, value);
		return value;
	}
	public SizeVersion getSizeVersion()
	{
		return (SizeVersion)this.getValue(sizeVersionProperty);
	}
	private static void onSizeVersionChanged(DependencyObject d, DependencyPropertyChangedEventArgs e)
	{
		XamQRCodeBarcodeImplementation instance = (XamQRCodeBarcodeImplementation)d ;
		instance.onSizeVersionChanged((SizeVersion)e.getOldValue(), (SizeVersion)e.getNewValue());
	}
	private void onSizeVersionChanged(SizeVersion oldValue, SizeVersion newValue)
	{
		this.getView().scheduleArrange();
	}
	/**
	*  Gets or sets the encoding mode used to encode the text.
	*/
	public static DependencyProperty encodingModeProperty;
	public EncodingMode setEncodingMode(EncodingMode value)
	{
		this.setValue(encodingModeProperty, value);
		return value;
	}
	public EncodingMode getEncodingMode()
	{
		return (EncodingMode)this.getValue(encodingModeProperty);
	}
	private static void onEncodingModeChanged(DependencyObject d, DependencyPropertyChangedEventArgs e)
	{
		XamQRCodeBarcodeImplementation instance = (XamQRCodeBarcodeImplementation)d ;
		instance.onEncodingModeChanged((EncodingMode)e.getOldValue(), (EncodingMode)e.getNewValue());
	}
	private void onEncodingModeChanged(EncodingMode oldValue, EncodingMode newValue)
	{
		this.getView().scheduleArrange();
	}
	/**
	*  Gets or sets the QR Code Extended Channel Interpretation Number.
	*/
	public static DependencyProperty eciNumberProperty;
	public int setEciNumber(int value)
	{
		this.setValue(eciNumberProperty, value);
		return value;
	}
	public int getEciNumber()
	{
		return (int)this.getValue(eciNumberProperty);
	}
	private static void onEciNumberChanged(DependencyObject d, DependencyPropertyChangedEventArgs args)
	{
		XamQRCodeBarcodeImplementation instance = (XamQRCodeBarcodeImplementation)d ;
		instance.onEciNumberChanged((Integer)args.getOldValue(), (Integer)args.getNewValue());
	}
	private void onEciNumberChanged(int oldValue, int newValue)
	{
		// Acts only on a real change. An out-of-range number shows an error built from the
		// InvalidPropertyValue resource and skips the arrange, so the last drawing stays on
		// screen. The stored value is not reverted here, and validateParameters will also reject
		// it.
		if (newValue != oldValue)
		{
			if (!QRCodeEncoder.isEciInRange(newValue))
			{
				String eciNum = SR.getString("InvalidPropertyValue");
				eciNum = eciNum.replace("{0}", "EciNumber");
				// Fills the {1} placeholder with the lower bound 0 padded to six digits, which is
				// "000000", to match the six-digit upper bound in {2}.
				eciNum = eciNum.replace("{1}", StringHelper.padLeft(NumberUtil.intToString(0), 6, '0'));
				eciNum = eciNum.replace("{2}", NumberUtil.intToString(999999));
				this.getGridBarcodeView().errorMessage(eciNum);
				return;
			}
			this.getView().scheduleArrange();
		}
	}
	/**
	*  Gets or sets the QR Code Extended Channel Interpretation header display mode.
	*/
	public static DependencyProperty eciHeaderDisplayModeProperty;
	public HeaderDisplayMode setEciHeaderDisplayMode(HeaderDisplayMode value)
	{
		this.setValue(eciHeaderDisplayModeProperty, value);
		return value;
	}
	public HeaderDisplayMode getEciHeaderDisplayMode()
	{
		return (HeaderDisplayMode)this.getValue(eciHeaderDisplayModeProperty);
	}
	private static void onEciHeaderDisplayModeChanged(DependencyObject d, DependencyPropertyChangedEventArgs args)
	{
		XamQRCodeBarcodeImplementation instance = (XamQRCodeBarcodeImplementation)d ;
		instance.onEciHeaderDisplayModeChanged((HeaderDisplayMode)args.getOldValue(), (HeaderDisplayMode)args.getNewValue());
	}
	private void onEciHeaderDisplayModeChanged(HeaderDisplayMode oldValue, HeaderDisplayMode newValue)
	{
		// Re-arranges only when the display mode actually differs.
		if (newValue != oldValue)
		{
			this.getView().scheduleArrange();
		}
	}
	/**
	*  Gets or sets the FNC1 mode for the barcode.
	*/
	public static DependencyProperty fnc1ModeProperty;
	public Fnc1Mode setFnc1Mode(Fnc1Mode value)
	{
		this.setValue(fnc1ModeProperty, value);
		return value;
	}
	public Fnc1Mode getFnc1Mode()
	{
		return (Fnc1Mode)this.getValue(fnc1ModeProperty);
	}
	private static void onFnc1ModeChanged(DependencyObject d, DependencyPropertyChangedEventArgs e)
	{
		XamQRCodeBarcodeImplementation instance = (XamQRCodeBarcodeImplementation)d ;
		instance.onFnc1ModeChanged((Fnc1Mode)e.getOldValue(), (Fnc1Mode)e.getNewValue());
	}
	private void onFnc1ModeChanged(Fnc1Mode oldValue, Fnc1Mode newValue)
	{
		this.getView().scheduleArrange();
	}
	/**
	*  Gets or sets the FNC1 Application Indicator.
	*/
	public static DependencyProperty applicationIndicatorProperty;
	public String setApplicationIndicator(String value)
	{
		this.setValue(applicationIndicatorProperty, value);
		return value;
	}
	public String getApplicationIndicator()
	{
		return (String)this.getValue(applicationIndicatorProperty);
	}
	private static void onApplicationIndicatorChanged(DependencyObject d, DependencyPropertyChangedEventArgs args)
	{
		XamQRCodeBarcodeImplementation instance = (XamQRCodeBarcodeImplementation)d ;
		instance.onApplicationIndicatorChanged((String)args.getOldValue(), (String)args.getNewValue());
	}
	private void onApplicationIndicatorChanged(String oldValue, String newValue)
	{
		// Null or empty text skips validation and goes straight to a re-arrange. Non-empty invalid
		// text only shows the error, with the allowed forms split across the {1} and {2}
		// placeholders, and it does not trigger a re-arrange.
		if (!StringHelper.isNullOrEmpty(newValue) && !QRCodeEncoder.isApplicationIndicatorValid(newValue))
		{
			String appind = SR.getString("InvalidPropertyValue");
			appind = appind.replace("{0}", "ApplicationIndicator");
			appind = appind.replace("{1}", "{a-z, A-Z, 00");
			appind = appind.replace("{2}", "99}");
			this.getGridBarcodeView().errorMessage(appind);
		}
		else
		{
			this.getView().scheduleArrange();
		}
	}
	/**
	*  Gets the aspect ratio to use when calculating the default size.
	*/
	public double calculateAspectRatio()
	{
		// A fixed ratio of 1.0 matches the square grid that transformBitsIntoBars builds.
		return 1.0;
	}
}
