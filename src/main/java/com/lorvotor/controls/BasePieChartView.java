package com.lorvotor.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.lorvotor.graphics.BrushPalette;

/**
 * INTERNAL : This is the public API to the Android pie chart
 */
public abstract class BasePieChartView extends View {

	BasePieChartView(Context context, PieChartBaseImplementation implementation) {
		super(context);

		// The conversions implementation is held statically and installed only when none is set,
		// so one supplied earlier is kept.
		if (ChartExternalConversions.getImplementation() == null)
			ChartExternalConversions
					.setImplementation(new DefaultChartExternalConversions());

		// Captured by the factory handlers below, which build their containers with this context.
		final Context ctx = context;

		__PieChartBaseImplementation = implementation;

		_proxy = new ComponentProxy(this);
		// Before layout a View reports 0 width and height, so the proxy starts at 0 by 0 and gets
		// the real size later in onSizeChanged.
		_proxy.setWidth(this.getWidth());
		_proxy.setHeight(this.getHeight());
		// Lets the implementation request a redraw; invalidate schedules onDraw, which hands the
		// canvas to the proxy.
		_proxy.NeedsInvalidate = new NeedsInvalidateEventHandler() {
			public void invoke() {
				invalidate();
			}
		};

		// inject the custom rendering containers and legend content into the
		// view manager
		implementation.getView().getViewManager()
				.setCreateCustomRenderingContainer(
						new CreateCustomRenderingContainerHandler() {
							// Each call returns a new container, so no container is shared between
							// callers.
							public CustomRenderingContainer invoke() {
								return new RenderingContainer(ctx);
							}
						});
		implementation.getView().getViewManager()
				.setCreateLegendBadgeContainer(
						new CreateCustomRenderingContainerHandler() {
							public CustomRenderingContainer invoke() {
								return new RenderingContainer(ctx);
							}
						});
		implementation
				.setCreateLegendItemContent(new CreateCustomContentHandler() {
					public CustomContent invoke() {
						// Each legend item gets its own LegendItemAdapter, all built on the view's
						// context.
						return new DefaultLegendItemContent(
								new LegendItemAdapter(ctx), ctx);
					}
				});

		// Comes after the handlers are set, so they are already in place when the implementation
		// receives its container.
		implementation.provideContainer(_proxy);
	}

	private ComponentProxy _proxy;
	private PieChartBaseImplementation __PieChartBaseImplementation;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// drawing is forwarded to the ComponentProxy
		_proxy.doInvalidate(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Keeps the proxy size in step with the view after every layout change.
		_proxy.doSizeChanged(w, h);
	}

	/**
	 * The proxy is torn down before the implementation; the view should not be used afterwards.
	 */
	protected void onDestroy() {
		_proxy.destroy();
		__PieChartBaseImplementation.destroy();
	}

	public void destroy() {
		onDestroy();
	}

	/**
	 * Public API for the DataSource property
	 */
	public Object getDataSource() {
		// setDataSource stores only a CollectionWrapper or null, so the cast holds for sources set
		// through this view. The caller gets back its own object, not the wrapper.
		CollectionWrapper wrapper = (CollectionWrapper) this.__PieChartBaseImplementation
				.getItemsSource();
		if (wrapper == null)
			return null;
		else
			return wrapper.getInner();
	}

	/**
	 * Public API for the DataSource property
	 */
	public void setDataSource(Object value) {
		if (value == null)
			this.__PieChartBaseImplementation.setItemsSource(null);
		else {
			// Non-null sources of any type are wrapped; null clears the items source directly.
			CollectionWrapper wrapper = new CollectionWrapper(value);
			this.__PieChartBaseImplementation.setItemsSource(wrapper);
		}
	}

	/** Double APIs * */
	/*
	 * ----------------- Public API for the LeaderLineMargin property ----------
	 * ---
	 */
	public double getLeaderLineMargin() {
		return __PieChartBaseImplementation.getLeaderLineMargin();
	}

	public void setLeaderLineMargin(double value) {
		// Forwards with unit code 1, passed as it stands to APIHelpers.toMarginPixelUnits.
		setLeaderLineMargin(1, value);
	}

