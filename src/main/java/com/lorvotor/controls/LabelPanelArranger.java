/*
 * Lays out axis label panels around a chart plot rectangle in two passes. preparePanels works out
 * each panel's location with resolveLabelLocation, writes it back as the actual location in the
 * axis label settings, and shrinks the given rectangle by the size of each outside horizontal or
 * vertical band. arrangePanels sorts panels into outside and inside groups by resolved location,
 * then arrangeLabelPanel places each one by moving the edges held in the shared
 * LabelPanelsArrangeState and passing each computed rectangle to the caller's arrange command.
 * Inside panels switch sides in arrangePanels only after preparePanels has stored the switched
 * actual location.
 */
package com.lorvotor.controls;

// helper class
class LabelPanelArranger 
{

	/**
	 * Changes finalRect in place and returns that same object. For example, a horizontal panel at
	 * the default bottom location with height 400 and extent 30 leaves height 370. At OUTSIDETOP,
	 * a top of 0 becomes y 30 and the height becomes 370. Math.max keeps every edge and size at
	 * zero or above.
	 */
	public static Rect preparePanels(List__1<AxisLabelPanelBase> labelPanels, Rect finalRect)
	{


		for (AxisLabelPanelBase lp : IterableUtil.asIterable(labelPanels))
		{
			// clarify the crossing axis
			AxisImplementation axis = lp.getAxis();
			AxisImplementation crossingAxis = axis.getCrossingAxis();
			// For radial and angle panels the crossing axis becomes the polar partner axis, so the
			// room checks for inside locations below test against that axis.
			crossingAxis = ensurePolarCrossing(lp, axis, crossingAxis);

			double labelPanelExtentValue;
			double extentValue;

			AxisLabelsLocation orientation = resolveLabelLocation(lp);


			// The panel's actualExtent is the base size. A user extent replaces it, and a
			// SmartAxisLabelPanel's own actual extent replaces both.
			labelPanelExtentValue = lp.actualExtent;
			// user-set extent
            if (axis.hasUserExtent())
			{
                // Binds the view extent to the settings before the panel extent is read as the
                // size to reserve.
                lp.getView().bindExtentToSettings();
                labelPanelExtentValue = lp.getExtent();
			}

			//smartLabelPanel
			if (Caster.dynamicCast(lp, SmartAxisLabelPanel.class) != null)
			{
				labelPanelExtentValue = ((SmartAxisLabelPanel)lp).getActualExtent();
			}

			// find the panel actual extent while preparingPanels step
			if (lp.getAxis() != null && lp.getAxis().getLabelSettings() != null && lp.getAxis().getLabelSettings().getVisibility() != Visibility.VISIBLE)
			{
				// the panel is not visible
				labelPanelExtentValue = 0;
				// Any visibility other than VISIBLE reserves no space. Both values are zeroed
				// because horizontal panels use labelPanelExtentValue and vertical panels use
				// extentValue.
				extentValue = 0;
			}
			else
			{
				extentValue = labelPanelExtentValue;
			}



			if (lp.isHorizontalPanel())
			{
				switch (orientation)
				{
					// Covers OUTSIDEBOTTOM and every location not listed here. It records
					// OUTSIDEBOTTOM and reserves space at the bottom by shortening the height
					// only, which leaves the top where it is.
					default:

						if (axis.getLabelSettings() != null)
						{
							axis.getLabelSettings().setActualLocation(AxisLabelsLocation.OUTSIDEBOTTOM);
						}

						double h = Math.max(0, finalRect._height - labelPanelExtentValue);
						finalRect.setHeight(h);
						break;
					case OUTSIDETOP:

						double y = Math.max(0, finalRect._top + labelPanelExtentValue);
						finalRect.setY(y);

						double h2 = Math.max(0, finalRect._height - labelPanelExtentValue);
						finalRect.setHeight(h2);

						axis.getLabelSettings().setActualLocation(AxisLabelsLocation.OUTSIDETOP);
						break;
					case INSIDETOP:



						// The panel switches to INSIDEBOTTOM when there is less room above the
						// crossing position than its extent, and only for a
						// HorizontalAxisLabelPanel. For example, top 0, crossing 20 and extent 30
						// gives 20 < 30, so the panel moves below.
						if (crossingAxis != null && lp.getCrossingValue() - finalRect._top < labelPanelExtentValue && Caster.dynamicCast(lp, HorizontalAxisLabelPanel.class) != null)
						{
							// update the panel orientation
							axis.getLabelSettings().setActualLocation(AxisLabelsLocation.INSIDEBOTTOM);
						}
						else
						{
							axis.getLabelSettings().setActualLocation(AxisLabelsLocation.INSIDETOP);
						}
						break;
					case INSIDEBOTTOM:
						// Mirror of the INSIDETOP check. With bottom 400, crossing 390 and extent
						// 30, the gap of 10 is less than 30, so the labels go above.
						if (crossingAxis != null && finalRect._bottom - lp.getCrossingValue() < labelPanelExtentValue && Caster.dynamicCast(lp, HorizontalAxisLabelPanel.class) != null)
						{
							// update the panel orientation
							if (axis.getLabelSettings() != null)
							{
								axis.getLabelSettings().setActualLocation(AxisLabelsLocation.INSIDETOP);
							}
						}
						else
						{
							if (axis.getLabelSettings() != null)
							{
								axis.getLabelSettings().setActualLocation(AxisLabelsLocation.INSIDEBOTTOM);
							}
						}
						break;


				}
			}

			// Vertical panels are picked by type rather than by isHorizontalPanel, and they size
			// by extentValue.
			if (Caster.dynamicCast(lp, VerticalAxisLabelPanel.class) != null)
			{
				switch (orientation)
				{
					case OUTSIDERIGHT:
						double w = Math.max(0, finalRect._width - extentValue);
						finalRect.setWidth(w);

						axis.getLabelSettings().setActualLocation(AxisLabelsLocation.OUTSIDERIGHT);
						break;
					// Covers OUTSIDELEFT and every unlisted location. With left 0, width 500 and
					// extent 40, x becomes 40 and the width becomes 460.
					default:

						if (axis.getLabelSettings() != null)
						{
							axis.getLabelSettings().setActualLocation(AxisLabelsLocation.OUTSIDELEFT);
						}

						double x = Math.max(0, finalRect._left + extentValue);
						finalRect.setX(x);

						double w2 = Math.max(0, finalRect._width - extentValue);
						finalRect.setWidth(w2);
						break;
					case INSIDELEFT:


						// The panel switches to INSIDERIGHT when the space between the left edge
						// and the crossing position is smaller than its extent.
						if (crossingAxis != null && lp.getCrossingValue() - finalRect._left < extentValue)
						{
							axis.getLabelSettings().setActualLocation(AxisLabelsLocation.INSIDERIGHT);
						}
						else
						{
							axis.getLabelSettings().setActualLocation(AxisLabelsLocation.INSIDELEFT);
						}
						break;
					case INSIDERIGHT:
						if (crossingAxis != null && finalRect._right - lp.getCrossingValue() < extentValue)
						{
							// update the panel orientation
							axis.getLabelSettings().setActualLocation(AxisLabelsLocation.INSIDELEFT);
						}
						else
						{
							axis.getLabelSettings().setActualLocation(AxisLabelsLocation.INSIDERIGHT);
						}
						break;


				}
			}

			// Angle panels keep their resolved location unchanged and do not shrink the rectangle.
			if (Caster.dynamicCast(lp, AngleAxisLabelPanel.class) != null)
			{
				if (axis.getLabelSettings() != null)
				{
					// update the panel orientation
					axis.getLabelSettings().setActualLocation(orientation);
				}
			}
		}

		return finalRect;
	}

