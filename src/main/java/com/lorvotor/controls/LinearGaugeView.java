package com.lorvotor.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.lorvotor.graphics.BrushPalette;

import java.util.List;

/**
 * The control which uses a component implementation for obtaining its data
 */
public class LinearGaugeView extends View {

	/**
	 * All gauge state and drawing live in this implementation; nearly every public member here
	 * only forwards to it, converting units, brushes or points on the way.
	 */
	private XamLinearGaugeImplementation gaugeImplementation;
	/**
	 * Wrapper list kept beside the implementation's own range list. Both must hold the same ranges
	 * in the same order, since insertRange and removeRangeAt apply one index to both, and
	 * getRangeCount and getRangeAt read only this list.
	 */
	private List<LinearGraphRange> _ranges = new java.util.ArrayList<LinearGraphRange>();
	
	/**
	 * The listener currently set; the handler below reads this field each time it runs instead of
	 * capturing the argument.
	 */
	private OnLinearGaugeFormatLabelListener _onFormatLabelListener = null;
	/**
	 * The one handler this view has combined into the implementation's FormatLabel delegate, kept
	 * so the next setter call can remove exactly that one.
	 */
	private FormatLinearGraphLabelHandler _innerFormatLabelHandler = null;

	/** Adds an event listener for Format Label events called when formatting the text for a label */
	/** @param listener on to add as a listener */
	public void setOnFormatLabelListener(OnLinearGaugeFormatLabelListener listener)   
	{
		// Replaces rather than adds: at most one format listener from this view is active, and
		// passing null leaves the delegate without this view's handler. The view is captured here
		// so the listener receives it as sender, since this inside the anonymous class is the
		// handler.
		final LinearGaugeView controlCopy = this;
		_onFormatLabelListener = listener;
		// detach the handler registered by an earlier call so it never runs against a replaced or null listener
		if (_innerFormatLabelHandler != null)   
		{
			gaugeImplementation.setFormatLabel(FunctionDelegate.remove(gaugeImplementation.getFormatLabel(), _innerFormatLabelHandler));
		}
		// A fresh handler is built on every call, even for null, so the field always names the
		// handler of the latest call.
		_innerFormatLabelHandler = new FormatLinearGraphLabelHandler() {
			@Override
			public void invoke(Object sender, FormatLinearGraphLabelEventArgs args)   
			{
				// The listener gets a public event object, not the implementation's arguments; the
				// four fields are copied in before the call.
				LinearGraphFormatLabelEvent externalArgs = new LinearGraphFormatLabelEvent();
				externalArgs.setActualMinimumValue(args.actualMinimumValue);
				externalArgs.setActualMaximumValue(args.actualMaximumValue);
				externalArgs.setValue(args.value);
				externalArgs.setLabel(args.label);
				// Reads the field at call time, so it reaches whichever listener was set last.
				_onFormatLabelListener.onFormatLabel(controlCopy, externalArgs);
				// Only value and label are written back, so a listener's changes to those reach
				// the gauge; the minimum and maximum are input only.
				args.value = externalArgs.getValue();
				args.label = externalArgs.getLabel();
			}
		};
		
		// Attach only for a real listener; with null, the earlier handler has already been removed
		// and nothing takes its place.
		if (listener != null)   
		{
			gaugeImplementation.setFormatLabel(FunctionDelegate.combine(gaugeImplementation.getFormatLabel(), _innerFormatLabelHandler));
		}
	}
	
	/**
	 * Align listener and its handler, managed the same way as the format pair above.
	 */
	private OnLinearGaugeAlignLabelListener _onAlignLabelListener = null;
	private AlignLinearGraphLabelHandler _innerAlignLabelHandler = null;

	/** Adds an event listener for Align Label events called before the label and label text is show on the linear gauge.  The label, offset, and size can be set through the event arguments */
	/** @param listener on to add as a listener */
	public void setOnAlignLabelListener(OnLinearGaugeAlignLabelListener listener)   
	{
		// Same replace-one-listener scheme as setOnFormatLabelListener, applied to the AlignLabel
		// delegate.
		final LinearGaugeView controlCopy = this;
		_onAlignLabelListener = listener;
		// detach the handler registered by an earlier call so it never runs against a replaced or null listener
		if (_innerAlignLabelHandler != null)   
		{
			gaugeImplementation.setAlignLabel(FunctionDelegate.remove(gaugeImplementation.getAlignLabel(), _innerAlignLabelHandler));
		}
		_innerAlignLabelHandler = new AlignLinearGraphLabelHandler() {
			@Override
			public void invoke(Object sender, AlignLinearGraphLabelEventArgs args)   
			{
				// Copies eight fields out to the public event before the listener runs.
				LinearGraphAlignLabelEvent externalArgs = new LinearGraphAlignLabelEvent();
				externalArgs.setActualMinimumValue(args.actualMinimumValue);
				externalArgs.setActualMaximumValue(args.actualMaximumValue);
				externalArgs.setValue(args.value);
				externalArgs.setLabel(args.label);
				externalArgs.setWidth(args.width);
				externalArgs.setHeight(args.height);
				externalArgs.setOffsetX(args.offsetX);
				externalArgs.setOffsetY(args.offsetY);
				_onAlignLabelListener.onAlignLabel(controlCopy, externalArgs);
				// All six editable fields are copied back, letting the listener change the text as
				// well as the label's size and offset; the minimum and maximum stay read only.
				args.value = externalArgs.getValue();
				args.label = externalArgs.getLabel();
				args.width = externalArgs.getWidth();
				args.height = externalArgs.getHeight();
				args.offsetX = externalArgs.getOffsetX();
				args.offsetY = externalArgs.getOffsetY();
			}
		};
		
		if (listener != null)   
		{
			gaugeImplementation.setAlignLabel(FunctionDelegate.combine(gaugeImplementation.getAlignLabel(), _innerAlignLabelHandler));
		}
	}
	