	public void setLeaderLineMargin(int units, double value) {
		// The value is converted before storage, so getLeaderLineMargin returns the converted
		// number, not the one passed in.
		double tempValue = APIHelpers.toMarginPixelUnits(units, value);
		__PieChartBaseImplementation.setLeaderLineMargin(tempValue);
	}

	/**
	 * Manually selects a slice.
	 * 
	 * @param slice
	 *            Index of the slice.
	 */
	public void selectSlice(int slice) {
		// The contains check keeps each slice index in the collection at most once.
		if (!__PieChartBaseImplementation.getSelectedSlices().contains(slice)) {
			__PieChartBaseImplementation.getSelectedSlices().add(slice);
		}
	}

	/**
	 * Identifies whether a slice is selected.
	 * 
	 * @param slice
	 *            Index of the slice.
	 * 
	 * @return true if the slice is selected, otherwise false.
	 */
	public boolean isSliceSelected(int slice) {
		if (__PieChartBaseImplementation.getSelectedSlices().contains(slice))
			return true;
		else
			return false;
	}

	/**
	 * Manually un-selects a slice.
	 * 
	 * @param slice
	 *            Index of the slice.
	 */
	public void unselectSlice(int slice) {
		// Unselecting a slice that is not selected does nothing.
		if (__PieChartBaseImplementation.getSelectedSlices().contains(slice))
			__PieChartBaseImplementation.getSelectedSlices().remove(slice);
	}

	/**
	 * Gets the indexes of the selected slices.
	 * 
	 * @return indexes of the selected slices.
	 */
	public int[] getSelectedSlices() {
		// Returns a fresh copy, so changing the array does not change the selection. An empty
		// selection gives a zero-length array.
		int[] values = new int[__PieChartBaseImplementation
				.getSelectedSlices().getCount()];
		for (int i = 0; i < __PieChartBaseImplementation.getSelectedSlices()
				.getCount(); i++) {
			values[i] = __PieChartBaseImplementation.getSelectedSlices()
					.getItem(i);
		}

		return values;
	}

	/**
	 * Manually explodes a slice.
	 * 
	 * @param slice
	 *            Index of the slice.
	 **/
	public void explodeSlice(int slice) {
		// Same duplicate guard as selectSlice.
		if (!__PieChartBaseImplementation.getExplodedSlices().contains(slice)) {
			__PieChartBaseImplementation.getExplodedSlices().add(slice);
		}
	}

	/**
	 * Identifies whether a slice is exploded.
	 * 
	 * @param slice
	 *            Index of the slice.
	 * 
	 * @return true if the slice is exploded, otherwise false.
	 */
	public boolean isSliceExploded(int slice) {
		if (__PieChartBaseImplementation.getExplodedSlices().contains(slice))
			return true;
		else
			return false;
	}

	/**
	 * Gets the indexes of the exploded slices.
	 * 
	 * @return indexes of the exploded slices.
	 */
	public int[] getExplodedSlices() {
		int[] values = new int[__PieChartBaseImplementation
				.getExplodedSlices().getCount()];
		for (int i = 0; i < __PieChartBaseImplementation.getExplodedSlices()
				.getCount(); i++) {
			values[i] = __PieChartBaseImplementation.getExplodedSlices()
					.getItem(i);
		}

		return values;
	}

	/**
	 * Manually un-explodes a slice.
	 * 
	 * @param slice
	 *            Index of the slice.
	 */
	public void unexplodeSlice(int slice) {
		// Unexploding a slice that is not exploded does nothing.
		if (__PieChartBaseImplementation.getExplodedSlices().contains(slice))
			__PieChartBaseImplementation.getExplodedSlices().remove(slice);
	}

	/**
	 * Public API for the Styles.Legend property
	 */
	public LegendViewBase getLegend() {
		LegendBaseImplementation implementation = this.__PieChartBaseImplementation
				.getLegend();
		if (implementation == null)
			return null;
		// The external object is cast to LegendViewBase; any other type throws ClassCastException.
		return (LegendViewBase) implementation.getExternalObject();
	}

