/*
 * Lays out a barcode as a grid of rows and columns, turns each module into a filled rectangle, and
 * positions the text labels under the same grid. During measurement, measureBarcodeGrid fits the
 * available size to the barcode's aspect ratio and stretch mode, then turns the row and column
 * definitions into per-row heights and per-column widths in pixels. During arrangement,
 * arrangeBarcodeGrid reads those pixel lists and the barsOffset and isTextLonger fields that
 * measurement left behind. So measurement must run before arrangement. The text positions list is
 * matched by index to the TextBlock children, in child order.
 */
package com.lorvotor.controls;

class BarcodeGrid extends Panel
{
	/**
	 * Returned by getWidth, getHeight and the two sum methods when a span does not fit the grid or
	 * no pixel list exists yet; callers map it to 0 or to the full sum.
	 */
	private static final int InvalidValue = -1;
	private Path _figuresPath;
	public Path setFiguresPath(Path value)
	{
		_figuresPath = value;
		return value;
	}
	public Path getFiguresPath()
	{
		return _figuresPath;
	}
	private List__1<Module> _modules;
	public List__1<Module> setModules(List__1<Module> value)
	{
		_modules = value;
		return value;
	}
	public List__1<Module> getModules()
	{
		return _modules;
	}
	private List__1<Module> _textPositions;
	public List__1<Module> setTextPositions(List__1<Module> value)
	{
		_textPositions = value;
		return value;
	}
	public List__1<Module> getTextPositions()
	{
		return _textPositions;
	}
	/**
	 * Size of the label, set during measurement from the last TextBlock child; its height is
	 * reserved out of the row space and shared among auto rows.
	 */
	private Size _textSize;
	private Size setTextSize(Size value)
	{
		_textSize = value;
		return value;
	}
	private Size getTextSize()
	{
		return _textSize;
	}
	/**
	 * Pixel height of each row by index, rebuilt by saveRowHeights; null until the first
	 * measurement that gets a non-zero size.
	 */
	private DoubleList _rowPixelHeights;
	private DoubleList setRowPixelHeights(DoubleList value)
	{
		_rowPixelHeights = value;
		return value;
	}
	private DoubleList getRowPixelHeights()
	{
		return _rowPixelHeights;
	}
	/**
	 * Pixel width of each column by index, rebuilt by saveColumnsWidths; null until the first
	 * measurement that gets a non-zero size.
	 */
	private DoubleList _columnPixelWidths;
	private DoubleList setColumnPixelWidths(DoubleList value)
	{
		_columnPixelWidths = value;
		return value;
	}
	private DoubleList getColumnPixelWidths()
	{
		return _columnPixelWidths;
	}
	/**
	 * Count of non-star rows found by the last saveRowHeights; checkDoesFit needs at least one
	 * pixel of height for each of them.
	 */
	private int _autoRowsNumber;
	public int setAutoRowsNumber(int value)
	{
		_autoRowsNumber = value;
		return value;
	}
	public int getAutoRowsNumber()
	{
		return _autoRowsNumber;
	}
	private XamGridBarcodeImplementation _barcode;
	public XamGridBarcodeImplementation setBarcode(XamGridBarcodeImplementation value)
	{
		_barcode = value;
		return value;
	}
	public XamGridBarcodeImplementation getBarcode()
	{
		return _barcode;
	}
	private Collection__1<BarcodeColumnDefinition> _columnsDefinition;
	private Collection__1<BarcodeColumnDefinition> setColumnsDefinition(Collection__1<BarcodeColumnDefinition> value)
	{
		_columnsDefinition = value;
		return value;
	}
	public Collection__1<BarcodeColumnDefinition> getColumnsDefinition()
	{
		return _columnsDefinition;
	}
	private Collection__1<BarcodeRowDefinition> _rowsDefinition;
	private Collection__1<BarcodeRowDefinition> setRowsDefinition(Collection__1<BarcodeRowDefinition> value)
	{
		_rowsDefinition = value;
		return value;
	}
	public Collection__1<BarcodeRowDefinition> getRowsDefinition()
	{
		return _rowsDefinition;
	}
	/**
	 * The bars are drawn as one Path with zero stroke inside a Canvas child, so each rectangle is
	 * filled exactly to its computed bounds with no outline adding width.
	 */
	public BarcodeGrid()
	{
		this.setRowsDefinition(new Collection__1<BarcodeRowDefinition>(new TypeInfo(BarcodeRowDefinition.class)));
		this.setColumnsDefinition(new Collection__1<BarcodeColumnDefinition>(new TypeInfo(BarcodeColumnDefinition.class)));
		this.setModules(new List__1<Module>(new TypeInfo(Module.class)));
		this.setTextSize(new Size(0, 0));
		this.setTextPositions(new List__1<Module>(new TypeInfo(Module.class)));
		this.setFiguresPath(new Path());
		this.getFiguresPath().setStrokeThickness(0);
		Canvas canvas = new Canvas();
		canvas.getChildren().add(this.getFiguresPath());
		this.getChildren().add(canvas);
	}
	public Size arrangeBarcodeGrid(Size finalSize)
	{
		if (this.getBarcode() == null)
		{
			return finalSize;
		}
		// A zero dimension still arranges the labels, but no bars are added, so the Path gets an
		// empty geometry group.
		boolean isEmpty = finalSize.getWidth() == 0 || finalSize.getHeight() == 0;
		GeometryGroup geometryGroup = new GeometryGroup();
		if (this.getBarcode().getIsValid() && !isEmpty)
		{
			IEnumerator__1<Module> moduleEnumerator = this.getModules().getEnumerator();
			while (moduleEnumerator.moveNext())
			{
				Module module = moduleEnumerator.getCurrent();
				geometryGroup.getChildren().add(getBarGeomertry(module));
			}
		}
		int textIterator = 0;
		IEnumerator__1<UIElement> childEnumerator = this.getChildren().getEnumerator();
		while (childEnumerator.moveNext())
		{
			UIElement uIElement = childEnumerator.getCurrent();
			TextBlock textBlock = (TextBlock)Caster.dynamicCast(uIElement, TextBlock.class);
			if (textBlock != null)
			{
				// The index into text positions advances only on TextBlock children, so the nth
				// label uses the nth position; the list needs at least as many entries as there
				// are labels.
				this.arrangeTextBlock(textBlock, finalSize, isEmpty, ((Module[])this.getTextPositions().inner)[textIterator]);
				textIterator++;
			}
		}
		// Replacing the data on every arrange drops the rectangles from the previous pass.
		this.getFiguresPath().setData(geometryGroup);
		return finalSize;
	}
	public Size measureBarcodeGrid(Size availableSize)
	{
		Size infiniteSize = new Size(Double.MAX_VALUE, Double.MAX_VALUE);
		IEnumerator__1<UIElement> childEnumerator = this.getChildren().getEnumerator();
		while (childEnumerator.moveNext())
		{
			UIElement uIElement = childEnumerator.getCurrent();
			TextBlock textBlock = (TextBlock)Caster.dynamicCast(uIElement, TextBlock.class);
			if (textBlock != null)
			{
				// With several labels, each overwrites the stored size, so the last TextBlock's
				// size is used.
				this.setTextSize(this.getBarcode().getView().getLabelSize(textBlock));
			}
		}
		if (this.getBarcode() != null)
		{
			// getControlSize rebuilds the row and column pixel lists as a side effect;
			// correctControlSize then sets barsOffset and isTextLonger for the arrange pass.
			Size controlSize = this.getControlSize(availableSize);
			Size controlSizeAspectRatio = this.correctControlSize(controlSize, availableSize);
			if (this.getBarcode().getBarsFillMode() == BarsFillMode.ENSUREEQUALSIZE)
			{
				// Its result is not used here; its effect is any error or warning change reported
				// through the barcode.
				this.areEnsureEqualSizeValidSettings(availableSize);
			}
			if (this.getBarcode().getIsValid())
			{
				return controlSizeAspectRatio;
			}
		}
		// If the barcode is missing or not valid, the panel asks for the whole available size
		// instead of the aspect-corrected one.
		return availableSize;
	}