	/**
	 * Bridge between this View and the implementation: it takes size and canvas from the view and
	 * asks for redraws through NeedsInvalidate.
	 */
	private ComponentProxy _proxy; 
	
	/** Adds a range to the LinearGaugeRangeCollection. */
	/** @param item The range to add */
	public void addRange(LinearGraphRange item)   
	{
		// The wrapper goes in first, then its implementation object is linked back to it and
		// added, so both lists grow together at the end.
		_ranges.add(item);
		
		XamLinearGraphRangeImplementation e = item.getImplementation();
		// Lets the implementation object reach the wrapper that owns it.
		e.setExternalObject(item);
		gaugeImplementation.getRanges().add(e);
	}
	
	/** Removes an item from the LinearGaugeRangeCollection. */
	/** @param item The item to remove. */
	public void removeRange(LinearGraphRange item)   
	{
		// Removal is by object on both lists; taking out the wrapper together with its own
		// implementation object keeps the remaining ranges aligned by position.
		_ranges.remove(item);
		
		XamLinearGraphRangeImplementation e = item.getImplementation();
		
		gaugeImplementation.getRanges().remove(e);
	}
	
	/** Inserts an item into a specific position in the LinearGaugeRangeCollection. */
	/** @param index The position to insert the item. */
	/** @param item The item to add. */
	public void insertRange(int index, LinearGraphRange item)   
	{
		// The wrapper list changes first: an index below 0 or above the size throws
		// IndexOutOfBoundsException here, before the implementation list is touched, so both lists
		// stay equal.
		_ranges.add(index, item);
		
		XamLinearGraphRangeImplementation e = item.getImplementation();
		e.setExternalObject(item);
		// The same index as above keeps the two lists in the same order.
		gaugeImplementation.getRanges().insert(index, e);
	}
	
	/** Returns the number of elements in the GaugeRangeCollection. */
	/** @return The number of elements in the GaugeRangeCollection. */
	public int getRangeCount()   
	{
		// Counted from the wrapper list, which matches the implementation list only while ranges
		// are changed through these methods.
		return _ranges.size();
	}
	
	/** Returns the GaugeRangeCollection item at the specified index. */
	/** @param index The index of the LinearGaugeRange to return. */
	/** @return The LinearGaugeRange at the specified index. */
	public LinearGraphRange getRangeAt(int index)   
	{
		// Returns the wrapper object the caller added, not its implementation object; an index
		// outside 0 to size minus 1 throws IndexOutOfBoundsException.
		return _ranges.get(index);
	}
	
	/** Removes all elements in the LinearGaugeRangeCollection. */
	public void clearRanges()   
	{
		_ranges.clear();
		// Both lists are emptied so their counts agree again.
		gaugeImplementation.getRanges().clear();
	}
	
	/** Removes the LinearGaugeRange at the specified index. */
	/** @param index The index of the element to remove. */
	public void removeRangeAt(int index)   
	{
		// The int argument selects List.remove(int), removing by position rather than by object. A
		// bad index throws here before the implementation list is changed.
		_ranges.remove(index);
		gaugeImplementation.getRanges().removeAt(index);
	}
	
	/** Initializes a new instance of the gauge. */
	/** @param context The Context the view is running in, through which it can access the current theme, resources, etc. */ 
	public LinearGaugeView(Context context)   
	{
		// Public constructor that builds its own implementation.
		this(context, new XamLinearGaugeImplementation());
	}
	
	/**
	 * Package-private so code in this package can supply the implementation. The proxy is fully
	 * set up before provideContainer, so the implementation receives a container that can already
	 * request redraws.
	 */
	LinearGaugeView(Context context, XamLinearGaugeImplementation impl)   
	{
		super(context);
		gaugeImplementation = impl;
		
		_proxy = new ComponentProxy(this);
		// Before layout, getWidth and getHeight are normally 0; the real size reaches the proxy
		// later through onSizeChanged.
		_proxy.setWidth(getWidth());
		_proxy.setHeight(getHeight());
		// Redraw requests from the implementation become View.invalidate calls, which schedule
		// onDraw.
		_proxy.NeedsInvalidate = new NeedsInvalidateEventHandler()   
		{
			@Override
			public void invoke  () {
				LinearGaugeView.this.invalidate();
			}
		};
	
		
		impl.provideContainer(_proxy);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// All gauge painting happens here, through the proxy, on the canvas Android supplies.
		_proxy.doInvalidate(canvas);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// Keeps the proxy's size in step with the view after each layout change.
		_proxy.doSizeChanged(w, h);
	}
	
	protected void onDestroy()   
	{
		// View has no onDestroy callback, so this runs only when a caller invokes it; it does the
		// same work as destroy.
		_proxy.destroy();
	}
	
	public void destroy()   
	{
		// Public way for the owner to release the proxy; same work as onDestroy.
		_proxy.destroy();
	}
	
	/** Gets the thickness of the pointer of the gauge. */
	/** @return The thickness of the pointer. */
	public double getNeedleStrokeThickness()   
	{
		// Returns what the implementation holds, which for thicknesses is the value after unit
		// conversion.
		return (double)gaugeImplementation.getNeedleStrokeThickness();
	}
	
	/** Sets the thickness of the pointer of the gauge. */
	/** @param value The thickness of the pointer of the gauge. */
	public void setNeedleStrokeThickness(double value)   
	{
		// Uses unit code 1, the default shared by all the stroke thickness and needle breadth
		// setters.
		setNeedleStrokeThickness(1, value);
	}
	
	/** Sets the thickness of the pointer of the gauge. */
	/** @param unitsOfMeasure The units of measure of the value. */
	/** @param value The thickness of the pointer of the gauge. */
	public void setNeedleStrokeThickness(int unitsOfMeasure, double value)   
	{
		// Converted with toMarginPixelUnits before it is stored; the unit code itself is not kept,
		// so the getter cannot report it.
		double t2 = APIHelpers.toMarginPixelUnits(unitsOfMeasure, value);
		gaugeImplementation.setNeedleStrokeThickness( t2);
	}
	
