/*
 * Sizes and places the text labels of a horizontal axis panel. It reads the extent, angle, font
 * and stagger settings from the axis and writes the chosen actual values back to it. measure
 * copies the label strings and anchor positions into lists, computes the panel bounds and calls
 * measureOverride, which fixes the panel height through calculatePanelSize on the first pass or
 * after setShouldResize(true). arrange then calls arrangeOverride, which lays the labels out
 * either in unrotated stagger rows or rotated to one angle, and gives each text block a render
 * transform. All these steps share the label lists, the per-row rectangle map and the panel
 * bounds, so measure has to run before arrange.
 */
package com.lorvotor.controls;

class SmartAxisLabelPanel extends AxisLabelPanelBase
{
	/**
	 * Set by measure, with its left edge shifted by the chart window's scroll. arrange does
	 * nothing while this is null. It is also the bound for collision tests and for nudging the end
	 * labels.
	 */
	private Rect _actualPanelBounds;
	/**
	 * Assigned in onViewCreated; every label width is measured through this view.
	 */
	private SmartAxisLabelPanelView _horizontalView;
	/**
	 * One rectangle per label, in label order, rebuilt by determineNumberOfStaggerLevels. The
	 * unrotated layout in arrangeLabels reads its x values by label index.
	 */
	private List__1<Rect> _labelBounds = new List__1<Rect>(new TypeInfo(Rect.class));
	private List__1<String> _labels = new List__1<String>(new TypeInfo(String.class));
	/**
	 * The x position of each label, taken from getLabelPositions. Lookups index it by label index,
	 * so it needs at least as many entries as _labels.
	 */
	private DoubleList _labelAnchors = new DoubleList();
	/**
	 * One list of rectangles per stagger row: label i goes to row i % rowCount.
	 */
	private List__1<List__1<Rect>> _labelMap = new List__1<List__1<Rect>>(new TypeInfo(List__1.class, new TypeInfo[]
	{
	}));
	/**
	 * measureOverride recomputes the panel size only while this is false or _shouldResize is true,
	 * and then sets it and clears _shouldResize.
	 */
	private boolean _hasResized = false;
	private boolean _shouldResize = false;
	/**
	 * The extent, angle, font and stagger getters below read from the axis. The setActual methods
	 * store the computed values on the axis and return the value passed in.
	 */
	public double getExtent()
	{
		return this.getAxis().getSmartAxisExtent();
	}
	public double setActualExtent(double value)
	{
		this.getAxis().setActualSmartAxisExtent(value);
		return value;
	}
	public double getActualExtent()
	{
		return this.getAxis().getActualSmartAxisExtent();
	}
	public double getMinimumExtent()
	{
		return this.getAxis().getSmartAxisMinimumExtent();
	}
	public double getMaximumExtent()
	{
		return this.getAxis().getSmartAxisMaximumExtent();
	}
	public AxisExtentType getExtentType()
	{
		return this.getAxis().getSmartAxisExtentType();
	}
	public double getAngle()
	{
		return this.getAxis().getSmartAxisAngle();
	}
	private double setActualAngle(double value)
	{
		this.getAxis().setActualSmartAxisAngle(value);
		return value;
	}
	public double getActualAngle()
	{
		return this.getAxis().getActualSmartAxisAngle();
	}
	public double getMinimumAngle()
	{
		return this.getAxis().getSmartAxisMinimumAngle();
	}
	public double getMaximumAngle()
	{
		return this.getAxis().getSmartAxisMaximumAngle();
	}
	public String getFont()
	{
		return this.getAxis().getSmartAxisFont();
	}
	public double getFontSize()
	{
		return this.getAxis().getSmartAxisFontSize();
	}
	private double setActualFontSize(double value)
	{
		this.getAxis().setActualSmartAxisFontSize(value);
		return value;
	}
	public double getActualFontSize()
	{
		return this.getAxis().getActualSmartAxisFontSize();
	}
	public double getMinimumFontSize()
	{
		return this.getAxis().getSmartAxisMinimumFontSize();
	}
	public double getMaximumFontSize()
	{
		return this.getAxis().getSmartAxisMaximumFontSize();
	}
	public int getNumberOfStaggerLevels()
	{
		return this.getAxis().getSmartAxisNumberOfStaggerLevels();
	}
	public int getMinimumStaggerLevels()
	{
		return this.getAxis().getSmartAxisMinimumStaggerLevels();
	}
	public int getMaximumStaggerLevels()
	{
		return this.getAxis().getSmartAxisMaximumStaggerLevels();
	}
	private int setActualNumberOfStaggerLevels(int value)
	{
		this.getAxis().setActualSmartAxisNumberOfStaggerLevels(value);
		return value;
	}
	public int getActualNumberOfStaggerLevels()
	{
		return this.getAxis().getActualSmartAxisNumberOfStaggerLevels();
	}
	public VerticalAlignment getVerticalAlignment()
	{
		return this.getAxis().getSmartAxisVerticalAlignment();
	}
	public double getTopMargin()
	{
		return this.getAxis().getSmartAxisTopMargin();
	}
	public double getProximityMargin()
	{
		return this.getAxis().getSmartAxisProximityMargin();
	}
	/**
	 * Setting this to true makes the next measureOverride recompute the panel height once.
	 */
	public boolean setShouldResize(boolean value)
	{
		this._shouldResize = value;
		return value;
	}
	public boolean getShouldResize()
	{
		return this._shouldResize;
	}
	public AxisLabelPanelBaseView createView()
	{
		return new SmartAxisLabelPanelView(this);
	}
	public void onViewCreated(AxisLabelPanelBaseView view)
	{
		super.onViewCreated(view);
		// The cast holds for views built by createView, which always returns a
		// SmartAxisLabelPanelView.
		this.setHorizontalView((SmartAxisLabelPanelView)view);
	}
	public SmartAxisLabelPanelView setHorizontalView(SmartAxisLabelPanelView value)
	{
		this._horizontalView = value;
		return value;
	}
	public SmartAxisLabelPanelView getHorizontalView()
	{
		return this._horizontalView;
	}
	public SmartAxisLabelPanel()
	{
	}
	/**
	 * True only for finite values above zero, so NaN, infinities and 0 all fail.
	 */
	private boolean isPositive(double d)
	{
		if (!this.isNumber(d))
		{
			return false;
		}
		if (d <= 0.0)
		{
			return false;
		}
		return true;
	}
	/**
	 * Like isPositive, but zero passes.
	 */
	private boolean isNotNegative(double d)
	{
		if (!this.isNumber(d))
		{
			return false;
		}
		if (d < 0.0)
		{
			return false;
		}
		return true;
	}
	/**
	 * Callers use this to decide whether a setting holds a usable value or whether they fall back
	 * to a default or to automatic behaviour.
	 */
	private boolean isNumber(double d)
	{
		if (Double.isNaN(d))
		{
			return false;
		}
		if (Double.isInfinite(d))
		{
			return false;
		}
		return true;
	}
	/**
	 * Compares character counts, not measured widths. Because the test is strict, the first of
	 * several equally long labels wins, and an empty list gives "".
	 */
	private String getLongestLabel()
	{
		String x = "";
		IEnumerator__1<String> enumerator = this._labels.getEnumerator();
		while (enumerator.moveNext())
		{
			String label = enumerator.getCurrent();
			if (label.length() > x.length())
			{
				x = label;
			}
		}
		return x;
	}
	/**
	 * An angle that is a finite number decides on its own: it rotates unless it is a multiple of
	 * 180. Otherwise rotation is forced only by a finite, non-horizontal minimum angle. For
	 * example, angle NaN with minimum 45 gives true, and angle 180 gives false.
	 */
	private boolean shouldUseRotation()
	{
		if (this.isNumber(this.getAngle()))
		{
			return !this.isHorizontal(this.getAngle());
		}
		if (this.isNumber(this.getMinimumAngle()) && !this.isHorizontal(this.getMinimumAngle()))
		{
			return true;
		}
		return false;
	}
	private boolean isUserFont()
	{
		// Any comparison with a NaN bound is false, so the user size counts only when both limits
		// are numbers and it lies between them.
		return this.isNumber(this.getFontSize()) && this.getFontSize() >= this.getMinimumFontSize() && this.getFontSize() <= this.getMaximumFontSize();
	}
	private boolean isUserAngle()
	{
		return this.isNumber(this.getAngle()) && this.getAngle() >= this.getMinimumAngle() && this.getAngle() <= this.getMaximumAngle();
	}
	private boolean isUserStaggerLevels()
	{
		// The int level count is widened to double, so this needs at least one level within the
		// min and max limits.
		return this.isPositive(this.getNumberOfStaggerLevels()) && this.getNumberOfStaggerLevels() >= this.getMinimumStaggerLevels() && this.getNumberOfStaggerLevels() <= this.getMaximumStaggerLevels();
	}
	private boolean isUserExtent()
	{
		return this.isNumber(this.getExtent()) && this.getExtent() >= this.getMinimumExtent() && this.getExtent() <= this.getMaximumExtent();
	}
	private void refreshAxis()
	{
		this.getAxis().setMustInvalidateLabels(true);
		this.getAxis().refresh();
	}
	private double calculateWidthForLabel(String label, double fontSize)
	{
		return this.getHorizontalView().measureStringWidth(label, fontSize);
	}
	/**
	 * Sums half of the first label's width, then for each neighbouring pair the larger of their
	 * anchor gap and their two half-widths, then half of the last label's width. For example,
	 * anchors 0 and 50 with widths 40 and 80 give 20 + max(50, 60) + 40 = 120. With no anchors the
	 * result is 0, and a single label gives its own width.
	 */
	private double calculateTotalWidthForFont(double fontSize)
	{
		double x = 0.0;
		if (this._labelAnchors == null || this._labelAnchors.getCount() == 0)
		{
			return x;
		}
		if (this._labels.getCount() == 1)
		{
			return this.calculateWidthForLabel(this._labels.inner[0], fontSize);
		}
		x += this.calculateWidthForLabel(this._labels.inner[0], fontSize) / 2.0;
		for (int i = 0; i < this._labels.getCount() - 1; i++)
		{
			double a0 = this._labelAnchors.inner[i];
			double a1 = this._labelAnchors.inner[i + 1];
			String s0 = this._labels.inner[i];
			String s1 = this._labels.inner[i + 1];
			double w0 = this.calculateWidthForLabel(s0, fontSize);
			double w1 = this.calculateWidthForLabel(s1, fontSize);
			double max = Math.max((a1 - a0), w1 / 2.0 + w0 / 2.0);
			x += max;
		}
		x += this.calculateWidthForLabel(this._labels.inner[this._labels.getCount() - 1], fontSize) / 2.0;
		return x;
	}
	private double calculateFontHeight(double fontSize)
	{
		// Height of the axis font string with its size replaced by fontSize.
		return FontUtil.getCurrentFontHeight(null, FontUtil.getFontWithNewFontSize(this.getFont(), fontSize));
	}
	/**
	 * Results above 180 are folded with % 180, so 270 becomes 90. Exactly 180 is left as it is.
	 */
	private double getSmartAxisSimplifiedAngle(double angle)
	{
		angle = GeometryUtil.simplifyAngle(angle);
		if (angle > 180.0)
		{
			angle = angle % 180.0;
		}
		return angle;
	}
	/**
	 * Runs the stagger calculation again at arrange time. A negative result selects the rotated
	 * layout; otherwise each label is placed on its stagger row.
	 */
	private void arrangeLabels(double availableWidth, double availableHeight)
	{
		this.getView().determineLongestLabel();
		double _calculatedFontSize = 0.0;
		// The starting size is the user font size when it lies within the limits, and the minimum
		// font size otherwise.
		boolean userFontHit = this.isNumber(this.getFontSize()) && this.getFontSize() >= this.getMinimumFontSize() && this.getFontSize() <= this.getMaximumFontSize();
		boolean userAngleHit = this.isNumber(this.getAngle()) && this.getAngle() >= this.getMinimumAngle() && this.getAngle() <= this.getMaximumAngle();
		if (userFontHit)
		{
			_calculatedFontSize = this.getFontSize();
		}
		else
		{
			_calculatedFontSize = this.getMinimumFontSize();
		}
		double _fontHeight = this.calculateFontHeight(_calculatedFontSize);
		// A negative count means either rotation is required or no row count fitted; both cases
		// lead to the rotated layout.
		int calculatedStaggerLevels = this.determineNumberOfStaggerLevels(availableWidth, availableHeight);
		if (calculatedStaggerLevels < 0)
		{
			if (userAngleHit)
			{
				double _calculatedAngle = this.getSmartAxisSimplifiedAngle(this.getAngle());
				Rect maxBounds = this._actualPanelBounds;
				// Grows the font by 1 while a single anchored row still fits at the user's angle,
				// keeping the last size that fitted. Because of the !userFontHit condition, a
				// valid user size skips the loop and is kept.
				for (double fontSizeIncrement = _calculatedFontSize; fontSizeIncrement <= this.getMaximumFontSize() && !userFontHit; fontSizeIncrement++)
				{
					this._labelMap.clear();
					_fontHeight = this.calculateFontHeight(fontSizeIncrement);
					this.createLabelMap(1, fontSizeIncrement, _fontHeight, true);
					if (this.foundAngledCollisions(this._labelMap.inner[0], _calculatedAngle, maxBounds, fontSizeIncrement))
					{
						break;
					}
					_calculatedFontSize = fontSizeIncrement;
				}
				_fontHeight = this.calculateFontHeight(_calculatedFontSize);
				this.setActualFontSize(_calculatedFontSize);
				this.setActualAngle(_calculatedAngle);
				// Text blocks are matched to anchors by enumeration index, so getAllTextBlocks
				// must yield them in label order.
				int i = 0;
				IEnumerator__1<Object> enumerator = this.getAllTextBlocks().getEnumerator();
				while (enumerator.moveNext())
				{
					TextBlock tb = (TextBlock)enumerator.getCurrent();
					this.setRotationTransform(tb, this.getActualAngle(), i, _fontHeight);
					i++;
				}
			}
			else
			{
				double _calculatedAngle = 45.0;
				// If even 90 degrees collides at the starting size, this initial value leaves the
				// labels at 90 degrees and the starting size.
				double _replaceTheAngle = 90.0;
				double fontSizeIncrement = _calculatedFontSize;
				Rect maxBounds = this._actualPanelBounds;
				// Tries 45, then 135, then 90 degrees at each font size; on failure the last fitting angle and size are kept.
				AnglesCollideLoop:
				for (;;)
				{
					if (fontSizeIncrement <= this.getMaximumFontSize())
					{
						this._labelMap.clear();
						_fontHeight = this.calculateFontHeight(fontSizeIncrement);
						this.createLabelMap(1, fontSizeIncrement, _fontHeight, true);
						if (this.foundAngledCollisions(this._labelMap.inner[0], _calculatedAngle, maxBounds, fontSizeIncrement))
						{
							if (_calculatedAngle == 45.0)
							{
								_calculatedAngle = 135.0;
								continue AnglesCollideLoop;
							}
							else if (_calculatedAngle == 135.0)
							{
								_calculatedAngle = 90.0;
								continue AnglesCollideLoop;
							}
							else if (_calculatedAngle == 90.0)
							{
								break AnglesCollideLoop;
							}
						}
						// This size fitted at the current angle. A valid user size stops the
						// search here; otherwise the next size is tried, starting from 45 degrees
						// again.
						_calculatedFontSize = fontSizeIncrement;
						if (userFontHit)
						{
							_replaceTheAngle = _calculatedAngle;
							break AnglesCollideLoop;
						}
						fontSizeIncrement = _calculatedFontSize + 1.0;
						_replaceTheAngle = _calculatedAngle;
						_calculatedAngle = 45.0;
						continue AnglesCollideLoop;
					}
					// Reached once the size passes the maximum, leaving the last size and angle
					// that fitted.
					break AnglesCollideLoop;
				}
				_calculatedAngle = _replaceTheAngle;
				_fontHeight = this.calculateFontHeight(_calculatedFontSize);
				this.setActualFontSize(_calculatedFontSize);
				this.setActualAngle(_calculatedAngle);
				int i = 0;
				IEnumerator__1<Object> enumerator = this.getAllTextBlocks().getEnumerator();
				while (enumerator.moveNext())
				{
					TextBlock tb = (TextBlock)enumerator.getCurrent();
					this.setRotationTransform(tb, this.getActualAngle(), i, _fontHeight);
					i++;
				}
			}
		}
		else
		{
			// determineNumberOfStaggerLevels has just stored the font size it chose, so the row
			// height comes from that size.
			_fontHeight = this.calculateFontHeight(this.getActualFontSize());
			int i = 0;
			IEnumerator__1<Object> enumerator = this.getAllTextBlocks().getEnumerator();
			while (enumerator.moveNext())
			{
				TextBlock tb = (TextBlock)enumerator.getCurrent();
				TransformGroup tg = new TransformGroup();
				TranslateTransform tt = new TranslateTransform();
				tt.setX(this._labelBounds.inner[i]._x);
				// The row is i modulo the level count. With 2 levels and a font height of 12,
				// label 3 sits on row 1, 12 below the top margin. x is the centred and possibly
				// nudged left edge from _labelBounds.
				tt.setY(this.getLabelViewport()._top + this.getTopMargin() + (i % this.getActualNumberOfStaggerLevels()) * _fontHeight);
				tg.getChildren().add(tt);
				tb.setRenderTransform(tg);
				i++;
			}
		}
	}
	/**
	 * Translates the text to its anchor and rotates it about the anchor at half the font height,
	 * using the axis' actual angle. For angles above 0 up to 90, x is anchor −
	 * fHeight/2·sin(angle); at 90 with a height of 12 that is anchor − 6. For any other angle,
	 * including 0 and 135, the text is moved left by its cached width so that it ends at the
	 * anchor, and it is turned by angle + 180.
	 */
	private void setRotationTransform(TextBlock textBlock, double angle, int position, double fHeight)
	{
		Point location = new Point(this._labelAnchors.inner[position], this.getTopMargin());
		double top = this.getLabelViewport()._top + location.getY();
		TransformGroup tg = new TransformGroup();
		TranslateTransform tt = new TranslateTransform();
		RotateTransform rt = new RotateTransform();
		double actualAngle = this.getActualAngle();
		if (actualAngle > 0.0 && actualAngle <= 90.0)
		{
			tt.setX(location.getX() - fHeight / 2.0 * Math.sin(actualAngle * (Math.PI / 180.0)));
			rt.setAngle(actualAngle);
		}
		else
		{
			tt.setX(location.getX() - textBlock.getTextWidthCache() + fHeight / 2.0 * Math.cos(actualAngle * (Math.PI / 180.0)));
			rt.setAngle(actualAngle + 180.0);
		}
		tt.setY(top);
		rt.setCenterX(location.getX());
		rt.setCenterY(top + fHeight / 2.0);
		tg.getChildren().add(tt);
		tg.getChildren().add(rt);
		textBlock.setRenderTransform(tg);
	}
	private double calculatePanelHeight(double minheight, double maxheight, double width, double minangle, double maxangle, double minfont, double maxfont)
	{
		if (this._labels.getCount() == 0)
		{
			return 0.0;
		}
		// The font is the midpoint of the limits unless the user size is valid: limits 8 and 16
		// give 12.
		double fontSize = (minfont + maxfont) / 2.0;
		if (this.isUserFont())
		{
			fontSize = this.getFontSize();
		}
		// Without rotation, and when the labels fit across the maximum number of stagger rows, the
		// height comes from the row count.
		if (!this.shouldUseRotation() && this.calculateTotalWidthForFont(fontSize) <= this.getMaximumStaggerLevels() * width)
		{
			return this.calculatePanelHeightWithNoRotation(width, minheight, maxheight, minfont, maxfont);
		}
		// Rotated height is top margin + font height + longest width · |sin angle|, capped at
		// maxheight. For example, 5 + 12 + 100·sin 30° = 67. With no numeric angle, the full text
		// width is used, as if the labels were vertical.
		double longestTextLength = this.calculateWidthForLabel(this.getLongestLabel(), fontSize);
		double textHeight = this.calculateFontHeight(fontSize);
		this.setActualFontSize(fontSize);
		if (!this.isNumber(this.getAngle()))
		{
			return Math.min(maxheight, this.getTopMargin() + textHeight + longestTextLength);
		}
		double angle = this.getSmartAxisSimplifiedAngle(this.getAngle());
		this.setActualAngle(angle);
		return Math.min(maxheight, this.getTopMargin() + textHeight + longestTextLength * Math.abs(Math.sin(this.getActualAngle() * (Math.PI / 180.0))));
	}
	/**
	 * A valid user font uses the fewest levels i with total width / i ≤ width. Otherwise the size
	 * steps by 1 from the midpoint, upward if the labels fit at the maximum levels and downward if
	 * not, until it leaves the limits. Limits 8 and 15 give 11.5, 12.5 … 14.5. The loop does not
	 * stop at a fit, so height and the actual level count reflect the last size stepped through
	 * that fitted, or every step when the stagger levels are fixed.
	 */
	private double calculatePanelHeightWithNoRotation(double width, double minheight, double maxheight, double minfont, double maxfont)
	{
		double height = 0.0;
		double fontSizeIncrement = 0.0;
		int levels = 1;
		boolean userFontHit;
		fontSizeIncrement = (minfont + maxfont) / 2.0;
		userFontHit = this.isUserFont();
		boolean userStaggerLevelHit = this.isUserStaggerLevels();
		if (userFontHit)
		{
			double _fontHeight = this.calculateFontHeight(this.getFontSize());
			if (!userStaggerLevelHit)
			{
				double totalFontWidth = this.calculateTotalWidthForFont(this.getFontSize());
				for (int i = 1; i <= this.getMaximumStaggerLevels(); i++)
				{
					if (totalFontWidth / i <= width)
					{
						levels = i;
						this.setActualNumberOfStaggerLevels(levels);
						height = this.getTopMargin() + _fontHeight * levels;
						break;
					}
				}
			}
			else
			{
				this.setActualNumberOfStaggerLevels(this.getNumberOfStaggerLevels());
				levels = this.getNumberOfStaggerLevels();
				height = this.getTopMargin() + _fontHeight * levels;
			}
		}
		else
		{
			double _fontSize = fontSizeIncrement;
			int fontDirection = 0;
			while (_fontSize >= minfont && _fontSize <= maxfont)
			{
				double totalFontWidth = this.calculateTotalWidthForFont(_fontSize);
				if (fontDirection == 0)
				{
					if (totalFontWidth / this.getMaximumStaggerLevels() <= width)
					{
						fontDirection = 1;
					}
					else
					{
						fontDirection = -1;
					}
				}
				if (!userStaggerLevelHit)
				{
					for (int i = 1; i <= this.getMaximumStaggerLevels(); i++)
					{
						if (totalFontWidth / i <= width)
						{
							levels = i;
							this.setActualNumberOfStaggerLevels(levels);
							double _fontHeight = this.calculateFontHeight(_fontSize);
							height = this.getTopMargin() + _fontHeight * levels;
							break;
						}
					}
				}
				else
				{
					this.setActualNumberOfStaggerLevels(this.getNumberOfStaggerLevels());
					double _fontHeight = this.calculateFontHeight(_fontSize);
					levels = this.getNumberOfStaggerLevels();
					height = this.getTopMargin() + _fontHeight * levels;
				}
				_fontSize += (double)fontDirection;
			}
		}
		// When no level count fits, height stays 0 and the minimum height takes over.
		return Math.min(Math.max(height, minheight), maxheight);
	}
	/**
	 * A non-negative extent fixes the height: a percent extent of 10 with a 400 viewport gives 40.
	 * The fixed extent counts as pixels only for PIXEL, while the min and max extents count as
	 * percentages only for PERCENT. Unset angle and font limits default to 0–90 degrees and 8–16.
	 */
	private Size calculatePanelSize(Size size)
	{
		double ah = this.getAxis().getChart().getViewportRect()._height;
		if (this.isNotNegative(this.getExtent()))
		{
			double d = (this.getExtentType() == AxisExtentType.PIXEL) ? this.getExtent() : (ah * this.getExtent() / 100.0);
			this.setActualExtent(d);
			return new Size(size.getWidth(), d);
		}
		// Without a valid maximum extent, the height offered to the panel is the cap.
		double maxHeight = size.getHeight();
		double minHeight = (this.isNotNegative(this.getMinimumExtent())) ? ((this.getExtentType() != AxisExtentType.PERCENT) ? this.getMinimumExtent() : (this.getMinimumExtent() * ah / 100.0)) : 0.0;
		maxHeight = (this.isNotNegative(this.getMaximumExtent())) ? ((this.getExtentType() != AxisExtentType.PERCENT) ? this.getMaximumExtent() : (this.getMaximumExtent() * ah / 100.0)) : maxHeight;
		double minAngle = (this.isNumber(this.getMinimumAngle())) ? this.getMinimumAngle() : 0.0;
		double maxAngle = (this.isNumber(this.getMaximumAngle())) ? this.getMaximumAngle() : 90.0;
		double minFontSize = (this.isNumber(this.getMinimumFontSize())) ? this.getMinimumFontSize() : 8.0;
		double maxFontSize = (this.isNumber(this.getMaximumFontSize())) ? this.getMaximumFontSize() : 16.0;
		double d = this.calculatePanelHeight(minHeight, maxHeight, size.getWidth(), minAngle, maxAngle, minFontSize, maxFontSize);
		this.setActualExtent(d);
		return new Size(size.getWidth(), d);
	}
	/**
	 * Checks one stagger row. It collides when a label ends within the proximity margin of the
	 * next (margin 4: right 50 plus 4 is past left 52), or when any label passes the right or
	 * bottom bound. Left edges are not tested here.
	 */
	private boolean foundHorizontalCollisions(List__1<Rect> labelRects, Rect bounds)
	{
		if (labelRects == null || labelRects.getCount() == 0)
		{
			return false;
		}
		if (labelRects.getCount() == 1)
		{
			// A lone label is checked only against the bound's width and bottom. The pair loop
			// below then runs zero times.
			if ((labelRects.inner[0])._width > bounds._width || (labelRects.inner[0])._bottom > bounds._bottom)
			{
				return true;
			}
		}
		for (int i = 0; i < labelRects.getCount() - 1; i++)
		{
			Rect l1 = labelRects.inner[i];
			Rect l2 = labelRects.inner[i + 1];
			if (l1._right + this.getProximityMargin() > l2._left || l1._right > bounds._right || l2._right > bounds._right || l1._bottom > bounds._bottom || l2._bottom > bounds._bottom)
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Lifts each following label by its horizontal distance · sin(angle) before testing overlap:
	 * lefts 0 and 30 at 30 degrees give 15. Each label is also rotated about its left mid-height
	 * point and must stay inside the bounds. With fewer than two labels nothing ever collides.
	 */
	private boolean foundAngledCollisions(List__1<Rect> labelRects, double angled, Rect bounds, double fontSize)
	{
		if (labelRects == null || labelRects.getCount() <= 1)
		{
			return false;
		}
		for (int i = 0; i < labelRects.getCount() - 1; i++)
		{
			Rect l1 = labelRects.inner[i];
			Rect l2 = labelRects.inner[i + 1];
			double offsetY = (l2._left - l1._left) * Math.sin(angled * (Math.PI / 180.0));
			Rect l2Offset = new Rect(l2._left, l2._top - offsetY, l2._width, l2._height);
			if (l1.intersectsWith(l2Offset))
			{
				return true;
			}
			if (!bounds.containsRect(RectUtil.rotateAboutPoint(l1, l1._x, l1._y + l1._height / 2.0, angled)))
			{
				return true;
			}
			if (!bounds.containsRect(RectUtil.rotateAboutPoint(l2, l2._x, l2._y + l2._height / 2.0, angled)))
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Builds g rows of rectangles at the top margin, one per label, each as wide as its measured
	 * text. A rectangle starts at the anchor when anchored, and is centred on it otherwise.
	 * Callers keep g at most the label count, so each row has a first and last rectangle.
	 */
	private void createLabelMap(int g, double fontSize, double fontHeight, boolean anchored)
	{
		this._labelMap.clear();
		for (int i = 0; i < g; i++)
		{
			List__1<Rect> temp = new List__1<Rect>(new TypeInfo(Rect.class));
			this._labelMap.add(temp);
		}
		for (int i = 0; i < this._labels.getCount(); i++)
		{
			double labelLength = this.calculateWidthForLabel(this._labels.inner[i], fontSize);
			double labelAnchor = (anchored) ? this._labelAnchors.inner[i] : (this._labelAnchors.inner[i] - labelLength / 2.0);
			Rect tempRect = new Rect(labelAnchor, this.getTopMargin(), labelLength, fontHeight);
			this._labelMap.inner[i % g].add(tempRect);
		}
		if (!anchored)
		{
			for (int i = 0; i < g; i++)
			{
				Rect firstRect = (this._labelMap.inner[i]).inner[0];
				Rect lastRect = (this._labelMap.inner[i]).inner[this._labelMap.inner[i].getCount() - 1];
				// Centred end labels are shifted back inside the panel: anchor 10, width 40 and
				// panel left 0 give a left edge of -10, so the nudge is 10.
				if (firstRect._left < this._actualPanelBounds._left)
				{
					double leftNudge = this._actualPanelBounds._left - firstRect._left;
					firstRect.setX(firstRect._x + leftNudge);
					(this._labelMap.inner[i]).inner[0] = firstRect;
				}
				if (lastRect._right > this._actualPanelBounds._right)
				{
					double rightNudge = lastRect._right - this._actualPanelBounds._right;
					lastRect.setX(lastRect._x - rightNudge);
					(this._labelMap.inner[i]).inner[this._labelMap.inner[i].getCount() - 1] = lastRect;
				}
			}
		}
	}
	/**
	 * Returns 0 for no labels, -1 when the labels must rotate or no row count fits, and otherwise
	 * the number of stagger rows. Along the way it stores the chosen font size and level count on
	 * the axis.
	 */
	private int determineNumberOfStaggerLevels(double availableWidth, double availableHeight)
	{
		int _rowCount = -1;
		if (this._labels.getCount() == 0)
		{
			return 0;
		}
		boolean userFontHit = this.isUserFont();
		boolean fontShouldRotate = this.shouldUseRotation();
		boolean userStaggerLevelHit = this.isUserStaggerLevels();
		double _calcFontSize = (userFontHit) ? this.getFontSize() : this.getMinimumFontSize();
		double totalFontWidth = this.calculateTotalWidthForFont(_calcFontSize);
		double _fontHeight = this.calculateFontHeight(_calcFontSize);
		// Truncated to an int. If less than one row fits vertically this is 0, and the division
		// below gives infinity or NaN, which fails the comparison.
		int tempRowCount = (int)Math.min(this.getMaximumStaggerLevels(), availableHeight / _fontHeight);
		Rect maxBounds = this._actualPanelBounds;
		// An explicit horizontal angle skips the width test. Otherwise the total span split over
		// the possible rows must fit: 600 over 2 rows against a width of 500 passes.
		boolean shouldContinue = (this.isNumber(this.getAngle()) && this.isHorizontal(this.getAngle())) ? true : (totalFontWidth / tempRowCount <= availableWidth);
		if (!shouldContinue || fontShouldRotate)
		{
			this.setActualNumberOfStaggerLevels(0);
			return -1;
		}
		int horizontalLabels = 1;
		if (userStaggerLevelHit)
		{
			horizontalLabels = this.getNumberOfStaggerLevels();
		}
		this._labelMap = new List__1<List__1<Rect>>(new TypeInfo(List__1.class, new TypeInfo[]
		{
		}));
		if (!userFontHit)
		{
			// Grows the font while the labels still fit; adds stagger levels when they collide.
			while (availableHeight >= _fontHeight * horizontalLabels && _calcFontSize <= this.getMaximumFontSize() && horizontalLabels <= this.getMaximumStaggerLevels() && horizontalLabels <= this._labels.getCount())
			{
				this.createLabelMap(horizontalLabels, _calcFontSize, _fontHeight, false);
				boolean intersectingRects = false;
				// Stops testing rows at the first one with a collision.
				for (int outerLoop = 0; outerLoop < horizontalLabels && !intersectingRects; outerLoop++)
				{
					intersectingRects = this.foundHorizontalCollisions(this._labelMap.inner[outerLoop], maxBounds);
				}
				if (intersectingRects)
				{
					// With fixed user levels a collision ends the search; otherwise another row is
					// added.
					if (!userStaggerLevelHit)
					{
						horizontalLabels++;
					}
					else
					{
						break;
					}
				}
				else
				{
					_calcFontSize++;
					_fontHeight = this.calculateFontHeight(_calcFontSize);
					_rowCount = horizontalLabels;
				}
			}
			// The loop raises the size after each fit, so stepping back one gives the last size
			// that fitted. Fits at 8 and 9 that end at 10 yield 9. With no fit at all, _rowCount
			// stays -1 and the minimum size is used.
			_calcFontSize = Math.max(_calcFontSize - 1.0, this.getMinimumFontSize());
			_fontHeight = this.calculateFontHeight(_calcFontSize);
		}
		else
		{
			_calcFontSize = this.getFontSize();
			_fontHeight = this.calculateFontHeight(this.getFontSize());
			if (!userStaggerLevelHit)
			{
				boolean intersectingRects = false;
				// Takes the fewest rows, up to the maximum and the label count, in which no row
				// collides; if none works, -1 is kept.
				for (int i = 1; i <= this.getMaximumStaggerLevels() && i <= this._labels.getCount(); i++)
				{
					this.createLabelMap(i, _calcFontSize, _fontHeight, false);
					for (int outerLoop = 0; outerLoop < i; outerLoop++)
					{
						intersectingRects = this.foundHorizontalCollisions(this._labelMap.inner[outerLoop], maxBounds);
						if (intersectingRects)
						{
							break;
						}
					}
					if (!intersectingRects)
					{
						_rowCount = i;
						break;
					}
				}
			}
			else
			{
				// Fixed user levels are used without a collision test, capped at the label count.
				_rowCount = Math.min(this.getNumberOfStaggerLevels(), this._labels.getCount());
			}
		}
		if (_rowCount > 0)
		{
			this.createLabelMap(_rowCount, _calcFontSize, _fontHeight, false);
			this._labelBounds.clear();
			for (int i = 0; i < this._labels.getCount(); i++)
			{
				// Reads the rectangles back in label order: with 3 rows, label 7 is entry 2 of row
				// 1, which holds labels 1, 4 and 7.
				this._labelBounds.add(this._labelMap.inner[i % _rowCount].inner[i / _rowCount]);
			}
		}
		this.setActualFontSize(_calcFontSize);
		// A result of -1 is stored as 0.
		this.setActualNumberOfStaggerLevels(Math.max(0, _rowCount));
		return _rowCount;
	}
	public void measure()
	{
		// Without a viewport or label data there is nothing to lay out, and the earlier state is
		// kept.
		if (this.getLabelViewport().getIsEmpty() || this.getLabelDataContext() == null)
		{
			return;
		}
		this._labels.clear();
		IEnumerator__1<Object> enumerator = this.getLabelDataContext().getEnumerator();
		while (enumerator.moveNext())
		{
			Object label = enumerator.getCurrent();
			// Each data item must be a String; items are cast, not converted.
			this._labels.add((String)label);
		}
		this._labelAnchors.clear();
		for (int i = 0; i < this.getLabelPositions().getCount(); i++)
		{
			LabelPosition pos = this.getLabelPositions().inner[i];
			this._labelAnchors.add(pos.getValue());
		}
		double scaledWidth = this.getLabelViewport()._width;
		Rect scaledRect = this.getWindowRect();
		if (this.getAxis() != null && this.getAxis().getChart() != null && this.getAxis().getChart().getView() != null)
		{
			scaledWidth = this.getAxis().getChart().getContainerRect()._width;
			// The container width is divided by the window width, capped at 1, so a zoomed window
			// widens the panel. A container of 800 with a window width of 0.5 gives 1600, and a
			// window left of 0.25 puts the panel's left edge at -400.
			double scale = Math.min(1.0, this.getAxis().getChart().getWindowRect()._width);
			scaledRect = this.getAxis().getChart().getWindowRect();
			scaledWidth = scaledWidth / scale;
		}
		double panelHeight = this.getLabelViewport()._height;
		double panelLeft = 0.0 - scaledRect._left * scaledWidth;
		this._actualPanelBounds = new Rect(panelLeft, 0.0, scaledWidth, panelHeight);
		Size s = new Size(scaledWidth, panelHeight);
		this.measureOverride(s);
	}
	public void arrange()
	{
		if (this._actualPanelBounds == null)
		{
			return;
		}
		Size s = new Size(this._actualPanelBounds._width, this._actualPanelBounds._height);
		this.arrangeOverride(s);
	}
	public void render()
	{
		this.getView().render();
	}
	protected Size measureOverride(Size availableSize)
	{
		// With no labels the size passes through unchanged and the extent is left as it was.
		if (this._labels.getCount() == 0)
		{
			return availableSize;
		}
		// The chart's panels are invalidated only after a recompute. Later passes reuse the stored
		// actual extent.
		if (!this._hasResized || this._shouldResize)
		{
			availableSize = this.calculatePanelSize(availableSize);
			this._hasResized = true;
			this._shouldResize = false;
			this.getAxis().getChart().invalidatePanels();
		}
		return new Size(availableSize.getWidth(), this.getActualExtent());
	}
	protected Size arrangeOverride(Size finalSize)
	{
		if (this._labels.getCount() == 0)
		{
			return finalSize;
		}
		// Arranges within the height chosen by measureOverride, not within the height it was
		// offered.
		this.arrangeLabels(finalSize.getWidth(), this.getActualExtent());
		return new Size(finalSize.getWidth(), this.getActualExtent());
	}
	private boolean isHorizontal(double angle)
	{
		// Multiples of 180 count as horizontal, negative ones too (-180 % 180 is -0.0, which
		// equals 0.0). NaN never does.
		return angle % 180.0 == 0.0;
	}
	public boolean isHorizontalPanel()
	{
		return true;
	}
}
