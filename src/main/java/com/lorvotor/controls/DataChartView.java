/*
 * Android chart view that fronts a XamDataChartImplementation. Axes are kept twice: as public Axis
 * objects in _axes, and as their AxisImplementation counterparts in the implementation's axes
 * collection. Each axis mutator edits both at the same index so the two stay in step, while
 * counting and indexed reads use only _axes. The legend is stored on the implementation side and
 * mapped back to the public view through its external object. The remaining accessors forward to
 * the implementation, converting brush collections through DVAPIConverters and single brushes
 * through APIConverters in both directions.
 */
package com.lorvotor.controls;

import android.content.Context;

import com.lorvotor.graphics.BrushPalette;

import java.util.List;

public class DataChartView extends SeriesViewerBaseView
{
    /**
     * This is the same object that is passed to super, held here with its concrete type so the
     * chart-specific members can be reached.
     */
    private XamDataChartImplementation __XamDataChartImplementation;
    
    public DataChartView(Context context)
    {
        // Builds a fresh implementation for each view, so views created this way do not share
        // chart state.
        this(context, new XamDataChartImplementation());
    }
    
    /**
     * Hands the implementation to the base view first and then keeps a typed reference; both refer
     * to the same instance.
     */
    DataChartView(Context context, XamDataChartImplementation implementation)
    {
        super(context, implementation);
        __XamDataChartImplementation = implementation;
    }

    /**
     * Appends to _axes first, then appends the axis's implementation to the implementation's axes,
     * keeping both lists the same length and order; getImplementation must return an
     * AxisImplementation or the cast throws.
     */
    public void addAxis(Axis value)
    {
        _axes.add(value);
        AxisImplementation implementationValue = (AxisImplementation)value.getImplementation();
        ((XamDataChartImplementation) __XamDataChartImplementation ).getAxes().add(implementationValue);
    }

    public void removeAxis(Axis value)
    {
        // List.remove(Object) drops only the first equal entry, so an axis added twice needs two
        // calls; the implementation side is then asked to remove that axis's own implementation.
        _axes.remove(value);
        AxisImplementation implementationValue = (AxisImplementation)value.getImplementation();
        ((XamDataChartImplementation) __XamDataChartImplementation ).getAxes().remove(implementationValue);
    }

    public void insertAxis(int index, Axis value)
    {
        // The index must lie between 0 and getAxisCount(). A bad index makes ArrayList.add throw
        // before the implementation is touched. A good one inserts at the same slot on both sides:
        // index 0 with axes [x, y] gives [value, x, y] in each.
        _axes.add(index, value);
        AxisImplementation implementationValue = (AxisImplementation)value.getImplementation();
        ((XamDataChartImplementation) __XamDataChartImplementation ).getAxes().insert(index, implementationValue);
    }

    public int getAxisCount()
    {
        // Read from _axes only; this matches the implementation's count as long as axes change
        // only through these methods.
        return _axes.size();
    }

    public Axis getAxisAt(int index)
    {
        // Indexed like _axes, so the same index addresses the matching axis in the
        // implementation's collection.
        return _axes.get(index);
    }

    public void clearAxes()
    {
        // Empties both lists, so the parallel indexes start over from zero.
        _axes.clear();
        ((XamDataChartImplementation) __XamDataChartImplementation ).getAxes().clear();
    }

    public void removeAxisAt(int index)
    {
        // ArrayList.remove(int) throws on an out-of-range index before removeAt runs, so a bad
        // index leaves both lists untouched.
        _axes.remove(index);
        ((XamDataChartImplementation) __XamDataChartImplementation ).getAxes().removeAt(index);
    }

    public LegendViewBase getLegend()
    {
        // The implementation stores a LegendBaseImplementation, whose external object is cast back
        // to the public LegendViewBase.
        LegendBaseImplementation implementationValue = (LegendBaseImplementation)((XamDataChartImplementation) __XamDataChartImplementation ).getLegend();
        if(implementationValue == null)
            return null;
        else
            return (LegendViewBase)implementationValue.getExternalObject();
    }

