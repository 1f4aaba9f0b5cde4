/*
 * Exposes a financial (open/high/low/close/volume) series to the public API by forwarding each
 * property and query to a FinancialSeriesImplementation. Points, rects and brushes pass through
 * APIConverters in both directions, while strings, booleans, doubles and enums go through
 * unchanged. The axis setters keep the public axis object and hand its implementation, or null, to
 * the inner series. The style listener setter keeps at most one adapter attached to the inner
 * series' category-style delegate, detaching the old one before attaching a replacement.
 */
package com.lorvotor.controls;

public abstract class FinancialSeries extends Series
{
	private CategoryAxisBase _xAxis;
	public CategoryAxisBase getXAxis()
	{
		return _xAxis;
	}
	/**
	 * Stores the public axis for the getter and passes null through when the axis is cleared, so
	 * getImplementation is never called on null.
	 */
	public void setXAxis(CategoryAxisBase value)
	{
		_xAxis = value;
		if (_xAxis == null)
		{
			_implementation.setXAxis(null);
		}
		else
		{
			_implementation.setXAxis(value.getImplementation());
		}
	}



	private NumericYAxis _yAxis;
	public NumericYAxis getYAxis()
	{
		return _yAxis;
	}
	/**
	 * Same pattern as the x axis: the public object is kept here and only its implementation
	 * reaches the inner series.
	 */
	public void setYAxis(NumericYAxis value)
	{
		_yAxis = value;
		if (_yAxis == null)
		{
			_implementation.setYAxis(null);
		}
		else
		{
			_implementation.setYAxis(value.getImplementation());
		}
	}



	private OnAssigningCategoryItemStyleListener _onAssigningCategoryItemStyleListener = null;
	/**
	 * Passing null only detaches, leaving no adapter. Any non-null value installs a fresh adapter,
	 * so calling this twice never stacks two handlers on the delegate.
	 */
	public void setOnAssigningCategoryItemStyleListener(OnAssigningCategoryItemStyleListener value)
	{
		this._onAssigningCategoryItemStyleListener = value;
		// The adapter reports this public series as the sender, not the inner implementation.
		final Series series = this;
		// Detach the previously attached handler before attaching a new one
		if (_innerAssigningCategoryStyleEventHandler != null)
		{
			_implementation.setAssigningCategoryStyle(FunctionDelegate.remove(_implementation.getAssigningCategoryStyle(), _innerAssigningCategoryStyleEventHandler));
			_innerAssigningCategoryStyleEventHandler = null;
		}
		if (value != null)
		{
			_innerAssigningCategoryStyleEventHandler = new AssigningCategoryStyleEventHandler()
			{
			// Wraps the inner event args in a public event and forwards it. The listener field is
			// read at invocation time, not captured.
			public void invoke(Object sender, AssigningCategoryStyleEventArgs e) {
					SeriesCategoryStyleEvent ev = new SeriesCategoryStyleEvent(e);
					_onAssigningCategoryItemStyleListener.onAssigningCategoryItemStyle(series, ev);
				}
			};
			_implementation.setAssigningCategoryStyle(FunctionDelegate.combine(_implementation.getAssigningCategoryStyle(), _innerAssigningCategoryStyleEventHandler));
		}
	}

	/**
	 * The adapter currently combined into the inner delegate, kept so it can later be removed
	 * exactly.
	 */
	private AssigningCategoryStyleEventHandler _innerAssigningCategoryStyleEventHandler = null;

	private FinancialSeriesImplementation _implementation;

	/**
	 * The base class also receives the implementation; this typed reference gives access to the
	 * financial-only members.
	 */
	FinancialSeries(FinancialSeriesImplementation implementation)
	{
		super(implementation);
		_implementation = implementation;
	}



	@Override
	public boolean getIsFinancial()
	{
		return _implementation.getIsFinancial();
	}



	/**
	 * The brush is converted on each get and set, so the getter returns a newly converted object
	 * rather than the stored one.
	 */
	public com.lorvotor.graphics.Brush getNegativeBrush()
	{
		return APIConverters.convertBrush(_implementation.getNegativeBrush());
	}
	public void setNegativeBrush(com.lorvotor.graphics.Brush value)
	{
		_implementation.setNegativeBrush(APIConverters.convertBrush(value));
	}



	/**
	 * Member path properties name the data fields for open, high, low, close and volume. They are
	 * plain forwarded strings.
	 */
	public String getOpenMemberPath()
	{
		return _implementation.getOpenMemberPath();
	}
	public void setOpenMemberPath(String value)
	{
		_implementation.setOpenMemberPath(value);
	}



	public String getHighMemberPath()
	{
		return _implementation.getHighMemberPath();
	}
	public void setHighMemberPath(String value)
	{
		_implementation.setHighMemberPath(value);
	}



	public String getLowMemberPath()
	{
		return _implementation.getLowMemberPath();
	}
	public void setLowMemberPath(String value)
	{
		_implementation.setLowMemberPath(value);
	}



	public String getCloseMemberPath()
	{
		return _implementation.getCloseMemberPath();
	}
	public void setCloseMemberPath(String value)
	{
		_implementation.setCloseMemberPath(value);
	}



