/*
 * Picks a palette brush for a value index either by cycling through the palette or by
 * interpolating across it, chosen by a registered dependency property whose default is SELECT.
 * Changing that property raises a property-changed notification carrying its old and new values.
 */
package com.lorvotor.controls;

/** @exclude */ 
class CustomPaletteBrushScaleImplementation extends BrushScaleImplementation
{
    public CustomPaletteBrushScaleImplementation()
    {
    }

    public final static String BrushSelectionModePropertyName = "BrushSelectionMode";
    public static DependencyProperty brushSelectionModeProperty = DependencyProperty.register(BrushSelectionModePropertyName, BrushSelectionMode.class, CustomPaletteBrushScaleImplementation.class, new PropertyMetadata(BrushSelectionMode.SELECT, new PropertyChangedCallback() { public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) { ((CustomPaletteBrushScaleImplementation)Caster.dynamicCast(d, CustomPaletteBrushScaleImplementation.class)).raisePropertyChanged(BrushSelectionModePropertyName, e.getOldValue(), e.getNewValue()); } }));
    public BrushSelectionMode getBrushSelectionMode()
    {
        return (BrushSelectionMode) this.getValue(CustomPaletteBrushScaleImplementation.brushSelectionModeProperty);
    }

    public BrushSelectionMode setBrushSelectionMode(BrushSelectionMode value)
    {
        this.setValue(CustomPaletteBrushScaleImplementation.brushSelectionModeProperty, value);
        return value;
    }

    public Brush getBrush(int valueIndex, int valueCount)
    {
        // A null or empty palette yields no brush; this also keeps the modulo below from dividing
        // by zero.
        if (this.getBrushes() == null || this.getBrushes().getCount() == 0)
        {
            return null;
        }
        if (this.getBrushSelectionMode() == BrushSelectionMode.SELECT)
        {
            // Cycles the palette: with 3 brushes, index 4 gives 4 % 3 = 1, the second brush.
            return super.getBrush(valueIndex % this.getBrushes().getCount());
        }
        else
        {
            // The value range 0 to valueCount - 1 and the palette range 0 to count - 1 are handed
            // to getLinearSize with the index, and its result goes to getInterpolatedBrush.
            return this.getInterpolatedBrush(BubbleSeriesImplementation.getLinearSize(0, (double)valueCount - 1, 0, (double)this.getBrushes().getCount() - 1, valueIndex));
        }
    }

    @Override
    public boolean getIsReady()
    {
        // Ready under exactly the condition that lets getBrush return a brush.
        return this.getBrushes() != null && this.getBrushes().getCount() > 0;
    }

}