	public void clear()
	{
		this.getRowsDefinition().clear();
		this.getColumnsDefinition().clear();
		this.getModules().clear();
		clearTextBlock();
		this.getFiguresPath().setData(null);
	}
	private void clearTextBlock()
	{
		// The labels are gathered into a separate list first because removing children while
		// enumerating the child collection would change it mid-loop.
		List__1<TextBlock> elements = new List__1<TextBlock>(new TypeInfo(TextBlock.class));
		IEnumerator__1<UIElement> childEnumerator = this.getChildren().getEnumerator();
		while (childEnumerator.moveNext())
		{
			UIElement uiElement = childEnumerator.getCurrent();
			elements.add((TextBlock)Caster.dynamicCast(uiElement, TextBlock.class));
		}
		IEnumerator__1<TextBlock> textBlockEnumerator = elements.getEnumerator();
		while (textBlockEnumerator.moveNext())
		{
			TextBlock textBlock = textBlockEnumerator.getCurrent();
			this.getChildren().remove(textBlock);
		}
		this.getTextPositions().clear();
	}

	/**
	 * Reports an error and returns false when some star rows or columns got zero pixels, or when
	 * the grid cannot fit. Errors are raised only while the barcode is valid. Once it is not valid
	 * and the sizes fit again, warnings are cleared instead.
	 */
	private boolean areEnsureEqualSizeValidSettings(Size controlSize)
	{
		if (this.getBarcode().getStretch() == Stretch.NONE)
		{
			return true;
		}
		Size sumSize = this.getSumSize();
		if (sumSize.getHeight() == 0 || sumSize.getWidth() == 0)
		{
			String message;
			// Zero height takes precedence; the {0} and {1} placeholders get the row count and the
			// height, or the column count and the width.
			if (sumSize.getHeight() == 0 && this.getBarcode().getIsValid())
			{
				message = SR.getString("InvalidHeight").replace("{0}", NumberUtil.intToString(this.getRowsDefinition().getCount())).replace("{1}", NumberUtil.doubleToString(controlSize.getHeight()));
			}
			else
			{
				message = SR.getString("InvalidWidth").replace("{0}", NumberUtil.intToString(this.getColumnsDefinition().getCount())).replace("{1}", NumberUtil.doubleToString(controlSize.getWidth()));
			}
			if (this.getBarcode().getIsValid())
			{
				ArgumentException ex = new ArgumentException(message);
				this.getBarcode().errorMessage(ex);
				return false;
			}
		}

		if (!checkDoesFit(controlSize, sumSize))
		{
			String message = SR.getString("SmallSize").replace("{0}", NumberUtil.doubleToString(controlSize.getWidth())).replace("{1}", NumberUtil.doubleToString(controlSize.getHeight()));
			if (this.getBarcode().getIsValid())
			{
				ArgumentException ex = new ArgumentException(message);
				this.getBarcode().errorMessage(ex);
				return false;
			}
		}

		if (!this.getBarcode().getIsValid() && checkShouldClear(controlSize, sumSize))
		{
			this.getBarcode().clearWarnings();
			return false;
		}

		return true;
	}

