// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface ISchedulableRender
{
	void undirty(boolean arg0);
	void postRender();
	double getIndex();
}
