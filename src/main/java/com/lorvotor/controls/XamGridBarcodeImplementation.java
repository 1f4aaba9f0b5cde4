/*
 * Builds a barcode as a grid of equally weighted columns and rows on which filled modules and text
 * blocks are placed, for concrete symbologies that override drawBarcode. The BarcodeGrid comes
 * from the view that createView makes, so until that view exists arrangement and stretch changes
 * do nothing. arrangeBarcode is the main path: it checks validity, clears the grid, lets the
 * subclass fill it through addColumns, addRow, fillBars and addText, then has the view measure and
 * arrange the grid and signals arrangeComplete. Changes to BarsFillMode, WidthToHeightRatio and
 * XDimension either schedule another arrangement or report an out-of-range value through the view.
 * Default size and aspect ratio are derived from the number of grid columns.
 */
package com.lorvotor.controls;

// This class is the implementation to generate barcodes using grid

abstract class XamGridBarcodeImplementation extends XamBarcodeImplementation
{
    public static final String BarcodeGridName = "BarcodeGrid";
    
    /**
     * Held for subclasses; addHorizontalQuietZone takes its width as an argument rather than
     * reading these fields.
     */
    private int _leftQuietZoneWidth;

    protected int getLeftQuietZoneWidth()
    {
        return _leftQuietZoneWidth;
    }

    protected int setLeftQuietZoneWidth(int value)
    {
        return this._leftQuietZoneWidth = value;
    }

    private int _rightQuietZoneWidth;

    protected int getRightQuietZoneWidth()
    {
        return _rightQuietZoneWidth;
    }

    protected int setRightQuietZoneWidth(int value)
    {
        return this._rightQuietZoneWidth = value;
    }

    /**
     * Set by the XamGridBarcodeView constructor and null before it runs, which is why
     * arrangeBarcode and onStretchChanged test it before doing any work.
     */
    private BarcodeGrid _barcodeGrid;

    public BarcodeGrid getBarcodeGrid()
    {
        return _barcodeGrid;
    }

    public BarcodeGrid setBarcodeGrid(BarcodeGrid value)
    {
        return this._barcodeGrid = value;
    }

    private TextBlock _textBlock;

    public TextBlock getTextBlock()
    {
        return _textBlock;
    }

    public TextBlock setTextBlock(TextBlock value)
    {
        return this._textBlock = value;
    }

    private BarcodeAlgorithm _barcodeAlgorithm;

    private BarcodeAlgorithm getBarcodeAlgorithm()
    {
        return _barcodeAlgorithm;
    }

    private BarcodeAlgorithm setBarcodeAlgorithm(BarcodeAlgorithm value)
    {
        return this._barcodeAlgorithm = value;
    }

    // Flag indicating whether the algorithm generating a symbol has been completed
    private boolean _isSymbolGenerated = true;

    private boolean getIsSymbolGenerated()
    {
        return _isSymbolGenerated;
    }

    private boolean setIsSymbolGenerated(boolean value)
    {
        return this._isSymbolGenerated = value;
    }

	/**
	 * abstract class XamGridBarcodeImplementation constructor.
	 */
    protected XamGridBarcodeImplementation()
    {
        this.setDefaultStyleKey(XamGridBarcodeImplementation.class);
        this.setBarcodeAlgorithm(new BarcodeAlgorithm());

        // Starting at 1.0 and growing by 0.01 per pass, the value is converted with
        // MeasureHelper.getXMilimeters and rounded to three decimals (0.26458 becomes 0.265) until
        // the X-dimension maps to at least one pixel; a default that already spans a pixel is left
        // untouched.
        double scaleFactor = 1.0;
        // If the X-dimension is less than one pixel, increase the value until it spans at least one
        while (MeasureHelper.getXPixels(this.getXDimension()) < 1)
        {
            this.setXDimension(Math.round(MeasureHelper.getXMilimeters(scaleFactor) * 1000) / 1000.0);
            scaleFactor += 0.01;
        }
    }

    // Retrieve a new view object instance from the concrete implementation
    @Override
    public XamBarcodeView createView()
    {
        return new XamGridBarcodeView(this);
    }