	/**
	 * Public API for the Styles.Legend property
	 */
	public void setLegend(LegendViewBase value) {
		if (value == null)
			this.__PieChartBaseImplementation.setLegend(null);
		else {
			// The implementation behind the public legend is what gets stored, not the legend view
			// itself.
			LegendBaseImplementation implementation = value.getImplementation();
			this.__PieChartBaseImplementation.setLegend(implementation);
		}
	}

	public void setOnFormatLabelListener(OnPieChartFormatLabelListener listener) {
		_onPieChartFormatLabelListener = listener;
		// The handler reads the listener field at call time, so a later non-null listener replaces
		// this one without rebuilding the handler; null removes the handler from the
		// implementation.
		if (listener != null) {
			BasePieChartView sender = this;
			__PieChartBaseImplementation
					.setFormatLabel(new PieChartFormatLabelHandler() {
						public String invoke(Object e) {
							// Only the item is filled in on the event; the listener's string is
							// returned to the implementation as the label.
							PieChartFormatLabelEvent args = new PieChartFormatLabelEvent();
							args.setItem(e);

							return _onPieChartFormatLabelListener
									.onFormatLabel(sender, args);
						}
					});
		} else
			__PieChartBaseImplementation.setFormatLabel(null);
	}

	private OnPieChartFormatLabelListener _onPieChartFormatLabelListener = null;

	public String getFontFamily() {
		// The text style holds the family before the first ';' and, when present, a size after it.
		// With no style set, Verdana is assumed.
		String fontStyle = __PieChartBaseImplementation.getTextStyle();
		if (fontStyle == null)
			fontStyle = "Verdana";
		String[] parts = fontStyle.split(";");
		return parts[0];
	}

	public void setFontFamily(String value) {
		String fontStyle = __PieChartBaseImplementation.getTextStyle();
		if (fontStyle == null)
			fontStyle = "Verdana";

		// Example: "Verdana;12" with value "Arial" becomes "Arial;12". Only the first two parts
		// survive; without a size part the result is just the family.
		String[] parts = fontStyle.split(";");
		String fontFamily = parts[0];
		fontFamily = value;
		String templateName = fontFamily;
		if (parts.length > 1)
			templateName = templateName + ";" + parts[1];

		__PieChartBaseImplementation.setTextStyle(templateName);
	}

	public double getTextSize() {
		String fontStyle = __PieChartBaseImplementation.getTextStyle();
		// With no style set the size comes from APIHelpers.get12FontSize, not from parsing a
		// default string.
		if (fontStyle == null)
			return APIHelpers.get12FontSize();

		return APIHelpers.getFontSize(fontStyle);
	}

	public void setTextSize(double value) {
		// Forwards with unit code 2, passed as it stands to APIHelpers.toPixelUnits.
		setTextSize(2, value);
	}

	public void setTextSize(int units, double value) {
		String fontStyle = __PieChartBaseImplementation.getTextStyle();
		if (fontStyle == null)
			fontStyle = "Verdana";

		String[] parts = fontStyle.split(";");
		String fontFamily = parts[0];
		double points = APIHelpers.toPixelUnits(units, value);
		// Rebuilds the style as family plus converted size, dropping any other parts; family
		// "Arial" and 14 pixels give "Arial;14.0".
		String templateName = fontFamily + ";" + Double.toString(points);

		__PieChartBaseImplementation.setTextStyle(templateName);
	}

	/**
	 * Public API for the TextColor property
	 */
	public com.lorvotor.graphics.Brush getTextColor() {
		return APIConverters
				.convertBrush(__PieChartBaseImplementation.getFontBrush());
	}

	/**
	 * Public API for the TextColor property
	 */
	public void setTextColor(com.lorvotor.graphics.Brush value) {
		__PieChartBaseImplementation.setFontBrush(APIConverters
				.convertBrush(value));
	}

	/**
	 * Public API for the InnerExtent property
	 */
	public double getInnerExtent() {
		return __PieChartBaseImplementation.getInnerExtent();
	}

	/**
	 * Public API for the InnerExtent property
	 */
	public void setInnerExtent(double value) {
		__PieChartBaseImplementation.setInnerExtent(value);
	}

