/*
 * Provides deferred, sorted enumeration for ordered sequences. Nothing is read from source until
 * the first moveNext call. That call buffers the source, asks the concrete subclass for a chain of
 * sorters, and yields elements through the returned index map. createOrderedEnumerable builds an
 * OrderedEnumerable__2 over the same source with this instance as its parent, so each added key
 * becomes a further sort level. getTypeInfo reports the element type parameter and both
 * implemented interfaces for runtime type queries.
 */
package com.lorvotor.controls;

abstract class OrderedEnumerable__1<TElement> implements IOrderedEnumerable__1<TElement>, IHasTypeParameters
{
	protected TypeInfo elementType;
	@Override
	public TypeInfo getTypeInfo()
	{
		TypeInfo baseTI = new TypeInfo(IOrderedEnumerable__1.class, new TypeInfo[] { this.elementType });
		TypeInfo baseTI_1 = new TypeInfo(IEnumerable__1.class, new TypeInfo[] { this.elementType });
		TypeInfo ti = new TypeInfo(OrderedEnumerable__1.class);
		ti.baseTypeInfos = new TypeInfo[2];
		ti.baseTypeInfos[0] = baseTI;
		ti.baseTypeInfos[1] = baseTI_1;
		ti.typeParameters = new TypeInfo[] { this.elementType };
		return ti;
	}

	public IEnumerable__1<TElement> source;
	public OrderedEnumerable__1(TypeInfo elementType)
	{
		this.elementType = elementType;
	}
	/**
	 * Subclasses wrap next in their own sorter and return the head of the chain. The enumerator
	 * passes null, so the sorter built last ends the chain.
	 */
	public abstract EnumerableSorter__1<TElement> getEnumerableSorter(EnumerableSorter__1<TElement> next);
	@Override
	public IEnumerator__1<TElement> getEnumerator()
	{
		// Each call builds a fresh enumerable and enumerator with its own GetEnumeratorLocals, so
		// each enumeration reads source and sorts again.
		return new EnumerableImpl__1<TElement>(this.elementType)
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return getEnumerator();
			}
			@Override
			public IEnumerator__1<TElement> getEnumerator()
			{
				GetEnumeratorLocals<TElement> locals = new GetEnumeratorLocals<TElement>();
				return new EnumeratorImpl__1<TElement>(OrderedEnumerable__1.this.elementType)
				{
					public TElement current;
					public int state = 0;
					@Override
					public Object getCurrentObject()
					{
						return this.current;
					}
					@Override
					public TElement getCurrent()
					{
						return this.current;
					}
					@Override
					public boolean moveNext()
					{
						// The states loop without yielding until state 4 returns true with an
						// element, or until state reaches -2; the loop condition requires a
						// positive state.
						do
						{
							switch (this.state)
							{
								case -2:
								{
									return false;
								}
								case 0:
								{
									// Reading source is deferred to the first moveNext call rather
									// than to getEnumerator.
									locals.buffer = new Buffer__1<TElement>(OrderedEnumerable__1.this.elementType, OrderedEnumerable__1.this.source);
									this.state = 1;
									break;
								}
								case 1:
								{
									// An empty buffer skips sorting and finishes through state 9.
									if (locals.buffer.count > 0)
									{
										this.state = 2;
									}
									else
									{
										this.state = 9;
									}

									break;
								}
								case 2:
								{
									locals.sorter = OrderedEnumerable__1.this.getEnumerableSorter(null);
									// map lists positions in buffer.items in sorted order; for
									// items [c, a, b] sorted ascending it would be [1, 2, 0].
									locals.map = locals.sorter.sort(locals.buffer.items, locals.buffer.count);
									this.state = 3;
									break;
								}
								case 3:
								{
									locals.index = 0;
									this.state = 7;
									break;
								}
								case 4:
								{
									// The element is read through the map, so output follows
									// sorted order, not buffer order.
									this.current = locals.buffer.items[locals.map[locals.index]];
									this.state = 5;
									return true;
								}
								case 5:
								{
									this.state = 6;
									break;
								}
								case 6:
								{
									locals.index++;
									this.state = 7;
									break;
								}
								case 7:
								{
									// Loop head: the index runs from 0 to count - 1, and each
									// yield resumes through states 5 and 6, which advance the
									// index.
									if (locals.index < locals.buffer.count)
									{
										this.state = 4;
									}
									else
									{
										this.state = 8;
									}
									break;
								}
								case 8:
								{
									this.state = 9;
									break;
								}
								case 9:
								{
									this.state = -2;
									break;
								}
								
							}
						} while (this.state > 0);

						return false;
					}
				};

			}
		}.getEnumerator();
	}

	protected class GetEnumeratorLocals<TElement>
	{
		public EnumerableSorter__1<TElement> sorter;
		public int[] map;
		public int index;
		public Buffer__1<TElement> buffer;
	}
	@Override
	public IEnumerator getEnumeratorObject()
	{
		return getEnumerator();
	}
	@Override
	public <TKey> IOrderedEnumerable__1<TElement> createOrderedEnumerable(TypeInfo keyType, Func__2<TElement, TKey> keySelector, IComparer__1<TKey> comparer, boolean descending)
	{
		// The locals object only carries the arguments into the constructor; the new enumerable
		// shares this instance's source and element type.
		CreateOrderedEnumerableLocals<TElement, TKey> locals = new CreateOrderedEnumerableLocals<TElement, TKey>();
		locals.keySelector = keySelector;
		locals.comparer = comparer;
		locals.descending = descending;
		OrderedEnumerable__2<TElement, TKey> enumerable = new OrderedEnumerable__2<TElement, TKey>(this.elementType, keyType, this.source, locals.keySelector, locals.comparer, locals.descending);
		// Setting this as parent makes the new key a later level: its sorter is placed after the
		// parent's chain.
		enumerable.parent = this;
		return enumerable;
	}
	protected class CreateOrderedEnumerableLocals<TElement, TKey>
	{
		public Func__2<TElement, TKey> keySelector;
		public IComparer__1<TKey> comparer;
		public boolean descending;
	}
}