	/** Gets the thickness of the scale of the gauge. */
	/** @return The thickness of the scale. */
	public double getScaleStrokeThickness()   
	{
		return (double)gaugeImplementation.getScaleStrokeThickness();
	}
	
	/** Sets the thickness of the scale of the gauge. */
	/** @param value The thickness of the scale of the gauge. */
	public void setScaleStrokeThickness(double value)   
	{
		setScaleStrokeThickness(1, value);
	}
	
	/** Sets the thickness of the scale of the gauge. */
	/** @param unitsOfMeasure The units of measure of the value. */
	/** @param value The thickness of the scale of the gauge. */
	public void setScaleStrokeThickness(int unitsOfMeasure, double value)   
	{
		double t2 = APIHelpers.toMarginPixelUnits(unitsOfMeasure, value);
		gaugeImplementation.setScaleStrokeThickness( t2);
	}
	
	/** Gets the thickness of the ticks of the gauge. */
	/** @return The thickness of the ticks. */
	public double getTickStrokeThickness()   
	{
		return (double)gaugeImplementation.getTickStrokeThickness();
	}
	
	/** Sets the thickness of the ticks of the gauge. */
	/** @param value The thickness of the ticks of the gauge. */
	public void setTickStrokeThickness(double value)   
	{
		setTickStrokeThickness(1, value);
	}
	
	/** Sets the thickness of the ticks of the gauge. */
	/** @param unitsOfMeasure The units of measure of the value. */
	/** @param value The thickness of the ticks of the gauge. */
	public void setTickStrokeThickness(int unitsOfMeasure, double value)   
	{
		double t2 = APIHelpers.toMarginPixelUnits(unitsOfMeasure, value);
		gaugeImplementation.setTickStrokeThickness( t2);
	}
	
	/** Gets the thickness of the minor ticks of the gauge. */
	/** @return The thickness of the minor ticks. */
	public double getMinorTickStrokeThickness()   
	{
		return (double)gaugeImplementation.getMinorTickStrokeThickness();
	}
	
	/** Sets the thickness of the minor ticks of the gauge. */
	/** @param value The thickness of the minor ticks of the gauge. */
	public void setMinorTickStrokeThickness(double value)   
	{
		setMinorTickStrokeThickness(1, value);
	}
	
	/** Sets the thickness of the minor ticks of the gauge. */
	/** @param unitsOfMeasure The units of measure of the value. */
	/** @param value The thickness of the minor ticks of the gauge. */
	public void setMinorTickStrokeThickness(int unitsOfMeasure, double value)   
	{
		double t2 = APIHelpers.toMarginPixelUnits(unitsOfMeasure, value);
		gaugeImplementation.setMinorTickStrokeThickness( t2);
	}
	
	/** Gets the thickness of the backing of the gauge. */
	/** @return The thickness of the backing. */
	public double getBackingStrokeThickness()   
	{
		return (double)gaugeImplementation.getBackingStrokeThickness();
	}
	
	/** Sets the thickness of the backing of the gauge. */
	/** @param value The thickness of the backing of the gauge. */
	public void setBackingStrokeThickness(double value)   
	{
		setBackingStrokeThickness(1, value);
	}
	
	/** Sets the thickness of the backing of the gauge. */
	/** @param unitsOfMeasure The units of measure of the value. */
	/** @param value The thickness of the backing of the gauge. */
	public void setBackingStrokeThickness(int unitsOfMeasure, double value)   
	{
		double t2 = APIHelpers.toMarginPixelUnits(unitsOfMeasure, value);
		gaugeImplementation.setBackingStrokeThickness( t2);
	}
	
	/** Gets the width of the base of the gauge pointer. */
	/** @return The width of the base of the pointer. */
	public double getNeedleBreadth()   
	{
		return (double)gaugeImplementation.getNeedleBreadth();
	}
	
	/** Sets the width of the base of the gauge pointer. */
	/** @param value The width of the base of the pointer. */
	public void setNeedleBreadth(double value)   
	{
		setNeedleBreadth(1, value);
	}
	
	/** Sets the width of the base of the gauge pointer. */
	/** @param unitsOfMeasure The units of measure of the value. */
	/** @param value The width of the base of the pointer. */
	public void setNeedleBreadth(int unitsOfMeasure, double value)   
	{
		double t2 = APIHelpers.toMarginPixelUnits(unitsOfMeasure, value);
		gaugeImplementation.setNeedleBreadth( t2);
	}
	
	//
	// region Label Font
	
	public String getLabelFontFamily()   
	{
		// The font string is read as family, then optionally size, separated by ';', and only the
		// family part is returned. With no font set the family is Verdana. Example: "Arial;14.0"
		// gives Arial.
		String temp = gaugeImplementation.getFont();
		if (temp == null) temp = "Verdana";
		String[] items = temp.split(";");
		return items[0];		
	}
	
	public void setLabelFontFamily(String fontFamily)   
	{
		// Keeps the existing size part if there is one; anything after the second part is dropped.
		// Example: "Verdana;14.0" set to Arial becomes "Arial;14.0"; with no font set the result
		// is the family alone, with no size.
		String temp = gaugeImplementation.getFont();
		if (temp == null) temp = "Verdana";
		String[] items = temp.split(";");
		
		String t2 = fontFamily;
		if (items.length > 1)   
		{
			t2 = t2 + ";" + items[1];
		}
		
		gaugeImplementation.setFont(t2);
	}
	
	public double getLabelTextSize()   
	{
		String temp = gaugeImplementation.getFont();
		// With no font set, the size comes from APIHelpers.get12FontSize instead of being parsed.
		if (temp == null) return APIHelpers.get12FontSize();
		return APIHelpers.getFontSize(temp);
	}
	
