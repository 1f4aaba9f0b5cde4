/*
 * Mutable record of one change to a grid data list, read by GridDataItemManager.changeList. The
 * change type decides which parts matter: the new keys, types, values, start index and column
 * count for an add; the old start index and old value rows for a remove; and both sets for a
 * replace. Arrays are stored and returned as given, so later edits to them show through.
 */
package com.lorvotor.controls.util;

public class GridDataListChange
{
	private String[] oldKeys;
	private int[] oldTypes;
	/**
	 * For a removal only the number of rows is used, and each row removes one list entry.
	 */
	private String[][] oldValues;
	private String[] newKeys;
	private int[] newTypes;
	private String[][] newValues;
	private GridDataListChangeType changeType;
	/**
	 * Selects the item class when new rows are built, from 1 to 10 columns.
	 */
	private int numberColumns;
	private int newStartingIndex;
	private int oldStartingIndex;

	public int getNumberColumns()
	{
		return numberColumns;
	}
	public void setNumberColumns(int value)
	{
		this.numberColumns = value;
	}

	public String[] getOldKeys()
	{
		return oldKeys;
	}
	public void setOldKeys(String[] value)
	{
		this.oldKeys = value;
	}

	public int[] getOldTypes()
	{
		return oldTypes;
	}
	public void setOldTypes(int[] value)
	{
		this.oldTypes = value;
	}

	public String[][] getOldValues()
	{
		return oldValues;
	}
	public void setOldValues(String[][] value)
	{
		this.oldValues = value;
	}

	public String[] getNewKeys()
	{
		return newKeys;
	}
	public void setNewKeys(String[] value)
	{
		this.newKeys = value;
	}

	public int[] getNewTypes()
	{
		return newTypes;
	}
	public void setNewTypes(int[] value)
	{
		this.newTypes = value;
	}

	public String[][] getNewValues()
	{
		return newValues;
	}
	public void setNewValues(String[][] value)
	{
		newValues = value;
	}

	public GridDataListChangeType getChangeType()
	{
		return changeType;
	}
	public void setChangeType(GridDataListChangeType value)
	{
		changeType = value;
	}

	public int getNewStartingIndex()
	{
		return newStartingIndex;
	}

	public void setNewStartingIndex(int newIndex)
	{
		this.newStartingIndex = newIndex;
	}

	public int getOldStartingIndex()
	{
		return oldStartingIndex;
	}

	public void setOldStartingIndex(int oldIndex)
	{
		this.oldStartingIndex = oldIndex;
	}
}
