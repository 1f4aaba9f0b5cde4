// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Control extends FrameworkElement
{
	private Brush _fontBrush;
	private BrushCollection _brushes;
	private BrushCollection _outlines;
	private CreateCustomContentHandler _createLegendItemContent;
	private CustomContent _currentLegendItemContent;
	private DataTemplate _legendItemBadgeTemplate;
	private IEnumerable _itemsSource;
	private IFastItemsSource _fastItemsSource;
	private LegendBaseImplementation _legend;
	private Object _externalObject;
	private Object _title;
	private Object _toolTip;
	private Rect _containerRect;
	private SeriesViewerImplementation _seriesViewer;
	private Size _containerOffsets;
	private String _name;
	private String _valueMemberPath;
	private boolean _expectFunctions;
	private boolean _isCategory;
	private boolean _isRadial;
	private boolean _isSurfaceInteractionDisabled;
	private boolean _isVertical;
	private Class<?> _defaultStyleKey;
	public String getValueMemberPath() { return _valueMemberPath; }
	public String setValueMemberPath(String value) { _valueMemberPath = value; return value; }
	public DataTemplate setLegendItemBadgeTemplate(DataTemplate value) { _legendItemBadgeTemplate = value; return value; }
	public Object setToolTip(Object value) { _toolTip = value; return value; }
	public CreateCustomContentHandler setCreateLegendItemContent(CreateCustomContentHandler value) { _createLegendItemContent = value; return value; }
	public Object setTitle(Object value) { _title = value; return value; }
	public IEnumerable setItemsSource(IEnumerable value) { _itemsSource = value; return value; }
	public Class<?> setDefaultStyleKey(Class<?> value) { _defaultStyleKey = value; return value; }
	public IFastItemsSource getFastItemsSource() { return _fastItemsSource; }
	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue) {}
	public SeriesViewerImplementation getSeriesViewer() { return _seriesViewer; }
	public String getName() { return _name; }
	public boolean getIsRadial() { return _isRadial; }
	public boolean getIsVertical() { return _isVertical; }
	public boolean getExpectFunctions() { return _expectFunctions; }
	public boolean setExpectFunctions(boolean value) { _expectFunctions = value; return value; }
	public IEnumerable getItemsSource() { return _itemsSource; }
	public void handleCollectionChanged(NotifyCollectionChangedEventArgs arg0) {}
	public void notifySetItem(int arg0, Object arg1, Object arg2) {}
	public void notifyClearItems() {}
	public void notifyInsertItem(int arg0, Object arg1) {}
	public void notifyRemoveItem(int arg0, Object arg1) {}
	public Object raisePropertyChanged(String arg0, Object arg1, Object arg2) { return null; }
	public Object getExternalObject() { return _externalObject; }
	public Object setExternalObject(Object value) { _externalObject = value; return value; }
	public void provideContainer(ComponentProxy arg0) {}
	public void destroy() {}
	public LegendBaseImplementation getLegend() { return _legend; }
	public LegendBaseImplementation setLegend(LegendBaseImplementation value) { _legend = value; return value; }
	public Brush getFontBrush() { return _fontBrush; }
	public Object getToolTip() { return _toolTip; }
	public BrushCollection getBrushes() { return _brushes; }
	public BrushCollection setBrushes(BrushCollection value) { _brushes = value; return value; }
	public BrushCollection getOutlines() { return _outlines; }
	public BrushCollection setOutlines(BrushCollection value) { _outlines = value; return value; }
	public DataTemplate getLegendItemBadgeTemplate() { return _legendItemBadgeTemplate; }
	public boolean getIsSurfaceInteractionDisabled() { return _isSurfaceInteractionDisabled; }
	public boolean setIsSurfaceInteractionDisabled(boolean value) { _isSurfaceInteractionDisabled = value; return value; }
	public Rect getContainerRect() { return _containerRect; }
	public Size getContainerOffsets() { return _containerOffsets; }
	public void flush() {}
	public Object notifySetItem(Object arg0, int arg1, Object arg2, Object arg3) { return null; }
	public void notifyClearItems(Object arg0) {}
	public void notifyInsertItem(Object arg0, int arg1, Object arg2) {}
	public void notifyRemoveItem(Object arg0, int arg1, Object arg2) {}
	public void styleUpdated() {}
	public CustomContent getDiscreteLegendItem(DataContext arg0) { return null; }
	public CustomContent getCurrentLegendItemContent() { return _currentLegendItemContent; }
	public CreateCustomContentHandler getCreateLegendItemContent() { return _createLegendItemContent; }
	public CustomContent setCurrentLegendItemContent(CustomContent value) { _currentLegendItemContent = value; return value; }
	public Object exportVisualData() { return null; }
	public boolean getIsCategory() { return _isCategory; }
	public Object getTitle() { return _title; }
}
