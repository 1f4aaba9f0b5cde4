/*
 * Presents the items of an inner list in the order given by a list of indexes, so position k maps
 * to inner[indexes[k]]. Count, reads, lookups and both enumerators go through the index list,
 * which may skip or repeat inner positions. clear empties only that index list. The two
 * enumerators are hand-written state machines that fetch the index enumerator on the first
 * moveNext and yield one mapped item per call.
 */
package com.lorvotor.controls;

class RearrangedList__1<T> implements IList__1<T>, IHasTypeParameters
{
  protected TypeInfo __t;
  private IList__1<T> _inner;
  private IList__1<Integer> _indexes;
  
  public TypeInfo getTypeInfo()
  {
    TypeInfo localTypeInfo = new TypeInfo(IList__1.class, new TypeInfo[] { this.__t });
    TypeInfo localTypeInfo1 = new TypeInfo(ICollection__1.class, new TypeInfo[] { this.__t });
    TypeInfo localTypeInfo2 = new TypeInfo(IEnumerable__1.class, new TypeInfo[] { this.__t });
    TypeInfo localTypeInfo3 = new TypeInfo(RearrangedList__1.class);
    localTypeInfo3.baseTypeInfos = new TypeInfo[] { localTypeInfo, localTypeInfo1, localTypeInfo2 };
    localTypeInfo3.typeParameters = new TypeInfo[] { this.__t };
    return localTypeInfo3;
  }
  
  public RearrangedList__1(TypeInfo __t, IList__1<T> inner, IList__1<Integer> indexes)
  {
    this.__t = __t;
    this._inner = inner;
    this._indexes = indexes;
  }
  
  public int indexOf(T item) {
    // Finds the item's first inner position, then where that position appears in the index list.
    // With inner [x, y, z] and indexes [2, 0, 1], indexOf(x) finds inner position 0 and returns 1.
    int baseIndex = this._inner.indexOf(item);
    if (baseIndex == -1)
      return -1;
    return this._indexes.indexOf(Integer.valueOf(baseIndex));
  }
  
  public void insert(int index, T item)
  {
    throw new NotImplementedException();
  }
  
  public void removeAt(int index)
  {
    throw new NotImplementedException();
  }
  
  public T setItem(int index, T value)
  {
    throw new NotImplementedException();
  }
  
  public T getItem(int index) {
    // The same mapping in the other direction: with those lists, getItem(0) reads index 2 and
    // returns z.
    int baseIndex = this._indexes.getItem(index).intValue();
    return this._inner.getItem(baseIndex);
  }
  
  public void add(T item)
  {
    throw new NotImplementedException();
  }
  
  public void clear() {
    // Clears the index list object passed to the constructor, so the caller's list empties too.
    // The inner list is untouched, and the count drops to zero.
    this._indexes.clear();
  }
  
  /**
   * This checks only the inner items that some index refers to.
   */
  public boolean contains(T item) {
    for (int k = 0; k < getCount(); k++) {
      T other = getItem(k);
      if (item == null ? other == null : item.equals(other))
        return true;
    }
    return false;
  }
  
  public void copyTo(T[] array, int arrayIndex)
  {
    throw new NotImplementedException();
  }
  
  public int getCount() {
    // Counts indexes, not inner items, so repeated or skipped positions change the count.
    return this._indexes.getCount();
  }
  
  public boolean getIsReadOnly() {
    return true;
  }
  
  public boolean remove(T item)
  {
    throw new NotImplementedException();
  }
  
  public IEnumerator__1<T> getEnumerator()
  {
    // A fresh enumerable is built and asked for its enumerator at once, so each call gets its own
    // state and closure.
    return new EnumerableImpl__1<T>(this.__t)
    {
      public IEnumerator getEnumeratorObject()
      {
        return getEnumerator();
      }
      
      public IEnumerator__1<T> getEnumerator()
      {
        final __closure_RearrangedList_GetEnumerator<T> __closure = new __closure_RearrangedList_GetEnumerator<T>();
        return new EnumeratorImpl__1<T>(RearrangedList__1.this.__t)
        {
          
          public T getCurrent() { return this.__current; }
          
          public Object getCurrentObject() { return this.__current; }
          
          // __current keeps the last yielded item and is not reset when the walk ends.
          public T __current; public int __state = 0;
          
          // state machine walking the index list and yielding the mapped items
          public boolean moveNext()
          {
            do
            {
              // State -2 means finished, so later calls return false without touching the index
              // enumerator.
              if (this.__state == -2) {
                return false;
              }
              switch (this.__state)
              {
              case 0: 
                this.__state = 1; break;
              // The index enumerator is fetched on the first moveNext, not when the enumerator is
              // built.
              case 1:  __closure.en = RearrangedList__1.this._indexes.getEnumerator();
                this.__state = 4;break;
              // Maps the current index to its inner item and parks in state 3, so the next call
              // resumes by advancing the index enumerator. With indexes [2, 0], the first call
              // yields inner[2] and the second yields inner[0]. The third call ends in state -2
              // and returns false.
              case 2:  __closure.ind = __closure.en.getCurrent().intValue();
                this.__current = RearrangedList__1.this._inner.getItem(__closure.ind);
                this.__state = 3; 
                return true;
              case 3: 
                this.__state = 4; break;
              // Moves to state 2 while indexes remain, otherwise to 5 and then -2.
              case 4:  if (__closure.en.moveNext()) {
                  this.__state = 2;
                } else {
                  this.__state = 5;
                }
                break;
              case 5: 
                this.__state = -2; break;
              default:
                break;
              }
            } while (this.__state > 0);
            return false; } };
      }
    }.getEnumerator();
  }
  
  public IEnumerator getEnumeratorObject()
  {
    // Non-generic variant with the same state machine, yielding items as Object.
    return new EnumerableImpl()
    {
      public IEnumerator getEnumeratorObject()
      {
        final __closure_RearrangedList_getEnumeratorObject<T> __closure = new __closure_RearrangedList_getEnumeratorObject<T>();
        return new EnumeratorImpl()
        {
          
          public Object getCurrentObject() { return this.__current; }
          
          public Object __current; public int __state = 0;
          
          // state machine walking the index list and yielding the mapped items
          public boolean moveNext()
          {
            do
            {
              if (this.__state == -2) {
                return false;
              }
              switch (this.__state)
              {
              case 0: 
                this.__state = 1; break;
              case 1:  __closure.en = RearrangedList__1.this._indexes.getEnumerator();
                this.__state = 4;break;
              case 2:  __closure.ind = __closure.en.getCurrent().intValue();
                this.__current = RearrangedList__1.this._inner.getItem(__closure.ind);
                this.__state = 3; 
                return true;
              case 3: 
                this.__state = 4; break;
              case 4:  if (__closure.en.moveNext()) {
                  this.__state = 2;
                } else {
                  this.__state = 5;
                }
                break;
              case 5: 
                this.__state = -2; break;
              default:
                break;
              }
            } while (this.__state > 0);
            return false; } };
      }
    }.getEnumeratorObject(); }
  
  class __closure_RearrangedList_GetEnumerator<T> {
    public IEnumerator__1<Integer> en;
    public int ind;
  }
  
  class __closure_RearrangedList_getEnumeratorObject<T> {
    public IEnumerator__1<Integer> en;
    public int ind;
  }
}
