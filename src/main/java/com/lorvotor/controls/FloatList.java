/*
 * Stores a growable list of primitive floats in a backing array whose length is a power of two,
 * and exposes it through typed float methods and Object-based list methods. The public add,
 * insert, remove and set calls all go through the protected do* methods. Those methods share the
 * live count and the backing array, and only the first count slots hold elements. Range insertion
 * copies arrays, other float lists or typed lists one element at a time. The two enumerators walk
 * the list by index, using a count read on their first step.
 */
package com.lorvotor.controls;

import java.util.Arrays;

public class FloatList implements IHasTypeParameters, IList
{
	@Override
	public TypeInfo getTypeInfo()
	{
		// Describes the list as List__1 of Float, with IList__1<Float> recorded as its single base
		// type.
		TypeInfo ti1 = new TypeInfo(IList__1.class, new TypeInfo[] { new TypeInfo(Float.class) });
		TypeInfo ti2 = new TypeInfo(List__1.class);
		ti2.baseTypeInfos = new TypeInfo[1];
		ti2.baseTypeInfos[0] = ti1;

		ti2.typeParameters = new TypeInfo[] { new TypeInfo(Float.class) };

		return ti2;
	}

	/**
	 * Backing storage. It stays null until the first growth, and only slots below _count are live.
	 * Slots past the count can hold stale values after a removal or clear.
	 */
	public float[] inner;

	/**
	 * Exponent of the backing array's length, which is 2 to this power. It only ever increases.
	 */
	private int _pow = 0;
	private int _capacity = 0;
	/**
	 * Number of live elements, which is always at most inner.length.
	 */
	private int _count = 0;

	public FloatList() {
		this.inner = null;
	}
	public FloatList(int capacity) {
		ensureCapacity(capacity);
	}
	/**
	 * Appends each enumerated item in order, starting from a null array.
	 */
	public FloatList(IEnumerable__1<Float> items)
	{
		IEnumerator__1<Float> enumerator = items.getEnumerator();
		while (enumerator.moveNext()) {
			this.add(enumerator.getCurrent());
		}
	}
	/**
	 * Raises _pow until 2^_pow reaches the requested capacity. From 0 it jumps straight to 2, so
	 * the first growth past one slot gives four. For example, capacity 1 keeps length 1, capacity
	 * 2 gives 4, and capacity 5 gives 8. A new array is allocated on each call that gets past the
	 * first check.
	 */
	private void ensureCapacity(int capacity)
	{
		if (capacity < _capacity) return;
		while (Math.pow(2, _pow) < capacity)
		{
			if (_pow == 0) _pow = 2;
			else _pow++;
		}
		float[] newArray = new float[(int)(Math.pow(2, _pow))];
		// The whole old array fits, because _pow never decreases and so the new length is never
		// smaller.
		if (inner != null) System.arraycopy(inner, 0, newArray, 0, inner.length);
		inner = newArray;
	}
	protected void doSetItem(int index, float value) {

		// Only existing slots can be overwritten. Setting at index == count throws instead of
		// appending.
		if (index < 0 || index >= _count) throw new IndexOutOfBoundsException();
		{
		inner[index] = value;
		}
	}
	protected void doInsertItem(int index, float value) {

		// Unlike set, index == count is accepted here and means append.
		if (index < 0 || index > _count) throw new IndexOutOfBoundsException();

		// Special case, simply add it
		if (index == _count) {
		doAddInternal(value);
		return;
		}

		// Expand array if not enough space
		ensureCapacity(_count + 1);

		// Shift everything from index up, by one entry:
		System.arraycopy(inner, index, this.inner, index + 1, _count - index);

		// Insert the new item:
		inner[index] = value;

		// The count rises only after the shift, so the copy moved exactly count - index elements.
		// For example, inserting x at 1 into [a,b,c] moves b and c up to give [a,x,b,c].
		_count++;
	}
	/**
	 * Grows first so that slot _count exists before it is written.
	 */
	private void doAddInternal(float value) {
		ensureCapacity(_count + 1);
		inner[_count] = value;
		_count++;
	}
	protected void doAddItem(float value) {
		doAddInternal(value);
	}
	protected void doRemoveItem(int index) {

		// checks
		if (index < 0 || index >= _count) {
			throw new IndexOutOfBoundsException();
		}

		// shift everything to the left by one:
		if (_count > index + 1) {
			// Removing the last element needs no copy. For example, removing index 1 from
			// [a,b,c,d] copies c and d down to give [a,c,d].
			System.arraycopy(inner, index + 1, this.inner, index, _count - (index + 1));
		}
		// The vacated top slot keeps its old value but falls outside the count.
		_count--;
	}
	protected void doClearItems() {
		// The array and its capacity are kept, and later adds overwrite the old slots.
		_count = 0;
	}
	@Override
	public Object setItemObject(int index, Object value)
	{
		// The cast unboxes the value, so a null throws NullPointerException and a non-Float throws
		// ClassCastException.
		doSetItem(index, (Float)value);
		return value;
	}