	/**
	 * Returns the angle axis for a radial panel on a numeric radius axis, and the radius axis for
	 * an angle panel on a numeric or category angle axis. In any other case it returns the passed
	 * crossing axis unchanged.
	 */
	private static AxisImplementation ensurePolarCrossing(AxisLabelPanelBase lp, AxisImplementation axis, AxisImplementation crossingAxis)
	{

		if (Caster.dynamicCast(lp, RadialAxisLabelPanel.class) != null && Caster.dynamicCast(axis, NumericRadiusAxisImplementation.class) != null)
		{
			// lp.Axis ensured
			crossingAxis = ((NumericRadiusAxisImplementation)Caster.dynamicCast(axis, NumericRadiusAxisImplementation.class)).getAngleAxis();
		}
		if (Caster.dynamicCast(lp, AngleAxisLabelPanel.class) != null && Caster.dynamicCast(axis, NumericAngleAxisImplementation.class) != null)
		{
			// lp.Axis ensured
			crossingAxis = ((NumericAngleAxisImplementation)Caster.dynamicCast(axis, NumericAngleAxisImplementation.class)).getRadiusAxis();
		}

		if (Caster.dynamicCast(lp, AngleAxisLabelPanel.class) != null && Caster.dynamicCast(axis, CategoryAngleAxisImplementation.class) != null)
		{
			// lp.Axis ensured
			crossingAxis = ((CategoryAngleAxisImplementation)Caster.dynamicCast(axis, CategoryAngleAxisImplementation.class)).getRadiusAxis();
		}
		return crossingAxis;
	}

