/*
 * Hands the fragment series just created for a stacked series to event handlers. Apart from the
 * series reference, every property passes through: setters write straight to the wrapped series
 * and return their argument, and getters read from it. Handlers therefore restyle the series by
 * setting properties on these args. The series must be non-null before any such property is used,
 * since each one calls a method on getSeries().
 */
package com.lorvotor.controls;

// A properties accessor class.

class StackedSeriesCreatedEventArgs extends EventArgs 
{
	public StackedSeriesCreatedEventArgs(StackedFragmentSeriesImplementation series) 
	{
		setSeries(series); 
	}
	
	/**
	 * The only state the args keep; all other properties live on this series.
	 */
	private StackedFragmentSeriesImplementation _series;
	
	public StackedFragmentSeriesImplementation setSeries(StackedFragmentSeriesImplementation value) 
	{
		_series = value; 
		return value;
	} 
	
	public StackedFragmentSeriesImplementation getSeries() 
	{
		return _series; 
	}
	
	public Brush setBrush(Brush value) 
	{
		// The args keep no copy of the value; it exists only on the series.
		getSeries().setBrush(value); 
		return value;
	} 
	
	public Brush getBrush() 
	{
		return getSeries().getBrush(); 
	}
	
	public DataTemplate setLegendItemTemplate(DataTemplate value) 
	{
		getSeries().setLegendItemTemplate(value); 
		return value;
	} 
	
	public DataTemplate getLegendItemTemplate() 
	{
		return getSeries().getLegendItemTemplate(); 
	}
	
	public DataTemplate setLegendItemBadgeTemplate(DataTemplate value) 
	{
		getSeries().setLegendItemBadgeTemplate(value); 
		return value;
	} 
	
	public DataTemplate getLegendItemBadgeTemplate() 
	{
		return getSeries().getLegendItemBadgeTemplate(); 
	}
	
	public Visibility setLegendItemVisibility(Visibility value) 
	{
		getSeries().setLegendItemVisibility(value); 
		return value;
	} 
	
	public Visibility getLegendItemVisibility() 
	{
		return getSeries().getLegendItemVisibility(); 
	}
	
	public Brush setOutline(Brush value) 
	{
		getSeries().setOutline(value); 
		return value;
	} 
	
	public Brush getOutline() 
	{
		return getSeries().getOutline(); 
	}
	
	public DoubleCollection setDashArray(DoubleCollection value) 
	{
		getSeries().setDashArray(value); 
		return value;
	} 
	
	public DoubleCollection getDashArray() 
	{
		return getSeries().getDashArray(); 
	}
	
	public PenLineCap setDashCap(PenLineCap value) 
	{
		getSeries().setDashCap(value); 
		return value;
	} 
	
	public PenLineCap getDashCap() 
	{
		return getSeries().getDashCap(); 
	}
	
	/**
	 * Read-only: the index belongs to the series and can't be set through the args.
	 */
	public int getIndex() 
	{
		return getSeries().getIndex(); 
	}
	
	public double setThickness(double value) 
	{
		getSeries().setThickness(value); 
		return value;
	} 
	
	public double getThickness() 
	{
		return getSeries().getThickness(); 
	}
	
	public Object setTitle(Object value) 
	{
		getSeries().setTitle(value); 
		return value;
	} 
	
	public Object getTitle() 
	{
		return getSeries().getTitle(); 
	}
	
	public Brush setMarkerBrush(Brush value) 
	{
		getSeries().setMarkerBrush(value); 
		return value;
	} 
	
	public Brush getMarkerBrush() 
	{
		return getSeries().getMarkerBrush(); 
	}
	
	public Brush setMarkerOutline(Brush value) 
	{
		getSeries().setMarkerOutline(value); 
		return value;
	} 
	
	public Brush getMarkerOutline() 
	{
		return getSeries().getMarkerOutline(); 
	}
	
	public Style setMarkerStyle(Style value) 
	{
		getSeries().setMarkerStyle(value); 
		return value;
	} 
	
	public Style getMarkerStyle() 
	{
		return getSeries().getMarkerStyle(); 
	}
	
	public DataTemplate setMarkerTemplate(DataTemplate value) 
	{
		getSeries().setMarkerTemplate(value); 
		return value;
	} 
	
	public DataTemplate getMarkerTemplate() 
	{
		return getSeries().getMarkerTemplate(); 
	}
	
	public MarkerType setMarkerType(MarkerType value) 
	{
		getSeries().setMarkerType(value); 
		return value;
	} 
	
	public MarkerType getMarkerType() 
	{
		return getSeries().getMarkerType(); 
	}
	
	public PenLineCap setStartCap(PenLineCap value) 
	{
		getSeries().setStartCap(value); 
		return value;
	} 
	
	public PenLineCap getStartCap() 
	{
		// Reads the actual start cap, not the value given to setStartCap, so a read after a write
		// can return something else.
		return getSeries().getActualStartCap(); 
	}
	
	public PenLineCap setEndCap(PenLineCap value) 
	{
		getSeries().setEndCap(value); 
		return value;
	} 
	
	public PenLineCap getEndCap() 
	{
		// Like the start cap, this reads the actual end cap rather than the value last set.
		return getSeries().getActualEndCap(); 
	}
}
