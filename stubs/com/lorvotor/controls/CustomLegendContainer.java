// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import android.view.View;
import android.view.ViewGroup;

public interface CustomLegendContainer
{
	boolean onSettingsChanged(ViewGroup container, LegendSettings settings);

	ViewGroup provideContainer(ViewGroup previousContainer, LegendSettings settings);

	boolean onAddingChild(ViewGroup container, View child, LegendSettings settings);

	boolean onRemovingChild(ViewGroup container, View child, LegendSettings settings);
}
