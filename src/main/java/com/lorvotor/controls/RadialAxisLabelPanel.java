/*
 * Holds the label layout rules for a radial axis and changes how the horizontal label panel
 * behaves according to the axis crossing angle. Labels count as embedded when the axis has no
 * label settings or its labels sit at INSIDEBOTTOM or INSIDETOP. For embedded labels the rotation
 * angle, clipping and panel rotation all depend on the crossing angle. onViewCreated stores the
 * view as a RadialAxisLabelPanelView, and the rotation methods call into that view, so it must be
 * set before they run. When labels collide, hideOptionalLabels marks the labels at the end
 * position in _toHide, shouldDisplay skips them, and showOptionalLabels clears the mark.
 */
package com.lorvotor.controls;

class RadialAxisLabelPanel extends HorizontalAxisLabelPanelBase  {
	/**
	 * Stored in radians; any conversion to degrees happens where the value is used.
	 */
	private double _crossingAngle;
	/**
	 * Indexes into getLabelPositions() of the labels to suppress; empty means every label is a
	 * candidate for display.
	 */
	private IntList _toHide = new IntList();
	public RadialAxisLabelPanel()
	{
	}

	public AxisLabelPanelBaseView createView()
	{
		return new RadialAxisLabelPanelView(this);
	}

	private RadialAxisLabelPanelView _radialView;
	public RadialAxisLabelPanelView setRadialView(RadialAxisLabelPanelView value)
	{
		this._radialView = value;
		return value;
	}
	public RadialAxisLabelPanelView getRadialView()
	{
		return this._radialView;
	}


	private Point _rotationCenter;
	public Point setRotationCenter(Point value)
	{
		this._rotationCenter = value;
		return value;
	}
	public Point getRotationCenter()
	{
		return this._rotationCenter;
	}


	/** 
	 Crossing angle of the axis, in radians.
	 */
	public double setCrossingAngle(double value)
	{
		this._crossingAngle = value;
		return value;
	}
	public double getCrossingAngle()
	{
		return this._crossingAngle;
	}


	public void onViewCreated(AxisLabelPanelBaseView view)
	{
		super.onViewCreated(view);
		this.setRadialView((RadialAxisLabelPanelView)view);
	}

	protected boolean getAxisIsNotEmbedded()
	{
		return this.getAxis().getLabelSettings() != null && this.getAxis().getLabelSettings().getActualLocation() != AxisLabelsLocation.INSIDEBOTTOM && this.getAxis().getLabelSettings().getActualLocation() != AxisLabelsLocation.INSIDETOP;
	}


	protected boolean getAxisIsEmbedded()
	{
		return !this.getAxisIsNotEmbedded();
	}


	public boolean shouldTryStagger()
	{
		// Staggering is tried only after collisions were found, and only when labels are not
		// rotated or the effective angle is exactly -180.
		return this.getFoundCollisions() && (!this.getUseRotation() || this.getEffectiveAngle() == -180);
	}

	protected boolean shouldVerticalAlign()
	{
		return !this.getUseStaggering();
	}

	public void applyPanelRotation(Size labelSize)
	{
		super.applyPanelRotation(labelSize);
		// The view is rotated only for embedded labels whose crossing angle is nonzero modulo 360;
		// otherwise any earlier rotation is cleared.
		if (this.getCrossingAngle() % 360 != 0 && !this.getAxisIsNotEmbedded())
		{
			this.getRadialView().applyPanelRotation(labelSize);
		}
		else
		{
			this.getRadialView().clearPanelRotation();
		}

	}


	/** 
	 For embedded labels, the crossing angle (converted to degrees) is subtracted from the base angle.
	 */
	public double getEffectiveAngle()
	{
		double angle = super.getEffectiveAngle();
		if (this.getAxisIsEmbedded())
		{
			// For example, a crossing angle of PI/2 gives 90 degrees, so a base angle of 0 becomes
			// -90.
			angle -= (double)this.getCrossingAngle() * 180 / Math.PI;
		}

		return angle;
	}


	public boolean shouldRotate()
	{
		// For example, -360 leaves no remainder and does not rotate, while -90 rotates.
		return this.getEffectiveAngle() % 360 != 0;
	}

	protected boolean shouldClip()
	{
		// Labels that are not embedded are always clipped.
		if (this.getAxisIsNotEmbedded())
		{
			return true;
		}

		double crossingAngleDeg = this.getCrossingAngle() * 180 / Math.PI;
		// Clips when the crossing angle lies within 30 degrees of 0 or 180 (open bounds), so 10 or
		// 170 clips but 90 does not.
		if (crossingAngleDeg < 30 || crossingAngleDeg > 330 || crossingAngleDeg > 150 && crossingAngleDeg < 210)
		{
			return true;
		}

		return false;
	}

