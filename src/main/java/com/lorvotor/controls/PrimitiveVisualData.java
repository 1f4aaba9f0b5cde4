/*
 * Base for named primitive shapes that carry an appearance and a tag list. Subclasses supply a
 * type string, their own point lists and optional extra serialized fields. getPoints and serialize
 * create the outer container or text and call getPointsOverride or serializeOverride to fill in
 * the subclass part. Viewport and device-pixel scaling are passed on to the appearance.
 */
package com.lorvotor.controls;

abstract class PrimitiveVisualData  implements IVisualData
{
	private PrimitiveAppearanceData _appearance;
	private ShapeTags _tags;
	private String _name;

	/**
	 * Leaves tags and appearance null, so setTags must be called before serialize, which reads the
	 * tag count.
	 */
	protected PrimitiveVisualData()
	{
	}

	protected PrimitiveVisualData(String name)
	{
		setName(name);
		setTags(new ShapeTags());
		setAppearance(new PrimitiveAppearanceData());
	}

	public PrimitiveAppearanceData setAppearance(PrimitiveAppearanceData value)
	{
		_appearance = value;
		return value;
	}

	public PrimitiveAppearanceData getAppearance()
	{
		return _appearance;
	}

	public ShapeTags setTags(ShapeTags value)
	{
		_tags = value;
		return value;
	}

	public ShapeTags getTags()
	{
		return _tags;
	}

	public String setName(String value)
	{
		_name = value;
		return value;
	}

	public String getName()
	{
		return _name;
	}

	/**
	 * Assumes an appearance is set; unlike scaleFromDevicePixels, it does not check for null.
	 */
	public void scaleByViewport(Rect viewport)
	{
		getAppearance().scaleByViewport(viewport);

	}

	public abstract String getType();

	public abstract void getPointsOverride(List__1<List__1<Point>> pts, GetPointsSettings settings);

	/**
	 * The result starts empty, so a subclass that adds nothing yields an empty outer list.
	 */
	public List__1<List__1<Point>> getPoints(GetPointsSettings settings)
	{
		List__1<List__1<Point>> res = new List__1<>(new TypeInfo(List__1.class, new TypeInfo[0]));
		getPointsOverride(res, settings);
		return res;
	}

	protected String serializeOverride()
	{
		return "";
	}

	@Override
	public String serialize()
	{
		IGStringBuilder sb = new IGStringBuilder();
		sb.appendLine("{");
		sb.appendLine("appearance: " + (getAppearance() != null ? getAppearance().serialize() : "null") + ", ");
		sb.appendLine("tags: [");
		// Tags are written in list order inside single quotes and separated by ", ".
		for (int i = 0; i < getTags().getCount(); i++)
		{
			if (i != 0)
			{
				sb.append(", ");
			}

			sb.append("'" + getTags().inner[i] + "'");
		}
		sb.appendLine("],");
		sb.appendLine("type: '" + getType() + "', ");
		sb.appendLine("name: '" + getName() + "', ");
		// The default override returns an empty string, which still adds a blank line.
		sb.appendLine(serializeOverride());
		sb.appendLine("}");
		return sb.toString();
	}

	public void scaleFromDevicePixels(VisualDataPixelScalingOptions options)
	{

		if (getAppearance() != null)
		{
			getAppearance().scaleFromDevicePixels(options);
		}

	}
}
