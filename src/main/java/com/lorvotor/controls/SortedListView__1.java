/*
 * Presents a source list in sorted order without copying it: an index list maps each sorted
 * position to a position in the source, and every read goes through that map. The view is
 * read-only. The mutating members, copyTo and the synchronization members throw
 * NotImplementedException, and getIsFixedSize and getIsReadOnly return true. Both enumerators walk
 * positions 0 to getCount()-1 through getItem, so they yield items in sorted order. getTypeInfo
 * describes the view's generic interfaces for the runtime type system.
 */
package com.lorvotor.controls;

class SortedListView__1<T> implements IList__1<T>, IHasTypeParameters
{
    /**
     * Must hold one entry per source item, since getCount comes from the source and getItem
     * indexes this list by sorted position.
     */
    private IList__1<Integer> _sortedIndices = null; //map from sorted index to original list index
    private IList__1<T> _source = null;

    protected TypeInfo typeParam;

    public TypeInfo getTypeInfo()
    {
        // Builds a fresh description on each call, naming the view's class with IList, ICollection
        // and IEnumerable of the element type as base types and the element type as its type
        // parameter.
        TypeInfo typeInfoIList = new TypeInfo(IList__1.class, new TypeInfo[] {typeParam});
        TypeInfo typeInfoICollection = new TypeInfo(ICollection__1.class, new TypeInfo[] {typeParam});
        TypeInfo typeInfoIEnumerable = new TypeInfo(IEnumerable__1.class, new TypeInfo[] {typeParam});
        TypeInfo typeInfo = new TypeInfo(SortedListView__1.class);
        typeInfo.baseTypeInfos = new TypeInfo[3];
        typeInfo.baseTypeInfos[0] = typeInfoIList;
        typeInfo.baseTypeInfos[1] = typeInfoICollection;
        typeInfo.baseTypeInfos[2] = typeInfoIEnumerable;
        typeInfo.typeParameters = new TypeInfo[] {typeParam};

     return typeInfo;
    }

    public SortedListView__1(TypeInfo typeParam, IList__1<T> source, IList__1<Integer> sortedIndices)
    {
        this.typeParam = typeParam;
        this._sortedIndices = sortedIndices;
        this._source = source;
    }

    public void add(T item)
    {
        throw new NotImplementedException();
    }

    public void clear()
    {
        throw new NotImplementedException();
    }

    /**
     * Membership does not depend on order, so the source answers directly.
     */
    public boolean contains(T item)
    {
        return this._source.contains(item);
    }

    public int indexOf(T item)
    {
        // Finds the item's source index, then the sorted position that holds that index. Example:
        // for source [c, a, b] with map [1, 2, 0], c is at source 0, which sits at map position 2.
        return this._sortedIndices.indexOf(this._source.indexOf(item));
    }

    public void insert(int index, T item)
    {
        throw new NotImplementedException();
    }

    public boolean remove(T item)
    {
        throw new NotImplementedException();
    }

    public void removeAt(int index)
    {
        throw new NotImplementedException();
    }

    public T setItem(int index, T item)
    {
        throw new NotImplementedException();
    }

    public T getItem(int index)
    {
        // Using the same example, sorted position 0 maps to source index 1, giving a.
        return this._source.getItem(this._sortedIndices.getItem(index));
    }

    public int getCount()
    {
        return this._source.getCount();
    }

    public boolean getIsSynchronized()
    {
        throw new NotImplementedException();
    }

    public Object getSyncRoot()
    {
        throw new NotImplementedException();
    }

