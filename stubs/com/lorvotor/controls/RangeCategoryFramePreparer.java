// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RangeCategoryFramePreparer extends CategoryFramePreparer
{
	public RangeCategoryFramePreparer(IIsCategoryBased categoryBasedHost, ISupportsMarkers markersHost, IProvidesViewport viewportHost, ISupportsErrorBars errorBarsHost, IBucketizer bucketizingHost)
	{
		super(categoryBasedHost, markersHost, viewportHost, errorBarsHost, bucketizingHost);
	}
}
