/*
 * Holds the path data of a range and serializes it as a brace-wrapped object under rangePath;
 * serialize needs rangePath to be set.
 */
package com.lorvotor.controls;

class RangeVisualData
{
  private PrimitiveVisualData _rangePath;
  
  public PrimitiveVisualData setRangePath(PrimitiveVisualData value)
  {
    this._rangePath = value;return value;
  }
  
  public PrimitiveVisualData getRangePath() {
    return this._rangePath;
  }
  
  public String serialize()
  {
    return "{ " + "rangePath: " + getRangePath().serialize() + "}";
  }
}
