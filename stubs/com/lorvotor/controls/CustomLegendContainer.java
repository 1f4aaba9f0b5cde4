// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A caller's own container for legend items; each hook answers whether it handled the change.
 */
public abstract class CustomLegendContainer extends CompositeCustomContent
{
	public abstract boolean onSettingsChanged(android.view.ViewGroup view, LegendSettings settings);
	public abstract android.view.ViewGroup provideContainer(android.view.ViewGroup currentView, LegendSettings settings);
	public abstract boolean onAddingChild(android.view.ViewGroup view, android.view.View child, LegendSettings settings);
	public abstract boolean onRemovingChild(android.view.ViewGroup view, android.view.View child, LegendSettings settings);
	public abstract boolean onRemovingChildAtIndex(android.view.ViewGroup view, android.view.View child, int index, LegendSettings settings);
	public abstract boolean onInsertingChild(android.view.ViewGroup view, android.view.View child, int index, LegendSettings settings);
}
