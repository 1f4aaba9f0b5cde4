// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IErrorBarCalculator
{
	public ErrorBarCalculatorType getCalculatorType();
	public boolean hasConstantPosition();
	public double getPosition();
	public double getIndependentValue();
	public double getDependentValue(double value);
	public EventHandler__1<EventArgs> setChanged(EventHandler__1<EventArgs> value);
	public EventHandler__1<EventArgs> getChanged();
}
