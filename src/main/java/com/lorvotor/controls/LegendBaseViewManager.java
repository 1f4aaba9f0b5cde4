/*
 * Keeps a map from each legend item object to the CustomContent visual built for it, and keeps
 * those visuals inside a composite container that a handler creates. onContainerProvided must run
 * before items are added or removed, because both use the container without a null check.
 * addItemVisual builds a visual with getVisual, records it under its item and inserts it at the
 * given index; removeItemVisual looks the item up and removes the visual from both places.
 * getVisual chooses content by series type and by the owner's discrete flag, then runs the item's
 * content template measure pass and render pass on it.
 */
package com.lorvotor.controls;

class LegendBaseViewManager {

	/**
	 * Must be set before onContainerProvided, which invokes it without checking for null.
	 */
	private CreateCompositeContentHandler _createLegendContainer;
    private CompositeCustomContent _container;
    /**
     * The keys are the legend item objects themselves, so removal needs the same object instance
     * that was added.
     */
    private Dictionary__2<Object, CustomContent> _items;
    private LegendBaseView _owner;

    
    public LegendBaseViewManager(LegendBaseView owner)
    {
        this._owner = owner;
        // The TypeInfo arguments give the dictionary its key and value types at run time.
        this.setItems(new Dictionary__2<Object, CustomContent>(new TypeInfo(Object.class), new TypeInfo(CustomContent.class)));
    }

    public void onContainerProvided(Object experimental)
    {
        // Each call asks the handler for a new container and replaces the stored one.
        this.setContainer(this.getCreateLegendContainer().invoke());
    }

    public CreateCompositeContentHandler setCreateLegendContainer(CreateCompositeContentHandler value)
    {
        this._createLegendContainer = value;
        return value;
    }
    public CreateCompositeContentHandler getCreateLegendContainer()
    {
        return this._createLegendContainer;
    }

    protected CompositeCustomContent setContainer(CompositeCustomContent value)
    {
        this._container = value;
        return value;
    }
    protected CompositeCustomContent getContainer()
    {
        return this._container;
    }

    /**
     * In discrete mode the series supplies content for each context. Otherwise the factory runs
     * once per series and its result is cached on the series. For example, three legend items from
     * one series trigger one factory call and share one content object.
     */
    protected CustomContent getRow(SeriesImplementation ser, DataContext context)
    {
        if (this._owner.getIsDiscrete())
            return ser.getDiscreteLegendItem(context);
        if (ser.getCurrentLegendItemContent() == null)
            ser.setCurrentLegendItemContent(ser.getCreateLegendItemContent().invoke());
        return ser.getCurrentLegendItemContent();
    }

    /**
     * Pie charts are a separate type from SeriesImplementation, so they have their own copy of the
     * same discrete-or-cached rule.
     */
    protected CustomContent getPieRow(PieChartBaseImplementation ser, DataContext context)
    {
        if (_owner.getIsDiscrete())
            return ser.getDiscreteLegendItem(context);
        if (ser.getCurrentLegendItemContent() == null)
            ser.setCurrentLegendItemContent(ser.getCreateLegendItemContent().invoke());
        return ser.getCurrentLegendItemContent();
    }