	public void setLabelTextSize(double pixelSize)   
	{
		// Defaults to unit code 2, unlike the thickness setters, which default to 1.
		setLabelTextSize(2, pixelSize);
	}
	
	public void setLabelTextSize(int unitsOfMeasure, double pixelSize)   
	{
		// Converted with toPixelUnits, not the margin conversion used for thicknesses.
		double t2 = APIHelpers.toPixelUnits(unitsOfMeasure, pixelSize);
		String temp = gaugeImplementation.getFont();
		
		if (temp == null) temp = "Verdana";
		
		String[] items = temp.split(";");
		
		// Rebuilds the string as family;size, keeping only the family from the old value, or
		// Verdana when none was set. Double.toString always writes a decimal point, so a size of
		// 16 with family Arial becomes "Arial;16.0".
		String t3 = items[0] + ";" + Double.toString(t2);
		gaugeImplementation.setFont(t3);
	}
	
	//
	// region Animation
	
	/** Gets whether the gauge is currently performing an animation. */
	/** @return Will return true if the gauge is currently performing an animation; otherwise, false. */
	public boolean getAnimating()   
	{
		return gaugeImplementation.getAnimating();
	}
	
	// 
	// region Advanced properties
	
	/** Gets the progress of the current transition animation. */
	/** @return The current transition animation progress. */
	public double getTransitionProgress()   
	{
		return (double)gaugeImplementation.getTransitionProgress();
	}
	
	/** Gets the orientation of the scale of the gauge. */
	/** @return The orientation of the scale. */
	public LinearScaleOrientation getOrientation()   
	{
		return gaugeImplementation.getOrientation();
	}
	
	/** Sets the orientation of the scale of the gauge. */
	/** @param value The orientation of the scale of the gauge. */
	public void setOrientation(LinearScaleOrientation value)   
	{
		gaugeImplementation.setOrientation(value);
	}
	
	/** Gets a collection of custom brushes to apply as the gauge ranges are drawn. */
	/** @return The current range brush collection. */
	public BrushPalette getRangeBrushes()   
	{
		// Converted between the public BrushPalette and the implementation's brush collection in
		// each direction.
		return DVAPIConverters.convertBrushCollection(gaugeImplementation.getRangeBrushes());
	}
	
	/** Sets a collection of custom brushes to apply as the gauge ranges are drawn. */
	/** @param value A range brush collection. */
	public void setRangeBrushes(BrushPalette value)   
	{
		gaugeImplementation.setRangeBrushes(DVAPIConverters.convertBrushCollection(value));
	}
	
	/** Gets a collection of custom brushes to apply as the gauge range outlines are drawn. */
	/** @return The current range outline collection */
	public BrushPalette getRangeOutlines()   
	{
		return DVAPIConverters.convertBrushCollection(gaugeImplementation.getRangeOutlines());
	}
	
	/** Sets a collection of custom brushes to apply as the gauge range outlines are drawn. */
	/** @param value A range outline collection. */
	public void setRangeOutlines(BrushPalette value)   
	{
		gaugeImplementation.setRangeOutlines(DVAPIConverters.convertBrushCollection(value));
	}
	
	/** Gets the minimum value of the scale. */
	/** @return The minimum value of the scale. */
	public double getMinimumValue()   
	{
		return (double)gaugeImplementation.getMinimumValue();
	}
	
	/** Sets the minimum value of the scale. */
	/** @param value The minimum value of the scale. */
	public void setMinimumValue(double value)   
	{
		// Passed straight through without unit conversion, unlike the thickness setters; the same
		// holds for the extent, width, interval and count setters below.
		gaugeImplementation.setMinimumValue(value);
	}
	
	/** Gets the actual minimum value of the scale. */
	/** @return The actual minimum value of the scale. */
	public double getActualMinimumValue()   
	{
		return (double)gaugeImplementation.getActualMinimumValue();
	}
	
	/** Gets the maximum value of the scale. */
	/** @return The maximum value of the scale. */
	public double getMaximumValue()   
	{
		return (double)gaugeImplementation.getMaximumValue();
	}
	
	/** Sets the maximum value of the scale. */
	/** @param value The maximum value of the scale. */
	public void setMaximumValue(double value)   
	{
		gaugeImplementation.setMaximumValue(value);
	}
	
	/** Gets the actual maximum value of the scale. */
	/** @return The actual maximum value of the scale. */
	public double getActualMaximumValue()   
	{
		return (double)gaugeImplementation.getActualMaximumValue();
	}
	
	/** Gets the current reading of the gauge. */
	/** @return The current reading of the gauge. */
	public double getValue()   
	{
		return (double)gaugeImplementation.getValue();
	}
	
	/** Sets the current reading of the gauge. */
	/** @param value The current reading of the gauge. */
	public void setValue(double value)   
	{
		gaugeImplementation.setValue(value);
	}
	
	/** Gets the appearance of the gauge pointer. */
	/** @return The appearance of the gauge pointer. */
	public LinearGraphNeedleShape getNeedleShape()   
	{
		return gaugeImplementation.getNeedleShape();
	}
	
	/** Sets the appearance of the gauge pointer. */
	/** @param value The appearance of the gauge pointer. */
	public void setNeedleShape(LinearGraphNeedleShape value)   
	{
		gaugeImplementation.setNeedleShape(value);
	}
	
	/** Gets the name used to identify the gauge on the scene. */
	/** @return A name used to identify the gauge. */
	public String getNeedleName()   
	{
		return gaugeImplementation.getNeedleName();
	}
	
	/** Sets the name used to identify the gauge on the scene. */
	/** @param value A name used to identify the gauge. */
	public void setNeedleName(String value)   
	{
		gaugeImplementation.setNeedleName(value);
	}
	