	/**
	 * A null panel gives OUTSIDEBOTTOM. A missing axis or missing label settings, or an actual
	 * location the panel rejects, gives the panel's default. Otherwise the stored actual location
	 * is returned.
	 */
	public static AxisLabelsLocation resolveLabelLocation(AxisLabelPanelBase lp)
	{
		if (lp == null)
			return AxisLabelsLocation.OUTSIDEBOTTOM;

		AxisLabelsLocation orientation;
		AxisImplementation axis = null;

		axis = lp.getAxis();
		if (axis != null && axis.getLabelSettings() != null)
		{

			orientation = axis.getLabelSettings().getActualLocation();

			if (!lp.validLocation(orientation))
			{
				return lp.getDefaultLabelsLocation();
			}
		}
		else
		{
			return lp.getDefaultLabelsLocation();
		}


		return orientation;
	}

	/**
	 * Outside bands take space from the state's outer edges and also move the matching inside
	 * edges, so inside panels stack within them. At the bottom and right the edge is moved before
	 * placing; at the top and left the panel is placed before the edge moves. For example,
	 * OUTSIDEBOTTOM with bottom 400 and extent 30 sets bottom to 370 and places the panel at y 370
	 * with height 30.
	 */
	private static void arrangeLabelPanel(AxisLabelPanelBase lp, LabelPanelsArrangeState state, Rect finalRect, Action__2<AxisLabelPanelBase, Rect> arrangeCommand)
	{




		AxisImplementation axis;
		axis = lp.getAxis();
		AxisImplementation crossingAxis = axis.getCrossingAxis();
		AxisImplementation newCrossingAxis = ensurePolarCrossing(lp, axis, crossingAxis);
		crossingAxis = newCrossingAxis;



		AxisLabelsLocation orientation;

		orientation = resolveLabelLocation(lp);




		double labelPanelExtentValue;

		Rect r = null;
		labelPanelExtentValue = lp.actualExtent;
		//smartLabelPanel
		if (Caster.dynamicCast(lp, SmartAxisLabelPanel.class) != null)
		{
			labelPanelExtentValue = ((SmartAxisLabelPanel)lp).getActualExtent();
		}

		// hiding the labelpanel when the axis labels are collapsed
		if (lp.getAxis() != null && lp.getAxis().getLabelSettings() != null && lp.getAxis().getLabelSettings().getVisibility() == Visibility.COLLAPSED)
		{
			// Only COLLAPSED skips arranging. Other hidden states still receive a rectangle, sized
			// by labelPanelExtentValue.
			return;
		}



		switch (orientation)
		{
			case OUTSIDEBOTTOM:
			{

				state.setBottom(state.getBottom() - labelPanelExtentValue);

				state.setInsideBottom(state.getInsideBottom() - labelPanelExtentValue);

				r = new Rect(finalRect._left, state.getBottom(), finalRect._width, labelPanelExtentValue);
				arrangeCommand.invoke(lp, r);
				break;
			}
			case OUTSIDETOP:
			{
				r = new Rect(finalRect._left, state.getTop(), finalRect._width, labelPanelExtentValue);
				arrangeCommand.invoke(lp, r);

				state.setTop(state.getTop() + labelPanelExtentValue);

				state.setInsideTop(state.getInsideTop() + labelPanelExtentValue);
				break;
			}
			case INSIDELEFT:
			{

				// Without a crossing axis, inside panels stack inward from the inside edge and
				// advance it. With a crossing axis the panel ends at the crossing line and the
				// state is left unchanged.
				if (crossingAxis == null)
				{
					r = new Rect(state.getInsideLeft(), finalRect._top, labelPanelExtentValue, finalRect._height);
					arrangeCommand.invoke(lp, r);

					state.setInsideLeft(state.getInsideLeft() + labelPanelExtentValue);
				}
				else
				{


					double xLeft = state.getLeft();
					double crossingValue = lp.getCrossingValue();
					// The crossing value is an offset from the state's left edge. With left 50,
					// crossing 100 and extent 30, x is 120 and the width is 30.
					xLeft = xLeft + crossingValue;
					xLeft -= labelPanelExtentValue;
					r = new Rect(xLeft, finalRect._top, labelPanelExtentValue, finalRect._height);
					arrangeCommand.invoke(lp, r);
				}
				break;
			}
			case INSIDERIGHT:
			{

				if (crossingAxis == null)
				{

					state.setInsideRight(state.getInsideRight() - labelPanelExtentValue);

					r = new Rect(state.getInsideRight(), finalRect._top, labelPanelExtentValue, finalRect._height);
					arrangeCommand.invoke(lp, r);
				}
				else
				{
					// Starts at the crossing line and extends rightward from it.
					double xRight = state.getLeft();
					xRight = xRight + lp.getCrossingValue();
					r = new Rect(xRight, finalRect._top, labelPanelExtentValue, finalRect._height);
					arrangeCommand.invoke(lp, r);
				}
				break;
			}
			case OUTSIDELEFT:
			{
				r = new Rect(state.getLeft(), finalRect._top, labelPanelExtentValue, finalRect._height);
				arrangeCommand.invoke(lp, r);

				state.setLeft(state.getLeft() + labelPanelExtentValue);

				state.setInsideLeft(state.getInsideLeft() + labelPanelExtentValue);
				break;
			}
			case OUTSIDERIGHT:
			{

				state.setRight(state.getRight() - labelPanelExtentValue);

				state.setInsideRight(state.getInsideRight() - labelPanelExtentValue);

				r = new Rect(state.getRight(), finalRect._top, labelPanelExtentValue, finalRect._height);
				arrangeCommand.invoke(lp, r);
				break;
			}
			case INSIDETOP:
			{

				if (crossingAxis == null)
				{
					r = new Rect(finalRect._left, state.getInsideTop(), finalRect._width, labelPanelExtentValue);
					arrangeCommand.invoke(lp, r);

					state.setInsideTop(state.getInsideTop() + labelPanelExtentValue);
				}
				else
				{

					// The panel ends at top plus the crossing offset. With top 10, crossing 80 and
					// extent 20, y is 70.
					double yTop = state.getTop();
					double valueTop = lp.getCrossingValue();
					yTop += valueTop;
					yTop -= labelPanelExtentValue;


					r = new Rect(finalRect._left, yTop, finalRect._width, labelPanelExtentValue);
					arrangeCommand.invoke(lp, r);
				}
				break;
			}
			case INSIDEBOTTOM:
			{

				if (crossingAxis == null)
				{

					state.setInsideBottom(state.getInsideBottom() - labelPanelExtentValue);

					r = new Rect(finalRect._left, state.getInsideBottom(), finalRect._width, labelPanelExtentValue);
					arrangeCommand.invoke(lp, r);
				}
				else
				{


					// Starts at top plus the crossing offset, which places the panel just below
					// the crossing line.
					double yBottom = state.getTop();
					double valueBottom = lp.getCrossingValue();

					yBottom += valueBottom;

					r = new Rect(finalRect._left, yBottom, finalRect._width, labelPanelExtentValue);
					arrangeCommand.invoke(lp, r);
				}
				break;
			}

		}

		// Runs after the switch, so an angle panel with one of the eight locations is invoked
		// twice, and the last call receives a copy of the full rectangle.
		if (Caster.dynamicCast(lp, AngleAxisLabelPanel.class) != null)
		{
			r = new Rect(finalRect._left, finalRect._top, finalRect._width, finalRect._height);
			arrangeCommand.invoke(lp, r);
		}
	}