    /**
     * Builds an anonymous enumerable and immediately asks it for an enumerator; the fresh closure
     * created on each call gives every enumeration its own counter.
     */
    public IEnumerator getEnumeratorObject()
    {
        return new EnumerableImpl(){

            public IEnumerator getEnumeratorObject()
            {
                GetEnumeratorObjectState closure = new GetEnumeratorObjectState();

                return new EnumeratorImpl(){

                    public int state = 0;
                    public Object current;

                    public Object getCurrentObject()
                    {
                        return (Object)this.current;
                    }

                    // A state machine for a for loop with yield: 0 enters, 1 sets i to 0, and 5
                    // tests i against getCount. State 2 stores getItem(i) and returns true, 3 and
                    // 4 advance i and go back to the test, and 6 moves to -2. The loop keeps
                    // stepping while the state is positive, so moveNext returns true only on a
                    // yield and returns false on every call once finished.
                    public boolean moveNext()
                    {
                        do
                        {
                            if (this.state == -2)
                            {
                                return false;
                            }

                            switch (this.state)
                            {
                                case 0:  //entry
                                    this.state = 1;
                                    break;
                                case 1: //init
                                    closure.i = 0;
                                    this.state = 5;
                                    break;
                                case 2: //yield return (when body was executed)
                                    this.current = SortedListView__1.this.getItem(closure.i);
                                    this.state = 3;
                                    return true;
                                case 3: //post-yield
                                    this.state = 4;
                                    break;
                                case 4: //increment
                                    closure.i++;
                                    this.state = 5;
                                    break;
                                case 5: //test
                                    // The count is read on every test, so the bound follows the
                                    // source's current count.
                                    if (closure.i < SortedListView__1.this.getCount())
                                    {
                                        this.state = 2;
                                    }
                                    else
                                    {
                                        this.state = 6;
                                    }
                                    break;
                                case 6: //exit
                                    this.state = -2;
                                    break;
                            }
                        }
                        while (this.state > 0);

                        return false;
                    }
                };
            }
        }.getEnumeratorObject();
    }

    /**
     * Uses the same state machine as the untyped enumerator but exposes the current item as T; the
     * wrapper's getEnumeratorObject routes to this typed enumerator.
     */
    public IEnumerator__1<T> getEnumerator()
    {
        return new EnumerableImpl__1(typeParam){

            public IEnumerator getEnumeratorObject()
            {
                return (IEnumerator)getEnumerator();
            }

            public IEnumerator__1 getEnumerator()
            {
                GetEnumeratorState closure = new GetEnumeratorState();

                return new EnumeratorImpl__1(typeParam){

                    public int state = 0;
                    public Object current;

                    public Object getCurrentObject()
                    {
                        return (Object)this.current;
                    }

                    public T getCurrent()
                    {
                        return (T)this.current;
                    }

                    public boolean moveNext()
                    {
                        do
                        {
                            if (this.state == -2)
                            {
                                return false;
                            }

                            switch (this.state)
                            {
                                case 0:  //entry
                                    this.state = 1;
                                    break;
                                case 1: //init
                                    closure.i = 0;
                                    this.state = 5;
                                    break;
                                case 2: //yield return (when body was executed)
                                    this.current = SortedListView__1.this.getItem(closure.i);
                                    this.state = 3;
                                    return true;
                                case 3: //post-yield
                                    this.state = 4;
                                    break;
                                case 4: //increment
                                    closure.i++;
                                    this.state = 5;
                                    break;
                                case 5: //test
                                    if (closure.i < SortedListView__1.this.getCount())
                                    {
                                        this.state = 2;
                                    }
                                    else
                                    {
                                        this.state = 6;
                                    }
                                    break;
                                case 6: //exit
                                    this.state = -2;
                                    break;
                            }
                        }
                        while (this.state > 0);

                        return false;
                    }
                };
            }
        }.getEnumerator();
    }

    public void copyTo(T[] array, int index)
    {
        throw new NotImplementedException();
    }

    public boolean getIsFixedSize()
    {
        return true;
    }

    /**
     * Holds the loop counter between moveNext calls; each enumerator gets its own instance.
     */
    class GetEnumeratorState<T>
    {
        public int i;
    }

    class GetEnumeratorObjectState<T>
    {
        public int i;
    }

    public boolean getIsReadOnly()
    {
        return true;
    }
}
