// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * An Android view that content drawn by a caller's template lives in.
 */
class CustomRenderingContainer extends android.widget.FrameLayout
{
	public CustomRenderingContainer(android.content.Context context)
	{
		super(context);
	}
}
