/*
 * Abstract base for grid cells: a ViewGroup holding a style key fixed at construction, a lifecycle
 * state that starts at NEW, and a settable CellModel. The path and input manager are read through
 * the model, so a model must be set before either is asked for. The final attach and detach calls
 * forward to overridable hooks, and the other hooks and onLayout do nothing by default.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.view.ViewGroup;

public abstract class IGGridViewCellBase extends ViewGroup implements IGridViewCell {

	public IGGridViewCellBase(Context context, String styleKey) {
		super(context);		
		_styleKey = styleKey;
		_cellState = CellStates.NEW;
	}
	
	private String _styleKey;
	private CellModel _model;
	private CellStates _cellState;
	
	public final CellModel setModel(CellModel value)
	{
		_model = value; 
	    return _model;
	}

	public final CellModel getModel()
	{
	    return _model;
	}

	/**
	 * The model is dereferenced directly, so calling this or getPath before setModel throws a
	 * NullPointerException.
	 */
	public final ICellInputManager getInputManager()
	{
	    return this.getModel().getInputManager();
	}
	
	public final IGCellPath getPath()
	{
	    return this.getModel().getPath();
	}
	
	public String getStyleKey()
	{
	    return _styleKey;
	}

	public CellStates setState(CellStates value)
	{
		_cellState = value;
	    return _cellState;
	}

	public CellStates getState()
	{
	    return _cellState;
	}
	
	public final void cellAttached()
	{
	    onCellAttached();
	}

	public final void cellDetached()
	{
	    onCellDetached();
	}
	
	public void refreshContent()
	{
		
	}
	
	public void onCellAttached()
	{
		
	}
	
	public void onCellDetached()
	{
		
	}
	
	public BaseVisualInfo getVisualInformation(BaseVisualInfo visualInfo)
	{
	    return null;
	}
	
	public void onLocationInViewportChanged(float rowX, float columnX)
	{
		
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		
	}

}