	/**
	 * Needs at least one pixel per column and one per auto row. For example, 95 columns in an
	 * 80-pixel width fail under any stretch other than UNIFORMTOFILL. Under UNIFORMTOFILL only the
	 * dimension that did not overflow its sum is tested.
	 */
	private boolean checkDoesFit(Size controlSize, Size sumSize)
	{
		if (sumSize.getWidth() == 0 || sumSize.getHeight() == 0)
		{
			return true;
		}
		switch (this.getBarcode().getStretch())
		{
			case UNIFORMTOFILL:
				if (controlSize.getWidth() <= sumSize.getWidth())
				{
					return controlSize.getHeight() >= this.getAutoRowsNumber();
				}
				if (controlSize.getHeight() <= sumSize.getHeight())
				{
					return controlSize.getWidth() >= this.getColumnsDefinition().getCount();
				}
				return true;

			default:
				return controlSize.getWidth() >= this.getColumnsDefinition().getCount() && controlSize.getHeight() >= this.getAutoRowsNumber();
		}
	}

	/**
	 * Under UNIFORMTOFILL one dimension fitting is enough; otherwise both sums must fit within the
	 * available size.
	 */
	private boolean checkShouldClear(Size availableSize, Size sumSize)
	{
		boolean isSumSetOfAutoElementsCorrect = sumSize.getHeight() > 0 && sumSize.getWidth() > 0;
		if (this.getBarcode().getStretch() == Stretch.UNIFORMTOFILL)
		{
			return isSumSetOfAutoElementsCorrect && (sumSize.getWidth() <= availableSize.getWidth() || sumSize.getHeight() <= availableSize.getHeight());
		}
		return isSumSetOfAutoElementsCorrect && sumSize.getWidth() <= availableSize.getWidth() && sumSize.getHeight() <= availableSize.getHeight();
	}
	/**
	 * The rectangle starts at barsOffset plus the sizes of the rows above and the columns to the
	 * left, and spans the module's row and column spans. barsOffset comes from the measure pass.
	 */
	private Geometry getBarGeomertry(Module position)
	{
		double top = barsOffset.getY() + this.getTopOffset(position.getRow());
		double left = barsOffset.getX() + this.getLeftOffset(position.getColumn());

		double width = this.getWidth(position.getColumn(), position.getColSpan());
		double height = this.getHeight(position.getRow(), position.getRowSpan());
		RectangleGeometry geometry = new RectangleGeometry();
		geometry.setRect(new Rect(left, top, width, height));
		return geometry;
	}
	private void arrangeTextBlock(TextBlock tb, Size controlSize, boolean isEmpty, Module position)
	{
		Size sumSize = this.getSumSize();
		Point offset = this.getBarcode().calculateOffset(controlSize, sumSize);
		// When the label is wider than the bars, the horizontal bar shift found in
		// correctControlSize is taken back out of the label's offset.
		if (isTextLonger)
		{
			offset.setX(offset.getX() - barsOffset.getX());
		}
		int row = position.getRow();
		int column = position.getColumn();
		int colSpan = position.getColSpan();
		double top = this.getTopOffset(row) + offset.getY();
		double left = this.getLeftOffset(column) + offset.getX();
		double textBlockWidth = 0;
		if (isEmpty)
		{
			textBlockWidth = 0;
		}
		else
		{
			textBlockWidth = this.getWidth(column, colSpan);
		}

		// A label spanning every column is widened to its own text width when the bars are
		// narrower than the text.
		if (colSpan == this.getColumnsDefinition().getCount() && textBlockWidth < this.getTextSize().getWidth() && this.getBarcode().getIsValid())
		{
			textBlockWidth = this.getTextSize().getWidth();
		}
		// An out-of-range span gives -1 from getWidth, which is replaced by the full column sum.
		textBlockWidth = textBlockWidth == InvalidValue ? sumSize.getWidth() : textBlockWidth;
		double textBlockHeight = this.getTextSize().getHeight();
		// Centres the text over its span. For example, a span of 100 and text 60 wide shift the
		// label right by 20. If the bars are narrower than the text and the width was not widened,
		// the shift is negative.
		left += (textBlockWidth - this.getTextSize().getWidth()) / 2;
		tb.setCanvasLeft(left);
		tb.setCanvasTop(top);
	}

