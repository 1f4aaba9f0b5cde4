// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import android.content.Context;

public class RenderingContainer extends CustomRenderingContainer
{
	private Context _context;

	public RenderingContainer(Context context)
	{
		_context = context;
	}

	public Context getContext()
	{
		return _context;
	}
}
