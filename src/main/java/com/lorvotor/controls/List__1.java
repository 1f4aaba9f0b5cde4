/*
 * Growable array-backed list of one element type that also carries a TypeInfo describing itself
 * for runtime type queries. Items live in the first _count slots of inner, and each path that adds
 * items calls ensureCapacity, which grows the array in powers of two. Inserts and removals shift
 * the tail with System.arraycopy, and the untyped IList/IArray methods cast and delegate to the
 * typed ones. Enumerators read the backing array by index up to a count snapshot taken on their
 * first moveNext. Range inserts try array, list and wrapper shapes in tryArray before falling back
 * to plain enumeration.
 */
package com.lorvotor.controls;

import java.lang.reflect.Array;
import java.util.Arrays;

class List__1<T>
  implements IList__1<T>, IArray, IList, IHasTypeParameters
{
  /**
   * Exponent of the current capacity; ensureCapacity only raises it, so the array never shrinks,
   * even after clear or removals.
   */
  private int _pow = 0;
  /**
   * Length of the allocated backing array, kept in step with inner by ensureCapacity; it is 0
   * before the first growth, even when inner is already an empty array.
   */
  private int _capacity = 0;
  private boolean _isFixedSize = false;
  protected TypeInfo __t;
  /**
   * Backing store; only indices below _count are items, and later slots may hold leftovers from
   * removals or clear. It is created through Array.newInstance with __t.main, so its runtime type
   * is an array of that element class and storing another type throws ArrayStoreException.
   */
  public T[] inner;
  
  /**
   * Builds a fresh descriptor on each call: List__1 with IList__1, ICollection__1 and
   * IEnumerable__1 of the element type as base types, and the element type as its single type
   * parameter.
   */
  public TypeInfo getTypeInfo()
  {
    TypeInfo iListInfo = new TypeInfo(IList__1.class, new TypeInfo[] { this.__t });
    TypeInfo iCollectionInfo = new TypeInfo(ICollection__1.class, new TypeInfo[] { this.__t });
    TypeInfo iEnumerableInfo = new TypeInfo(IEnumerable__1.class, new TypeInfo[] { this.__t });
    
    TypeInfo ti = new TypeInfo(List__1.class);
    ti.baseTypeInfos = new TypeInfo[3];
    ti.baseTypeInfos[0] = iListInfo;
    ti.baseTypeInfos[1] = iCollectionInfo;
    ti.baseTypeInfos[2] = iEnumerableInfo;
    ti.typeParameters = new TypeInfo[] { this.__t };
    return ti;
  }
  
  public List__1(TypeInfo ti)
  {
    this.__t = ti;
    // Zero-length array, but _capacity stays 0, so the first add calls ensureCapacity(1), which
    // with _pow still 0 allocates a single slot; the second add then jumps to 4.
    this.inner = ((T[])Array.newInstance(ti.main, 0));
  }
  
  public List__1(TypeInfo ti, IEnumerable__1<T> items)
  {
    this.__t = ti;
    this.inner = ((T[])Array.newInstance(ti.main, 0));
    
    IEnumerator__1<T> e = items.getEnumerator();
    int i = 0;
    while (e.moveNext())
    {
      T obj = e.getCurrent();
      // Grows as items arrive because the source length is unknown; ensureCapacity returns at once
      // while i + 1 is below the current capacity.
      ensureCapacity(i + 1);
      this.inner[i] = obj;
      i++;
    }
    // _count is set only after the loop, so the capacity requests above are based on i rather than
    // _count.
    this._count = i;
  }
  
  public List__1(TypeInfo ti, int initialCapacity)
  {
    this.__t = ti;
    // inner is still null here, so nothing is copied. Example: 10 raises _pow from 0 to 2, 3, then
    // 4 and allocates 16 slots; 0 allocates 1.
    ensureCapacity(initialCapacity);
  }
  
  public List__1(TypeInfo ti, T[] items)
  {
    this.__t = ti;
    this.inner = ((T[])Array.newInstance(ti.main, 0));
    
    int i = 0;
    // Sized once up front; for 5 items _pow goes to 2, then 3, giving 8 slots.
    ensureCapacity(items.length);
    for (; i < items.length; i++) {
      this.inner[i] = items[i];
    }
    this._count = i;
  }
  
  // Grows the backing array to the next power of two (at least 4) that holds minCapacity items.
  private void ensureCapacity(int minCapacity)
  {
    // A request equal to the current capacity is not skipped: it allocates a new array of the same
    // size and copies into it.
    if (minCapacity < this._capacity) {
      return;
    }
    while (Math.pow(2.0D, this._pow) < minCapacity) {
      // From exponent 0 the loop jumps straight to 2, so a size of 2 never occurs: capacities run
      // 1, then 4, 8, 16 and so on.
      if (this._pow == 0) {
        this._pow = 2;
        continue;
      }
      this._pow += 1;
    }
    int capacity = (int)Math.pow(2.0D, this._pow);
    
    Object[] newInner = (Object[])Array.newInstance(this.__t.main, capacity);
    if (this.inner != null) {
      // Copies the whole old array, not only the first _count items, so leftover slots carry over.
      System.arraycopy(this.inner, 0, newInner, 0, this.inner.length);
    }
    this._capacity = capacity;
    this.inner = (T[])newInner;
  }
  
  protected void doSetItem(int index, T value)
  {
    // Only replaces existing items; an index equal to _count does not append.
    if ((index < 0) || (index >= this._count)) {
      throw new ArgumentException();
    }
    this.inner[index] = value;
  }
  
  protected void doInsertItem(int index, T item)
  {
    if (this._isFixedSize) {
      throw new NotSupportedException();
    }
    // index may equal _count, which appends; anything past that throws.
    if ((index < 0) || (index > this._count)) {
      throw new ArgumentException();
    }
    if (index == this._count)
    {
      doAddInternal(item);
      return;
    }
    // Done before the shift so the last item has a free slot to move into.
    ensureCapacity(this._count + 1);
    
    // Shifts the tail right by one; arraycopy handles the overlap. Example: with count 3 and index
    // 1, inner[1..2] moves to inner[2..3], then inner[1] takes the item.
    System.arraycopy(this.inner, index, this.inner, index + 1, this._count - index);
    this.inner[index] = item;
    this._count += 1;
  }
  
  private int _count = 0;
  
  public void doAddInternal(T item)
  {
    if (this._isFixedSize) {
      throw new NotSupportedException();
    }
    // Grows when the next write would reach the last slot; with count 3 and capacity 4 this
    // reallocates at 4, and the following add grows to 8.
    if (this._count + 1 >= this._capacity) {
      ensureCapacity(this._count + 1);
    }
    this.inner[this._count] = item;
    this._count += 1;
  }
  
  protected void doAddItem(T item)
  {
    doAddInternal(item);
  }
  
  protected void doRemoveItem(int index)
  {
    if (this._isFixedSize) {
      throw new NotSupportedException();
    }
    if ((index < 0) || (index >= this._count)) {
      throw new ArgumentException();
    }
    // Only shifts when the removed item is not the last; the old last slot keeps its reference
    // after _count drops.
    if (this._count > index + 1) {
      System.arraycopy(this.inner, index + 1, this.inner, index, this._count - (index + 1));
    }
    this._count -= 1;
  }
  
  protected void doClearItems()
  {
    if (this._isFixedSize) {
      throw new NotSupportedException();
    }
    // Only resets the count; the array, its capacity and the stored references stay.
    this._count = 0;
  }
  
  public Object setItemObject(int index, Object value)
  {
    // The cast to T is unchecked, so a value of the wrong type is caught by the array store as
    // ArrayStoreException rather than here.
    doSetItem(index, (T)value);
    return value;
  }
  
  public Object getItemObject(int index)
  {
    // No check against _count: an index past the count but inside the backing array returns that
    // slot's leftover or null, and only an index outside the array throws.
    return this.inner[index];
  }
  
  public T setItem(int index, T value)
  {
    doSetItem(index, value);
    return value;
  }
  
  public T getItem(int index)
  {
    // Same unchecked read as getItemObject.
    return this.inner[index];
  }
  
  public int indexOf(T item)
  {
    // Linear scan of the live items using equals, where a null item matches only a null slot; the
    // first match wins.
    for (int i = 0; i < this._count; i++) {
      if (this.inner[i] == null)
      {
        if (item == null) {
          return i;
        }
      }
      else if (this.inner[i].equals(item)) {
        return i;
      }
    }
    return -1;
  }
  
  public void insert(int index, T item)
  {
    doInsertItem(index, item);
  }
  
  public void removeAt(int index)
  {
    doRemoveItem(index);
  }
  
  public int getCount()
  {
    return this._count;
  }
  
  public void add(T item)
  {
    doAddItem(item);
  }
  
  public void clear()
  {
    doClearItems();
  }
  
  public boolean contains(T item)
  {
    return indexOf(item) >= 0;
  }
  
  public boolean getIsReadOnly()
  {
    return false;
  }
  
  public void copyTo(T[] array, int arrayIndex)
  {
    // No bounds checks: array needs room for getCount() items from arrayIndex, otherwise
    // ArrayIndexOutOfBoundsException is thrown after the earlier items were written.
    int count = this._count;
    for (int index = 0; index < count; index++)
    {
      int idx = arrayIndex + index;
      array[idx] = this.inner[index];
    }
  }
  
  public boolean remove(T item)
  {
    if (this._isFixedSize) {
      throw new NotSupportedException();
    }
    // Only the first equal item is removed.
    int j = indexOf(item);
    if (j < 0) {
      return false;
    }
    doRemoveItem(j);
    
    return true;
  }
  
  class GetEnumeratorState<T>
  {
    /**
     * Shared between moveNext calls of one enumerator: count holds the snapshot taken on the first
     * moveNext, and i is the cursor.
     */
    public int count;
    public int i;

    GetEnumeratorState() {}
  }
  
  public IEnumerator__1<T> getEnumerator()
  {
    // Each getEnumerator call builds a new enumerable and returns its enumerator, so every
    // enumeration has its own state.
    EnumerableImpl__1<T> res = new EnumerableImpl__1<T>(this.__t)
    {
      public IEnumerator getEnumeratorObject()
      {
        return getEnumerator();
      }
      
      public IEnumerator__1<T> getEnumerator()
      {
        final GetEnumeratorState<T> state = new GetEnumeratorState<>();
        
        // State machine yielding the items that were present when iteration started.
        return new EnumeratorImpl__1<T>(__t)
        {
          public T current;
          
          public Object getCurrentObject()
          {
            return this.current;
          }
          
          public T getCurrent()
          {
            return this.current;
          }
          
          // 0 snapshots the count, 1 resets the cursor, 5 tests it, 2 yields, 3 and 4 advance, and
          // 6 ends in -2; any state at or below 0 makes moveNext return false.
          public int stateIndex = 0;
          
          public boolean moveNext()
          {
            for (;;)
            {
              // For two items, the first call runs states 0, 1, 5, 2 and yields inner[0]. The
              // second runs 3, 4, 5, 2 and yields inner[1]. The third runs 3, 4, 5, 6 and returns
              // false, as does every later call.
              switch (this.stateIndex)
              {
              case 0: 
                // The count is read on the first moveNext, not when the enumerator is created.
                // Later removals do not shorten the loop, so it can read slots past the new count.
                state.count = List__1.this.getCount();
                this.stateIndex = 1;
                break;
              case 1: 
                state.i = 0;
                this.stateIndex = 5;
                break;
              case 2: 
                this.current = List__1.this.inner[state.i];
                this.stateIndex = 3;
                return true;
              case 3: 
                this.stateIndex = 4;
                break;
              case 4: 
                state.i++;
                this.stateIndex = 5;
                break;
              case 5: 
                if (state.i < state.count)
                {
                  this.stateIndex = 2;
                  break;
                }
                this.stateIndex = 6;
                break;
              case 6: 
                this.stateIndex = -2;
              }
              if (this.stateIndex <= 0) {
                return false;
              }
            }
          }
        };
      }
    };
    return res.getEnumerator();
  }
  
  class GetEnumeratorObjectState<T>
  {
    public int count;
    public int i;

    GetEnumeratorObjectState() {}
  }
  
  public IEnumerator getEnumeratorObject()
  {
    // Untyped twin of getEnumerator with its own state class; it follows the same state sequence.
    EnumerableImpl res = new EnumerableImpl()
    {
      public IEnumerator getEnumeratorObject()
      {
        final GetEnumeratorObjectState<T> state = new GetEnumeratorObjectState<>();
        
        return new EnumeratorImpl()
        {
          public Object current;
          public int stateIndex = 0;
          
          public Object getCurrentObject()
          {
            return this.current;
          }
          
          public boolean moveNext()
          {
            for (;;)
            {
              switch (this.stateIndex)
              {
              case 0: 
                state.count = List__1.this.getCount();
                this.stateIndex = 1;
                break;
              case 1: 
                state.i = 0;
                this.stateIndex = 5;
                break;
              case 2: 
                this.current = List__1.this.inner[state.i];
                this.stateIndex = 3;
                return true;
              case 3: 
                this.stateIndex = 4;
                break;
              case 4: 
                state.i++;
                this.stateIndex = 5;
                break;
              case 5: 
                if (state.i < state.count)
                {
                  this.stateIndex = 2;
                  break;
                }
                this.stateIndex = 6;
                break;
              case 6: 
                this.stateIndex = -2;
              }
              if (this.stateIndex <= 0) {
                return false;
              }
            }
          }
        };
      }
    };
    return res.getEnumeratorObject();
  }
  
  public Object[] asArray()
  {
    // Returns the live backing array: its length is the capacity, slots from getCount() on are not
    // items, and writes go straight into the list.
    return this.inner;
  }
  
  public boolean getIsFixedSize()
  {
    return this._isFixedSize;
  }
  
  public int addObject(Object item)
  {
    doAddItem((T)item);
    // Returns the count after the add, e.g. 3 when adding to a two-item list.
    return getCount();
  }
  
  public boolean containsObject(Object item)
  {
    return contains((T)item);
  }
  
  public int indexOfObject(Object item)
  {
    return indexOf((T)item);
  }
  
  public void insertObject(int index, Object item)
  {
    doInsertItem(index, (T)item);
  }
  
  public void removeObject(Object item)
  {
    if (this._isFixedSize) {
      throw new NotSupportedException();
    }
    // An absent item is not an error; the method just returns.
    int i = indexOfObject(item);
    if (i < 0) {
      return;
    }
    doRemoveItem(i);
  }
  
  public void copyToObject(Object[] array, int index)
  {
    throw new NotImplementedException();
  }
  
  public boolean getIsSynchronized()
  {
    return false;
  }
  
  public Object getSyncRoot()
  {
    return null;
  }
  
  public void insertRange(int startIndex, Object items)
  {
    // Arrays, typed lists, java.util.List and wrapped collections are inserted as one block. Other
    // inputs are enumerated below and must implement IEnumerable, otherwise the cast throws
    // ClassCastException.
    if (tryArray(startIndex, items)) {
      return;
    }
    T[] thisList = this.inner;
    int i = 0;
    IEnumerator e = ((IEnumerable)items).getEnumeratorObject();
    while (e.moveNext())
    {
      Object element = e.getCurrentObject();
      
      // _count is updated only after the loop, so i is added to leave room for the items already
      // inserted.
      ensureCapacity(this._count + i + 1);
      // Re-read because ensureCapacity may have replaced the array.
      thisList = this.inner;
      if (startIndex < this._count) {
        // Moves the original tail, which now starts at startIndex + i, one slot right to open a
        // gap for this element; nothing moves when inserting at the end.
        System.arraycopy(thisList, startIndex + i, thisList, startIndex + i + 1, this._count - startIndex);
      }
      
      thisList[(startIndex + i)] = (T)element;
      
      i++;
    }
    this._count += i;
  }
  
  public void removeRange(int startIndex, int count)
  {
    // Each removeAt shifts the tail left, so the next item slides into startIndex. If the range
    // runs past the end, removeAt throws after the earlier items were already removed.
    for (int i = 0; i < count; i++) {
      removeAt(startIndex);
    }
  }
  
  private boolean tryArray(int startIndex, Object items)
  {
    // Any reference array passes this check. The tail is shifted right by the whole block first,
    // then the gap is filled. Example: inserting [x,y] at 1 into [a,b,c] grows to 8 slots, gives
    // a,b,c,b,c after the shift, then a,x,y,b,c with count 5.
    if ((items instanceof Object[]))
    {
      Object[] newList = (Object[])items;
      
      ensureCapacity(this._count + newList.length);
      if (startIndex < this._count) {
        System.arraycopy(this.inner, startIndex, this.inner, startIndex + newList.length, this._count - startIndex);
      }
      
      T[] thisList = this.inner;
      for (int i = 0; i < newList.length; i++) {
        thisList[(startIndex + i)] = (T)newList[i];
      }
      this._count += newList.length;
      
      return true;
    }
    // A null result from the cast counts as not this shape, and the next shape is tried.
    IList__1<T> ilistc = (IList__1)Caster.genericDynamicCast(items, new TypeInfo(IList__1.class, new TypeInfo[] { this.__t }));
    if (ilistc != null)
    {
      int newCount = ilistc.getCount();
      
      ensureCapacity(this._count + newCount);
      if (startIndex < this._count) {
        System.arraycopy(this.inner, startIndex, this.inner, startIndex + newCount, this._count - startIndex);
      }
      
      T[] thisList = this.inner;
      // Reads the source's count again on each pass, while the shift and the new _count use
      // newCount, which is read once.
      for (int i = 0; i < ilistc.getCount(); i++) {
        thisList[(startIndex + i)] = ilistc.getItem(i);
      }
      this._count += newCount;
      
      return true;
    }
    java.util.List list = (java.util.List)Caster.dynamicCast(items, java.util.List.class);
    if (list != null)
    {
      int newCount = list.size();
      
      ensureCapacity(this._count + newCount);
      if (startIndex < this._count) {
        System.arraycopy(this.inner, startIndex, this.inner, startIndex + newCount, this._count - startIndex);
      }
      
      T[] thisList = this.inner;
      for (int i = 0; i < newCount; i++) {
        thisList[(startIndex + i)] = ((T)list.get(i));
      }
      this._count += newCount;
      
      return true;
    }
    // Unwraps and retries with the wrapped object, so nested wrappers recurse. If the wrapped
    // object fits no shape, insertRange falls back to enumerating the wrapper itself.
    CollectionWrapper wrap = (CollectionWrapper)Caster.dynamicCast(items, CollectionWrapper.class);
    if (wrap != null)
    {
      Object inner = wrap.getInner();
      return tryArray(startIndex, inner);
    }
    return false;
  }
  
  public void sort(Func__3<T, T, Integer> sortFunc)
  {
    FuncComparator__1 comparator = new FuncComparator__1(this.__t, sortFunc);
    // Sorts only the live items; slots past _count are left alone.
    Arrays.sort(this.inner, 0, this._count, comparator);
  }
  
  public void sort()
  {
    // Only Double, Float and Integer element types are sorted; for any other type the call does
    // nothing. The casts of inner to Double[] and the others rely on the array having been created
    // with that element class.
    if (Caster.areEquivalent(this.__t, Double.class))
    {
      Func__3<Double, Double, Integer> sortFunc = new Func__3<Double, Double, Integer>()
      {
        public Integer invoke(Double a, Double b)
        {
          // Any comparison involving NaN falls through to 1, and a null element throws
          // NullPointerException on unboxing.
          if (a.doubleValue() < b.doubleValue()) {
            return Integer.valueOf(-1);
          }
          if (a.doubleValue() == b.doubleValue()) {
            return Integer.valueOf(0);
          }
          return Integer.valueOf(1);
        }
      };
      FuncComparator__1 comparator = new FuncComparator__1(new TypeInfo(Double.class), sortFunc);
      
      Arrays.sort((Double[])this.inner, 0, this._count, comparator);
    }
    else if (Caster.areEquivalent(this.__t, Float.class))
    {
      Func__3<Float, Float, Integer> sortFunc = new Func__3<Float, Float, Integer>()
      {
        public Integer invoke(Float a, Float b)
        {
          if (a.floatValue() < b.floatValue()) {
            return Integer.valueOf(-1);
          }
          if (a.floatValue() == b.floatValue()) {
            return Integer.valueOf(0);
          }
          return Integer.valueOf(1);
        }
      };
      FuncComparator__1 comparator = new FuncComparator__1(new TypeInfo(Float.class), sortFunc);
      
      Arrays.sort((Float[])this.inner, 0, this._count, comparator);
    }
    else if (Caster.areEquivalent(this.__t, Integer.class))
    {
      Func__3<Integer, Integer, Integer> sortFunc = new Func__3<Integer, Integer, Integer>()
      {
        public Integer invoke(Integer a, Integer b)
        {
          if (a.intValue() < b.intValue()) {
            return Integer.valueOf(-1);
          }
          if (a.intValue() == b.intValue()) {
            return Integer.valueOf(0);
          }
          return Integer.valueOf(1);
        }
      };
      FuncComparator__1 comparator = new FuncComparator__1(new TypeInfo(Integer.class), sortFunc);
      
      Arrays.sort((Integer[])this.inner, 0, this._count, comparator);
    }
  }
  
  /**
   * Appends after the current items; _count grows only after the loop, so each write goes to index
   * _count + i.
   */
  public void addRange(IEnumerable__1<T> items)
  {
    IEnumerator__1<T> e = items.getEnumerator();
    int i = 0;
    while (e.moveNext())
    {
      T item = e.getCurrent();
      ensureCapacity(this._count + i + 1);
      this.inner[(this._count + i)] = item;
      i++;
    }
    this._count += i;
  }
}