	/** When getting, gets the innermost extent of the range of the gauge scale as a fraction of the total radius. When setting, sets the innermost extent of the range on the gauge scale. */
	/** @return The inner extent of the range. */
	public double getRangeInnerExtent()   
	{
		return (double)gaugeImplementation.getRangeInnerExtent();
	}
	
	/** Sets the innermost extent of the range on the gauge scale. */
	/** @param value The inner extent of the range. */
	public void setRangeInnerExtent(double value)   
	{
		gaugeImplementation.setRangeInnerExtent(value);
	}
	
	/** Gets the innermost extent of the gauge scale as a fraction of the total radius. */
	/** @return The inner extent of the scale. */
	public double getScaleInnerExtent()   
	{
		return (double)gaugeImplementation.getScaleInnerExtent();
	}
	
	/** Sets the innermost extent of the gauge scale. */
	/** @param value The inner extent of the scale. */
	public void setScaleInnerExtent(double value)   
	{
		gaugeImplementation.setScaleInnerExtent(value);
	}
	
	/** Gets the outermost extent of the range of the gauge scale as a fraction of the total radius. */
	/** @return The outer extent of the range. */
	public double getRangeOuterExtent()   
	{
		return (double)gaugeImplementation.getRangeOuterExtent();
	}
	
	/** Sets the outermost extent of the range on the gauge scale. */
	/** @param value The outer extent of the range. */
	public void setRangeOuterExtent(double value)   
	{
		gaugeImplementation.setRangeOuterExtent(value);
	}
	
	/** Gets the outermost extent of the gauge scale as a fraction of the total radius. */
	/** @return The outer extent of the scale. */
	public double getScaleOuterExtent()   
	{
		return (double)gaugeImplementation.getScaleOuterExtent();
	}
	
	/** Sets the outermost extent of the gauge scale. */
	/** @param value The outermost extent of the scale. */
	public void setScaleOuterExtent(double value)   
	{
		gaugeImplementation.setScaleOuterExtent(value);
	}
	
	/** Gets the innermost extent of the gauge pointer as a fraction of the total radius. */
	/** @return The inner extent of the pointer. */
	public double getNeedleInnerExtent()   
	{
		return (double)gaugeImplementation.getNeedleInnerExtent();
	}
	
	/** Sets the innermost extent of the gauge pointer. */
	/** @param value The inner extent of the pointer. */
	public void setNeedleInnerExtent(double value)   
	{
		gaugeImplementation.setNeedleInnerExtent(value);
	}
	
	/** Gets the outermost extent of the gauge pointer as a fraction of the total radius. */
	/** @return The outer extent of the pointer. */
	public double getNeedleOuterExtent()   
	{
		return (double)gaugeImplementation.getNeedleOuterExtent();
	}
	
	/** Sets the outermost extent of the gauge pointer. */
	/** @param value The outer extent of the pointer. */
	public void setNeedleOuterExtent(double value)   
	{
		gaugeImplementation.setNeedleOuterExtent(value);
	}
	
	/** Gets the width of the pointer inner base as a fraction of the total width of the gauge. */
	/** @return The width of the pointer inner base. */
	public double getNeedleInnerBaseWidth()   
	{
		return (double)gaugeImplementation.getNeedleInnerBaseWidth();
	}
	
	/** Sets the width of the pointer inner base. */
	/** @param value The width of the pointer inner base. */
	public void setNeedleInnerBaseWidth(double value)   
	{
		gaugeImplementation.setNeedleInnerBaseWidth(value);
	}
	
	/** Gets the width of the pointer outer base as a fraction of the total width of the gauge. */
	/** @return The width of the pointer outer base. */
	public double getNeedleOuterBaseWidth()   
	{
		return (double)gaugeImplementation.getNeedleOuterBaseWidth();
	}
	
	/** Sets the width of the pointer outer base. */
	/** @param value The width of the pointer outer base. */
	public void setNeedleOuterBaseWidth(double value)   
	{
		gaugeImplementation.setNeedleOuterBaseWidth(value);
	}
	
	/** Gets the width of the pointer inner point as a fraction of the total width of the gauge. */
	/** @return The width of the pointer inner point. */
	public double getNeedleInnerPointWidth()   
	{
		return (double)gaugeImplementation.getNeedleInnerPointWidth();
	}
	
	/** Sets the width of the pointer inner point. */
	/** @param value The width of the pointer inner point. */
	public void setNeedleInnerPointWidth(double value)   
	{
		gaugeImplementation.setNeedleInnerPointWidth(value);
	}
	
	/** Gets the width of the pointer outer point as a fraction of the total width of the gauge. */
	/** @return The width of the pointer outer point. */
	public double getNeedleOuterPointWidth()   
	{
		return (double)gaugeImplementation.getNeedleOuterPointWidth();
	}
	
	/** Sets the width of the pointer outer point. */
	/** @param value The width of the pointer outer point. */
	public void setNeedleOuterPointWidth(double value)   
	{
		gaugeImplementation.setNeedleOuterPointWidth(value);
	}
	
	/** Gets the innermost distance from the edge of the pointer inner point as a fraction of the total radius. */
	/** @return The inner point extent of the pointer. */
	public double getNeedleInnerPointExtent()   
	{
		return (double)gaugeImplementation.getNeedleInnerPointExtent();
	}
	
	/** Sets the innermost distance from the edge of the pointer inner point as a fraction of the total radius. */
	/** @param value The inner point extent of the pointer. */
	public void setNeedleInnerPointExtent(double value)   
	{
		gaugeImplementation.setNeedleInnerPointExtent(value);
	}
	
	/** Gets the outermost distance from the edge of the pointer outer point as a fraction of the total radius. */
	/** @return The outer point extent of the pointer. */
	public double getNeedleOuterPointExtent()   
	{
		return (double)gaugeImplementation.getNeedleOuterPointExtent();
	}
	
