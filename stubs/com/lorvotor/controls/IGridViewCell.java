// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A cell view of the grid as its controller and recycler see it.
 */
public interface IGridViewCell {
    CellModel setModel(CellModel value);
    CellModel getModel();
    IGCellPath getPath();
    String getStyleKey();
    CellStates setState(CellStates value);
    CellStates getState();
    void cellAttached();
    void cellDetached();
    void refreshContent();
    BaseVisualInfo getVisualInformation(BaseVisualInfo visualInfo);
    void onLocationInViewportChanged(float rowX, float columnX);
}