	/**
	 * Sums the widths of the columns before the given one; for example, widths 2, 1, 3 give 3 for
	 * column 2. This returns 0 when no widths exist or no rows are defined.
	 */
	private double getLeftOffset(int column)
	{
		double leftOffset = 0;
		if (this.getColumnPixelWidths() == null)
		{
			return leftOffset;
		}
		if (this.getRowsDefinition().getCount() > 0)
		{
//return sum of widths of elements to the left
			for (int i = 0; i < column; i++)
			{
				leftOffset += this.getColumnPixelWidths().inner[i];
			}
		}
		return leftOffset;
	}
	/**
	 * Sums the heights of the rows above the given one; this returns 0 when no heights exist or no
	 * columns are defined.
	 */
	private double getTopOffset(int row)
	{
		double topOffset = 0;
		if (this.getRowPixelHeights() == null)
		{
			return topOffset;
		}
		if (this.getColumnsDefinition().getCount() > 0)
		{
//return sum of heights of elements above
			for (int i = 0; i < row; i++)
			{
				topOffset += this.getRowPixelHeights().inner[i];
			}
		}
		return topOffset;
	}
	/**
	 * Set during measurement and read when arranging labels; true when the control was widened to
	 * fit the label.
	 */
	boolean isTextLonger = false;
	/**
	 * Offset of the bars inside the control, set by correctControlSize and added to every bar
	 * rectangle.
	 */
	Point barsOffset;
	/**
	 * Changes controlSize in place and returns it. For example, a control 80 wide with text 120
	 * wide and 200 available widens to 120. With only 100 available, the same case widens to 120
	 * and is then clamped to 100.
	 */
	private Size correctControlSize(Size controlSize, Size size)
	{
		isTextLonger = false;
		if (controlSize.getWidth() < this.getTextSize().getWidth() && controlSize.getWidth() <= size.getWidth() && controlSize.getWidth() != 0)
		{
			barsOffset = this.getBarcode().calculateOffset(this.getTextSize(), controlSize);
			controlSize.setWidth(this.getTextSize().getWidth());
			isTextLonger = true;
		}
else if (controlSize.getWidth() > size.getWidth() || controlSize.getHeight() > size.getHeight())
		{
			barsOffset = this.getBarcode().calculateOffset(size, controlSize);
		}
		else
		{
			barsOffset = this.getBarcode().calculateOffset(size, controlSize);
		}
		if (controlSize.getWidth() > size.getWidth())
		{
			controlSize.setWidth(size.getWidth());
		}
		if (controlSize.getHeight() > size.getHeight())
		{
			controlSize.setHeight(size.getHeight());
		}
		return controlSize;
	}
	/**
	 * Fits the size to the aspect ratio, then computes the pixel lists; the result is the size the
	 * rows and columns actually take.
	 */
	public Size getControlSize(Size availableSize)
	{
		Size availableSizeCorrectAspectRatio = correctAspectRatio(availableSize);
		return calculateSize(availableSizeCorrectAspectRatio);
	}
	/**
	 * The label height is removed before applying the ratio and added back afterwards, so only the
	 * bars follow the ratio. For example, 300x100 available, text height 20 and ratio 2 give
	 * 160x100 with the default stretch. UNIFORMTOFILL gives 300x170 instead, since 160 is less
	 * than 300 and the width is widened to fill.
	 */
	private Size correctAspectRatio(Size size)
	{
		if (size.getWidth() == 0 || size.getHeight() == 0)
		{
			return size;
		}

		double width = size.getWidth();
		double height = size.getHeight();
		double aspectRatio = this.getBarcode().calculateAspectRatio();
		boolean isTextLabelVisible = false;
		if (this.getBarcode().getTextBlock() != null && this.getBarcode().getTextBlock().getVisibility() == Visibility.VISIBLE)
		{
			// Double.MAX_VALUE is finite, so an unbounded size from the measure pass still has the
			// text height subtracted.
			if (height > this.getTextSize().getHeight() && !Double.isInfinite(height))
			{
				height = height - this.getTextSize().getHeight();
				isTextLabelVisible = true;
			}
		}

		switch (this.getBarcode().getStretch())
		{
			case UNIFORMTOFILL:
				width = height * aspectRatio;
				if (width <= size.getWidth())
				{
					width = size.getWidth();
					height = width / aspectRatio;
				}
				break;
			case NONE:
				Size originalSize = this.getBarcode().calculateDefaultSize(aspectRatio);
				// With no stretch, the available size is ignored and the barcode's default size is
				// used.
				return originalSize;
			case FILL:
				return new Size(size.getWidth(), size.getHeight());
			default:
				width = height * aspectRatio;
				if (width > size.getWidth())
				{
					width = size.getWidth();
					height = width / aspectRatio;
				}
				break;
		}
		if (isTextLabelVisible)
		{
			height = height + this.getTextSize().getHeight();
		}
		// floor(x + 0.5) rounds to the nearest whole pixel, so the grid starts from integer sizes.
		width = Math.floor((double)width + 0.5);
		height = Math.floor(height + 0.5);
		return new Size(width, height);
	}
	private Size calculateSize(Size controlSize)
	{
		// A zero dimension leaves the pixel lists untouched, so they keep the values from the
		// previous measurement.
		if (controlSize.getWidth() == 0 || controlSize.getHeight() == 0)
		{
			return controlSize;
		}
		double controlHeight = calculateHeight(controlSize.getHeight());
		double controlWidth = calculateWidth(controlSize.getWidth());
		return new Size(controlWidth, controlHeight);
	}
	public Size getSumSize()
	{
		double sumOfAutoColumnWidth = this.getSumOfColumnsWidth();
		// Before the first layout there are no pixel lists, so the missing sums count as zero.
		sumOfAutoColumnWidth = sumOfAutoColumnWidth == InvalidValue ? 0 : sumOfAutoColumnWidth;
		double sumOfAutoRowHeight = this.getSumOfRowsHeight();
		sumOfAutoRowHeight = sumOfAutoRowHeight == InvalidValue ? 0 : sumOfAutoRowHeight;
		return new Size(sumOfAutoColumnWidth, sumOfAutoRowHeight);
	}
	public double getSumOfColumnsWidth()
	{
		if (this.getColumnPixelWidths() == null)
		{
			return InvalidValue;
		}
		return Enumerable.sum(ListCaster.<Double>toIEnumerableDouble(this.getColumnPixelWidths()));
	}
	public double getSumOfRowsHeight()
	{
		if (this.getRowPixelHeights() == null)
		{
			return InvalidValue;
		}
		return Enumerable.sum(ListCaster.<Double>toIEnumerableDouble(this.getRowPixelHeights()));
	}