    /**
     * Returns null when the item is not a ContentControl. When the series is neither a
     * SeriesImplementation nor a pie chart, rv stays null, but the template passes below still run
     * with that null context.
     */
    protected CustomContent getVisual(Object item, CompositeCustomContent container)
    {
        ContentControl cc = (item instanceof ContentControl) ? (ContentControl)item : null;

        CustomContent rv = null;
        if (cc != null)
        {
            DataContext context = (cc.getContent() instanceof DataContext ? (DataContext)cc.getContent() : null);

            Control s = context.getSeries();

            if ((s instanceof SeriesImplementation ? (SeriesImplementation)s : null) != null)
                rv = this.getRow(s instanceof SeriesImplementation ? (SeriesImplementation)s : null, context);
            else if ((s instanceof PieChartBaseImplementation ? (PieChartBaseImplementation)s : null) != null)
                rv = this.getPieRow(s instanceof PieChartBaseImplementation ? (PieChartBaseImplementation)s : null, context);

            // The template step runs only when the item has a content template; the measure
            // callback is optional, while the render callback is called whenever a template
            // exists.
            if (context != null && cc.getContentTemplate() != null)
            {

                DataTemplatePassInfo dtpi = new DataTemplatePassInfo();
                dtpi.context = rv;
                dtpi.passID = "LegendItem";
                DataTemplateMeasureInfo dtmi = new DataTemplateMeasureInfo();
                dtmi.passInfo = dtpi;
                // Width and height start as NaN. The measure callback may replace them, and render
                // receives whatever values are left as its available size.
                dtmi.width = Double.NaN;
                dtmi.height = Double.NaN;
                dtmi.data = context;
                dtmi.context = rv;

                DataTemplateRenderInfo dtri = new DataTemplateRenderInfo();
                dtri.passInfo = dtpi;
                if (cc.getContentTemplate().getMeasure() != null)
                    cc.getContentTemplate().getMeasure().invoke(dtmi);
                dtri.context = rv;
                // Render reads the measured size, so measure has to run first for these values to
                // mean anything.
                dtri.availableWidth = dtmi.width;
                dtri.availableHeight = dtmi.height;
                dtri.data = context;
                dtri.xPosition = 0;
                dtri.yPosition = 0;
                cc.getContentTemplate().getRender().invoke(dtri);
            }
        }

        return rv;
    }

    protected Dictionary__2<Object, CustomContent> setItems(Dictionary__2<Object, CustomContent> value)
    {
        this._items = value;
        return value;
    }
    protected Dictionary__2<Object, CustomContent> getItems()
    {
        return this._items;
    }


    public void addItemVisual(Object item, int index)
    {
        // The visual is recorded before it is inserted, so removeItemVisual can find it by the
        // same item object later.
        CustomContent id = this.getVisual(item, this.getContainer());
        this.getItems().add(item, id);
        this.getContainer().insertChildContentAtIndex(id, index);
    }

    public void removeItemVisual(Object item)
    {

		class RemoveItemVisualClosure
        {
        	public Object item;
        	public CustomContent toRemove;
        }
		
        final RemoveItemVisualClosure closure = new RemoveItemVisualClosure();
        closure.item = item;
        closure.toRemove = null;
        // tryGetValue fills toRemoveRef only when the key exists, so removing an item that was
        // never added does nothing.
        if (new Object(){public boolean invoke(){
            ByRefParam<CustomContent> toRemoveRef = new ByRefParam<CustomContent>(closure.toRemove);
            boolean found = getItems().tryGetValue(closure.item, toRemoveRef);
            closure.toRemove = toRemoveRef.value;
            return found;
        }}.invoke())
        {                                   
            // The visual is removed from the container before the map entry is dropped, using the
            // visual found by the lookup.
            this.getContainer().removeChildContent(closure.toRemove);
            this.getItems().removeKey(closure.item);
        }
    }

    public void refreshLegendItem(int index)
    {
    }
    /**
     * Returns true on the first key whose DataContext matches on label, series and brush. All
     * three comparisons use == on references, so two separately built but equal labels do not
     * match. With no items it returns false.
     */
    public boolean containsContext(DataContext context)
    {
        IEnumerator__1<Object> enumerator = this.getItems().getKeys().getEnumerator();
        while (enumerator.moveNext())
        {
            Object item = enumerator.getCurrent();
            ContentControl cc = (item instanceof ContentControl) ? (ContentControl)item : null;
            if (cc != null && cc.getContent() != null)
            {
                DataContext dc = (cc.getContent() instanceof DataContext ? (DataContext)cc.getContent() : null);
                if (dc != null && dc.getItemLabel() == context.getItemLabel() &&
                    dc.getSeries() ==  context.getSeries() &&
                    dc.getItemBrush() == context.getItemBrush())
                {
                    return true;
                }
            }

        }
        return false;
    }
	
	
}