    @Override
    public void onViewCreated(XamBarcodeView view)
    {
        super.onViewCreated(view);
        // The cast assumes the view came from createView; getGridBarcodeView stays null until this
        // runs, and the error paths of the property callbacks go through it.
        this.setGridBarcodeView((XamGridBarcodeView)view);
    }

    private XamGridBarcodeView _gridBarcodeView;

    // The view instance associated with this implementation instance
    public XamGridBarcodeView getGridBarcodeView()
    {
        return _gridBarcodeView;
    }

    public XamGridBarcodeView setGridBarcodeView(XamGridBarcodeView value)
    {
        return this._gridBarcodeView = value;
    }

    /**
     * Defaults to FILLSPACE; a change only schedules a new arrangement, and isDimensionValid reads
     * it together with Stretch.
     */
    public static DependencyProperty barsFillModeProperty = DependencyProperty.register("BarsFillMode", BarsFillMode.class, XamGridBarcodeImplementation.class, new PropertyMetadata(BarsFillMode.FILLSPACE, new PropertyChangedCallback() { @Override public void invoke(DependencyObject sender, DependencyPropertyChangedEventArgs args) { onBarsFillModeChanged(sender, args); } }));

    public BarsFillMode getBarsFillMode()
    {
        return (BarsFillMode)this.getValue(XamGridBarcodeImplementation.barsFillModeProperty);
    }

    public BarsFillMode setBarsFillMode(BarsFillMode value)
    {
        this.setValue(XamGridBarcodeImplementation.barsFillModeProperty, value);
        return value;
    }

    private static void onBarsFillModeChanged(DependencyObject sender, DependencyPropertyChangedEventArgs args)
    {
        ((XamGridBarcodeImplementation)sender).onBarsFillModeChanged(BarsFillMode.class.cast(args.getOldValue()), BarsFillMode.class.cast(args.getNewValue()));
    }

    private void onBarsFillModeChanged(BarsFillMode oldValue, BarsFillMode newValue)
    {
        this.getView().scheduleArrange();
    }

    /**
     * calculateAspectRatio divides by this value and calculateDefaultSize multiplies by it, so
     * zero or negative values are reported as errors here and rejected by validateParameters.
     */
    public static DependencyProperty widthToHeightRatioProperty = DependencyProperty.register("WidthToHeightRatio", Double.class, XamGridBarcodeImplementation.class, new PropertyMetadata(BarcodeAlgorithm.defaultWidthToHeightRatio, new PropertyChangedCallback() { @Override public void invoke(DependencyObject sender, DependencyPropertyChangedEventArgs args) { onWidthToHeightRatioChanged(sender, args); } }));

    public double getWidthToHeightRatio()
    {
        return ((Double)this.getValue(XamGridBarcodeImplementation.widthToHeightRatioProperty)).doubleValue();
    }

    public double setWidthToHeightRatio(double value)
    {
        this.setValue(XamGridBarcodeImplementation.widthToHeightRatioProperty, value);
        return value;
    }

    private static void onWidthToHeightRatioChanged(DependencyObject sender, DependencyPropertyChangedEventArgs args)
    {
        ((XamGridBarcodeImplementation)sender).onWidthToHeightRatioChanged(((Double)args.getOldValue()).doubleValue(), ((Double)args.getNewValue()).doubleValue());
    }

    public void onWidthToHeightRatioChanged(double oldValue, double newValue)
    {
        // Only zero and negative values are refused; the message names the property and the bounds
        // 0.001 and 1000, and no arrangement is scheduled.
        if (newValue <= 0)
        {
            String errorMessage = SR.getString("InvalidPropertyValue");
            errorMessage = errorMessage.replace("{0}", "WidthToHeightRatio");
            errorMessage = errorMessage.replace("{1}", NumberUtil.doubleToString(0.001));
            errorMessage = errorMessage.replace("{2}", NumberUtil.doubleToString(1000));
            this.getGridBarcodeView().errorMessage(errorMessage);
        }
        else
        {
            this.getView().scheduleArrange();
        }
    }

