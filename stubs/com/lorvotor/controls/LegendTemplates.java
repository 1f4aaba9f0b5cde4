// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LegendTemplates
{
	public static void rectBadgeTemplate(DataTemplateRenderInfo arg0) {}
	public static void pointBadgeTemplate(DataTemplateRenderInfo arg0) {}
	public static void legendItemBadgeMeasure(DataTemplateMeasureInfo arg0) {}
	public static void financialBadgeTemplate(DataTemplateRenderInfo arg0) {}
	public static void positiveNegativeBadgeTemplate(DataTemplateRenderInfo arg0) {}
}
