/*
 * Resolves a dotted or indexed path such as "Items[3].Name" against an object by reflection, with
 * one segment per helper. updatePropertyName splits the path at the first '.' or '[', keeps the
 * head segment here and hands the rest to a nested innerHelper, so a path becomes a chain of
 * helpers. getPropertyValue reads this segment's property through ReflectionUtil, then passes a
 * non-null result to the inner helper. The chain ends with null as soon as any step yields null.
 * The resolved property is cached against the last source type seen.
 */
package com.lorvotor.controls;

/**
* A helper class used to quickly retrieve the value of the specified property 
* of the specified object.
 */
class FastReflectionHelper {
	/**
	 * Helper for the rest of the path after this segment; null when this segment is the last one.
	 */
	private FastReflectionHelper innerHelper = null;
	private String propertyName = null;
	private Class<?> type = null;
	private Func__2<Object, Object> getPropertyValue = null;
	private Dictionary__2<Class<?>, Func__2<Object, Object>> getPropertyValueDictionary = new Dictionary__2<Class<?>, Func__2<Object, Object>>(new TypeInfo(Class.class), new TypeInfo(Func__2.class, new TypeInfo[0]));
	private Func__3<Object, String, Object> getStringIndexValue = null;
	private Dictionary__2<Class<?>, Func__3<Object, String, Object>> getStringIndexValueDictionary = new Dictionary__2<Class<?>, Func__3<Object, String, Object>>(new TypeInfo(Class.class), new TypeInfo(Func__3.class, new TypeInfo[0]));
	private Func__3<Object, Integer, Object> getIntIndexValue = null;
	private Dictionary__2<Class<?>, Func__3<Object, Integer, Object>> getIntIndexValueDictionary = new Dictionary__2<Class<?>, Func__3<Object, Integer, Object>>(new TypeInfo(Class.class), new TypeInfo(Func__3.class, new TypeInfo[0]));

	private GetValueOperation _getValueMode;

	/**
	 * When true, every getPropertyValue call returns null; the default constructor starts invalid,
	 * while the path constructor leaves this false.
	 */
	private boolean _invalid;
	private PropertyInfo propertyInfo = null;
	public FastReflectionHelper()
	{
		this.setGetValueMethod(GetPropertyMode.TRADITIONALREFLECTION);
		this.setInvalid(true);
	}

	/**
	 * The boolean argument is not read; the path is parsed at once and the helper starts valid.
	 */
	public FastReflectionHelper(boolean useTraditionalReflection, String path)
	{
		this.setGetValueMethod(GetPropertyMode.TRADITIONALREFLECTION);

		this.updatePropertyName(path);
	}

	private void updatePropertyName(String path)
	{
		if (path == null)
			return;

		if (path.startsWith(".") || path.startsWith("["))
			path = path.substring(1);

		int dotStart = path.indexOf('.');
		int bracketStart = path.indexOf('[');
		int nextPropertyStart = (dotStart < 0 || (bracketStart >= 0 && bracketStart < dotStart)) ? bracketStart : dotStart;

		// The split point is the smaller of the first '.' and first '[' positions that exist. A
		// separator at position 0 does not split.
		if (nextPropertyStart > 0)
		{
			// For "Items[3].Name" the '[' at 5 comes before the '.' at 8, so the inner helper gets
			// "[3].Name" and this helper keeps "Items"; the inner one strips the '[' and splits
			// "3].Name" at its '.', keeping "3]" and passing ".Name" to a third helper.
			String newPath = StringHelper.substring(path, nextPropertyStart, path.length() - nextPropertyStart);

			// the remainder of the path is resolved by a nested helper
			this.innerHelper = new FastReflectionHelper(this.getUseTraditionalReflection(), newPath);

			this.updatePropertyName(StringHelper.substring(path, 0, nextPropertyStart));
			return;
		}

		// A segment ending in ']' came from an indexer: "3]" becomes "3", which parses as an int
		// and selects INTINDEXER, while a key that is not a number selects STRINGINDEXER.
		if (path.endsWith("]"))
		{
			path = StringHelper.substring(path, 0, path.length() - 1);

			int i = 0;
			ByRefParam<Integer> param = new ByRefParam<Integer>(i);
			boolean retval = NumberUtil.tryParseInt(path, param);
			i = param.value;
			if (retval)
			{
				this.setGetValueMode(GetValueOperation.INTINDEXER);
			}
			else
			{
				this.setGetValueMode(GetValueOperation.STRINGINDEXER);
			}
		}
		else
		{
			this.setGetValueMode(GetValueOperation.GETPROPERTY);
		}

		this.propertyName = path;
	}

	private GetValueOperation setGetValueMode(GetValueOperation value)
	{
		this._getValueMode = value;
		return value;
	}

	private GetValueOperation getGetValueMode()
	{
		return _getValueMode;
	}