	public String getVolumeMemberPath()
	{
		return _implementation.getVolumeMemberPath();
	}
	public void setVolumeMemberPath(String value)
	{
		_implementation.setVolumeMemberPath(value);
	}

	public boolean getIsCustomCategoryStyleAllowed()
	{
		return _implementation.getIsCustomCategoryStyleAllowed();
	}
	public void setIsCustomCategoryStyleAllowed(boolean value)
	{
		_implementation.setIsCustomCategoryStyleAllowed(value);
	}

	public CategoryTransitionInMode getTransitionInMode()
	{
		return _implementation.getTransitionInMode();
	}
	public void setTransitionInMode(CategoryTransitionInMode value)
	{
		_implementation.setTransitionInMode(value);
	}



	public boolean getIsTransitionInEnabled()
	{
		return _implementation.getIsTransitionInEnabled();
	}
	public void setIsTransitionInEnabled(boolean value)
	{
		_implementation.setIsTransitionInEnabled(value);
	}


	/**
	 * Index lookups convert the public point to the inner point type and return the inner index
	 * unchanged. getExact is passed through as given.
	 */
	@Override
	public int getPreviousOrExactIndex(com.lorvotor.graphics.Point point, boolean getExact)
	{
		return _implementation.getPreviousOrExactIndex(APIConverters.convertPoint(point), getExact);
	}



	@Override
	public int getNextOrExactIndex(com.lorvotor.graphics.Point point, boolean getExact)
	{
		return _implementation.getNextOrExactIndex(APIConverters.convertPoint(point), getExact);
	}





	public double getOffsetValue()
	{
		return _implementation.getOffsetValue();
	}


	public double getCategoryWidth()
	{
		return _implementation.getCategoryWidth();
	}






	/**
	 * Both the query point and the returned position are converted, so callers work only with
	 * public point types.
	 */
	@Override
	public com.lorvotor.graphics.Point getSeriesValuePosition(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return APIConverters.convertPoint(_implementation.getSeriesValuePosition(APIConverters.convertPoint(point), isNearest, isTransitionSensitive));
	}


	@Override
	public double getSeriesValue(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return _implementation.getSeriesValue(APIConverters.convertPoint(point), isNearest, isTransitionSensitive);
	}

	@Override
	public double getSeriesHighValue(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return _implementation.getSeriesHighValue(APIConverters.convertPoint(point), isNearest, isTransitionSensitive);
	}

	@Override
	public double getSeriesLowValue(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return _implementation.getSeriesLowValue(APIConverters.convertPoint(point), isNearest, isTransitionSensitive);
	}

	/**
	 * Close, open and volume value lookups have no base-class counterpart, unlike value, high and
	 * low, which override.
	 */
	public double getSeriesCloseValue(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return _implementation.getSeriesCloseValue(APIConverters.convertPoint(point), isNearest, isTransitionSensitive);
	}

	public double getSeriesOpenValue(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return _implementation.getSeriesOpenValue(APIConverters.convertPoint(point), isNearest, isTransitionSensitive);
	}

	public double getSeriesVolumeValue(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return _implementation.getSeriesVolumeValue(APIConverters.convertPoint(point), isNearest, isTransitionSensitive);
	}



	@Override
	public com.lorvotor.graphics.Point getSeriesHighValuePosition(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return APIConverters.convertPoint(_implementation.getSeriesHighValuePosition(APIConverters.convertPoint(point), isNearest, isTransitionSensitive));
	}



	@Override
	public com.lorvotor.graphics.Point getSeriesLowValuePosition(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return APIConverters.convertPoint(_implementation.getSeriesLowValuePosition(APIConverters.convertPoint(point), isNearest, isTransitionSensitive));
	}



	public com.lorvotor.graphics.Point getSeriesOpenValuePosition(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return APIConverters.convertPoint(_implementation.getSeriesOpenValuePosition(APIConverters.convertPoint(point), isNearest, isTransitionSensitive));
	}



	public com.lorvotor.graphics.Point getSeriesCloseValuePosition(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return APIConverters.convertPoint(_implementation.getSeriesCloseValuePosition(APIConverters.convertPoint(point), isNearest, isTransitionSensitive));
	}



	public com.lorvotor.graphics.Point getSeriesVolumeValuePosition(com.lorvotor.graphics.Point point, boolean isNearest, boolean isTransitionSensitive)
	{
		return APIConverters.convertPoint(_implementation.getSeriesVolumeValuePosition(APIConverters.convertPoint(point), isNearest, isTransitionSensitive));
	}

	@Override
	public double getExactItemIndex(com.lorvotor.graphics.Point point)
	{
		return _implementation.getExactItemIndex(APIConverters.convertPoint(point));
	}


	@Override
	public int getItemIndex(com.lorvotor.graphics.Point point)
	{
		return _implementation.getItemIndex(APIConverters.convertPoint(point));
	}


	@Override
	public Object getItem(com.lorvotor.graphics.Point point)
	{
		return _implementation.getItem(APIConverters.convertPoint(point));
	}

	/**
	 * Both rectangles are converted before the inner offset is computed, and the double result is
	 * returned as is.
	 */
	public double getOffset(com.lorvotor.graphics.Rect rect1, com.lorvotor.graphics.Rect rect2)
	{
		return _implementation.getOffset(APIConverters.convertRect(rect1), APIConverters.convertRect(rect2));
	}

}
