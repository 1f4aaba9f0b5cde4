/*
 * Draws Code 128 barcodes as a grid of bar columns. validateData accepts input only if it passes
 * the base checks, stays in the 0–255 character range, passes UCC verification and has at most 48
 * characters. drawBarcode verifies the data through Code128Encoder, converts it and appends
 * Code128Algorithm's check digit. It then lays out the first, data, check and stop patterns
 * between two quiet zones, with readable text in a second row. The CodeType property feeds both
 * paths, and changing it rebuilds the barcode through arrangeBarcode.
 */
package com.lorvotor.controls;

class XamCode128BarcodeImplementation extends XamGridBarcodeImplementation
{
	private Code128Algorithm setCode128Algorithm(Code128Algorithm value)
	{
		_code128Algorithm = value;
		return value;
	}
	private Code128Algorithm _code128Algorithm;
	private Code128Algorithm getCode128Algorithm()
	{
		return _code128Algorithm;
	}
	
	static
	{
		// These are static fields of BarcodeAlgorithm, so loading this class changes the defaults
		// seen by every reader of them, not only Code 128 instances.
		BarcodeAlgorithm.defaultXDimension = 1.016;
		BarcodeAlgorithm.defaultWidthToHeightRatio = 30.0;
	}

	public XamCode128BarcodeImplementation()
	{
		this.setCode128Algorithm(new Code128Algorithm());

		this.setDefaultStyleKey(XamCode128BarcodeImplementation.class);

		// drawBarcode treats both widths as grid column counts: the text starts at column 10, and
		// its width is the total column count minus both zones.
		this.setLeftQuietZoneWidth(10);
		this.setRightQuietZoneWidth(10);
	}

	

	@Override
	protected boolean validateData(String data)
	{
		// Every character must fall in 0–255, so 'é' (233) passes while '€' (8364) rejects the
		// whole string.
		if (super.validateData(data) && areAllAscii(data))
		{
			// For UCC, an empty result from verifyUccValue means the data did not verify, so it is
			// rejected before the length check.
			if (this.getCodeType() == Code128CodeType.UCC && com.lorvotor.controls.Code128Encoder.verifyUccValue(data, this.getCodeType()).length() == 0)
				return false;

			// The cap counts raw input characters, so 48 passes and 49 fails.
			return data.length() <= 48;
		}

		return false;
	}

	private static boolean areAllAscii(String value)
	{
		for (int i = 0; i < value.length(); i++)
		{
			char ch = value.charAt(i);

			if (ch < 0 || ch > 255)
				return false;
		}

		return true;
	}

