// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public interface IEnumerator {
	public Object getCurrentObject();
	public boolean moveNext();
	public void reset();
}
