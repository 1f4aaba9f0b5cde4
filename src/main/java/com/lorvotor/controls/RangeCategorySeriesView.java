/*
 * Draws range category series: it turns the model's flattened point buffer into an upper line, a
 * lower line and a closed area, supplies the range bucket calculator, and builds an HTML tooltip
 * template. It keeps a typed reference to the range model for reading its axes, title and member
 * paths.
 */
package com.lorvotor.controls;

class RangeCategorySeriesView extends CategorySeriesView
{
	private RangeCategorySeriesImplementation _rangeModel;

	public RangeCategorySeriesImplementation setRangeModel(RangeCategorySeriesImplementation value)
	{
		this._rangeModel = value;
		return value;
	}

	public RangeCategorySeriesImplementation getRangeModel()
	{
		return this._rangeModel;
	}

	public RangeCategorySeriesView(RangeCategorySeriesImplementation model)
	{
		super(model);
		this.setRangeModel(model);
	}

	/**
	 * All three shapes are cleared, then each of the two edges is reduced with Flattener at the
	 * model's resolution; the area receives the first edge's points followed by the second edge's,
	 * joining them into one polygon.
	 */
	public void rasterizePolygon(Polyline model, Polygon area, Polyline model2, int nOffset, List__1<float[]> points, boolean isPostPlotted)
	{
		model.getPoints().clear();
		area.getPoints().clear();
		model2.getPoints().clear();
		IList__1<Integer> outSet = Flattener.fastFlatten(nOffset, points, true, isPostPlotted, this.getModel().getResolution());
		IList__1<Integer> outSet2 = Flattener.fastFlatten(nOffset, points, false, isPostPlotted, this.getModel().getResolution());
		int outCount = outSet.getCount();
		int outCount2 = outSet2.getCount();
		for (int i = 0; i < outCount; i++)
		{
			int index = outSet.getItem(i);
			float[] coord = points.inner[index];
			double x = (double)coord[0];
			double y = (double)coord[1];
			model.getPoints().add(new Point(x, y));
			area.getPoints().add(new Point(x, y));
		}
		for (int i = 0; i < outCount2; i++)
		{
			int index = outSet2.getItem(i);
			float[] coord = points.inner[index];
			// Each entry holds the first edge in slots 0 and 1; the second edge is read from slots
			// 2 and 3, or from x in slot 0 and y in slot 2 when post-plotted.
			double x = isPostPlotted ? (double)coord[0] : (double)coord[2];
			double y = isPostPlotted ? (double)coord[2] : (double)coord[3];
			model2.getPoints().add(new Point(x, y));
			area.getPoints().add(new Point(x, y));
		}
		// Empty shapes are excluded from hit testing.
		model.setIsHitTestVisible(model.getPoints().getCount() > 0);
		area.setIsHitTestVisible(area.getPoints().getCount() > 0);
		model2.setIsHitTestVisible(model2.getPoints().getCount() > 0);
	}

	@Override
	public CategoryBucketCalculator createBucketCalculator()
	{
		return new RangeCategoryBucketCalculator(this);
	}

	@Override
	public String getDefaultTooltipTemplate()
	{
		// Uses whichever axis is the category axis, checking x before y; a date-time axis labels
		// the tooltip by its date member, otherwise by the axis label if one is set.
		AxisImplementation xAxis = this.getRangeModel().fetchXAxis().getIsCategory() ? this.getRangeModel().fetchXAxis() : this.getRangeModel().fetchYAxis().getIsCategory() ?
					this.getRangeModel().fetchYAxis() : null;

		CategoryDateTimeXAxisImplementation xdtAxis = (CategoryDateTimeXAxisImplementation)Caster.<CategoryDateTimeXAxisImplementation>dynamicCast(xAxis, CategoryDateTimeXAxisImplementation.class);
		String result = "<div class='ui-chart-default-tooltip-content'>";
		
		if (xdtAxis != null)
		{
			result = result + "<span>${item." + xdtAxis.getDateTimeMemberPath() + "}</span><br/>";
		}
		else if (xAxis != null && xAxis.getLabel() != null)
		{
			result = result + "<span>${item." + xAxis.getLabel() + "}</span><br/>";
		}

		result = result + "<span";

		if (this.getModel().getActualOutline() != null && this.getModel().getActualOutline().getColor() != null)
		{
			result = result + " style='color:" + this.getModel().getActualOutline().getFill() + "'";
		}

		// The value shows as "low - high" using ${item.<path>} placeholders for both member paths,
		// after the series title.
		result = result + ">" + this.getRangeModel().getTitle() + ": </span><span class='ui-priority-primary'>${item." + this.getRangeModel().getLowMemberPath() + "} - ${item." + this.getRangeModel().getHighMemberPath() + "}</span></div>";
		return result;
	}
}