	public String setPropertyName(String path)
	{
		if (this.propertyName != path)
		{
			// Drops the old chain so that a new path without separators does not keep a stale
			// inner helper.
			this.innerHelper = null;
			this.updatePropertyName(path);

			this.setInvalid(StringHelper.isNullOrEmpty(this.getPropertyName()));

			// Clearing type forces getPropertyValueTraditional to look the property up again on
			// the next call, because propertyInfo is only refreshed when the source type differs
			// from type.
			this.type = null;
			this.getPropertyValueDictionary = new Dictionary__2<Class<?>, Func__2<Object, Object>>(
					new TypeInfo(Class.class),
					new TypeInfo(Func__2.class, new TypeInfo[]{})
					);
		}
		return path;
	}

	public String getPropertyName()
	{
		return this.propertyName;
	}

	private GetPropertyMode getGetValueMethod()
	{
		// Always returns TRADITIONALREFLECTION, and setGetValueMethod stores nothing, so
		// getUseTraditionalReflection is always true and getPropertyValue always takes the
		// traditional branch.
		return GetPropertyMode.TRADITIONALREFLECTION;
	}

	public boolean setUseTraditionalReflection(boolean value)
	{
		if (value)
		{
			this.setGetValueMethod(GetPropertyMode.TRADITIONALREFLECTION);
		}
		return value;
	}

	public boolean getUseTraditionalReflection()
	{
		return this.getGetValueMethod() == GetPropertyMode.TRADITIONALREFLECTION;
	}

	private boolean setInvalid(boolean value)
	{
		this._invalid = value;
		return value;
	}

	public boolean getInvalid()
	{
		return this._invalid;
	}

	public Object getPropertyValue(Object instance)
	{
		if (this.getInvalid() || instance == null)
			return null;

		return this.getPropertyValue(instance.getClass(), instance);
	}
	/**
	* Retrieves the property value of the specified object.
	*/
	public Object getPropertyValue(Class<?> sourceType, Object instance)
	{
		if (this.getInvalid() || sourceType == null || instance == null)
			return null;

		Object retVal = null;

		GetPropertyMode mode = this.getGetValueMethod();
		switch (mode)
		{
			case TRADITIONALREFLECTION:
				retVal = this.getPropertyValueTraditional(sourceType, instance);
				break;
		}

		// A null at this step is returned as is rather than passed on, so a path that breaks
		// partway yields null instead of an exception.
		if (this.innerHelper != null && retVal != null)
			retVal = this.innerHelper.getPropertyValue(retVal);

		return retVal;
	}

	private Object getIntIndexerValue(Class<?> sourceType, Object instance)
	{
		if (sourceType != this.type)
		{
			this.type = sourceType;

			this.getIntIndexValue = null;
			ByRefParam<Func__3<Object, Integer, Object>> byRefParam1 = new ByRefParam<Func__3<Object, Integer, Object>>(this.getIntIndexValue);
			boolean boolRet1 = this.getIntIndexValueDictionary.tryGetValue(this.type, byRefParam1);
			this.getIntIndexValue = byRefParam1.value;
			if (!boolRet1)
			{
				// Caps the per-type cache: once it holds more than 32 types it is emptied before
				// the new type is added.
				if (this.getIntIndexValueDictionary.getCount() > 32)
					this.getIntIndexValueDictionary.clear();

				this.getIntIndexValueDictionary.add(this.type, this.getIntIndexValue);
			}
		}

		if (this.getIntIndexValue != null)
			return this.getIntIndexValue.invoke(instance, Integer.parseInt(this.getPropertyName()));

		return null;
	}

	private Object getStringIndexerValue(Class<?> sourceType, Object instance)
	{
		if (sourceType != this.type)
		{
			this.type = sourceType;

			this.getStringIndexValue = null;
			ByRefParam<Func__3<Object, String, Object>> byRefParam1 = new ByRefParam<Func__3<Object, String, Object>>(this.getStringIndexValue);
			boolean boolRet1 = this.getStringIndexValueDictionary.tryGetValue(this.type, byRefParam1);
			this.getStringIndexValue = byRefParam1.value;
			if (!boolRet1)
			{
				if (this.getStringIndexValueDictionary.getCount() > 32)
					this.getStringIndexValueDictionary.clear();

				this.getStringIndexValueDictionary.add(this.type, this.getStringIndexValue);
			}
		}

		if (this.getStringIndexValue != null)
			return this.getStringIndexValue.invoke(instance, this.getPropertyName());

		return null;
	}

	private Object getPropertyValueTraditional(Class<?> sourceType, Object instance)
	{
		// An empty segment resolves to the instance itself.
		if (this.getPropertyName() == null || this.getPropertyName().length() == 0)
			return instance;

		// Only one PropertyInfo is cached, for the last source type, so alternating between two
		// types repeats the lookup on each call.
		if (this.type != sourceType)
        {
            this.type = sourceType;
            propertyInfo = ReflectionUtil.getProperty(this.type, this.getPropertyName());
        }

        // only handle properties
        if (propertyInfo != null)
            return propertyInfo.getValue(instance,null);

		return null;
	}

	private GetPropertyMode setGetValueMethod(GetPropertyMode value)
	{
		return value;
	}

}
