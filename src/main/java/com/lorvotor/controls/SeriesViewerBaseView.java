/*
 * Wraps a chart engine object in an Android View, turning public API calls, listeners and public
 * graphics types into calls on that engine and back. Drawing and sizing run through a
 * ComponentProxy: the engine asks for a redraw through the proxy's NeedsInvalidate handler, the
 * view calls invalidate(), and onDraw later hands the Canvas back to the proxy. Series are held
 * twice, as public Series objects in a local list and as their implementations in the engine's own
 * collection, and the Series-taking add, insert, remove and clear methods change both in the same
 * order. Each listener setter swaps a private wrapper handler in one of the engine's delegate
 * chains, and the wrapper maps engine event arguments back to public objects through each series'
 * external object. Most remaining members forward one property, converting units, rectangles,
 * points, brushes or templates on the way.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import com.lorvotor.graphics.Brush;
import com.lorvotor.graphics.Point;
import com.lorvotor.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

// Android view that hosts a series viewer implementation and exposes its settings.
public abstract class SeriesViewerBaseView extends View {
	
	/**
	 * Engine that does all chart work; set once in the constructor, and nearly every public member
	 * delegates to it.
	 */
	private SeriesViewerImplementation _implementation;
	/**
	 * Container handed to the engine; drawing, sizing and redraw requests all pass through it.
	 */
	private ComponentProxy _proxy;
	/**
	 * Public Series objects in the same index order as the engine's series collection;
	 * getSeriesAt, insertSeries and removeSeriesAt depend on the two staying aligned.
	 */
	private List<Series> _series = new ArrayList<Series>();
	/**
	 * Kept for the legend item factory in ensureSettings, which runs whenever a series is added,
	 * long after the constructor has returned.
	 */
	private Context _context;

    
    /**
     * Package-private, so only subclasses and classes in this package create the view. The steps
     * run in order: conversions are registered, the engine is linked back to this view, the proxy
     * is built and given to the engine, and then the engine's view manager receives factories for
     * the tooltip, rendering and legend badge containers it creates later.
     */
    SeriesViewerBaseView(Context context, SeriesViewerImplementation implementation) {
        super(context);
        _context = context;
        
        // internal conversions support
        if (ChartExternalConversions.getImplementation() == null)
        {
        	// Installed only when nothing is registered yet, so conversions set earlier by another
        	// viewer or by the application are kept; the registration lives on the class itself
        	// and is shared by every viewer.
        	ChartExternalConversions.setImplementation(new DefaultChartExternalConversions());
        }

        // save the control instance
        _implementation = implementation;
        // Gives the engine a back reference to this view, so engine-side code can reach the
        // Android view that hosts it.
        _implementation.setExternalObject(this);
        
        // create the proxy container
        _proxy = new ComponentProxy(this);
        // Before layout a View reports a width and height of zero, so these calls start the proxy
        // at zero; the real size arrives later through onSizeChanged.
        _proxy.setWidth(this.getWidth());
        _proxy.setHeight(this.getHeight());
        // Turns an engine redraw request into invalidate(), which makes Android call onDraw later
        // on the UI thread; onDraw then lets the proxy paint, closing the loop.
        _proxy.NeedsInvalidate = new NeedsInvalidateEventHandler() {
	        public void invoke()
	        {
		        // invalidate the view
		        SeriesViewerBaseView.this.invalidate();
	        } };
        
        // attach the container
        implementation.provideContainer(_proxy);

        // set up createToolTip
        implementation.getView().getViewManager().setCreateCompositeToolTipContent(new CreateCompositeContentHandler() {
        	// Runs each time the engine needs tooltip content, so the adapter field is read at
        	// that moment; an adapter set after construction affects every tooltip built
        	// afterwards, and with no adapter the default content is built from the context alone.
        	public CompositeCustomContent invoke()
	        {
	            if (SeriesViewerBaseView.this._toolTipContainerAdapter != null)
	            	return new ChartCompositeToolTipContent(_toolTipContainerAdapter, context);
	            else
	                return new ChartCompositeToolTipContent(context);
	        } });

        // set up the relative tooltip container
        implementation.getView().getViewManager().setCreateRelativeToolTipContainer(new CreateCompositeContentHandler() {
        	public CompositeCustomContent invoke()
	        {
        		// Each call returns a new container built from the constructor's context; the
        		// engine decides when to ask for one.
        		return new ChartRelativeToolTipContainer(context);
	        } });
        
        implementation.getView().getViewManager()
        .setCreateCustomRenderingContainer(new CreateCustomRenderingContainerHandler() {
        	// Every call yields a fresh RenderingContainer; nothing here caches or reuses
        	// instances.
        	public CustomRenderingContainer invoke() {
        		return new RenderingContainer(context);
        	} });

        implementation.getView().getViewManager().setCreateLegendBadgeContainer(new CreateCustomRenderingContainerHandler() {
        	// Legend badges get the same RenderingContainer type as custom rendering, through the
        	// same handler interface.
        	public CustomRenderingContainer invoke() {
        		return new RenderingContainer(context);
        	} });
    }
    
    // draw the chart content through the proxy
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Gives the proxy the Canvas for this frame, which completes the redraw requested through
        // NeedsInvalidate.
        _proxy.doInvalidate(canvas);
    }

    // handle the sizing of the view
    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the new pixel size to the proxy; this is where the real dimensions first arrive,
        // since the constructor only saw zero.
        _proxy.doSizeChanged(w, h);
    }

    /**
     * Tears down the proxy first and then the engine. The public destroy() below releases only the
     * proxy and leaves the engine in place.
     */
    protected void onDestroy() {
    
        // do any cleanup within the proxy
        _proxy.destroy();

        // clean up the implementation as well
        _implementation.destroy();
    }
    
    /**
     * Releases only the proxy; the engine and its series stay attached to this view.
     */
    public void destroy() {
    	_proxy.destroy();
    }
    
    /**
     * Null until the application sets one; the tooltip factory in the constructor reads it on
     * every invocation.
     */
    private ChartToolTipContainerAdapter _toolTipContainerAdapter;
    public ChartToolTipContainerAdapter getToolTipContainerAdapter() {
    	return _toolTipContainerAdapter;
    }
    
    public void setToolTipContainerAdapter(ChartToolTipContainerAdapter value) {
    	_toolTipContainerAdapter = value;
    }
    
    /**
     * Gives the series implementation a factory for its legend item; each invocation builds a new
     * LegendItemAdapter and DefaultLegendItemContent from the stored context, so no legend content
     * is shared between items.
     */
    private void ensureSettings(SeriesImplementation series) {
        series.setCreateLegendItemContent(new CreateCustomContentHandler() {
        	public CustomContent invoke()
	        {
	        	return new DefaultLegendItemContent(new LegendItemAdapter(_context), _context);
	        } });
    }
    
    /**
     * Appends to the local list first and to the engine last, so both collections end at the same
     * index. The list accepts duplicates, so adding the same series twice gives two entries on
     * this side.
     */
    public void addSeries(Series series) {

        _series.add(series);
        SeriesImplementation si = series.getImplementation();
        // The listener wrappers below cast args.getSeries().getExternalObject() back to Series,
        // and that cast depends on this link between implementation and public object.
        si.setExternalObject(series);

        ensureSettings(si);

        // Stacked series need extra setup through ensureAllSettings before the engine receives
        // them.
        if (series instanceof StackedSeriesBase)
        {
            StackedSeriesBase ss = (StackedSeriesBase)series;
            ss.ensureAllSettings();
        }

        // Add the native series:
        _implementation.getSeries().add(si);
    }
    
    /**
     * List.remove(Object) drops only the first matching entry and does nothing when the series is
     * absent; the engine then removes by the implementation object.
     */
    public void removeSeries(Series series) {
        _series.remove(series);

        SeriesImplementation si = series.getImplementation();
        _implementation.getSeries().remove(si);
    }
    
    /**
     * The index must lie between 0 and getSeriesCount(); otherwise ArrayList.add throws
     * IndexOutOfBoundsException before the engine is touched. For example, with three series, an
     * index of 3 appends and an index of 4 throws.
     */
    public void insertSeries(int index, Series series) {
    	
        _series.add(index, series);

        SeriesImplementation si = series.getImplementation();
        si.setExternalObject(series);
        ensureSettings(si);
        
        // Uses the same index as the local list so both collections keep the same order.
        _implementation.getSeries().insert(index, si);
    }
    
    public int getSeriesCount() {
    	return _series.size();
    }
    
    /**
     * Reads only the local list; an index outside 0..getSeriesCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public Series getSeriesAt(int index) {
        return _series.get(index);
    }
    
    /**
     * Empties both collections so their indexes stay aligned.
     */
    public void clearSeries() {
    	_series.clear();
    	_implementation.getSeries().clear();
    }
    
    public void removeSeriesAt(int index) {
    	// With an int argument Java picks ArrayList.remove(int), which removes by position and not
    	// by equality; an out-of-range index throws here before the engine is changed.
    	_series.remove(index);
    	_implementation.getSeries().removeAt(index);
    }
    
    
    /**
     * Last channel name passed to setSyncChannel, null until one is set.
     */
    private String _syncChannel = null;
    /**
     * Moves the engine from its current sync link to the one for the channel name. Viewers that
     * pass the same name all get their link from SyncLinkManager.getLink with that name, and a
     * null or empty name gives this viewer a new SyncLink of its own.
     */
    public void setSyncChannel(String value) {

        _syncChannel = value;

        SyncLink link = null;
        // An empty string is treated like null, so neither one looks up a shared link.
        if (value != null && value.length() > 0)
        {
			link = SyncLinkManager.instance().getLink(value);
        }

        // The current link is handed back to the manager before it is replaced, even when the new
        // name matches the old one.
        SyncLink currentLink = _implementation.getActualSyncLink();
        if (currentLink != null)
        {
            SyncLinkManager.instance().releaseLink(currentLink);
        }

        if (link != null)
        {
            _implementation.setActualSyncLink(link);
        }
        else
        {
            // Without a channel the engine still gets a link object, so it never has a null sync
            // link after this call.
            _implementation.setActualSyncLink(new SyncLink());
        }
    }
    /**
     * Returns the stored channel name; the argument plays no part in the result.
     */
    public String getSyncChannel(String value) {
        return _syncChannel;
    }
    
    /**
     * Cached copy, true by default; the getter returns this cache and never asks the engine's sync
     * settings.
     */
    private boolean _synchronizeHorizontally = true;
    public void setSynchronizeHorizontally(boolean value) {
        _synchronizeHorizontally = value;
        _implementation.getSyncSettings().setSynchronizeHorizontally(value);
    }
    public boolean getSynchronizeHorizontally() {
        return _synchronizeHorizontally;
    }
    
    /**
     * Cached vertical flag, true by default and written through to the engine's sync settings on
     * every set.
     */
    private boolean _synchronizeVertically = true;
    public void setSynchronizeVertically(boolean value) {
        _synchronizeVertically = value;
        _implementation.getSyncSettings().setSynchronizeVertically(value);
    }
    public boolean getSynchronizeVertically() {
        return _synchronizeVertically;
    }
    
    /**
     * Public listener that the wrapper handler calls.
     */
    private OnSeriesCursorMoveListener _onSeriesCursorMoveListener = null;
    /**
     * Wrapper currently in the engine's cursor-move delegate chain, or null before the first call
     * to the setter.
     */
    private DataChartCursorEventHandler _innerDataChartCursorEventHandler = null;
    /**
     * Replaces the cursor-move listener. Any earlier wrapper is taken out of the engine's chain, a
     * new wrapper is made, and it is combined into the chain only when the listener is non-null,
     * so calling this twice leaves at most one wrapper of this view attached.
     */
    public void setOnSeriesCursorMoveListener(OnSeriesCursorMoveListener listener) {
        _onSeriesCursorMoveListener = listener;

        final SeriesViewerBaseView seriesViewer = this;
        
        // Without this removal each call would add another wrapper, and the listener would fire
        // once for each earlier call.
        if (_innerDataChartCursorEventHandler != null)
            _implementation.setSeriesCursorMouseMove(FunctionDelegate.remove(_implementation.getSeriesCursorMouseMove(), _innerDataChartCursorEventHandler));
        _innerDataChartCursorEventHandler = new DataChartCursorEventHandler() {
        	public void invoke(Object sender, ChartCursorEventArgs args)
	        {
        		ChartCursorEvent e1 = new ChartCursorEvent();
                e1.setSeriesViewer(seriesViewer);
                // Maps the engine series back to the public Series set by addSeries or
                // insertSeries; the item is passed on unchanged.
                e1.setSeries((Series) args.getSeries().getExternalObject());
                e1.setItem(args.getItem());
                // Reads the listener field at the moment of the event, so it always reaches the
                // most recently set listener.
                _onSeriesCursorMoveListener.onSeriesCursorMove(seriesViewer, e1);
	            
	        } };

        if (listener != null)
        {
            _implementation.setSeriesCursorMouseMove(FunctionDelegate.combine(_implementation.getSeriesCursorMouseMove(), _innerDataChartCursorEventHandler));
        }
        else
        {
            // With a null listener the chain keeps no wrapper from this view, because the earlier
            // one was removed above and the new one is never combined.
            _implementation.setSeriesCursorMouseMove(FunctionDelegate.remove(_implementation.getSeriesCursorMouseMove(), _innerDataChartCursorEventHandler));
        }
    }
    private OnSeriesPointerDownListener _onSeriesPointerDownListener = null;
    private DataChartMouseButtonEventHandler _innerDataChartMouseLeftButtonDownHandler = null;
    /**
     * Same swap pattern as the cursor-move setter, applied to the engine's left-button-down chain;
     * the event carries this viewer, the public series and the item.
     */
    public void setOnSeriesPointerDownListener(OnSeriesPointerDownListener listener) {
        _onSeriesPointerDownListener = listener;
        
        final SeriesViewerBaseView seriesViewer = this;

        // Drops the wrapper from the previous call so repeated sets do not stack handlers.
        if (_innerDataChartMouseLeftButtonDownHandler != null)
            _implementation.setSeriesMouseLeftButtonDown(FunctionDelegate.remove(_implementation.getSeriesMouseLeftButtonDown(), _innerDataChartMouseLeftButtonDownHandler));
        _innerDataChartMouseLeftButtonDownHandler = new DataChartMouseButtonEventHandler() {
        	public void invoke(Object sender, DataChartMouseButtonEventArgs args)
	        {
	            DataChartMouseButtonEvent e1 = new DataChartMouseButtonEvent();
                e1.setSeriesViewer(seriesViewer);
                // Relies on the series' external object having been set when it was added.
                e1.setSeries((Series) args.getSeries().getExternalObject());
                e1.setItem(args.getItem());
                _onSeriesPointerDownListener.onSeriesPointerDown(seriesViewer, e1);
	        } };

        if (listener != null)
        {
            _implementation.setSeriesMouseLeftButtonDown(FunctionDelegate.combine(_implementation.getSeriesMouseLeftButtonDown(), _innerDataChartMouseLeftButtonDownHandler));
        }
        else
        {
            _implementation.setSeriesMouseLeftButtonDown(FunctionDelegate.remove(_implementation.getSeriesMouseLeftButtonDown(), _innerDataChartMouseLeftButtonDownHandler));
        }
    }
    private OnSeriesPointerUpListener _onSeriesPointerUpListener = null;
    private DataChartMouseButtonEventHandler _innerDataChartMouseLeftButtonUpHandler = null;
    /**
     * Hooks the engine's left-button-up chain with the same remove, rebuild and combine steps used
     * for pointer down.
     */
    public void setOnSeriesPointerUpListener(OnSeriesPointerUpListener listener) {
        _onSeriesPointerUpListener = listener;
        
        final SeriesViewerBaseView seriesViewer = this;
        
        if (_innerDataChartMouseLeftButtonUpHandler != null)
            _implementation.setSeriesMouseLeftButtonUp(FunctionDelegate.remove(_implementation.getSeriesMouseLeftButtonUp(), _innerDataChartMouseLeftButtonUpHandler));
        _innerDataChartMouseLeftButtonUpHandler = new DataChartMouseButtonEventHandler() {
        	public void invoke(Object sender, DataChartMouseButtonEventArgs args)
	        {
        		DataChartMouseButtonEvent e1 = new DataChartMouseButtonEvent();
                e1.setSeriesViewer(seriesViewer);
                e1.setSeries((Series) args.getSeries().getExternalObject());
                e1.setItem(args.getItem());
                // The listener field is read when the engine fires, not when the wrapper was
                // created.
                _onSeriesPointerUpListener.onSeriesPointerUp(seriesViewer, e1);
	            
	        } };

        if (listener != null)
        {
            _implementation.setSeriesMouseLeftButtonUp(FunctionDelegate.combine(_implementation.getSeriesMouseLeftButtonUp(), _innerDataChartMouseLeftButtonUpHandler));
        }
        else
        {
            _implementation.setSeriesMouseLeftButtonUp(FunctionDelegate.remove(_implementation.getSeriesMouseLeftButtonUp(), _innerDataChartMouseLeftButtonUpHandler));
        }
    }
    private OnSeriesPointerMoveListener _onSeriesPointerMoveListener = null;
    private DataChartMouseEventHandler _innerDataChartMouseMoveHandler = null;
    /**
     * Wires pointer movement over a series; the engine's mouse-move chain uses
     * ChartMouseEventArgs, and the wrapper copies the series and item into a DataChartMouseEvent.
     */
    public void setOnSeriesPointerMoveListener(OnSeriesPointerMoveListener listener) {
        _onSeriesPointerMoveListener = listener;
        
        final SeriesViewerBaseView seriesViewer = this;
        
        // Earlier wrapper out first, so only one of this view's move handlers is ever in the
        // chain.
        if (_innerDataChartMouseMoveHandler != null)
            _implementation.setSeriesMouseMove(FunctionDelegate.remove(_implementation.getSeriesMouseMove(), _innerDataChartMouseMoveHandler));
        _innerDataChartMouseMoveHandler = new DataChartMouseEventHandler() {
        	public void invoke(Object sender, ChartMouseEventArgs args)
	        {
	            DataChartMouseEvent e1 = new DataChartMouseEvent();
                e1.setSeriesViewer(seriesViewer);
                e1.setSeries((Series) args.getSeries().getExternalObject());
                e1.setItem(args.getItem());
                _onSeriesPointerMoveListener.onSeriesPointerMove(seriesViewer, e1);
	        } };

        if (listener != null)
        {
            _implementation.setSeriesMouseMove(FunctionDelegate.combine(_implementation.getSeriesMouseMove(), _innerDataChartMouseMoveHandler));
        }
        else
        {
            _implementation.setSeriesMouseMove(FunctionDelegate.remove(_implementation.getSeriesMouseMove(), _innerDataChartMouseMoveHandler));
        }
    }
    private OnSeriesPointerEnterListener _onSeriesPointerEnterListener = null;
    private DataChartMouseEventHandler _innerDataChartMouseEnterHandler = null;
    /**
     * Pointer-enter events go through the engine's mouse-enter chain, wrapped the same way as
     * pointer move.
     */
    public void setOnSeriesPointerEnterListener(OnSeriesPointerEnterListener listener) {
        _onSeriesPointerEnterListener = listener;
        
        final SeriesViewerBaseView seriesViewer = this;

        if (_innerDataChartMouseEnterHandler != null)
            _implementation.setSeriesMouseEnter(FunctionDelegate.remove(_implementation.getSeriesMouseEnter(), _innerDataChartMouseEnterHandler));
        _innerDataChartMouseEnterHandler = new DataChartMouseEventHandler() {
        	public void invoke(Object sender, ChartMouseEventArgs args)
	        {
        		DataChartMouseEvent e1 = new DataChartMouseEvent();
                e1.setSeriesViewer(seriesViewer);
                e1.setSeries((Series) args.getSeries().getExternalObject());
                e1.setItem(args.getItem());
                _onSeriesPointerEnterListener.onSeriesPointerEnter(seriesViewer, e1);
	            
	        } };

        if (listener != null)
        {
            _implementation.setSeriesMouseEnter(FunctionDelegate.combine(_implementation.getSeriesMouseEnter(), _innerDataChartMouseEnterHandler));
        }
        else
        {
            _implementation.setSeriesMouseEnter(FunctionDelegate.remove(_implementation.getSeriesMouseEnter(), _innerDataChartMouseEnterHandler));
        }
    }
    private OnSeriesPointerLeaveListener _onSeriesPointerLeaveListener = null;
    private DataChartMouseEventHandler _innerDataChartMouseLeaveHandler = null;
    /**
     * Pointer-leave events use the engine's mouse-leave chain; a null listener leaves no wrapper
     * attached.
     */
    public void setOnSeriesPointerLeaveListener(OnSeriesPointerLeaveListener listener) {
        _onSeriesPointerLeaveListener = listener;

        final SeriesViewerBaseView seriesViewer = this;
        
        if (_innerDataChartMouseLeaveHandler != null)
            _implementation.setSeriesMouseLeave(FunctionDelegate.remove(_implementation.getSeriesMouseLeave(), _innerDataChartMouseLeaveHandler));
        _innerDataChartMouseLeaveHandler = new DataChartMouseEventHandler() {
        	public void invoke(Object sender, ChartMouseEventArgs args)
	        {
	            DataChartMouseEvent e1 = new DataChartMouseEvent();
                e1.setSeriesViewer(seriesViewer);
                e1.setSeries((Series) args.getSeries().getExternalObject());
                e1.setItem(args.getItem());
                _onSeriesPointerLeaveListener.onSeriesPointerLeave(seriesViewer, e1);
	        } };

        if (listener != null)
        {
            _implementation.setSeriesMouseLeave(FunctionDelegate.combine(_implementation.getSeriesMouseLeave(), _innerDataChartMouseLeaveHandler));
        }
        else
        {
            _implementation.setSeriesMouseLeave(FunctionDelegate.remove(_implementation.getSeriesMouseLeave(), _innerDataChartMouseLeaveHandler));
        }
    }
    private OnWindowRectChangedListener _onWindowRectChangedListener = null;
    private RectChangedEventHandler _innerWindowRectChangedHandler = null;
    /**
     * Reports changes of the window rectangle; the wrapper converts the old and new engine
     * rectangles into public Rect values before calling the listener.
     */
    public void setOnWindowRectChangedListener(OnWindowRectChangedListener listener) {
        _onWindowRectChangedListener = listener;
        
        final SeriesViewerBaseView seriesViewer = this;
        
        if (_innerWindowRectChangedHandler != null)
            _implementation.setWindowRectChanged(FunctionDelegate.remove(_implementation.getWindowRectChanged(), _innerWindowRectChangedHandler));
        _innerWindowRectChangedHandler = new RectChangedEventHandler() {
        	public void invoke(Object sender, RectChangedEventArgs args)
	        {
	            RectChangedEvent e1 = new RectChangedEvent();
                // Both rectangles go through APIConverters, so the listener never sees engine
                // rectangle types.
                e1.setOldRect(APIConverters.convertRect(args.getOldRect()));
                e1.setNewRect(APIConverters.convertRect(args.getNewRect()));
                _onWindowRectChangedListener.onWindowRectChanged(seriesViewer, e1);
	        } };

        if (listener != null)
        {
            _implementation.setWindowRectChanged(FunctionDelegate.combine(_implementation.getWindowRectChanged(), _innerWindowRectChangedHandler));
        }
        else
        {
            _implementation.setWindowRectChanged(FunctionDelegate.remove(_implementation.getWindowRectChanged(), _innerWindowRectChangedHandler));
        }
    }
    private OnActualWindowRectChangedListener _onActualWindowRectChangedListener = null;
    private RectChangedEventHandler _innerActualWindowRectChangedHandler = null;
    /**
     * Same wrapper pattern on the engine's actual-window-rect chain, with both rectangles
     * converted to public Rect.
     */
    public void setOnActualWindowRectChangedListener(OnActualWindowRectChangedListener listener) {
        _onActualWindowRectChangedListener = listener;
        
        final SeriesViewerBaseView seriesViewer = this;
        
        if (_innerActualWindowRectChangedHandler != null)
            _implementation.setActualWindowRectChanged(FunctionDelegate.remove(_implementation.getActualWindowRectChanged(), _innerActualWindowRectChangedHandler));
        _innerActualWindowRectChangedHandler = new RectChangedEventHandler() {
        	public void invoke(Object sender, RectChangedEventArgs args)
	        {
	            RectChangedEvent e1 = new RectChangedEvent();
                e1.setOldRect(APIConverters.convertRect(args.getOldRect()));
                e1.setNewRect(APIConverters.convertRect(args.getNewRect()));
                _onActualWindowRectChangedListener.onActualWindowRectChanged(seriesViewer, e1);
	        } };

        if (listener != null)
        {
            _implementation.setActualWindowRectChanged(FunctionDelegate.combine(_implementation.getActualWindowRectChanged(), _innerActualWindowRectChangedHandler));
        }
        else
        {
            _implementation.setActualWindowRectChanged(FunctionDelegate.remove(_implementation.getActualWindowRectChanged(), _innerActualWindowRectChangedHandler));
        }
    }
    private OnGridAreaRectChangedListener _onGridAreaRectChangedListener = null;
    private RectChangedEventHandler _innerGridAreaRectChangedHandler = null;
    /**
     * Follows grid-area rectangle changes, converting the old and new rectangles like the window
     * listeners do.
     */
    public void setOnGridAreaRectChangedListener(OnGridAreaRectChangedListener listener) {
        _onGridAreaRectChangedListener = listener;
        
        final SeriesViewerBaseView seriesViewer = this;
        
        if (_innerGridAreaRectChangedHandler != null)
            _implementation.setGridAreaRectChanged(FunctionDelegate.remove(_implementation.getGridAreaRectChanged(), _innerGridAreaRectChangedHandler));
        _innerGridAreaRectChangedHandler = new RectChangedEventHandler() {
        	public void invoke(Object sender, RectChangedEventArgs args)
	        {
	            RectChangedEvent e1 = new RectChangedEvent();
                e1.setOldRect(APIConverters.convertRect(args.getOldRect()));
                e1.setNewRect(APIConverters.convertRect(args.getNewRect()));
                _onGridAreaRectChangedListener.onGridAreaRectChanged(seriesViewer, e1);
	        } };

        if (listener != null)
        {
            _implementation.setGridAreaRectChanged(FunctionDelegate.combine(_implementation.getGridAreaRectChanged(), _innerGridAreaRectChangedHandler));
        }
        else
        {
            _implementation.setGridAreaRectChanged(FunctionDelegate.remove(_implementation.getGridAreaRectChanged(), _innerGridAreaRectChangedHandler));
        }
    }
    private OnRefreshCompletedListener _onRefreshCompletedListener = null;
    private RefreshCompletedEventHandler _innerRefreshCompletedHandler = null;
    /**
     * Refresh completion carries no data to the listener: the wrapper sends a new, empty
     * RefreshCompletedEvent and does not read the engine's EventArgs.
     */
    public void setOnRefreshCompletedListener(OnRefreshCompletedListener listener) {
        _onRefreshCompletedListener = listener;
        
        final SeriesViewerBaseView seriesViewer = this;
        
        if (_innerRefreshCompletedHandler != null)
            _implementation.setRefreshCompleted(FunctionDelegate.remove(_implementation.getRefreshCompleted(), _innerRefreshCompletedHandler));
        _innerRefreshCompletedHandler = new RefreshCompletedEventHandler() {
         public void invoke(Object sender, EventArgs args)
	        {
        	 RefreshCompletedEvent e1 = new RefreshCompletedEvent();
                _onRefreshCompletedListener.onRefreshCompleted(seriesViewer, e1);
	        } };

        if (listener != null)
        {
            _implementation.setRefreshCompleted(FunctionDelegate.combine(_implementation.getRefreshCompleted(), _innerRefreshCompletedHandler));
        }
        else
        {
            _implementation.setRefreshCompleted(FunctionDelegate.remove(_implementation.getRefreshCompleted(), _innerRefreshCompletedHandler));
        }
    }

    /**
     * The title style is a single string whose family comes before the first ';' and whose size
     * comes after it. For "Arial;14.0" this returns "Arial"; with no style stored it falls back to
     * a fixed default family.
     */
    public String getTitleFontFamily() {
    	String font = _implementation.getTitleTextStyle();
    	if (font == null)
    		font = "Verdana";
    	
    	// split(";") yields the whole string as parts[0] when no ';' is present, and an empty
    	// style yields one empty element, so parts[0] always exists.
    	String[] parts = font.split(";");
    	
    	return parts[0];
    }
    /**
     * Replaces only the family and keeps the size. With a stored "Arial;14.0" and value "Roboto"
     * the result is "Roboto;14.0"; with no stored style the fallback has no size part, so the
     * result is just "Roboto".
     */
    public void setTitleFontFamily(String value) {
    	String fontStyle = _implementation.getTitleTextStyle();
        if (fontStyle == null)
            fontStyle = "Verdana";

        String[] styleSplit = fontStyle.split(";");

        fontStyle = value;
        // Only the second segment is carried over; anything after a second ';' is not kept.
        if (styleSplit.length > 1)
            fontStyle += ";" + styleSplit[1];

        _implementation.setTitleTextStyle(fontStyle);
    }
    
    /**
     * With no style stored, APIHelpers.get12FontSize() supplies the size; otherwise
     * APIHelpers.getFontSize reads it from the style string.
     */
    public double getTitleTextSize() {
    	String fontStyle = _implementation.getTitleTextStyle();
        if (fontStyle == null)
        	return APIHelpers.get12FontSize();

        return APIHelpers.getFontSize(fontStyle);
    }
    
    /**
     * A bare number is taken in scaled pixels (COMPLEX_UNIT_SP).
     */
    public void setTitleTextSize(double size) {
    	setTitleTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
    
    /**
     * Keeps the family and replaces the size with the value converted to pixels. For a stored
     * "Arial;14.0" the result is "Arial;" followed by Double.toString of what
     * APIHelpers.toPixelUnits returns for the given unit and value.
     */
    public void setTitleTextSize(int unit, double value) {
    	String fontStyle = _implementation.getTitleTextStyle();
        if (fontStyle == null)
            fontStyle = "Verdana";

        String[] styleSplit = fontStyle.split(";");

        // The family segment is always kept, and any old size segment is dropped and rebuilt
        // below.
        fontStyle = styleSplit[0];
        fontStyle += ";" + Double.toString(APIHelpers.toPixelUnits(unit, value));

        _implementation.setTitleTextStyle(fontStyle);
    }

    /**
     * Subtitle style uses the same "family;size" layout as the title and the same fallback family
     * when none is stored.
     */
    public String getSubtitleFontFamily() {
    	String fontStyle = _implementation.getSubtitleTextStyle();
        if (fontStyle == null)
            fontStyle = "Verdana";

        String[] styleSplit = fontStyle.split(";");
        return styleSplit[0];
    }
    /**
     * Keeps the subtitle's size segment and swaps only the family, as setTitleFontFamily does for
     * the title.
     */
    public void setSubtitleFontFamily(String value) {
    	String fontStyle = _implementation.getSubtitleTextStyle();
        if (fontStyle == null)
            fontStyle = "Verdana";

        String[] styleSplit = fontStyle.split(";");

        fontStyle = value;
        if (styleSplit.length > 1)
            fontStyle += ";" + styleSplit[1];

        _implementation.setSubtitleTextStyle(fontStyle);
    }
    
    /**
     * Falls back to APIHelpers.get12FontSize() when the subtitle has no style.
     */
    public double getSubtitleTextSize() {
    	String fontStyle = _implementation.getSubtitleTextStyle();
        if (fontStyle == null)
        	return APIHelpers.get12FontSize();

        return APIHelpers.getFontSize(fontStyle);
    }
    /**
     * Scaled pixels are assumed for a bare number.
     */
    public void setSubtitleTextSize(double size) {
    	setSubtitleTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
    /**
     * Rebuilds the subtitle style as its family, a ';' and the converted pixel size.
     */
    public void setSubtitleTextSize(int unit, double value) {
    	String fontStyle = _implementation.getSubtitleTextStyle();
        if (fontStyle == null)
            fontStyle = "Verdana";

        String[] styleSplit = fontStyle.split(";");

        fontStyle = styleSplit[0];
        fontStyle += ";" + Double.toString(APIHelpers.toPixelUnits(unit, value));

        _implementation.setSubtitleTextStyle(fontStyle);    
    }
    
    /**
     * Returns the value stored in the engine, which is the pixel value set through
     * toMarginPixelUnits, so it can differ from the number the caller passed to setLeftMargin.
     */
    public double getLeftMargin() {
    	return _implementation.getLeftMargin();
    }
    /**
     * A bare margin number is taken in density-independent pixels (COMPLEX_UNIT_DIP), unlike text
     * sizes, which default to scaled pixels.
     */
    public void setLeftMargin(double value) {
    	setLeftMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    /**
     * Converts with APIHelpers.toMarginPixelUnits before storing; every margin setter below uses
     * the same conversion.
     */
    public void setLeftMargin(int unit, double value) {
    	_implementation.setLeftMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    /**
     * Like the other margin getters, returns the converted value held by the engine.
     */
    public double getTopMargin() {
    	return _implementation.getTopMargin();
    }
    public void setTopMargin(double value) {
    	setTopMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setTopMargin(int unit, double value) {
    	_implementation.setTopMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    public double getRightMargin() {
    	return _implementation.getRightMargin();
    }
    public void setRightMargin(double value) {
    	setRightMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setRightMargin(int unit, double value) {
    	_implementation.setRightMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    public double getBottomMargin() {
    	return _implementation.getBottomMargin();
    }
    public void setBottomMargin(double value) {
    	setBottomMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setBottomMargin(int unit, double value) {
    	_implementation.setBottomMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    /**
     * Auto margin sizes follow the same dip-by-default conversion as the plot margins.
     */
    public double getAutoMarginWidth() {
    	return _implementation.getAutoMarginWidth();
    }
    public void setAutoMarginWidth(double value) {
    	setAutoMarginWidth(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setAutoMarginWidth(int unit, double value) {
    	_implementation.setAutoMarginWidth(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    public double getAutoMarginHeight() {
    	return _implementation.getAutoMarginHeight();
    }
    public void setAutoMarginHeight(double value) {
    	setAutoMarginHeight(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setAutoMarginHeight(int unit, double value) {
    	_implementation.setAutoMarginHeight(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    /**
     * Title margins: the getters read the engine's stored values and the setters convert from the
     * given unit first.
     */
    public double getTitleLeftMargin() {
    	return _implementation.getTitleLeftMargin();
    }
    public void setTitleLeftMargin(double value) {
    	setTitleLeftMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setTitleLeftMargin(int unit, double value) {
    	_implementation.setTitleLeftMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    public double getTitleTopMargin() {
    	return _implementation.getTitleTopMargin();        
    }
    public void setTitleTopMargin(double value) {
    	setTitleTopMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setTitleTopMargin(int unit, double value) {
    	_implementation.setTitleTopMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    public double getTitleRightMargin() {
    	return _implementation.getTitleRightMargin();
    }
    public void setTitleRightMargin(double value) {
    	setTitleRightMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setTitleRightMargin(int unit, double value) {
    	_implementation.setTitleRightMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    public double getTitleBottomMargin() {
    	return _implementation.getTitleBottomMargin();
    }
    public void setTitleBottomMargin(double value) {
    	setTitleBottomMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setTitleBottomMargin(int unit, double value) {
    	_implementation.setTitleBottomMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    /**
     * Subtitle margins follow the same conversion rules as the title margins.
     */
    public double getSubtitleLeftMargin() {
    	return _implementation.getSubtitleLeftMargin();
    }
    public void setSubtitleLeftMargin(double value) {
    	setSubtitleLeftMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setSubtitleLeftMargin(int unit, double value) {
    	_implementation.setSubtitleLeftMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    public double getSubtitleTopMargin() {
    	return _implementation.getSubtitleTopMargin();
    }
    public void setSubtitleTopMargin(double value) {
    	setSubtitleTopMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setSubtitleTopMargin(int unit, double value) {
    	_implementation.setSubtitleTopMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    public double getSubtitleRightMargin() {
    	return _implementation.getSubtitleRightMargin();
    }
    public void setSubtitleRightMargin(double value) {
    	setSubtitleRightMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setSubtitleRightMargin(int unit, double value) {
    	_implementation.setSubtitleRightMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    public double getSubtitleBottomMargin() {
    	return _implementation.getSubtitleBottomMargin();
    }
    public void setSubtitleBottomMargin(double value) {
    	setSubtitleBottomMargin(TypedValue.COMPLEX_UNIT_DIP, value);
    }
    public void setSubtitleBottomMargin(int unit, double value) {
    	_implementation.setSubtitleBottomMargin(APIHelpers.toMarginPixelUnits(unit, value));
    }
    
    /**
     * Tells the engine that an item of a bound collection was replaced; the owner collection is
     * wrapped in a new CollectionWrapper for each call, and the other arguments pass through
     * unchanged.
     */
    public void notifySetItem(Object owner, int index, Object oldItem, Object newItem) {
        CollectionWrapper ownerWrapper = new CollectionWrapper(owner);

        _implementation.notifySetItem(ownerWrapper, index, oldItem, newItem);
    }
    /**
     * Reports that the owner collection was emptied, again through a fresh wrapper.
     */
    public void notifyClearItems(Object owner) {
    	CollectionWrapper ownerWrapper = new CollectionWrapper(owner);
    	_implementation.notifyClearItems(ownerWrapper);
    }
    /**
     * Forwards an insertion at the given index in the owner collection.
     */
    public void notifyInsertItem(Object owner, int index, Object newItem) {
    	CollectionWrapper ownerWrapper = new CollectionWrapper(owner);
    	_implementation.notifyInsertItem(ownerWrapper, index, newItem);
    }
    /**
     * Forwards a removal at the given index, passing on the item that was removed.
     */
    public void notifyRemoveItem(Object owner, int index, Object oldItem) {
    	CollectionWrapper ownerWrapper = new CollectionWrapper(owner);
    	_implementation.notifyRemoveItem(ownerWrapper, index, oldItem);
    }
    
    /**
     * Converts the engine's point into a public Point; the setter converts the other way.
     */
    public Point getCrosshairPoint() {
    	return APIConverters.convertPoint(_implementation.getCrosshairPoint());
    }
    public void setCrosshairPoint(Point value) {
    	_implementation.setCrosshairPoint(APIConverters.convertPoint(value));
    }
    
    public boolean getAnimateSeriesWhenAxisRangeChanges() {
    	return _implementation.getAnimateSeriesWhenAxisRangeChanges();
    }
    public void setAnimateSeriesWhenAxisRangeChanges(boolean value) {
    	_implementation.setAnimateSeriesWhenAxisRangeChanges(value);
    }
    
    /**
     * Read-only; converted to a public Rect on every call.
     */
    public Rect getViewportRect() {
    	return APIConverters.convertRect(_implementation.getViewportRect());
    }
    
    public Rect getEffectiveViewport() {
    	return APIConverters.convertRect(_implementation.getEffectiveViewport());
    }
    
    /**
     * The window rectangle is converted both ways through APIConverters; getActualWindowRect reads
     * a separate engine value.
     */
    public Rect getWindowRect() {
    	return APIConverters.convertRect(_implementation.getWindowRect());
    }
    public void setWindowRect(Rect value) {
    	_implementation.setWindowRect(APIConverters.convertRect(value));
    }
    
    public int getHighlightingTransitionDuration() {
    	return _implementation.getHighlightingTransitionDuration();
    }
    public void setHighlightingTransitionDuration(int value) {
    	_implementation.setHighlightingTransitionDuration(value);
    }
    
    public boolean getIsPagePanningAllowed() {
    	return _implementation.getIsPagePanningAllowed();
    }
    public void setIsPagePanningAllowed(boolean value) {
    	_implementation.setIsPagePanningAllowed(value);
    }
    
    public boolean getIsSurfaceInteractionDisabled() {
    	return _implementation.getIsSurfaceInteractionDisabled();
    }
    public void setIsSurfaceInteractionDisabled(boolean value) {
    	_implementation.setIsSurfaceInteractionDisabled(value);
    }
    
    public boolean getDragCrosshairActivated() {
    	return _implementation.getDragCrosshairActivated();
    }
    
    public boolean getIsMap() {
    	return _implementation.getIsMap();
    }
    
    public WindowResponse getWindowResponse() {
    	return _implementation.getWindowResponse();
    }
    public void setWindowResponse(WindowResponse value) {
    	_implementation.setWindowResponse(value);
    }
    
    public double getWindowRectMinWidth() {
    	return _implementation.getWindowRectMinWidth();
    }
    public void setWindowRectMinWidth(double value) {
    	_implementation.setWindowRectMinWidth(value);
    }
    
    public com.lorvotor.controls.Visibility getOverviewPlusDetailPaneVisibility() {
    	return _implementation.getOverviewPlusDetailPaneVisibility();
    }
    public void setOverviewPlusDetailPaneVisibility(com.lorvotor.controls.Visibility value) {
    	_implementation.setOverviewPlusDetailPaneVisibility(value);
    }
    
    public com.lorvotor.controls.Visibility getCrosshairVisibility() {
    	return _implementation.getCrosshairVisibility();
    }
    public void setCrosshairVisibility(com.lorvotor.controls.Visibility value) {
    	_implementation.setCrosshairVisibility(value);
    }
    
    public boolean getIsDragCrosshairEnabled() {
    	return _implementation.getIsDragCrosshairEnabled();
    }
    public void setIsDragCrosshairEnabled(boolean value) {
    	_implementation.setIsDragCrosshairEnabled(value);
    }
    
    /**
     * Brushes are converted between public and engine types in both directions on each call.
     */
    public Brush getPlotAreaBackground() {
    	return APIConverters.convertBrush(_implementation.getPlotAreaBackground());
    }
    public void setPlotAreaBackground(Brush value) {
    	_implementation.setPlotAreaBackground(APIConverters.convertBrush(value));
    }
    
    public InteractionState getDefaultInteraction() {
    	return _implementation.getDefaultInteraction();
    }
    public void setDefaultInteraction(InteractionState value) {
    	_implementation.setDefaultInteraction(value);
    }
    
    public ModifierKeys getDragModifier() {
    	return _implementation.getDragModifier();
    }
    public void setDragModifier(ModifierKeys value) {
    	_implementation.setDragModifier(value);
    }
    
    public ModifierKeys getPanModifier() {
    	return _implementation.getPanModifier();
    }
    public void setPanModifier(ModifierKeys value) {
    	_implementation.setPanModifier(value);
    }
    
    public Rect getPreviewRect() {
    	return APIConverters.convertRect(_implementation.getPreviewRect());
    }
    public void setPreviewRect(Rect value) {
    	_implementation.setPreviewRect(APIConverters.convertRect(value));
    }
    
    public double getWindowPositionHorizontal() {
    	return _implementation.getWindowPositionHorizontal();
    }
    public void setWindowPositionHorizontal(double value) {
    	_implementation.setWindowPositionHorizontal(value);
    }
    
    public double getWindowPositionVertical() {
    	return _implementation.getWindowPositionVertical();
    }
    public void setWindowPositionVertical(double value) {
    	_implementation.setWindowPositionVertical(value);
    }

    /**
     * Marker templates are converted through DVAPIConverters.convertDataTemplate in both
     * directions; the same pattern repeats for every marker shape below.
     */
    public CustomRenderTemplate getCircleMarkerTemplate() {
    	return DVAPIConverters.convertDataTemplate(_implementation.getCircleMarkerTemplate());
    }
    public void setCircleMarkerTemplate(CustomRenderTemplate value) {
    	_implementation.setCircleMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    
    public CustomRenderTemplate getTriangleMarkerTemplate() {
    	return DVAPIConverters.convertDataTemplate(_implementation.getTriangleMarkerTemplate());
    }
    public void setTriangleMarkerTemplate(CustomRenderTemplate value) {
    	_implementation.setTriangleMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    
    public CustomRenderTemplate getPyramidMarkerTemplate() {
    	return DVAPIConverters.convertDataTemplate(_implementation.getPyramidMarkerTemplate());
    }
    public void setPyramidMarkerTemplate(CustomRenderTemplate value) {
    	_implementation.setPyramidMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    
    public CustomRenderTemplate getSquareMarkerTemplate() {
    	return DVAPIConverters.convertDataTemplate(_implementation.getSquareMarkerTemplate());
    }
    public void setSquareMarkerTemplate(CustomRenderTemplate value) {
    	_implementation.setSquareMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    
    public CustomRenderTemplate getDiamondMarkerTemplate() {
    	return DVAPIConverters.convertDataTemplate(_implementation.getDiamondMarkerTemplate());
    }
    public void setDiamondMarkerTemplate(CustomRenderTemplate value) {
    	_implementation.setDiamondMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    
    public CustomRenderTemplate getPentagonMarkerTemplate() {
    	return DVAPIConverters.convertDataTemplate(_implementation.getPentagonMarkerTemplate());
    }
    public void setPentagonMarkerTemplate(CustomRenderTemplate value) {
    	_implementation.setPentagonMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    
    public CustomRenderTemplate getHexagonMarkerTemplate() {
    	return DVAPIConverters.convertDataTemplate(_implementation.getHexagonMarkerTemplate());
    }
    public void setHexagonMarkerTemplate(CustomRenderTemplate value) {
    	_implementation.setHexagonMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    
    public CustomRenderTemplate getTetragramMarkerTemplate() {
    	return DVAPIConverters.convertDataTemplate(_implementation.getTetragramMarkerTemplate());
    }
    public void setTetragramMarkerTemplate(CustomRenderTemplate value) {
    	_implementation.setTetragramMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    
    public CustomRenderTemplate getPentagramMarkerTemplate() {
    	return DVAPIConverters.convertDataTemplate(_implementation.getPentagramMarkerTemplate());
    }
    public void setPentagramMarkerTemplate(CustomRenderTemplate value) {
    	_implementation.setPentagramMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    
    public CustomRenderTemplate getHexagramMarkerTemplate() {
    	return DVAPIConverters.convertDataTemplate(_implementation.getHexagramMarkerTemplate());
    }
    public void setHexagramMarkerTemplate(CustomRenderTemplate value) {
    	_implementation.setHexagramMarkerTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    
    public String getTitle() {
    	return _implementation.getTitle();
    }
    public void setTitle(String value) {
    	_implementation.setTitle(value);
    }
    
    public HorizontalAlignment getTitleHorizontalAlignment() {
    	return _implementation.getTitleHorizontalAlignment();
    }
    public void setTitleHorizontalAlignment(HorizontalAlignment value) {
    	_implementation.setTitleHorizontalAlignment(value);
    }
    
    public HorizontalAlignment getSubtitleHorizontalAlignment() {
    	return _implementation.getSubtitleHorizontalAlignment();
    }
    public void setSubtitleHorizontalAlignment(HorizontalAlignment value) {
    	_implementation.setSubtitleHorizontalAlignment(value);
    }
    
    /**
     * Title and subtitle colors are brushes converted through APIConverters both ways.
     */
    public Brush getTitleTextColor() {
    	return APIConverters.convertBrush(_implementation.getTitleTextColor());
    }
    public void setTitleTextColor(Brush value) {
    	_implementation.setTitleTextColor(APIConverters.convertBrush(value));
    }
    
    public Brush getSubtitleTextColor() {
    	return APIConverters.convertBrush(_implementation.getSubtitleTextColor());
    }
    public void setSubtitleTextColor(Brush value) {
    	_implementation.setSubtitleTextColor(APIConverters.convertBrush(value));
    }
    
    public String getSubtitle() {
    	return _implementation.getSubtitle();
    }
    public void setSubtitle(String value) {
    	_implementation.setSubtitle(value);
    }
    
    public double getPixelScalingRatio() {
    	return _implementation.getPixelScalingRatio();
    }
    public void setPixelScalingRatio(double value) {
    	_implementation.setPixelScalingRatio(value);
    }
    
    public double getActualPixelScalingRatio() {
    	return _implementation.getActualPixelScalingRatio();
    }
    
    /**
     * Read-only counterpart of getWindowRect, taken from the engine and converted on each call.
     */
    public Rect getActualWindowRect() {
    	return APIConverters.convertRect(_implementation.getActualWindowRect());
    }
    
    public double getActualWindowPositionHorizontal() {
    	return _implementation.getActualWindowPositionHorizontal();
    }
    
    public double getActualWindowPositionVertical() {
    	return _implementation.getActualWindowPositionVertical();
    }
    
    public boolean getIsThumbnailRequired() {
    	return _implementation.getIsThumbnailRequired();
    }
    
    public void hideToolTip() {
    	_implementation.hideToolTip();
    }
    
    /**
     * Looks up a marker fill by index in the engine and converts it to a public Brush.
     */
    public Brush getMarkerBrushByIndex(int index) {
    	return APIConverters.convertBrush(_implementation.getMarkerBrushByIndex(index));
    }

    public Brush getMarkerOutlineByIndex(int index) {
    	return APIConverters.convertBrush(_implementation.getMarkerOutlineByIndex(index));
    }
    
    public boolean isZoomingHorizontallyEnabled() {
    	return _implementation.isZoomingHorizontallyEnabled();
    }
    
    public boolean isZoomingVerticallyEnabled() {
    	return _implementation.isZoomingVerticallyEnabled();
    }
    
    public boolean isZoomingEnabled() {
    	return _implementation.isZoomingEnabled();
    }
    
    public void resetZoom() {
    	_implementation.resetZoom();
    }
    
    public Rect getContainerRect() {
    	return APIConverters.convertRect(_implementation.getContainerRect());
    }
    
    /**
     * Returned as the engine gives it, with no conversion.
     */
    public Size getContainerOffsets() {
    	return _implementation.getContainerOffsets();
    }
    
    /**
     * Works on the engine directly and leaves the local Series list untouched, unlike addSeries.
     */
    public void attachSeries(SeriesImplementation series) {
    	_implementation.attachSeries(series);
    }
    
    /**
     * Overload chosen when the argument's static type is SeriesImplementation; it removes from the
     * engine only and does not touch the local list, which removeSeries(Series) also updates.
     */
    public void removeSeries(SeriesImplementation series) {
    	_implementation.removeSeries(series);
    }
    
    public void setSpecificDataSource(String paramName, Object newValue) {
    	_implementation.setSpecificDataSource(paramName, newValue);
    }
    
    /**
     * The catchExceptions flag is passed to the engine unchanged.
     */
    public void removeSpecificDataSource(String paramName, boolean catchExceptions) {
    	_implementation.removeSpecificDataSource(paramName, catchExceptions);    
    }
    
    public boolean shouldAddAutoMargins() {
    	return _implementation.shouldAddAutoMargins();
    }
    
    public void flush() {
    	_implementation.flush();
    }
    
    public boolean useFixedAspectZoom() {
    	return _implementation.useFixedAspectZoom();
    }

}
