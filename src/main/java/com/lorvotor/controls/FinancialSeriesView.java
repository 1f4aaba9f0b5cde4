/*
 * Base view for open/high/low/close series. It holds the financial model, a bucket calculator
 * built by the subclass, and a frame version used to tell whether a frame still needs processing.
 * checkFrameDirty compares the stored version with a frame's version. updateFrameVersion copies
 * the frame's version across once that frame has been handled. The view also installs a legend
 * badge template, builds a default HTML tooltip from the model's member paths, and sets
 * drop-shadow defaults on the model.
 */
package com.lorvotor.controls;

abstract class FinancialSeriesView extends SeriesView
{
	private FinancialBucketCalculator _bucketCalculator;
	private FinancialSeriesImplementation _financialModel;
	private int _frameVersion;
	public FinancialSeriesImplementation setFinancialModel(FinancialSeriesImplementation value)
	{
		_financialModel = value;
		return value;
	}

	public FinancialSeriesImplementation getFinancialModel()
	{
		return _financialModel;
	}

	public FinancialBucketCalculator setBucketCalculator(FinancialBucketCalculator value)
	{
		_bucketCalculator = value;
		return value;
	}

	public FinancialBucketCalculator getBucketCalculator()
	{
		return _bucketCalculator;
	}

	public int setFrameVersion(int value)
	{
		_frameVersion = value;
		return value;
	}

	public int getFrameVersion()
	{
		return _frameVersion;
	}
	/**
	 * True when the frame carries a version other than the one last recorded by
	 * updateFrameVersion, so a frame already handled is not treated as dirty again.
	 */
	public boolean checkFrameDirty(CategoryFrame frame)
	{
		return this.getFrameVersion() != frame.getFrameVersion();
	}

	public void updateFrameVersion(CategoryFrame frame)
	{
		this.setFrameVersion(frame.getFrameVersion());
	}
	public FinancialSeriesView(FinancialSeriesImplementation model)
	{
		super(model);
		// Starts at -1, so the first frame checked is dirty unless its version is also -1.
		this.setFrameVersion(-1);
		this.setFinancialModel(model);
		// This abstract call runs inside the base constructor, so a subclass override executes
		// before that subclass's own field initializers and must not rely on them.
		this.setBucketCalculator(this.createBucketCalculator());
	}

	protected abstract FinancialBucketCalculator createBucketCalculator();

	public void onInit()
	{
		super.onInit();
		// Thumbnail views get no legend badge template.
		if (!this.getIsThumbnailView())
		{
			DataTemplate badgeTemplate = new DataTemplate();
			badgeTemplate.setRender(new DataTemplateRenderHandler()
			{
				public void invoke(DataTemplateRenderInfo args)
				{
					LegendTemplates.financialBadgeTemplate(args);
				}
			});
			badgeTemplate.setMeasure(new DataTemplateMeasureHandler()
			{
				public void invoke(DataTemplateMeasureInfo args)
				{
					LegendTemplates.legendItemBadgeMeasure(args);
				}
			});
			this.getModel().setLegendItemBadgeTemplate(badgeTemplate);
		}
	}
	public String getDefaultTooltipTemplate()
	{
		String scheme = "<div class='ui-chart-default-tooltip-content'>";
		// A date-time X axis supplies its date member path as the tooltip's header line. Other
		// axes fall back to their label, and with neither the header line is left out.
		CategoryDateTimeXAxisImplementation xAxis = (CategoryDateTimeXAxisImplementation)Caster.dynamicCast(this.getFinancialModel().getXAxis(), CategoryDateTimeXAxisImplementation.class);
		if (xAxis != null)
		{
			// With a date member path of Date, the header becomes <span>${item.Date}</span><br/>.
			scheme =
				"<div class='ui-chart-default-tooltip-content'><span>${item." +
					xAxis.getDateTimeMemberPath() +
					"}</span><br/>";
		}
		else if (this.getFinancialModel().getXAxis() != null && this.getFinancialModel().getXAxis().getLabel() != null)
		{
			scheme =
				"<div class='ui-chart-default-tooltip-content'><span>${item." +
					this.getFinancialModel().getXAxis().getLabel() +
					"}</span><br/>";
		}

		scheme += "<span class='ui-priority-primary'";
		if (this.getModel().getActualOutline() != null && this.getModel().getActualOutline().getColor() != null)
		{
			scheme +=
				" style='color:" +
					this.getModel().getActualOutline().getFill() +
					"'";
		}
		// Each ${item.path} placeholder names a data member, so an open path of Open yields the
		// row <tr><td>Open:</td><td>${item.Open}</td></tr>.
		scheme +=
			">" +
				this.getFinancialModel().getTitle() +
				"</span>" +
					"<table>" +
					"<tr><td>Open:</td><td>${item." +
				this.getFinancialModel().getOpenMemberPath() +
				"}</td></tr>" +
					"<tr><td>High:</td><td>${item." +
				this.getFinancialModel().getHighMemberPath() +
				"}</td></tr>" +
					"<tr><td>Low:</td><td>${item." +
				this.getFinancialModel().getLowMemberPath() +
				"}</td></tr>" +
					"<tr><td>Close:</td><td>${item." +
				this.getFinancialModel().getCloseMemberPath() +
				"}</td></tr>";
		// The volume row is added only when a volume member path is set.
		if (!StringHelper.isNullOrEmpty(this.getFinancialModel().getVolumeMemberPath()))
		{
			scheme +=
				"<tr><td>Volume:</td><td>${item." +
					this.getFinancialModel().getVolumeMemberPath() +
					"}</td></tr>";
		}
		scheme += "</table>" + "</div>";
		return scheme;
	}
	protected void applyDropShadowDefaultSettings()
	{
		Color color = new Color();
		color.setColorString("rgba(95,95,95,0.5)"); // 0.5 opacity dark gray
		this.getModel().setShadowColor(color);
		this.getModel().setShadowBlur(5.0);
		this.getModel().setShadowOffsetX(2.0);
		this.getModel().setShadowOffsetY(2.0);
	}
}