	/**
	 * Rounding can make the rows add up to more than maxHeight, so the target is lowered by 1, 2,
	 * 3 and so on until the sum fits or the target reaches zero. For example, with FILLSPACE, no
	 * label and maxHeight 30.6, the first pass gives 31, and a target of 29.6 gives 30. The result
	 * can still be above maxHeight, for example when auto rows need more than the whole height.
	 */
	private double calculateHeight(double maxHeight)
	{
		if (maxHeight == 0)
		{
			return maxHeight;
		}

		double rowsStarsNumber = getRowsStarsNumber(this.getRowsDefinition());
		double sumOfRowsHeight;
		saveRowHeights(maxHeight, rowsStarsNumber);
		for (int restHeight = 1; ; restHeight++)
		{
			sumOfRowsHeight = this.getSumOfRowsHeight();
			if (sumOfRowsHeight <= 0)
			{
				break;
			}

			if (sumOfRowsHeight > maxHeight)
			{
				double decreasedRestHeight = maxHeight - restHeight;
				if (decreasedRestHeight > 0)
				{
					saveRowHeights(decreasedRestHeight, rowsStarsNumber);
				}
				else
				{
					break;
				}
			}
			else
			{
				break;
			}
		}
		return sumOfRowsHeight;
	}
	/**
	 * Star rows share the height left after the label height, and auto rows then share the label
	 * height equally. FILLSPACE rounds the running total, so the errors do not add up: 10 pixels
	 * over three 1* rows gives 3, 4, 3. The other modes take the floor of each row: 3, 3, 3.
	 */
	private void saveRowHeights(double restHeight, double rowsStarsNumber)
	{
		this.setRowPixelHeights(new DoubleList());
		if (rowsStarsNumber == 0)
		{
			// With no star weight the list stays empty, which gives a zero row sum, and the auto
			// row count keeps its previous value.
			return;
		}
		restHeight = restHeight - this.getTextSize().getHeight();
		if (restHeight < 0)
		{
			restHeight = 0;
		}
		this.setAutoRowsNumber(0);
		double singleStarSize = restHeight / rowsStarsNumber;
		IntList unusedRows = new IntList();

		double previousRoundedHeight = 0;
		double prevRawHeight = 0;
		for (int row = 0; row < this.getRowsDefinition().getCount(); row++)
		{
			BarcodeRowDefinition rowDef = ((BarcodeRowDefinition[])this.getRowsDefinition().inner)[row];
			double pixelHeight = 0;
			if (rowDef.getHeight().getIsStar())
			{
				switch (this.getBarcode().getBarsFillMode())
				{
					case FILLSPACE:
						prevRawHeight = prevRawHeight + rowDef.getHeight().getValue();
						double roundedHeight = Math.round(singleStarSize * prevRawHeight);
						pixelHeight = roundedHeight - previousRoundedHeight;
						previousRoundedHeight = roundedHeight;
						break;
					default:
						pixelHeight = Math.floor(rowDef.getHeight().getValue() * singleStarSize);
						break;
				}
			}
			else
			{
				this.setAutoRowsNumber(this.getAutoRowsNumber() + 1);
				unusedRows.add(row);
			}
			this.getRowPixelHeights().add(pixelHeight);
		}
		for (int k = 0; k < this.getAutoRowsNumber(); k++)
		{
			this.getRowPixelHeights().inner[unusedRows.inner[k]] = this.getTextSize().getHeight() / this.getAutoRowsNumber();
		}
	}

