/*
 * Pairs a sequence of doubles with the names of the columns it was computed from. Enumeration is
 * passed straight to the values provider, so every enumerator comes from that provider.
 */
package com.lorvotor.controls;

class CalculatedColumn implements IEnumerable__1<Double>
{
	private IEnumerable__1<Double> _valuesProvider;

	/**
	 * Reports the type as a base of IEnumerable of Double, with no type parameters of its own.
	 */
	public TypeInfo getTypeInfo()
	{
		TypeInfo enumTinfo = new TypeInfo(IEnumerable__1.class, new TypeInfo[]{new TypeInfo(Double.class)});
		TypeInfo tinfo = new TypeInfo(CalculatedColumn.class);
		tinfo.baseTypeInfos = new TypeInfo[] { enumTinfo };
		tinfo.typeParameters = new TypeInfo[] {};
		return tinfo;
	}
	
	private List__1<String> _basedOn;
	public IList__1<String> getBasedOn()
	{
		return _basedOn;
	}

	public CalculatedColumn(IEnumerable__1<Double> valuesProvider, String[] basedOn)
	{
		_valuesProvider = valuesProvider;
		_basedOn = new List__1<String>(new TypeInfo(String.class), basedOn);
	}

	public CalculatedColumn(IEnumerable__1<Double> valuesProvider, IList__1<String> basedOn)
	{
		_valuesProvider = valuesProvider;
		_basedOn = new List__1<String>(new TypeInfo(String.class), basedOn);
	}

	/**
	 * Both enumerator methods return the provider's enumerator directly, with no caching in this
	 * class.
	 */
	public IEnumerator__1<Double> getEnumerator()
	{
		return _valuesProvider.getEnumerator();
	}
	
	public IEnumerator getEnumeratorObject()
	{
		return _valuesProvider.getEnumerator();
	}
}
