// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PieChartBaseImplementation extends Control
{

	private LabelsPosition _labelsPosition;

	public LabelsPosition setLabelsPosition(LabelsPosition value)
	{
		_labelsPosition = value;
		return value;
	}

	public LabelsPosition getLabelsPosition()
	{
		return _labelsPosition;
	}

	private double _labelExtent;

	public double setLabelExtent(double value)
	{
		_labelExtent = value;
		return value;
	}

	public double getLabelExtent()
	{
		return _labelExtent;
	}

	private Visibility _leaderLineVisibility = Visibility.VISIBLE;

	public Visibility setLeaderLineVisibility(Visibility value)
	{
		_leaderLineVisibility = value;
		return value;
	}

	public Visibility getLeaderLineVisibility()
	{
		return _leaderLineVisibility;
	}

	private double _leaderLineMargin;

	public double setLeaderLineMargin(double value)
	{
		_leaderLineMargin = value;
		return value;
	}

	public double getLeaderLineMargin()
	{
		return _leaderLineMargin;
	}

	private LeaderLineType _leaderLineType;

	public LeaderLineType setLeaderLineType(LeaderLineType value)
	{
		_leaderLineType = value;
		return value;
	}

	public LeaderLineType getLeaderLineType()
	{
		return _leaderLineType;
	}

	/**
	 * Lays the slices out again; this stand-in keeps no slices of its own, so there is nothing to do.
	 */
	public void renderSlices()
	{
	}
}