	@Override
	protected void drawBarcode()
	{
		// define grid and add bars

		this.addRow(this.getWidthToHeightRatio(), GridUnitType.STAR);
		// Row 0 takes the star-weighted bar area, and row 1 auto-sizes for the text at XDimension
		// * 2 + 12; for example, an XDimension of 1.016 gives 14.032.
		this.addRow(this.getXDimension() * 2.0 + 12, GridUnitType.AUTO);

		String code = com.lorvotor.controls.Code128Encoder.verifyUccValue(this.getData(), this.getCodeType());

		// On a failed verification the InvalidAI message is shown and the grid cleared before any
		// column is added.
		if (StringHelper.isNullOrEmpty(code))
		{
			this.errorMessage(SR.getString("InvalidAI"));
			this.clearBarcodeGrid();

			return;
		}

		// The readable text is built from the verified string before convertCode replaces code, so
		// it comes from the data rather than from converted symbols.
		String readableText = (this.getCodeType() == Code128CodeType.UCC) ? com.lorvotor.controls.Code128Encoder.getHumanReadableUccEan(code) : com.lorvotor.controls.Code128Encoder.removeFnc1(code);

		code = Code128Encoder.convertCode(code, this.getCodeType() == Code128CodeType.UCC);

		// An empty conversion marks the control invalid and stops before any bar is drawn.
		if (code.length() == 0)
		{
			this.setIsValid(false);
			return;
		}

		// include checkDigit
		code += Code128Algorithm.generateCheckDigit(code);

		this.addHorizontalQuietZone(this.getLeftQuietZoneWidth());

		//draw start digit
		int colIndex = this.getBarcodeGrid().getColumnsDefinition().getCount();
		// colIndex is read before addBarsColumns, so fillBars paints exactly the columns that call
		// just appended; every symbol below repeats this pair.
		this.addBarsColumns(Code128Algorithm.code128Chars.getItem(code.charAt(0)));
		this.fillBars(Code128Algorithm.code128Chars.getItem(code.charAt(0)), true, 0, 1, colIndex);

		colIndex = this.getBarcodeGrid().getColumnsDefinition().getCount();
		this.addBarsColumns(Code128Algorithm.code128Chars.getItem(code.charAt(1)));
		this.fillBars(Code128Algorithm.code128Chars.getItem(code.charAt(1)), true, 0, 1, colIndex);

		// draw the remaining digits except the checkDigit
		for (int i = 2; i < code.length() - 1; i++)
		{
			// The loop covers indices 2 to length - 2; a 6-character code draws 2, 3 and 4 here
			// and leaves index 5, the appended check digit, for the block below.
			char c = code.charAt(i);
			colIndex = this.getBarcodeGrid().getColumnsDefinition().getCount();
			this.addBarsColumns(Code128Algorithm.code128Chars.getItem(c));
			this.fillBars(Code128Algorithm.code128Chars.getItem(c), true, 0, 1, colIndex);
		}

		colIndex = this.getBarcodeGrid().getColumnsDefinition().getCount();
		this.addBarsColumns(Code128Algorithm.code128Chars.getItem(code.charAt(code.length() - 1)));
		this.fillBars(Code128Algorithm.code128Chars.getItem(code.charAt(code.length() - 1)), true, 0, 1, colIndex);

		// stop char
		colIndex = this.getBarcodeGrid().getColumnsDefinition().getCount();
		// The stop pattern is a fixed member of Code128Algorithm, not looked up from code.
		this.addBarsColumns(Code128Algorithm.stopChar);
		this.fillBars(Code128Algorithm.stopChar, true, 0, 1, colIndex);

		// right quiet zone
		this.addHorizontalQuietZone(this.getRightQuietZoneWidth());

		// display code text as TextBlock
		int textWidth = this.getBarcodeGrid().getColumnsDefinition().getCount() - this.getLeftQuietZoneWidth() - this.getRightQuietZoneWidth();

		// For example, 80 columns with both zones at 10 gives textWidth 60, placed from column 10
		// in row 1 so it sits under the bars only.
		TextBlock tb = this.addText(readableText, this.getLeftQuietZoneWidth(), textWidth, 1, 1);

		this.setTextBlock(tb);
	}

	/**
	 * ShowText defaults to true and registers no change callback, so setting it does not call
	 * arrangeBarcode here.
	 */
	public static DependencyProperty showTextProperty = DependencyProperty.register("ShowText", Boolean.class, XamCode128BarcodeImplementation.class, new com.lorvotor.controls.PropertyMetadata(Boolean.valueOf(true)));
    /** 
     Provides the ability to specify whether the Code128 barcode's text is displayed below the bars.
     
     */
    public boolean setShowText(boolean value)
	{
	    this.setValue(XamCode128BarcodeImplementation.showTextProperty, value);

	    return value;
	}

    /** 
     Provides the ability to specify whether the Code128 barcode's text is displayed below the bars.
     
     */
    public boolean getShowText()
	{
	    return (boolean)getValue(XamCode128BarcodeImplementation.showTextProperty);
	}

	/**
	 * CodeType defaults to STANDARD, and its callback goes through the static onCodeTypeChanged to
	 * the instance method.
	 */
	public static DependencyProperty codeTypeProperty = DependencyProperty.register("CodeType", Code128CodeType.class, XamCode128BarcodeImplementation.class, new com.lorvotor.controls.PropertyMetadata(Code128CodeType.STANDARD, new PropertyChangedCallback() { @Override public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
                                XamCode128BarcodeImplementation.onCodeTypeChanged(d, e);
                            } }));

    public Code128CodeType setCodeType(Code128CodeType value)
	{
	    this.setValue(XamCode128BarcodeImplementation.codeTypeProperty, value);
	    return value;
	}

    public Code128CodeType getCodeType()
	{
	    return (Code128CodeType)getValue(XamCode128BarcodeImplementation.codeTypeProperty);
	}
    /**
     * d is cast to this class, so the property must only be set on instances of it or the cast
     * throws ClassCastException.
     */
    private static void onCodeTypeChanged(DependencyObject d, DependencyPropertyChangedEventArgs e)
	{
	    ((XamCode128BarcodeImplementation)d).onCodeTypeChanged((Code128CodeType)e.getOldValue(), (Code128CodeType)e.getNewValue());
	}

    /** 
     Called when the CodeType changes.
     
     @param oldValue The old value of the CodeType.
     @param newValue The new value of the CodeType.
     */
	private void onCodeTypeChanged(Code128CodeType oldValue, Code128CodeType newValue)
	{
	    // The barcode is rebuilt from the current CodeType because validation, encoding and the
	    // readable text all depend on it.
	    this.arrangeBarcode();
	}
}