    public static DependencyProperty xDimensionProperty = DependencyProperty.register("XDimension", Double.class, XamGridBarcodeImplementation.class, new PropertyMetadata(BarcodeAlgorithm.defaultXDimension, new PropertyChangedCallback() { @Override public void invoke(DependencyObject sender, DependencyPropertyChangedEventArgs args) { onXDimensionChanged(sender, args); } }));

    // Defines the X-Dimension property of the bar code
    public double getXDimension()
    {
        return ((Double)this.getValue(XamGridBarcodeImplementation.xDimensionProperty)).doubleValue();
    }

    public double setXDimension(double value)
    {
        this.setValue(XamGridBarcodeImplementation.xDimensionProperty, value);
        return value;
    }

    private static void onXDimensionChanged(DependencyObject sender, DependencyPropertyChangedEventArgs args)
    {
        ((XamGridBarcodeImplementation)sender).onXDimensionChanged(((Double)args.getOldValue()).doubleValue(), ((Double)args.getNewValue()).doubleValue());
    }

    public void onXDimensionChanged(double oldValue, double newValue)
    {
        // The accepted range is 0.01 to 100 inclusive, the same bounds validateParameters checks;
        // 0.005, for instance, produces the error message and no arrangement is scheduled.
        if (newValue < 0.01 || newValue > 100)
        {
            String errorMessage = SR.getString("InvalidPropertyValue");
            errorMessage = errorMessage.replace("{0}", "XDimension");
            errorMessage = errorMessage.replace("{1}", NumberUtil.doubleToString(0.01));
            errorMessage = errorMessage.replace("{2}", NumberUtil.doubleToString(100));
            this.getGridBarcodeView().errorMessage(errorMessage);
        }
        else
        {
            this.getView().scheduleArrange();
        }
    }

    @Override
    protected boolean validateParameters()
    {
        // Repeats the ranges enforced by the three property callbacks, on top of whatever the base
        // class checks.
        return super.validateParameters() && this.getWidthToHeightRatio() > 0 && this.getXDimension() >= 0.01 && this.getXDimension() <= 100;
    }

    @Override
    protected void onStretchChanged(Stretch oldValue, Stretch newValue)
    {
        super.onStretchChanged(oldValue, newValue);
        // If barcode grid was created we can safely assume that initialization is completed
        if (this.getBarcodeGrid() != null)
        {
            this.getView().scheduleArrange();
        }
    }

    // Positions the barcode within its container
    public void arrangeBarcode()
    {
        // If the barcode grid was not created we can safely assume that the initialization is
        // not completed and the addition of barcode grid children will be handled by the
        // template.
        if (this.getBarcodeGrid() == null)
        {
            return;
        }
        super.arrangeBarcode();
        // An invalid barcode leaves an empty grid; an invalid dimension reports InvalidDimension
        // and also empties it, and in both cases the grid is still measured below.
        if (!this.getIsValid())
        {
            // Clear whatever is in the barcode grid
            this.clearBarcodeGrid();
        }
        else if (!this.isDimensionValid())
        {
            String errorMsg = SR.getString("InvalidDimension");
            this.errorMessage(new ArgumentException(errorMsg));
            this.clearBarcodeGrid();
        }
        // The flag is lowered while drawing, so a call that reaches arrangeBarcode during drawing
        // takes the measure-only branch instead of clearing and redrawing the grid being filled.
        if (this.getIsValid() && this.getIsSymbolGenerated())
        {
            this.setIsSymbolGenerated(false);
            try
            {
                this.beginDrawBarcode();
                this.drawBarcode();
                this.endDrawBarcode();
            }
            catch (ArgumentException exception)
            {
                this.errorMessage(exception);
            }
            this.setIsSymbolGenerated(true);
            // The grid is measured and arranged against the viewport before the view is told the
            // arrangement is complete.
            this.getGridBarcodeView().measureBarcodeGrid();            
            this.getView().arrangeComplete();            
        }
        else // Do nothing just measure what is or is not already in the grid
        {
            // Measure and arrange whatever is in the grid
            this.getGridBarcodeView().measureBarcodeGrid();
            this.getView().arrangeComplete();
        }
    }

    protected void beginDrawBarcode()
    {
        // Each redraw starts from a cleared grid, so drawBarcode adds columns, rows and modules to
        // a fresh symbol rather than to the previous one.
        this.clearBarcodeGrid();
    }

