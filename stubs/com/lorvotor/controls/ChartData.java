// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Reads a data source the way the chart's series and axes use it: the items in order, and the
 * value of a named property (a field of the item) for each.
 */
class ChartData
{
	public static java.util.List<Object> items(IEnumerable source)
	{
		java.util.List<Object> list = new java.util.ArrayList<Object>();
		if (source == null)
			return list;
		IEnumerator e = source.getEnumeratorObject();
		while (e.moveNext())
			list.add(e.getCurrentObject());
		return list;
	}

	public static Object value(Object item, String path)
	{
		if (item == null || path == null)
			return null;
		PropertyInfo info = ReflectionHelper.getProperty(item.getClass(), path);
		return info == null ? null : info.getValue(item, null);
	}

	public static double number(Object item, String path)
	{
		Object value = value(item, path);
		return value instanceof Number ? ((Number)value).doubleValue() : Double.NaN;
	}

	public static int color(Brush brush, int fallback)
	{
		return brush == null ? fallback : BrushHelper.getDroidColor(brush);
	}

	/**
	 * Colours given to series or slices in turn when they have no brush of their own.
	 */
	public static final int[] PALETTE = new int[] { 0xFF7446B9, 0xFF9FB328, 0xFFF96232, 0xFF2E9CA6, 0xFFDC3F76, 0xFFFF9800, 0xFF3F51B5, 0xFF439C47, 0xFF795548, 0xFF9A9A9A };
}
