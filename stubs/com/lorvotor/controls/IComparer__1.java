// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IComparer__1<T>
{
	int compare(T x, T y);
}
