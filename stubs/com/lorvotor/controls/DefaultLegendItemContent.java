// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A legend item: the view its adapter makes for a series or data item.
 */
class DefaultLegendItemContent extends CustomContent
{
	private LegendItemAdapter _adapter;
	private android.content.Context _context;

	public DefaultLegendItemContent(LegendItemAdapter adapter, android.content.Context context)
	{
		_adapter = adapter;
		_context = context;
	}

	public LegendItemAdapter getAdapter() { return _adapter; }

	@Override
	protected Object updateContentCore(Object oldContent, Object baseContent, CustomContentUpdateInfo args)
	{
		return baseContent;
	}
}