    public void setLegend(LegendViewBase value)
    {
        // Null clears the legend on the implementation; otherwise the view's implementation object
        // is stored, not the view itself.
        if(value == null)
        {
            ((XamDataChartImplementation) __XamDataChartImplementation ).setLegend(null);
            return;
        } else
        {
            LegendBaseImplementation implementationValue = (LegendBaseImplementation)value.getImplementation();
            ((XamDataChartImplementation) __XamDataChartImplementation ).setLegend(implementationValue);
            return;
        }
    }

    public boolean getIsSquare()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).getIsSquare();
    }

    public void setIsSquare(boolean value)
    {
        ((XamDataChartImplementation) __XamDataChartImplementation ).setIsSquare( value);
    }

    public double getWindowScaleHorizontal()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).getWindowScaleHorizontal();
    }

    public void setWindowScaleHorizontal(double value)
    {
        ((XamDataChartImplementation) __XamDataChartImplementation ).setWindowScaleHorizontal( value);
    }

    public double getWindowScaleVertical()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).getWindowScaleVertical();
    }

    public void setWindowScaleVertical(double value)
    {
        ((XamDataChartImplementation) __XamDataChartImplementation ).setWindowScaleVertical( value);
    }

    public double getActualWindowScaleHorizontal()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).getActualWindowScaleHorizontal();
    }

    public double getActualWindowScaleVertical()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).getActualWindowScaleVertical();
    }

    public boolean getHorizontalZoomable()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).getHorizontalZoomable();
    }

    public void setHorizontalZoomable(boolean value)
    {
        ((XamDataChartImplementation) __XamDataChartImplementation ).setHorizontalZoomable( value);
    }

    public boolean getVerticalZoomable()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).getVerticalZoomable();
    }

    public void setVerticalZoomable(boolean value)
    {
        ((XamDataChartImplementation) __XamDataChartImplementation ).setVerticalZoomable( value);
    }

    public com.lorvotor.controls.GridMode getGridMode()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).getGridMode();
    }

    public void setGridMode(com.lorvotor.controls.GridMode value)
    {
        ((XamDataChartImplementation) __XamDataChartImplementation ).setGridMode( value);
    }

    public boolean getAlignsGridLinesToPixels()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).getAlignsGridLinesToPixels();
    }

    public void setAlignsGridLinesToPixels(boolean value)
    {
        ((XamDataChartImplementation) __XamDataChartImplementation ).setAlignsGridLinesToPixels( value);
    }

    public BrushPalette getBrushes()
    {
        // Converts the implementation's BrushCollection on every call; no palette is cached in
        // this view.
        BrushCollection implementationValue = ((XamDataChartImplementation) __XamDataChartImplementation ).getBrushes();
        return DVAPIConverters.convertBrushCollection(implementationValue);
    }

    public void setBrushes(BrushPalette value)
    {
        // The implementation is given the converted BrushCollection, not the palette itself.
        BrushCollection implementationValue = DVAPIConverters.convertBrushCollection(value);
        ((XamDataChartImplementation) __XamDataChartImplementation ).setBrushes( implementationValue);
    }

    public BrushPalette getMarkerBrushes()
    {
        BrushCollection implementationValue = ((XamDataChartImplementation) __XamDataChartImplementation ).getMarkerBrushes();
        return DVAPIConverters.convertBrushCollection(implementationValue);
    }

    public void setMarkerBrushes(BrushPalette value)
    {
        BrushCollection implementationValue = DVAPIConverters.convertBrushCollection(value);
        ((XamDataChartImplementation) __XamDataChartImplementation ).setMarkerBrushes( implementationValue);
    }

    public BrushPalette getOutlines()
    {
        BrushCollection implementationValue = ((XamDataChartImplementation) __XamDataChartImplementation ).getOutlines();
        return DVAPIConverters.convertBrushCollection(implementationValue);
    }

    public void setOutlines(BrushPalette value)
    {
        BrushCollection implementationValue = DVAPIConverters.convertBrushCollection(value);
        ((XamDataChartImplementation) __XamDataChartImplementation ).setOutlines( implementationValue);
    }

    public BrushPalette getMarkerOutlines()
    {
        BrushCollection implementationValue = ((XamDataChartImplementation) __XamDataChartImplementation ).getMarkerOutlines();
        return DVAPIConverters.convertBrushCollection(implementationValue);
    }

    public void setMarkerOutlines(BrushPalette value)
    {
        BrushCollection implementationValue = DVAPIConverters.convertBrushCollection(value);
        ((XamDataChartImplementation) __XamDataChartImplementation ).setMarkerOutlines( implementationValue);
    }

    public com.lorvotor.graphics.Brush getDefaultAxisStroke()
    {
        // Brush here is the unimported same-package type, which APIConverters turns into the
        // com.lorvotor.graphics.Brush that callers see.
        Brush implementationValue = ((XamDataChartImplementation) __XamDataChartImplementation ).getDefaultAxisStroke();
        return APIConverters.convertBrush(implementationValue);
    }

    public void setDefaultAxisStroke(com.lorvotor.graphics.Brush value)
    {
        // Conversion runs in the opposite direction from the getter, from the graphics Brush to
        // this package's Brush.
        Brush implementationValue = APIConverters.convertBrush(value);
        ((XamDataChartImplementation) __XamDataChartImplementation ).setDefaultAxisStroke( implementationValue);
    }

    public com.lorvotor.graphics.Brush getDefaultAxisMajorStroke()
    {
        Brush implementationValue = ((XamDataChartImplementation) __XamDataChartImplementation ).getDefaultAxisMajorStroke();
        return APIConverters.convertBrush(implementationValue);
    }

    public void setDefaultAxisMajorStroke(com.lorvotor.graphics.Brush value)
    {
        Brush implementationValue = APIConverters.convertBrush(value);
        ((XamDataChartImplementation) __XamDataChartImplementation ).setDefaultAxisMajorStroke( implementationValue);
    }

    public com.lorvotor.graphics.Brush getDefaultAxisMinorStroke()
    {
        Brush implementationValue = ((XamDataChartImplementation) __XamDataChartImplementation ).getDefaultAxisMinorStroke();
        return APIConverters.convertBrush(implementationValue);
    }

    public void setDefaultAxisMinorStroke(com.lorvotor.graphics.Brush value)
    {
        Brush implementationValue = APIConverters.convertBrush(value);
        ((XamDataChartImplementation) __XamDataChartImplementation ).setDefaultAxisMinorStroke( implementationValue);
    }

    public double fetchActualWindowScaleHorizontal()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).fetchActualWindowScaleHorizontal();
    }

    public double fetchActualWindowScaleVertical()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).fetchActualWindowScaleVertical();
    }

    public boolean isZoomingHorizontallyEnabled()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).isZoomingHorizontallyEnabled();
    }

    public boolean isZoomingVerticallyEnabled()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).isZoomingVerticallyEnabled();
    }

    /**
     * No state in this view changes; only the implementation is notified.
     */
    public void styleUpdated()
    {
        ((XamDataChartImplementation) __XamDataChartImplementation ).styleUpdated();
    }

    public boolean shouldAddAutoMargins()
    {
        return ((XamDataChartImplementation) __XamDataChartImplementation ).shouldAddAutoMargins();
    }

    public com.lorvotor.graphics.Brush getMarkerBrushByIndex(int index)
    {
        // The index goes straight to the implementation, which picks the marker brush; only the
        // result is converted to the graphics Brush.
        Brush implementationValue = ((XamDataChartImplementation) __XamDataChartImplementation ).getMarkerBrushByIndex(index);
        return APIConverters.convertBrush(implementationValue);
    }

    public com.lorvotor.graphics.Brush getMarkerOutlineByIndex(int index)
    {
        Brush implementationValue = ((XamDataChartImplementation) __XamDataChartImplementation ).getMarkerOutlineByIndex(index);
        return APIConverters.convertBrush(implementationValue);
    }

    /**
     * Public-side axis list, paired index by index with the implementation's axes collection by
     * the axis methods above.
     */
    private List<Axis> _axes = new java.util.ArrayList<Axis>();
    public ChartVisualData exportVisualData()
    {
        // Returned exactly as the implementation produces it, with no conversion.
        return ((XamDataChartImplementation) __XamDataChartImplementation ).exportVisualData();
    }
}
