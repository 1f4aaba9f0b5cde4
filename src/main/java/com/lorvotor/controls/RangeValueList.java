/*
 * Presents a high column and a low column as one read-only list of values. Each index yields the
 * midpoint when both sides have a number, whichever side has one otherwise, and NaN when neither
 * does. The count is the longer of the two columns, with a null column counting as zero. Only
 * indexed reads and the count are supported.
 */
package com.lorvotor.controls;

class RangeValueList implements IList__1<Double>
{
  /**
   * Reports this type with IList, ICollection and IEnumerable of Double as bases and no type
   * parameters.
   */
  public TypeInfo getTypeInfo()
  {
    TypeInfo localTypeInfo = new TypeInfo(IList__1.class, new TypeInfo[] { new TypeInfo(Double.class) });
    TypeInfo localTypeInfo1 = new TypeInfo(ICollection__1.class, new TypeInfo[] { new TypeInfo(Double.class) });
    TypeInfo localTypeInfo2 = new TypeInfo(IEnumerable__1.class, new TypeInfo[] { new TypeInfo(Double.class) });
    TypeInfo localTypeInfo3 = new TypeInfo(RangeValueList.class);
    localTypeInfo3.baseTypeInfos = new TypeInfo[] { localTypeInfo, localTypeInfo1, localTypeInfo2 };
    localTypeInfo3.typeParameters = new TypeInfo[0];
    return localTypeInfo3;
  }
  
  private IList__1<Double> _highColumn;
  private IList__1<Double> _lowColumn;
  
  public RangeValueList(IList__1<Double> highColumn, IList__1<Double> lowColumn) {
    this._highColumn = highColumn;
    this._lowColumn = lowColumn;
  }
  
  public int indexOf(Double item) {
    throw new NotImplementedException();
  }
  
  public void insert(int index, Double item) {
    throw new NotImplementedException();
  }
  
  public void removeAt(int index) {
    throw new NotImplementedException();
  }
  
  public Double setItem(int index, Double value) {
    throw new NotImplementedException();
  }
  
  public Double getItem(int index) {
    // A null column, or an index outside a column's range, counts as NaN for that side.
    double highValue = (_highColumn != null) && (index >= 0) && (index < _highColumn.getCount()) ? _highColumn.getItem(index).doubleValue() : Double.NaN;double lowValue = (_lowColumn != null) && (index >= 0) && (index < _lowColumn.getCount()) ? _lowColumn.getItem(index).doubleValue() : Double.NaN;
    
    boolean highHasValue = !Double.isNaN(highValue);
    boolean lowHasValue = !Double.isNaN(lowValue);
    
    if ((highHasValue) && (lowHasValue)) {
      // For example, high 10 and low 4 give 7, and high 10 with low NaN gives 10.
      return Double.valueOf((highValue + lowValue) / 2.0D);
    }
    if (highHasValue) {
      return Double.valueOf(highValue);
    }
    if (lowHasValue) {
      return Double.valueOf(lowValue);
    }
    return Double.valueOf(Double.NaN);
  }
  
  public void add(Double item) {
    throw new NotImplementedException();
  }
  
  public void clear() {
    throw new NotImplementedException();
  }
  
  public boolean contains(Double item) {
    throw new NotImplementedException();
  }
  
  public void copyTo(Double[] array, int arrayIndex) {
    throw new NotImplementedException();
  }
  
  public int getCount() {
    int c1 = _highColumn != null ? _highColumn.getCount() : 0;
    int c2 = _lowColumn != null ? _lowColumn.getCount() : 0;
    // With counts 5 and 3 the count is 5, and indices 3 and 4 return the high values alone.
    return Math.max(Math.max(0, c1), c2);
  }
  
  public boolean getIsReadOnly() {
    return true;
  }
  
  public boolean remove(Double item) {
    throw new NotImplementedException();
  }
  
  public IEnumerator__1<Double> getEnumerator()
  {
    throw new NotImplementedException();
  }
  
  public IEnumerator getEnumeratorObject()
  {
    throw new NotImplementedException();
  }
}
