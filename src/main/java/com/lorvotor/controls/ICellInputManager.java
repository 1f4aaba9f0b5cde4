package com.lorvotor.controls;

/**
 * An interface for managing input on cells.
 */
public interface ICellInputManager
{
	/**
	 * Notifies the input manager that a mouse button has been pressed on the specified cell.
	 */
	void cellInputDown(IGCellPath cellPath);

	/**
	 * Notifies the input manager that a mouse button has been released on the specified cell.
	 */
	void cellInputUp(IGCellPath cellPath);

	/**
	 * Gets the selection status of the specified cell.
	 */
	double getSelectedStatus(IGCellPath cellPath);

	/**
	 * Resets the state of all pressed elements.
	 */
	void reset();
}