	/**
	 * Public API for the ValueMemberPath property
	 */
	public String getValueMemberPath() {
		return __PieChartBaseImplementation.getValueMemberPath();
	}

	/**
	 * Public API for the ValueMemberPath property
	 */
	public void setValueMemberPath(String value) {
		__PieChartBaseImplementation.setValueMemberPath(value);
	}

	/**
	 * Public API for the LabelMemberPath property
	 */
	public String getLabelMemberPath() {
		return __PieChartBaseImplementation.getLabelMemberPath();
	}

	/**
	 * Public API for the LabelMemberPath property
	 */
	public void setLabelMemberPath(String value) {
		__PieChartBaseImplementation.setLabelMemberPath(value);
	}

	/**
	 * Public API for the LabelsPosition property
	 */
	public LabelsPosition getLabelsPosition() {
		return __PieChartBaseImplementation.getLabelsPosition();
	}

	/**
	 * Public API for the LabelsPosition property
	 */
	public void setLabelsPosition(LabelsPosition value) {
		__PieChartBaseImplementation.setLabelsPosition(value);
	}

	/**
	 * Public API for the LeaderLineVisibility property
	 */
	public com.lorvotor.controls.Visibility getLeaderLineVisibility() {
		return __PieChartBaseImplementation.getLeaderLineVisibility();
	}

	/**
	 * Public API for the LeaderLineVisibility property
	 */
	public void setLeaderLineVisibility(com.lorvotor.controls.Visibility value) {
		__PieChartBaseImplementation.setLeaderLineVisibility(value);
	}

	/** Style APIs * */
	/*
	 * -------------------------- Public API for the LeaderLineStyle property
	 * --------------------------
	 */
	public com.lorvotor.graphics.Style getLeaderLineStyle() {
		return APIConverters.convertStyle(__PieChartBaseImplementation
				.getLeaderLineStyle());
	}

	/**
	 * Public API for the LeaderLineStyle property
	 */
	public void setLeaderLineStyle(com.lorvotor.graphics.Style value) {
		__PieChartBaseImplementation.setLeaderLineStyle(APIConverters
				.convertStyle(value));
	}

	/**
	 * Public API for the LeaderLineType property
	 */
	public LeaderLineType getLeaderLineType() {
		return __PieChartBaseImplementation.getLeaderLineType();
	}

	/**
	 * Public API for the LeaderLineType property
	 */
	public void setLeaderLineType(LeaderLineType value) {
		__PieChartBaseImplementation.setLeaderLineType(value);
	}

	/** Object APIs * */
	/*
	 * -------------------------- Public API for the ToolTip property
	 * --------------------------
	 */
	public Object getToolTip() {
		return __PieChartBaseImplementation.getToolTip();
	}

	/**
	 * Public API for the ToolTip property
	 */
	public void setToolTip(Object value) {
		__PieChartBaseImplementation.setToolTip(value);
	}

	/** Double APIs * */
	/*
	 * -------------------------- Public API for the OthersCategoryThreshold
	 * property --------------------------
	 */
	public double getOthersCategoryThreshold() {
		return __PieChartBaseImplementation.getOthersCategoryThreshold();
	}

	/**
	 * Public API for the OthersCategoryThreshold property
	 */
	public void setOthersCategoryThreshold(double value) {
		__PieChartBaseImplementation.setOthersCategoryThreshold(value);
	}

	/**
	 * Public API for the OthersCategoryType property
	 */
	public OthersCategoryType getOthersCategoryType() {
		return __PieChartBaseImplementation.getOthersCategoryType();
	}

	/**
	 * Public API for the OthersCategoryType property
	 */
	public void setOthersCategoryType(OthersCategoryType value) {
		__PieChartBaseImplementation.setOthersCategoryType(value);
	}

	/** String APIs * */
	/*
	 * -------------------------- Public API for the OthersCategoryText property
	 * --------------------------
	 */
	public String getOthersCategoryText() {
		return __PieChartBaseImplementation.getOthersCategoryText();
	}

	/**
	 * Public API for the OthersCategoryText property
	 */
	public void setOthersCategoryText(String value) {
		__PieChartBaseImplementation.setOthersCategoryText(value);
	}

