/*
 * Turns rows of string cells into grid data items and keeps a list of them in step with change
 * descriptions. Each row becomes an item whose class is picked by its column count (1 to 10). Each
 * cell is converted by its column's type code and stored at a 1-based column position. createList
 * builds a fresh list, which the adapter methods pass to an IGListAdapter, while changeList edits
 * an existing list in place using a GridDataListChange.
 */
package com.lorvotor.controls.util;

import com.lorvotor.controls.IGListAdapter;

import java.util.Calendar;

public class GridDataItemManager
{
	/**
	 * Rows are walked in order and each row's cells set columns 1..n, so columnKeys and
	 * columnTypes must be at least as long as every row. A column count outside 1 to 10 makes
	 * createItem return null and the row is skipped, so such a count yields an empty list.
	 * Example: values {{"a","7"}} with types {0,3} give one item with column 1 = "a" and column 2
	 * = Integer 7.
	 */
	public static GridDataItemList createList(int numberColumns, String[] columnKeys, int[] columnTypes, String[][] columnValues)
	{
		GridDataItemList list = new GridDataItemList();

		for (int i = 0; i < columnValues.length; i++)
		{
			BaseGridDataItem item = createItem(numberColumns);

			if (item != null)
			{
				for (int j = 0; j < columnValues[i].length; j++)
				{
					// Array index j maps to item column j + 1 because item columns start at 1; the
					// keys are set again on every row.
					item.SetColumnKey(j + 1, columnKeys[j]);
					Object value = parseValue(columnValues[i][j], columnTypes[j]);
					item.SetColumnValue(j + 1, value);
				}
				list.add(item);
			}
		}
		return list;
	}

	public static void setListAdapterDataSource(GridDataItemList list, IGListAdapter listAdapter)
	{
		listAdapter.setDataSource(list);
	}

	/**
	 * Builds the list with createList and passes it straight to the adapter, so a parse exception
	 * surfaces before the adapter is touched.
	 */
	public static void setListAdapterDataSource(int numberColumns, String[] columnKeys, int[] columnTypes, String[][] columnValues, IGListAdapter listAdapter)
	{
		listAdapter.setDataSource(createList(numberColumns, columnKeys, columnTypes, columnValues));
	}

	// type codes: 0 string, 1 double, 2 float, 3 int, 4 long, 5 date (millis); others yield null
	private static Object parseValue(String value, int type)
	{
		// Stays null for type codes other than 0 to 5. The numeric cases throw
		// NumberFormatException on text that does not parse, and that aborts the whole list build
		// or change.
		Object valueObject = null;

		switch(type)
		{
			case 0:
			{
				valueObject = value;
			}
			break;
			case 1:
			{
				valueObject = Double.parseDouble(value);
			}
			break;
			case 2:
			{
				valueObject = Float.parseFloat(value);
			}
			break;
			case 3:
			{
				valueObject = Integer.parseInt(value);
			}
			break;
			case 4:
			{
				valueObject = Long.parseLong(value);
			}
			break;
			case 5:
			{
				// The string is read as milliseconds since the epoch, and the Calendar uses the
				// default time zone and locale, so "0" is the epoch instant shown in local fields.
				valueObject = Calendar.getInstance();
				((Calendar)valueObject).setTimeInMillis(Long.parseLong(value));
			}
			break;
		}
		return valueObject;
	}

	/**
	 * ADD inserts the new rows as a block starting at newStartingIndex. REMOVE deletes one row per
	 * old value row at oldStartingIndex. REPLACE does the removal and then the insertion, and
	 * RESET clears the list. Any other change type, including null, leaves the list unchanged.
	 */
	public static void changeList(GridDataItemList list, GridDataListChange listChange)
	{
		if (listChange.getChangeType() == GridDataListChangeType.ADD)
		{
			int index = listChange.getNewStartingIndex();
			String[] columnKeys = listChange.getNewKeys();
			int[] columnTypes = listChange.getNewTypes();
			String[][] columnValues = listChange.getNewValues();
			int numColumns = listChange.getNumberColumns();
			for (int i = 0; i < columnValues.length; i++)
			{
				BaseGridDataItem item = createItem(numColumns);

				if (item != null)
				{
					for (int j = 0; j < columnValues[i].length; j++)
					{
						item.SetColumnKey(j + 1, columnKeys[j]);
						Object value = parseValue(columnValues[i][j], columnTypes[j]);
						item.SetColumnValue(j + 1, value);
					}
				}
				list.add(index, item);
				// Advancing the index keeps the inserted rows in their given order; for example,
				// start 2 with three rows puts them at 2, 3 and 4.
				index++;
			}
		}
		else if (listChange.getChangeType() == GridDataListChangeType.REMOVE)
		{
			int index = listChange.getOldStartingIndex();
			listChange.getOldKeys();

			String[][] columnValues = listChange.getOldValues();
			for (int i = 0; i < columnValues.length; i++)
			{
				// The index is not advanced, so the same position is removed once per old row;
				// only the count of oldValues rows matters here, not their contents.
				list.remove(index);
			}
		}
		else if (listChange.getChangeType() == GridDataListChangeType.REPLACE)
		{
			int index = listChange.getOldStartingIndex();
			listChange.getOldKeys();
			String[][] columnValues = listChange.getOldValues();
			for (int i = 0; i < columnValues.length; i++)
			{
				list.remove(index);
			}

			// The new index is applied after the removals, so it refers to positions in the
			// already shortened list.
			index = listChange.getNewStartingIndex();
			String[] columnKeys = listChange.getNewKeys();
			int[] columnTypes = listChange.getNewTypes();
			columnValues = listChange.getNewValues();
			int numColumns = listChange.getNumberColumns();
			for (int i = 0; i < columnValues.length; i++)
			{
				BaseGridDataItem item = createItem(numColumns);

				if (item != null)
				{
					for (int j = 0; j < columnValues[i].length; j++)
					{
						item.SetColumnKey(j + 1, columnKeys[j]);
						Object value = parseValue(columnValues[i][j], columnTypes[j]);
						item.SetColumnValue(j + 1, value);
					}
				}
				list.add(index, item);
				index++;
			}
		}
		else if (listChange.getChangeType() == GridDataListChangeType.RESET)
		{
			list.clear();
		}
	}

	/**
	 * Chooses the item class that matches the column count; counts outside 1 to 10 return null.
	 */
	private static BaseGridDataItem createItem(int numberColumns)
	{
		BaseGridDataItem item = null;
		switch (numberColumns)
		{
			case 1:
			{
				item = new GridDataItem1();
			}
			break;
			case 2:
			{
				item = new GridDataItem2();
			}
			break;
			case 3:
			{
				item = new GridDataItem3();
			}
			break;
			case 4:
			{
				item = new GridDataItem4();
			}
			break;
			case 5:
			{
				item = new GridDataItem5();
			}
			break;
			case 6:
			{
				item = new GridDataItem6();
			}
			break;
			case 7:
			{
				item = new GridDataItem7();
			}
			break;
			case 8:
			{
				item = new GridDataItem8();
			}
			break;
			case 9:
			{
				item = new GridDataItem9();
			}
			break;
			case 10:
			{
				item = new GridDataItem10();
			}
			break;
		}
		return item;
	}
}
