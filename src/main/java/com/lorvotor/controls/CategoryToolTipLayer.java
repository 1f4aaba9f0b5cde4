/*
 * Public wrapper for a category tooltip layer. It hands its CategoryToolTipLayerImplementation to
 * the base class and forwards the target axis, the interpolation flag and the default-tooltip
 * query to it. The no-argument constructor builds a new implementation; the package-private
 * constructor accepts one from the caller.
 */
package com.lorvotor.controls;

public class CategoryToolTipLayer extends AnnotationLayer
{
    private CategoryToolTipLayerImplementation implementation;

    /**
     * Returns the implementation typed as the category subclass so package code can reach its
     * extra members.
     */
    @Override
    CategoryToolTipLayerImplementation getImplementation()
    {
        return this.implementation;
    }

    public CategoryToolTipLayer()
    {
        this(new CategoryToolTipLayerImplementation());
    }

    CategoryToolTipLayer(CategoryToolTipLayerImplementation implementation)
    {
        super(implementation);
        this.implementation = implementation;

    }

    @Override
    public boolean getIsDefaultTooltipBehaviorDisabled()
    {
        return this.implementation.getIsDefaultTooltipBehaviorDisabled();
    }

    public AxisImplementation getTargetAxis()
    {
        return this.implementation.getTargetAxis();
    }

    public void setTargetAxis(AxisImplementation value)
    {
        this.implementation.setTargetAxis(value);
    }

    public boolean getUseInterpolation()
    {
        return this.implementation.getUseInterpolation();
    }

    public void setUseInterpolation(boolean value)
    {
        this.implementation.setUseInterpolation(value);
    }

}
