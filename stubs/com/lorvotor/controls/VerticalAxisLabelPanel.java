// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The label panel beside a vertical axis.
 */
class VerticalAxisLabelPanel extends AxisLabelPanelBase
{
}
