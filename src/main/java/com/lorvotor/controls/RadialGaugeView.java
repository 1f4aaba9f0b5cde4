package com.lorvotor.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import com.lorvotor.graphics.Brush;
import com.lorvotor.graphics.BrushPalette;
import com.lorvotor.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Display of a radial gauge
 */
public class RadialGaugeView extends View {

	/**
	 * Almost every accessor forwards to this implementation. The view itself keeps only the range
	 * list, the easing function and the label listeners.
	 */
	private XamRadialGaugeImplementation __XamRadialGaugeImplementation;
	private ComponentProxy _proxy;
	
	/**
	 * Creates an instance of RadialGaugeView.
	 * @param context Activity context.
	 */
	public RadialGaugeView(Context context) {
		// The public constructor always creates a new implementation. The package-private one lets
		// code in this package supply an existing implementation.
		this(context, new XamRadialGaugeImplementation());
	}
	
	RadialGaugeView(Context context, XamRadialGaugeImplementation baseImpl) {
		super(context);
		__XamRadialGaugeImplementation = baseImpl;
		_proxy = new ComponentProxy(this);
		// A view that has not yet been laid out reports 0 width and height, so the proxy starts at
		// 0x0. The real size only arrives through onSizeChanged.
		_proxy.setWidth(this.getWidth());
		_proxy.setHeight(this.getHeight());
		// Set the invalidate hook before the implementation receives the proxy, so any redraw the
		// implementation requests can reach invalidate().
		_proxy.NeedsInvalidate = new NeedsInvalidateEventHandler(){
			@Override
			public void invoke() {
				// This only schedules a redraw. The actual drawing happens later in onDraw.
				RadialGaugeView.this.invalidate();
			}
		};
		// Done last so the implementation gets a proxy that is already sized and hooked up.
		baseImpl.provideContainer(_proxy);
	}
	
