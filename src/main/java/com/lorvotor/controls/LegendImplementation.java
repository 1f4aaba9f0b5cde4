/*
 * A legend model whose view is a LegendViewImplementation and whose children collection drives the
 * view. A handler registered in the constructor turns every change to the children into
 * removeItemVisual and addItemVisual calls on the view. addChildInOrder finds each new legend
 * item's slot by walking the existing children, ordering first by chart and then by series index.
 * It then inserts the item at that slot, which fires the handler.
 */
package com.lorvotor.controls;

class LegendImplementation extends LegendBaseImplementation {

	public static final String OrientationPropertyName = "Orientation";

	private LegendViewImplementation _legendView;
	
	@Override
	public LegendBaseView createView()
	{
		return new LegendViewImplementation(this);
	}
	@Override
	public void onViewCreated(LegendBaseView view)
	{
		super.onViewCreated(view);
		// getLegendView returns null until this runs, and the collection-changed handler
		// dereferences it, so the children must not change before the view is created.
		setLegendView((LegendViewImplementation)view);
	}
	public LegendViewImplementation setLegendView(LegendViewImplementation value)
    {
        this._legendView = value;
        return value;
    }
    public LegendViewImplementation getLegendView()
    {
        return this._legendView;
    }
	public LegendImplementation()
    {
		
		// The closure fields are overwritten on every pass of the loops below; they only pass the
		// current item into the handler body.
		class InitClosure
    	{
    		public Object oldItem;
    		public Object newItem;
    	}
    	
    	final InitClosure closure = new InitClosure();
    	
        this.setDefaultStyleKey(LegendImplementation.class);
        // The new handler is combined with the existing one, so handlers attached earlier are
        // still called.
        this.getChildren().setCollectionChanged(FunctionDelegate.combine(this.getChildren().getCollectionChanged(), new NotifyCollectionChangedEventHandler(){

			@Override
            public void invoke(Object sender, NotifyCollectionChangedEventArgs args)
            {
                // Old items are handled before new ones, so a replacing change first drops the old
                // visual and then builds the new one.
                if (args.getOldItems() != null)
                {
                	
                    IEnumerator e1;
                    e1 = args.getOldItems().getEnumeratorObject();
                    while (e1.moveNext())
                    {
                    	closure.oldItem = e1.getCurrentObject();
                        Object item = closure.oldItem;
                        getLegendView().removeItemVisual(item);
                    }
                }
                if (args.getNewItems() != null)
                {

                    IEnumerator e2;
                    e2 = args.getNewItems().getEnumeratorObject();
                    while (e2.moveNext())
                    {
                    	closure.newItem = e2.getCurrentObject();
                        Object item = closure.newItem;
                        getLegendView().addItemVisual(item);
                    }
                }
            }
        }));
    }
    
	

