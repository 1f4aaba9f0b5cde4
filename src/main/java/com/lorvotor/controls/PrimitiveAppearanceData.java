/*
 * Holds the drawing attributes of one primitive shape and writes them out as an object-literal
 * style text block. The attributes are stroke and fill colors with optional extended brush data,
 * thickness, visibility, opacity, canvas position, z-order and dash settings. Each setter stores
 * its argument and returns it, so an assignment can sit inside a larger expression.
 * scaleByViewport turns the absolute canvas position into a fraction of a viewport, while
 * scaleFromDevicePixels converts only the stroke thickness; neither changes what the other one
 * handles.
 */
package com.lorvotor.controls;

class PrimitiveAppearanceData  implements IVisualData
{
	private Color _stroke;
	private BrushAppearanceData _strokeExtended;
	private Color _fill;
	private BrushAppearanceData _fillExtended;
	private double _strokeThickness;
	private Visibility _visibility;
	private double _opacity;
	private double _canvasLeft;
	private double _canvasTop;
	private int _canvaZIndex;
	private Object[] _dashArray;
	private int _dashCap;

	public PrimitiveAppearanceData()
	{

	}

	public Color setStroke(Color value)
	{
		_stroke = value;
		return value;
	}

	public Color getStroke()
	{
		return _stroke;
	}

	public BrushAppearanceData setStrokeExtended(BrushAppearanceData value)
	{
		_strokeExtended = value;
		return value;
	}

	public BrushAppearanceData getStrokeExtended()
	{
		return _strokeExtended;
	}

	public Color setFill(Color value)
	{
		_fill = value;
		return value;
	}

	public Color getFill()
	{
		return _fill;
	}

	public BrushAppearanceData setFillExtended(BrushAppearanceData value)
	{
		_fillExtended = value;
		return value;
	}

	public BrushAppearanceData getFillExtended()
	{
		return _fillExtended;
	}

	public double setStrokeThickness(double value)
	{
		_strokeThickness = value;
		return value;
	}

	public double getStrokeThickness()
	{
		return _strokeThickness;
	}

	public Visibility setVisibility(Visibility value)
	{
		_visibility = value;
		return value;
	}

	public Visibility getVisibility()
	{
		return _visibility;
	}

	public double setOpacity(double value)
	{
		_opacity = value;
		return value;
	}

	public double getOpacity()
	{
		return _opacity;
	}

	public double setCanvasLeft(double value)
	{
		_canvasLeft = value;
		return value;
	}

	public double getCanvasLeft()
	{
		return _canvasLeft;
	}

	public double setCanvasTop(double value)
	{
		_canvasTop = value;
		return value;
	}

	public double getCanvasTop()
	{
		return _canvasTop;
	}

	public int setCanvaZIndex(int value)
	{
		_canvaZIndex = value;
		return value;
	}

	public int getCanvaZIndex()
	{
		return _canvaZIndex;
	}

	public Object[] setDashArray(Object[] value)
	{
		_dashArray = value;
		return value;
	}

	public Object[] getDashArray()
	{
		return _dashArray;
	}

	public int setDashCap(int value)
	{
		_dashCap = value;
		return value;
	}

	public int getDashCap()
	{
		return _dashCap;
	}

	/**
	 * Maps the position into viewport-relative units. With canvasLeft 150 and a viewport at left
	 * 100, width 200, the new left is (150 - 100) / 200 = 0.25. Only left and top change;
	 * thickness, opacity and z-order stay as they are. A zero width or height gives an infinite or
	 * NaN coordinate, since the division is done on doubles.
	 */
	public void scaleByViewport(Rect viewport)
	{
		setCanvasLeft((getCanvasLeft() - viewport._left) / viewport._width);
		setCanvasTop((getCanvasTop() - viewport._top) / viewport._height);
	}

	/**
	 * Emits one "key: value, " line per attribute between braces. Null colors and null brush data
	 * are written as the literal null, and non-null brush data inserts its own serialized block in
	 * place.
	 */
	@Override
	public String serialize()
	{
		IGStringBuilder sb = new IGStringBuilder();
		sb.appendLine("{");
		sb.appendLine("stroke: " + (getStroke() != null ? AppearanceHelper.serializeColor(getStroke()) : "null") + ", ");
		sb.appendLine("fill: " + (getFill() != null ? AppearanceHelper.serializeColor(getFill()) : "null") + ", ");
		sb.appendLine("strokeExtended: " + (getStrokeExtended() != null ? getStrokeExtended().serialize() : "null") + ", ");
		sb.appendLine("fillExtended: " + (getFillExtended() != null ? getFillExtended().serialize() : "null") + ", ");
		sb.appendLine("strokeThickness: " + getStrokeThickness() + ", ");
		// Visibility is written as a boolean that is true only for VISIBLE, so a null or any other
		// value writes false.
		sb.appendLine("visibility: " + (getVisibility() == Visibility.VISIBLE ? "true" : "false") + ", ");
		sb.appendLine("opacity: " + getOpacity() + ", ");
		sb.appendLine("canvasLeft: " + getCanvasLeft() + ", ");
		sb.appendLine("canvasTop: " + getCanvasTop() + ", ");
		sb.appendLine("canvasZIndex: " + getCanvaZIndex() + ", ");
		sb.appendLine("dashArray: " + "null" + ", ");
		sb.appendLine("dashCap: " + getDashCap());
		sb.appendLine("}");
		return sb.toString();
	}

	/**
	 * The options argument is not read; only the thickness is passed through
	 * DeviceUtils.fromPixelUnits.
	 */
	public void scaleFromDevicePixels(VisualDataPixelScalingOptions options)
	{
		setStrokeThickness(DeviceUtils.fromPixelUnits(getStrokeThickness()));
	}
}
