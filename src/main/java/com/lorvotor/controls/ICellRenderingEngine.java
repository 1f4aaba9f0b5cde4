package com.lorvotor.controls;

/**
 * An interface for cell rendering.
 */
interface ICellRenderingEngine
{
	/**
	 * Refreshes the current viewport.
	 */
	void refresh();

	/**
	 * Removes the specified cell from the viewport.
	 */
	void removeCell(IGCellPath cellPath);

	/**
	 * A callback method to notify the rendering engine that the viewport has changed.
	 */
	void viewportChanged();
}
