// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import com.lorvotor.graphics.BrushPalette;

/**
 * Converts the chart's brush lists between the public palette and the implementation's collection.
 */
class DVAPIConverters
{
	public static BrushCollection convertBrushCollection(BrushPalette value)
	{
		if (value == null)
			return null;
		BrushCollection collection = new BrushCollection();
		for (com.lorvotor.graphics.Brush brush : value)
			collection.add(APIConverters.convertBrush(brush));
		return collection;
	}

	public static BrushPalette convertBrushCollection(BrushCollection value)
	{
		if (value == null)
			return null;
		BrushPalette palette = new BrushPalette();
		for (int i = 0; i < value.getCount(); i++)
			palette.add(APIConverters.convertBrush(value.getItem(i)));
		return palette;
	}

	/**
	 * The implementation's template calls the caller's template, each info wrapped for it.
	 */
	public static DataTemplate convertDataTemplate(final CustomRenderTemplate value)
	{
		if (value == null)
			return null;
		DataTemplate template = new ConvertedDataTemplate(value);
		template.setMeasure(new DataTemplateMeasureHandler()
		{
			public void invoke(DataTemplateMeasureInfo info)
			{
				value.measure(new CustomRenderTemplateMeasureInfo(info));
			}
		});
		template.setRender(new DataTemplateRenderHandler()
		{
			public void invoke(DataTemplateRenderInfo info)
			{
				value.render(new CustomRenderTemplateRenderInfo(info));
			}
		});
		return template;
	}

	public static CustomRenderTemplate convertDataTemplate(DataTemplate value)
	{
		if (value instanceof ConvertedDataTemplate)
			return ((ConvertedDataTemplate)value).getTemplate();
		return null;
	}

	static class ConvertedDataTemplate extends DataTemplate
	{
		private CustomRenderTemplate _template;

		ConvertedDataTemplate(CustomRenderTemplate template)
		{
			_template = template;
		}

		CustomRenderTemplate getTemplate()
		{
			return _template;
		}
	}
}
