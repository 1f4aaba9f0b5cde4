/*
 * Public column series that holds one ColumnSeriesImplementation, passes it to the base class and
 * forwards the corner radius getters and setters to it.
 */
package com.lorvotor.controls;

public class ColumnSeries extends HorizontalAnchoredCategorySeries {
	@Override
	ColumnSeriesImplementation getImplementation() {
		return __ColumnSeriesImplementation;
	}

	private ColumnSeriesImplementation __ColumnSeriesImplementation;

	public ColumnSeries() {
		this(new ColumnSeriesImplementation());
	}

	/**
	 * Lets a caller supply the implementation; the public constructor creates a new one.
	 */
	ColumnSeries(ColumnSeriesImplementation implementation) {
		super(implementation);
		__ColumnSeriesImplementation = implementation;
	}

	public double getRadiusX() {
		return this.__ColumnSeriesImplementation.getRadiusX();
	}

	public void setRadiusX(double value) {
		this.__ColumnSeriesImplementation.setRadiusX(value);
	}

	public double getRadiusY() {
		return this.__ColumnSeriesImplementation.getRadiusY();
	}

	public void setRadiusY(double value) {
		this.__ColumnSeriesImplementation.setRadiusY(value);
	}
}