	@Override
    public void addChildInOrder(UIElement el, SeriesImplementation element)
    {
		
		  class AddChildInOrderClosure
    	  {
    		public UIElement child;
    		public SeriesViewerImplementation childChart;
    		public SeriesImplementation childSeries;
    		public Object childItem;
    	  }
		  
		final AddChildInOrderClosure closure = new AddChildInOrderClosure();
		
        // Stacked series themselves get no legend entry, and neither do series that report they
        // cannot be shown in a legend.
        if (element instanceof StackedSeriesBaseImplementation)
            return;
        if (!element.getIsUsableInLegend())
        return;

        int index = 0;
        IEnumerator__1<UIElement> enumerator = this.getChildren().getEnumerator();
        while (enumerator.moveNext())
        {

	    	// Each existing child is resolved to its chart and series with the same method the
	    	// view uses for mouse events.
	    	closure.child = enumerator.getCurrent();	

	    	closure.childChart = null;
	    	closure.childSeries = null;
	    	closure.childItem = null;
            new Object() { public void invoke() {
                ByRefParam<SeriesViewerImplementation> chartRef = new ByRefParam<SeriesViewerImplementation>(closure.childChart);
                ByRefParam<SeriesImplementation> seriesRef = new ByRefParam<SeriesImplementation>(closure.childSeries);
                ByRefParam<Object> itemRef = new ByRefParam<Object>(closure.childItem);
                getView().fetchLegendEnvironment(closure.child, chartRef, seriesRef, itemRef);
                closure.childChart = chartRef.value;
                closure.childSeries = seriesRef.value;
                closure.childItem = itemRef.value;
            } }.invoke();
            // Charts are ordered by sort order; when both are -1, the one with the smaller hash
            // code comes first. For example, with hash codes 10 and 20, an element from the first
            // chart stops before the first child of the second.
            if (element.getSeriesViewer() != null && closure.childChart != null &&
                (getSortOrder(element.getSeriesViewer()) < getSortOrder(closure.childChart) ||
                (getSortOrder(element.getSeriesViewer()) == -1 && getSortOrder(closure.childChart)== -1 && element.getSeriesViewer().hashCode() < closure.childChart.hashCode())))
            {
                break;
            }
            if (element.getSeriesViewer() != null && closure.childChart != null &&
                element.getSeriesViewer() ==  closure.childChart && closure.childSeries != null)
            {
                // getSortOrder returns -1 for any object, so elementOrder and childOrder are -1 on
                // every pass.
                int elementIndex = element.getIndex();
                int childIndex = closure.childSeries.getIndex();
                int elementOrder = this.getSortOrder(element);
                int childOrder = this.getSortOrder(closure.childSeries);
                // For a fragment of a stacked series with reversed legend order, the effective
                // index is the parent's index plus its series count minus the fragment's visual
                // position. For example, with parent index 2 and 3 series, positions 0 and 2 give
                // 5 and 3, so later fragments sort earlier.
                if (element instanceof FragmentBaseImplementation || element instanceof SplineFragmentBaseImplementation)
                {
                    StackedSeriesBaseImplementation stk;
                    if (element instanceof FragmentBaseImplementation)
                        stk = ((FragmentBaseImplementation)element).getParentSeries();
                    else
                    stk = ((SplineFragmentBaseImplementation)element).getParentSeries();
                    if (stk.getReverseLegendOrder())
                    {
                        elementIndex = stk.getIndex() + stk.getActualSeries().getCount() - stk.getStackedSeriesManager().getSeriesVisual().indexOf(element instanceof AnchoredCategorySeriesImplementation ? (AnchoredCategorySeriesImplementation)element : null);
                    }
                }
                if (closure.childSeries instanceof FragmentBaseImplementation || closure.childSeries instanceof SplineFragmentBaseImplementation)
                {
                    StackedSeriesBaseImplementation stk;
                    if (closure.childSeries instanceof FragmentBaseImplementation)
                        stk = ((FragmentBaseImplementation)closure.childSeries).getParentSeries();
                    else
                    stk = ((SplineFragmentBaseImplementation)closure.childSeries).getParentSeries();
                    if (stk.getReverseLegendOrder())
                    {
                        childIndex = stk.getIndex() + stk.getActualSeries().getCount() - stk.getStackedSeriesManager().getSeriesVisual().indexOf(closure.childSeries instanceof AnchoredCategorySeriesImplementation ? (AnchoredCategorySeriesImplementation)closure.childSeries : null);
                    }
                }
                if (closure.childSeries instanceof BarSeriesImplementation)
                {
                    // bar series without any sort order go to the front
                    if (childOrder == -1 && elementOrder == -1)
                    {
                        // Resetting index to 0 discards the count so far, so the new item is
                        // inserted at the very start of the legend rather than before this child.
                        index = 0;
                        break;
                    }
                    // Otherwise the element goes before a bar child when its own order is lower or
                    // when the child has no order.
                    if (elementOrder < childOrder || childOrder == -1)
                    {
                        break;
                    }
                }
                // Equal indexes place the new element before the existing child.
                if (elementIndex <= childIndex)
                {
                    break;
                }
            }
            index++;
        }
        // Inserting into the children fires the handler above, which calls addItemVisual; that
        // reads this index back from the children so the visual lands in the same slot.
        this.getChildren().insert(index, el);
        LegendItemInfo info = new LegendItemInfo();
        info.setLegendItem(el);
        info.setSeries(element);
        ContentControl cc = (el instanceof ContentControl) ? (ContentControl)el : null;
        if ((cc != null) && (cc.getContent() != null) && (cc.getContent() instanceof DataContext))
        {
            DataContext dc = cc.getContent() instanceof DataContext ? (DataContext)cc.getContent() : null;
            if (dc != null)
            {
                info.setDataContext(dc);
                // The item label is cast to String, so a label of any other type throws here.
                info.setText((String)dc.getItemLabel());
            }
        }
    }
	/**
	 * Returns -1 for any object, the value the ordering above treats as having no sort order.
	 */
	private int getSortOrder(DependencyObject obj) 
	{
		return -1;
	}
}