	/** Sets the outermost distance from the edge of the pointer outer point as a fraction of the total radius. */
	/** @param value The outer point extent of the pointer. */
	public void setNeedleOuterPointExtent(double value)   
	{
		gaugeImplementation.setNeedleOuterPointExtent(value);
	}
	
	/** Gets desired the interval between gauge ticks (the raw numerical interval between each tick). */
	/** @return The interval between ticks. */
	public double getInterval()   
	{
		return (double)gaugeImplementation.getInterval();
	}
	
	/** Sets the interval between gauge ticks (the raw numerical interval between each tick). */
	/** @param value The interval between ticks. */
	public void setInterval(double value)   
	{
		gaugeImplementation.setInterval(value);
	}
	
	/** Gets desired distance between the gauge scale start and the first gauge tick. */
	/** @return The distance between the start of the scale and the first gauge tick. */
	public double getTicksPostInitial()   
	{
		return (double)gaugeImplementation.getTicksPostInitial();
	}
	
	/** Sets the distance between the gauge scale start and the first gauge tick. */
	/** @param value The distance between the start of the scale and the first gauge tick. */
	public void setTicksPostInitial(double value)   
	{
		gaugeImplementation.setTicksPostInitial(value);
	}
	
	/** Gets desired distance between the gauge scale terminal and the last gauge tick. */
	/** @return The distance between the end of the scale and the last gauge tick. */
	public double getTicksPreTerminal()   
	{
		return (double)gaugeImplementation.getTicksPreTerminal();
	}
	
	/** Sets the distance between the gauge scale terminal and the last gauge tick. */
	/** @param value The distance between the end of the scale and the last gauge tick. */
	public void setTicksPreTerminal(double value)   
	{
		gaugeImplementation.setTicksPreTerminal(value);
	}
	
	/** Gets desired interval between gauge labels (the number of labels to hide between each displayed label). */
	/** @return The interval between labels. */
	public double getLabelInterval()   
	{
		return (double)gaugeImplementation.getLabelInterval();
	}
	
	/** Sets the interval between gauge labels (the number of labels to hide between each displayed label). */
	/** @param value The interval between labels. */
	public void setLabelInterval(double value)   
	{
		gaugeImplementation.setLabelInterval(value);
	}
	
	/** Gets the distance of the gauge labels from the gauge ticks as a fraction of the total radius. */
	/** @return The extent of the labels. */
	public double getLabelExtent()   
	{
		return (double)gaugeImplementation.getLabelExtent();
	}
	
	/** Sets the distance of the gauge labels from the gauge ticks as a fraction of the total radius. */
	/** @param value The extent of the labels. */
	public void setLabelExtent(double value)   
	{
		gaugeImplementation.setLabelExtent(value);
	}
	
	/** Gets desired distance between the gauge scale start and the first gauge label. */
	/** @return The distance between the scale start and the first gauge label. */
	public double getLabelsPostInitial()   
	{
		return (double)gaugeImplementation.getLabelsPostInitial();
	}
	
	/** Sets the distance between the gauge scale start and the first gauge label. */
	/** @param value The distance between the start of the scale and the first gauge label. */
	public void setLabelsPostInitial(double value)   
	{
		gaugeImplementation.setLabelsPostInitial(value);
	}
	
	/** Gets desired distance between the gauge scale terminal and the last gauge label. */
	/** @return The distance between the scale end and the last gauge label. */
	public double getLabelsPreTerminal()   
	{
		return (double)gaugeImplementation.getLabelsPreTerminal();
	}
	
	/** Sets the distance between the gauge scale terminal and the last gauge label. */
	/** @param value The distance between the scale end and the last gauge label. */
	public void setLabelsPreTerminal(double value)   
	{
		gaugeImplementation.setLabelsPreTerminal(value);
	}
	
	/** Gets the number of minor ticks between major ticks. */
	/** @return The number of minor ticks between major ticks. */
	public double getMinorTickCount()   
	{
		return (double)gaugeImplementation.getMinorTickCount();
	}
	
	/** Sets the number of minor ticks between major ticks. */
	/** @param value The number of minor ticks between major ticks. */
	public void setMinorTickCount(double value)   
	{
		gaugeImplementation.setMinorTickCount(value);
	}
	
	/** Gets the innermost extent of the ticks of the gauge scale as a fraction of the total radius. */
	/** @return The inner extent of the tick. */
	public double getTickStartExtent()   
	{
		return (double)gaugeImplementation.getTickStartExtent();
	}
	
	/** Sets the innermost extent of the ticks of the gauge scale. */
	/** @param value The inner extent of the tick. */
	public void setTickStartExtent(double value)   
	{
		gaugeImplementation.setTickStartExtent(value);
	}
	
	/** Gets the outermost extent of the ticks of the gauge scale as a fraction of the total radius. */
	/** @return The outer extent of the tick. */
	public double getTickEndExtent()   
	{
		return (double)gaugeImplementation.getTickEndExtent();
	}
	
	/** Sets the outermost extent of the ticks of the gauge scale. */
	/** @param value The outer extent of the tick. */
	public void setTickEndExtent(double value)   
	{
		gaugeImplementation.setTickEndExtent(value);
	}
	
	/** Gets the brush used to paint the ticks of the gauge scale. */
	/** @return The brush used to paint the tick. */
	public com.lorvotor.graphics.Brush getTickBrush()   
	{
		// Brushes pass through APIConverters in both directions, so callers only ever see the
		// public Brush type.
		return APIConverters.convertBrush(gaugeImplementation.getTickBrush());
	}
	
	/** Sets the brush used to paint the ticks of the gauge scale. */
	/** @param value The brush used to paint the tick. */
	public void setTickBrush(com.lorvotor.graphics.Brush value)   
	{
		gaugeImplementation.setTickBrush(APIConverters.convertBrush(value));
	}
	
