// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface ISupportsMarkers
{
	void updateMarkerTemplate(int arg0, int arg1, int arg2);
}