	/**
	 * Changes state as panels are placed. A panel whose location is not one of the eight inside or
	 * outside values goes into neither list and is never arranged.
	 */
	public static void arrangePanels(List__1<AxisLabelPanelBase> labelPanels, LabelPanelsArrangeState state, Rect finalRect, Action__2<AxisLabelPanelBase, Rect> arrangeCommand)
	{
		// sorting of ArrangedLabelPanels:
		// first outside panels:
		List__1<AxisLabelPanelBase> insidePanels = new List__1<AxisLabelPanelBase>(new TypeInfo(AxisLabelPanelBase.class));
		List__1<AxisLabelPanelBase> outsidePanels = new List__1<AxisLabelPanelBase>(new TypeInfo(AxisLabelPanelBase.class));


		// sorting the ArrangedLabelPanels
		for (AxisLabelPanelBase lp : IterableUtil.asIterable(labelPanels))
		{

			AxisLabelsLocation orientation = resolveLabelLocation(lp);
			switch (orientation)
			{
				case OUTSIDELEFT:
				case OUTSIDERIGHT:
				case OUTSIDEBOTTOM:
				case OUTSIDETOP:
					outsidePanels.add(lp);
					break;
				case INSIDELEFT:
				case INSIDERIGHT:
				case INSIDEBOTTOM:
				case INSIDETOP:
					insidePanels.add(lp);
					break;
			}
		}


		// running the outside arrange
		for (AxisLabelPanelBase anyLP : IterableUtil.asIterable(outsidePanels))
		{
			// Outside panels go first so that the inside edges already sit past every outside band
			// when the inside panels are placed.
			arrangeLabelPanel(anyLP, state, finalRect, arrangeCommand);
		}

		// running the inside panels
		for (AxisLabelPanelBase anyLP : IterableUtil.asIterable(insidePanels))
		{
			arrangeLabelPanel(anyLP, state, finalRect, arrangeCommand);
		}

	}
}