	/**
	 * Returns the possibly trimmed target width, not the sum of the stored column widths.
	 */
	private double calculateWidth(double maxWidth)
	{
		if (maxWidth == 0)
		{
			return maxWidth;
		}

		double columnStarsNumber = getColumnsStarsNumber(this.getColumnsDefinition());
		if (this.getBarcode().getBarsFillMode() == BarsFillMode.ENSUREEQUALSIZE && columnStarsNumber > 0)
		{
			maxWidth = getMaxWidthForColumns(maxWidth);
		}
		saveColumnsWidths(maxWidth, columnStarsNumber);
		return maxWidth;
	}

	/**
	 * Trims the width to a multiple of the column count, for example 100 over 7 columns gives 98.
	 * The caller only calls this when the star weight is positive, so the count is never zero.
	 */
	private double getMaxWidthForColumns(double maxWidth)
	{
		double modulo = maxWidth % this.getColumnsDefinition().getCount();
		return maxWidth - modulo;
	}

	/**
	 * Works like saveRowHeights, but the label height is not reserved, non-star columns get 0, and
	 * modes other than FILLSPACE round each column to the nearest pixel instead of taking the
	 * floor.
	 */
	private void saveColumnsWidths(double restWidth, double columnStarsNumber)
	{
		this.setColumnPixelWidths(new DoubleList());
		if (columnStarsNumber == 0)
		{
			return;
		}
		double singleStarSize = restWidth / columnStarsNumber;
		double previousRoundedWidth = 0;
		double prevRawWidth = 0;

		IEnumerator__1<BarcodeColumnDefinition> columnEnumerator = this.getColumnsDefinition().getEnumerator();
		while (columnEnumerator.moveNext())
		{
			BarcodeColumnDefinition colDef = columnEnumerator.getCurrent();
			double pixelWidth = 0;
			double roundedColumnWidth = previousRoundedWidth;
			if (colDef.getWidth().getIsStar())
			{
				switch (this.getBarcode().getBarsFillMode())
				{
					case FILLSPACE:
						prevRawWidth = prevRawWidth + colDef.getWidth().getValue();
						roundedColumnWidth = Math.round(singleStarSize * prevRawWidth);
						pixelWidth = roundedColumnWidth - previousRoundedWidth;
						break;
					default:
						pixelWidth = Math.round(colDef.getWidth().getValue() * singleStarSize);
						break;
				}
			}
			this.getColumnPixelWidths().add(pixelWidth);
			previousRoundedWidth = roundedColumnWidth;
		}
	}
	/**
	 * Sums the heights across the span; a span running past the last row gives -1.
	 */
	private double getHeight(final int row, int rowSpan)
	{
		double height = 0;
		if (this.getRowPixelHeights() == null)
		{
			return height;
		}

		if (this.getRowsDefinition().getCount() > 0 && row + rowSpan <= this.getRowsDefinition().getCount())
		{
			for (int i = 0; i < rowSpan; i++)
			{
				height += this.getRowPixelHeights().inner[row + i];
			}
			return height;
		}
		return InvalidValue;
	}