	@Override
	public Object getItemObject(int index)
	{
		if (index < 0 || index >= _count) throw new IndexOutOfBoundsException();
		return inner[index];
	}

	public float setItem(int index, float value)
	{
		this.doSetItem(index, value);
		return value;
	}
	public float getItem(int index)
	{
		if (index < 0 || index >= _count) {
			throw new IndexOutOfBoundsException();
		}

		return inner[index];
	}
	/**
	 * Linear scan that returns the first match. Because the test uses ==, NaN is never found, and
	 * -0.0 matches 0.0.
	 */
	public int indexOf(float value)
	{
		 for (int i = 0; i < _count; i++)
		 {
			 float v = inner[i];
			 if (v == value) return i;
		 }
		 return -1;
	}
	public void insert(int index, float value)
	{
		this.doInsertItem(index, value);
	}
	@Override public void removeAt(int index)
	{
		this.doRemoveItem(index);
	}
	@Override public int getCount()
	{
		return _count;
	}
	public boolean getIsSynchronized()
	{
		return false;
	}
	public Object getSyncRoot()
	{
		return null;
	}
	public void add(float value)
	{
		this.doAddItem(value);
	}
	@Override public void clear()
	{
		this.doClearItems();
	}
	public boolean contains(float value)
	{
		return this.indexOf(value) >= 0;
	}
	/**
	 * Copies the live elements with no checks of its own, so the target needs room from index
	 * through index + count - 1.
	 */
	public void copyTo(float[] array, int index)
	{
		for (int i = 0, ln = _count; i < ln; i++)
		{
			array[index + i] = inner[i];
		}
	}
	public boolean remove(float value)
	{
		// Only the first equal element is removed.
		int index = indexOf(value);
		if (index < 0)
			return false;
		doRemoveItem(index);
		return true;
	}
	@Override public boolean getIsReadOnly()
	{
		return false;
	}
	public Object[] asArray()
	{
		// Each element is boxed into a Float.
		Object[] ret = new Object[_count];

		for(int i = 0; i < _count; i++)
			ret[i] = inner[i];

		return ret;
	}
	@Override public int addObject(Object value)
	{
		this.doAddItem((Float)value);
		// Returns the new count, which is one past the appended element's index.
		return this.getCount();
	}
	@Override public boolean containsObject(Object value)
	{
		return this.contains((Float)value);
	}
	@Override public int indexOfObject(Object value)
	{
		return this.indexOf((Float)value);
	}
	@Override public void insertObject(int index, Object value)
	{
		this.doInsertItem(index, (Float)value);
	}
	@Override public void removeObject(Object value)
	{
		int index = this.indexOf((Float)value);
		// A missing value is ignored without error.
		if (index < 0) return;
		this.doRemoveItem(index);
	}
	@Override public boolean getIsFixedSize()
	{
		return false;
	}
	public void copyToObject(Object[] array, int index) { throw new NotImplementedException(); }
	/**
	 * Inserts at consecutive positions so the items keep their order. For example, inserting [x,y]
	 * at 1 into [a,b] gives [a,x,y,b]. Forms that tryArray does not handle must be IEnumerable, or
	 * the cast throws.
	 */
	public void insertRange(int index, Object items)
	{
		if (this.tryArray(index, items))
			return;

		int i = 0;
		com.lorvotor.controls.IEnumerator e = ((com.lorvotor.controls.IEnumerable)items).getEnumeratorObject();
		while (e.moveNext())
		{
			this.insert(index + i, (Float)e.getCurrentObject());
			i++;
		}
	}
	public void removeRange(int index, int count)
	{
		// Removes at the same index each time, because the later elements shift down. For example,
		// removeRange(1, 2) on [a,b,c,d] leaves [a,d].
		for (int i = 0; i < count; i++)
			this.removeAt(index);
	}
	/**
	 * Tries object arrays, float arrays, other float lists and then typed Float lists, in that
	 * order. It returns false only when none of them applies.
	 */
	private boolean tryArray(int index, Object items)
	{
		if (items instanceof Object[])
		{
			Object[] a = (Object[])items;
			for (int i = 0; i < a.length; i++)
				this.insert(index + i, (Float)a[i]);
			return true;
		}
		else if (items instanceof float[])
		{
			float[] a = (float[])items;
			for (int i = 0; i < a.length; i++)
				this.insert(index + i, (float)a[i]);
			return true;
		}
		else if (items instanceof FloatList)
		{
			// Reads the other list's array directly but stops at its count, so its stale tail
			// slots are not copied.
			float[] a = ((FloatList)items).inner;
			int n = ((FloatList)items).getCount();
			for (int i = 0; i < n; i++)
				this.insert(index + i, (float)a[i]);
			return true;
		}
		else
		{
			com.lorvotor.controls.IList__1<Float> list = (com.lorvotor.controls.IList__1<Float>)Caster.genericDynamicCast(items, new TypeInfo(IList__1.class, new TypeInfo[] { new TypeInfo(Float.class) }));
			if (list != null)
			{
				for (int i = 0; i < list.getCount(); i++)
					this.insert(index + i, list.getItem(i));
				return true;
			}
			else
				return false;
		}
	}
	public void sort(Func__3<Float,Float,Integer> comparer) {
		// The live elements are boxed so the comparer can order them, then written back.
		Float[] boxed = new Float[_count];
		for (int i = 0; i < _count; i++)
			boxed[i] = this.inner[i];
		// Arrays.sort on objects is stable, so elements the comparer treats as equal keep their
		// relative order.
		Arrays.sort(boxed, new FuncComparator__1<Float>(new TypeInfo(Float.class), comparer));
		for (int i = 0; i < _count; i++)
			this.inner[i] = boxed[i];
	}

