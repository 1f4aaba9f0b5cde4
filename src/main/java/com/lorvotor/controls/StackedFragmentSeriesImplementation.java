/*
 * Holds the styling and data state of one fragment inside a stacked series and pushes resolved
 * values onto a linked visual series. Most styling settings come as a pair of dependency
 * properties: a value the user sets and an "Actual" value that is resolved from it. Every
 * registered change callback calls raisePropertyChanged, and the constructor routes the resulting
 * update event to propertyUpdatedOverride. That method picks the matching update method by
 * property name, which resolves the Actual value from the fragment's own value or the parent
 * series and copies it to the visual series link. It then asks the parent to re-render, and
 * nothing is resolved until a parent series has been assigned.
 */
package com.lorvotor.controls;

/**
 * Change notification flows through the two public handler fields near the end of the class:
 * propertyChanged carries only the property name, while propertyUpdated also carries the old and
 * new values and is what drives the fragment's own resolution logic.
 */
class StackedFragmentSeriesImplementation extends DependencyObject implements INotifyPropertyChanged {

    public StackedFragmentSeriesImplementation() {
        // High and low value lists start empty rather than null, so their getters return a usable
        // list until a caller replaces it with setHighValues or setLowValues.
        this.setHighValues(new DoubleList());
        this.setLowValues(new DoubleList());
        // TypeInfo carries the float[] element type at run time, which Java generics erase; the
        // list starts empty.
        this.setBuckets(new List__1<float[]>(new TypeInfo(float[].class)));
        // Field initializers run before this constructor body, so getPropertyUpdated still returns
        // the null-initialized field here and the internal handler is combined onto it.
        // setPropertyUpdated replaces the whole field, so an outside listener must be combined
        // with the current value; assigning a bare handler would drop this one and stop every
        // fragment update.
        this.setPropertyUpdated(FunctionDelegate.combine(this.getPropertyUpdated(), new PropertyUpdatedEventHandler() {
            @Override
            public void invoke(Object sender, PropertyUpdatedEventArgs args) {
                // Unpacks the event arguments so propertyUpdatedOverride can switch on the name
                // and still see old and new values.
                propertyUpdatedOverride(sender, args.getPropertyName(), args.getOldValue(), args.getNewValue());
            }
        }));
    }
    /**
     * Each registration in this class follows this shape: the callback casts the owner back to
     * this class and re-raises the change under a fixed name. That name must equal a case label in
     * propertyUpdatedOverride for the change to reach its update method; a name with no case only
     * triggers a re-render.
     */
    public static DependencyProperty brushProperty = DependencyProperty.register("Brush", Brush.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("Brush", e.getOldValue(), e.getNewValue());
				}
			})
			);

    /**
     * The switch in propertyUpdatedOverride compares against string literals rather than these
     * constants, so renaming one side without the other silently routes the change to the default
     * branch.
     */
    public static final String BrushPropertyName = "Brush";

    /**
     * Returns its argument so the setter can be used inside an expression. Storing a new value
     * sets off the chain callback, raisePropertyChanged, propertyUpdatedOverride, updateBrush,
     * which then writes ActualBrush; that second write raises "ActualBrush", which reaches the
     * default case and requests another render.
     */
    public Brush setBrush(Brush value) {
        this.setValue(StackedFragmentSeriesImplementation.brushProperty, value);
		return value;
    }

    public Brush getBrush() {
        return (Brush)this.getValue(StackedFragmentSeriesImplementation.brushProperty);
    }
    /**
     * Resolved brush: updateBrush writes the fragment's own Brush when it is non-null, otherwise
     * the parent series' Brush. A value assigned here directly is overwritten the next time
     * updateBrush runs.
     */
    public static DependencyProperty actualBrushProperty = DependencyProperty.register("ActualBrush", Brush.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualBrush", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualBrushPropertyName = "ActualBrush";

    public Brush setActualBrush(Brush value) {
        this.setValue(StackedFragmentSeriesImplementation.actualBrushProperty, value);
		return value;
    }

    public Brush getActualBrush() {
        return (Brush)this.getValue(StackedFragmentSeriesImplementation.actualBrushProperty);
    }
    /**
     * A null DashArray means the fragment takes the parent series' dash array; see
     * updateDashArray.
     */
    public static DependencyProperty dashArrayProperty = DependencyProperty.register("DashArray", DoubleCollection.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("DashArray", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String DashArrayPropertyName = "DashArray";

    public DoubleCollection setDashArray(DoubleCollection value) {
        this.setValue(StackedFragmentSeriesImplementation.dashArrayProperty, value);
		return value;
    }

    public DoubleCollection getDashArray() {
        return (DoubleCollection)this.getValue(StackedFragmentSeriesImplementation.dashArrayProperty);
    }
    /**
     * Written only by updateDashArray and then copied onto the visual series link.
     */
    public static DependencyProperty actualDashArrayProperty = DependencyProperty.register("ActualDashArray", DoubleCollection.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualDashArray", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualDashArrayPropertyName = "ActualDashArray";

    public DoubleCollection setActualDashArray(DoubleCollection value) {
        this.setValue(StackedFragmentSeriesImplementation.actualDashArrayProperty, value);
		return value;
    }

    public DoubleCollection getActualDashArray() {
        return (DoubleCollection)this.getValue(StackedFragmentSeriesImplementation.actualDashArrayProperty);
    }
    /**
     * Defaults to FLAT. Unlike the brush, the cap has no parent fallback: updateDashCap copies
     * this value unchanged into ActualDashCap.
     */
    public static DependencyProperty dashCapProperty = DependencyProperty.register("DashCap", PenLineCap.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((PenLineCap)PenLineCap.FLAT,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("DashCap", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String DashCapPropertyName = "DashCap";

    public PenLineCap setDashCap(PenLineCap value) {
        this.setValue(StackedFragmentSeriesImplementation.dashCapProperty, value);
		return value;
    }

    public PenLineCap getDashCap() {
        return (PenLineCap)this.getValue(StackedFragmentSeriesImplementation.dashCapProperty);
    }
    /**
     * Its default matches DashCap's, so before the first update both read FLAT.
     */
    public static DependencyProperty actualDashCapProperty = DependencyProperty.register("ActualDashCap", PenLineCap.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((PenLineCap)PenLineCap.FLAT,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualDashCap", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualDashCapPropertyName = "ActualDashCap";

    public PenLineCap setActualDashCap(PenLineCap value) {
        this.setValue(StackedFragmentSeriesImplementation.actualDashCapProperty, value);
		return value;
    }

    public PenLineCap getActualDashCap() {
        return (PenLineCap)this.getValue(StackedFragmentSeriesImplementation.actualDashCapProperty);
    }
    /**
     * No default is given in the metadata. The parent series' setting wins until the first
     * "IsDropShadowEnabled" change event reaches propertyUpdatedOverride, which sets
     * _hasUserSetDropShadow for good.
     */
    public static DependencyProperty isDropShadowEnabledProperty = DependencyProperty.register("IsDropShadowEnabled", Boolean.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("IsDropShadowEnabled", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String IsDropShadowEnabledPropertyName = "IsDropShadowEnabled";

    public boolean setIsDropShadowEnabled(boolean value) {
        this.setValue(StackedFragmentSeriesImplementation.isDropShadowEnabledProperty, value);
		return value;
    }

    /**
     * The cast unboxes a Boolean, so a null stored value would throw NullPointerException here;
     * the same holds for every boolean and double getter in this class.
     */
    public boolean getIsDropShadowEnabled() {
        return (Boolean)this.getValue(StackedFragmentSeriesImplementation.isDropShadowEnabledProperty);
    }
    /**
     * Starts false, so a fragment with no parent and no update run reports shadows as off.
     */
    public static DependencyProperty actualIsDropShadowEnabledProperty = DependencyProperty.register("ActualIsDropShadowEnabled", Boolean.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((boolean)false,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualIsDropShadowEnabled", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualIsDropShadowEnabledPropertyName = "ActualIsDropShadowEnabled";

    public boolean setActualIsDropShadowEnabled(boolean value) {
        this.setValue(StackedFragmentSeriesImplementation.actualIsDropShadowEnabledProperty, value);
		return value;
    }

    public boolean getActualIsDropShadowEnabled() {
        return (Boolean)this.getValue(StackedFragmentSeriesImplementation.actualIsDropShadowEnabledProperty);
    }
    /**
     * NaN is the default and means "use the parent's blur"; updateShadowBlur tests with
     * Double.isNaN because NaN never compares equal to itself.
     */
    public static DependencyProperty shadowBlurProperty = DependencyProperty.register("ShadowBlur", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)Double.NaN,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ShadowBlur", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ShadowBlurPropertyName = "ShadowBlur";

    public double setShadowBlur(double value) {
        this.setValue(StackedFragmentSeriesImplementation.shadowBlurProperty, value);
		return value;
    }

    public double getShadowBlur() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.shadowBlurProperty);
    }
    /**
     * Also defaults to NaN. While it stays NaN, updateShadowBlur skips forwarding, so the visual
     * series keeps whatever blur it already had.
     */
    public static DependencyProperty actualShadowBlurProperty = DependencyProperty.register("ActualShadowBlur", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)Double.NaN,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualShadowBlur", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualShadowBlurPropertyName = "ActualShadowBlur";

    public double setActualShadowBlur(double value) {
        this.setValue(StackedFragmentSeriesImplementation.actualShadowBlurProperty, value);
		return value;
    }

    public double getActualShadowBlur() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.actualShadowBlurProperty);
    }
    /**
     * A null colour means the parent series' ShadowColor is used.
     */
    public static DependencyProperty shadowColorProperty = DependencyProperty.register("ShadowColor", Color.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ShadowColor", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ShadowColorPropertyName = "ShadowColor";

    public Color setShadowColor(Color value) {
        this.setValue(StackedFragmentSeriesImplementation.shadowColorProperty, value);
		return value;
    }

    public Color getShadowColor() {
        return (Color)this.getValue(StackedFragmentSeriesImplementation.shadowColorProperty);
    }
    /**
     * Forwarded to the visual series only when non-null; a null resolved colour leaves the
     * visual's previous colour in place.
     */
    public static DependencyProperty actualShadowColorProperty = DependencyProperty.register("ActualShadowColor", Color.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualShadowColor", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualShadowColorPropertyName = "ActualShadowColor";

    public Color setActualShadowColor(Color value) {
        this.setValue(StackedFragmentSeriesImplementation.actualShadowColorProperty, value);
		return value;
    }

    public Color getActualShadowColor() {
        return (Color)this.getValue(StackedFragmentSeriesImplementation.actualShadowColorProperty);
    }
    /**
     * Follows the same rule as IsDropShadowEnabled: the parent's setting applies until the first
     * change event for this property sets _hasUserSetSingleShadow.
     */
    public static DependencyProperty useSingleShadowProperty = DependencyProperty.register("UseSingleShadow", Boolean.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("UseSingleShadow", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String UseSingleShadowPropertyName = "UseSingleShadow";

    public boolean setUseSingleShadow(boolean value) {
        this.setValue(StackedFragmentSeriesImplementation.useSingleShadowProperty, value);
		return value;
    }

    public boolean getUseSingleShadow() {
        return (Boolean)this.getValue(StackedFragmentSeriesImplementation.useSingleShadowProperty);
    }
    /**
     * Starts true, so a single shadow is reported until a parent or user value is resolved.
     */
    public static DependencyProperty actualUseSingleShadowProperty = DependencyProperty.register("ActualUseSingleShadow", Boolean.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((boolean)true,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualUseSingleShadow", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualUseSingleShadowPropertyName = "ActualUseSingleShadow";

    public boolean setActualUseSingleShadow(boolean value) {
        this.setValue(StackedFragmentSeriesImplementation.actualUseSingleShadowProperty, value);
		return value;
    }

    public boolean getActualUseSingleShadow() {
        return (Boolean)this.getValue(StackedFragmentSeriesImplementation.actualUseSingleShadowProperty);
    }
    /**
     * NaN default defers to the parent; any finite value, zero included, overrides it. For example
     * a fragment value of 0 and a parent value of 3 resolve to 0.
     */
    public static DependencyProperty shadowOffsetXProperty = DependencyProperty.register("ShadowOffsetX", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)Double.NaN,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ShadowOffsetX", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ShadowOffsetXPropertyName = "ShadowOffsetX";

    public double setShadowOffsetX(double value) {
        this.setValue(StackedFragmentSeriesImplementation.shadowOffsetXProperty, value);
		return value;
    }

    public double getShadowOffsetX() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.shadowOffsetXProperty);
    }
    /**
     * Stays NaN when both fragment and parent are NaN; updateShadowOffsetX then does not touch the
     * visual series.
     */
    public static DependencyProperty actualShadowOffsetXProperty = DependencyProperty.register("ActualShadowOffsetX", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)Double.NaN,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualShadowOffsetX", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualShadowOffsetXPropertyName = "ActualShadowOffsetX";

    public double setActualShadowOffsetX(double value) {
        this.setValue(StackedFragmentSeriesImplementation.actualShadowOffsetXProperty, value);
		return value;
    }

    public double getActualShadowOffsetX() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.actualShadowOffsetXProperty);
    }
    /**
     * Same NaN-means-inherit rule as ShadowOffsetX, applied to the vertical offset.
     */
    public static DependencyProperty shadowOffsetYProperty = DependencyProperty.register("ShadowOffsetY", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)Double.NaN,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ShadowOffsetY", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ShadowOffsetYPropertyName = "ShadowOffsetY";

    public double setShadowOffsetY(double value) {
        this.setValue(StackedFragmentSeriesImplementation.shadowOffsetYProperty, value);
		return value;
    }

    public double getShadowOffsetY() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.shadowOffsetYProperty);
    }
    /**
     * Forwarded only when not NaN, mirroring ActualShadowOffsetX.
     */
    public static DependencyProperty actualShadowOffsetYProperty = DependencyProperty.register("ActualShadowOffsetY", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)Double.NaN,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualShadowOffsetY", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualShadowOffsetYPropertyName = "ActualShadowOffsetY";

    public double setActualShadowOffsetY(double value) {
        this.setValue(StackedFragmentSeriesImplementation.actualShadowOffsetYProperty, value);
		return value;
    }

    public double getActualShadowOffsetY() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.actualShadowOffsetYProperty);
    }
    /**
     * Defaults to ROUND and, like the other cap properties, is copied without a parent fallback.
     */
    public static DependencyProperty endCapProperty = DependencyProperty.register("EndCap", PenLineCap.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((PenLineCap)PenLineCap.ROUND,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("EndCap", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String EndCapPropertyName = "EndCap";

    public PenLineCap setEndCap(PenLineCap value) {
        this.setValue(StackedFragmentSeriesImplementation.endCapProperty, value);
		return value;
    }

    public PenLineCap getEndCap() {
        return (PenLineCap)this.getValue(StackedFragmentSeriesImplementation.endCapProperty);
    }
    /**
     * Same ROUND default as EndCap, so both read ROUND before the first update.
     */
    public static DependencyProperty actualEndCapProperty = DependencyProperty.register("ActualEndCap", PenLineCap.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((PenLineCap)PenLineCap.ROUND,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualEndCap", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualEndCapPropertyName = "ActualEndCap";

    public PenLineCap setActualEndCap(PenLineCap value) {
        this.setValue(StackedFragmentSeriesImplementation.actualEndCapProperty, value);
		return value;
    }

    public PenLineCap getActualEndCap() {
        return (PenLineCap)this.getValue(StackedFragmentSeriesImplementation.actualEndCapProperty);
    }
    /**
     * Defaults to true; updateIsHitTestVisible copies it into ActualIsHitTestVisible with no
     * parent lookup.
     */
    public static DependencyProperty isHitTestVisibleProperty = DependencyProperty.register("IsHitTestVisible", Boolean.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((boolean)true,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("IsHitTestVisible", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String IsHitTestVisiblePropertyName = "IsHitTestVisible";

    public boolean setIsHitTestVisible(boolean value) {
        this.setValue(StackedFragmentSeriesImplementation.isHitTestVisibleProperty, value);
		return value;
    }

    public boolean getIsHitTestVisible() {
        return (Boolean)this.getValue(StackedFragmentSeriesImplementation.isHitTestVisibleProperty);
    }
    /**
     * Written only by updateIsHitTestVisible; starts true.
     */
    public static DependencyProperty actualIsHitTestVisibleProperty = DependencyProperty.register("ActualIsHitTestVisible", Boolean.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((boolean)true,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualIsHitTestVisible", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualIsHitTestVisiblePropertyName = "ActualIsHitTestVisible";

    public boolean setActualIsHitTestVisible(boolean value) {
        this.setValue(StackedFragmentSeriesImplementation.actualIsHitTestVisibleProperty, value);
		return value;
    }

    public boolean getActualIsHitTestVisible() {
        return (Boolean)this.getValue(StackedFragmentSeriesImplementation.actualIsHitTestVisibleProperty);
    }
    /**
     * Null default; a null template means the parent series' badge template is used.
     */
    public static DependencyProperty legendItemBadgeTemplateProperty = DependencyProperty.register("LegendItemBadgeTemplate", DataTemplate.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(null,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("LegendItemBadgeTemplate", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String LegendItemBadgeTemplatePropertyName = "LegendItemBadgeTemplate";

    public DataTemplate setLegendItemBadgeTemplate(DataTemplate value) {
        this.setValue(StackedFragmentSeriesImplementation.legendItemBadgeTemplateProperty, value);
		return value;
    }

    public DataTemplate getLegendItemBadgeTemplate() {
        return (DataTemplate)this.getValue(StackedFragmentSeriesImplementation.legendItemBadgeTemplateProperty);
    }
    /**
     * Forwarded to the visual series even when it resolves to null, so clearing both fragment and
     * parent templates clears the visual's template too.
     */
    public static DependencyProperty actualLegendItemBadgeTemplateProperty = DependencyProperty.register("ActualLegendItemBadgeTemplate", DataTemplate.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualLegendItemBadgeTemplate", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualLegendItemBadgeTemplatePropertyName = "ActualLegendItemBadgeTemplate";

    public DataTemplate setActualLegendItemBadgeTemplate(DataTemplate value) {
        this.setValue(StackedFragmentSeriesImplementation.actualLegendItemBadgeTemplateProperty, value);
		return value;
    }

    public DataTemplate getActualLegendItemBadgeTemplate() {
        return (DataTemplate)this.getValue(StackedFragmentSeriesImplementation.actualLegendItemBadgeTemplateProperty);
    }
    /**
     * Null default with the same fallback to the parent series' template as the badge template.
     */
    public static DependencyProperty legendItemTemplateProperty = DependencyProperty.register("LegendItemTemplate", DataTemplate.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(null,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("LegendItemTemplate", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String LegendItemTemplatePropertyName = "LegendItemTemplate";

    public DataTemplate setLegendItemTemplate(DataTemplate value) {
        this.setValue(StackedFragmentSeriesImplementation.legendItemTemplateProperty, value);
		return value;
    }

    public DataTemplate getLegendItemTemplate() {
        return (DataTemplate)this.getValue(StackedFragmentSeriesImplementation.legendItemTemplateProperty);
    }
    /**
     * Resolved by updateLegendItemTemplate and forwarded as is, null included.
     */
    public static DependencyProperty actualLegendItemTemplateProperty = DependencyProperty.register("ActualLegendItemTemplate", DataTemplate.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualLegendItemTemplate", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualLegendItemTemplatePropertyName = "ActualLegendItemTemplate";

    public DataTemplate setActualLegendItemTemplate(DataTemplate value) {
        this.setValue(StackedFragmentSeriesImplementation.actualLegendItemTemplateProperty, value);
		return value;
    }

    public DataTemplate getActualLegendItemTemplate() {
        return (DataTemplate)this.getValue(StackedFragmentSeriesImplementation.actualLegendItemTemplateProperty);
    }
    /**
     * Defaults to VISIBLE. The parent can only hide it: any parent value other than VISIBLE forces
     * COLLAPSED regardless of this value.
     */
    public static DependencyProperty legendItemVisibilityProperty = DependencyProperty.register("LegendItemVisibility", Visibility.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((Visibility)Visibility.VISIBLE,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("LegendItemVisibility", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String LegendItemVisibilityPropertyName = "LegendItemVisibility";

    public Visibility setLegendItemVisibility(Visibility value) {
        this.setValue(StackedFragmentSeriesImplementation.legendItemVisibilityProperty, value);
		return value;
    }

    public Visibility getLegendItemVisibility() {
        return (Visibility)this.getValue(StackedFragmentSeriesImplementation.legendItemVisibilityProperty);
    }
    /**
     * Starts VISIBLE until updateLegendItemVisibility resolves it against the parent.
     */
    public static DependencyProperty actualLegendItemVisibilityProperty = DependencyProperty.register("ActualLegendItemVisibility", Visibility.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((Visibility)Visibility.VISIBLE,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualLegendItemVisibility", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualLegendItemVisibilityPropertyName = "ActualLegendItemVisibility";

    public Visibility setActualLegendItemVisibility(Visibility value) {
        this.setValue(StackedFragmentSeriesImplementation.actualLegendItemVisibilityProperty, value);
		return value;
    }

    public Visibility getActualLegendItemVisibility() {
        return (Visibility)this.getValue(StackedFragmentSeriesImplementation.actualLegendItemVisibilityProperty);
    }
    /**
     * A null marker brush falls back to the parent series' MarkerBrush.
     */
    public static DependencyProperty markerBrushProperty = DependencyProperty.register("MarkerBrush", Brush.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("MarkerBrush", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String MarkerBrushPropertyName = "MarkerBrush";

    public Brush setMarkerBrush(Brush value) {
        this.setValue(StackedFragmentSeriesImplementation.markerBrushProperty, value);
		return value;
    }

    public Brush getMarkerBrush() {
        return (Brush)this.getValue(StackedFragmentSeriesImplementation.markerBrushProperty);
    }
    /**
     * Written by updateMarkerBrush and pushed to the visual series unchanged, null included.
     */
    public static DependencyProperty actualMarkerBrushProperty = DependencyProperty.register("ActualMarkerBrush", Brush.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualMarkerBrush", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualMarkerBrushPropertyName = "ActualMarkerBrush";

    public Brush setActualMarkerBrush(Brush value) {
        this.setValue(StackedFragmentSeriesImplementation.actualMarkerBrushProperty, value);
		return value;
    }

    public Brush getActualMarkerBrush() {
        return (Brush)this.getValue(StackedFragmentSeriesImplementation.actualMarkerBrushProperty);
    }
    /**
     * A null marker outline falls back to the parent series' MarkerOutline.
     */
    public static DependencyProperty markerOutlineProperty = DependencyProperty.register("MarkerOutline", Brush.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("MarkerOutline", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String MarkerOutlinePropertyName = "MarkerOutline";

    public Brush setMarkerOutline(Brush value) {
        this.setValue(StackedFragmentSeriesImplementation.markerOutlineProperty, value);
		return value;
    }

    public Brush getMarkerOutline() {
        return (Brush)this.getValue(StackedFragmentSeriesImplementation.markerOutlineProperty);
    }
    /**
     * Resolved by updateMarkerOutline.
     */
    public static DependencyProperty actualMarkerOutlineProperty = DependencyProperty.register("ActualMarkerOutline", Brush.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualMarkerOutline", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualMarkerOutlinePropertyName = "ActualMarkerOutline";

    public Brush setActualMarkerOutline(Brush value) {
        this.setValue(StackedFragmentSeriesImplementation.actualMarkerOutlineProperty, value);
		return value;
    }

    public Brush getActualMarkerOutline() {
        return (Brush)this.getValue(StackedFragmentSeriesImplementation.actualMarkerOutlineProperty);
    }
    /**
     * A null style falls back to the parent series' MarkerStyle.
     */
    public static DependencyProperty markerStyleProperty = DependencyProperty.register("MarkerStyle", Style.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("MarkerStyle", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String MarkerStylePropertyName = "MarkerStyle";

    public Style setMarkerStyle(Style value) {
        this.setValue(StackedFragmentSeriesImplementation.markerStyleProperty, value);
		return value;
    }

    public Style getMarkerStyle() {
        return (Style)this.getValue(StackedFragmentSeriesImplementation.markerStyleProperty);
    }
    /**
     * Resolved by updateMarkerStyle; a null result is still forwarded, clearing the visual's
     * marker style.
     */
    public static DependencyProperty actualMarkerStyleProperty = DependencyProperty.register("ActualMarkerStyle", Style.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualMarkerStyle", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualMarkerStylePropertyName = "ActualMarkerStyle";

    public Style setActualMarkerStyle(Style value) {
        this.setValue(StackedFragmentSeriesImplementation.actualMarkerStyleProperty, value);
		return value;
    }

    public Style getActualMarkerStyle() {
        return (Style)this.getValue(StackedFragmentSeriesImplementation.actualMarkerStyleProperty);
    }
    /**
     * Null default; null means the parent series' MarkerTemplate applies.
     */
    public static DependencyProperty markerTemplateProperty = DependencyProperty.register("MarkerTemplate", DataTemplate.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(null,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("MarkerTemplate", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String MarkerTemplatePropertyName = "MarkerTemplate";

    public DataTemplate setMarkerTemplate(DataTemplate value) {
        this.setValue(StackedFragmentSeriesImplementation.markerTemplateProperty, value);
		return value;
    }

    public DataTemplate getMarkerTemplate() {
        return (DataTemplate)this.getValue(StackedFragmentSeriesImplementation.markerTemplateProperty);
    }
    /**
     * Resolved by updateMarkerTemplate and copied to the visual series.
     */
    public static DependencyProperty actualMarkerTemplateProperty = DependencyProperty.register("ActualMarkerTemplate", DataTemplate.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualMarkerTemplate", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualMarkerTemplatePropertyName = "ActualMarkerTemplate";

    public DataTemplate setActualMarkerTemplate(DataTemplate value) {
        this.setValue(StackedFragmentSeriesImplementation.actualMarkerTemplateProperty, value);
		return value;
    }

    public DataTemplate getActualMarkerTemplate() {
        return (DataTemplate)this.getValue(StackedFragmentSeriesImplementation.actualMarkerTemplateProperty);
    }
    /**
     * Defaults to UNSET, which is the only value that defers to the parent; NONE is an explicit
     * choice that overrides the parent.
     */
    public static DependencyProperty markerTypeProperty = DependencyProperty.register("MarkerType", MarkerType.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((MarkerType)MarkerType.UNSET,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("MarkerType", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String MarkerTypePropertyName = "MarkerType";

    public MarkerType setMarkerType(MarkerType value) {
        this.setValue(StackedFragmentSeriesImplementation.markerTypeProperty, value);
		return value;
    }

    public MarkerType getMarkerType() {
        return (MarkerType)this.getValue(StackedFragmentSeriesImplementation.markerTypeProperty);
    }
    /**
     * Starts as NONE, so no marker is reported before the first resolution.
     */
    public static DependencyProperty actualMarkerTypeProperty = DependencyProperty.register("ActualMarkerType", MarkerType.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((MarkerType)MarkerType.NONE,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualMarkerType", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualMarkerTypePropertyName = "ActualMarkerType";

    public MarkerType setActualMarkerType(MarkerType value) {
        this.setValue(StackedFragmentSeriesImplementation.actualMarkerTypeProperty, value);
		return value;
    }

    public MarkerType getActualMarkerType() {
        return (MarkerType)this.getValue(StackedFragmentSeriesImplementation.actualMarkerTypeProperty);
    }
    /**
     * Has no update method and no Actual counterpart; a change reaches the default branch of
     * propertyUpdatedOverride and only triggers a re-render.
     */
    public static DependencyProperty nameProperty = DependencyProperty.register("Name", String.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("Name", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String NamePropertyName = "Name";

    public String setName(String value) {
        this.setValue(StackedFragmentSeriesImplementation.nameProperty, value);
		return value;
    }

    public String getName() {
        return (String)this.getValue(StackedFragmentSeriesImplementation.nameProperty);
    }
    /**
     * Defaults to 1.0, so updateOpacity falls back to the parent's opacity only when this is
     * explicitly set to NaN.
     */
    public static DependencyProperty opacityProperty = DependencyProperty.register("Opacity", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)1.0,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("Opacity", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String OpacityPropertyName = "Opacity";

    public double setOpacity(double value) {
        this.setValue(StackedFragmentSeriesImplementation.opacityProperty, value);
		return value;
    }

    public double getOpacity() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.opacityProperty);
    }
    /**
     * Starts at 1.0 and is overwritten by updateOpacity.
     */
    public static DependencyProperty actualOpacityProperty = DependencyProperty.register("ActualOpacity", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)1.0,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualOpacity", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualOpacityPropertyName = "ActualOpacity";

    public double setActualOpacity(double value) {
        this.setValue(StackedFragmentSeriesImplementation.actualOpacityProperty, value);
		return value;
    }

    public double getActualOpacity() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.actualOpacityProperty);
    }
    /**
     * A change dispatches to updateOpacityMask, which does nothing, so ActualOpacityMask is never
     * written in this class.
     */
    public static DependencyProperty opacityMaskProperty = DependencyProperty.register("OpacityMask", Brush.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("OpacityMask", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String OpacityMaskPropertyName = "OpacityMask";

    public Brush setOpacityMask(Brush value) {
        this.setValue(StackedFragmentSeriesImplementation.opacityMaskProperty, value);
		return value;
    }

    public Brush getOpacityMask() {
        return (Brush)this.getValue(StackedFragmentSeriesImplementation.opacityMaskProperty);
    }
    /**
     * Keeps whatever value is stored; no update method in this class assigns it.
     */
    public static DependencyProperty actualOpacityMaskProperty = DependencyProperty.register("ActualOpacityMask", Brush.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualOpacityMask", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualOpacityMaskPropertyName = "ActualOpacityMask";

    public Brush setActualOpacityMask(Brush value) {
        this.setValue(StackedFragmentSeriesImplementation.actualOpacityMaskProperty, value);
		return value;
    }

    public Brush getActualOpacityMask() {
        return (Brush)this.getValue(StackedFragmentSeriesImplementation.actualOpacityMaskProperty);
    }
    /**
     * Null default; null means the parent series' Outline is used.
     */
    public static DependencyProperty outlineProperty = DependencyProperty.register("Outline", Brush.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(null,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("Outline", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String OutlinePropertyName = "Outline";

    public Brush setOutline(Brush value) {
        this.setValue(StackedFragmentSeriesImplementation.outlineProperty, value);
		return value;
    }

    public Brush getOutline() {
        return (Brush)this.getValue(StackedFragmentSeriesImplementation.outlineProperty);
    }
    /**
     * Resolved by updateOutline and forwarded unchanged.
     */
    public static DependencyProperty actualOutlineProperty = DependencyProperty.register("ActualOutline", Brush.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualOutline", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualOutlinePropertyName = "ActualOutline";

    public Brush setActualOutline(Brush value) {
        this.setValue(StackedFragmentSeriesImplementation.actualOutlineProperty, value);
		return value;
    }

    public Brush getActualOutline() {
        return (Brush)this.getValue(StackedFragmentSeriesImplementation.actualOutlineProperty);
    }
    /**
     * NaN default defers to the parent's resolved area fill opacity; only stacked area and stacked
     * spline area parents supply one.
     */
    public static DependencyProperty areaFillOpacityProperty = DependencyProperty.register("AreaFillOpacity", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)Double.NaN,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("AreaFillOpacity", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String AreaFillOpacityPropertyName = "AreaFillOpacity";

    public double setAreaFillOpacity(double value) {
        this.setValue(StackedFragmentSeriesImplementation.areaFillOpacityProperty, value);
		return value;
    }

    public double getAreaFillOpacity() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.areaFillOpacityProperty);
    }
    /**
     * Starts at 1.0 but can become NaN if neither the fragment nor a matching parent type provides
     * a value.
     */
    public static DependencyProperty actualAreaFillOpacityProperty = DependencyProperty.register("ActualAreaFillOpacity", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)1.0,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualAreaFillOpacity", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualAreaFillOpacityPropertyName = "ActualAreaFillOpacity";

    public double setActualAreaFillOpacity(double value) {
        this.setValue(StackedFragmentSeriesImplementation.actualAreaFillOpacityProperty, value);
		return value;
    }

    public double getActualAreaFillOpacity() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.actualAreaFillOpacityProperty);
    }
    /**
     * Defaults to 2.0. In updateRadiusX a stacked column or bar parent's RadiusX takes precedence
     * whenever it is not NaN; this value is used only otherwise.
     */
    public static DependencyProperty radiusXProperty = DependencyProperty.register("RadiusX", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)2.0,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("RadiusX", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String RadiusXPropertyName = "RadiusX";

    public double setRadiusX(double value) {
        this.setValue(StackedFragmentSeriesImplementation.radiusXProperty, value);
		return value;
    }

    public double getRadiusX() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.radiusXProperty);
    }
    /**
     * Starts at 0.0 and is forwarded only to column or bar fragments.
     */
    public static DependencyProperty actualRadiusXProperty = DependencyProperty.register("ActualRadiusX", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)0.0,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualRadiusX", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualRadiusXPropertyName = "ActualRadiusX";

    public double setActualRadiusX(double value) {
        this.setValue(StackedFragmentSeriesImplementation.actualRadiusXProperty, value);
		return value;
    }

    public double getActualRadiusX() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.actualRadiusXProperty);
    }
    /**
     * Same default and precedence as RadiusX, on the vertical axis of the corner rounding.
     */
    public static DependencyProperty radiusYProperty = DependencyProperty.register("RadiusY", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)2.0,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("RadiusY", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String RadiusYPropertyName = "RadiusY";

    public double setRadiusY(double value) {
        this.setValue(StackedFragmentSeriesImplementation.radiusYProperty, value);
		return value;
    }

    public double getRadiusY() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.radiusYProperty);
    }
    /**
     * Starts at 0.0; resolved by updateRadiusY.
     */
    public static DependencyProperty actualRadiusYProperty = DependencyProperty.register("ActualRadiusY", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)0.0,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualRadiusY", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualRadiusYPropertyName = "ActualRadiusY";

    public double setActualRadiusY(double value) {
        this.setValue(StackedFragmentSeriesImplementation.actualRadiusYProperty, value);
		return value;
    }

    public double getActualRadiusY() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.actualRadiusYProperty);
    }
    /**
     * Defaults to ROUND and is copied into ActualStartCap without a parent lookup.
     */
    public static DependencyProperty startCapProperty = DependencyProperty.register("StartCap", PenLineCap.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((PenLineCap)PenLineCap.ROUND,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("StartCap", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String StartCapPropertyName = "StartCap";

    public PenLineCap setStartCap(PenLineCap value) {
        this.setValue(StackedFragmentSeriesImplementation.startCapProperty, value);
		return value;
    }

    public PenLineCap getStartCap() {
        return (PenLineCap)this.getValue(StackedFragmentSeriesImplementation.startCapProperty);
    }
    /**
     * Same ROUND default as StartCap.
     */
    public static DependencyProperty actualStartCapProperty = DependencyProperty.register("ActualStartCap", PenLineCap.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((PenLineCap)PenLineCap.ROUND,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualStartCap", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualStartCapPropertyName = "ActualStartCap";

    public PenLineCap setActualStartCap(PenLineCap value) {
        this.setValue(StackedFragmentSeriesImplementation.actualStartCapProperty, value);
		return value;
    }

    public PenLineCap getActualStartCap() {
        return (PenLineCap)this.getValue(StackedFragmentSeriesImplementation.actualStartCapProperty);
    }
    /**
     * Defaults to 1.5, so updateThickness uses the parent's thickness only if this is explicitly
     * set to NaN.
     */
    public static DependencyProperty thicknessProperty = DependencyProperty.register("Thickness", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)1.5,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("Thickness", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ThicknessPropertyName = "Thickness";

    public double setThickness(double value) {
        this.setValue(StackedFragmentSeriesImplementation.thicknessProperty, value);
		return value;
    }

    public double getThickness() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.thicknessProperty);
    }
    /**
     * Starts at 1.0, which differs from Thickness' 1.5 default, until updateThickness first runs.
     */
    public static DependencyProperty actualThicknessProperty = DependencyProperty.register("ActualThickness", Double.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((double)1.0,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualThickness", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualThicknessPropertyName = "ActualThickness";

    public double setActualThickness(double value) {
        this.setValue(StackedFragmentSeriesImplementation.actualThicknessProperty, value);
		return value;
    }

    public double getActualThickness() {
        return (Double)this.getValue(StackedFragmentSeriesImplementation.actualThicknessProperty);
    }
    /**
     * Typed as Object with a string default. It has no Actual counterpart: propertyUpdatedOverride
     * forwards the raw new value straight to the visual series.
     */
    public static DependencyProperty titleProperty = DependencyProperty.register("Title", Object.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata("Series Title",
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("Title", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String TitlePropertyName = "Title";

    public Object setTitle(Object value) {
        this.setValue(StackedFragmentSeriesImplementation.titleProperty, value);
		return value;
    }

    public Object getTitle() {
        return this.getValue(StackedFragmentSeriesImplementation.titleProperty);
    }
    /**
     * Null default. updateToolTip forwards this value directly to the visual series and does not
     * fill ActualToolTip.
     */
    public static DependencyProperty toolTipProperty = DependencyProperty.register("ToolTip", Object.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(null,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ToolTip", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ToolTipPropertyName = "ToolTip";

    public Object setToolTip(Object value) {
        this.setValue(StackedFragmentSeriesImplementation.toolTipProperty, value);
		return value;
    }

    public Object getToolTip() {
        return this.getValue(StackedFragmentSeriesImplementation.toolTipProperty);
    }
    /**
     * Nothing in this class writes this property, so it holds only what a caller assigns.
     */
    public static DependencyProperty actualToolTipProperty = DependencyProperty.register("ActualToolTip", Object.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(
				new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualToolTip", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualToolTipPropertyName = "ActualToolTip";

    public Object setActualToolTip(Object value) {
        this.setValue(StackedFragmentSeriesImplementation.actualToolTipProperty, value);
		return value;
    }

    public Object getActualToolTip() {
        return this.getValue(StackedFragmentSeriesImplementation.actualToolTipProperty);
    }
    /**
     * Stored in a plain field, not a dependency property, so it has no registered callback and no
     * default other than null.
     */
    private CreateCustomContentHandler _createLegendItemContent;
    public static final String CreateLegendItemContentPropertyName = "CreateLegendItemContent";

    // Plain field rather than a DependencyProperty; change notification is raised manually.
    public CreateCustomContentHandler setCreateLegendItemContent(CreateCustomContentHandler value) {
        // The old value is captured before the overwrite so the update event can carry both
        // values. No equality check is made, so assigning the same handler again still raises the
        // event and triggers a re-render.
        CreateCustomContentHandler oldValue = this._createLegendItemContent;
        this._createLegendItemContent = value;
        this.raisePropertyChanged("CreateLegendItemContent", oldValue, value);
		return value;
    }

    public CreateCustomContentHandler getCreateLegendItemContent() {
        return this._createLegendItemContent;
    }
    /**
     * Defaults to false and is copied into the Actual value without consulting the parent.
     */
    public static DependencyProperty useLightweightMarkersProperty = DependencyProperty.register("UseLightweightMarkers", Boolean.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((boolean)false,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("UseLightweightMarkers", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String UseLightweightMarkersPropertyName = "UseLightweightMarkers";

    public boolean setUseLightweightMarkers(boolean value) {
        this.setValue(StackedFragmentSeriesImplementation.useLightweightMarkersProperty, value);
		return value;
    }

    public boolean getUseLightweightMarkers() {
        return (Boolean)this.getValue(StackedFragmentSeriesImplementation.useLightweightMarkersProperty);
    }
    /**
     * Written by updateUseLightweightMarkers and forwarded to the visual series.
     */
    public static DependencyProperty actualUseLightweightMarkersProperty = DependencyProperty.register("ActualUseLightweightMarkers", Boolean.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((boolean)false,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualUseLightweightMarkers", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualUseLightweightMarkersPropertyName = "ActualUseLightweightMarkers";

    public boolean setActualUseLightweightMarkers(boolean value) {
        this.setValue(StackedFragmentSeriesImplementation.actualUseLightweightMarkersProperty, value);
		return value;
    }

    public boolean getActualUseLightweightMarkers() {
        return (Boolean)this.getValue(StackedFragmentSeriesImplementation.actualUseLightweightMarkersProperty);
    }
    /**
     * Null default. No case in propertyUpdatedOverride handles it, so a change only re-renders the
     * parent series.
     */
    public static DependencyProperty valueMemberPathProperty = DependencyProperty.register("ValueMemberPath", String.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata(null,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ValueMemberPath", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ValueMemberPathPropertyName = "ValueMemberPath";

    public String setValueMemberPath(String value) {
        this.setValue(StackedFragmentSeriesImplementation.valueMemberPathProperty, value);
		return value;
    }

    public String getValueMemberPath() {
        return (String)this.getValue(StackedFragmentSeriesImplementation.valueMemberPathProperty);
    }
    /**
     * Defaults to VISIBLE; a parent that is not VISIBLE overrides it with COLLAPSED in
     * updateVisibility.
     */
    public static DependencyProperty visibilityProperty = DependencyProperty.register("Visibility", Visibility.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((Visibility)Visibility.VISIBLE,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("Visibility", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String VisibilityPropertyName = "Visibility";

    public Visibility setVisibility(Visibility value) {
        this.setValue(StackedFragmentSeriesImplementation.visibilityProperty, value);
		return value;
    }

    public Visibility getVisibility() {
        return (Visibility)this.getValue(StackedFragmentSeriesImplementation.visibilityProperty);
    }
    /**
     * Starts VISIBLE until updateVisibility combines the fragment and parent values.
     */
    public static DependencyProperty actualVisibilityProperty = DependencyProperty.register("ActualVisibility", Visibility.class, StackedFragmentSeriesImplementation.class, new PropertyMetadata((Visibility)Visibility.VISIBLE,
					new PropertyChangedCallback() {
				public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
					((StackedFragmentSeriesImplementation)Caster.dynamicCast(d, StackedFragmentSeriesImplementation.class)).raisePropertyChanged("ActualVisibility", e.getOldValue(), e.getNewValue());
				}
			})
			);

    public static final String ActualVisibilityPropertyName = "ActualVisibility";

    public Visibility setActualVisibility(Visibility value) {
        this.setValue(StackedFragmentSeriesImplementation.actualVisibilityProperty, value);
		return value;
    }

    public Visibility getActualVisibility() {
        return (Visibility)this.getValue(StackedFragmentSeriesImplementation.actualVisibilityProperty);
    }
    /**
     * Plain field; assigning it raises no event and does not re-run any update method. Until it is
     * set, propertyUpdatedOverride and every update method return without resolving or rendering.
     */
    private StackedSeriesBaseImplementation _parentSeries;

    public StackedSeriesBaseImplementation setParentSeries(StackedSeriesBaseImplementation value) {
        this._parentSeries = value;
		return value;
    }

    public StackedSeriesBaseImplementation getParentSeries() {
        return this._parentSeries;
    }
    /**
     * Plain holder; nothing in this class reads it besides the getter.
     */
    private int _index;

    public int setIndex(int value) {
        this._index = value;
		return value;
    }

    public int getIndex() {
        return this._index;
    }
    /**
     * Plain reference with no notification on change.
     */
    private SeriesViewerImplementation _chart;

    public SeriesViewerImplementation setChart(SeriesViewerImplementation value) {
        this._chart = value;
		return value;
    }

    public SeriesViewerImplementation getChart() {
        return this._chart;
    }
    /**
     * Plain holder for the value column; this class does not read it itself.
     */
    private IFastItemColumn__1<Double> _valueColumn;

    public IFastItemColumn__1<Double> setValueColumn(IFastItemColumn__1<Double> value) {
        this._valueColumn = value;
		return value;
    }

    public IFastItemColumn__1<Double> getValueColumn() {
        return this._valueColumn;
    }
    /**
     * Target that every update method copies resolved values onto. It may stay null: each update
     * method still stores its Actual value but skips the copy.
     */
    private AnchoredCategorySeriesImplementation _visualSeriesLink;

    public AnchoredCategorySeriesImplementation setVisualSeriesLink(AnchoredCategorySeriesImplementation value) {
        this._visualSeriesLink = value;
		return value;
    }

    public AnchoredCategorySeriesImplementation getVisualSeriesLink() {
        return this._visualSeriesLink;
    }
    /**
     * Created empty in the constructor; replacing it swaps the whole list reference.
     */
    private DoubleList _highValues;

    public DoubleList setHighValues(DoubleList value) {
        this._highValues = value;
		return value;
    }

    public DoubleList getHighValues() {
        return this._highValues;
    }
    /**
     * Created empty in the constructor, like the high values.
     */
    private DoubleList _lowValues;

    public DoubleList setLowValues(DoubleList value) {
        this._lowValues = value;
		return value;
    }

    public DoubleList getLowValues() {
        return this._lowValues;
    }
    /**
     * Created empty in the constructor with its float[] element type recorded.
     */
    private List__1<float[]> _buckets;

    public List__1<float[]> setBuckets(List__1<float[]> value) {
        this._buckets = value;
		return value;
    }

    public List__1<float[]> getBuckets() {
        return this._buckets;
    }
    /**
     * Plain flag with no notification; false until set.
     */
    private boolean _positive;

    public boolean setPositive(boolean value) {
        this._positive = value;
		return value;
    }

    public boolean getPositive() {
        return this._positive;
    }
    /**
     * Both flags start false and are set to true only inside propertyUpdatedOverride; nothing in
     * this class resets them, so once set the fragment's own value keeps precedence over the
     * parent's for good.
     */
    private boolean _hasUserSetDropShadow = false;
    private boolean _hasUserSetSingleShadow = false;

    /**
     * Combines fragment and parent visibility, then copies the result to the visual series.
     */
    public void updateVisibility() {
        if (this.getParentSeries() == null)
            return;
        // The parent can only hide the fragment: a COLLAPSED parent yields COLLAPSED even when the
        // fragment is VISIBLE, and a VISIBLE parent passes the fragment's own value through.
        this.setActualVisibility(this.getParentSeries().getVisibility() != Visibility.VISIBLE ? Visibility.COLLAPSED : this.getVisibility());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setVisibility(this.getActualVisibility());
        }
    }

    /**
     * Resolves the marker template, preferring the fragment's own non-null template over the
     * parent series' template.
     */
    public void updateMarkerTemplate() {
        if (this.getParentSeries() == null)
            return;
        // For example, a null fragment template with a parent template T resolves to T; a fragment
        // template F resolves to F whatever the parent has.
        this.setActualMarkerTemplate(this.getMarkerTemplate() != null ? this.getMarkerTemplate() : this.getParentSeries().getMarkerTemplate());
        if (this.getVisualSeriesLink() != null)
        {
            (this.getVisualSeriesLink()).setMarkerTemplate(this.getActualMarkerTemplate());
        }
    }

    /**
     * Resolves the marker type: UNSET takes the parent's MarkerType, and any other value is kept.
     */
    public void updateMarkerType() {
        if (this.getParentSeries() == null)
            return;
        // mt maps UNSET to NONE, but it is only read in the branch where the type is not UNSET, so
        // it always equals the fragment's own type there.
        MarkerType mt = this.getMarkerType() == MarkerType.UNSET ? MarkerType.NONE : this.getMarkerType();
        // For example, UNSET with a parent set to CIRCLE resolves to CIRCLE, while NONE with the
        // same parent stays NONE.
        this.setActualMarkerType(this.getMarkerType() == MarkerType.UNSET ? this.getParentSeries().getMarkerType() : mt);
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setMarkerType(this.getActualMarkerType());
        }
    }

    /**
     * Resolves the brush by null check: the fragment's own brush when set, else the parent's, then
     * copies it to the visual series.
     */
    public void updateBrush() {
        if (this.getParentSeries() == null)
            return;
        this.setActualBrush(this.getBrush() != null ? this.getBrush() : this.getParentSeries().getBrush());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setBrush(this.getActualBrush());
        }
    }

    /**
     * Same null-check fallback as updateBrush, applied to the dash array.
     */
    public void updateDashArray() {
        if (this.getParentSeries() == null)
            return;
        this.setActualDashArray(this.getDashArray() != null ? this.getDashArray() : this.getParentSeries().getDashArray());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setDashArray(this.getActualDashArray());
        }
    }

    /**
     * Copies the fragment's cap unchanged; the parent series is checked only for presence, not
     * read.
     */
    public void updateDashCap() {
        if (this.getParentSeries() == null)
            return;
        this.setActualDashCap(this.getDashCap());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setDashCap(this.getActualDashCap());
        }
    }

    /**
     * Chooses the drop-shadow flag by whether the user has changed it on this fragment, not by the
     * value itself.
     */
    public void updateIsDropShadowEnabled() {
        if (this.getParentSeries() == null)
            return;
        // Before any change event for IsDropShadowEnabled, the parent's flag is used; after it,
        // the fragment's flag wins even if the fragment later holds the same value as the parent.
        if (!this._hasUserSetDropShadow)
        {
            this.setActualIsDropShadowEnabled(this.getParentSeries().getIsDropShadowEnabled());
        }
        else
        {
            this.setActualIsDropShadowEnabled(this.getIsDropShadowEnabled());
        }
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setIsDropShadowEnabled(this.getActualIsDropShadowEnabled());
        }
    }

    /**
     * Resolves blur with NaN as the "unset" marker, falling back to the parent's blur.
     */
    public void updateShadowBlur() {
        if (this.getParentSeries() == null)
            return;
        // For example, fragment NaN and parent 4 resolve to 4; fragment 0 and parent 4 resolve to
        // 0.
        this.setActualShadowBlur(!Double.isNaN(this.getShadowBlur()) ? this.getShadowBlur() : this.getParentSeries().getShadowBlur());
        // Skipping a NaN result leaves the visual series' earlier blur unchanged instead of
        // overwriting it with NaN.
        if (this.getVisualSeriesLink() != null && !Double.isNaN(this.getActualShadowBlur()))
        {
            this.getVisualSeriesLink().setShadowBlur(this.getActualShadowBlur());
        }
    }

    /**
     * Resolves the shadow colour by null check and forwards only a non-null result.
     */
    public void updateShadowColor() {
        if (this.getParentSeries() == null)
            return;
        this.setActualShadowColor(this.getShadowColor() != null ? this.getShadowColor() : this.getParentSeries().getShadowColor());
        if (this.getVisualSeriesLink() != null && this.getActualShadowColor() != null)
        {
            this.getVisualSeriesLink().setShadowColor(this.getActualShadowColor());
        }
    }

    /**
     * Same user-set flag rule as updateIsDropShadowEnabled, applied to the single-shadow setting.
     */
    public void updateUseSingleShadow() {
        if (this.getParentSeries() == null)
            return;
        if (!this._hasUserSetSingleShadow)
        {
            this.setActualUseSingleShadow(this.getParentSeries().getUseSingleShadow());
        }
        else
        {
            this.setActualUseSingleShadow(this.getUseSingleShadow());
        }
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setUseSingleShadow(this.getActualUseSingleShadow());
        }
    }

    /**
     * Resolves the horizontal shadow offset with NaN meaning "take the parent's value".
     */
    public void updateShadowOffsetX() {
        if (this.getParentSeries() == null)
            return;
        // For example, fragment NaN and parent 2 resolve to 2; fragment -1 resolves to -1 whatever
        // the parent has.
        this.setActualShadowOffsetX(!Double.isNaN(this.getShadowOffsetX()) ? this.getShadowOffsetX() : this.getParentSeries().getShadowOffsetX());
        // A NaN result is not forwarded, so the visual's previous offset stays in place.
        if (this.getVisualSeriesLink() != null && !Double.isNaN(this.getActualShadowOffsetX()))
        {
            this.getVisualSeriesLink().setShadowOffsetX(this.getActualShadowOffsetX());
        }
    }

    /**
     * Vertical counterpart of updateShadowOffsetX with the same NaN fallback and forwarding rule.
     */
    public void updateShadowOffsetY() {
        if (this.getParentSeries() == null)
            return;
        this.setActualShadowOffsetY(!Double.isNaN(this.getShadowOffsetY()) ? this.getShadowOffsetY() : this.getParentSeries().getShadowOffsetY());
        if (this.getVisualSeriesLink() != null && !Double.isNaN(this.getActualShadowOffsetY()))
        {
            this.getVisualSeriesLink().setShadowOffsetY(this.getActualShadowOffsetY());
        }
    }

    /**
     * Copies the fragment's end cap as is; the parent is required to be set but is not read.
     */
    public void updateEndCap() {
        if (this.getParentSeries() == null)
            return;
        this.setActualEndCap(this.getEndCap());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setEndCap(this.getActualEndCap());
        }
    }

    /**
     * Copies the fragment's hit-test flag into ActualIsHitTestVisible with no parent fallback.
     */
    public void updateIsHitTestVisible() {
        if (this.getParentSeries() == null)
            return;
        this.setActualIsHitTestVisible(this.getIsHitTestVisible());
        // Not forwarded to the visual fragment.
    }

    /**
     * Resolves the badge template with a null-check fallback to the parent's template.
     */
    public void updateLegendItemBadgeTemplate() {
        if (this.getParentSeries() == null)
            return;
        this.setActualLegendItemBadgeTemplate(this.getLegendItemBadgeTemplate() != null ? this.getLegendItemBadgeTemplate() : this.getParentSeries().getLegendItemBadgeTemplate());
        if (this.getVisualSeriesLink() != null)
        {
            // Both branches store the resolved value, so the visual series ends up with exactly
            // ActualLegendItemBadgeTemplate, null included.
            if (this.getActualLegendItemBadgeTemplate() != null)
                this.getVisualSeriesLink().setLegendItemBadgeTemplate(this.getActualLegendItemBadgeTemplate());
            else
                this.getVisualSeriesLink().setLegendItemBadgeTemplate(null);
        }
    }

    /**
     * Resolves the legend item template with a null-check fallback to the parent's template.
     */
    public void updateLegendItemTemplate() {
        if (this.getParentSeries() == null)
            return;
        // For example, a null fragment template and a null parent template resolve to null, which
        // is then forwarded and clears the visual's template.
        this.setActualLegendItemTemplate(this.getLegendItemTemplate() != null ? this.getLegendItemTemplate() : this.getParentSeries().getLegendItemTemplate());
        if (this.getVisualSeriesLink() != null)
        {
            if (this.getActualLegendItemTemplate() != null)
                this.getVisualSeriesLink().setLegendItemTemplate(this.getActualLegendItemTemplate());
            else
                this.getVisualSeriesLink().setLegendItemTemplate(null);
        }
    }

    /**
     * Combines legend visibility the same way updateVisibility combines series visibility.
     */
    public void updateLegendItemVisibility() {
        if (this.getParentSeries() == null)
            return;
        // A parent legend visibility other than VISIBLE forces COLLAPSED; otherwise the fragment's
        // own value is used.
        this.setActualLegendItemVisibility(this.getParentSeries().getLegendItemVisibility() != Visibility.VISIBLE ? Visibility.COLLAPSED : this.getLegendItemVisibility());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setLegendItemVisibility(this.getActualLegendItemVisibility());
        }
    }

    /**
     * Resolves the marker brush by null check, falling back to the parent's marker brush.
     */
    public void updateMarkerBrush() {
        if (this.getParentSeries() == null)
            return;
        this.setActualMarkerBrush(this.getMarkerBrush() != null ? this.getMarkerBrush() : this.getParentSeries().getMarkerBrush());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setMarkerBrush(this.getActualMarkerBrush());
        }
    }

    /**
     * Resolves the marker outline by null check, falling back to the parent's outline.
     */
    public void updateMarkerOutline() {
        if (this.getParentSeries() == null)
            return;
        this.setActualMarkerOutline(this.getMarkerOutline() != null ? this.getMarkerOutline() : this.getParentSeries().getMarkerOutline());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setMarkerOutline(this.getActualMarkerOutline());
        }
    }

    /**
     * Resolves the marker style by null check, falling back to the parent's style.
     */
    public void updateMarkerStyle() {
        if (this.getParentSeries() == null)
            return;
        this.setActualMarkerStyle(this.getMarkerStyle() != null ? this.getMarkerStyle() : this.getParentSeries().getMarkerStyle());
        if (this.getVisualSeriesLink() != null) {
        	// Both branches store the resolved style, so a null result also clears the visual's
        	// marker style.
        	if (this.getActualMarkerStyle() != null)
        		this.getVisualSeriesLink().setMarkerStyle(this.getActualMarkerStyle());
        	else
        		this.getVisualSeriesLink().setMarkerStyle(null);
        }
    }

    /**
     * Uses the fragment's opacity unless it is NaN; with the 1.0 default this means the parent's
     * opacity is read only after an explicit NaN.
     */
    public void updateOpacity() {
        if (this.getParentSeries() == null)
            return;
        // For example, fragment 0.5 and parent 0.8 resolve to 0.5; fragment NaN and parent 0.8
        // resolve to 0.8.
        this.setActualOpacity(!Double.isNaN(this.getOpacity()) ? this.getOpacity() : this.getParentSeries().getOpacity());
        if (this.getVisualSeriesLink() != null) {
        		this.getVisualSeriesLink().setOpacity(this.getActualOpacity());
        }
    }

    public void updateOpacityMask() {
    	// Not forwarded to the visual fragment.
    }

    /**
     * Resolves the outline brush by null check, falling back to the parent's outline.
     */
    public void updateOutline() {
        if (this.getParentSeries() == null)
            return;
        this.setActualOutline(this.getOutline() != null ? this.getOutline() : this.getParentSeries().getOutline());
        if (this.getVisualSeriesLink() != null) {
        		this.getVisualSeriesLink().setOutline(this.getActualOutline());
        }
    }

    /**
     * Resolves area fill opacity from the fragment, then from a stacked spline area parent, then
     * from a stacked area parent, and only forwards it to area or spline area fragments.
     */
    public void updateAreaFillOpacity() {
        if (this.getParentSeries() == null)
            return;
        // parentVal is the parent's resolved fill opacity when the parent is a stacked area
        // series, otherwise NaN.
        double parentVal = Caster.dynamicCast(this.getParentSeries(), StackedAreaSeriesImplementation.class) != null ? ((StackedAreaSeriesImplementation)Caster.dynamicCast(this.getParentSeries(), StackedAreaSeriesImplementation.class)).getActualAreaFillOpacity() : Double.NaN;
        // A stacked spline area parent supplies its own resolved value; any other parent keeps
        // parentVal, so an unrelated parent type leaves NaN.
        double parentDown = Caster.dynamicCast(this.getParentSeries(), StackedSplineAreaSeriesImplementation.class) != null ? ((StackedSplineAreaSeriesImplementation)Caster.dynamicCast(this.getParentSeries(), StackedSplineAreaSeriesImplementation.class)).getActualAreaFillOpacity() : parentVal;
        // For example, fragment NaN under a stacked area parent reporting 0.6 resolves to 0.6;
        // fragment 0.3 resolves to 0.3 under any parent; fragment NaN under a column parent
        // resolves to NaN.
        this.setActualAreaFillOpacity(!Double.isNaN(this.getAreaFillOpacity()) ? this.getAreaFillOpacity() : parentDown);
        if (this.getVisualSeriesLink() != null)
        {
            // The type check picks which setter to call; a visual link of another type receives
            // nothing.
            if (Caster.dynamicCast(this.getVisualSeriesLink(), AreaFragmentImplementation.class) != null)
            	((AreaFragmentImplementation)this.getVisualSeriesLink()).setAreaFillOpacity(this.getActualAreaFillOpacity());
            if (Caster.dynamicCast(this.getVisualSeriesLink(), SplineAreaFragmentImplementation.class) != null)
            	((SplineAreaFragmentImplementation)this.getVisualSeriesLink()).setAreaFillOpacity(this.getActualAreaFillOpacity());
        }
    }

    /**
     * Resolves the horizontal corner radius, reading the parent only when it is a stacked column
     * or stacked bar series.
     */
    public void updateRadiusX() {
        if (this.getParentSeries() == null)
            return;
        // NaN marks "no parent value" so the fragment's own radius can be chosen below.
        double parent = Double.NaN;
        if (Caster.dynamicCast(this.getParentSeries(), StackedColumnSeriesImplementation.class) != null)
            parent = ((StackedColumnSeriesImplementation)Caster.dynamicCast(this.getParentSeries(), StackedColumnSeriesImplementation.class)).getRadiusX();
        if (Caster.dynamicCast(this.getParentSeries(), StackedBarSeriesImplementation.class) != null)
            parent = ((StackedBarSeriesImplementation)Caster.dynamicCast(this.getParentSeries(), StackedBarSeriesImplementation.class)).getRadiusX();
        // The parent's radius wins whenever it is a number. For example, a column parent with
        // RadiusX 4 and a fragment with 2 resolve to 4; a NaN parent radius or another parent type
        // resolves to the fragment's 2.
        this.setActualRadiusX(Double.isNaN(parent) ? this.getRadiusX() : parent);
        if (this.getVisualSeriesLink() != null)
        {
            // Only column and bar fragments receive the radius; other visual types are left
            // untouched.
            if (Caster.dynamicCast(this.getVisualSeriesLink(), ColumnFragmentImplementation.class) != null)
            	((ColumnFragmentImplementation)this.getVisualSeriesLink()).setRadiusX(this.getActualRadiusX());
            if (Caster.dynamicCast(this.getVisualSeriesLink(), BarFragmentImplementation.class) != null)
            	((BarFragmentImplementation)this.getVisualSeriesLink()).setRadiusX(this.getActualRadiusX());
        }
    }

    /**
     * Vertical counterpart of updateRadiusX with the same parent precedence.
     */
    public void updateRadiusY() {
        if (this.getParentSeries() == null)
            return;
        double parent = Double.NaN;
        if (Caster.dynamicCast(this.getParentSeries(), StackedColumnSeriesImplementation.class) != null)
            parent = ((StackedColumnSeriesImplementation)Caster.dynamicCast(this.getParentSeries(), StackedColumnSeriesImplementation.class)).getRadiusY();
        if (Caster.dynamicCast(this.getParentSeries(), StackedBarSeriesImplementation.class) != null)
            parent = ((StackedBarSeriesImplementation)Caster.dynamicCast(this.getParentSeries(), StackedBarSeriesImplementation.class)).getRadiusY();
        // For example, a bar parent with RadiusY 3 resolves to 3; a stacked area parent leaves
        // parent as NaN so the fragment's RadiusY is used.
        this.setActualRadiusY(Double.isNaN(parent) ? this.getRadiusY() : parent);
        if (this.getVisualSeriesLink() != null)
        {
            if (Caster.dynamicCast(this.getVisualSeriesLink(), ColumnFragmentImplementation.class) != null)
            	((ColumnFragmentImplementation)this.getVisualSeriesLink()).setRadiusY(this.getActualRadiusY());
            if (Caster.dynamicCast(this.getVisualSeriesLink(), BarFragmentImplementation.class) != null)
            	((BarFragmentImplementation)this.getVisualSeriesLink()).setRadiusY(this.getActualRadiusY());
        }
    }

    /**
     * Copies the fragment's start cap unchanged, like updateEndCap.
     */
    public void updateStartCap() {
        if (this.getParentSeries() == null)
            return;
        this.setActualStartCap(this.getStartCap());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setStartCap(this.getActualStartCap());
        }
    }

    /**
     * Uses the fragment's thickness unless it is NaN, then falls back to the parent's thickness.
     */
    public void updateThickness() {
        if (this.getParentSeries() == null)
            return;
        // For example, fragment 1.5 and parent 3 resolve to 1.5; fragment NaN and parent 3 resolve
        // to 3.
        this.setActualThickness(!Double.isNaN(this.getThickness()) ? this.getThickness() : this.getParentSeries().getThickness());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setThickness(this.getActualThickness());
        }
    }

    /**
     * Forwards the raw ToolTip to the visual series; no Actual value is computed.
     */
    public void updateToolTip() {
        if (this.getParentSeries() == null)
            return;
            if (this.getVisualSeriesLink() != null)
            {
                (this.getVisualSeriesLink()).setToolTip(this.getToolTip());
            }
    }

    /**
     * Forwards the legend-content handler field to the visual series as is, null included.
     */
    public void updateCreateLegendItemContent() {
        if (this.getParentSeries() == null)
            return;
            if (this.getVisualSeriesLink() != null)
            {
                this.getVisualSeriesLink().setCreateLegendItemContent(this.getCreateLegendItemContent());
            }
    }

    /**
     * Copies the fragment's flag without a parent fallback and forwards it.
     */
    public void updateUseLightweightMarkers() {
        if (this.getParentSeries() == null)
            return;
        this.setActualUseLightweightMarkers(this.getUseLightweightMarkers());
        if (this.getVisualSeriesLink() != null)
        {
            this.getVisualSeriesLink().setUseLightweightMarkers(this.getActualUseLightweightMarkers());
        }
    }
    /**
     * Receives a name-only notification for every property change raised through
     * raisePropertyChanged.
     */
    public PropertyChangedEventHandler propertyChanged = null;

    public void setPropertyChanged(PropertyChangedEventHandler propertyChanged) {
        this.propertyChanged = propertyChanged;
    }

    public PropertyChangedEventHandler getPropertyChanged() {
        return this.propertyChanged;
    }
    /**
     * Set by the constructor to the internal dispatcher; see the constructor for why replacing it
     * needs care.
     */
    public PropertyUpdatedEventHandler propertyUpdated = null;

    public void setPropertyUpdated(PropertyUpdatedEventHandler propertyUpdated) {
        this.propertyUpdated = propertyUpdated;
    }

    public PropertyUpdatedEventHandler getPropertyUpdated() {
        return this.propertyUpdated;
    }

    /**
     * Central notification point used by every registered callback and by
     * setCreateLegendItemContent.
     */
    protected void raisePropertyChanged(String propertyName, Object oldValue, Object newValue) {
        if (this.getPropertyChanged() != null)
        {
            // The name-only event goes first, so plain listeners hear about a change before the
            // fragment resolves and forwards it through propertyUpdated.
            this.getPropertyChanged().invoke(this, new PropertyChangedEventArgs(propertyName));
        }
        if (this.getPropertyUpdated() != null)
        {
            // This event carries old and new values and, through the constructor's handler, drives
            // propertyUpdatedOverride.
            this.getPropertyUpdated().invoke(this, new PropertyUpdatedEventArgs(propertyName, oldValue, newValue));
        }
    }

    /**
     * Dispatches one changed property to its update method, then always re-renders the parent
     * series unless it returned early.
     */
    protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue) {
        // Without a parent there is nothing to inherit from or render, so changes made before
        // setParentSeries stay unresolved until an update method is called afterwards.
        if (this.getParentSeries() == null)
            return;
            // A null name matches no case and falls through to the re-render.
            switch (propertyName == null ? "" : propertyName)
            {
                case "Brush":
                    this.updateBrush();
                    break;
                case "DashArray":
                    this.updateDashArray();
                    break;
                case "DashCap":
                    this.updateDashCap();
                    break;
                case "IsDropShadowEnabled":
                	// Marks the drop-shadow flag as user-owned before resolving, so
                	// updateIsDropShadowEnabled takes the fragment's value from now on.
                	_hasUserSetDropShadow = true;
                    this.updateIsDropShadowEnabled();
                    break;
                case "ShadowBlur":
                    this.updateShadowBlur();
                    break;
                case "ShadowColor":
                    this.updateShadowColor();
                    break;
                case "UseSingleShadow":
                	// Marks the single-shadow flag as user-owned before resolving, so the
                	// fragment's value wins over the parent's from now on.
                	_hasUserSetSingleShadow = true;
                    this.updateUseSingleShadow();
                    break;
                case "ShadowOffsetX":
                    this.updateShadowOffsetX();
                    break;
                case "ShadowOffsetY":
                    this.updateShadowOffsetY();
                    break;
                case "EndCap":
                    this.updateEndCap();
                    break;
                case "IsHitTestVisible":
                    this.updateIsHitTestVisible();
                    break;
                case "LegendItemBadgeTemplate":
                    this.updateLegendItemBadgeTemplate();
                    break;
                case "LegendItemTemplate":
                    this.updateLegendItemTemplate();
                    break;
                case "LegendItemVisibility":
                    this.updateLegendItemVisibility();
                    break;
                case "MarkerBrush":
                    this.updateMarkerBrush();
                    break;
                case "MarkerOutline":
                    this.updateMarkerOutline();
                    break;
                case "MarkerStyle":
                    this.updateMarkerStyle();
                    break;
                case "MarkerTemplate":
                    this.updateMarkerTemplate();
                    break;
                case "MarkerType":
                    this.updateMarkerType();
                    break;
                case "Opacity":
                    this.updateOpacity();
                    break;
                case "OpacityMask":
                    this.updateOpacityMask();
                    break;
                case "Outline":
                    this.updateOutline();
                    break;
                case "RadiusX":
                    this.updateRadiusX();
                    break;
                case "RadiusY":
                    this.updateRadiusY();
                    break;
                case "StartCap":
                    this.updateStartCap();
                    break;
                case "Thickness":
                    this.updateThickness();
                    break;
                case "Title":
                    // Returning here also skips the renderSeries call at the end, so a title
                    // change without a visual link causes no re-render.
                    if (this.getParentSeries() == null || this.getVisualSeriesLink() == null)
                        return;
                    // The new title is taken from the event argument rather than re-read from the
                    // property.
                    this.getVisualSeriesLink().setTitle(newValue);
                    break;
                case "ToolTip":
                    this.updateToolTip();
                    break;
                case "AreaFillOpacity":
                    this.updateAreaFillOpacity();
                    break;
                case "CreateLegendItemContent":
                	this.updateCreateLegendItemContent();
                    break;
                case "UseLightweightMarkers":
                    this.updateUseLightweightMarkers();
                    break;
                case "Visibility":
                    this.updateVisibility();
                    break;
                // Unmatched names, including every "Actual" property written by the update
                // methods, fall here and only lead to the re-render below.
                default:
                    break;
            }
        // Runs after every handled or unhandled name, so one user change normally renders twice:
        // once for the property itself and once for the Actual value its update method writes.
        this.getParentSeries().renderSeries(false);
    }
    /**
     * Plain holder with no notification; this class never reads it besides the getter.
     */
    private Object _externalObject;

    public Object setExternalObject(Object value) {
        this._externalObject = value;
		return value;
    }

    public Object getExternalObject() {
        return this._externalObject;
    }
}
