package com.lorvotor.controls;

/**
 * Holds the error-bar host and the viewport host. Every size and center calculation fetches the
 * viewport and window rectangles again on each call, so results follow the current view.
 */
class ErrorBarsHelper
{
	private ISupportsErrorBars _errorBarsHost;
	private ISupportsErrorBars getErrorBarsHost()
	{
		return this._errorBarsHost;
	}
	private ISupportsErrorBars setErrorBarsHost(ISupportsErrorBars value)
	{
		this._errorBarsHost = value;
		return value;
	}

	private IProvidesViewport _viewportHost;
	private IProvidesViewport getViewportHost()
	{
		return this._viewportHost;
	}
	private IProvidesViewport setViewportHost(IProvidesViewport value)
	{
		this._viewportHost = value;
		return value;
	}

	public ErrorBarsHelper(ISupportsErrorBars errorBarsHost, IProvidesViewport viewportHost)
	{
		this.setErrorBarsHost(errorBarsHost);
		this.setViewportHost(viewportHost);
	}

	// Returns true if the calculator's value is unrelated to the position of the axis values, false otherwise.
	public boolean isCalculatorIndependent(IErrorBarCalculator calculator)
	{
		// Only PERCENTAGE and DATA count as dependent. Every other calculator type, including any
		// type added later, is treated as independent. A null calculator throws here.
		ErrorBarCalculatorType calType = calculator.getCalculatorType();
		if (calType != ErrorBarCalculatorType.PERCENTAGE && calType != ErrorBarCalculatorType.DATA)
		{
			return true;
		}

		return false;
	}

	// Calculates the position for an error bar.
	public void calculateIndependentErrorBarPosition(IErrorBarCalculator calculator, ByRefParam<Double> position)
	{
		// When the calculator has no constant position, position is left unchanged, so the
		// caller's preset value stays in place.
		if (calculator.hasConstantPosition())
		{
			position.value = calculator.getPosition();
		}
	}

	// Calculates the length of an error bar. This will be used for calculators defining the size of error bars independent of position of axis values.
	public void calculateIndependentErrorBarSize(IErrorBarCalculator calculator, NumericAxisBaseImplementation axis, ByRefParam<Double> calculatedSize)
	{
		// Get the viewport and view port info from the axis host
		Rect viewport = null, windowRect = null;
		ByRefParam<Rect> tempRef_viewport = new ByRefParam<Rect>(viewport);
		ByRefParam<Rect> tempRef_windowRect = new ByRefParam<Rect>(windowRect);
		// The viewport host fills both rectangles through the ByRefParam holders. The values are
		// copied back into locals before the scaler params are built from them.
		this.getViewportHost().getViewportViewInfo(tempRef_viewport, tempRef_windowRect);
	viewport = tempRef_viewport.value;
	windowRect = tempRef_windowRect.value;

		// Inversion is taken from the same axis that scales the values below, so both ends of the
		// bar use one mapping.
		ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewport, axis.getIsInverted());

