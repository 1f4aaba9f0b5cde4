// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LegendTemplates
{
	public static void rectBadgeTemplate(DataTemplateRenderInfo renderInfo)
	{
	}

	public static void pointBadgeTemplate(DataTemplateRenderInfo renderInfo)
	{
	}

	public static void positiveNegativeBadgeTemplate(DataTemplateRenderInfo renderInfo)
	{
	}

	public static void financialBadgeTemplate(DataTemplateRenderInfo renderInfo)
	{
	}

	public static void legendItemBadgeMeasure(DataTemplateMeasureInfo measureInfo)
	{
	}
}
