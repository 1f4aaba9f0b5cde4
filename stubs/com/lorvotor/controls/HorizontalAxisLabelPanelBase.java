// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Label panel laid out along a horizontal axis, whose labels may be rotated or staggered when
 * they collide. The stand-in neither rotates nor staggers.
 */
abstract class HorizontalAxisLabelPanelBase extends AxisLabelPanelBase
{
	private boolean _useRotation;
	public boolean getUseRotation()
	{
		return this._useRotation;
	}

	private boolean _useStaggering;
	public boolean getUseStaggering()
	{
		return this._useStaggering;
	}

	private double _effectiveAngle;
	public double getEffectiveAngle()
	{
		return this._effectiveAngle;
	}

	public void applyPanelRotation(Size labelSize)
	{
	}

	protected void showOptionalLabels()
	{
	}
}