	public void setLabelRotationTransform(FrameworkElement txtBlock, double degrees)
	{
		// For example, 30 degrees gives 0.5, which becomes -0.5 for INSIDETOP labels.
		double sin = Math.abs(Math.sin((Math.PI * degrees) / 180.0));
		if (this.getAxis().getLabelSettings() != null && this.getAxis().getLabelSettings().getActualLocation() == AxisLabelsLocation.INSIDETOP)
		{
			sin *= -1;
		}

		this.getRadialView().setLabelRotationalTransform(txtBlock, degrees, sin);
	}

	protected double minimumPosition()
	{
		// With no label positions this returns Double.MAX_VALUE, and maximumPosition returns
		// -Double.MAX_VALUE.
		double result = Double.MAX_VALUE;
		IEnumerator__1<LabelPosition> enumerator = this.getLabelPositions().getEnumerator();
		while (enumerator.moveNext())
		{
			LabelPosition position = enumerator.getCurrent();
			result = Math.min(position.getValue(), result);
		}

		return result;
	}

	protected double maximumPosition()
	{
		double result = -Double.MAX_VALUE;
		IEnumerator__1<LabelPosition> enumerator = this.getLabelPositions().getEnumerator();
		while (enumerator.moveNext())
		{
			LabelPosition position = enumerator.getCurrent();
			result = Math.max(position.getValue(), result);
		}

		return result;
	}

	/** 
	 Hides the labels at the last position (minimum when inverted, maximum otherwise)
	 and checks the remaining label rectangles for collisions.
	 */
	protected void hideOptionalLabels(List__1<Rect> core_labelRects)
	{
		// The local holder lets the anonymous predicates below read a value that is assigned after
		// declaration.
		class HideOptionalLabelsState {
			public double value;
		}
		final HideOptionalLabelsState state = new HideOptionalLabelsState();
		state.value = 0;
		if (this.getAxis().getIsInverted())
		{
			state.value = this.minimumPosition();
		}
		else
		{
			state.value = this.maximumPosition();
		}

		// Every position exactly equal to the extreme value is hidden, so ties are all hidden;
		// each is mapped to its index through indexOf.
		this._toHide = Enumerable.toList(Enumerable.select(new TypeInfo(LabelPosition.class), new TypeInfo(Integer.class), Enumerable.where(new TypeInfo(LabelPosition.class), this.getLabelPositions(), new Func__2<LabelPosition, Boolean>()
				{

			public Boolean invoke(LabelPosition p)
			{
				return p.getValue() == state.value;
			}

				}
				), new Func__2<LabelPosition, Integer>()
				{

			public Integer invoke(LabelPosition p)
			{
				return RadialAxisLabelPanel.this.getLabelPositions().indexOf(p);
			}

				}
				));
		// Only rects whose accompanying index is not in _toHide are checked, and the result feeds
		// getFoundCollisions, which shouldTryStagger reads.
		this.setFoundCollisions(this.detectCollisions(Enumerable.toList(new TypeInfo(Rect.class), Enumerable.where(new TypeInfo(Rect.class), core_labelRects, new Func__3<Rect, Integer, Boolean>()
				{

			public Boolean invoke(Rect p, Integer vv)
			{
				return !RadialAxisLabelPanel.this._toHide.contains(vv);
			}

				}
				))));
	}

	public boolean shouldDisplay(int index, Rect r)
	{
		if (this._toHide.contains(index))
		{
			return false;
		}

		return super.shouldDisplay(index, r);
	}

	protected void showOptionalLabels()
	{
		// The hidden set is reset before the base class shows labels, so shouldDisplay no longer
		// filters them.
		this._toHide = new IntList();
		super.showOptionalLabels();
	}

	public AxisLabelsLocation getDefaultLabelsLocation()
	{
		return AxisLabelsLocation.INSIDEBOTTOM;
	}

	public boolean validLocation(AxisLabelsLocation location)
	{
		return location == AxisLabelsLocation.INSIDEBOTTOM || location == AxisLabelsLocation.INSIDETOP || location == AxisLabelsLocation.OUTSIDEBOTTOM || location == AxisLabelsLocation.OUTSIDETOP;
	}



	protected void createTicks()
	{
	}


}