    // Overridden by concrete implementations to draw the symbol.
    protected void drawBarcode()
    {
    }



    // Generate a model representing the default size for the barcode object
    public Size calculateDefaultSize(double aspectRatio)
    {
        // Without a valid symbol the explicit Width and Height are used, with 150 and 100 taken
        // where either is NaN.
        if (!this.getIsValid())
        {
            double width = (Double.isNaN(this.getWidth()) ? 150 : this.getWidth());
            double height = (Double.isNaN(this.getHeight()) ? 100 : this.getHeight());
            return new Size(width, height);
        }
        // Each column is one X-dimension wide, so the width is the column count times the
        // X-dimension in horizontal pixels and the height is the ratio times it in vertical
        // pixels; 95 columns at 2 pixels with ratio 30 give 190 by 60.
        double WidthFactor = this.getBarcodeGrid().getColumnsDefinition().getCount();
        double MinXDim = MeasureHelper.getXPixels(this.getXDimension());
        double barcodeDefaultWidth = WidthFactor * MinXDim;
        double barcodeDefaultHeight = this.getWidthToHeightRatio() * MeasureHelper.getYPixels(this.getXDimension());
        if (this.getTextBlock() != null && this.getTextBlock().getVisibility() == Visibility.VISIBLE)
        {
            // Override the formatting for the width, if necessary)
            Size textDimensions = this.getView().getLabelSize(this.getTextBlock());
            // Wider visible text sets the width and recomputes the height from aspectRatio before
            // the text height is added; text 250 wide with aspectRatio 2 gives 125 plus the text
            // height.
            if (textDimensions.getWidth() > barcodeDefaultWidth)
            {
                barcodeDefaultWidth = textDimensions.getWidth();
                barcodeDefaultHeight = barcodeDefaultWidth / aspectRatio;
            }
            barcodeDefaultHeight += textDimensions.getHeight();
        }
        // Subtracting 0.5 before Math.round rounds positive sizes down: 190.7 becomes 190, and an
        // exact 190 stays 190 because 189.5 rounds up.
        barcodeDefaultWidth = Math.round(barcodeDefaultWidth - 0.5);
        barcodeDefaultHeight = Math.round(barcodeDefaultHeight - 0.5);
        return new Size(barcodeDefaultWidth, barcodeDefaultHeight);
    }

    // Calculate the aspect ratio based upon symbology (if applicable)
    public double calculateAspectRatio()
    {
        if (!this.getIsValid())
        {
            return 2;
        }
        // Column count divided by the ratio; 95 columns with ratio 47.5 give 2, the same value
        // returned for an invalid barcode.
        return this.getBarcodeGrid().getColumnsDefinition().getCount() / this.getWidthToHeightRatio();
    }

    public GridBarcodeVisualData exportVisualData()
    {
        GridBarcodeVisualData vd = new GridBarcodeVisualData();
        this.exportVisualDataInternal(vd);
        return vd;
    }

    public void exportVisualDataInternal(BarcodeVisualData visualData)
    {
        super.exportVisualDataInternal(visualData);
        // The cast needs a GridBarcodeVisualData, which exportVisualData supplies; the grid and
        // the view must already exist.
        GridBarcodeVisualData vd = (GridBarcodeVisualData)visualData;
        vd.setFiguresPath(new PathVisualData("Figures", this.getBarcodeGrid().getFiguresPath()));
        vd.setFiguresPathRect(new PathVisualData("BarcodeGrid", this.getGridBarcodeView().exportFiguresPathRect()));
    }

    public void clearBarcodeGrid()
    {
        if (this.getBarcodeGrid() != null)
        {
            this.getBarcodeGrid().clear();
        }
    }

    protected TextBlock addText(String text, int startColumn, int width, int startRow, int height)
    {
        TextBlock textBlock = new TextBlock();
        textBlock.setText(text);
        // Used to store text positioning information by index number in barcode grid child elements' collection
        this.getBarcodeGrid().getTextPositions().add(new Module(startRow, startColumn, height, width));
        this.getBarcodeGrid().getChildren().add(textBlock);
        return textBlock;
    }

