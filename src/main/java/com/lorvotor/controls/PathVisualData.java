/*
 * Visual data for a Path shape. It holds the geometry converted from the path's data, plus the
 * shape appearance read by AppearanceHelper. Serialization, viewport scaling and point extraction
 * are passed on to each geometry entry.
 */
package com.lorvotor.controls;

class PathVisualData extends PrimitiveVisualData
{
	private List__1<GeometryData> _data;

	public PathVisualData()
	{
		// The default constructor uses a fixed name and an empty geometry list.
		super("path1");
		this.setData(new List__1<GeometryData>(new TypeInfo(GeometryData.class)));
	}
	public PathVisualData(String name, Path path)
	{
		super(name);
		this.setData(AppearanceHelper.fromGeometry(path.getData()));
		AppearanceHelper.getShapeAppearance(this.getAppearance(), path);
	}
	/**
	 * @private 
	 */
	public List__1<GeometryData> setData(List__1<GeometryData> value)
	{
		this._data = value;
		return value;
	}
	/**
	 * Data.
	 */
	public List__1<GeometryData> getData()
	{
		return this._data;
	}

	/**
	 * @private * 
	 * @return {string} 
	 */
	@Override
	protected String serializeOverride()
	{
		IGStringBuilder builder = new IGStringBuilder();
		builder.appendLine("data: [");
		for (int i = 0; i < this.getData().getCount(); i++)
		{
			if (i != 0)
			{
				builder.append(", ");
			}

			// Null entries are written as the literal text null.
			builder.append(this.getData().inner[i] != null ? this.getData().inner[i].serialize() : "null");
		}

		builder.appendLine("]");
		return builder.toString();
	}

	/**
	 * @private * 
	 * @param bounds 
	 */
	@Override
	public void scaleByViewport(Rect bounds)
	{
		// The base class scales its own state first, then each geometry entry is scaled with the
		// same bounds.
		super.scaleByViewport(bounds);
		IEnumerator__1<GeometryData> data = this.getData().getEnumerator();
		while (data.moveNext())
		{
			data.getCurrent().scaleByViewport(bounds);
		}

	}

	/**
	 * @private * 
	 * @param pointSets 
	 * @param settings 
	 */
	@Override
	public void getPointsOverride(List__1<List__1<Point>> pointSets, GetPointsSettings settings)
	{
		for (int i = 0; i < this.getData().getCount(); i++)
		{
			// Each geometry entry adds its own point lists to pointSets, so one path can
			// contribute several sets.
			this.getData().inner[i].getPointsOverride(pointSets, settings);
		}
	}

	/**
	 * @private * 
	 * @return {string} 
	 */
	@Override
	public String getType()
	{
		return "Path";
	}
}
