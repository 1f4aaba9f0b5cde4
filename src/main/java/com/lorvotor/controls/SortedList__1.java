/*
 * A list that also implements the ordered-enumerable interface. The constructor hands the source
 * to the base list and keeps the element type, without sorting anything itself.
 * createOrderedEnumerable throws, so further ordering on top of this list is not supported.
 */
package com.lorvotor.controls;

class SortedList__1<TElement> extends List__1<TElement> implements IOrderedEnumerable__1<TElement>, IHasTypeParameters
{
    protected TypeInfo elementType;

    public TypeInfo getTypeInfo()
    {
        // The base class's description comes first, followed by IList, ICollection,
        // IOrderedEnumerable and IEnumerable over the element type.
        TypeInfo baseTypeInfo = super.getTypeInfo();
        TypeInfo typeInfoIList = new TypeInfo(IList__1.class, new TypeInfo[] {elementType});
        TypeInfo typeInfoICollection = new TypeInfo(ICollection__1.class, new TypeInfo[] {elementType});
        TypeInfo typeInfoIOrderedEnumerable = new TypeInfo(IOrderedEnumerable__1.class, new TypeInfo[] {elementType});
        TypeInfo typeInfoIEnumerable = new TypeInfo(IEnumerable__1.class, new TypeInfo[] {elementType});

        TypeInfo typeInfo = new TypeInfo(SortedList__1.class);
        typeInfo.baseTypeInfos = new TypeInfo[5];
        typeInfo.baseTypeInfos[0] = baseTypeInfo;
        typeInfo.baseTypeInfos[1] = typeInfoIList;
        typeInfo.baseTypeInfos[2] = typeInfoICollection;
        typeInfo.baseTypeInfos[3] = typeInfoIOrderedEnumerable;
        typeInfo.baseTypeInfos[4] = typeInfoIEnumerable;
        typeInfo.typeParameters = new TypeInfo[] {elementType};

        return typeInfo;
    }

    public SortedList__1(TypeInfo elementType, IEnumerable__1<TElement> source)
    {
        super(elementType, source);
        this.elementType = elementType;
    }

    public <TKey>  IOrderedEnumerable__1<TElement> createOrderedEnumerable(TypeInfo elementType,
            Func__2<TElement, TKey> keySelector, IComparer__1<TKey> comparer, boolean descending)
    {
        throw new NotImplementedException();
    }
}
