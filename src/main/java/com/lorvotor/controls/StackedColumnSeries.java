/*
 * Exposes StackedColumnSeriesImplementation through a public series type, forwarding the corner
 * radius getters and setters to it.
 */
package com.lorvotor.controls;

public class StackedColumnSeries extends HorizontalStackedSeriesBase {
	@Override
	StackedColumnSeriesImplementation getImplementation() {
		return __StackedColumnSeriesImplementation;
	}

	private StackedColumnSeriesImplementation __StackedColumnSeriesImplementation;

	public StackedColumnSeries() {
		// The default constructor creates its own implementation.
		this(new StackedColumnSeriesImplementation());
	}

	StackedColumnSeries(StackedColumnSeriesImplementation implementation) {
		super(implementation);
		// A typed reference is kept so getImplementation and the radius accessors reach the column
		// implementation without a cast.
		this.__StackedColumnSeriesImplementation = implementation;
	}

	public double getRadiusX() {
		return __StackedColumnSeriesImplementation.getRadiusX();
	}

	public void setRadiusX(double value) {
		__StackedColumnSeriesImplementation.setRadiusX(value);
	}

	public double getRadiusY() {
		return __StackedColumnSeriesImplementation.getRadiusY();
	}

	public void setRadiusY(double value) {
		__StackedColumnSeriesImplementation.setRadiusY(value);
	}

}