	/** Double APIs * */
	/*
	 * -------------------------- Public API for the ExplodedRadius property
	 * --------------------------
	 */
	public double getExplodedRadius() {
		return __PieChartBaseImplementation.getExplodedRadius();
	}

	/**
	 * Public API for the ExplodedRadius property
	 */
	public void setExplodedRadius(double value) {
		__PieChartBaseImplementation.setExplodedRadius(value);
	}

	/**
	 * Public API for the RadiusFactor property
	 */
	public double getRadiusFactor() {
		return __PieChartBaseImplementation.getRadiusFactor();
	}

	/**
	 * Public API for the RadiusFactor property
	 */
	public void setRadiusFactor(double value) {
		__PieChartBaseImplementation.setRadiusFactor(value);
	}

	/** Boolean APIs * */
	/*
	 * -------------------------- Public API for the AllowSliceSelection property
	 * --------------------------
	 */
	public boolean getAllowSliceSelection() {
		return __PieChartBaseImplementation.getAllowSliceSelection();
	}

	/**
	 * Public API for the AllowSliceSelection property
	 */
	public void setAllowSliceSelection(boolean value) {
		__PieChartBaseImplementation.setAllowSliceSelection(value);
	}

	/**
	 * Public API for the AllowSliceExplosion property
	 */
	public boolean getAllowSliceExplosion() {
		return __PieChartBaseImplementation.getAllowSliceExplosion();
	}

	/**
	 * Public API for the AllowSliceExplosion property
	 */
	public void setAllowSliceExplosion(boolean value) {
		__PieChartBaseImplementation.setAllowSliceExplosion(value);
	}

	/** Double APIs * */
	/*
	 * -------------------------- Public API for the LabelExtent property
	 * --------------------------
	 */
	public double getLabelExtent() {
		return __PieChartBaseImplementation.getLabelExtent();
	}

	/**
	 * Public API for the LabelExtent property
	 */
	public void setLabelExtent(double value) {
		__PieChartBaseImplementation.setLabelExtent(value);
	}

	/**
	 * Public API for the StartAngle property
	 */
	public double getStartAngle() {
		return __PieChartBaseImplementation.getStartAngle();
	}

	/**
	 * Public API for the StartAngle property
	 */
	public void setStartAngle(double value) {
		__PieChartBaseImplementation.setStartAngle(value);
	}

	/** Enum APIs * */
	/*
	 * -------------------------- Public API for the SweepDirection property
	 * --------------------------
	 */
	public SweepDirection getSweepDirection() {
		return __PieChartBaseImplementation.getSweepDirection();
	}

	/**
	 * Public API for the SweepDirection property
	 */
	public void setSweepDirection(SweepDirection value) {
		__PieChartBaseImplementation.setSweepDirection(value);
	}

	/** Style APIs * */
	/*
	 * -------------------------- Public API for the OthersCategoryStyle property
	 * --------------------------
	 */
	public com.lorvotor.graphics.Style getOthersCategoryStyle() {
		return APIConverters.convertStyle(__PieChartBaseImplementation
				.getOthersCategoryStyle());
	}

	/**
	 * Public API for the OthersCategoryStyle property
	 */
	public void setOthersCategoryStyle(com.lorvotor.graphics.Style value) {
		__PieChartBaseImplementation.setOthersCategoryStyle(APIConverters
				.convertStyle(value));
	}

	/**
	 * Public API for the SelectedStyle property
	 */
	public com.lorvotor.graphics.Style getSelectedStyle() {
		return APIConverters.convertStyle(__PieChartBaseImplementation
				.getSelectedStyle());
	}

	/**
	 * Public API for the SelectedStyle property
	 */
	public void setSelectedStyle(com.lorvotor.graphics.Style value) {
		__PieChartBaseImplementation.setSelectedStyle(APIConverters
				.convertStyle(value));
	}

	/** BrushCollection APIs * */
	/*
	 * -------------------------- Public API for the Brushes property
	 * --------------------------
	 */
	public BrushPalette getBrushes() {
		// The palette goes through DVAPIConverters in both directions, so callers never handle the
		// implementation's brush collection type.
		return DVAPIConverters
				.convertBrushCollection(__PieChartBaseImplementation
						.getBrushes());
	}

