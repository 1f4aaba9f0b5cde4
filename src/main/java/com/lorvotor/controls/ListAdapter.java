package com.lorvotor.controls;

/**
 * ListAdapter is the base class for all adapters for this component. It provides structure and base methods for other adapters. This is an abstract class. You may use some of its subclasses or derive one of your own.
 */
public abstract class ListAdapter extends BaseAdapter 
{
	/**
	 * Name of the row property whose value groups rows into sections; invalidateData treats null
	 * or empty as no grouping.
	 */
	private String _groupingKey;
	private IList _data;
	/**
	 * Keys of the sections map in its key order, so section index n maps to getSectionKeys()[n];
	 * null when ungrouped, which getSectionCount reports as one section.
	 */
	private java.lang.Object[] _sectionKeys;
	public java.lang.Object[] setSectionKeys(java.lang.Object[] value)
	{
		_sectionKeys = value;
		return value;
	}
	public java.lang.Object[] getSectionKeys()
	{
		return _sectionKeys;
	}
	/**
	 * Maps each distinct grouping value to the items that have it, in data order; null when
	 * ungrouped.
	 */
	private Dictionary__2<java.lang.Object, List__1<java.lang.Object>> _sections;
	protected Dictionary__2<java.lang.Object, List__1<java.lang.Object>> setSections(Dictionary__2<java.lang.Object, List__1<java.lang.Object>> value)
	{
		_sections = value;
		return value;
	}
	protected Dictionary__2<java.lang.Object, List__1<java.lang.Object>> getSections()
	{
		return _sections;
	}
	private List__1<ColumnDefinition> _columns;
	/**
	 * Property getters keyed by column key, shared by scrolling and fixed columns so one key
	 * resolves to one getter.
	 */
	private Dictionary__2<String, PropertyInfo> _getters;
	private boolean _autoGenerateColumns;
	public boolean setAutoGenerateColumns(boolean value)
	{
		_autoGenerateColumns = value;
		return value;
	}
	public boolean getAutoGenerateColumns()
	{
		return _autoGenerateColumns;
	}
	/**
	 * Set while a rebuild runs so that a nested underlyingDataChanged call returns at once instead
	 * of recursing.
	 */
	private boolean _isInvalidating = false;
	/**
	 * Columns defined by the caller; invalidateData copies them into _columns in this order.
	 */
	private List__1<ColumnDefinition> _columnDefinitions;
	private List__1<ColumnDefinition> _fixedLeftColumns;
	private List__1<ColumnDefinition> _fixedRightColumns;
	/**
	 * Initializes a new instance of this class.
	 */
	public ListAdapter()
	{
		super();
		this.setAutoGenerateColumns(true);
		_columnDefinitions = new List__1<ColumnDefinition>(new TypeInfo(ColumnDefinition.class));
		setGridColumnWidthListener(new SimpleColumnWidthListener());
		this._fixedLeftColumns = new List__1<ColumnDefinition>(new TypeInfo(ColumnDefinition.class));
		this._fixedRightColumns = new List__1<ColumnDefinition>(new TypeInfo(ColumnDefinition.class));
	}
	@Override
	public int getFixedLeftColumnCount()
	{
		return this._fixedLeftColumns.getCount();
	}
	/**
	 * Unlike the indexed mutators, this does not call underlyingDataChanged, so the getter for
	 * this column is resolved only at the next rebuild.
	 */
	public void addFixedLeftColumn(ColumnDefinition column)
	{
		this._fixedLeftColumns.add(column);
	}
	public void removeFixedLeftColumn(ColumnDefinition column)
	{
		this._fixedLeftColumns.remove(column);
	}
	@Override
	public ColumnDefinition getFixedLeftColumnAt(int index)
	{
		// Reads the backing array directly with no check against the count.
		return this._fixedLeftColumns.inner[index];
	}
	public void clearFixedLeftColumnDefinitions()
	{
		this._fixedLeftColumns.clear();
		underlyingDataChanged();
	}
	public void removeFixedLeftColumnDefinitionAt(int index)
	{
		this._fixedLeftColumns.removeAt(index);
		underlyingDataChanged();
	}
	public void setFixedLeftColumnDefinitionAt(int index, ColumnDefinition columnDefinition)
	{
		this._fixedLeftColumns.inner[index] = columnDefinition;
		underlyingDataChanged();
	}
	public void insertFixedLeftColumnDefinitionAt(int index, ColumnDefinition columnDefinition)
	{
		this._fixedLeftColumns.insert(index, columnDefinition);
		underlyingDataChanged();
	}
	@Override
	public int getFixedRightColumnCount()
	{
		return this._fixedRightColumns.getCount();
	}
	public void addFixedRightColumn(ColumnDefinition column)
	{
		this._fixedRightColumns.add(column);
	}
	public void removeFixedRightColumn(ColumnDefinition column)
	{
		this._fixedRightColumns.remove(column);
	}
	@Override
	public ColumnDefinition getFixedRightColumnAt(int index)
	{
		return this._fixedRightColumns.inner[index];
	}
	public void clearFixedRightColumnDefinitions()
	{
		this._fixedRightColumns.clear();
		underlyingDataChanged();
	}
	public void removeFixedRightColumnDefinitionAt(int index)
	{
		this._fixedRightColumns.removeAt(index);
		underlyingDataChanged();
	}
	public void setFixedRightColumnDefinitionAt(int index, ColumnDefinition columnDefinition)
	{
		this._fixedRightColumns.inner[index] = columnDefinition;
		underlyingDataChanged();
	}
	public void insertFixedRightColumnDefinitionAt(int index, ColumnDefinition columnDefinition)
	{
		this._fixedRightColumns.insert(index, columnDefinition);
		underlyingDataChanged();
	}
	/**
	 * Adds column definitions for the specified ColumnDefinition.
	 * @param column The column to add.
	 */
	public void addColumnDefinition(ColumnDefinition column)
	{
		this._columnDefinitions.add(column);
		underlyingDataChanged();
	}
	/**
	 * Removes column definitions for the specified ColumnDefinition.
	 * @param column The column to remove.
	 */
	public void removeColumnDefinition(ColumnDefinition column)
	{
		this._columnDefinitions.remove(column);
		underlyingDataChanged();
	}
	/**
	 * Clears all column definitions
	 */
	public void clearColumnDefinitions()
	{
		this._columnDefinitions.clear();
		underlyingDataChanged();
	}
	public void removeColumnDefinitionAt(int index)
	{
		this._columnDefinitions.removeAt(index);
		underlyingDataChanged();
	}
	public void setColumnDefinitionAt(int index, ColumnDefinition columnDefinition)
	{
		this._columnDefinitions.inner[index] = columnDefinition;
		underlyingDataChanged();
	}
	public void insertColumnDefinitionAt(int index, ColumnDefinition columnDefinition)
	{
		this._columnDefinitions.insert(index, columnDefinition);
		underlyingDataChanged();
	}
	/**
	 * Returns the number of defined columns
	 */
	public int columnDefinitionCount()
	{
		return this._columnDefinitions.getCount();
	}
	/**
	 * Returns a column at the specified position.
	 * @param i The index to get the column from.
	 * @return Column definition. null if index is out of range.
	 */
	public ColumnDefinition columnDefinitionAt(int i)
	{
		// Only the upper bound is tested: with 3 definitions, i = 3 returns null.
		return i < this._columnDefinitions.getCount() ? this._columnDefinitions.inner[i] : null;
	}
	/**
	 * Determines the column for grouping the data inside a grid component. If null or an empty string then grouping is not applied.
	 */
	public String setGroupingKey(String value)
	{
		// Reference comparison, so an equal string held in a different object still triggers a
		// rebuild.
		if (this._groupingKey != value)
		{
			this._groupingKey = value;
			underlyingDataChanged();
		}
		return value;
	}
	public String getGroupingKey()
	{
		return this._groupingKey;
	}
	/**
	 * Gets or sets the data for this adapter as an IList object. 
	 */
	protected IList setData(IList value)
	{
		if (this._data != value)
		{
			this._data = value;
			underlyingDataChanged();
		}
		return value;
	}
	protected IList getData()
	{
		return this._data;
	}
	public void underlyingDataChanged()
	{
		// Guard against re-entry from a subclass hook or rebuild that changes columns again.
		if (_isInvalidating)
			return;
		_isInvalidating = true;
		// The base hook itself calls invalidateData, so with it unchanged the rebuild runs twice;
		// an override can run its own work before the final invalidateData.
		onUnderlyingDataChanged();
		this.invalidateData();
		_isInvalidating = false;
	}
	protected void onUnderlyingDataChanged()
	{
		this.invalidateData();
	}
	@Override
	public int getColumnCount()
	{
		if (this._columns == null)
			return 0;
		return this._columns.getCount();
	}
	@Override
	public ColumnDefinition getColumnAt(int column)
	{
		return this._columns.inner[column];
	}
	@Override
	public int getSectionCount()
	{
		// Without grouping, all data forms a single section.
		if (this.getSectionKeys() == null)
			return 1;
		return this.getSectionKeys().length;
	}
	@Override
	public int getRowCountForSection(int section)
	{
		if (this._data == null)
			return 0;
		if (this.getSectionKeys() == null)
			return this._data.getCount();
		java.lang.Object sectionKey = this.getSectionKeys()[section];
		// The key comes from the same map, so the lookup finds the list built during the last
		// rebuild.
		List__1<java.lang.Object> sectionrows = this.getSections().getItem(sectionKey);
		return sectionrows.getCount();
	}
	@Override
	public Object resolveValue(IGCellPath path)
	{
		// The row is resolved first, and the path is normalized again to choose the column.
		Object rowData = resolveValueForRow(path);
		IGCellPath normalized = normalizePath(path);
		if (normalized == null || rowData == null)
			return null;
		ColumnDefinition column = null;
		if (normalized.getFixedPosition() == FixedCellPositions.NONE)
		{
			column = getColumnAt(normalized.getColumn());
		}
		else if (normalized.getFixedPosition() == FixedCellPositions.LEFT)
		{
			column = getFixedLeftColumnAt(normalized.getColumn());
		}
		else if (normalized.getFixedPosition() == FixedCellPositions.RIGHT)
		{
			column = getFixedRightColumnAt(normalized.getColumn());
		}
		if (column == null)
			return null;
		// A column whose property could not be resolved on the first item has no getter and shows
		// as empty.
		if (!this._getters.containsKey(column.getKey()))
			return null;
		PropertyInfo p = this._getters.getItem(column.getKey());
		try
		{
			Object value;
			value = p.getValue(rowData, null);
			return value;
		}
		catch (RuntimeException ex)
		{
			// A getter that throws yields an empty cell instead of failing the grid.
			return null;
		}
	}
	@Override
	public Object resolveValueForRow(IGCellPath path)
	{
		path = normalizePath(path);
		if (path == null)
			return null;
		Object rowData = null;
		if (this.getSectionKeys() == null)
		{
			// Ungrouped, the row indexes the data directly: with 5 items, row 5 gives null.
			if (this._data.getCount() > path.getRow())
			{
				rowData = this._data.getItemObject(path.getRow());
			}
		}
		else
		{
			// Grouped, the section index picks a key and the row indexes that section's items.
			java.lang.Object sectionKey = this.getSectionKeys()[path.getSection()];
			List__1<java.lang.Object> sectionrows = this.getSections().getItem(sectionKey);
			if (sectionrows.getCount() > path.getRow())
			{
				rowData = sectionrows.inner[path.getRow()];
			}
		}
		return rowData;
	}
	public void invalidateData()
	{
		// Fresh collections on each call, so columns, getters and sections reflect only the
		// current definitions and data.
		this._columns = new List__1<ColumnDefinition>(new TypeInfo(ColumnDefinition.class));
		this._getters = new Dictionary__2<String, PropertyInfo>(new TypeInfo(String.class), new TypeInfo(PropertyInfo.class));
		this.setSectionKeys(null);
		this.setSections(null);
		if (this._data != null && this._data.getCount() > 0)
		{
			// Getters are resolved against the class of the first item only; later items are read
			// with them as well.
			java.lang.Object sample = this._data.getItemObject(0);
			IEnumerator__1<ColumnDefinition> en = this._columnDefinitions.getEnumerator();
			while (en.moveNext())
			{
				ColumnDefinition column = en.getCurrent();
				this._columns.add(column);
				try
				{
					// A failed lookup leaves the column in _columns without a getter.
					PropertyInfo pInfo = ReflectionHelper.getProperty(sample.getClass(), column.getKey());
					if (pInfo != null)
						this._getters.add(column.getKey(), pInfo);
				} 
				catch (RuntimeException e_)
				{
				}
 // if we fail to get the property info then leave this column empty.
			}
			
			// Fixed columns only contribute getters; they are never added to _columns, and the
			// containsKey check avoids adding a key twice when a fixed column shares a key with
			// another column.
			en = this._fixedLeftColumns.getEnumerator();
			while (en.moveNext())
			{
				ColumnDefinition column = en.getCurrent();
				try
				{
					if (!this._getters.containsKey(column.getKey()))
					{
						PropertyInfo pInfo = ReflectionHelper.getProperty(sample.getClass(), column.getKey());
						if (pInfo != null)
							this._getters.add(column.getKey(), pInfo);
					}
				} 
				catch (RuntimeException e_)
				{
				}
			}
			
			en = this._fixedRightColumns.getEnumerator();
			while (en.moveNext())
			{
				ColumnDefinition column = en.getCurrent();
				try
				{
					if (!this._getters.containsKey(column.getKey()))
					{
						PropertyInfo pInfo = ReflectionHelper.getProperty(sample.getClass(), column.getKey());
						if (pInfo != null)
							this._getters.add(column.getKey(), pInfo);
					}
				} 
				catch (RuntimeException e_)
				{
				}
			}
			
			// Each property of the sample not already covered gets a getter and a default column
			// appended: explicit column Name on a class with Name, Age and City yields Name, Age,
			// City.
			if (this.getAutoGenerateColumns())
			{
				IEnumerator__1<PropertyInfo> pInfoEn = ReflectionHelper.getProperties(sample.getClass()).getEnumerator();
				
				while (pInfoEn.moveNext())
				{
					PropertyInfo pInfo = pInfoEn.getCurrent();
					String name = pInfo.getName();
					if (this._getters.containsKey(name))
						continue;
					this._getters.add(name, pInfo);
					ColumnDefinition column = this.getDefaultColumn(name);
					this._columns.add(column);
				}
			}
			// Grouping runs last, after getters and columns are built, and only if the grouping
			// property exists on the sample.
			if (this._groupingKey != null && this._groupingKey.length() > 0)
			{
				try
				{
					PropertyInfo pInfo = ReflectionHelper.getProperty(sample.getClass(), this._groupingKey);
					if (pInfo != null)
					{
						this.setSections(new Dictionary__2<java.lang.Object, List__1<java.lang.Object>>(new TypeInfo(java.lang.Object.class), new TypeInfo(List__1.class, new TypeInfo[0])));
						IEnumerator dataEn = this._data.getEnumeratorObject();
						while (dataEn.moveNext())
						{
							java.lang.Object item = dataEn.getCurrentObject();
							java.lang.Object sectionkey = null;
							try
							{
								// An item whose key read throws is left out of every section, so
								// the section row counts can total less than the data count.
								sectionkey = pInfo.getValue(item, null);
							}
							catch ( RuntimeException e__)
							{
								continue;
							}
							
							// Items with equal keys go to the same list, so each key gets one
							// section holding its items in data order.
							if (!this.getSections().containsKey(sectionkey))
								this.getSections().add(sectionkey, new List__1<java.lang.Object>(new TypeInfo(java.lang.Object.class)));
							List__1<java.lang.Object> section = this.getSections().getItem(sectionkey);
							section.addObject(item);
						}
						// Section order follows the map's key order; any exception in this block
						// leaves the sections partly set or null.
						this.setSectionKeys(Enumerable.<java.lang.Object>toArray(new TypeInfo(java.lang.Object.class), this.getSections().getKeys()));
					}
				} 
				catch (RuntimeException e_)
				{
				}
			}
		}
	}
	
	/**
	 * Returns the default column definition for the property with the given name.
	 */
	public abstract ColumnDefinition getDefaultColumn(String propertyName);
}