	private double getWidth(int column, int colSpan)
	{
		double columnWidth = 0;
		if (this.getColumnPixelWidths() == null)
		{
			return columnWidth;
		}

		if (this.getColumnsDefinition().getCount() > 0 && column + colSpan <= this.getColumnsDefinition().getCount())
		{
			for (int i = 0; i < colSpan; i++)
			{
				columnWidth += this.getColumnPixelWidths().inner[column + i];
			}
			return columnWidth;
		}
		return InvalidValue;
	}

	/**
	 * Adds the weights of star rows only; for example, rows 1*, 2* and auto give 3.
	 */
	private static double getRowsStarsNumber(Collection__1<BarcodeRowDefinition> rows)
	{
		return Enumerable.sum(new TypeInfo(BarcodeRowDefinition.class), Enumerable.where(new TypeInfo(BarcodeRowDefinition.class), rows, new Func__2<BarcodeRowDefinition, Boolean>()
		{
			@Override
			public Boolean invoke(BarcodeRowDefinition r)
			{
				return r.getHeight().getIsStar();
			}
		}), new Func__2<BarcodeRowDefinition, Double>()
		{
			@Override
			public Double invoke(BarcodeRowDefinition r)
			{
				return r.getHeight().getValue();
			}
		});
	}

	private static double getColumnsStarsNumber(Collection__1<BarcodeColumnDefinition> columns)
	{
		return Enumerable.sum(new TypeInfo(BarcodeColumnDefinition.class), Enumerable.where(new TypeInfo(BarcodeColumnDefinition.class), columns, new Func__2<BarcodeColumnDefinition, Boolean>()
		{
			@Override
			public Boolean invoke(BarcodeColumnDefinition c)
			{
				return c.getWidth().getIsStar();
			}
		}), new Func__2<BarcodeColumnDefinition, Double>()
		{
			@Override
			public Double invoke(BarcodeColumnDefinition c)
			{
				return c.getWidth().getValue();
			}
		});
	}
}