	/**
	 * Public API for the Brushes property
	 */
	public void setBrushes(BrushPalette value) {
		__PieChartBaseImplementation.setBrushes(DVAPIConverters
				.convertBrushCollection(value));
	}

	/**
	 * Public API for the Outlines property
	 */
	public BrushPalette getOutlines() {
		return DVAPIConverters
				.convertBrushCollection(__PieChartBaseImplementation
						.getOutlines());
	}

	/**
	 * Public API for the Outlines property
	 */
	public void setOutlines(BrushPalette value) {
		__PieChartBaseImplementation.setOutlines(DVAPIConverters
				.convertBrushCollection(value));
	}

	/** DataTemplate APIs * */
	/*
	 * -------------------------- Public API for the LegendItemBadgeTemplate
	 * property --------------------------
	 */
	public CustomRenderTemplate getLegendItemBadgeTemplate() {
		// Templates are converted the same way in both directions.
		return DVAPIConverters
				.convertDataTemplate(__PieChartBaseImplementation
						.getLegendItemBadgeTemplate());
	}

	/**
	 * Public API for the CustomRenderTemplate LegendItemBadgeTemplate property
	 */
	public void setLegendItemBadgeTemplate(CustomRenderTemplate value) {
		__PieChartBaseImplementation.setLegendItemBadgeTemplate(DVAPIConverters
				.convertDataTemplate(value));
	}

	/** Boolean APIs * */
	/*
	 * -------------------------- Public API for the IsSurfaceInteractionDisabled
	 * property --------------------------
	 */
	public boolean getIsSurfaceInteractionDisabled() {
		return __PieChartBaseImplementation.getIsSurfaceInteractionDisabled();
	}

	/**
	 * Public API for the IsSurfaceInteractionDisabled property
	 */
	public void setIsSurfaceInteractionDisabled(boolean value) {
		__PieChartBaseImplementation.setIsSurfaceInteractionDisabled(value);
	}

	/**
	 * Public API for the exportVisualData method
	 */
	public PieChartVisualData exportVisualData() {
		return __PieChartBaseImplementation.exportVisualData();
	}

	/**
	 * Notifies the implementation that its container size has changed
	 */
	public void notifyContainerResized() {
		__PieChartBaseImplementation.notifyContainerResized();
	}

	/** Returns the container rectangle of the implementation */
	public com.lorvotor.graphics.Rect getContainerRect() {
		return APIConverters.convertRect(__PieChartBaseImplementation
				.getContainerRect());
	}

	/** Returns the container offsets of the implementation */
	public Size getContainerOffsets() {
		return __PieChartBaseImplementation.getContainerOffsets();
	}

	/**
	 * Flushes pending changes of the implementation
	 */
	public void flush() {
		__PieChartBaseImplementation.flush();
	}

	/**
	 * Notifies the implementation that an item in the data source changed
	 */
	public void notifySetItem(Object sender, int index, Object oldItem,
			Object newItem) {

		// The notify methods only forward data source changes; the view keeps no copy of the
		// collection to compare against.
		__PieChartBaseImplementation.notifySetItem(sender, index, oldItem,
				newItem);
	}

	/**
	 * Notifies the implementation that the data source was cleared
	 */
	public void notifyClearItems(Object sender) {
		__PieChartBaseImplementation.notifyClearItems(sender);
	}

	/**
	 * Notifies the implementation that an item was added to the data source
	 */
	public void notifyInsertItem(Object sender, int index, Object newItem) {
		__PieChartBaseImplementation.notifyInsertItem(sender, index, newItem);
	}

	/**
	 * Notifies the implementation that an item was removed from the data source
	 */
	public void notifyRemoveItem(Object sender, int index, Object oldItem) {
		__PieChartBaseImplementation.notifyRemoveItem(sender, index, oldItem);
	}

	/**
	 * Notifies the implementation that its style was updated
	 */
	public void styleUpdated() {
		__PieChartBaseImplementation.styleUpdated();
	}
}