	public void sort() {
		// Sorts only the live range in natural float order, which puts -0.0 before 0.0 and NaN
		// last.
		Arrays.sort(this.inner, 0, _count);
	}
	public void addRange(IEnumerable__1<Float> items)
	{
		for(IEnumerator__1<Float> e = items.getEnumerator(); e.moveNext();)
			this.add(e.getCurrent());

	}
	/**
	 * Each call builds a fresh enumerable whose enumerator reads this list through getCount and
	 * getItem.
	 */
	public IEnumerator__1<Float> getEnumerator()
	{
		return new EnumerableImpl__1<Float>(new TypeInfo(Float.class))
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return this.getEnumerator();
			}

			@Override
			public IEnumerator__1<Float> getEnumerator()
			{
				class GetEnumeratorClosure {
					public int i;
					public int count;
				}
				// Holds the position and the count that the state machine below carries between
				// moveNext calls.
				GetEnumeratorClosure closure = new GetEnumeratorClosure();
				return new EnumeratorImpl__1<Float>(new TypeInfo(Float.class))
				{
					public int state = 0;
					public java.lang.Float current;
					@Override
					public Object getCurrentObject()
					{
						return current;
					}
					@Override
					public java.lang.Float getCurrent()
					{
						return current;
					}
					@Override
					public boolean moveNext()
					{
						// Steps run in the order 0 (read the count), 1 (i = 0), 5 (test), 2
						// (yield), then 3 and 4 (advance) back to 5, and finally 6, which ends in
						// -2. The loop keeps stepping while the state is positive, so one moveNext
						// runs until it yields or finishes.
						while (true)
						{
							if (state == -2) return false;
							switch (state) {
								case 0:
									// The count is read on the first moveNext, not when the
									// enumerator is created. Removing elements after that makes
									// getItem throw.
									closure.count = FloatList.this.getCount();
									state = 1;
									break;
								case 1:
									closure.i = 0;
									state = 5;
									break;
								case 2:
									current = FloatList.this.getItem(closure.i);
									state = 3;
									return true;
								case 3:
									state = 4;
									break;
								case 4:
									closure.i = closure.i + 1;
									state = 5;
									break;
								case 5:
									if (closure.i < closure.count) state = 2;
									else state = 6;
									break;
								case 6:
									state = -2;
									break;
								default:
									break;
							}
							if (state > 0) continue;
							break;
						}
						return false;
					}
				};
			}
		}.getEnumerator();
	}
	/**
	 * Runs the same state machine as getEnumerator but exposes current as an Object.
	 */
	@Override
	public IEnumerator getEnumeratorObject()
	{
		return new EnumerableImpl()
		{
			@Override
			public IEnumerator getEnumeratorObject()
			{
				return this.getEnumerator();
			}
			public IEnumerator getEnumerator()
			{
				 class GetEnumeratorObjectClosure {
					 public int i;
					 public int count;
				 }
				 GetEnumeratorObjectClosure closure = new GetEnumeratorObjectClosure();
				 return new EnumeratorImpl()
				 {
					 public int state = 0;
					 public java.lang.Object current;
					 @Override
					 public Object getCurrentObject()
					{
						return this.current;
					}
					 public java.lang.Object getCurrent() {
						 return this.current;
					 }
					 @Override
					 public boolean moveNext()
					 {
						 while (true)
						 {
							 if (state == -2) return false;
							 switch (state) {
								 case 0:
									 closure.count = FloatList.this.getCount();
									 state = 1;
									 break;
								 case 1:
									 closure.i = 0;
									 state = 5;
									 break;
								 case 2:
									 current = FloatList.this.getItem(closure.i);
									 state = 3;
									 return true;
								 case 3:
									 state = 4;
									 break;
								 case 4:
									 closure.i = closure.i + 1;
									 state = 5;
									 break;
								 case 5:
									 if (closure.i < closure.count) state = 2;
									 else state = 6;
									 break;
								 case 6:
									 state = -2;
									 break;
								 default:
									 break;
							 }
							 if (state > 0) continue;
							 break;
						 }
						return false;
					}
				 };
			}
		}.getEnumeratorObject();
	}
}