	@Override
    protected void onDraw(Canvas canvas) {
  	  super.onDraw(canvas);  
  	  // The proxy draws the gauge onto the canvas after the default View drawing.
  	  _proxy.doInvalidate(canvas);
    }
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	    super.onSizeChanged(w, h, oldw, oldh);
	    // This is what gives the proxy its real pixel size. Until it is called, the proxy has only
	    // the 0x0 size from the constructor.
	    _proxy.doSizeChanged(w, h);
	}
	
	/**
	 * Does the same as destroy(): both release the proxy.
	 */
	protected void onDestroy() {
		_proxy.destroy();
	}

	/**
	 * Destroys the gauge view.
	 */
	public void destroy()
	{
		_proxy.destroy();
	}
	
	/**
	 * Add a range to the ranges collection.
	 * @param value Range to add.
	 */
	public void addRange(RadialGaugeRange value)
	{
		// The wrapper list is updated first, then the implementation collection.
		_ranges.add(value);
		XamRadialGaugeRangeImplementation iNet = value.getImplementation();
		// Link the implementation object back to its wrapper range before it is added.
		iNet.setExternalObject(value);
		__XamRadialGaugeImplementation.getRanges().add(iNet);
	}
	
	/**
	 * Remove a range from the ranges collection.
	 * @param value Range to remove.
	 */
	public void removeRange(RadialGaugeRange value)
	{
		// The wrapper range is removed by equality. Its implementation object is then removed from
		// the implementation collection.
		_ranges.remove(value);
		XamRadialGaugeRangeImplementation iNet = value.getImplementation();
		__XamRadialGaugeImplementation.getRanges().remove(iNet);
	}
	
	/**
	 * Insert a range into the ranges collection at the specified index.
	 * @param index Index to insert the range.
	 * @param value Range to insert.
	 */
	public void insertRange(int index, RadialGaugeRange value)
	{
		// ArrayList.add throws IndexOutOfBoundsException when the index is below 0 or above the
		// size. That happens before the implementation collection is touched.
		_ranges.add(index, value);
		XamRadialGaugeRangeImplementation iNet = value.getImplementation();
		iNet.setExternalObject(value);
		__XamRadialGaugeImplementation.getRanges().insert(index, iNet);
	}
	
	/**
	 * Get the number of ranges contained in the ranges collection.
	 * @return Number of ranges contained in the ranges collection.
	 */
	public int getRangeCount()
	{
		// The count is read from the wrapper list alone and relies on it matching the
		// implementation collection.
		return _ranges.size();
	}
	
	/**
	 * Get the range located at the given index in the ranges collection.
	 * @param index Index of the range to get.
	 * @return The range located at the given index in the ranges collection.
	 */
	public RadialGaugeRange getRangeAt(int index)
	{
		return _ranges.get(index);
	}
	
	/**
	 * Remove all ranges in the ranges collection.
	 */
	public void clearRanges()
	{
		// Both collections are emptied, so the parallel order stays consistent.
		_ranges.clear();
		__XamRadialGaugeImplementation.getRanges().clear();
	}
	
	/**
	 * Remove a range located at the given index from the ranges collection.
	 * @param index Index of the range to remove.
	 */
	public void removeRangeAt(int index)
	{
		// This uses the remove(int) overload, so it removes by position. An out-of-range index
		// throws here, before the implementation collection is touched.
		_ranges.remove(index);
		__XamRadialGaugeImplementation.getRanges().removeAt(index);
	}
	
	/**
	 * Rule: this list and the implementation's range collection must hold the same ranges in the
	 * same order. insertRange and removeRangeAt apply one index to both.
	 */
	private List<RadialGaugeRange> _ranges = new ArrayList<RadialGaugeRange>();
	/**
	 * Gets/sets the easing function to use when transitioning the gauge.
	 */
	public IEasingFunction getTransitionEasingFunction()
	{
		// Returns the object that was passed in, not the adapter given to the implementation.
		return this._transitionEasingFunction;
	}
	
	/**
	 * Gets/sets the easing function to use when transitioning the gauge.
	 */
	public void setTransitionEasingFunction(IEasingFunction value)
	{
		this._transitionEasingFunction = value;
		// A null is passed through as null rather than wrapped.
		if (value == null)
		{
			__XamRadialGaugeImplementation.setTransitionEasingFunction(null);
			return;
		}
		// A new adapter is created on every call.
		__XamRadialGaugeImplementation.setTransitionEasingFunction(new EasingFunctionAdapter(value));
	}
	
	private IEasingFunction _transitionEasingFunction = null;

	/**
	 * Gets the stroke thickness to use for the needle border.
	 */
	public double getNeedleStrokeThickness()
	{
		return __XamRadialGaugeImplementation.getNeedleStrokeThickness();
	}
	/**
	 * Sets the stroke thickness to use for the needle border.
	 * @param value Thickness in density-independent pixels.
	 */
	public void setNeedleStrokeThickness(double value)
	{
		// With no unit given, the value is taken as density-independent pixels.
		setNeedleStrokeThickness(TypedValue.COMPLEX_UNIT_DIP, value);
	}
	/**
	 * Sets the stroke thickness to use for the needle border.
	 * @param unit Unit type used for the input value.
	 * @param value
	 */
	public void setNeedleStrokeThickness(int unit, double value)
	{
		// Converted with the margin conversion, while label size uses toPixelUnits. The getter
		// does not convert back, so it reports the value the implementation holds, not the number
		// passed here.
		double rawValue = APIHelpers.toMarginPixelUnits(unit, value);
		__XamRadialGaugeImplementation.setNeedleStrokeThickness(rawValue);
	}
	
	/**
	 * Gets the stroke thickness to use for the needle pivot border
	 * @category Style Property
	 */
	public double getNeedlePivotStrokeThickness()
	{
		return __XamRadialGaugeImplementation.getNeedlePivotStrokeThickness();
	}
	/**
	 * Sets the stroke thickness to use for the needle pivot border
	 * @param value Thickness in density-independent pixels.
	 */
	public void setNeedlePivotStrokeThickness(double value)
	{
		setNeedlePivotStrokeThickness(TypedValue.COMPLEX_UNIT_DIP, value);
	}
	/**
	 * Sets the stroke thickness to use for the needle pivot border
	 * @param unit Unit type used for the input value.
	 * @param value
	 */
	public void setNeedlePivotStrokeThickness(int unit, double value)
	{
		double rawValue = APIHelpers.toMarginPixelUnits(unit, value);
		__XamRadialGaugeImplementation.setNeedlePivotStrokeThickness(rawValue);
	}
	
	/**
	 * Gets the stroke thickness to use for major ticks
	 * @category Style Property
	 */
	public double getTickStrokeThickness()
	{
		return __XamRadialGaugeImplementation.getTickStrokeThickness();
	}
	/**
	 * Sets the stroke thickness to use for major ticks
	 * @param value Thickness in density-independent pixels.
	 */
	public void setTickStrokeThickness(double value)
	{
		setTickStrokeThickness(TypedValue.COMPLEX_UNIT_DIP, value);
	}
	/**
	 * Sets the stroke thickness to use for major ticks
	 * @param unit Unit type used for the input value.
	 * @param value
	 */
	public void setTickStrokeThickness(int unit, double value)
	{
		double rawValue = APIHelpers.toMarginPixelUnits(unit, value);
		__XamRadialGaugeImplementation.setTickStrokeThickness(rawValue);
	}
	
	/**
	 * Gets the stroke thickness to use for minor ticks
	 * @category Style Property
	 */
	public double getMinorTickStrokeThickness()
	{
		return __XamRadialGaugeImplementation.getMinorTickStrokeThickness();
	}
	/**
	 * Sets the stroke thickness to use for minor ticks
	 * @param value Thickness in density-independent pixels.
	 */
	public void setMinorTickStrokeThickness(double value)
	{
		setMinorTickStrokeThickness(TypedValue.COMPLEX_UNIT_DIP, value);
	}
	/**
	 * Sets the stroke thickness to use for minor ticks
	 * @param unit Unit type used for the input value.
	 * @param value
	 */
	public void setMinorTickStrokeThickness(int unit, double value)
	{
		double rawValue = APIHelpers.toMarginPixelUnits(unit, value);
		__XamRadialGaugeImplementation.setMinorTickStrokeThickness(rawValue);
	}
	
	/**
	 * Gets the stroke thickness of border to use for the background shape.
	 * @category Style Property
	 */
	public double getBackingStrokeThickness()
	{
		return __XamRadialGaugeImplementation.getBackingStrokeThickness();
	}
	/**
	 * Sets the stroke thickness of border to use for the background shape.
	 * @param value Thickness in density-independent pixels.
	 */
	public void setBackingStrokeThickness(double value)
	{
		setBackingStrokeThickness(TypedValue.COMPLEX_UNIT_DIP, value);
	}
	/**
	 * Sets the stroke thickness of border to use for the background shape.
	 * @param unit Unit type used for the input value.
	 * @param value
	 */
	public void setBackingStrokeThickness(int unit, double value)
	{
		double rawValue = APIHelpers.toMarginPixelUnits(unit, value);
		__XamRadialGaugeImplementation.setBackingStrokeThickness(rawValue);
	}
	
	/**
	 * Gets the font family used by the labels.
	 * @category Style Property
	 */
	public String getLabelFontFamily()
	{
		String fontVal = __XamRadialGaugeImplementation.getFont();
		if (fontVal == null) fontVal = "Verdana";
		// Only the text before the first ";" is returned, so "Verdana;16.0" gives "Verdana". When
		// no font is set, "Verdana" is reported.
		return fontVal.split(";")[0];
	}
	/**
	 * Sets the font family used by the labels.
	 * @param value
	 */
	public void setLabelFontFamily(String value)
	{		
		String fontVal = __XamRadialGaugeImplementation.getFont();
		if (fontVal == null) fontVal = "Verdana";
		// The font is held as one string of the form "family;size". split drops trailing empty
		// parts, so "Arial;" gives only ["Arial"] and is treated as having no size.
		String[] fontParts = fontVal.split(";");
		String fontFamily = value;		
		// Keep the existing size part when there is one. For example, font "Verdana;16.0" set to
		// "Arial" becomes "Arial;16.0". A font with no size part becomes just the new family, and
		// anything after a second ";" is dropped.
		if (fontParts.length > 1) fontFamily += (";" + fontParts[1]);
		__XamRadialGaugeImplementation.setFont(fontFamily);
	}
	
	/**
	 * Gets the text size used by the labels.
	 * @category Style Property
	 */
	public double getLabelTextSize()
	{
		String fontVal = __XamRadialGaugeImplementation.getFont();
		// With no font set, this reports the helper's fallback size, not a value read from the
		// implementation.
		if (fontVal == null) return APIHelpers.get12FontSize();
		return APIHelpers.getFontSize(fontVal);
	}
	/**
	 * Sets the text size used by the labels.
	 * @param value Text size in scaled pixels.
	 */ 
	public void setLabelTextSize(double value)
	{
		// The default unit for text size is scaled pixels, while the stroke thickness setters
		// default to density-independent pixels.
		setLabelTextSize(TypedValue.COMPLEX_UNIT_SP, value);
	}
	
	/**
	 * Sets the text size used by the labels.
	 * @param unit Unit type used for the input value.
	 * @param value
	 */
	public void setLabelTextSize(int unit, double value)
	{
		String fontVal = __XamRadialGaugeImplementation.getFont();
		if (fontVal == null) fontVal = "Verdana";
		String[] fontParts = fontVal.split(";");
		// Keep the family and replace whatever size part was there. With no font set, the family
		// starts as "Verdana".
		String fontFamily = fontParts[0];
		// The size is stored as a pixel value written by Double.toString. If the conversion gives
		// 24, "Arial;16.0" becomes "Arial;24.0". Any text after a second ";" is dropped.
		fontFamily += (";" + Double.toString(APIHelpers.toPixelUnits(unit, value)));
		__XamRadialGaugeImplementation.setFont(fontFamily);
	}
	
	private OnRadialGaugeFormatLabelListener _onFormatLabelListener = null;
	private FormatRadialGaugeLabelHandler _innerFormatLabelHandler = null;
	/**
	 * Sets the listener which is called whenever
	 * a label is about to be displayed.
	 * @param listener
	 */
	public void setOnFormatLabelListener(OnRadialGaugeFormatLabelListener listener){
		// Captured so the handler can pass this view, not the implementation's sender, to the
		// listener.
		final RadialGaugeView radialGauge = this;
		// Detach the handler of a previous listener so it is not called again
		if (_innerFormatLabelHandler != null) {
			// Detach the handler this view attached earlier, so each call leaves at most one of
			// its format handlers on the implementation's delegate. Without this, every call would
			// add another handler, and the listener would run once per call ever made.
			__XamRadialGaugeImplementation.setFormatLabel(FunctionDelegate.remove(__XamRadialGaugeImplementation.getFormatLabel(),_innerFormatLabelHandler));
		}
		_onFormatLabelListener = listener;
		// A new handler is built even when the listener is null. It reads _onFormatLabelListener
		// when it runs, not when it is built, so it always uses the field's current value.
		_innerFormatLabelHandler = new FormatRadialGaugeLabelHandler() {
			@Override
			public void invoke(Object sender, FormatRadialGaugeLabelEventArgs args) {
				RadialGaugeFormatLabelEvent extArgs = new RadialGaugeFormatLabelEvent();
				extArgs.setActualMinimumValue(args.actualMinimumValue);
				extArgs.setActualMaximumValue(args.actualMaximumValue);
				extArgs.setStartAngle(args.startAngle);
				extArgs.setEndAngle(args.endAngle);
				extArgs.setAngle(args.angle);
				extArgs.setValue(args.value);
				extArgs.setLabel(args.label);
				// The listener receives this view as the sender, not the sender the implementation
				// passed in.
				_onFormatLabelListener.onFormatLabel(radialGauge,extArgs);
				// Only value and label are copied back. Changes the listener makes to the minimum,
				// maximum or angles are discarded.
				args.value = extArgs.getValue();
				args.label = extArgs.getLabel();
			}
        };
        if (listener != null) {
			// Combine with the current delegate instead of replacing it, so handlers attached
			// elsewhere on the implementation keep running.
			__XamRadialGaugeImplementation.setFormatLabel(FunctionDelegate.combine(__XamRadialGaugeImplementation.getFormatLabel(),_innerFormatLabelHandler));
		}else{
			// With a null listener nothing is combined. The old handler was already removed above,
			// so no listener from this view runs after this call.
			__XamRadialGaugeImplementation.setFormatLabel(FunctionDelegate.remove(__XamRadialGaugeImplementation.getFormatLabel(),_innerFormatLabelHandler));
		}
	}
	
	private OnRadialGaugeAlignLabelListener _onAlignLabelListener = null;
	private AlignRadialGaugeLabelHangler _innerAlignLabelHandler = null;
	/**
	 * Sets the listener which is called whenever
	 * a label is about to be aligned.
	 * @param listener
	 */
	public void setOnAlignLabelListener(OnRadialGaugeAlignLabelListener listener){
		// Captured so the align handler reports this view as the sender.
		final RadialGaugeView radialGauge = this;
		// Detach the handler of a previous listener so it is not called again
		if (_innerAlignLabelHandler != null) {
			// Detach this view's previous align handler first, so repeated calls do not stack
			// handlers and run the listener more than once.
			__XamRadialGaugeImplementation.setAlignLabel(FunctionDelegate.remove(__XamRadialGaugeImplementation.getAlignLabel(),_innerAlignLabelHandler));
		}
		_onAlignLabelListener = listener;
		_innerAlignLabelHandler = new AlignRadialGaugeLabelHangler() {
			@Override
			public void invoke(Object sender, AlignRadialGaugeLabelEventArgs args) {
				RadialGaugeAlignLabelEvent extArgs = new RadialGaugeAlignLabelEvent();
				extArgs.setActualMinimumValue(args.actualMinimumValue);
				extArgs.setActualMaximumValue(args.actualMaximumValue);
				extArgs.setStartAngle(args.startAngle);
				extArgs.setEndAngle(args.endAngle);
				extArgs.setAngle(args.angle);
				extArgs.setValue(args.value);
				extArgs.setLabel(args.label);
				extArgs.setWidth(args.width);
				extArgs.setHeight(args.height);
				extArgs.setOffsetX(args.offsetX);
				extArgs.setOffsetY(args.offsetY);
				// The listener receives this view as the sender, not the implementation's sender
				// argument.
				_onAlignLabelListener.onAlignLabel(radialGauge,extArgs);
				// Value, label, size and offsets are written back. Minimum, maximum and the angles
				// are copied to the listener but never returned.
				args.value = extArgs.getValue();
				args.label = extArgs.getLabel();
				args.width = extArgs.getWidth();
				args.height = extArgs.getHeight();
				args.offsetX = extArgs.getOffsetX();
				args.offsetY = extArgs.getOffsetY();
			}
        };
        if (listener != null) {
			// Combined with the existing delegate, so other align handlers on the implementation
			// are kept.
			__XamRadialGaugeImplementation.setAlignLabel(FunctionDelegate.combine(__XamRadialGaugeImplementation.getAlignLabel(),_innerAlignLabelHandler));
		}else{
			// A null listener leaves nothing from this view attached, because the previous handler
			// was already removed.
			__XamRadialGaugeImplementation.setAlignLabel(FunctionDelegate.remove(__XamRadialGaugeImplementation.getAlignLabel(),_innerAlignLabelHandler));
		}
	}
	
	/**
	 * Gets a collection of brushes used for the ranges.
	 * @category Style Property
	 */
	public BrushPalette getRangeBrushes()
	{
		// The implementation's brush collection is converted to the public BrushPalette type.
		// setRangeBrushes converts in the opposite direction.
		return DVAPIConverters.convertBrushCollection(__XamRadialGaugeImplementation.getRangeBrushes());
	}
	
	/**
	 * Sets a collection of brushes used for the ranges.
	 */
	public void setRangeBrushes(BrushPalette value)
	{
		__XamRadialGaugeImplementation.setRangeBrushes(DVAPIConverters.convertBrushCollection(value));
	}
	
	/**
	 * Gets a collection of outlines used for the ranges.
	 * @category Style Property
	 */
	public BrushPalette getRangeOutlines()
	{
		return DVAPIConverters.convertBrushCollection(__XamRadialGaugeImplementation.getRangeOutlines());
	}
	
	/**
	 * Sets a collection of outlines used for the ranges.
	 */
	public void setRangeOutlines(BrushPalette value)
	{
		__XamRadialGaugeImplementation.setRangeOutlines(DVAPIConverters.convertBrushCollection(value));
	}
	
	/**
	 * Gets the minimum value on the scale.
	 */
	public double getMinimumValue()
	{
		return __XamRadialGaugeImplementation.getMinimumValue();
	}
	
	/**
	 * Sets the minimum value on the scale.
	 */
	public void setMinimumValue(double value)
	{
		__XamRadialGaugeImplementation.setMinimumValue(value);
	}
	
	/**
	 * Gets the minimum value actually used on the scale.
	 */
	public double getActualMinimumValue()
	{
		return __XamRadialGaugeImplementation.getActualMinimumValue();
	}
	
	
	/**
	 * Gets the maximum value on the scale.
	 */
	public double getMaximumValue()
	{
		return __XamRadialGaugeImplementation.getMaximumValue();
	}
	
	/**
	 * Sets the maximum value on the scale.
	 */
	public void setMaximumValue(double value)
	{
		__XamRadialGaugeImplementation.setMaximumValue(value);
	}
	
	/**
	 * Gets the maximum value actually used on the scale.
	 */
	public double getActualMaximumValue()
	{
		return __XamRadialGaugeImplementation.getActualMaximumValue();
	}
	
	/**
	 * Gets the interval between major ticks and labels.
	 */
	public double getInterval()
	{
		return __XamRadialGaugeImplementation.getInterval();
	}
	
	/**
	 * Sets the interval between major ticks and labels.
	 */
	public void setInterval(double value)
	{
		__XamRadialGaugeImplementation.setInterval(value);
	}
	
	
	/**
	 * Control x-coordinate of the center point for the gauge.
	 */
	public double getCenterX()
	{
		return __XamRadialGaugeImplementation.getCenterX();
	}
	
	 
	/**
	 * Control x-coordinate of the center point for the gauge.
	 */
	public void setCenterX(double value)
	{
		__XamRadialGaugeImplementation.setCenterX(value);
	}
	
	/**
	 * Control y-coordinate of the center point for the gauge.
	 */
	public double getCenterY()
	{
		return __XamRadialGaugeImplementation.getCenterY();
	}
	
	/**
	 * Control y-coordinate of the center point for the gauge.
	 */
	public void setCenterY(double value)
	{
		__XamRadialGaugeImplementation.setCenterY(value);
	}
	
	
	/**
	 * The current value of the gauge
	 */
	public double getValue()
	{
		return __XamRadialGaugeImplementation.getValue();
	}
	
	/**
	 * The current value of the gauge
	 */
	public void setValue(double value)
	{
		__XamRadialGaugeImplementation.setValue(value);
	}
	
	/**
	 * The angle at which the scale starts.
	 */
	public double getScaleStartAngle()
	{
		return __XamRadialGaugeImplementation.getScaleStartAngle();
	}
	
	/**
	 * The angle at which the scale starts.
	 */
	public void setScaleStartAngle(double value)
	{
		__XamRadialGaugeImplementation.setScaleStartAngle(value);
	}
	
	/**
	 * The angle at which the scale ends.
	 */
	public double getScaleEndAngle()
	{
		return __XamRadialGaugeImplementation.getScaleEndAngle();
	}
	
	/**
	 * The angle at which the scale ends.
	 */
	public void setScaleEndAngle(double value)
	{
		__XamRadialGaugeImplementation.setScaleEndAngle(value);
	}
	
	/**
	 * The direction in which to sweep the scale around the gauge.
	 */
	public SweepDirection getScaleSweepDirection()
	{
		return __XamRadialGaugeImplementation.getScaleSweepDirection();
	}
	
	/**
	 * The direction in which to sweep the scale around the gauge.
	 */
	public void setScaleSweepDirection(SweepDirection value)
	{
		__XamRadialGaugeImplementation.setScaleSweepDirection(value);
	}
	
	
	/**
	 * Gets the number of milliseconds duration for animations.
	 */
	public int getTransitionDuration()
	{
		return __XamRadialGaugeImplementation.getTransitionDuration();
	}
	
	/**
	 * Sets the number of milliseconds duration for animations.
	 */
	public void setTransitionDuration(int value)
	{
		// The duration is in milliseconds.
		__XamRadialGaugeImplementation.setTransitionDuration(value);
	}
	
	
	/**
	 * Brush to use when filling the needle
	 * @category Style Property
	 */
	public Brush getNeedleBrush()
	{
		return APIConverters.convertBrush(__XamRadialGaugeImplementation.getNeedleBrush());
	}
	
	/**
	 * Brush to use when filling the needle
	 */
	public void setNeedleBrush(Brush value)
	{
		__XamRadialGaugeImplementation.setNeedleBrush(APIConverters.convertBrush(value));
	}
	
	
	/**
	 * Brush to use when stroking the needle
	 * @category Style Property
	 */
	public Brush getNeedleOutline()
	{
		return APIConverters.convertBrush(__XamRadialGaugeImplementation.getNeedleOutline());
	}
	
	/**
	 * Brush to use when stroking the needle
	 */
	public void setNeedleOutline(Brush value)
	{
		__XamRadialGaugeImplementation.setNeedleOutline(APIConverters.convertBrush(value));
	}
	
	
	/**
	 * Extent at which to start drawing the needle. This is 'extent', so zero is the center.
	 * @category Style Property
	 */
  public double getNeedleStartExtent()
  {
	  return __XamRadialGaugeImplementation.getNeedleStartExtent();
  }
  
  /**
	 * Extent at which to start drawing the needle. This is 'extent', so zero is the center.
	 */
  public void setNeedleStartExtent(double value)
  {
	  __XamRadialGaugeImplementation.setNeedleStartExtent(value);
  }
  
  
  /**
	 * Extent at which to end drawing the needle. This is 'extent', so zero is the center.
	 * @category Style Property
	 */
  public double getNeedleEndExtent()
  {
	  return __XamRadialGaugeImplementation.getNeedleEndExtent();
  }
  
  /**
	 * Extent at which to end drawing the needle. This is 'extent', so zero is the center.
	 */
  public void setNeedleEndExtent(double value)
  {
	  __XamRadialGaugeImplementation.setNeedleEndExtent(value);
  }
  
  
  /**
	 * Shape to use when filling the needle
	 * @category Style Property
	 */
  public RadialGaugeNeedleShape getNeedleShape()
  {
	  return __XamRadialGaugeImplementation.getNeedleShape();
  }
  
  /**
	 * Shape to use when filling the needle
	 */
  public void setNeedleShape(RadialGaugeNeedleShape value)
  {
	  __XamRadialGaugeImplementation.setNeedleShape(value);
  }
  
  
  /**
	 * A value between 0 and 1, indicating the relative width of the stroked outer edge at the start of the needle
	 * @category Style Property
	 */
  public double getNeedleStartWidthRatio()
  {
	  return __XamRadialGaugeImplementation.getNeedleStartWidthRatio();
  }
  
  /**
	 * A value between 0 and 1, indicating the relative width of the stroked outer edge at the start of the needle
	 */
  public void setNeedleStartWidthRatio(double value)
  {
	  __XamRadialGaugeImplementation.setNeedleStartWidthRatio(value);
  }
  
  
  /**
	 * A value between 0 and 1, indicating the relative width of the stroked outer edge at the end of the needle
	 * @category Style Property
	 */
  public double getNeedleEndWidthRatio()
  {
	  return __XamRadialGaugeImplementation.getNeedleEndWidthRatio();
  }
  
  /**
	 * A value between 0 and 1, indicating the relative width of the stroked outer edge at the end of the needle
	 */
  public void setNeedleEndWidthRatio(double value)
  {
	  __XamRadialGaugeImplementation.setNeedleEndWidthRatio(value);
  }
  
  
  /**
	 * A value between 0 and 1, indicating the relative width of the base feature
	 * @category Style Property
	 */
  public double getNeedleBaseFeatureWidthRatio()
  {
	  return __XamRadialGaugeImplementation.getNeedleBaseFeatureWidthRatio();
  }
  
  /**
	 * A value between 0 and 1, indicating the relative width of the base feature
	 */
  public void setNeedleBaseFeatureWidthRatio(double value)
  {
	  __XamRadialGaugeImplementation.setNeedleBaseFeatureWidthRatio(value);
  }
  
  
  /**
	 * Extent at which to end drawing the base feature. This is 'extent', so zero is the center.
	 * @category Style Property
	 */
  public double getNeedleBaseFeatureExtent()
  {
	  return __XamRadialGaugeImplementation.getNeedleBaseFeatureExtent();
  }
  
  /**
	 * Extent at which to end drawing the base feature. This is 'extent', so zero is the center.
	 */
  public void setNeedleBaseFeatureExtent(double value)
  {
	  __XamRadialGaugeImplementation.setNeedleBaseFeatureExtent(value);
  }
  
  
  /**
	 * A value between 0 and 1, indicating the relative width of the point feature
	 * @category Style Property
	 */
  public double getNeedlePointFeatureWidthRatio()
  {
	  return __XamRadialGaugeImplementation.getNeedlePointFeatureWidthRatio();
  }
  
  /**
	 * A value between 0 and 1, indicating the relative width of the point feature
	 */
  public void setNeedlePointFeatureWidthRatio(double value)
  {
	  __XamRadialGaugeImplementation.setNeedlePointFeatureWidthRatio(value);
  }
  
  
  /**
	 * Extent at which to end drawing the point feature. This is 'extent', so zero is the center.
	 * @category Style Property
	 */
  public double getNeedlePointFeatureExtent()
  {
	  return __XamRadialGaugeImplementation.getNeedlePointFeatureExtent();
  }
  
  /**
	 * Extent at which to end drawing the point feature. This is 'extent', so zero is the center.
	 */
  public void setNeedlePointFeatureExtent(double value)
  {
	  __XamRadialGaugeImplementation.setNeedlePointFeatureExtent(value);
  }
  
  
  /**
	 * A ratio between 0 and 1, between the styled inner and outer radii where the center pin will be filled
	 * @category Style Property
	 */
  public double getNeedlePivotWidthRatio()
  {
	  return __XamRadialGaugeImplementation.getNeedlePivotWidthRatio();
  }
  
  /**
	 * A ratio between 0 and 1, between the styled inner and outer radii where the center pin will be filled
	 */
  public void setNeedlePivotWidthRatio(double value)
  {
	  __XamRadialGaugeImplementation.setNeedlePivotWidthRatio(value);
  }
  
  
  
  public double getNeedlePivotInnerWidthRatio()
  {
	  return __XamRadialGaugeImplementation.getNeedlePivotInnerWidthRatio();
  }
  
  
  public void setNeedlePivotInnerWidthRatio(double value)
  {
	  __XamRadialGaugeImplementation.setNeedlePivotInnerWidthRatio(value);
  }
  
  
  /**
	 * Shape to use when filling the pin
	 * @category Style Property
	 */
  public RadialGaugePivotShape getNeedlePivotShape()
  {
	  return __XamRadialGaugeImplementation.getNeedlePivotShape();
  }
  
  /**
	 * Shape to use when filling the pin
	 */
  public void setNeedlePivotShape(RadialGaugePivotShape value)
  {
	  __XamRadialGaugeImplementation.setNeedlePivotShape(value);
  }
  
  
  /**
	 * Extent at which to start drawing the scale. This is 'extent', so zero is the center.
	 * @category Style Property
	 */
  public double getScaleStartExtent()
  {
	  return __XamRadialGaugeImplementation.getScaleStartExtent();
  }
  
  /**
	 * Extent at which to start drawing the scale. This is 'extent', so zero is the center.
	 */
  public void setScaleStartExtent(double value)
  {
	  __XamRadialGaugeImplementation.setScaleStartExtent(value);
  }
  
  
  /**
	 * Brush to use when filling the needle pivot
	 * @category Style Property
	 */
  public Brush getNeedlePivotBrush()
  {
	  return APIConverters.convertBrush(__XamRadialGaugeImplementation.getNeedlePivotBrush());
  }
  
  /**
	 * Brush to use when filling the needle pivot
	 */
   public void setNeedlePivotBrush(Brush value)
   {
	   __XamRadialGaugeImplementation.setNeedlePivotBrush(APIConverters.convertBrush(value));
   }
   
   /**
	 * Brush to use when stroking the needle pivot
	 * @category Style Property
	 */
  public Brush getNeedlePivotOutline()
  {
	  return APIConverters.convertBrush(__XamRadialGaugeImplementation.getNeedlePivotOutline());
  }
  
  /**
	 * Brush to use when stroking the needle pivot
	 */
   public void setNeedlePivotOutline(Brush value)
   {
	   __XamRadialGaugeImplementation.setNeedlePivotOutline(APIConverters.convertBrush(value));
   }
   
   
   /**
 	 * Extent at which to end drawing the scale. This is 'extent', so zero is the center.
 	 * @category Style Property
 	 */
   public double getScaleEndExtent()
   {
 	  return __XamRadialGaugeImplementation.getScaleEndExtent();
   }
   
   /**
 	 * Extent at which to end drawing the scale. This is 'extent', so zero is the center.
 	 */ 
   public void setScaleEndExtent(double value)
   {
 	  __XamRadialGaugeImplementation.setScaleEndExtent(value);
   }
   
   /**
 	 * Extent at which to display labels. This is 'extent', so zero is the center.
 	 * @category Style Property
 	 */
   public double getLabelExtent()
   {
 	  return __XamRadialGaugeImplementation.getLabelExtent();
   }
   
   /**
 	 * Extent at which to display labels. This is 'extent', so zero is the center.
 	 */
   public void setLabelExtent(double value)
   {
 	  __XamRadialGaugeImplementation.setLabelExtent(value);
   }
   
   
   /**
 	 * Interval to use when showing labels, expressed as a number on the value scale.
 	 * @category Style Property
 	 */
   public double getLabelInterval()
   {
 	  return __XamRadialGaugeImplementation.getLabelInterval();
   }
   
   /**
 	 * Interval to use when showing labels, expressed as a number on the value scale.
 	 */
   public void setLabelInterval(double value)
   {
 	  __XamRadialGaugeImplementation.setLabelInterval(value);
   }
   
   /**
 	 * Extent at which to start drawing major ticks. This is 'extent', so zero is the center.
 	 * @category Style Property
 	 */
   public double getTickStartExtent()
   {
 	  return __XamRadialGaugeImplementation.getTickStartExtent();
   }
   
   /**
 	 * Extent at which to start drawing major ticks. This is 'extent', so zero is the center.
 	 */
   public void setTickStartExtent(double value)
   {
 	  __XamRadialGaugeImplementation.setTickStartExtent(value);
   }
   
   
   /**
 	 * Extent at which to end drawing major ticks. This is 'extent', so zero is the center.
 	 * @category Style Property
 	 */
   public double getTickEndExtent()
   {
 	  return __XamRadialGaugeImplementation.getTickEndExtent();
   }
   
   /**
 	 * Extent at which to end drawing major ticks. This is 'extent', so zero is the center.
 	 */
   public void setTickEndExtent(double value)
   {
 	  __XamRadialGaugeImplementation.setTickEndExtent(value);
   }
   
   
   /**
 	 * Gets the color of major tick marks
 	 * @category Style Property
 	 */
   public Brush getTickBrush()
   {
 	  return APIConverters.convertBrush(__XamRadialGaugeImplementation.getTickBrush());
   }
   
   /**
 	 * Sets the color of major tick marks
 	 */
   public void setTickBrush(Brush value)
   {
 	  __XamRadialGaugeImplementation.setTickBrush(APIConverters.convertBrush(value));
   }
   
  
   /**
 	 * Gets the color of labels
 	 * @category Style Property
 	 */
   public Brush getFontBrush()
   {
 	  return APIConverters.convertBrush(__XamRadialGaugeImplementation.getFontBrush());
   }
   
   /**
 	 * Sets the color of labels
 	 */
   public void setFontBrush(Brush value)
   {
 	  __XamRadialGaugeImplementation.setFontBrush(APIConverters.convertBrush(value));
   }
   
   /**
 	 * Extent at which to start drawing minor ticks. This is 'extent', so zero is the center.
 	 * @category Style Property
 	 */
   public double getMinorTickStartExtent()
   {
 	  return __XamRadialGaugeImplementation.getMinorTickStartExtent();
   }
   
   /**
 	 * Extent at which to start drawing minor ticks. This is 'extent', so zero is the center.
 	 */
   public void setMinorTickStartExtent(double value)
   {
 	  __XamRadialGaugeImplementation.setMinorTickStartExtent(value);
   }
   
   
   /**
 	 * Extent at which to end drawing minor ticks. This is 'extent', so zero is the center.
 	 * @category Style Property
 	 */
   public double getMinorTickEndExtent()
   {
 	  return __XamRadialGaugeImplementation.getMinorTickEndExtent();
   }
   
   /**
 	 * Extent at which to end drawing minor ticks. This is 'extent', so zero is the center.
 	 */
   public void setMinorTickEndExtent(double value)
   {
 	  __XamRadialGaugeImplementation.setMinorTickEndExtent(value);
   }
   
   
   /**
 	 * Gets the color of minor tick marks
 	 * @category Style Property
 	 */
   public Brush getMinorTickBrush()
   {
 	  return APIConverters.convertBrush(__XamRadialGaugeImplementation.getMinorTickBrush());
   }
   
   /**
 	 * Sets the color of minor tick marks
 	 */
   public void setMinorTickBrush(Brush value)
   {
 	  __XamRadialGaugeImplementation.setMinorTickBrush(APIConverters.convertBrush(value));
   }
   
   
   /**
 	 * The number of minor ticks per interval.
 	 * @category Style Property
 	 */
   public double getMinorTickCount()
   {
 	  // The count is a double, not an int, because it is passed to and from the implementation as
 	  // a double.
 	  return __XamRadialGaugeImplementation.getMinorTickCount();
   }
   
   /**
 	 * The number of minor ticks per interval.
 	 */
   public void setMinorTickCount(double value)
   {
 	  __XamRadialGaugeImplementation.setMinorTickCount(value);
   }
   
   
   /**
 	 * Gets the brush to use for the scale middle line
 	 * @category Style Property
 	 */
   public Brush getScaleBrush()
   {
 	  return APIConverters.convertBrush(__XamRadialGaugeImplementation.getScaleBrush());
   }
   
   /**
 	 * Sets the brush to use for the scale middle line
 	 */
   public void setScaleBrush(Brush value)
   {
 	  __XamRadialGaugeImplementation.setScaleBrush(APIConverters.convertBrush(value));
   }
   
  
   /**
 	 * Gets the brush to use for the background of the gauge
 	 * @category Style Property
 	 */
   public Brush getBackingBrush()
   {
 	  return APIConverters.convertBrush(__XamRadialGaugeImplementation.getBackingBrush());
   }
   
   /**
 	 * Sets the brush to use for the background of the gauge
 	 */
   public void setBackingBrush(Brush value)
   {
 	  __XamRadialGaugeImplementation.setBackingBrush(APIConverters.convertBrush(value));
   }
   
   
   /**
 	 * Gets the outline to use for the background of the gauge
 	 * @category Style Property
 	 */
   public Brush getBackingOutline()
   {
 	  return APIConverters.convertBrush(__XamRadialGaugeImplementation.getBackingOutline());
   }
   
   /**
 	 * Sets the outline to use for the background of the gauge
 	 */
   public void setBackingOutline(Brush value)
   {
 	  __XamRadialGaugeImplementation.setBackingOutline(APIConverters.convertBrush(value));
   }
   
   
   /**
 	 * Extent at which to end the backing section.
 	 * @category Style Property
 	 */
   public double getBackingOuterExtent()
   {
 	  return __XamRadialGaugeImplementation.getBackingOuterExtent();
   }
   
   /**
 	 * Extent at which to end the backing section.
 	 */
   public void setBackingOuterExtent(double value)
   {
 	  __XamRadialGaugeImplementation.setBackingOuterExtent(value);
   }
  
   /**
 	 * Extent at which the backing should extend beyond the scale.
 	 * @category Style Property
 	 */
   public double getBackingOversweep()
   {
 	  return __XamRadialGaugeImplementation.getBackingOversweep();
   }
   
   /**
 	 * Extent at which the backing should extend beyond the scale.
 	 */
   public void setBackingOversweep(double value)
   {
 	  __XamRadialGaugeImplementation.setBackingOversweep(value);
   }
   
   
   /**
 	 * Extent at which the scale should extend beyond the value of the needle. This is 'extent', so zero is the center.
 	 * @category Style Property
 	 */
   public double getScaleOversweep()
   {
 	  return __XamRadialGaugeImplementation.getScaleOversweep();
   }
   
   /**
 	 * Extent at which the scale should extend beyond the value of the needle. This is 'extent', so zero is the center.
 	 */
   public void setScaleOversweep(double value)
   {
 	  __XamRadialGaugeImplementation.setScaleOversweep(value);
   }
   
   
   /**
 	 * Shape to use when showing the extent of oversweep
 	 * @category Style Property
 	 */
   public RadialGaugeScaleOversweepShape getScaleOversweepShape()
   {
 	  return __XamRadialGaugeImplementation.getScaleOversweepShape();
   }
   
   /**
 	 * Shape to use when showing the extent of oversweep
 	 */
   public void setScaleOversweepShape(RadialGaugeScaleOversweepShape value)
   {
 	  __XamRadialGaugeImplementation.setScaleOversweepShape(value);
   }
   
   
   /**
 	 * Radius of the corners for the background of the gauge, if the shape is round-rect or frame.
 	 * @category Style Property
 	 */
   public double getBackingCornerRadius()
   {
 	  return __XamRadialGaugeImplementation.getBackingCornerRadius();
   }
   
   /**
 	 * Radius of the corners for the background of the gauge, if the shape is round-rect or frame.
 	 */
   public void setBackingCornerRadius(double value)
   {
 	  __XamRadialGaugeImplementation.setBackingCornerRadius(value);
   }
   
   
   /**
 	 * Extent at which to start the backing section.
 	 * @category Style Property
 	 */
   public double getBackingInnerExtent()
   {
 	  return __XamRadialGaugeImplementation.getBackingInnerExtent();
   }
   
   /**
 	 * Extent at which to start the backing section.
 	 */
   public void setBackingInnerExtent(double value)
   {
 	  __XamRadialGaugeImplementation.setBackingInnerExtent(value);
   }
   
   
   /**
 	 * Shape to use when showing the background
 	 * @category Style Property
 	 */
   public RadialGaugeBackingShape getBackingShape()
   {
 	  return __XamRadialGaugeImplementation.getBackingShape();
   }
   
   /**
 	 * Shape to use when showing the background
 	 */
   public void setBackingShape(RadialGaugeBackingShape value)
   {
 	  __XamRadialGaugeImplementation.setBackingShape(value);
   }
   
   /**
 	 * Gets a multiplier for the radius used to scale the gauge.
 	 */
   public double getRadiusMultiplier()
   {
 	  return __XamRadialGaugeImplementation.getRadiusMultiplier();
   }
   
   /**
 	 * Sets a multiplier for the radius used to scale the gauge.
 	 */
   public void setRadiusMultiplier(double value)
   {
 	  __XamRadialGaugeImplementation.setRadiusMultiplier(value);
   }
   
   
   /**
 	 * Determines what strategy to use when removing labels that are too close together.
 	 */
   public RadialGaugeDuplicateLabelOmissionStrategy getDuplicateLabelOmissionStrategy()
   {
 	  return __XamRadialGaugeImplementation.getDuplicateLabelOmissionStrategy();
   }
   
   /**
 	 * Determines what strategy to use when removing labels that are too close together.
 	 */
   public void setDuplicateLabelOmissionStrategy(RadialGaugeDuplicateLabelOmissionStrategy value)
   {
 	  __XamRadialGaugeImplementation.setDuplicateLabelOmissionStrategy(value);
   }
   
   
   /**
 	 * Indicates if the gauge is in a transition
 	 */
   public boolean getAnimating()
   {
 	  return __XamRadialGaugeImplementation.getAnimating();
   }
   
   
   /**
 	 * Gets the progress of the transition
 	 */
   public double getTransitionProgress()
   {
 	  return __XamRadialGaugeImplementation.getTransitionProgress();
   }
   
   /**
 	 * Sets the progress of the transition
 	 */
   public void setTransitionProgress(double value)
   {
 	  __XamRadialGaugeImplementation.setTransitionProgress(value);
   }
   
   
   /**
 	 * Converts a value given on the scale of the gauge into one between 0 and 1, so it can be used as input to the needle
 	 * @param value value on the scale to project
 	 */
   public double scaleValue(double value)
   {
 	  return __XamRadialGaugeImplementation.scaleValue(value);
   }
   
   
   /**
 	 * Converts a value given on the needle's scale into a value on the gauge scale
 	 * @param value value on the scale to project
 	 */
   public double unscaleValue(double value)
   {
 	  return __XamRadialGaugeImplementation.unscaleValue(value);
   }
   
   
   /**
 	 * Gets value for given point in coordinate space of gauge.
 	 * @param p point to use on gauge
 	 */
   public double getValueForPoint(Point p)
   {
 	  // The public Point is converted to the implementation's point type before the lookup.
 	  return __XamRadialGaugeImplementation.getValueForPoint(APIConverters.convertPoint(p));
   }
   
   
   /**
 	 * Is called by the container when it determines that a new style should be applied.
 	 */
   public void styleUpdated()
   {
 	  __XamRadialGaugeImplementation.styleUpdated();
   }
   
   
   /**
 	 * Determines if the current needle geometry contains the given point
 	 */
   public boolean needleContainsPoint(Point p)
   {
 	  // The point is converted the same way as in getValueForPoint, so both methods take
 	  // coordinates in the same space.
 	  return __XamRadialGaugeImplementation.needleContainsPoint(APIConverters.convertPoint(p));
   }
   
   
   /**
 	 * Sets the container for the control
 	 */
   public void provideContainer(Object value)
   {
 	  // The constructor already passes this view's proxy here. Calling this again gives the
 	  // implementation the value supplied instead.
 	  __XamRadialGaugeImplementation.provideContainer(value);
   }
   
   
   /**
 	 * Alerts the gauge that it has been resized.
 	 */
   public void containerResized()
   {
 	  __XamRadialGaugeImplementation.containerResized();
   }
   
   /**
 	 * Attempts to flush all currently queued up visual data to screen
 	 */
   public void flush()
   {
 	  __XamRadialGaugeImplementation.flush();
   }
   
   /**
 	 * Exports a data object containing information about the current gauge state which can be used in raw drawing.
 	 */
   public GaugeVisualData exportVisualData()
   {
 	  return __XamRadialGaugeImplementation.exportVisualData();
   }
   
}
