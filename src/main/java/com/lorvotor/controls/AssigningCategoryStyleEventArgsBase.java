package com.lorvotor.controls;

import java.util.Calendar;

/**
 * Abstract holder for the inputs and outputs of styling one category range. No setter checks its
 * value, so indices, dates and opacity are stored exactly as assigned.
 */
abstract class AssigningCategoryStyleEventArgsBase
{
	public AssigningCategoryStyleEventArgsBase()
	{

	}

	/**
	 Gets/sets the start index of the range being styled

	 An integer Property.
	*/
	private int _startIndex;
	/**
	 * Every setter returns the value it stores, so a set can sit inside an expression. The start
	 * index is never compared with the end index.
	 */
	public int setStartIndex(int value)
	{
		_startIndex = value;
		return value;
	}
	public int getStartIndex()
	{
		return _startIndex;
	}

	/**
	 Gets/sets the end index of the range being styled

	 An integer Property.
	*/
	private int _endIndex;
	public int setEndIndex(int value)
	{
		_endIndex = value;
		return value;
	}
	public int getEndIndex()
	{
		return _endIndex;
	}

	/**
	 Gets/sets the start date of the range being styled

	 A Calendar Property.
	*/
	private Calendar _startDate;
	/**
	 * Both date fields stay null until set, and null is accepted.
	 */
	public Calendar setStartDate(Calendar value)
	{
		_startDate = value;
		return value;
	}
	public Calendar getStartDate()
	{
		return _startDate;
	}

	/**
	 Gets/sets the end date of the range being styled

	 A Calendar Property.
	*/
	private Calendar _endDate;
	public Calendar setEndDate(Calendar value)
	{
		_endDate = value;
		return value;
	}
	public Calendar getEndDate()
	{
		return _endDate;
	}

	/**
	 A function, which can be invoked to retrieve the items under the range being styled.

	 A GetCategoryItemsHandler Property.
	*/
	private GetCategoryItemsHandler _getItems;
	/**
	 * Null until assigned, so callers must handle a missing items function.
	 */
	public GetCategoryItemsHandler setGetItems(GetCategoryItemsHandler value)
	{
		_getItems = value;
		return value;
	}
	public GetCategoryItemsHandler getGetItems()
	{
		return _getItems;
	}

	/**
	 A property for getting/setting the fill of the category that is currently being styled.

	 A Brush Property.
	*/
	private Brush _fill;
	public Brush setFill(Brush value)
	{
		_fill = value;
		return value;
	}
	public Brush getFill()
	{
		return _fill;
	}

	/**
	 A property for getting/setting the stroke of the category that is currently being styled.

	 A Brush Property.
	*/
	private Brush _stroke;
	public Brush setStroke(Brush value)
	{
		_stroke = value;
		return value;
	}
	public Brush getStroke()
	{
		return _stroke;
	}

	/**
	 A property for getting/setting the opacity of the category that is currently being styled.

	 A double Property.
	*/
	private double _opacity;
	/**
	 * Defaults to 0.0 when never set, and no range is enforced.
	 */
	public double setOpacity(double value)
	{
		_opacity = value;
		return value;
	}
	public double getOpacity()
	{
		return _opacity;
	}

	/**
	 A property for getting the highlighting info that is associated with the category that is currently being styled, if available.

	 A HighlightingInfo Property.
	*/
	private HighlightingInfo _highlightingInfo;
	public HighlightingInfo setHighlightingInfo(HighlightingInfo value)
	{
		_highlightingInfo = value;
		return value;
	}
	public HighlightingInfo getHighlightingInfo()
	{
		return _highlightingInfo;
	}

	/**
	 A property for getting the maximum highlight progress of all series in the category that is currently being styled.

	 A double Property.
	*/
	private double _maxAllSeriesHighlightingProgress;
	public double setMaxAllSeriesHighlightingProgress(double value)
	{
		_maxAllSeriesHighlightingProgress = value;
		return value;
	}
	public double getMaxAllSeriesHighlightingProgress()
	{
		return _maxAllSeriesHighlightingProgress;
	}

	/**
	 * Stored as given, with no link to the max progress value; defaults to 0.0.
	 */
	private double _sumAllSeriesHighlightingProgress;
	public double setSumAllSeriesHighlightingProgress(double value)
	{
		_sumAllSeriesHighlightingProgress = value;
		return value;
	}
	public double getSumAllSeriesHighlightingProgress()
	{
		return _sumAllSeriesHighlightingProgress;
	}

	/**
	 A property for getting/setting if highlighting is handled for this category.

	 A bool Property.
	*/
	private boolean _highlightingHandled;
	/**
	 * False until set.
	 */
	public boolean setHighlightingHandled(boolean value)
	{
		_highlightingHandled = value;
		return value;
	}
	public boolean getHighlightingHandled()
	{
		return _highlightingHandled;
	}

	/**
	 A property for getting if dates are actually used when looking up ranges.

	 A bool Property.
	*/
	private boolean _hasDateRange;
	/**
	 * When false, the start and end dates are neither cleared nor checked.
	 */
	public boolean setHasDateRange(boolean value)
	{
		_hasDateRange = value;
		return value;
	}
	public boolean getHasDateRange()
	{
		return _hasDateRange;
	}

	/**
	 A property for getting if a shape that represents the category that is currently being styled is negative.

	 A bool Property.
	*/
	private boolean _isNegativeShape;
	public boolean setIsNegativeShape(boolean value)
	{
		_isNegativeShape = value;
		return value;
	}
	public boolean getIsNegativeShape()
	{
		return _isNegativeShape;
	}

	/**
	 A property for getting if a category that is currently styled is part of a thumbnail.

	 A bool Property.
	*/
	private boolean _isThumbnail;
	public boolean setIsThumbnail(boolean value)
	{
		_isThumbnail = value;
		return value;
	}
	public boolean getIsThumbnail()
	{
		return _isThumbnail;
	}
}
