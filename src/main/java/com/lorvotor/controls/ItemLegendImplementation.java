/*
 * Builds legend entries from the UI elements a series supplies, keeps them in the children
 * collection, and mirrors every change to that collection into the item view. The constructor
 * subscribes to the children so that each removed old item goes to the view's removeItemVisual and
 * each added new item to addItemVisual. That handler and containsContext both dereference the item
 * view, so onViewCreated has to have stored it before the children change. Filling the legend for
 * a series first removes the children whose data context points to that series. It then appends
 * each content control whose content is a data context the view does not already hold, or inserts
 * it at the position of the first child it removed.
 */
package com.lorvotor.controls;

/**
* Represents a Legend object that contain collections of item based series.
*/
class ItemLegendImplementation extends LegendBaseImplementation
{
	@Override
	public LegendBaseView createView()
	{
		// The view created here is handed back through onViewCreated, which keeps it as the item
		// view.
		return new ItemLegendViewImplementation(this);
	}

	@Override
	public void onViewCreated(LegendBaseView view)
	{
		super.onViewCreated(view);
		// The cast expects the view made by createView; a view of any other type throws
		// ClassCastException.
		this.setItemView((ItemLegendViewImplementation)view);
	}
	private ItemLegendViewImplementation _itemView;
	public ItemLegendViewImplementation setItemView(ItemLegendViewImplementation value)
	{
		this._itemView = value;
		return value;
	}
	public ItemLegendViewImplementation getItemView()
	{
		return this._itemView;
	}
	/**
	* Initializes a new instance of the ItemLegendImplementation class.
	*/
	public ItemLegendImplementation()
	{
		// A single closure is shared by every event, and its fields are overwritten on each item,
		// so they only hold the item currently being handled.
		final ItemLegendClosure closure = new ItemLegendClosure();
		this.setDefaultStyleKey(ItemLegendImplementation.class);
		// combine keeps any handler already attached to the children, so both run on each change.
		this.getChildren().setCollectionChanged(FunctionDelegate.combine(this.getChildren().getCollectionChanged(),
				 new NotifyCollectionChangedEventHandler() { public void invoke(Object sender, NotifyCollectionChangedEventArgs e) {
			// Removals are handled before additions, so a replace event drops the old visual
			// before the new one is added.
			if (e.getOldItems() != null)
			{
				IEnumerator __i1 = e.getOldItems().getEnumeratorObject();
				while (__i1.moveNext())
				{
					closure.removedItem = __i1.getCurrentObject();
					ItemLegendImplementation.this.getItemView().removeItemVisual(closure.removedItem);
				}
			}
			if (e.getNewItems() != null)
			{
				IEnumerator __i2 = e.getNewItems().getEnumeratorObject();
				while (__i2.moveNext())
				{
					closure.addedItem = __i2.getCurrentObject();
					ItemLegendImplementation.this.getItemView().addItemVisual(closure.addedItem);
				}
			}
		}}));
	}
	@Override
	public void addChildInOrder(UIElement child, SeriesImplementation series)
	{
		if (!this.getView().ready())
		{
			return;
		}
		renderLegend(series);
	}
	@Override
	public void createLegendItems(List__1<UIElement> legendItems, Control series)
	{
		// The clear runs before the empty-list check, so passing a null or empty list still
		// removes the series' existing entries, as long as the series itself is not null.
		this.clearLegendItems(series);
		if (series == null || legendItems == null || legendItems.getCount() == 0)
		{
			return;
		}
		IEnumerator__1<UIElement> __i1 = legendItems.getEnumerator();
		while (__i1.moveNext())
		{
			com.lorvotor.controls.UIElement i = __i1.getCurrent();
			// Elements that are not content controls, that have null content, or whose content is
			// not a DataContext are skipped without error.
			ContentControl contentControl = (ContentControl)Caster.dynamicCast(i, ContentControl.class);
			if (contentControl != null && contentControl.getContent() != null)
			{
				com.lorvotor.controls.DataContext dataContext = (com.lorvotor.controls.DataContext)Caster.dynamicCast(contentControl.getContent(), com.lorvotor.controls.DataContext.class);
				if (dataContext == null)
				{
					continue;
				}
				// The item view decides whether a context is a duplicate, so a context that
				// already has a visual is never added twice.
				if (this.containsContext(dataContext))
				{
					continue;
				}



				// Adding to the children raises the collection-changed event handled in the
				// constructor, which creates the item visual.
				this.getChildren().add(i);
				LegendItemInfo legendItemInfo = new LegendItemInfo();
				legendItemInfo.setDataContext(dataContext);
				legendItemInfo.setLegendItem(i);
				legendItemInfo.setSeries(series);


				// The cast expects the item label to be a String or null; any other type throws
				// ClassCastException.
				legendItemInfo.setText((String)dataContext.getItemLabel());
			}
		}
	}
	public void createLegendItemsInsert(List__1<UIElement> legendItems, Control series)
	{
		// Entries are inserted at the index returned by the clear, so a refreshed series keeps its
		// place in the legend instead of moving to the end.
		int index = this.clearLegendItemsAndReturnInsertIndex(series);
		if (series == null || legendItems == null || legendItems.getCount() == 0)
		{
			return;
		}
		IEnumerator__1<UIElement> __i1 = legendItems.getEnumerator();
		while (__i1.moveNext())
		{
			com.lorvotor.controls.UIElement i = __i1.getCurrent();
			ContentControl contentControl = (ContentControl)Caster.dynamicCast(i, ContentControl.class);
			if (contentControl != null && contentControl.getContent() != null)
			{
				com.lorvotor.controls.DataContext dataContext = (com.lorvotor.controls.DataContext)Caster.dynamicCast(contentControl.getContent(), com.lorvotor.controls.DataContext.class);
				if (dataContext == null)
				{
					continue;
				}
				if (this.containsContext(dataContext))
				{
					continue;
				}



				// The post-increment keeps the new items in list order: starting at index 2, three
				// items land at 2, 3 and 4.
				this.getChildren().insert(index++, i);
				LegendItemInfo legendItemInfo = new LegendItemInfo();
				legendItemInfo.setDataContext(dataContext);
				legendItemInfo.setLegendItem(i);
				legendItemInfo.setSeries(series);


				legendItemInfo.setText((String)dataContext.getItemLabel());
			}
		}
	}
	/**
	 * Entries are built only for a bubble series that has a label column and a non-empty legend
	 * item list; any other series just has its old entries cleared.
	 */
	public void renderLegend(Control series)
	{
		this.clearLegendItems(series);
		BubbleSeriesImplementation bubbleSeries = (BubbleSeriesImplementation)Caster.dynamicCast(series, BubbleSeriesImplementation.class);
		if (bubbleSeries == null || bubbleSeries.getLabelColumn() == null || bubbleSeries.getLegendItems() == null || bubbleSeries.getLegendItems().getCount() <= 0)
		{
			return;
		}
		IEnumerator__1<UIElement> __i1 = bubbleSeries.getLegendItems().getEnumerator();
		while (__i1.moveNext())
		{
			com.lorvotor.controls.UIElement i = __i1.getCurrent();
			ContentControl contentControl = (ContentControl)Caster.dynamicCast(i, ContentControl.class);
			if (contentControl != null && contentControl.getContent() != null)
			{
				com.lorvotor.controls.DataContext dataContext = (com.lorvotor.controls.DataContext)Caster.dynamicCast(contentControl.getContent(), com.lorvotor.controls.DataContext.class);
				if (dataContext == null)
				{
					continue;
				}
				if (this.containsContext(dataContext))
				{
					continue;
				}



				this.getChildren().add(i);
				LegendItemInfo legendItemInfo = new LegendItemInfo();
				legendItemInfo.setDataContext(dataContext);
				legendItemInfo.setLegendItem(i);
				legendItemInfo.setSeries(series);


				legendItemInfo.setText((String)dataContext.getItemLabel());
			}
		}
	}
	public void clearLegendItems(Control source)
	{
		if (source == null || this.getChildren() == null || this.getChildren().getCount() == 0)
		{
			return;
		}
		// Matches are collected first and removed afterwards, so the children collection is not
		// modified while it is being enumerated.
		ObservableCollection__1<UIElement> toRemove = new ObservableCollection__1<UIElement>(new TypeInfo(UIElement.class));

		IEnumerator__1<UIElement> __i1 = this.getChildren().getEnumerator();
		while(__i1.moveNext())
		{
			UIElement i = __i1.getCurrent();
			ContentControl contentControl = (ContentControl)Caster.dynamicCast(i, ContentControl.class);
			if (contentControl != null && contentControl.getContent() != null)
			{
				com.lorvotor.controls.DataContext dataContext = (com.lorvotor.controls.DataContext)Caster.dynamicCast(contentControl.getContent(), com.lorvotor.controls.DataContext.class);
				// The series is compared by reference, not by equals.
				if (dataContext != null && dataContext.getSeries() == source)
				{

					toRemove.add(i);
				}
			}
		}

		IEnumerator__1 __i2 = toRemove.getEnumerator();
		while(__i2.moveNext())
		{
			UIElement l = (UIElement)__i2.getCurrent();


			this.getChildren().remove(l);
		}
	}
	/**
	 * For example, with children [A(s1), B(s2), C(s2), D(s1)] and source s2, removeIndex becomes
	 * 1. After B and C are removed the children are [A, D], and 1 is returned, so new items go
	 * between A and D.
	 */
	public int clearLegendItemsAndReturnInsertIndex(Control source)
	{
		if (source == null || this.getChildren() == null || this.getChildren().getCount() == 0)
		{
			return 0;
		}
		ObservableCollection__1<UIElement> toRemove = new ObservableCollection__1<UIElement>(new TypeInfo(UIElement.class));
		IEnumerator__1<UIElement> __i1 = this.getChildren().getEnumerator();
		int iter = 0;
		int removeIndex = -1;
		while(__i1.moveNext())
		{
			UIElement i = __i1.getCurrent();
			ContentControl contentControl = (ContentControl)Caster.dynamicCast(i, ContentControl.class);
			if (contentControl != null && contentControl.getContent() != null)
			{
				com.lorvotor.controls.DataContext dataContext = (com.lorvotor.controls.DataContext)Caster.dynamicCast(contentControl.getContent(), com.lorvotor.controls.DataContext.class);
				if (dataContext != null && dataContext.getSeries() == source)
				{

					if (removeIndex == -1)
					{
						removeIndex = iter;
					}
					toRemove.add(i);
				}
			}
			// iter counts every child, not just the matches, so removeIndex is a position in the
			// list before removal. Because every removed child sits at or after that position, it
			// stays valid once they are gone.
			iter++;
		}
		IEnumerator__1 __i2 = toRemove.getEnumerator();
		while(__i2.moveNext())
		{
			UIElement l = (UIElement)__i2.getCurrent();


			this.getChildren().remove(l);
		}
		// When no child belonged to the series, the current count is returned, so inserts append
		// at the end.
		if (removeIndex == -1)
		{
			return this.getChildren().getCount();
		}
		else
		{
			return removeIndex;
		}
	}
	/**
	 * This relies on the item view set in onViewCreated.
	 */
	private boolean containsContext(com.lorvotor.controls.DataContext context)
	{
		return this.getItemView().containsContext(context);
	}
	private IFastItemColumn__1<Double> _fillColumn;
	public IFastItemColumn__1<Double> setFillColumn(IFastItemColumn__1<Double> value)
	{
		this._fillColumn = value;
		return value;
	}
	public IFastItemColumn__1<Double> getFillColumn()
	{
		return this._fillColumn;
	}
	/**
	 * The anonymous handler writes its current item into this holder.
	 */
	class ItemLegendClosure
	{
		public Object removedItem;
		public Object addedItem;
	}
}