    protected void addBarsColumns(byte[] barWidths)
    {
        if (barWidths == null)
        {
            return;
        }
        // Stops at the first zero width or the end of the array; {3,1,0,2} adds four columns and
        // ignores the 2.
        for (int i = 0; i < barWidths.length && barWidths[i] != 0; i++)
        {
            this.addColumns(barWidths[i]);
        }
    }

    protected void addColumns(double nColumns)
    {
        int columnWidth;
        columnWidth = 1;// Size of the column factor
        // Every column gets a star weight of 1, so all columns share the width equally; a
        // fractional count rounds up, so 2.5 adds three columns.
        for (int i = 0; i < nColumns; i++)
        {
            BarcodeColumnDefinition barsCD = new BarcodeColumnDefinition();
            barsCD.setWidth(new GridLength((double)columnWidth, GridUnitType.STAR));
            this.getBarcodeGrid().getColumnsDefinition().add(barsCD);
        }
    }

    /**
     * Adds one row whose height is nRows in the given unit, not nRows separate rows;
     * addVerticalQuietZone calls it once per quiet row.
     */
    protected void addRow(double nRows, GridUnitType rowUnit)
    {
        BarcodeRowDefinition rowCD = new BarcodeRowDefinition();
        rowCD.setHeight(new GridLength(nRows, rowUnit));
        this.getBarcodeGrid().getRowsDefinition().add(rowCD);
    }

    /**
     * Widths alternate between bar and space starting from alternate, with a module for each bar
     * placed at the running column bitPosition in row startCell with height barHeight; widths
     * {2,1,3} from column 0 with alternate true fill columns 0-1 and 3-5 and leave column 2 empty.
     */
    protected void fillBars(byte[] barWidths, boolean alternate, int startCell, int barHeight, int bitPosition)
    {
        if (barWidths == null)
        {
            return;
        }
        int i;
        for (i = 0; i < barWidths.length; i++)
        {
            // The loop ends early at the first width whose sum with the grid's column count is no
            // greater than bitPosition, or whose sum with the row count is no greater than
            // startCell.
            if ((barWidths[i] + this.getBarcodeGrid().getColumnsDefinition().getCount()) <= bitPosition)
            {
                break;
            }
            else if ((barWidths[i] + this.getBarcodeGrid().getRowsDefinition().getCount()) <= startCell)
            {
                break;
            }

            this.fillCell(bitPosition, barWidths[i], startCell, barHeight, alternate);
            bitPosition += barWidths[i];
            // Toggling after each width makes bars and spaces alternate regardless of how many
            // widths there are.
            if (!alternate)
            {
                alternate = true;
            }
            else
            {
                alternate = false;
            }
        }
    }

    protected void fillCell(int start, int width, int startCell, int cellHeight, boolean toFill)
    {
        // Spaces add nothing; only filled spans become modules in the grid.
        if (toFill)
        {
            Module moduleSpan = new Module(startCell, start, cellHeight, width);
            this.getBarcodeGrid().getModules().add(moduleSpan);
        }
    }

    protected void addHorizontalQuietZone(int quietZoneWidth)
    {



        // Each quiet module becomes its own star column, so the quiet zone is measured in the same
        // units as the bars.
        for (int i = 0; i < quietZoneWidth; i++)
        {
            this.addColumns(1);
        }
    }

    protected void addVerticalQuietZone(int quietZoneHeight)
    {



        for (int i = 0; i < quietZoneHeight; i++)
        {
            this.addRow(1, GridUnitType.STAR);
        }
    }

    private void endDrawBarcode()
    {
        if (this.getActualWidth() != 0 && this.getActualHeight() != 0)
        {
            return;
        }
    }

    private boolean isDimensionValid()
    {
        boolean textValid = true;
        // Only when bars must be equal size and Stretch is NONE must the X-dimension reach one
        // pixel; every other combination passes.
        if (this.getBarsFillMode() == BarsFillMode.ENSUREEQUALSIZE && this.getStretch() == Stretch.NONE)
        {
            textValid = MeasureHelper.getXPixels(this.getXDimension()) >= 1;
        }
        return textValid;
    }
}
