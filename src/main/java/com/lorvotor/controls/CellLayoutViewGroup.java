/*
 * Sizes and positions the grid's cell views from the CellModel entries of every cell layer held by
 * the GridController's model. A refresh attaches each cell view and feeds it its position in the
 * visible region. It runs at once when the viewport changes; otherwise it is posted to the view's
 * message queue. A shared pending flag makes the posted refresh, onMeasure and a synchronous
 * refresh run the work once per request. removeCell detaches a cell, hands it to the recycling
 * manager and hides it.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class CellLayoutViewGroup extends ViewGroup implements ICellRenderingEngine {

	private GridController _gridController;
	private boolean _refreshPending = false;

	public CellLayoutViewGroup(Context context, GridController gridController) {
		super(context);
		_gridController = gridController;		
	}
    	
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = MeasureSpec.getSize(heightMeasureSpec);
        
        // The model height is only raised to the space offered, never lowered, so the content
        // fills at least the parent's height.
        if (_gridController.getModel().getAbsoluteHeight() < height) {
        	_gridController.getModel().setAbsoluteHeight(height);
        }

        int width = _gridController.getModel().getAbsoluteWidth();
        setMeasuredDimension(
        		width,
        		_gridController.getModel().getAbsoluteHeight());
        
        // A posted refresh that has not run yet is done here, so cell views exist before they are
        // measured; the posted call then finds the flag cleared and returns.
        if (_refreshPending) {
        	doRefresh();
        }
        
        for (int i = 0; i < _gridController.getModel().getCellLayers().getLayers().length; i++)
		{			
			IEnumerator__1<CellModel> cellIter = _gridController.getModel().getCellLayers().getLayers()[i].getValues().getEnumerator();
			while(cellIter.moveNext())
			{
				CellModel cell = cellIter.getCurrent();				
				View c = (View)cell.getCell();

				if (c == null) continue;
				c.measure(
						MeasureSpec.makeMeasureSpec(cell.getWidth(), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(cell.getHeight(), MeasureSpec.EXACTLY));					
			}			
		}
    }

    @Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) 
	{
    	for (int i = 0; i < _gridController.getModel().getCellLayers().getLayers().length; i++)
		{			
			IEnumerator__1<CellModel> cellIter = _gridController.getModel().getCellLayers().getLayers()[i].getValues().getEnumerator();

			while(cellIter.moveNext())
			{				
				CellModel cell = cellIter.getCurrent();
				View c = (View)cell.getCell();
				
				if (c == null) continue;
				// Each cell from a layer after the first is brought to the front, so higher layers
				// draw over layer 0.
				if (i > 0) c.bringToFront();
				c.layout(cell.getX(), cell.getY(), cell.getX() + cell.getWidth(), cell.getY() + cell.getHeight());

				cell.setIsPositionDirty(false);
				cell.setIsSizeDirty(false);
			}			
		}		
	}
    
    @Override
    public void removeCell(IGCellPath path)
	{
		CellModel model = _gridController.getModel().getCellLayers().getModel(path);
		
		if (model == null || model.getCell() == null) return;
		
		// The cell is detached before it is queued for reuse, and it is hidden rather than removed
		// from the group, so doRefresh can show it again through its RECYCLED state.
		model.getCell().cellDetached();
		_gridController.getRecyclingManager().enqueue(model.getCell());
		((View)model.getCell()).setVisibility(GONE);
	}

	@Override
	public void viewportChanged() {
		scheduleRefresh(true);
	}
	
	@Override
	public void refresh() {
		scheduleRefresh(false);
		requestLayout();
	}

	public void scheduleRefresh(boolean synchronous) {
		
		// The flag is set first because doRefresh returns at once when it is clear.
		if (synchronous) {
			_refreshPending = true;
			doRefresh();
		} else {
			// Repeated refresh calls before the posted one runs collapse into one.
			if (_refreshPending) {
				return;
			}
			
			_refreshPending = true;

			post(new Runnable() {
				public void run() {
					doRefresh();		
				}
			});	
		}		

	}
	
	private void doRefresh() {
		if (!_refreshPending) {
			return;
		}
		
		_refreshPending = false;
		
		double top = _gridController.getVisibleRegion().getTop();
		double left = _gridController.getVisibleRegion().getLeft();

		for (CellLayer layer : _gridController.getModel().getCellLayers().getLayers()) {
			CellModel[] values = (CellModel[])layer.getValueList().inner;
			int count = layer.getValueList().getCount();
			// Only the first count slots are read, and slots flagged as removed are skipped.
			Boolean[] remList = (Boolean[])layer.getRemovedList().inner;

			for (int i = 0; i < count; i++) {
				if (remList[i]) {
					continue;
				}
				CellModel cellModel = values[i];
				View view = (View)cellModel.getCell();
				
				if (view == null) {
					cellModel.setCell(_gridController.getCell(cellModel));
					if (cellModel.getCell() == null) {
						continue;
					}
					view = (View)cellModel.getCell();
				}
				
				IGGridViewCellBase renderer = (IGGridViewCellBase)cellModel.getCell();
				
				// NEW views are added as children, RECYCLED ones are shown again, and both get
				// cellAttached; cells already INVIEW are only updated.
				if (renderer.getState() == CellStates.NEW) {
					addView(view);
					renderer.cellAttached();
				};
				
				if (renderer.getState() == CellStates.RECYCLED) {
					view.setVisibility(VISIBLE);
					renderer.cellAttached();
				}
				
				renderer.setState(CellStates.INVIEW);
				
				// For a cell at x=100 with width 50, centerX is 125; with left at 100 and a region
				// width of 250, dx is 0.1.
				int centerX = cellModel.getX() + cellModel.getWidth() / 2;
				int centerY = cellModel.getY() + cellModel.getHeight() / 2;
				
				// cell center relative to the visible region, as a fraction of its size
				float dx = (float) ((centerX - left) / (float) _gridController.getVisibleRegion().getWidth());
				float dy = (float) ((centerY - top) / (float) _gridController.getVisibleRegion().getHeight());
				
				renderer.onLocationInViewportChanged(dx, dy);
								
				renderer.refreshContent();
				cellModel.setIsContentDirty(false);
			}
		}
	}
}