		// Calculate the length of the entire bar line (in pixels)
		double calcSize = Math.abs(Math.round(axis.getScaledValue(axis.getReferenceValue(), scalerParams) - axis.getScaledValue(calculator.getIndependentValue(), scalerParams)));
		calculatedSize.value = calcSize;
	}

	// Calculates the length of an error bar. This will be used for calculators defining the size of error bars dependent on position of axis values.
	public void calculateDependentErrorBarSize(double screenPosition, IErrorBarCalculator calculator, NumericAxisBaseImplementation axis, ByRefParam<Double> calculatedSize)
	{
		// Get the viewport and view port info from the axis host
		Rect viewport = null, windowRect = null;
		ByRefParam<Rect> tempRef_viewport = new ByRefParam<Rect>(viewport);
		ByRefParam<Rect> tempRef_windowRect = new ByRefParam<Rect>(windowRect);
		this.getViewportHost().getViewportViewInfo(tempRef_viewport, tempRef_windowRect);
	viewport = tempRef_viewport.value;
	windowRect = tempRef_windowRect.value;

		ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewport, axis.getIsInverted());
		// The screen position is mapped back to an axis value, the calculator derives its value
		// from that, and the result is scaled again below.
		double itemValue = axis.getUnscaledValue(screenPosition, scalerParams);
		double dependentValue = calculator.getDependentValue(itemValue);

		// Calculate the length of the entire bar line (in pixels)
		double calcSize = Math.abs(Math.round(axis.getScaledValue(axis.getReferenceValue(), scalerParams) - axis.getScaledValue(dependentValue, scalerParams)));
		calculatedSize.value = calcSize;
	}

	// Calculates the length of an error bar. This will be used for calculators defining the size of error bars dependent on position of axis values.
	public void calculateDependentErrorBarSize(double screenPosition, IErrorBarCalculator calculator, NumericAxisBaseImplementation itemAxis, NumericAxisBaseImplementation errorBarAxis, ByRefParam<Double> calculatedSize)
	{
		// Get the viewport and view port info from the axis host
		Rect viewport = null, windowRect = null;
		ByRefParam<Rect> tempRef_viewport = new ByRefParam<Rect>(viewport);
		ByRefParam<Rect> tempRef_windowRect = new ByRefParam<Rect>(windowRect);
		this.getViewportHost().getViewportViewInfo(tempRef_viewport, tempRef_windowRect);
	viewport = tempRef_viewport.value;
	windowRect = tempRef_windowRect.value;

		// The item axis, with its own inversion, turns the screen position into the item value fed
		// to the calculator.
		ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewport, itemAxis.getIsInverted());
		double itemValue = itemAxis.getUnscaledValue(screenPosition, scalerParams);
		double dependentValue = calculator.getDependentValue(itemValue);

		// The error-bar axis may be inverted differently from the item axis, so it gets separate
		// scaler params over the same viewport and window.
		ScalerParamsImplementation scalerParams2 = new ScalerParamsImplementation(windowRect, viewport, errorBarAxis.getIsInverted());

		// Calculate the length of the entire bar line (in pixels)
		double calcSize = Math.abs(Math.round(errorBarAxis.getScaledValue(errorBarAxis.getReferenceValue(), scalerParams2) - errorBarAxis.getScaledValue(dependentValue, scalerParams2)));
		calculatedSize.value = calcSize;
	}

	// Calculates an error bar length.
	public void calculateErrorBarSize(double screenPosition, NumericAxisBaseImplementation axis, ByRefParam<Double> calculatedSize)
	{
		// Get the viewport and view port info from the axis host
		Rect viewport = null, windowRect = null;
		ByRefParam<Rect> tempRef_viewport = new ByRefParam<Rect>(viewport);
		ByRefParam<Rect> tempRef_windowRect = new ByRefParam<Rect>(windowRect);
		this.getViewportHost().getViewportViewInfo(tempRef_viewport, tempRef_windowRect);
	viewport = tempRef_viewport.value;
	windowRect = tempRef_windowRect.value;

		ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewport, axis.getIsInverted());

		// Calculate the length of the entire bar line (in pixels)
		double calcSize = Math.abs(Math.round(axis.getScaledValue(axis.getReferenceValue(), scalerParams) - screenPosition));
		calculatedSize.value = calcSize;
	}

	// Calculates the center point for a horizontal error bar.
	public Point calculateErrorBarCenterHorizontal(IErrorBarCalculator calculator, NumericAxisBaseImplementation independentAxis, Point screenPosition, double calculatedErrorBarSize)
	{
		Point calcPosition = new Point();

		// For a "Standard Deviation" calculator the X position is taken from the scaled value; otherwise the screen position is kept.
		if (calculator.getCalculatorType() == ErrorBarCalculatorType.STANDARDDEVIATION)
		{
			// Get the viewport and view port info from the axis host
			Rect viewport = null, windowRect = null;
			ByRefParam<Rect> tempRef_viewport = new ByRefParam<Rect>(viewport);
			ByRefParam<Rect> tempRef_windowRect = new ByRefParam<Rect>(windowRect);
			this.getViewportHost().getViewportViewInfo(tempRef_viewport, tempRef_windowRect);
	viewport = tempRef_viewport.value;
	windowRect = tempRef_windowRect.value;

			ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewport, independentAxis.getIsInverted());

			// calculatedErrorBarSize is scaled as an axis value to give the X pixel coordinate.
			double itemValue = independentAxis.getScaledValue(calculatedErrorBarSize, scalerParams);
			// Both coordinates are rounded in every branch, so the returned center always has
			// whole-number coordinates.
			calcPosition.setX(Math.round(itemValue));
			calcPosition.setY(Math.round(screenPosition.getY()));
		}
		else
		{
			calcPosition.setX(Math.round(screenPosition.getX()));
			calcPosition.setY(Math.round(screenPosition.getY()));
		}

		return calcPosition;
	}

	// Calculates the center point for a vertical error bar.
	public Point calculateErrorBarCenterVertical(IErrorBarCalculator calculator, NumericAxisBaseImplementation axis, Point screenPosition, double calculatedErrorBarSize)
	{
		Point calcPosition = new Point();

		// For a "Standard Deviation" calculator the Y position is taken from the scaled value; otherwise the screen position is kept.
		if (calculator.getCalculatorType() == ErrorBarCalculatorType.STANDARDDEVIATION)
		{
			// Get the viewport and view port info from the axis host
			Rect viewport = null, windowRect = null;
			ByRefParam<Rect> tempRef_viewport = new ByRefParam<Rect>(viewport);
			ByRefParam<Rect> tempRef_windowRect = new ByRefParam<Rect>(windowRect);
			this.getViewportHost().getViewportViewInfo(tempRef_viewport, tempRef_windowRect);
	viewport = tempRef_viewport.value;
	windowRect = tempRef_windowRect.value;

			ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewport, axis.getIsInverted());

			// calculatedErrorBarSize is scaled as an axis value to give the Y pixel coordinate. X
			// keeps the rounded screen X.
			double itemValue = axis.getScaledValue(calculatedErrorBarSize, scalerParams);
			calcPosition.setX(Math.round(screenPosition.getX()));
			calcPosition.setY(Math.round(itemValue));
		}
		else
		{
			calcPosition.setX(Math.round(screenPosition.getX()));
			calcPosition.setY(Math.round(screenPosition.getY()));
		}

		return calcPosition;
	}

	public void addErrorBarVertical(PathGeometry geometry, Point centerPoint, double halfBarSize, boolean isUpDashNeeded)
	{
	}

	public void addErrorBarHorizontal(PathGeometry geometry, Point centerPoint, double halfBarSize, boolean isRightDashNeeded)
	{
	}

}