	/** Gets the brush to apply to the text of the gauge labels. */
	/** @return The brush applied to the text. */
	public com.lorvotor.graphics.Brush getFontBrush()   
	{
		return APIConverters.convertBrush(gaugeImplementation.getFontBrush());
	}
	
	/** Sets the brush to apply to the text of the gauge labels. */
	/** @param value The brush applied to the text. */
	public void setFontBrush(com.lorvotor.graphics.Brush value)   
	{
		gaugeImplementation.setFontBrush(APIConverters.convertBrush(value));
	}
	
	/** Gets the brush used to paint the pointer of the gauge. */
	/** @return The brush used to paint the pointer. */
	public com.lorvotor.graphics.Brush getNeedleBrush()   
	{
		return APIConverters.convertBrush(gaugeImplementation.getNeedleBrush());
	}
	
	/** Sets the brush used to paint the pointer of the gauge. */
	/** @param value The brush used to paint the pointer. */
	public void setNeedleBrush(com.lorvotor.graphics.Brush value)   
	{
		gaugeImplementation.setNeedleBrush(APIConverters.convertBrush(value));
	}
	
	/** Gets the brush used to paint the outline of the pointer of the gauge. */
	/** @return The brush applied to the pointer. */
	public com.lorvotor.graphics.Brush getNeedleOutline()   
	{
		return APIConverters.convertBrush(gaugeImplementation.getNeedleOutline());
	}
	
	/** Sets the brush used to paint the outline of the pointer of the gauge. */
	/** @param value The brush applied to the pointer. */
	public void setNeedleOutline(com.lorvotor.graphics.Brush value)   
	{
		gaugeImplementation.setNeedleOutline(APIConverters.convertBrush(value));
	}
	
	/** When getting, returns the minor tick start extent as a normal value as a portion of the distance between the ticks of the Scale. */
	/** @return The minor tick start extent. */
	public double getMinorTickStartExtent()   
	{
		return (double)gaugeImplementation.getMinorTickStartExtent();
	}
	
	/** When setting, sets the minor tick start extent to a normal value as a portion of the distance between ticks on the Scale. */
	/** @param value The minor tick start extent. */
	public void setMinorTickStartExtent(double value)   
	{
		gaugeImplementation.setMinorTickStartExtent(value);
	}
	
	/** When getting, returns the minor tick end extent as a normal value as a portion of the distance between the ticks of the Scale. */
	/** @return The minor tick end extent. */
	public double getMinorTickEndExtent()   
	{
		return (double)gaugeImplementation.getMinorTickEndExtent();
	}
	
	/** When setting, sets the minor tick end extent to a normal value as a portion of the distance between ticks on the Scale. */
	/** @param value The minor tick end extent. */
	public void setMinorTickEndExtent(double value)   
	{
		gaugeImplementation.setMinorTickEndExtent(value);
	}
	
	/** Gets the brush used to paint the minor ticks of the gauge scale. */
	/** @return The brush used to paint the tick. */
	public com.lorvotor.graphics.Brush getMinorTickBrush()   
	{
		return APIConverters.convertBrush(gaugeImplementation.getMinorTickBrush());
	}
	
	/** Sets the brush used to paint the minor ticks of the gauge scale. */
	/** @param value The brush used to paint the tick. */
	public void setMinorTickBrush(com.lorvotor.graphics.Brush value)   
	{
		gaugeImplementation.setMinorTickBrush(APIConverters.convertBrush(value));
	}
	
	/** When getting, gets whether the scale reverses its direction. When setting, will reverse the scale direction of the gauge when true; otherwise, false. */
	/** @return Returns true if the gauge has a reversed scale; otherwise, false. */
	public boolean getIsScaleInverted()   
	{
		return gaugeImplementation.getIsScaleInverted();
	}
	
	/** Sets whether the gauge reverses the scale direction of the gauge. */
	/** @param value Set to true to reverse the gauge scale direction; otherwise, false. */
	public void setIsScaleInverted(boolean value)   
	{
		gaugeImplementation.setIsScaleInverted(value);
	}
	
	/** Gets the brush used to paint the backing of the gauge. */
	/** @return The brush used to paint the backing. */
	public com.lorvotor.graphics.Brush getBackingBrush()   
	{
		return APIConverters.convertBrush(gaugeImplementation.getBackingBrush());
	}
	
	/** Sets the brush used to paint the backing of the gauge. */
	/** @param value The brush used to paint the backing. */
	public void setBackingBrush(com.lorvotor.graphics.Brush value)   
	{
		gaugeImplementation.setBackingBrush(APIConverters.convertBrush(value));
	}
	
	/** Gets the brush used to paint the outline of the backing of the gauge. */
	/** @return The brush applied to the backing. */
	public com.lorvotor.graphics.Brush getBackingOutline()   
	{
		return APIConverters.convertBrush(gaugeImplementation.getBackingOutline());
	}
	
	/** Sets the brush used to paint the outline of the backing of the gauge. */
	/** @param value The brush applied to the backing. */
	public void setBackingOutline(com.lorvotor.graphics.Brush value)   
	{
		gaugeImplementation.setBackingOutline(APIConverters.convertBrush(value));
	}
	
	/** When getting, gets the current inner extent of the gauge backing as a fraction of the total radius. When setting, sets the inner extent of the gauge backing. */
	/** @return The current inner extent of the backing. */
	public double getBackingInnerExtent()   
	{
		return (double)gaugeImplementation.getBackingInnerExtent();
	}
	
	/** Sets the inner extent of the gauge backing. */
	/** @param value The new inner extent of the backing. */
	public void setBackingInnerExtent(double value)   
	{
		gaugeImplementation.setBackingInnerExtent(value);
	}
	
	/** When getting, gets the current outer extent of the gauge backing as a fraction of the total radius. When setting, sets the outer extent of the gauge backing. */
	/** @return The current outer extent of the backing. */
	public double getBackingOuterExtent()   
	{
		return (double)gaugeImplementation.getBackingOuterExtent();
	}
	
