// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IProvidesViewport
{
	void getViewportViewInfo(ByRefParam<Rect> viewportRect, ByRefParam<Rect> windowRect);
}