	/** Sets the outer extent of the gauge backing. */
	/** @param value The new outer extent of the backing. */
	public void setBackingOuterExtent(double value)   
	{
		gaugeImplementation.setBackingOuterExtent(value);
	}
	
	/** When getting, gets the start extent of the gauge scale tick as a normal value as a portion of the distance between the ticks of the scale. When setting, sets the start extent of the gauge scale. */
	/** @return The scale start extent. */
	public double getScaleStartExtent()   
	{
		return (double)gaugeImplementation.getScaleStartExtent();
	}
	
	/** Sets the start extent of the gauge scale. */
	/** @param value The scale start extent. */
	public void setScaleStartExtent(double value)   
	{
		gaugeImplementation.setScaleStartExtent(value);
	}
	
	/** When getting, gets the end extent of the gauge scale tick as a normal value as a portion of the distance between the ticks of the scale. When setting, sets the end extent of the gauge scale. */
	/** @return The scale end extent. */
	public double getScaleEndExtent()   
	{
		return (double)gaugeImplementation.getScaleEndExtent();
	}
	
	/** Sets the end extent of the gauge scale. */
	/** @param value The scale end extent. */
	public void setScaleEndExtent(double value)   
	{
		gaugeImplementation.setScaleEndExtent(value);
	}
	
	/** Gets the brush used to paint the scale of the gauge. */
	/** @return The brush used to paint the scale. */
	public com.lorvotor.graphics.Brush getScaleBrush()   
	{
		return APIConverters.convertBrush(gaugeImplementation.getScaleBrush());
	}
	
	/** Sets the brush used to paint the scale of the gauge. */
	/** @param value The brush used to paint the scale. */
	public void setScaleBrush(com.lorvotor.graphics.Brush value)   
	{
		gaugeImplementation.setScaleBrush(APIConverters.convertBrush(value));
	}
	
	/** Gets the brush used to paint the outline of the scale of the gauge. */
	/** @return The brush applied to the scale outline. */
	public com.lorvotor.graphics.Brush getScaleOutline()   
	{
		return APIConverters.convertBrush(gaugeImplementation.getScaleOutline());
	}
	
	/** Sets the brush used to paint the outline of the scale of the gauge. */
	/** @param value The brush applied to the scale outline. */
	public void setScaleOutline(com.lorvotor.graphics.Brush value)   
	{
		gaugeImplementation.setScaleOutline(APIConverters.convertBrush(value));
	}
	
	/** Gets the number of milliseconds it takes for the transition animation to complete. */
	/** @return The animation duration. */
	public int getTransitionDuration()   
	{
		return gaugeImplementation.getTransitionDuration();
	}
	
	/** Sets the number of milliseconds it takes for the transition animation to complete. */
	/** @param value The animation duration. */
	public void setTransitionDuration(int value)   
	{
		gaugeImplementation.setTransitionDuration(value);
	}
	
	/** Gets or sets the number of milliseconds to wait before the tooltip is shown. */
	/** @return The number of milliseconds to wait before the tooltip is shown. */
	public int getShowToolTipTimeout()   
	{
		return gaugeImplementation.getShowToolTipTimeout();
	}
	
	/** Gets or sets the number of milliseconds to wait before the tooltip is shown. */
	/** @param value The number of milliseconds to wait before the tooltip is shown. */
	public void setShowToolTipTimeout(int value)   
	{
		gaugeImplementation.setShowToolTipTimeout(value);
	}
	
	/** Gets or sets whether to display a tooltip. */
	/** @return Whether to show a tooltip or not. */
	public boolean getShowToolTip()   
	{
		return gaugeImplementation.getShowToolTip();
	}
	
	/** Gets or sets whether to display a tooltip. */
	/** @param value Whether to display a tooltip. */
	public void setShowToolTip(boolean value)   
	{
		gaugeImplementation.setShowToolTip(value);
	}
	
	//
	// region Control Methods
	
	/** For a given point on the gauge, returns the value at the point. */
	/** @param point The point to convert into a value. */
	/** @return The value at the point. */
	public double getValueForPoint(com.lorvotor.graphics.Point point)   
	{
		// The point is converted to the implementation's point type before the lookup.
		return gaugeImplementation.getValueForPoint(APIConverters.convertPoint(point));
	}
	
	/** Returns whether a point is within the bounds of the gauge pointer. */
	/** @param point The point to check. */
	/** @return True if the point is within the needle of the gauge; otherwise, false. */
	public boolean needleContainsPoint(com.lorvotor.graphics.Point point)   
	{
		return gaugeImplementation.needleContainsPoint(APIConverters.convertPoint(point));
	}
	
	/** Returns the gauge component-specific visual data needed to render the gauge. */
	/** @return the LinearGaugeVisualData which represents visual data needed to render the gauge. */
	public LinearGaugeVisualData exportVisualData()   
	{
		return gaugeImplementation.exportVisualData();
	}
	
	/** Provides the implementing component with a valid container to allow for measurements, etc. to be performed. */
	/** @param container The container which will be used during rendering. */
	public void provideContainer(Object container)   
	{
		// The constructor already gives the implementation this view's proxy; this passes whatever
		// container the caller provides straight through.
		gaugeImplementation.provideContainer(container);
	}
	
	/** Notifies the implementing component that the container's size has changed. */
	public void containerResized()   
	{
		// Forwarded directly; this view itself reports size changes through onSizeChanged, not
		// through this method.
		gaugeImplementation.containerResized();
	}
	
	/** Notifies the implementing component that the associated style has been updated. */
	public void styleUpdated()   
	{
		gaugeImplementation.styleUpdated();
	}
	
	/** Notifies the implementing component that the caller is about to put the component into non-use. */
	public void flush()   
	{
		gaugeImplementation.flush();
	}
}
